/*
 * Runs WebSocketManager against a local MockWebServer. The tests cover a refused handshake and the
 * delayed reconnect, sending and receiving text and bytes, stopping while connecting or after a
 * close, and WebSocketLogger, which holds records until the socket is open and then sends them in
 * one JSON message. The manager reports on the main looper, which Robolectric keeps paused, so
 * tests idle it to see events. The server side hands its sockets and received texts to blocking
 * queues that the test polls with timeouts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {
    private MockWebServer server;
    /**
     * Filled on the server's threads and read on the test thread, so blocking queues with timed
     * polls are used.
     */
    private final BlockingQueue<WebSocket> serverSockets = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> serverTexts = new LinkedBlockingQueue<>();
    /**
     * Written only by listener callbacks, which run when the test thread idles the main looper.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Each connection attempt takes one queued response, so tests queue one per expected
     * handshake. Echoing the close code completes the closing handshake, which lets the client
     * report its close.
     */
    private void enqueueUpgrade() {
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                serverSockets.add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                serverTexts.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }
        }));
    }

    /** Runs the main looper (where the manager reports) until the condition holds. */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // The limit is ten seconds of wall time, and the failure message lists the events so far.
        // The sleep gives network threads time to post before the looper is run again.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out, events " + events, System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private WebSocketManager manager() {
        // A 50 ms initial delay keeps the reconnect wait short; the first test advances the looper
        // clock by exactly that much.
        WebSocketManager manager = new WebSocketManager.Builder(RuntimeEnvironment.getApplication())
                .setUrl(server.url("/signal").toString())
                .setInitialDelay(50)
                .build();
        manager.setListener(new ConnectionListener() {
            @Override
            public void onOpen(Response response) {
                events.add("open " + response.code());
            }

            @Override
            public void onMessage(String text) {
                events.add("text " + text);
            }

            @Override
            public void onMessage(ByteString bytes) {
                events.add("bytes " + bytes.utf8());
            }

            @Override
            public void onFailure(Throwable t) {
                events.add("failure");
            }

            @Override
            public void onClosed(int code, String reason) {
                events.add("closed " + code);
            }

            @Override
            public void onReconnect() {
                events.add("reconnect");
            }
        });
        return manager;
    }

    @Test
    public void reconnectsAfterAFailedConnectThenExchangesMessagesAndStops() throws Exception {
        // The first handshake is refused: the manager waits initialDelay, then connects again.
        server.enqueue(new MockResponse().setResponseCode(500));
        enqueueUpgrade();
        WebSocketManager manager = manager();
        // Sending before any connection is refused.
        assertFalse(manager.sendMessage("too early"));

        manager.startConnect();
        await(() -> events.contains("failure"));
        assertEquals(2, manager.getCurrentStatus());
        // The reconnect waits on the main looper's clock, which has not moved yet, so it has not
        // fired.
        assertFalse(events.contains("reconnect"));
        // Advancing the clock by the 50 ms delay fires the reconnect, which takes the second
        // queued response, the upgrade.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        await(() -> events.contains("open 101"));
        assertEquals(List.of("failure", "reconnect", "open 101"), events);
        assertTrue(manager.isWsConnected());
        // Two requests reached the server: the refused one and the upgraded one.
        assertEquals(2, server.getRequestCount());

        assertTrue(manager.sendMessage("hello"));
        assertEquals("hello", serverTexts.poll(5, TimeUnit.SECONDS));
        // The server-side socket was handed over by onOpen in enqueueUpgrade.
        WebSocket serverSocket = serverSockets.poll(5, TimeUnit.SECONDS);
        serverSocket.send("hi");
        serverSocket.send(ByteString.encodeUtf8("raw"));
        await(() -> events.contains("text hi") && events.contains("bytes raw"));

        manager.stopConnect();
        // Stopping sets the status to -1 at once and refuses further sends. The close handshake
        // finishes later and is reported with code 1000.
        assertEquals(-1, manager.getCurrentStatus());
        assertFalse(manager.sendMessage("after stop"));
        await(() -> events.contains("closed 1000"));
    }

    @Test
    public void loggerBuffersWhileDisconnectedAndFlushesInOrderOnceConnected() throws Exception {
        enqueueUpgrade();
        WebSocketManager manager = manager();
        WebSocketLogger logger = new WebSocketLogger(manager);
        logger.log(3, "tag", "first");
        logger.log(4, "tag", "second");
        // With no open socket, both records stay in pendingRecords.
        assertEquals(2, logger.pendingRecords.size());

        manager.startConnect();
        await(() -> events.contains("open 101"));
        logger.log(5, "tag", "third");

        // All three records arrive in a single message, in logging order. Each text is a time, ":
        // " and the message, and the buffer is empty afterwards.
        String sent = serverTexts.poll(5, TimeUnit.SECONDS);
        assertTrue(sent, sent.matches("\\{\"records\":\\[\\{\"level\":3,\"text\":\"[0-9:.]+: first\"},"
                + "\\{\"level\":4,\"text\":\"[0-9:.]+: second\"},\\{\"level\":5,\"text\":\"[0-9:.]+: third\"}]}"));
        assertTrue(logger.pendingRecords.isEmpty());
        manager.stopConnect();
    }

    @Test
    public void stopWhileConnectingClosesTheSocketOnceItOpens() throws Exception {
        server.enqueue(new MockResponse().setHeadersDelay(300, TimeUnit.MILLISECONDS)
                .withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(code, null);
                    }
                }));
        WebSocketManager manager = manager();
        manager.startConnect();
        // The upgrade headers are held back 300 ms, so the handshake is still under way when stop
        // is called.
        assertEquals(0, manager.getCurrentStatus());
        manager.stopConnect();

        await(() -> events.contains("closed 1000"));
        // No open event is reported: the socket that opens after the stop is closed with 1000, and
        // only that close reaches the listener.
        assertEquals(List.of("closed 1000"), events);
        assertEquals(-1, manager.getCurrentStatus());
    }

    @Test
    public void stopAfterTheSocketClosedDropsTheReconnectAFailedSendQueued() throws Exception {
        enqueueUpgrade();
        WebSocketManager manager = manager();
        manager.startConnect();
        await(() -> events.contains("open 101"));
        // sendIfConnected(42) returns false here even though the socket is open.
        assertFalse(manager.sendIfConnected(42));
        // Closes from the client side through the manager's socket field, without calling
        // stopConnect.
        manager.webSocket.close(1000, null);
        await(() -> events.contains("closed 1000"));

        manager.stopConnect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("open 101", "closed 1000"), events);
        // After stop, 200 ms of looper time brings no new events and no second request, so no
        // reconnect runs.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void concurrentLogCallsEachKeepTheirOwnTime() throws Exception {
        WebSocketLogger logger = new WebSocketLogger(manager());
        // The first latch tells the test that the first call is inside formatting. The second lets
        // the first call continue as soon as the second call has logged.
        CountDownLatch firstFormatting = new CountDownLatch(1);
        CountDownLatch secondLogged = new CountDownLatch(1);
        Thread first = new Thread(() -> logger.log(3, "tag", "first"));
        Thread second = new Thread(() -> {
            logger.log(4, "tag", "second");
            secondLogged.countDown();
        });
        // The first call pauses inside formatting, once its time is set, until the second call is
        // done (at most 300 ms), as a thread switch at that point would.
        logger.timeFormat.setCalendar(new GregorianCalendar() {
            @Override
            public void setTimeInMillis(long millis) {
                super.setTimeInMillis(millis);
                // Only the first thread pauses; the second formats without waiting. DateFormat
                // formats from this one calendar, so if calls share the formatter unguarded, the
                // second call's time replaces the first's before it is formatted.
                if (Thread.currentThread() == first) {
                    firstFormatting.countDown();
                    try {
                        secondLogged.await(300, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        });
        first.start();
        assertTrue(firstFormatting.await(5, TimeUnit.SECONDS));
        // The short sleep makes the second call's time differ from the first's, so equal stamps
        // can only come from one time overwriting the other.
        Thread.sleep(5);
        second.start();
        first.join(5000);
        second.join(5000);

        List<String> texts = new ArrayList<>();
        logger.pendingRecords.forEach(record -> texts.add((String) record.get("text")));
        assertEquals(2, texts.size());
        // Strips the message from each text, leaving just the time stamp for comparison.
        String firstStamp = texts.stream().filter(t -> t.endsWith(": first")).findFirst().get().replace(": first", "");
        String secondStamp = texts.stream().filter(t -> t.endsWith(": second")).findFirst().get().replace(": second", "");
        assertNotEquals("the first call took the second call's time", secondStamp, firstStamp);
    }
}
