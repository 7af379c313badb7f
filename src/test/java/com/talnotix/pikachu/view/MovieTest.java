package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.talnotix.pikachu.library.OpenDatabases;
import com.talnotix.pikachu.library.RoomDB;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FavData;
import unnamed.StringDecoder;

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
        movie.mediaTitle = "link";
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
        assertEquals(StringDecoder.decode(-89571740620130L), movie.formatFileSize(0));
        assertTrue(movie.formatFileSize(1536).endsWith(StringDecoder.decode(-89597510423906L)));
        assertTrue(movie.formatFileSize(5L * 1024 * 1024 * 1024).endsWith(StringDecoder.decode(-89623280227682L)));
        assertTrue(movie.formatFileSize(1023).endsWith(StringDecoder.decode(-89588920489314L)));
    }

    @Test
    public void downloadOptionOffersToInstallTheDownloaderWhenNoneIsInstalled() throws Exception {
        movie.showDownloadOptions("http://127.0.0.1/v.mp4");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View download = findButton(sheet.getWindow().getDecorView(), StringDecoder.decode(-92737131517282L));
        download.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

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
