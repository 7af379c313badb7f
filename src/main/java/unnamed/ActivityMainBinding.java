/*
 * Binds the views of the activity_main layout to typed final fields, so callers can reach each
 * child without doing their own lookups. Either inflate method inflates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind finds twenty-four children by resource id,
 * casts each to its expected widget type, and passes them with the root to the constructor. If any
 * child lookup yields null, bind throws instead of returning a partly filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.stevenyang.snowfalling.SnowFlakesLayout;
import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;
import com.roughike.bottombar.BottomBar;
import com.smarteist.autoimageslider.SliderView;

/**
 * Each field is assigned once in the constructor. It is non-null when the binding comes from bind
 * or inflate, but the constructor itself does not check its arguments.
 */
public final class ActivityMainBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RelativeLayout adcBanner;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final Button crash;

  @NonNull
  public final ImageView faq;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final TextView flash;

  @NonNull
  public final ImageView happy;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PacmanLoadingView pacLoading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final Button retry;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SnowFlakesLayout snowflakeLayout;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout unityBanner;

  @NonNull
  public final TextView version;

  @NonNull
  public final RelativeLayout vunBanner;

  @NonNull
  public final ImageView website;

  @NonNull
  public final ImageView youtube;

  /**
   * Arguments are stored in parameter order. Ten of them are ImageViews and six are
   * RelativeLayouts, so swapping two same-typed arguments compiles but silently mislabels views;
   * direct callers must keep this exact order.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull RelativeLayout adcBanner, @NonNull BottomBar bottomBar, @NonNull Button crash,
      @NonNull ImageView faq, @NonNull ImageView fav, @NonNull TextView flash,
      @NonNull ImageView happy, @NonNull SliderView imageSlider, @NonNull ImageView info,
      @NonNull RelativeLayout loading, @NonNull ImageView logo, @NonNull PacmanLoadingView pacLoading,
      @NonNull ImageView poster, @NonNull Button retry, @NonNull ImageView share,
      @NonNull SnowFlakesLayout snowflakeLayout, @NonNull ImageView telegram,
      @NonNull RelativeLayout top, @NonNull RelativeLayout unityBanner, @NonNull TextView version,
      @NonNull RelativeLayout vunBanner, @NonNull ImageView website, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.adView = adView;
    this.adcBanner = adcBanner;
    this.bottomBar = bottomBar;
    this.crash = crash;
    this.faq = faq;
    this.fav = fav;
    this.flash = flash;
    this.happy = happy;
    this.imageSlider = imageSlider;
    this.info = info;
    this.loading = loading;
    this.logo = logo;
    this.pacLoading = pacLoading;
    this.poster = poster;
    this.retry = retry;
    this.share = share;
    this.snowflakeLayout = snowflakeLayout;
    this.telegram = telegram;
    this.top = top;
    this.unityBanner = unityBanner;
    this.version = version;
    this.vunBanner = vunBanner;
    this.website = website;
    this.youtube = youtube;
  }

  /**
   * Returns the root that bind received, whether or not inflate attached it to a parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the tree detached, so no parent-derived layout parameters
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout parameters for the root
    // without adding it; adding happens below only on request.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws while the root already
    // sits in the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. A lookup that returns a view of the wrong
   * class throws ClassCastException at its cast, not the descriptive error below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Because id is reassigned before every search, it holds the id that failed. For
    // example, if adView and adcBanner are found but bottomBar is not, id equals R.id.bottomBar at
    // the break and the message names that resource.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adc_Banner;
      RelativeLayout adcBanner = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (adcBanner == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomBar bottomBar = (BottomBar) ViewFinder.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.crash;
      Button crash = (Button) ViewFinder.findChildViewById(rootView, id);
      if (crash == null) {
        break missingId;
      }

      id = R.id.faq;
      ImageView faq = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.flash;
      TextView flash = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.happy;
      ImageView happy = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (happy == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = (SliderView) ViewFinder.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pac_loading;
      PacmanLoadingView pacLoading = (PacmanLoadingView) ViewFinder.findChildViewById(rootView, id);
      if (pacLoading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = (Button) ViewFinder.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.snowflakelayout;
      SnowFlakesLayout snowflakeLayout = (SnowFlakesLayout) ViewFinder.findChildViewById(rootView, id);
      if (snowflakeLayout == null) {
        break missingId;
      }

      id = R.id.telegram;
      ImageView telegram = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.unity_Banner;
      RelativeLayout unityBanner = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (unityBanner == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.vun_Banner;
      RelativeLayout vunBanner = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (vunBanner == null) {
        break missingId;
      }

      id = R.id.website;
      ImageView website = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, adcBanner, bottomBar,
          crash, faq, fav, flash, happy, imageSlider, info, loading, logo, pacLoading, poster,
          retry, share, snowflakeLayout, telegram, top, unityBanner, version, vunBanner, website,
          youtube);
    }
    // The local variable reuses the label's name, which Java allows because labels live in a
    // separate namespace. getResourceName yields the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
