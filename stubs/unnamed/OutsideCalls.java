// Stand-in for the outside library that Splash reaches through Invoker ids the source leaves unnamed (748/749/2961,
// 973-976, 1051/1052, 1076-1080): it is not here, so its checks report false and its set-up calls do nothing.
package unnamed;

import android.content.Context;

public final class OutsideCalls {

    public static final OutsideCalls STATE = new OutsideCalls();
    public static final OutsideCalls OPTION = new OutsideCalls();
    private static final OutsideCalls SETTINGS = new OutsideCalls();

    private boolean enabled;

    public static void setUp() {
    }

    public static OutsideCalls getInstance() {
        return SETTINGS;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public boolean isActive() {
        return false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Builder {
        private Object option;
        private boolean enabled;

        public Builder option(Object option) {
            this.option = option;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public void start() {
        }
    }
}
