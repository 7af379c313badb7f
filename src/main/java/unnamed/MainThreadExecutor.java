/*
 * Runs each submitted task by posting it to a handler built on the main looper, so the task
 * executes on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable task) {
        mainHandler.post(task);
    }
}
