/*
 * Shows a list of movies for a source picked by intent extras. It loads a page over the network,
 * parses it into items and binds them to a filterable list. onCreate picks a branch by sourceType:
 * two branches build categoryPath and sourceUrl from sourceName and call fetchMovies, and a third
 * shows MovieCatalog.dubbedItems at once. fetchMovies fetches sourceUrl on an IO thread and passes
 * the text to populateList on the main thread; populateList may then call fetchCategory, whose
 * result fills the static categoryItems that selectCategory reads when a row is tapped. The isBusy
 * flag blocks taps, search and filtering until loading ends, and onDestroy disposes both
 * subscription groups.
 */
package com.talnotix.pikachu.view;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnotix.pikachu.R;

import java.util.ArrayList;

import unnamed.AdsInitializer;
import unnamed.BaseActivity;
import unnamed.Category;
import unnamed.CategoryParser;
import unnamed.ConfigResult;
import unnamed.ConfigSettings;
import unnamed.MovieAdapter;
import unnamed.MovieCatalog;
import unnamed.MovieItem;
import unnamed.MoviesBinding;
import unnamed.PageLoader;
import unnamed.PreferenceStore;
import unnamed.RemoteConfig;
import unnamed.StringDecoder;
import unnamed.UrlDecoder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class Movies extends BaseActivity {
  public ArrayList<MovieItem> movies;
  /**
   * Static, so it is shared by every Movies instance; onPageLoaded replaces it with
   * CategoryParser.categories, and selectCategory reads it.
   */
  public static ArrayList<Category> categoryItems = new ArrayList<Category>();
  public MovieAdapter adapter;
  /**
   * isTvMode stays null until onCreate sets it, so populateList must not run before onCreate or
   * unboxing it throws.
   */
  public Boolean showDetails = Boolean.valueOf(false), isTvMode;
  public boolean openedFromSearch;
  public String categoryKey, movieId, movieYear, movieLink, movieType, 
  movieGenre, movieRating, movieDuration, movieQuality, sourceType, 
  sourceName, sourceUrl, categoryPath, baseUrl = StringDecoder.decode(-95799443199330L);
  
  /**
   * isBusy starts true so row taps, the search button and filtering do nothing until a load
   * finishes; it is cleared in onPageLoaded, at the end of populateList's non-category path, and
   * in onCreate's dubbed branch.
   */
  public Boolean isLoading = Boolean.valueOf(false), isFirstRun = Boolean.valueOf(true), isBusy = Boolean.valueOf(true);

  public PreferenceStore prefs;
  public int selectedId;
  public String referer = StringDecoder.decode(-95820918035810L);
  
  /**
   * Holds the fetchMovies request; each retry adds another subscription here, and all of them are
   * disposed together in onDestroy.
   */
  public final CompositeDisposable loadSubscriptions = new CompositeDisposable();
  
  /**
   * Holds the fetchCategory request, kept apart from loadSubscriptions but disposed at the same
   * point in onDestroy.
   */
  public final CompositeDisposable searchSubscriptions = new CompositeDisposable();
  
  public MoviesBinding binding;
  
  private void onSearchHintClick(View view) {
    this.binding.searchField.setHint(R.string.hint_search);
  }
  
  /**
   * In details mode the search button reloads the list through the remote config path instead of
   * opening search; otherwise it opens SearchMovies with sourceName, but only once loading has
   * finished.
   */
  private void onSearchClick(View view) {
    if (showDetails.booleanValue()) {
      loadRemoteConfig();
      return;
    } 
    if (!isBusy.booleanValue()) {
      Intent intent = new Intent(this, SearchMovies.class);
      intent.putExtra(StringDecoder.decode(-98097250702690L), this.sourceName);
      startActivity(intent);
    } 
  }
  
  /**
   * Only a successful fetch fills the list; the text stored under the decoded key is parsed by
   * populateList just like a downloaded page.
   */
  private void onConfigFetched(RemoteConfig remoteConfig, ConfigResult task) {
    if (task.isSuccessful())
      populateList(remoteConfig.getString(StringDecoder.decode(-97233962276194L))); 
  }
  
  /**
   * Scans movies in order and takes the first entry whose title equals the tapped row's title, so
   * duplicate titles always resolve to the earliest entry, and a tap with no title match does
   * nothing.
   */
  private void onMovieItemClick(AdapterView adapterView, View view, int pos, long id) {
    if (isBusy.booleanValue())
      return; 
    // Find the clicked entry by matching its title text
    for (int position = 0; position < movies.size(); position++) {
      if (TextUtils.equals(((TextView)view.findViewById(R.id.title)).getText(), movies.get(position).getTitle())) {
        String type = movies.get(position).getTitle();
        movieType = type;
        // Two reserved titles act as navigation rows: one opens search, the other reopens this
        // activity with a fixed source type extra; any other row copies its fields and goes on to
        // the category lookup.
        if (type.equals(StringDecoder.decode(-97255437112674L))) {
          Intent intent = new Intent(this, SearchMovies.class);
          intent.putExtra(StringDecoder.decode(-97285501883746L), sourceName);
          startActivity(intent);
        } else if (movieType.equals(StringDecoder.decode(-97302681752930L))) {
          Intent intent = new Intent(this, Movies.class);
          intent.putExtra(StringDecoder.decode(-97332746524002L), sourceName);
          intent.putExtra(StringDecoder.decode(-97349926393186L), StringDecoder.decode(-97367106262370L));
          startActivity(intent);
        } else {
          // These fields are kept on the activity because selectCategory and openMovieDetails read
          // them rather than taking parameters.
          categoryKey = movies.get(position).getKey();
          movieQuality = movies.get(position).getQuality();
          movieType = movies.get(position).getTitle();
          movieLink = movies.get(position).getLink();
          movieYear = movies.get(position).getYear();
          movieId = movies.get(position).getId();
          selectCategory();
        } 
        // Stops after the first match so a single tap never starts more than one navigation from
        // this loop.
        break;
      } 
    } 
  }
  
  /**
   * Fetches categoryPath off the main thread; success goes to onPageLoaded and failure to
   * showLoadError, both on the main thread because they touch views.
   */
  public void fetchCategory() {
    this.searchSubscriptions.add(PageLoader.get(this.categoryPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onPageLoaded, e -> showLoadError(e)));
  }
  
  /**
   * Hides retry and starts the loader before the request, so a retry looks like a fresh load;
   * success goes to populateList and failure to showNetworkError.
   */
  public final void fetchMovies() {
    this.binding.retryButton.setVisibility(View.GONE);
    int eaterColor = getResources().getColor(R.color.yellow), 
    peasColor = getResources().getColor(R.color.red);
    this.binding.loader.setEaterColor(eaterColor);
    this.binding.loader.setPeasColor(peasColor);
    this.binding.loader.start();
    this.loadSubscriptions.add(PageLoader.get(sourceUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::populateList, e -> showNetworkError(e)));
  }
  
  /**
   * Sets up the same loader display as fetchMovies, then sets a zero minimum fetch interval and
   * loads defaults from R.xml.config before fetching; the result reaches populateList through
   * onConfigFetched.
   */
  public final void loadRemoteConfig() {
    this.binding.retryButton.setVisibility(View.GONE);
    int eaterColor = getResources().getColor(R.color.yellow), 
      peasColor = getResources().getColor(R.color.red);
    this.binding.loader.setEaterColor(eaterColor);
    this.binding.loader.setPeasColor(peasColor);
    this.binding.loader.start();
    AdsInitializer.initialize(this);
    RemoteConfig remoteConfig = RemoteConfig.getInstance();
    remoteConfig.setConfigSettings((new ConfigSettings.Builder())
      .setMinimumFetchIntervalInSeconds(0L)
      .build());
    remoteConfig.setDefaults(R.xml.config);
    remoteConfig.fetch().addOnCompleteListener(this, remoteConfigTask -> onConfigFetched(remoteConfig, remoteConfigTask));
  }
  
  /**
   * Final step of the category path: stops the loader, swaps in the parsed categories, clears
   * isBusy, and when opened from search starts another Movies screen with sourceName and a fixed
   * extra.
   */
  public void onPageLoaded(String json) {
    this.binding.loader.stop();
    this.binding.errorView.setVisibility(View.GONE);
    CategoryParser categoryParser = new CategoryParser(json);
    categoryParser.parse();
    categoryItems = CategoryParser.categories;
    isBusy = Boolean.valueOf(false);
    if (openedFromSearch) {
      Intent intent = new Intent(this, Movies.class);
      intent.putExtra(StringDecoder.decode(-96559652410722L), this.sourceName);
      intent.putExtra(StringDecoder.decode(-96576832279906L), StringDecoder.decode(-96594012149090L));
      startActivity(intent);
    } 
  }
  
  private void onRetryClick(View view) {
    fetchMovies();
  }
  
  @Override
  public void onBackPressed() {
    // A first back press only clears a non-empty search field and consumes the press; the next
    // press with an empty field leaves the screen.
    if (!this.binding.searchField.getText().toString().isEmpty()) {
      this.binding.searchField.setText(StringDecoder.decode(-96843120252258L));
      return;
    } 
    super.onBackPressed();
  }
  
  /**
   * Packs the fields set by onMovieItemClick and selectCategory into extras for the Movie screen,
   * under the same decoded keys each time.
   */
  public final void openMovieDetails() {
    Intent intent = new Intent(this, Movie.class);
    intent.putExtra(StringDecoder.decode(-96611192018274L), movieType);
    intent.putExtra(StringDecoder.decode(-96636961822050L), movieId);
    intent.putExtra(StringDecoder.decode(-96662731625826L), movieLink);
    intent.putExtra(StringDecoder.decode(-96684206462306L), movieYear);
    intent.putExtra(StringDecoder.decode(-96718566200674L), movieQuality);
    intent.putExtra(StringDecoder.decode(-96744336004450L), movieRating);
    intent.putExtra(StringDecoder.decode(-96761515873634L), selectedId);
    intent.putExtra(StringDecoder.decode(-96778695742818L), movieGenre);
    intent.putExtra(StringDecoder.decode(-96800170579298L), movieDuration);
    intent.putExtra(StringDecoder.decode(-96825940383074L), sourceName);
    startActivity(intent);
  }
  
  /**
   * Compares categoryKey with every category's key and opens details on each match, so duplicate
   * keys launch one Movie screen per match and no match launches nothing; categoryKey must already
   * be set by a row tap.
   */
  public final void selectCategory() {
    for (Category category : categoryItems) {
      if (categoryKey.equals(category.getKey())) {
        movieDuration = category.getDuration();
        movieGenre = category.getGenre();
        movieRating = category.getRating();
        openMovieDetails();
      } 
    } 
  }
  
  /**
   * A toast appears only when the device reports no connection, while the error view and retry
   * button are shown for any failure.
   */
  private void showLoadError(Throwable error) {
    if (!isNetworkAvailable())
      Toast.makeText(this, StringDecoder.decode(-96941904500066L), Toast.LENGTH_LONG).show(); 
    this.binding.errorView.setVisibility(View.VISIBLE);
    this.binding.retryButton.setVisibility(View.VISIBLE);
  }
  
  /**
   * Same handling as showLoadError, used for the main list request so retry leads back to
   * fetchMovies.
   */
  private void showNetworkError(Throwable error) {
    if (!isNetworkAvailable())
      Toast.makeText(this, StringDecoder.decode(-97087933388130L), Toast.LENGTH_LONG).show(); 
    this.binding.errorView.setVisibility(View.VISIBLE);
    this.binding.retryButton.setVisibility(View.VISIBLE);
  }
  
  /**
   * A missing active network counts as offline, and any exception while asking the connectivity
   * service also returns false.
   */
  public boolean isNetworkAvailable() {
    try {
      NetworkInfo networkInfo = ((ConnectivityManager)getSystemService(StringDecoder.decode(-96847415219554L))).getActiveNetworkInfo();
      return (networkInfo != null) ? networkInfo.isConnected() : false;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    } 
  }
  
  /**
   * Parses the page for sourceType into the static MovieCatalog.items and may insert fixed rows at
   * the front. In TV mode a header row goes at 0, and for the matching sourceType a second row
   * goes at 1, so parsed items start at 2; outside TV mode only the matching sourceType adds one
   * row, at 0.
   */
  public void populateList(String json) {
    MovieCatalog movieCatalog = new MovieCatalog(json, sourceType);
    movieCatalog.parse();
    int i = 0;
    if (isTvMode.booleanValue()) {
      MovieCatalog.items.add(
          0,
          new MovieItem(
            StringDecoder.decode(-96160220452194L),
            StringDecoder.decode(-96164515419490L),
            this.binding.titleView.getText().toString(),
            StringDecoder.decode(-96194580190562L),
            this.sourceName + StringDecoder.decode(-96198875157858L),
            StringDecoder.decode(-96241824830818L)));
      if (this.sourceType.equals(StringDecoder.decode(-96246119798114L))) {
        i = 1;
        MovieCatalog.items.add(i,
          new MovieItem(StringDecoder.decode(-96267594634594L),
            StringDecoder.decode(-96271889601890L),
            StringDecoder.decode(-96301954372962L),
            StringDecoder.decode(-96332019144034L),
            this.sourceName + StringDecoder.decode(-96336314111330L),
            StringDecoder.decode(-96379263784290L)));
      }
    } else if (this.sourceType.equals(StringDecoder.decode(-96383558751586L))) {
      MovieCatalog.items.add(i,
          new MovieItem(StringDecoder.decode(-96405033588066L),
            StringDecoder.decode(-96409328555362L),
            StringDecoder.decode(-96439393326434L),
            StringDecoder.decode(-96469458097506L),
            this.sourceName + StringDecoder.decode(-96473753064802L),
            StringDecoder.decode(-96516702737762L)));
    } 
    // movies refers to the same list object as MovieCatalog.items, so the inserted rows and parsed
    // rows are what the adapter shows.
    this.movies = MovieCatalog.items;
    this.adapter = new MovieAdapter(getApplicationContext(), this.movies, this.showDetails.booleanValue());
    this.binding.movieList.setAdapter(this.adapter);
    // When the stored flag matches, categories are fetched next and the loader keeps running with
    // isBusy still true until onPageLoaded; otherwise loading ends here.
    if (this.prefs.getString(StringDecoder.decode(-96520997705058L)).equals(StringDecoder.decode(-96538177574242L))) {
      fetchCategory();
      return;
    } 
    this.binding.loader.stop();
    this.binding.errorView.setVisibility(View.GONE);
    this.isBusy = Boolean.valueOf(false);
  }
  
  public final void checkConfigFlag() {
    this.prefs.getString(StringDecoder.decode(-96903249794402L)).equals(StringDecoder.decode(-96920429663586L));
  }
  
  /**
   * Reads a URL from prefs through UrlDecoder and first tries an intent aimed at a specific
   * component; if that throws, it retries with a plain intent, and a second failure is swallowed
   * so the tap does nothing.
   */
  private void openInBrowser(View view) {
    String url = UrlDecoder.decode(this.prefs.getString(StringDecoder.decode(-97384286131554L)), true);
    Intent intent = new Intent(StringDecoder.decode(-97397171033442L), Uri.parse(url));
    intent.setClassName(StringDecoder.decode(-97513135150434L),
        StringDecoder.decode(-97594739529058L));
    intent.putExtra(StringDecoder.decode(-97749358351714L),
        StringDecoder.decode(-97899682207074L));
    try {
      startActivity(intent);
      return;
    } catch (Exception exception) {
      try {
        startActivity(
          new Intent(StringDecoder.decode(-97981286585698L), 
            Uri.parse(url)));
      } catch (Exception ignored) {}
      return;
    } 
  }
  
  @Override
  @SuppressLint({"SetTextI18n"})
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Layout stable + layout fullscreen, drawn behind a transparent status bar
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    this.binding = MoviesBinding.inflate(getLayoutInflater());
    setContentView(this.binding.getRoot());
    this.prefs = new PreferenceStore(this);
    checkConfigFlag();
    // UI mode is read here once; TV mode hides the header and, a few lines down, the search
    // button, and isTvMode later decides which rows populateList inserts.
    UiModeManager uiModeManager = (UiModeManager)getSystemService(StringDecoder.decode(-95850982806882L));
    if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
      this.binding.headerView.setVisibility(View.GONE); 
    this.movies = new ArrayList<MovieItem>();
    // Missing boolean extras default to false, so a plain launch shows the normal list and does
    // not chain into another screen.
    this.sourceName = getIntent().getStringExtra(StringDecoder.decode(-95881047577954L));
    this.sourceType = getIntent().getStringExtra(StringDecoder.decode(-95898227447138L));
    this.openedFromSearch = getIntent().getBooleanExtra(StringDecoder.decode(-95915407316322L), false);
    this.showDetails = Boolean.valueOf(getIntent().getBooleanExtra(StringDecoder.decode(-95932587185506L), false));
    this.isTvMode = Boolean.valueOf((uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION));
    if (this.isTvMode.booleanValue())
      this.binding.searchButton.setVisibility(View.GONE); 
    this.binding.searchButton.setOnClickListener(view -> onSearchClick(view));
    if (this.showDetails.booleanValue())
      this.binding.titleView.setText(StringDecoder.decode(-95975536858466L)); 
    // A null or unmatched sourceType loads nothing and leaves isBusy true, so taps and filtering
    // stay off.
    if (this.sourceType != null) {
      if (this.sourceType.equals(StringDecoder.decode(-96018486531426L))) {
        this.binding.titleView.setText(R.string.hollywood);
        // Both URLs are sourceName with a different decoded suffix, so sourceName must hold a base
        // address for either request to work.
        this.categoryPath = (new StringBuilder()).append(this.sourceName).append(StringDecoder.decode(-96078616073570L)).toString();
        this.sourceUrl = 
          (new StringBuilder()).append(this.sourceName)
          .append(StringDecoder.decode(-96091500975458L)).toString();
        fetchMovies();
      } else if (this.sourceType.equals(StringDecoder.decode(-96039961367906L))) {
        this.binding.titleView.setText(R.string.bollywood);
        this.categoryPath = (new StringBuilder(this.sourceName)).append(StringDecoder.decode(-96100090910050L))
          .toString();
        this.sourceUrl = (new StringBuilder()).append(this.sourceName)
          .append(StringDecoder.decode(-96112975811938L))
            .toString();
        fetchMovies();
      } else if (this.sourceType.equals(StringDecoder.decode(-96061436204386L))) {
        // This branch shows MovieCatalog.dubbedItems as held in memory, with no network call, and
        // marks loading finished right away.
        this.movies = MovieCatalog.dubbedItems;
        this.adapter = new MovieAdapter(getApplicationContext(), this.movies, this.showDetails.booleanValue());
        this.binding.movieList.setAdapter(this.adapter);
        this.binding.titleView.setText(R.string.hindi_dubbed_movies);
        this.isBusy = Boolean.valueOf(false);
        this.binding.loader.stop();
        this.binding.errorView.setVisibility(View.GONE);
      }
    }
    // The poster image address comes from prefs; a second pref value can hide the poster, and
    // tapping it runs openInBrowser.
    RequestOptions imageRequest = new RequestOptions();
    Glide.with(this).applyDefaultRequestOptions(imageRequest)
      .load(this.prefs.getString(
          StringDecoder.decode(-96121565746530L)))
      .into(this.binding.posterView);
    if (this.prefs.getString(StringDecoder.decode(-96134450648418L))
      .equals(StringDecoder.decode(-96155925484898L)))
      this.binding.posterView.setVisibility(View.GONE); 
    this.binding.posterView.setOnClickListener(view -> openInBrowser(view));
    this.binding.retryButton.setOnClickListener(view -> onRetryClick(view));
    this.binding.searchField.setOnClickListener(view -> onSearchHintClick(view));
    // The isBusy check also keeps filtering away from adapter before one exists, since adapter is
    // only assigned once a list is bound.
    this.binding.searchField.addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable editable) {
            Movies.this.binding.searchField.setHint(StringDecoder.decode(-95769378428258L));
          }
          
          @Override
          public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            Movies.this.binding.searchField.setHint(R.string.hint_search);
          }
          
          @Override
          public void onTextChanged(CharSequence text, int start, int before, int count) {
            if (!Movies.this.isBusy.booleanValue())
              Movies.this.adapter.getFilter().filter(text); 
          }
        });
    // Row taps go through onMovieItemClick, which ignores them while isBusy is true.
    this.binding.movieList.setOnItemClickListener((adapterView, view, pos, id) -> onMovieItemClick(adapterView, view, pos, id));
  }
  
  @Override
  public void onDestroy() {
    // Disposing both groups stops pending callbacks from touching the binding once the activity is
    // gone.
    this.loadSubscriptions.dispose();
    this.searchSubscriptions.dispose();
    super.onDestroy();
  }
}
