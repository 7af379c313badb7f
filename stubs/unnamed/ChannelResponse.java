// Stand-in for the library response wrapper TokenSupplier returns.
package unnamed;

public interface ChannelResponse<T> {
}
