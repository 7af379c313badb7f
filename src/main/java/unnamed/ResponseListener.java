/*
 * Receives a completed request with its output sink and transport options, or a failure.
 */
package unnamed;

public interface ResponseListener {
    void onResponse(Request request, OutputSink outputSink, Transport.Options options);

    void onFailure(Failure failure);
}
