/*
 * Creates the value lazily with double-checked locking, so the creator runs once even when calls
 * arrive concurrently.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes one instance through its creator, on first use.
 */
public abstract class SingletonHolder<T> {
    /**
     * volatile lets the unlocked first read see a fully published instance.
     */
    private volatile T instance;

    public abstract Function0<T> getCreator();

    public final T getInstance() {
        T t = instance;
        if (t == null) {
            synchronized (this) {
                t = instance;
                if (t == null) {
                    t = getCreator().invoke();
                    instance = t;
                }
            }
        }
        return t;
    }
}
