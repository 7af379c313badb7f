package unnamed;

/** Factory of {@link Transport}s. */
public interface TransportFactory {
  /**
   * Creates a new {@link Transport} instance.
   *
   * @param name The name of the transport.
   * @param type The payload type of the transport.
   * @param transportParams The options of the transport.
   * @param payloadTransformer The {@link Encoder} to be applied to the payload.
   * @param <T> The type of the payload that can be sent to the transport.
   */
  <T> Transport<T> createTransport(
      String name, Class<T> type, Options transportParams, Encoder<T, byte[]> payloadTransformer);

  /** Creates a new {@link Transport} instance without options. */
  @Deprecated
  <T> Transport<T> createTransport(String name, Class<T> type, Encoder<T, byte[]> payloadTransformer);
}
