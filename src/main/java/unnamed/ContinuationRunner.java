/*
 * Runs one step of a continuation chain: it applies the owner's continuation to the finished
 * response's result, then either reports the outcome to the owner or hooks the owner onto the next
 * response so the chain goes on when that one completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunner implements Runnable {
    public final ContinuationHandler owner;
    public final ChannelResponse continuation;

    public ContinuationRunner(ContinuationHandler owner, ChannelResponse continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        ChannelResponse nextResponse;
        try {
            nextResponse = ContinuationHandler.getContinuation(owner).then(continuation.getResult());
        } catch (TaskExecutionException e) {
            // A wrapped Exception cause is reported in place of the wrapper; a cause that is only
            // a Throwable reports the wrapper itself.
            if (e.getCause() instanceof Exception) {
                owner.onFailure((Exception) e.getCause());
                return;
            }
            owner.onFailure(e);
            return;
        } catch (CancellationException e) {
            owner.onCanceled();
            return;
        } catch (Exception e) {
            owner.onFailure(e);
            return;
        }
        if (nextResponse != null) {
            Executor executor = ContinuationExecutors.DEFAULT;
            nextResponse.addSuccessListener(executor, owner);
            nextResponse.addFailureListener(executor, owner);
            nextResponse.addCancelListener(executor, owner);
            return;
        }
        // A null next response counts as a failure rather than leaving the owner waiting forever.
        owner.onFailure(new NullPointerException("Continuation returned null"));
    }
}
