/*
 * Wraps a Callable as an internal function whose execute ignores context and arguments, calls the
 * callable, turns its value into a result through ResultFactory, and reports any exception as
 * FunctionResult.ERROR.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends Function {
    public final Callable callable;

    public AppMetadataFunction(String name,Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final FunctionResult execute(ExecutionContext context, List args) {
        FunctionResult result;
        try {
            // Each execute runs the callable again.
            Object value = callable.call();
            result = ResultFactory.create(value);
        } catch (Exception e) {
            result = FunctionResult.ERROR;
        }

        return result;
    }
}
