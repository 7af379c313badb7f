// Stand-in for Compose's generated singleton lambdas: the lambda's own body is not in the source, so it stays unset.
package z0;

public final class ComposableSingletons {
    public static Object lambda;
}
