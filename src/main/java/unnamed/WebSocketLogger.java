/*
 * Formats log messages with a wall-clock timestamp and sends them as JSON records over a
 * websocket. When the socket reports that it is connected, queued records are drained and sent
 * with the new one in a single "records" payload. Otherwise the record is queued, up to 1000,
 * until the next connected call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class WebSocketLogger implements LogSink {
    public final WebSocketManager socket;
    public final BlockingQueue<Map<String, Object>> pendingRecords;
    public final Date date;
    public final SimpleDateFormat timeFormat;

    public WebSocketLogger(WebSocketManager socket) {
        this.socket = socket;
        // The queue is bounded at 1000, and offer() returns false on a full queue, so records
        // beyond that limit while disconnected are discarded.
        this.pendingRecords = new ArrayBlockingQueue<>(1000);
        this.date = new Date();
        // One Date and one SimpleDateFormat are reused across calls; neither is thread-safe, so
        // log() uses them only while holding timeFormat's lock.
        this.timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.UK);
    }

    @Override
    public void log(int level, String tag, String message) {
        String timestamp;
        synchronized (timeFormat) {
            date.setTime(System.currentTimeMillis());
            timestamp = timeFormat.format(date);
        }
        String formatted = timestamp + ": " + message;

        Map<String, Object> record = new LinkedHashMap<>();
        record.put("level", level);
        record.put("text", formatted);

        if (socket.isWsConnected()) {
            List<Map<String, Object>> batch = new ArrayList<>();
            // Drain the pending queue first
            pendingRecords.drainTo(batch);
            // Appending after the drained records keeps older queued records ahead of the new one
            // in the batch.
            batch.add(record);
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("records", batch);
            socket.sendMessage(JsonEncoder.encode(payload));
        } else {
            pendingRecords.offer(record);
        }
    }
}
