/*
 * Shows a title's detail screen with its episode list and routes a chosen episode to playback,
 * source extraction, download or sharing. onCreate reads the details from the launching intent,
 * decodes the episode string with UrlDecoder and splits it into episodeList, which backs the list
 * adapter; a positive selectedEpisode extra opens that episode at once. selectEpisode rewrites the
 * chosen entry into episodeUrl and either calls playEpisode directly or hands it to
 * extractSources. The DownloadManager callback there comes back through the static access helpers
 * to playEpisode or a source chooser. playEpisode then opens Player or Embed, or asks the user to
 * play, download or share, with resumePosition, isTelevision and userStatus steering the branches.
 */
package com.talnotix.pikachu.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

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

import unnamed.BaseActivity;
import unnamed.EpisodesBinding;
import unnamed.EpisodeAdapter;
import unnamed.UrlDecoder;
import unnamed.PrefsManager;
import unnamed.DownloadManager;
import unnamed.StringDecoder;
import unnamed.AdManager;
import unnamed.VideoSource;
import unnamed.BottomSheetBuilder;
import unnamed.PreferenceStore;
import unnamed.LinkHandler;
import unnamed.FavData;

public class Episodes extends BaseActivity {

    public EpisodesBinding binding;
    public RoomDB roomDB;
    public PrefsManager prefsManager;
    public PreferenceStore preferences;
    public AdManager adManager;
    public EpisodeAdapter episodeAdapter;

    public ProgressDialog progressDialog;

    public String description;
    public String subtitle;
    public String title;
    public String imageUrl;
    public int itemId;
    public int selectedEpisode;
    /**
     * Start position handed to Player. Any positive value makes playEpisode skip the choice
     * dialog, and openPlayer resets it to 0 after launching, so only the first open from this
     * screen resumes.
     */
    public long resumePosition;
    public String encodedEpisodes;
    /**
     * Set by selectEpisode and read back by the extraction failure callback through
     * accessEpisodeUrl, so it must hold the current episode before extractSources runs.
     */
    public String episodeUrl;
    public String sourceType;
    public String decodedEpisodes;
    /**
     * Holds the same decoded text as decodedEpisodes. selectEpisode searches this whole string, so
     * its substring checks look at every episode at once, not just the chosen one.
     */
    public String episodeSources;
    public int episodeNumber;
    /**
     * One entry per episode in list order: adapter position p is episode number p + 1.
     */
    public ArrayList<String> episodeList;
    public String defaultLabel = StringDecoder.decode(-63041727632738L);
    public String episodeLabel;
    public int extraIndex;
    /**
     * Written by onShareChoice just before shareAndShowAd reads it.
     */
    public String shareUrl;
    public String extraInfo;
    public String userStatus;
    /**
     * Title, label and one-based episode number joined together. It is passed to the downloader,
     * LinkHandler and the external player, and stays null until an episode is selected.
     */
    public String episodeTitle;
    /**
     * Replaced by fetchFileSize's background result, with a decoded prefix added in front.
     */
    public String fileSizeText = StringDecoder.decode(-63179166586210L);
    public Boolean optionEnabled = Boolean.FALSE;
    public Boolean defaultEnabled = Boolean.TRUE;
    public WebView webView;
    public String loadingUrl;
    /**
     * showLoading sets this flag and hideLoading clears it. hideLoading also nulls loadingUrl,
     * which showLoading never sets.
     */
    public boolean isLoading;
    public String defaultText = StringDecoder.decode(-63063202469218L);
    public String defaultValue = StringDecoder.decode(-63093267240290L);
    public String defaultKey = StringDecoder.decode(-63119037044066L);
    /**
     * Set once in onCreate from the UI mode. It suppresses the view counter in registerView and
     * the choice dialog in playEpisode.
     */
    public boolean isTelevision = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the status bar, which the next line makes transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = EpisodesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The UI mode is checked once here. onDownloadChoice queries the service again instead of
        // reading this field.
        UiModeManager uiModeManager = (UiModeManager) getSystemService(StringDecoder.decode(-63183461553506L));
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            isTelevision = true;
        }
        // Lifts StrictMode's thread checks for this thread, so blocking calls made on the main
        // thread are not flagged.
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);
        prefsManager = PrefsManager.getInstance(this);
        preferences = new PreferenceStore(this);
        adManager = new AdManager(this);
        roomDB = RoomDB.getInstance(this);
        // Created here and released in onDestroy.
        webView = new WebView(this);

        // Both hooks it calls have empty bodies, so this currently has no effect.
        initExtras();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        binding.loadingBar.setVisibility(View.GONE);

        // String extras that were not supplied come back null. bindDetails calls isEmpty on
        // imageUrl, so the launching screen must provide that extra.
        title = getIntent().getStringExtra(StringDecoder.decode(-63213526324578L));
        description = getIntent().getStringExtra(StringDecoder.decode(-63239296128354L));
        subtitle = getIntent().getStringExtra(StringDecoder.decode(-63265065932130L));
        imageUrl = getIntent().getStringExtra(StringDecoder.decode(-63286540768610L));
        episodeLabel = getIntent().getStringExtra(StringDecoder.decode(-63312310572386L));
        encodedEpisodes = getIntent().getStringExtra(StringDecoder.decode(-63342375343458L));
        sourceType = getIntent().getStringExtra(StringDecoder.decode(-63359555212642L));
        extraInfo = getIntent().getStringExtra(StringDecoder.decode(-63385325016418L));
        description = getIntent().getStringExtra(StringDecoder.decode(-63402504885602L));
        userStatus = getIntent().getStringExtra(StringDecoder.decode(-63428274689378L));
        // Numeric extras default to 0. A selectedEpisode of 0 means no episode is opened on start.
        extraIndex = getIntent().getIntExtra(StringDecoder.decode(-63449749525858L), 0);
        resumePosition = getIntent().getLongExtra(StringDecoder.decode(-63466929395042L), 0);
        selectedEpisode = getIntent().getIntExtra(StringDecoder.decode(-63488404231522L), 0);

        // Runs after all the detail fields are read, since it binds them straight into the views.
        bindDetails();

        // The split separator is decoded, and each resulting piece becomes one list row.
        decodedEpisodes = episodeSources = UrlDecoder.decode(encodedEpisodes, true);
        episodeList = new ArrayList<>(Arrays.asList(decodedEpisodes.split(StringDecoder.decode(-63522763969890L))));
        episodeAdapter = new EpisodeAdapter(this, episodeList);
        binding.episodesListView.setAdapter(episodeAdapter);

        // selectedEpisode is one-based, so an extra of 3 selects list index 2. episodeTitle is
        // built first because the download and player handlers reached from selectEpisode read it.
        if (selectedEpisode > 0) {
            episodeTitle = title + StringDecoder.decode(-67942285317474L) + episodeLabel + StringDecoder.decode(-67955170219362L) + selectedEpisode;
            selectEpisode(selectedEpisode - 1);
        }

        RequestOptions imageLoader = new RequestOptions();
        // The banner image URL comes from a stored preference, not from the intent.
        Glide.with(this).applyDefaultRequestOptions(imageLoader).load(preferences.getString(StringDecoder.decode(-63535648871778L))).into(binding.bannerImage);

        // The banner is hidden only when the stored value equals the decoded constant. It is still
        // loaded just before this check.
        if (preferences.getString(StringDecoder.decode(-63548533773666L)).equals(StringDecoder.decode(-63570008610146L))) {
            binding.bannerImage.setVisibility(View.GONE);
        }

        binding.bannerImage.setOnClickListener(this::onBannerClick);
        binding.reportButton.setOnClickListener(this::onReportClick);
        binding.bookmarkButton.setOnClickListener(this::onBookmarkClick);
        binding.episodesListView.setOnItemClickListener(this::onEpisodeClick);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * registerView runs first, so the counter and the OneBit launch happen before the episode is
     * handled. The zero-based position becomes a one-based number, so position 0 is episode 1.
     * That number goes into selectedEpisode for openPlayer's extra and into episodeTitle.
     */
    private void onEpisodeClick(AdapterView parent, View view, int position, long id) {
        registerView();
        episodeNumber = position;
        episodeNumber += 1;
        selectedEpisode = episodeNumber;
        episodeTitle = title + StringDecoder.decode(-67942285317474L) + episodeLabel + StringDecoder.decode(-67955170219362L) + episodeNumber;
        selectEpisode(position);
    }

    private void onBookmarkClick(View v) {
        // Saves a FavData row from the current fields, with 0L and 0 filling the two numeric
        // slots. It keeps the original encodedEpisodes string, not the decoded list.
        FavData bookmark = new FavData(itemId, title, subtitle, episodeLabel, imageUrl, 0L, 0, sourceType, userStatus, encodedEpisodes);
        roomDB.getItemDao().insert(bookmark);
        Toast.makeText(this, StringDecoder.decode(-67972350088546L), Toast.LENGTH_LONG).show();
    }

    /**
     * Only the positive button acts, opening the report link. The negative button has a null
     * listener, so it only closes the sheet.
     */
    private void onReportClick(View v) {
        ((BottomSheetBuilder) new BottomSheetBuilder(this, BottomSheetBuilder.Orientation.HORIZONTAL)
                .setBackgroundColor(R.color.yellow)
                .setAccentColor(R.color.red)
                .setIcon(R.drawable.ic_report)
                .setTitle(StringDecoder.decode(-68071134336354L))
                .setMessage(StringDecoder.decode(-68105494074722L)))
                .setPositiveButton(StringDecoder.decode(-68238638060898L), view -> openReportLink(view))
                .setNegativeButton(StringDecoder.decode(-68255817930082L), null)
                .show();
    }

    private void openReportLink(View view) {
        // The target URI is read from preferences. There is no try block, so this call runs
        // without a fallback.
        Intent intent = new Intent(StringDecoder.decode(-68268702831970L), Uri.parse(preferences.getString(StringDecoder.decode(-68384666948962L))));
        startActivity(intent);
    }

    private void onBannerClick(View view) {
        // The stored banner link is decoded before use. The intent first names a specific
        // component. If starting it throws, a plain intent for the same URL is tried, and a second
        // failure is swallowed, so the tap then does nothing.
        String url = UrlDecoder.decode(preferences.getString(StringDecoder.decode(-68397551850850L)), true);
        Intent intent = new Intent(StringDecoder.decode(-68410436752738L), Uri.parse(url));
        intent.setClassName(StringDecoder.decode(-68526400869730L), StringDecoder.decode(-68608005248354L));
        intent.putExtra(StringDecoder.decode(-68762624071010L), StringDecoder.decode(-68912947926370L));
        try {
            startActivity(intent);
        } catch (Exception e) {
            // Fall back to any app that can open the link
            try {
                startActivity(new Intent(StringDecoder.decode(-68994552304994L), Uri.parse(url)));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView created in onCreate.
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * The static helpers below let the anonymous DownloadManager callback and the AsyncTask reach
     * this activity's members. Each one forwards to a single field or method.
     */
    public static String accessEpisodeUrl(Episodes episodes) {
        return episodes.episodeUrl;
    }

    public static void accessHideLoading(Episodes episodes) {
        episodes.hideLoading();
    }

    public static void accessPlayEpisode(Episodes episodes, String url) {
        episodes.playEpisode(url);
    }

    public static void accessShowSources(Episodes episodes, ArrayList videoSources) {
        episodes.showSourceDialog(videoSources);
    }

    /**
     * Returns the text it stored, so a caller can use the assignment inline.
     */
    public static String accessSetFileSizeText(Episodes episodes, String text) {
        episodes.fileSizeText = text;
        return text;
    }

    public static String accessFileSizeText(Episodes episodes) {
        return episodes.fileSizeText;
    }

    public static String accessFormatFileSize(Episodes episodes, long size) {
        return episodes.formatFileSize(size);
    }

    // Counts opened episodes and opens OneBit unless the stored flag disables it; skipped on TV.
    public final void registerView() {
        if (!isTelevision) {
            // The counter is read, incremented by one and written back, each step through a
            // separately decoded key.
            int count = preferences.getInt(StringDecoder.decode(-64227138606434L)) + 1;
            preferences.putInt(StringDecoder.decode(-64235728541026L), count);

            // OneBit is launched unless the stored string equals the decoded value. The int extra
            // 9000 is passed to it unchanged.
            if (!preferences.getString(StringDecoder.decode(-64244318475618L)).equals(StringDecoder.decode(-64265793312098L))) {
                Intent intent = new Intent(this, OneBit.class);
                intent.putExtra(StringDecoder.decode(-64270088279394L), 9000);
                startActivity(intent);
            }
        }
    }

    public final void selectEpisode(int position) {
        // Reads the raw entry at this zero-based position. A position outside the list throws
        // IndexOutOfBoundsException.
        episodeUrl = episodeList.get(position);
        // replace changes every occurrence of a literal substring. The next line's replaceFirst
        // treats its first argument as a regular expression and changes only the first match.
        episodeUrl = episodeUrl.replace(StringDecoder.decode(-63741807301986L), StringDecoder.decode(-63758987171170L));
        episodeUrl = episodeUrl.replaceFirst(StringDecoder.decode(-63776167040354L), StringDecoder.decode(-63797641876834L));
        // Plays directly when the preference matches and the whole episode string contains any of
        // three markers, or when sourceType differs from the decoded value. Only the remaining
        // case resolves sources first.
        if (preferences.getString(StringDecoder.decode(-63801936844130L)).equals(StringDecoder.decode(-63819116713314L)) && (episodeSources.contains(StringDecoder.decode(-63840591549794L)) || episodeSources.contains(StringDecoder.decode(-63857771418978L)) || episodeSources.contains(StringDecoder.decode(-63883541222754L)))) {
            playEpisode(episodeUrl);
        } else if (!sourceType.equals(StringDecoder.decode(-63900721091938L))) {
            playEpisode(episodeUrl);
        } else {
            extractSources(episodeUrl);
        }
    }

    public final void bindDetails() {
        // An empty imageUrl shows the error drawable without starting a load. Otherwise Glide
        // loads the URL and falls back to the same drawable on failure.
        if (imageUrl.isEmpty()) {
            binding.posterView.setImageResource(R.drawable.loading_error);
        } else {
            RequestOptions imageLoader = new RequestOptions();
            Glide.with(this).applyDefaultRequestOptions(imageLoader).load(imageUrl).error(R.drawable.loading_error).into(binding.posterView);
        }
        binding.titleView.setText(title);
        binding.subtitleView.setText(subtitle);
        binding.descriptionView.setText(description);
        // Status text is a decoded prefix followed by the episode label.
        String status = StringDecoder.decode(-63926490895714L) + episodeLabel;
        binding.statusView.setText(status);
    }

    public void shareLink(String videoUrl) {
        // Builds an intent with a decoded action, one string extra and a MIME type, then wraps it
        // in a chooser so the user picks the receiving app each time.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(-64291563115874L));
        intent.putExtra(StringDecoder.decode(-64407527232866L), videoUrl);
        intent.setType(StringDecoder.decode(-64519196382562L));
        startActivity(Intent.createChooser(intent, StringDecoder.decode(-64566441022818L)));
    }

    public final void openEmbed(String url) {
        // Passes the URL to Embed under a single extra and nothing else.
        Intent intent = new Intent(this, Embed.class);
        intent.putExtra(StringDecoder.decode(-63909311026530L), url);
        startActivity(intent);
    }

    public void openPlayer(String videoUrl) {
        // Gives Player the details, the one-based selectedEpisode, the encoded episode string and
        // the resume position. Together these let Player rebuild this screen's state.
        Intent intent = new Intent(this, Player.class);
        intent.putExtra(StringDecoder.decode(-64660930303330L), title);
        intent.putExtra(StringDecoder.decode(-64686700107106L), episodeLabel);
        intent.putExtra(StringDecoder.decode(-64716764878178L), subtitle);
        intent.putExtra(StringDecoder.decode(-64738239714658L), selectedEpisode);
        intent.putExtra(StringDecoder.decode(-64772599453026L), imageUrl);
        intent.putExtra(StringDecoder.decode(-64798369256802L), itemId);
        intent.putExtra(StringDecoder.decode(-64811254158690L), sourceType);
        intent.putExtra(StringDecoder.decode(-64837023962466L), userStatus);
        intent.putExtra(StringDecoder.decode(-64858498798946L), videoUrl);
        intent.putExtra(StringDecoder.decode(-64875678668130L), encodedEpisodes);
        intent.putExtra(StringDecoder.decode(-64910038406498L), resumePosition);
        startActivity(intent);
        // Reset after launch, so a later episode opened from this screen shows the choice dialog
        // instead of resuming at the old position.
        resumePosition = 0;
    }

    public final void showSourceDialog(ArrayList<VideoSource> videoSources) {
        // Labels are copied in order, so dialog index i matches videoSources index i.
        // onSourceSelected relies on that match.
        CharSequence[] items = new CharSequence[videoSources.size()];
        for (int i = 0; i < videoSources.size(); i++) {
            items[i] = videoSources.get(i).getLabel();
        }
        // This local variable shadows the title field, so the dialog heading is a decoded
        // constant, not the show title.
        String title = StringDecoder.decode(-66718219638114L);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialog));
        builder.setTitle(title)
                .setItems(items, (dialogInterface, i) -> onSourceSelected(videoSources, dialogInterface, i))
                .show();
    }

    private void onSourceSelected(ArrayList videoSources, DialogInterface dialogInterface, int i) {
        // The picked source goes back through playEpisode, so it gets the same size lookup and
        // choice dialog as a direct URL.
        String url = ((VideoSource) videoSources.get(i)).getUrl();
        playEpisode(url);
    }

    /**
     * Called first in both extraction callbacks and by playEpisode, so the spinner is cleared on
     * each of those paths.
     */
    public final void hideLoading() {
        isLoading = false;
        loadingUrl = null;
        binding.loadingSpinner.stop();
        binding.loadingBar.setVisibility(View.GONE);
        binding.loadingSpinner.setVisibility(View.GONE);
    }

    public final void showLoading() {
        // Only extractSources calls this, just before a load begins.
        isLoading = true;
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.loadingSpinner.setVisibility(View.VISIBLE);
        binding.loadingSpinner.setEaterColor(getResources().getColor(R.color.yellow));
        binding.loadingSpinner.setPeasColor(getResources().getColor(R.color.red));
        binding.loadingSpinner.start();
    }

    /**
     * The share chooser opens first, then the Ad screen, which also bumps a stored counter in
     * showAd. updateExtras has an empty body.
     */
    public final void shareAndShowAd() {
        shareLink(shareUrl);
        showAd();
        updateExtras();
    }

    public final void updateExtras() {
        // Intentionally empty.
    }

    public final void setupExtras() {
        // Intentionally empty.
    }

    /**
     * Called once from onCreate, before the progress dialog is created.
     */
    public final void initExtras() {
        setupExtras();
        updateExtras();
    }

    public final void extractSources(String videoUrl) {
        // A new DownloadManager is created on each call. Its callback is set before load runs, so
        // results are handled however quickly they arrive.
        DownloadManager extractor = new DownloadManager(this);
        extractor.setCallback(new DownloadManager.Callback() {
            @Override
            public void onResult(ArrayList<VideoSource> videoSources, boolean multiSource) {
                // The spinner is hidden first. With a single source, the first element is played
                // directly. With multiple sources, the list is offered in a chooser, and a null
                // list then does nothing more.
                Episodes.accessHideLoading(Episodes.this);
                if (!multiSource) {
                    Episodes.accessPlayEpisode(Episodes.this, videoSources.get(0).getUrl());
                } else if (videoSources != null) {
                    Episodes.accessShowSources(Episodes.this, videoSources);
                }
            }

            @Override
            public void onFailure() {
                Episodes.accessHideLoading(Episodes.this);
                // Reads the episodeUrl field rather than the videoUrl parameter. The two are equal
                // when this is reached from selectEpisode.
                String url = Episodes.accessEpisodeUrl(Episodes.this);
                // If the failed URL contains any of three markers, a message stored in preferences
                // is shown instead of playback. Otherwise the unresolved URL is passed to
                // playEpisode as it is.
                if (url.contains(StringDecoder.decode(-62891403777378L)) || url.contains(StringDecoder.decode(-62925763515746L)) || url.contains(StringDecoder.decode(-62968713188706L))) {
                    Toast.makeText(Episodes.this, preferences.getString(StringDecoder.decode(-63015957828962L)), Toast.LENGTH_LONG).show();
                } else {
                    Episodes.accessPlayEpisode(Episodes.this, url);
                }
            }
        });

        // A null URL skips the load completely, so neither the spinner nor any callback appears.
        if (videoUrl != null) {
            showLoading();
            extractor.load(videoUrl);
        }
    }

    public final void showOpenWithSheet(String episodeSource) {
        // All three buttons receive the same source: the positive button goes to LinkHandler, the
        // negative to the downloader and the neutral to the external player.
        new BottomSheetBuilder(this, BottomSheetBuilder.Orientation.VERTICAL)
                .setBackgroundColor(R.color.background)
                .setAccentColor(R.color.red)
                .setIcon(R.drawable.ic_choose)
                .setMessage(StringDecoder.decode(-65644477814114L))
                .setPositiveButton(StringDecoder.decode(-65743262061922L), view -> onLinkOption(episodeSource, view))
                .setNegativeButton(StringDecoder.decode(-65820571473250L), view -> onDownloaderOption(episodeSource, view))
                .setNeutralButton(StringDecoder.decode(-65889290949986L), view -> onExternalPlayerOption(episodeSource, view))
                .show();
    }

    public void openInDownloader(String videoUrl) {
        // The component name is built by adding two decoded suffixes to a package name stored in
        // preferences, so the target app depends on that stored value.
        String packageName = preferences.getString(StringDecoder.decode(-64931513242978L));
        Intent mainIntent = new Intent(StringDecoder.decode(-64948693112162L));
        ComponentName componentName = new ComponentName(packageName + StringDecoder.decode(-65064657229154L), packageName + StringDecoder.decode(-65116196836706L));
        mainIntent.setComponent(componentName);
        // Any exception from startActivity, such as no matching activity, is caught. The user is
        // then offered a sheet that opens the downloader's page.
        try {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.putExtra(StringDecoder.decode(-65318060299618L), episodeTitle);
            mainIntent.putExtra(StringDecoder.decode(-65343830103394L), true);
            mainIntent.putExtra(StringDecoder.decode(-65369599907170L), videoUrl);
            startActivity(mainIntent);
        } catch (Exception e) {
            new BottomSheetBuilder(this, BottomSheetBuilder.Orientation.VERTICAL)
                    .setBackgroundColor(R.color.background)
                    .setAccentColor(R.color.red)
                    .setIcon(R.drawable.ic_download)
                    .setMessage(StringDecoder.decode(-65386779776354L))
                    .setPositiveButton(StringDecoder.decode(-65558578468194L), view -> openDownloaderPage(view))
                    .show();
        }
    }

    private void openDownloaderPage(View view) {
        // Opens a URI read from preferences, with no fallback if nothing can handle it.
        Intent intent = new Intent(StringDecoder.decode(-67190666040674L), Uri.parse(preferences.getString(StringDecoder.decode(-67306630157666L))));
        startActivity(intent);
    }

    private void openPlayerStore(View view) {
        // Opens a fixed decoded URI. It is reached only after the external player could not be
        // started.
        Intent intent = new Intent(StringDecoder.decode(-66782644147554L), Uri.parse(StringDecoder.decode(-66898608264546L)));
        startActivity(intent);
    }

    private void onLinkOption(String episodeSource, View view) {
        // Hands the source to LinkHandler with the episode title and a decoded mode string.
        LinkHandler.open(this, episodeSource, episodeTitle, StringDecoder.decode(-67186371073378L));
    }

    private void onDownloaderOption(String episodeSource, View view) {
        // Sources with either marker go to LinkHandler with another mode string. All others go to
        // the downloader app.
        if (episodeSource.contains(StringDecoder.decode(-67143421400418L)) || episodeSource.contains(StringDecoder.decode(-67164896236898L))) {
            LinkHandler.open(this, episodeSource, episodeTitle, StringDecoder.decode(-67182076106082L));
        } else {
            openInDownloader(episodeSource);
        }
    }

    private void onExternalPlayerOption(String episodeSource, View view) {
        openInExternalPlayer(episodeSource);
    }

    private void onShareChoice(String value, DialogInterface dialogInterface, int i) {
        // Sharing proceeds only when userStatus equals the decoded value. Any other status just
        // shows a toast.
        if (userStatus.equals(StringDecoder.decode(-67353874797922L))) {
            // Set before the call because shareAndShowAd reads the field, not a parameter.
            shareUrl = value;
            shareAndShowAd();
        } else {
            Toast.makeText(this, StringDecoder.decode(-67362464732514L), Toast.LENGTH_LONG).show();
        }
    }

    private void onDownloadChoice(String episode, DialogInterface dialogInterface, int i) {
        String serviceName = StringDecoder.decode(-67487018784098L);
        // The UI mode is queried again here instead of reading isTelevision. TV mode, or a marker
        // in the URL, blocks downloading with a toast.
        UiModeManager uiModeManager = (UiModeManager) getSystemService(serviceName);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION || episode.contains(StringDecoder.decode(-67517083555170L))) {
            Toast.makeText(this, StringDecoder.decode(-67547148326242L), Toast.LENGTH_LONG).show();
        } else {
            // When the preference matches and any of three markers is present, the link is shared.
            // Two other markers route to LinkHandler. Everything else gets the open-with sheet.
            if (preferences.getString(StringDecoder.decode(-67654522508642L)).equals(StringDecoder.decode(-67671702377826L)) && (episode.contains(StringDecoder.decode(-67693177214306L)) || episode.contains(StringDecoder.decode(-67710357083490L)) || episode.contains(StringDecoder.decode(-67736126887266L)))) {
                shareLink(episode);
            } else {
                if (episode.contains(StringDecoder.decode(-67753306756450L)) || episode.contains(StringDecoder.decode(-67774781592930L))) {
                    LinkHandler.open(this, episode, episodeTitle, StringDecoder.decode(-67791961462114L));
                } else {
                    showOpenWithSheet(episode);
                }
            }
        }
    }

    private void onPlayChoice(String url, DialogInterface dialogInterface, int i) {
        // Three routes: Embed is started inline when the preference and markers match, Embed is
        // reached through openEmbed for another marker, and Player handles everything else.
        if (preferences.getString(StringDecoder.decode(-67796256429410L)).equals(StringDecoder.decode(-67813436298594L)) && (url.contains(StringDecoder.decode(-67834911135074L)) || url.contains(StringDecoder.decode(-67852091004258L)) || url.contains(StringDecoder.decode(-67877860808034L)))) {
            Intent intent = new Intent(this, Embed.class);
            intent.putExtra(StringDecoder.decode(-67895040677218L), url);
            startActivity(intent);
        } else if (url.contains(StringDecoder.decode(-67912220546402L))) {
            openEmbed(url);
        } else {
            openPlayer(url);
        }
    }

    // Resumes directly when a position is stored, opens straight away on TV, otherwise lets the user choose.
    public final void playEpisode(String url) {
        // The size lookup starts for every URL before branching. It runs in the background, so its
        // toast can appear after the next screen opens.
        fetchFileSize(url);
        hideLoading();
        if (resumePosition > 0) {
            openPlayer(url);
            return;
        }
        if (isTelevision) {
            if (url.contains(StringDecoder.decode(-63960850634082L))) {
                openEmbed(url);
            } else {
                openPlayer(url);
            }
        } else {
            // The neutral button's label is picked from two encoded constants according to
            // userStatus. onShareChoice still checks userStatus again when the button is pressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(StringDecoder.decode(-63990915405154L))
                    .setPositiveButton(StringDecoder.decode(-64106879522146L), (dialogInterface, i) -> onPlayChoice(url, dialogInterface, i))
                    .setNegativeButton(StringDecoder.decode(-64136944293218L), (di, i) -> onDownloadChoice(url, di, i))
                    .setNeutralButton(StringDecoder.decode(userStatus.equals(StringDecoder.decode(-64175598998882L)) ? -64184188933474L : -64222843639138L), (di, i) -> onShareChoice(url, di, i));
            builder.show();
        }
    }

    // Reads the content length of the video in the background and shows it as a toast.
    @SuppressLint("StaticFieldLeak")
    public final void fetchFileSize(String video) {
        // URLs containing either marker are skipped, so they get no request and no toast.
        if (!video.contains(StringDecoder.decode(-63574303577442L)) && !video.contains(StringDecoder.decode(-63600073381218L))) {
            new AsyncTask<Void, Void, String>() {
                @Override
                public void onPostExecute(String string) {
                    super.onPostExecute(string);
                    // A null result means the request threw IOException in doInBackground.
                    if (string == null) {
                        return;
                    }
                    // The result is stored with a decoded prefix. The toast is skipped only when
                    // the raw result equals the decoded value.
                    Episodes.accessSetFileSizeText(Episodes.this, StringDecoder.decode(-62814094366050L) + string);
                    if (!string.equals(StringDecoder.decode(-62874223908194L))) {
                        Toast.makeText(Episodes.this, Episodes.accessFileSizeText(Episodes.this), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public String doInBackground(Void... voids) {
                    try {
                        // Runs on AsyncTask's worker thread. connect fetches the headers, and the
                        // reported length is -1 when the server gives none, which formatFileSize
                        // maps to its fixed result for sizes of zero or less.
                        URL url = new URL(video);
                        URLConnection urlConnection = url.openConnection();
                        urlConnection.connect();
                        // getContentLengthLong exists from Android N. Older versions use the int
                        // variant, which returns -1 for lengths above Integer.MAX_VALUE.
                        long fileLength = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? urlConnection.getContentLengthLong() : urlConnection.getContentLength();
                        // Only HTTP connections have disconnect, so other connection types are
                        // left as they are.
                        if (urlConnection instanceof HttpURLConnection) {
                            ((HttpURLConnection) urlConnection).disconnect();
                        }
                        return Episodes.accessFormatFileSize(Episodes.this, fileLength);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }.execute(new Void[0]);
        }
    }

    public final String formatFileSize(long size) {
        // Zero, negative and unknown (-1) sizes return a fixed decoded string before log10 is
        // reached, since log10 of those values is not finite.
        if (size <= 0) {
            return StringDecoder.decode(-63621548217698L);
        }
        String[] units = new String[]{StringDecoder.decode(-63638728086882L), StringDecoder.decode(-63647318021474L), StringDecoder.decode(-63660202923362L), StringDecoder.decode(-63673087825250L), StringDecoder.decode(-63685972727138L)};
        // The unit index is the whole number of base-1024 steps in size. For example, 1536 bytes
        // gives log10(1536) / log10(1024) ≈ 1.06, truncated to 1. The size is then 1536 / 1024 =
        // 1.5, shown with units[1]. Below 1024^5 bytes the index reaches at most 4, inside the
        // five-entry units array.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The number is formatted with a decoded DecimalFormat pattern, then a decoded separator
        // is added, then the unit name.
        return new DecimalFormat(StringDecoder.decode(-63698857629026L)).format(((double) size) / Math.pow(1024, digitGroups)) + StringDecoder.decode(-63733217367394L) + units[digitGroups];
    }

    public void openInExternalPlayer(String url) {
        try {
            // A decoded suffix on episodeTitle is chosen by whether the URL contains a marker, and
            // the result is sent as the second string extra.
            String referer = url.contains(StringDecoder.decode(-65958010426722L)) ? episodeTitle + StringDecoder.decode(-65979485263202L) : episodeTitle + StringDecoder.decode(-66000960099682L);
            Intent playerIntent = new Intent(StringDecoder.decode(-66022434936162L));
            playerIntent.setClassName(StringDecoder.decode(-66138399053154L), StringDecoder.decode(-66185643693410L));
            playerIntent.putExtra(StringDecoder.decode(-66267248072034L), url);
            playerIntent.putExtra(StringDecoder.decode(-66378917221730L), referer);
            playerIntent.putExtra(StringDecoder.decode(-66494881338722L), true);
            startActivity(playerIntent);
        } catch (ActivityNotFoundException e) {
            new BottomSheetBuilder(this, BottomSheetBuilder.Orientation.HORIZONTAL)
                    .setBackgroundColor(R.color.background)
                    .setAccentColor(R.color.red)
                    .setIcon(R.drawable.ic_choose)
                    .setMessage(StringDecoder.decode(-66542125978978L))
                    .setPositiveButton(StringDecoder.decode(-66683859899746L), view -> openPlayerStore(view))
                    .show();
        }
    }

    public final void showAd() {
        // The stored counter is read through one decoded key and written through another, then the
        // Ad screen starts.
        preferences.putInt(StringDecoder.decode(-65592938206562L), preferences.getInt(StringDecoder.decode(-65605823108450L)) + 1);
        startActivity(new Intent(this, Ad.class));
    }
}
