/*
 * Robolectric tests for a set of small helpers: CategoryCatalog grouping and reversing items, the
 * open/close results of ConditionVariable, MainThreadExecutor posting to the main looper,
 * TextRecord getters, and the rules of UriParamLookup, UserPropertyRecord, Version and a
 * Dispatcher's one-argument send.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IslandsTest {

    /**
     * Builds one item object with the name under seven keys decoded from the long constants and
     * the category under an eighth. The checks below read the name back through fields[0] and
     * fields[6].
     */
    private static JSONObject item(String name, String category) throws Exception {
        JSONObject o = new JSONObject();
        for (long key : new long[]{-49211932939618L, -49220522874210L, -49229112808802L, -49241997710690L,
                -49250587645282L, -49259177579874L, -49267767514466L}) {
            o.put(StringDecoder.decode(key), name);
        }
        return o.put(StringDecoder.decode(-49276357449058L), category);
    }

    @Test
    public void categoryCatalogGroupsItemsAndReversesTheFullList() throws Exception {
        // Items a and b take category values decoded from two constants. Item c takes a value that
        // matches none of them, so it appears only in the full list.
        JSONArray items = new JSONArray().put(item("a", StringDecoder.decode(-49289242350946L)))
                .put(item("b", StringDecoder.decode(-49340781958498L))).put(item("c", "other"));
        String json = new JSONObject().put(StringDecoder.decode(-49199048037730L), items).toString();
        CategoryCatalog catalog = new CategoryCatalog(json);
        catalog.reload();
        // Reloading twice still gives three items, so reload replaces the lists rather than
        // appending to them.
        catalog.reload();
        assertEquals(3, CategoryCatalog.allItems.size());
        // allItems reverses the input order: c, added last, comes first.
        assertEquals("c", CategoryCatalog.allItems.get(0).fields[0]);
        assertEquals("a", CategoryCatalog.groupZero.get(0).fields[6]);
        assertEquals(1, CategoryCatalog.groupZero.size());
        assertEquals("b", CategoryCatalog.groupSix.get(0).fields[0]);
        assertTrue(CategoryCatalog.groupThree.isEmpty());

        // Text that is not JSON empties the lists.
        new CategoryCatalog("not json").reload();
        assertTrue(CategoryCatalog.allItems.isEmpty());
    }

    @Test
    public void conditionVariableOpensOnceAndReleasesWaiters() throws Exception {
        ConditionVariable condition = new ConditionVariable();
        // close reports whether the condition was open, so it gives false on a fresh one. open
        // gives true only on the call that actually opens it.
        assertFalse(condition.close());
        Thread waiter = new Thread(condition::blockUninterruptibly);
        waiter.start();
        assertTrue(condition.open());
        assertFalse(condition.open());
        // The join is bounded: if open did not wake the waiter, the test fails on isAlive instead
        // of hanging.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        // block returns at once while the condition is open.
        condition.block();
        assertTrue(condition.close());
        assertFalse(condition.isOpen());
    }

    @Test
    public void mainThreadExecutorRunsTasksInOrderOnTheMainLooper() throws Exception {
        List<String> ran = new ArrayList<>();
        MainThreadExecutor executor = new MainThreadExecutor();
        Thread poster = new Thread(() -> {
            executor.execute(() -> ran.add("1 " + (Looper.myLooper() == Looper.getMainLooper())));
            executor.execute(() -> ran.add("2"));
        });
        poster.start();
        poster.join();
        // Posting from another thread only queues the tasks; nothing runs until the paused main
        // looper is idled.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Both tasks run in posting order, and the first sees the main looper as its current one.
        assertEquals(List.of("1 true", "2"), ran);
    }

    @Test
    public void textRecordGettersReturnTheirOwnPart() {
        TextRecord record = new TextRecord("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11");
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"), List.of(record.getPart1(),
                record.getPart2(), record.getPart3(), record.getPart4(), record.getPart5(), record.getPart6(),
                record.getPart7(), record.getPart8(), record.getPart9(), record.getPart10(), record.getPart11()));
    }

    @Test
    public void smallValueClassesKeepTheirRules() {
        ParameterMap params = new ParameterMap();
        params.put("size", "large");
        ParameterMap byUri = new ParameterMap();
        byUri.put("https://example.com/a", params);
        UriParamLookup lookup = new UriParamLookup(byUri);
        // The lookup is keyed by the full URI string. An unknown URI or a null URI gives null.
        assertEquals("large", lookup.getParam(Uri.parse("https://example.com/a"), null, null, "size"));
        assertNull(lookup.getParam(Uri.parse("https://example.com/b"), null, null, "size"));
        assertNull(lookup.getParam(null, null, null, "size"));

        assertEquals(5L, new UserPropertyRecord("n", null, "app", 5L, 1).creationTimestamp);
        // An empty name throws IllegalArgumentException and a null last argument throws
        // NullPointerException, while a null second argument, as above, is accepted.
        assertThrows(IllegalArgumentException.class, () -> new UserPropertyRecord("", "o", "app", 0, 1));
        assertThrows(NullPointerException.class, () -> new UserPropertyRecord("n", "o", "app", 0, null));

        int[] numbers = {1, 2};
        Version version = new Version(numbers);
        // Changing the caller's array afterwards does not reach the Version, which keeps its own
        // values.
        numbers[0] = 9;
        assertEquals(1, version.numbers[0]);

        List<Object> sent = new ArrayList<>();
        // Calling send with only the string must reach the two-argument send with null options, as
        // the list check below shows.
        new Dispatcher<String>() {
            @Override
            public void send(String s, androidx.core.app.ActivityOptionsCompat options) {
                sent.add(s);
                sent.add(options);
            }

            @Override
            public void cancel() {
            }
        }.send("x");
        assertEquals(java.util.Arrays.asList("x", null), sent);
    }
}
