/*
 * Checks the Movie screen in two start modes. Most tests use HiddenServiceStart, which leaves
 * onCreate stopped early, and they fill the needed fields by hand. startWhole instead registers
 * the service that onCreate looks up, so the whole onCreate runs and downloadManager exists. The
 * loader tests pin that each of these failure paths ends with isProgressShown false and the loader
 * gone: a failed request, a non-JSON reply, failing sources and a dismissed chooser.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.talnotix.pikachu.library.OpenDatabases;
import com.talnotix.pikachu.library.RoomDB;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FavData;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import unnamed.VideoSource;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    private Movie movie;

    @Before
    public void start() {
        movie = HiddenServiceStart.create(Movie.class);
    }

    @After
    public void closeDatabase() {
        OpenDatabases.close();
    }

    @Test
    public void startShowsTheTitleLayoutAndEndsAtTheHiddenServiceName() {
        assertSame(movie.binding.getRoot(), ((ViewGroup) movie.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.GONE, movie.binding.loader.getVisibility());
        // downloadManager stays null after the partial start, which is why the source tests use
        // startWhole.
        assertEquals(null, movie.downloadManager);
    }

    @Test
    public void saveAddsTheTitleToTheFavourites() throws Exception {
        movie.roomDb = RoomDB.getInstance(movie);
        movie.movieTitle = "Alpha";
        movie.episodeNo = "2019";
        movie.poster = "img";
        movie.category = "cat";
        movie.referUrl = "ref";
        movie.encodedUrl = "link";
        // onSaveClick is private and is invoked by reflection after setting the fields it reads.
        // episodeNo is stored as year, category as fetch, referUrl as link and encodedUrl as url.
        Method save = Movie.class.getDeclaredMethod("onSaveClick", View.class);
        save.setAccessible(true);
        save.invoke(movie, movie.binding.saveButton);

        List<FavData> all = movie.roomDb.getItemDao().getAll();
        FavData row = all.get(all.size() - 1);
        assertEquals("Alpha|2019|img|cat|ref|link", row.getTitle() + "|" + row.getYear() + "|" + row.getCover() + "|"
                + row.getFetch() + "|" + row.getLink() + "|" + row.getUrl());
    }

    @Test
    public void fileSizeIsShownInTheLargestWholeUnit() {
        // The suffix depends on the size in steps of 1024. 1536 and 5 × 1024 × 1024 × 1024 end in
        // different suffixes, 1023 in a third, and 0 gives a whole fixed string. The expected
        // texts are compared only through StringDecoder.
        assertEquals(StringDecoder.decode(-89571740620130L), movie.formatFileSize(0));
        assertTrue(movie.formatFileSize(1536).endsWith(StringDecoder.decode(-89597510423906L)));
        assertTrue(movie.formatFileSize(5L * 1024 * 1024 * 1024).endsWith(StringDecoder.decode(-89623280227682L)));
        assertTrue(movie.formatFileSize(1023).endsWith(StringDecoder.decode(-89588920489314L)));
    }

    @Test
    public void downloadOptionOffersToInstallTheDownloaderWhenNoneIsInstalled() throws Exception {
        // showDownloadOptions opens a sheet dialog. When no downloader app is installed on the
        // Robolectric device, its download button opens an AlertDialog, which becomes the latest
        // dialog.
        movie.showDownloadOptions("http://127.0.0.1/v.mp4");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The button is found by its visible text, with a recursive search of the sheet's decor
        // view.
        View download = findButton(sheet.getWindow().getDecorView(), StringDecoder.decode(-92737131517282L));
        download.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Registers the UI-mode service under the hidden name onCreate asks for, so the whole onCreate runs. */
    private static Movie startWhole() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Movie.class)
                .putExtra(StringDecoder.decode(-88317610169698L), "");
        ActivityController<Movie> controller = Robolectric.buildActivity(Movie.class, intent);
        // The shadow of the base context maps the name that onCreate looks up to the real UI-mode
        // manager. This must happen before create, because the lookup runs inside onCreate.
        ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
        context.setSystemService(StringDecoder.decode(-88214530954594L),
                controller.get().getSystemService(Context.UI_MODE_SERVICE));
        return controller.create().get();
    }

    private void assertLoaderHidden(Movie screen) {
        // The flag and the view's visibility are checked together, so a path that clears one
        // without the other fails.
        assertFalse(screen.isProgressShown);
        assertEquals(View.GONE, screen.binding.loader.getVisibility());
    }

    @Test
    public void aFailedPlaylistRequestHidesTheLoader() throws InterruptedException {
        movie.sessionStore = new PreferenceStore(movie);
        // The request goes to port 1 on the loopback address, where the connection is expected to
        // be refused. The loader is shown at once and hidden later, off the calling thread, and
        // SearchMoviesTest.await waits for that.
        movie.fetchPlaylist("http://127.0.0.1:1/list");
        assertTrue(movie.isProgressShown);
        SearchMoviesTest.await(() -> !movie.isProgressShown);
        assertLoaderHidden(movie);
    }

    @Test
    public void aPlaylistThatIsNotJsonHidesTheLoader() throws Exception {
        movie.sessionStore = new PreferenceStore(movie);
        movie.showLoading();
        // handleJsonResponse is private. It is called after showLoading, so a non-JSON body must
        // turn the loader off again.
        Method handle = Movie.class.getDeclaredMethod("handleJsonResponse", String.class);
        handle.setAccessible(true);
        handle.invoke(movie, "not json");
        assertLoaderHidden(movie);
    }

    @Test
    public void aLinkWhoseSourcesFailHidesTheLoader() {
        Movie whole = startWhole();
        whole.selectedUrl = "http://127.0.0.1/v";
        // The loader check runs right after onUrlReceived returns, so the failing sources must
        // have hidden it by then.
        whole.onUrlReceived("http://127.0.0.1/v");
        assertLoaderHidden(whole);
    }

    @Test
    public void aDismissedSourceChooserHidesTheLoader() {
        Movie whole = startWhole();
        whole.showLoading();
        // A null source list hides the loader. A list of two sources shows a chooser dialog
        // instead, and cancelling that dialog must hide the loader too.
        whole.downloadManager.listener.onSourcesLoaded(null, true);
        assertLoaderHidden(whole);

        whole.showLoading();
        whole.downloadManager.listener.onSourcesLoaded(new ArrayList<>(Arrays.asList(
                new VideoSource("a", "http://127.0.0.1/a"), new VideoSource("b", "http://127.0.0.1/b"))), true);
        ShadowDialog.getLatestDialog().cancel();
        assertLoaderHidden(whole);
    }

    /**
     * Depth-first search that returns the first Button whose text equals the given string, or null
     * when none matches. Views are searched whatever their visibility.
     */
    static View findButton(View view, String text) {
        if (view instanceof android.widget.Button && text.equals(((android.widget.Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
