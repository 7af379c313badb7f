/*
 * Supplies a token as a string wrapped in a channel response.
 */
package unnamed;

public interface TokenSupplier {
    ChannelResponse<String> getToken();
}
