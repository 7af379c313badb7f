// Stand-in for Compose's composable lambda (Compose cannot be built here): it keeps the content block it wraps.
package z0;

public final class ComposeContentLambda {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposeContentLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }
}
