// Stand-in for the library listener interface that DefaultInstanceHolder and NoOpListener implement.
package unnamed;

public interface ProgressListener {
}
