/*
 * Abstract sender of an input of type I; the one-argument send delegates to the two-argument form
 * with null options.
 */
package unnamed;

import android.annotation.SuppressLint;

public abstract class Dispatcher<I> {
    public abstract void send(@SuppressLint({"UnknownNullness"}) I i, androidx.core.app.ActivityOptionsCompat options);

    public abstract void cancel();

    public void send(@SuppressLint({"UnknownNullness"}) I i) {
        send(i, null);
    }
}
