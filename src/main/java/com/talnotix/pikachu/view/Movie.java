/*
 * Shows one title's details taken from the launching Intent, then turns a press of play into a
 * chosen link and routes that link to a player, an embed screen, a JSON playlist fetch or a source
 * lookup in DownloadManager. onPlayClick splits the decoded link list and stores the pick in
 * selectedUrl. handleSelectedUrl then cleans the link and picks a route from substring tests, the
 * category extra and session-store flags. DownloadManager answers through the listener set in
 * onCreate, which shows a source picker, plays the single result, or on failure falls back to
 * selectedUrl when the user had several links. On a phone, playVideo asks through a dialog whether
 * to play inside, hand off or share, while on a TV it opens a player directly. The flags
 * isProgressShown and hasMultipleUrls, plus selectedUrl, carry state between these asynchronous
 * steps.
 */
package com.talnotix.pikachu.view;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnotix.pikachu.R;
import com.talnotix.pikachu.library.RoomDB;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.AdManager;
import unnamed.BottomSheetBuilder;
import unnamed.DownloadManager;
import unnamed.FavData;
import unnamed.LinkHandler;
import unnamed.MovieBinding;
import unnamed.PrefsManager;
import unnamed.PreferenceStore;
import unnamed.RequestQueue;
import unnamed.StringDecoder;
import unnamed.UrlDecoder;
import unnamed.VideoSource;

/**
 * Every user-facing text, extra key, page address and link marker here comes from
 * StringDecoder.decode, so the routing tests below compare against those values and not against
 * literals.
 */
public class Movie extends BaseActivity {

    /**
     * Created in onCreate, where its listener is set as well; onUrlReceived is the only caller of
     * fetchSources.
     */
    public DownloadManager downloadManager;

    public RoomDB roomDb;
    public PrefsManager prefs;
    /**
     * A standalone WebView made in onCreate and destroyed in onDestroy; initWebView loads its page
     * into binding.webView instead.
     */
    public WebView webView;


    /**
     * Key-value store read for messages, flags, page addresses and a package name, and holding the
     * ints that openOneBitAd and openAdScreen read, add one to and write back.
     */
    public PreferenceStore sessionStore;
    /**
     * Replaced in fetchFileSize's onPostExecute with a prefix plus the formatted size before it is
     * shown as a toast.
     */
    public String sizeText = StringDecoder.decode(-88072797033826L);
    public String defaultText = StringDecoder.decode(-88077092001122L);
    public Boolean isLoaded = Boolean.FALSE;
    public Boolean isFirstLoad = Boolean.TRUE;
    public String baseUrl = StringDecoder.decode(-88098566837602L);
    public String userAgent = StringDecoder.decode(-88128631608674L);
    public String referer = StringDecoder.decode(-88154401412450L);
    public AdManager adManager;
    public MovieBinding binding;
    /**
     * All but mediaUrl are filled from Intent extras in onCreate, and decodedUrl is derived there
     * from encodedUrl; hideLoading sets mediaUrl back to null.
     */
    public String movieTitle, season, episodeNo, subtitle, encodedUrl, mediaUrl, sourceUrl, poster, category, referUrl, decodedUrl;
    /**
     * Set once in onCreate from the UI mode; it makes playVideo skip its dialog, sends the poster
     * to tvPosterView and stops openOneBitAd from running.
     */
    public boolean isTelevision = false;
    /**
     * Taken from an Intent extra with 0 as the default and passed on to Player; the size that
     * fetchFileSize looks up is only shown as a toast and never stored here.
     */
    public long fileSize;


    /**
     * True from showLoading until hideLoading; while it holds, handleSelectedUrl rejects a new
     * link with a toast.
     */
    public boolean isProgressShown = false;
    /**
     * Assigned twice in onCreate from two different extras; the value kept is the later read.
     */
    public int index;
    /**
     * Set by onTitleChosen right before shareLink reads it.
     */
    public String shareText;


    /**
     * Runs last in onCreate; it loads a page address from the session store with JavaScript
     * enabled and a default WebChromeClient.
     */
    public final void initWebView() {
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(sessionStore.getString(StringDecoder.decode(-88553833370978L)));
    }

    /**
     * Besides hiding the loader, this clears isProgressShown, so playVideo calling it means a
     * later handleSelectedUrl is accepted again.
     */
    public final void hideLoading() {
        isProgressShown = false;
        mediaUrl = null;
        binding.loader.stop();
        binding.loadingOverlay.setVisibility(View.GONE);
        binding.loader.setVisibility(View.GONE);
    }

    /**
     * Sets the busy flag before the overlay shows, so a second press of play during a source
     * lookup or playlist fetch is turned away.
     */
    public final void showLoading() {
        isProgressShown = true;
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        binding.loader.setVisibility(View.VISIBLE);
        binding.loader.setEaterColor(getResources().getColor(R.color.yellow));
        binding.loader.setPeasColor(getResources().getColor(R.color.red));
        binding.loader.start();
    }

    public final void onPageLoadStart() {

    }

    public final void onPageLoadEnd() {

    }

    /**
     * Calls the two hooks above, end before start; both bodies are empty, so the call from
     * onCreate changes no state.
     */
    public final void onPageReady() {
        onPageLoadEnd();
        onPageLoadStart();
    }

    public final void onHeaderReady() {

    }

    /**
     * A null link is ignored. A link holding the marker plays at once; any other starts the loader
     * and waits for the DownloadManager listener, whose callbacks hide the loader again.
     */
    public final void onUrlReceived(String link) {

        if (link != null) {
            if (link.contains(StringDecoder.decode(-92943289947490L))) {
                playVideo(link);

            } else {
                showLoading();
                downloadManager.fetchSources(link);

            }
        }


    }


    /**
     * The view argument is unused; LinkHandler gets the link together with the title and episode.
     */
    private void onDownloadOptionClick(String link, View view) {
        LinkHandler.open(this, link, movieTitle, episodeNo);

    }

    /**
     * Links that contain either of two markers go to LinkHandler; every other link is tried in the
     * stored external package.
     */
    private void onOpenClick(String link, View view) {

        if (link.contains(StringDecoder.decode(-93200987985250L)) || link.contains(StringDecoder.decode(-93222462821730L))) {
            LinkHandler.open(this, link, movieTitle, episodeNo);

        } else {
            openWithPackage(link);
        }

    }

    /**
     * Neutral button of the options sheet; it hands the link to the external player.
     */
    private void onPlayOptionClick(String link, View view) {
        launchExternalPlayer(link);
    }

    /**
     * The name is built as title + separator + episode + suffix, with the separator and suffix
     * picked by whether media contains the marker; the starting value is always overwritten.
     * Because this is Java string concatenation, a null title or episode appears as the text
     * "null".
     */
    public String buildFileName(String media) {
        String fileName = StringDecoder.decode(-90581057934690L);
        if (media.contains(StringDecoder.decode(-90585352901986L))) {
            fileName = movieTitle + StringDecoder.decode(-90606827738466L) + episodeNo + StringDecoder.decode(-90615417673058L);

        } else {
            fileName = movieTitle + StringDecoder.decode(-90636892509538L) + episodeNo + StringDecoder.decode(-90645482444130L);

        }

        return fileName;
    }


    /**
     * Three choices over one link: the positive button goes to LinkHandler, the negative one to
     * onOpenClick (LinkHandler or the stored package), and the neutral one to
     * launchExternalPlayer.
     */
    public final void showDownloadOptions(String link) {
        BottomSheetBuilder sheet = new BottomSheetBuilder(this, BottomSheetBuilder.Orientation.VERTICAL)
                .setBackgroundColor(R.color.background)

                .setAccentColor(R.color.red)
                .setIcon(R.drawable.ic_choose)
                .setTitle(StringDecoder.decode(-92638347269474L))

                .setPositiveButton(StringDecoder.decode(-92737131517282L), view -> {
                    onDownloadOptionClick(link, view);
                })
                .setNegativeButton(StringDecoder.decode(-92805850994018L), view -> {
                    onOpenClick(link, view);
                })
                .setNeutralButton(StringDecoder.decode(-92874570470754L), view -> {
                    onPlayOptionClick(link, view);
                });

        sheet.show();
    }


    private void openDownloadsPage(View view) {
        // Opens a view intent on the address stored in the session store; the view argument is
        // unused.
        startActivity(new Intent(StringDecoder.decode(-93518815565154L), Uri.parse(sessionStore.getString(StringDecoder.decode(-93634779682146L)))));
    }

    public void openWithPackage(String url) {

        // Package base read from the session store; the component's package and class are this
        // base plus two fixed suffixes.
        String youtubePackage = sessionStore.getString(StringDecoder.decode(-90666957280610L));

        Intent youtubeIntent = new Intent(StringDecoder.decode(-90684137149794L));

        youtubeIntent.setComponent(new ComponentName(youtubePackage + StringDecoder.decode(-90800101266786L), youtubePackage + StringDecoder.decode(-90851640874338L)));


        // If startActivity throws anything, for example ActivityNotFoundException when that
        // component is not installed, the catch shows a sheet offering openDownloadsPage instead.
        try {
            youtubeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            youtubeIntent.putExtra(StringDecoder.decode(-91053504337250L), true);
            youtubeIntent.putExtra(StringDecoder.decode(-91079274141026L), url);
            youtubeIntent.putExtra(StringDecoder.decode(-91096454010210L), movieTitle + StringDecoder.decode(-91122223813986L) + episodeNo);


            startActivity(youtubeIntent);
        } catch (Exception e) {

            BottomSheetBuilder sheet = new BottomSheetBuilder(this, BottomSheetBuilder.Orientation.VERTICAL)
                    .setBackgroundColor(R.color.background)
                    .setAccentColor(R.color.red)
                    .setIcon(R.drawable.ic_download)
                    .setTitle(StringDecoder.decode(-91130813748578L))

                    .setPositiveButton(StringDecoder.decode(-91302612440418L), view -> {
                        openDownloadsPage(view);
                    });
            sheet.show();


        }
    }

    /**
     * fetchFileSize only starts a background task, so the size toast can appear after the player
     * or dialog is already up. hideLoading runs before any branch, which ends a busy state begun
     * by fetchPlaylist or a source lookup.
     */
    public final void playVideo(String url) {
        fetchFileSize(url);
        hideLoading();
        if (isTelevision) {
            if (url.contains(StringDecoder.decode(-88871660950882L))) {
                openEmbedPlayer(url);
            } else {
                openPlayer(url);

            }

        } else {

            // On a phone the user picks one of three actions: the positive button plays inside
            // (onSourceChosen), the negative one hands off (onPlayerChosen) and the neutral one
            // shares or shows a notice (onTitleChosen).
            AlertDialog.Builder builder = new AlertDialog.Builder(Movie.this);

            builder.setMessage(StringDecoder.decode(-88901725721954L));

            builder.setPositiveButton(StringDecoder.decode(-89017689838946L), (dialog, which) -> {
                onSourceChosen(url, dialog, which);
            });


            builder.setNegativeButton(StringDecoder.decode(-89047754610018L), (dialog, which) -> {
                onPlayerChosen(url, dialog, which);
            });

            // referUrl must be non-null here, since equals is called on it; its value picks both
            // this button's label and, in onTitleChosen, what the button does.
            builder.setNeutralButton(referUrl.equals(StringDecoder.decode(-89086409315682L)) ? StringDecoder.decode(-89094999250274L) : StringDecoder.decode(-89133653955938L), (dialog, which) -> {
                onTitleChosen(url, dialog, which);
            });

            builder.show();

        }
    }

    // Looks up the remote file size in the background and shows it as a toast.
    @SuppressLint("StaticFieldLeak")
    public void fetchFileSize(String url) {

        // Links containing either marker get no size lookup at all.
        if (!url.contains(StringDecoder.decode(-89524495979874L)) && !url.contains(StringDecoder.decode(-89550265783650L))) {


            new AsyncTask<Void, Void, String>() {
                @Override
                public void onPostExecute(String fileSize) {
                    super.onPostExecute(fileSize);


                    // A null result (a failed connection or a null url) and a result equal to a
                    // fixed string both end with no toast.
                    if (fileSize != null) {
                        if (!fileSize.equals(StringDecoder.decode(-86543788676450L))) {

                            sizeText = StringDecoder.decode(-86560968545634L) + fileSize;

                            Toast.makeText(Movie.this, sizeText, Toast.LENGTH_SHORT).show();
                        }
                    }


                }

                @Override
                public String doInBackground(Void... params) {
                    if (url != null) {
                        URLConnection urlConnection;
                        try {
                            URL urlRequest = new URL(url);
                            urlConnection = urlRequest.openConnection();
                            urlConnection.connect();
                            // getContentLengthLong is available from Android N; older versions
                            // fall back to the int form. Both return -1 when the server sends no
                            // length, which formatFileSize treats as size <= 0.
                            long size = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? urlConnection.getContentLengthLong() : urlConnection.getContentLength();
                            // Only HTTP connections are disconnected; the length is already read,
                            // so closing here does not affect the result.
                            if (urlConnection instanceof HttpURLConnection) {
                                ((HttpURLConnection) urlConnection).disconnect();
                            }

                            return formatFileSize(size);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    return null;
                }
            }.execute();
        }
    }

    /**
     * Picks the largest 1024-based unit not above the size. For example, 1,572,864 bytes gives log
     * base 1024 of about 2.06, so digitGroups is 2 and the number shown is 1,572,864 / 1024^2 =
     * 1.5 with the third unit.
     */
    public final String formatFileSize(long size) {


        // Covers the -1 returned for an unknown length as well as zero; log10 would not give a
        // usable group for either.
        if (size <= 0)
            return StringDecoder.decode(-89571740620130L);

        // Five units cover digitGroups 0 to 4, so sizes must stay below 1024^5 bytes or the index
        // runs past the array.
        final String[] units = new String[]{StringDecoder.decode(-89588920489314L), StringDecoder.decode(-89597510423906L), StringDecoder.decode(-89610395325794L), StringDecoder.decode(-89623280227682L), StringDecoder.decode(-89636165129570L)};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat(StringDecoder.decode(-89649050031458L)).format(size / Math.pow(1024, digitGroups)) + StringDecoder.decode(-89683409769826L) + units[digitGroups];

    }

    /**
     * Targets one fixed class name, passing the link, the name from buildFileName and a boolean
     * flag as extras.
     */
    public void launchExternalPlayer(String mediaUrl) {

        try {
            Intent intent = new Intent(StringDecoder.decode(-89885273232738L));
            intent.setClassName(StringDecoder.decode(-90001237349730L), StringDecoder.decode(-90048481989986L));
            intent.putExtra(StringDecoder.decode(-90130086368610L), mediaUrl);


            intent.putExtra(StringDecoder.decode(-90241755518306L), buildFileName(mediaUrl));


            intent.putExtra(StringDecoder.decode(-90357719635298L), true);

            startActivity(intent);


        } catch (ActivityNotFoundException e) {


            BottomSheetBuilder sheet = new BottomSheetBuilder(this, BottomSheetBuilder.Orientation.HORIZONTAL)
                    .setBackgroundColor(R.color.background)
                    .setAccentColor(R.color.red)
                    .setIcon(R.drawable.ic_choose)
                    .setTitle(StringDecoder.decode(-90404964275554L))

                    .setPositiveButton(StringDecoder.decode(-90546698196322L), view -> {
                        openTermsPage(view);
                    });
            sheet.show();

        }
    }


    /**
     * Inserts a new favourite row with 0 for the id and numeric fields and a fixed string in the
     * fourth column; the insert runs on the calling UI thread.
     */
    private void onSaveClick(View view) {
        FavData record = new FavData(0, movieTitle, episodeNo, StringDecoder.decode(-94609737258338L), poster, 0L, 0, category, referUrl, encodedUrl);
        roomDb.getItemDao().insert(record);
        Toast.makeText(this, StringDecoder.decode(-94618327192930L), Toast.LENGTH_LONG).show();

    }

    /**
     * When referUrl matches the constant, the link is shared and the ad screen opens after it;
     * otherwise only a toast is shown.
     */
    private void onTitleChosen(String url, DialogInterface dialog, int which) {
        if (referUrl.equals(StringDecoder.decode(-94042801575266L))) {

            shareText = url;
            shareLink();

        } else {
            Toast.makeText(this, StringDecoder.decode(-94051391509858L), Toast.LENGTH_LONG).show();
        }
    }


    private void onPlayerChosen(String url, DialogInterface dialog, int which) {


        // This checks the UI mode again at click time, separately from the isTelevision value set
        // in onCreate.
        UiModeManager uiModeManager = (UiModeManager) getSystemService(StringDecoder.decode(-94175945561442L));
        // In TV mode, or when the link holds the marker, handing off is refused with a toast.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION || url.contains(StringDecoder.decode(-94206010332514L))) {
            Toast.makeText(this, StringDecoder.decode(-94236075103586L), Toast.LENGTH_LONG).show();
        } else if (sessionStore.getString(StringDecoder.decode(-94343449285986L)).equals(StringDecoder.decode(-94360629155170L)) && (url.contains(StringDecoder.decode(-94382103991650L)) || url.contains(StringDecoder.decode(-94399283860834L)) || url.contains(StringDecoder.decode(-94425053664610L)))) {
            shareUrl(url);


        } else {

            // Either of these two markers sends the link to LinkHandler; any other link opens the
            // three-way options sheet.
            if (url.contains(StringDecoder.decode(-94442233533794L)) || url.contains(StringDecoder.decode(-94463708370274L))) {

                LinkHandler.open(this, url, movieTitle, episodeNo);
            } else {

                showDownloadOptions(url);
            }


        }
    }

    private void onSourceChosen(String url, DialogInterface dialog, int which) {
        // Mirrors the first route in handleSelectedUrl: when the flag is set and the link matches
        // one of three markers, it opens in the embed screen; otherwise only the single marker
        // below leads there.
        if (sessionStore.getString(StringDecoder.decode(-94480888239458L)).equals(StringDecoder.decode(-94498068108642L)) && (url.contains(StringDecoder.decode(-94519542945122L)) || url.contains(StringDecoder.decode(-94536722814306L)) || url.contains(StringDecoder.decode(-94562492618082L)))) {

            openEmbedPlayer(url);


        } else if (url.contains(StringDecoder.decode(-94579672487266L))) {
            openEmbedPlayer(url);

        } else {
            openPlayer(url);

        }

    }

    private void showReportSheet(View view) {


        // The negative button has a null listener, so it only closes the sheet.
        BottomSheetBuilder sheet = new BottomSheetBuilder(this, BottomSheetBuilder.Orientation.HORIZONTAL)
                .setBackgroundColor(R.color.yellow)
                .setAccentColor(R.color.red)
                .setIcon(R.drawable.ic_report)
                .setMessage(StringDecoder.decode(-95430076011874L))
                .setTitle(StringDecoder.decode(-95464435750242L))

                .setPositiveButton(StringDecoder.decode(-95597579736418L), view1 -> {
                    openHelpPage(view1);
                })
                .setNegativeButton(StringDecoder.decode(-95614759605602L), null);
        sheet.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = MovieBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The UI mode is read once here; isTelevision keeps the result for playVideo, the poster
        // setup and openOneBitAd.
        UiModeManager uiModeManager = (UiModeManager) getSystemService(StringDecoder.decode(-88214530954594L));
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {

            isTelevision = true;
        }


        // Permits everything under StrictMode's thread policy for this thread, so disk or network
        // calls made on the main thread are not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        prefs = PrefsManager.getInstance(this);
        sessionStore = new PreferenceStore(this);
        downloadManager = new DownloadManager(this);

        roomDb = RoomDB.getInstance(this);


        webView = new WebView(this);
        onHeaderReady();


        // The listener must be in place before any fetchSources call, and its callbacks read
        // selectedUrl and hasMultipleUrls set earlier in onPlayClick or onUrlSelected.
        downloadManager.setListener(new DownloadManager.Listener() {

            @Override

            public void onSourcesLoaded(ArrayList<VideoSource> sources, boolean multiple) {


                // With several sources the loader is hidden and the picker shown, but a null list
                // shows nothing. With a single source, sources must be non-null and non-empty,
                // since get(0) is read directly.
                if (multiple) {
                    hideLoading();
                    if (sources != null) {
                        showSources(sources);

                    }
                } else {

                    playVideo(sources.get(0).getUrl());


                }

            }

            @Override
            public void onLoadFailed() {
                // After a failure, a user who chose from several links has that link played
                // directly, and playVideo hides the loader. With a single link the user sees an
                // error instead, worded by whether it contains the marker.
                if (hasMultipleUrls) {

                    playVideo(selectedUrl);

                } else {
                    hideLoading();
                    String errorMessage;
                    if (selectedUrl.contains(StringDecoder.decode(-86432119526754L))) {
                        errorMessage = StringDecoder.decode(-86475069199714L);
                    } else {
                        errorMessage = sessionStore.getString(StringDecoder.decode(-86518018872674L));

                    }

                    Toast.makeText(Movie.this, errorMessage, Toast.LENGTH_LONG).show();

                }


            }
        });
        adManager = new AdManager(this);
        movieTitle = getIntent().getStringExtra(StringDecoder.decode(-88244595725666L));
        season = getIntent().getStringExtra(StringDecoder.decode(-88270365529442L));
        episodeNo = getIntent().getStringExtra(StringDecoder.decode(-88296135333218L));
        poster = getIntent().getStringExtra(StringDecoder.decode(-88317610169698L));
        subtitle = getIntent().getStringExtra(StringDecoder.decode(-88343379973474L));
        encodedUrl = getIntent().getStringExtra(StringDecoder.decode(-88377739711842L));
        sourceUrl = getIntent().getStringExtra(StringDecoder.decode(-88394919581026L));
        // Missing extras fall back to 0 for the numeric fields; the string extras are null when
        // absent.
        fileSize = getIntent().getLongExtra(StringDecoder.decode(-88412099450210L), 0);
        index = getIntent().getIntExtra(StringDecoder.decode(-88433574286690L), 0);
        category = getIntent().getStringExtra(StringDecoder.decode(-88450754155874L));
        referUrl = getIntent().getStringExtra(StringDecoder.decode(-88476523959650L));
        index = getIntent().getIntExtra(StringDecoder.decode(-88497998796130L), 0);
        // decodedUrl is what onPlayClick splits, while encodedUrl itself is what is saved as a
        // favourite and passed to Player.
        decodedUrl = UrlDecoder.decode(encodedUrl, true);


        binding.playButton.setOnClickListener(view -> {
            onPlayClick(view);
        });

        binding.reportButton.setOnClickListener(view -> {
            showReportSheet(view);
        });

        RequestOptions imageRequest = new RequestOptions();
        // The banner image address comes from the session store; when the flag equals the
        // constant, the banner is hidden though the image request is still made.
        Glide.with(this).applyDefaultRequestOptions(imageRequest).load(sessionStore.getString(StringDecoder.decode(-88515178665314L))).into(binding.limitBanner);
        if (sessionStore.getString(StringDecoder.decode(-88528063567202L)).equals(StringDecoder.decode(-88549538403682L))) {
            binding.limitBanner.setVisibility(View.GONE);
        }


        binding.limitBanner.setOnClickListener(view -> {
            openInExternalApp(view);
        });


        binding.saveButton.setOnClickListener(view -> {
            onSaveClick(view);

        });


        // The poster extra must be non-null, because isEmpty is called on it; an empty string
        // shows the error drawable instead of loading anything.
        if (poster.isEmpty()) {
            binding.posterView.setImageResource(R.drawable.loading_error);
        } else {
            if (isTelevision) {
                // On TV the poster goes into a separate view.
                binding.posterView.pause();
                binding.posterView.setVisibility(View.GONE);

                RequestOptions posterRequest = new RequestOptions();

                Glide.with(this).applyDefaultRequestOptions(posterRequest).load(poster).error(R.drawable.loading_error).into(binding.tvPosterView);
            } else {
                RequestOptions posterRequest = new RequestOptions();

                Glide.with(this).applyDefaultRequestOptions(posterRequest).load(poster).error(R.drawable.loading_error).into(binding.posterView);


            }
        }

        binding.titleText.setText(movieTitle);
        binding.episodeText.setText(episodeNo);
        binding.seasonText.setText(season);
        binding.subtitleText.setText(subtitle);


        onPageReady();

        initWebView();


    }


    // The decoded link may hold several links; more than one lets the user pick.
    private void onPlayClick(View view) {
        // selectedUrl is set before any routing, so a later onLoadFailed can fall back to it.
        // split treats the separator as a regular expression, and a string with no separator
        // yields one entry, which takes the else branch.
        selectedUrl = decodedUrl;
        urls = new ArrayList<>(Arrays.asList(decodedUrl.split(StringDecoder.decode(-95756493526370L))));

        if (urls.size() > 1) {
            // hasMultipleUrls is only ever set to true here; nothing in this class sets it back to
            // false.
            hasMultipleUrls = true;
            showUrlDialog(urls);
        } else {

            handleSelectedUrl(decodedUrl);
        }

    }

    public boolean hasMultipleUrls = false;
    public String selectedUrl;

    /**
     * which is the zero-based position in the dialog, matching the order of urls, so picking the
     * second label plays urls.get(1).
     */
    private void onUrlSelected(ArrayList<String> urls, DialogInterface dialog, int which) {


        selectedUrl = urls.get(which);
        handleSelectedUrl(urls.get(which));
    }

    /**
     * Plays the source at the tapped position; the dialog items were built from this same list in
     * the same order.
     */
    private void onMediaSelected(ArrayList<VideoSource> sources, DialogInterface dialog, int which) {

        playVideo(sources.get(which).getUrl());
    }


    public final void openOneBitAd() {

        // Runs only on a phone; the counter is raised on every call, even when the flag below then
        // prevents OneBit from opening.
        if (!isTelevision) {
            int nextIndex = sessionStore.getInt(StringDecoder.decode(-91336972178786L)) + 1;
            sessionStore.putInt(StringDecoder.decode(-91345562113378L), nextIndex);

            if (!sessionStore.getString(StringDecoder.decode(-91354152047970L)).equals(StringDecoder.decode(-91375626884450L))) {
                Intent intent = new Intent(this, OneBit.class);
                // The integer extra passed to OneBit is a fixed 9000.
                intent.putExtra(StringDecoder.decode(-91379921851746L), 9000);
                startActivity(intent);



            }


        }
    }

    /**
     * shareText must already be set; the share chooser is started first and the ad screen right
     * after it.
     */
    public final void shareLink() {


        shareUrl(shareText);
        openAdScreen();
    }

    private void openTermsPage(View view) {
        // Opens a fixed address, unlike openHelpPage and openDownloadsPage, which read theirs from
        // the session store.
        startActivity(new Intent(StringDecoder.decode(-93682024322402L), Uri.parse(StringDecoder.decode(-93797988439394L))));
    }

    private void openHelpPage(View view) {
        startActivity(new Intent(StringDecoder.decode(-95627644507490L), Uri.parse(sessionStore.getString(StringDecoder.decode(-95743608624482L)))));
    }

    public final void openAdScreen() {
        // Reads a counter, adds one and stores it before starting the Ad activity.
        sessionStore.putInt(StringDecoder.decode(-91401396688226L), sessionStore.getInt(StringDecoder.decode(-91414281590114L)) + 1);

        startActivity(new Intent(this, Ad.class));
    }

    // Normalizes the link, then routes it to the matching player or loader.
    public final void handleSelectedUrl(String url) {

        // isBlocked comes from BaseActivity; when it returns true the link is dropped with no
        // message.
        if (isBlocked()) {
            return;
        }
        // replace changes every occurrence of the first string, while replaceFirst treats its
        // first argument as a regular expression and changes only the first match.
        url = url.replace(StringDecoder.decode(-88579603174754L), StringDecoder.decode(-88596783043938L)).replaceFirst(StringDecoder.decode(-88613962913122L), StringDecoder.decode(-88635437749602L));
        // The OneBit step runs before the busy check, so its counter advances even when the link
        // is then rejected as busy.
        openOneBitAd();
        if (isProgressShown) {
            Toast.makeText(Movie.this, StringDecoder.decode(-88639732716898L), Toast.LENGTH_LONG).show();
            return;

        }

        // The order of these tests matters, because the first match wins. The category tests call
        // equals on category, so that extra must be non-null when these later branches are
        // reached.
        if (sessionStore.getString(StringDecoder.decode(-88686977357154L)).equals(StringDecoder.decode(-88704157226338L)) && (url.contains(StringDecoder.decode(-88725632062818L)) || url.contains(StringDecoder.decode(-88742811932002L)) || url.contains(StringDecoder.decode(-88768581735778L)))) {
            playVideo(url);
        } else if (url.contains(StringDecoder.decode(-88785761604962L))) {
            playVideo(url);

        } else if (url.contains(StringDecoder.decode(-88811531408738L)) && category.equals(StringDecoder.decode(-88854481081698L))) {
            fetchPlaylist(url);

        } else if (category.equals(StringDecoder.decode(-88863071016290L))) {

            onUrlReceived(url);

        } else {
            playVideo(url);

        }


    }


    /**
     * Filled by onPlayClick with the split link list; showUrlDialog receives the same list as an
     * argument.
     */
    public ArrayList<String> urls;


    /**
     * Every path after showLoading ends in hideLoading: success goes through playVideo, and
     * failure, including bad JSON, goes through showError.
     */
    public final void fetchPlaylist(String mediaUrl) {
        showLoading();

        Request<String> request = new StringRequest(mediaUrl, response -> {
            handleJsonResponse(response);
        }, error -> {
            showError(error);
        });

        // Each attempt may wait 30000 ms, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        RequestQueue.getInstance(this).add(request);
    }

    private void handleJsonResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Expects a nested object holding a string field. A missing key or invalid JSON
            // throws, and so does any exception from playVideo, because it runs inside this same
            // try.
            JSONObject mediaObject = json.getJSONObject(StringDecoder.decode(-93158038312290L));
            String extractedUrl = mediaObject.getString(StringDecoder.decode(-93179513148770L));

            playVideo(extractedUrl);
        } catch (Exception e) {
            e.printStackTrace();
            showError(new VolleyError(e));
        }
    }

    /**
     * The error's details are not used; the message shown comes from the session store.
     */
    private void showError(VolleyError error) {
        hideLoading();
        String failMessage = sessionStore.getString(StringDecoder.decode(-93132268508514L));
        Toast.makeText(this, failMessage, Toast.LENGTH_LONG).show();
    }


    public final void showUrlDialog(ArrayList<String> urls) {


        CharSequence[] items = new CharSequence[urls.size()];
        for (int i = 0; i < urls.size(); i++) {
            // Labels are a fixed prefix plus a 1-based number, so three links show the prefix
            // followed by 1, 2 and 3.
            items[i] = StringDecoder.decode(-92973354718562L) + (i + 1);
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialog));
        builder.setTitle(StringDecoder.decode(-93007714456930L))


                .setItems(items, (dialog, which) -> {
                    onUrlSelected(urls, dialog, which);
                })


                .show();

    }

    public final void showSources(ArrayList<VideoSource> sources) {


        // Items use each source's title, in list order, so the tapped position maps straight back
        // to sources.
        CharSequence[] items = new CharSequence[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            items[i] = sources.get(i).getTitle();
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialog));
        builder.setTitle(StringDecoder.decode(-93067843999074L))


                .setItems(items, (dialog, which) -> {
                    onMediaSelected(sources, dialog, which);

                })


                .show();

    }

    private void openInExternalApp(View view) {

        // The stored address goes through UrlDecoder before being parsed as a Uri.
        String url = UrlDecoder.decode(sessionStore.getString(StringDecoder.decode(-94717111440738L)), true);
        Intent intent = new Intent(StringDecoder.decode(-94729996342626L), Uri.parse(url));
        intent.setClassName(StringDecoder.decode(-94845960459618L), StringDecoder.decode(-94927564838242L));
        intent.putExtra(StringDecoder.decode(-95082183660898L), StringDecoder.decode(-95232507516258L));

        try {
            startActivity(intent);
        } catch (Exception e) {
            // If the explicit class cannot be started, a plain intent on the same Uri is tried; if
            // that fails too, the exception is swallowed and nothing is shown.
            try {
                startActivity(new Intent(StringDecoder.decode(-95314111894882L), Uri.parse(url)));
            } catch (Exception ignored) {
            }

        }

    }

    public final void openEmbedPlayer(String url) {


        Intent intent = new Intent(this, Embed.class);
        // Only the link is passed; the embed screen receives none of the title details.
        intent.putExtra(StringDecoder.decode(-89137948923234L), url);


        startActivity(intent);
    }


    public void openPlayer(String url) {


        // Player receives the title, the link, the fileSize extra from the launching Intent and
        // the other title details; the size looked up by fetchFileSize is not passed.
        Intent intent = new Intent(this, Player.class);
        intent.putExtra(StringDecoder.decode(-89691999704418L), movieTitle);
        intent.putExtra(StringDecoder.decode(-89717769508194L), url);
        intent.putExtra(StringDecoder.decode(-89734949377378L), fileSize);

        intent.putExtra(StringDecoder.decode(-89756424213858L), episodeNo);
        intent.putExtra(StringDecoder.decode(-89777899050338L), category);
        intent.putExtra(StringDecoder.decode(-89803668854114L), referUrl);
        intent.putExtra(StringDecoder.decode(-89825143690594L), encodedUrl);
        intent.putExtra(StringDecoder.decode(-89859503428962L), poster);


        startActivity(intent);

    }


    public void shareUrl(String url) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(StringDecoder.decode(-89155128792418L));
        sendIntent.putExtra(StringDecoder.decode(-89271092909410L), url);
        sendIntent.setType(StringDecoder.decode(-89382762059106L));
        // Intent.createChooser lets the user pick the receiving app; the action, extra key and
        // type all come from StringDecoder.
        startActivity(Intent.createChooser(sendIntent, StringDecoder.decode(-89430006699362L)));


    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is handled here, and empty results, such as a cancelled request,
        // do nothing. On Android Q and later a denial asks again under code 23, which this method
        // does not check.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(this, new String[]{StringDecoder.decode(-91856663221602L), StringDecoder.decode(-92032756880738L)}, 23);
                } else {
                    Toast.makeText(this, StringDecoder.decode(-92213145507170L), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only the standalone WebView created in onCreate is destroyed here.
        if (webView != null) {
            webView.destroy();
        }

    }


}
