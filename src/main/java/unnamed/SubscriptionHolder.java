/*
 * Holds a host, its options and a pending set. During construction it registers a HostListener,
 * built with this holder, on the host.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SubscriptionHolder {
    public final HostListener listener;
    public final Host host;
    public final ClientConfig.Options options;
    public final Set pending;

    public SubscriptionHolder(Host host, ClientConfig.Options options) {
        this.options = options;

        this.host = host;
        this.listener = new HostListener(this);

        // Registration happens in the constructor, so each new holder adds one listener to its
        // host.
        host.addListener(this.listener);

        this.pending = new HashSet<>();
    }

    public static ClientConfig.Options optionsOf(SubscriptionHolder holder) {
        return holder.options;
    }
}
