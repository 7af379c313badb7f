/*
 * Accepts one log line as a level, a tag and a message.
 */
package unnamed;

public interface LogSink {
    void log(int level, String tag, String message);
}
