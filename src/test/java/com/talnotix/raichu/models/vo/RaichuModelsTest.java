/*
 * Robolectric tests for the model classes. The first test covers the update dialog's show rule,
 * which reads the "update_dialog" shared preferences and is run through a blocking coroutine call.
 * The others cover the duration and smooth-play config rules, content-type lookup by number, a
 * Parcel round trip of a content item, and Gson reading cached live TV items through their type
 * token. The update test changes the default time zone, so the zone saved beforehand is put back
 * after each test.
 */
package com.talnotix.raichu.models.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.talnotix.raichu.models.cache.LiveTvListTypeToken;

import gd.UpdatePrefs;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RaichuModelsTest {
    /**
     * Taken when the test instance is built, before any test changes the default zone, so
     * restoreZone puts back the machine's own zone and later tests are not run in the shifted one.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Stores the shown count and last showing time with commit, which writes synchronously, so the
     * values are in place before the check reads them. It then runs the suspending canShowDialog
     * to completion on this thread through runBlocking and returns its answer.
     */
    private static boolean canShow(UpdateConfig config, int count, long lastShown) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("update_dialog", Context.MODE_PRIVATE);
        prefs.edit().putLong("count", count).putLong("last_shown", lastShown).commit();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> config.canShowDialog(context, continuation));
    }

    @Test
    public void updateDialogKeepsItsDailyCountAndInterval() throws Exception {
        long now = System.currentTimeMillis();
        // The framework's clock (DateUtils.isToday) runs on Robolectric's clock: set it to now, in a zone
        // where it is about noon, so "an hour ago" is today.
        SystemClock.setCurrentTimeMillis(now);
        // now / 3,600,000 % 24 is the current UTC hour. For UTC hour 15 the zone is GMT-3, where
        // it is 12:00; for hour 0 it is GMT+12. An hour or two back then always falls on the same
        // local day.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - now / 3_600_000 % 24)));
        // From the checks below, the first number acts as the daily maximum and the second as the
        // interval in minutes: 61 minutes passes, 30 does not, and a count of 3 equals the
        // maximum.
        UpdateConfig config = new UpdateConfig(3, 60, "https://example.com/app", "title", "message");
        assertTrue(canShow(config, 2, now - TimeUnit.MINUTES.toMillis(61)));
        assertFalse("interval not over", canShow(config, 2, now - TimeUnit.MINUTES.toMillis(30)));
        assertFalse("daily maximum reached", canShow(config, 3, now - TimeUnit.MINUTES.toMillis(61)));

        // A last showing on an earlier day starts a new daily count.
        assertTrue(canShow(config, 5, now - TimeUnit.DAYS.toMillis(2)));
        // The earlier-day check also resets the stored count: UpdatePrefs reads 0 afterwards, not
        // the 5 that was written.
        assertEquals(0L, new UpdatePrefs(RuntimeEnvironment.getApplication()).readCount());

        // Each of these is refused on config alone, even with count 0 and no earlier showing: a
        // maximum of 0, a blank link, or a null message.
        assertFalse("turned off", canShow(new UpdateConfig(0, 0, "l", "t", "m"), 0, 0));
        assertFalse("no link", canShow(new UpdateConfig(3, 0, " ", "t", "m"), 0, 0));
        assertFalse("no message", canShow(new UpdateConfig(3, 0, "l", "t", null), 0, 0));
    }

    @Test
    public void configRulesAndContentTypes() {
        assertEquals(90L, new LimitDurationConfig(90, "s").getSec());
        // Unit letters convert to seconds: 999 with "M" gives 999 × 60 = 59,940, "s" keeps 90 as
        // it is, and a length of 0 is invalid even with "S".
        assertEquals(59940L, new LimitDurationConfig(999, "M").getSec());
        assertFalse(new LimitDurationConfig(0, "S").isValid());
        // Validity needs a positive first value and a non-null second one; the other five may all
        // be null.
        assertTrue(new SmoothPlayConfig(5, 2, null, null, null, null, null).isValid());
        assertFalse(new SmoothPlayConfig(5, null, null, null, null, null, null).isValid());
        assertFalse(new SmoothPlayConfig(0, 2, null, null, null, null, null).isValid());
        assertEquals(ContentType.TYPE_HOLLYWOOD, ContentType.Companion.fromInt(2));
        // A number with no matching type falls back to TYPE_NONE instead of failing.
        assertEquals(ContentType.TYPE_NONE, ContentType.Companion.fromInt(9));
        assertEquals("move_to_vp_by_ff_10_success", ((UtmData) new UtmDataFF()).getMoveSuccess());
    }

    @Test
    public void parcelizedContentItemSurvivesAParcelRoundTrip() {
        ContentItem item = new ContentItem(1, "t", "g", 2020, "q", "i", "c", 3, 4,
                List.of(new SeasonDetail(2019, "S1", 8)), List.of(new UrlDetail("720p", "https://example.com/v")),
                7L, ContentType.TYPE_SERIES);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound to 0 before CREATOR
        // reads the same bytes back, nested season and URL lists included.
        parcel.setDataPosition(0);
        assertEquals(item, ContentItem.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void typeTokenReadsCachedItemsUnderTheirJsonKeys() {
        // The JSON uses short keys. The type token supplies the full List<LiveTvItem> type, which
        // Gson needs because a class literal cannot carry the element type.
        List<LiveTvItem> items = new Gson().fromJson(
                "[{\"s\":4,\"t\":\"News\",\"url\":\"u\",\"r\":\"r\",\"l\":\"l\",\"ca\":2,\"a\":\"a\",\"c\":\"cover\"}]",
                new LiveTvListTypeToken().getType());
        assertEquals(new LiveTvItem(4, "News", "u", "r", "l", 2, "a", "cover"), items.get(0));
    }
}
