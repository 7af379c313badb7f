/*
 * Unit checks, run under Robolectric, for the shared helpers: the HTTP client factory, the fixed
 * thread pool, the Gson element readers and the value behaviour of UploadInterrupter. The client
 * and the pool come from process-wide factories, so each of their tests checks identity across two
 * calls. The other objects are built fresh inside each test.
 */
package com.alravo.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonPrimitive;

import java.net.Proxy;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.InsecureHttpClient;
import unnamed.UploadInterrupter;

@RunWith(RobolectricTestRunner.class)
public class AlravoUtilsTest {

    @Test
    public void sharedClientIsMadeOnceWithoutProxyAndInsecureClientDerivesFromIt() {
        // createClient must return the same instance on every call, which the identity check pins.
        // The proxy check pins that the shared client uses no proxy.
        OkHttpClient client = HttpClientBase.factory.createClient();
        assertSame(client, HttpClientBase.factory.createClient());
        assertEquals(Proxy.NO_PROXY, client.proxy());

        // The constructor argument becomes the read timeout in milliseconds: 2500 gives 2500,
        // while retry and the no-proxy setting are kept. Passing 0 leaves the shared client's read
        // timeout in place, as the last assertion shows.
        OkHttpClient derived = new InsecureHttpClient(2500).client;
        assertEquals(2500, derived.readTimeoutMillis());
        assertTrue(derived.retryOnConnectionFailure());
        assertEquals(Proxy.NO_PROXY, derived.proxy());
        assertEquals(client.readTimeoutMillis(), new InsecureHttpClient(0).client.readTimeoutMillis());
    }

    @Test
    public void sharedPoolRunsTasksOnNamedNormalThreads() throws Exception {
        // getInstance returns one pool for the process. The task completes a future with its own
        // thread, so that thread's name, daemon flag and priority can be read back here, waiting
        // at most five seconds.
        FixedThreadPool pool = FixedThreadPool.factory.getInstance();
        assertSame(pool, FixedThreadPool.factory.getInstance());
        CompletableFuture<Thread> ran = new CompletableFuture<>();
        pool.execute(() -> ran.complete(Thread.currentThread()));
        Thread thread = ran.get(5, TimeUnit.SECONDS);
        // The actual thread name is passed as the failure message, so a mismatch shows which name
        // the pool gave.
        assertTrue(thread.getName(), thread.getName().matches("P2P-threadpool-thread-\\d+"));
        assertFalse(thread.isDaemon());
        assertEquals(Thread.NORM_PRIORITY, thread.getPriority());
    }

    @Test
    public void gsonReadersGiveNullForAMissingElement() {
        // Each reader wraps a JsonElement and converts it in invoke, and a null element yields
        // null instead of throwing. Conversion also crosses JSON types: the string "7" reads as
        // the int 7, and the number 9 reads as the string "9".
        assertNull(new GsonAsInt(null).invoke());
        assertEquals(Integer.valueOf(7), new GsonAsInt(new JsonPrimitive("7")).invoke());
        assertEquals(Long.valueOf(8L), new GsonAsLong(new JsonPrimitive(8)).invoke());
        assertEquals(Float.valueOf(1.5f), new GsonAsFloat(new JsonPrimitive(1.5)).invoke());
        assertEquals(Boolean.TRUE, new GsonAsBoolean(new JsonPrimitive(true)).invoke());
        assertEquals("9", new GsonAsString(new JsonPrimitive(9)).invoke());
        assertNull(new GsonAsString(null).invoke());
    }

    @Test
    public void uploadInterrupterEqualityFollowsIdAndCancelFlag() {
        // Equality and hashCode use both currentSegId and canceled, and a null id equals another
        // null id.
        UploadInterrupter a = new UploadInterrupter("seg1", false);
        assertEquals(a, new UploadInterrupter("seg1", false));
        assertEquals(a.hashCode(), new UploadInterrupter("seg1", false).hashCode());
        assertEquals(new UploadInterrupter(null, true), new UploadInterrupter(null, true));
        assertNotEquals(a, new UploadInterrupter("seg2", false));
        UploadInterrupter canceled = new UploadInterrupter("seg1", true);
        assertNotEquals(a, canceled);
        // For this id the canceled copy hashes exactly one higher than the uncanceled one, which
        // this assertion pins.
        assertEquals(a.hashCode() + 1, canceled.hashCode());
        // canceled is writable after construction, and equality follows its current value, not the
        // value given to the constructor.
        a.canceled = true;
        assertEquals(canceled, a);
        assertEquals("UploadInterrupter(currentSegId=seg1, canceled=true)", a.toString());
    }
}
