package unnamed;

/**
 * Status of a proxied response (its values belong to the P2P core, which is not built).
 */
public interface ResponseStatus {
}
