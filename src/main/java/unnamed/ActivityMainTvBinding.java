/*
 * Binds the activity_main_tv layout's root and thirteen children to final fields, following the
 * same path as the activity_main binding. inflate builds the tree, optionally adds it to a parent,
 * and bind resolves each child by id before calling the constructor. This layout requires a
 * GridView and a RecyclerView in place of the slider, bottom bar and icon views. A missing child
 * aborts binding with an exception that names its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.stevenyang.snowfalling.SnowFlakesLayout;
import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;

/**
 * Fields are non-null when built through bind or inflate; the constructor does not check them.
 */
public final class ActivityMainTvBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RelativeLayout adcBanner;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PacmanLoadingView pacLoading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retry;

  @NonNull
  public final SnowFlakesLayout snowflakeLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout unityBanner;

  @NonNull
  public final RelativeLayout vunBanner;

  /**
   * The five RelativeLayout parameters after the root, and the two ImageViews logo and poster,
   * share types. Passing them out of order compiles but swaps which view each field refers to.
   */
  public ActivityMainTvBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull RelativeLayout adcBanner, @NonNull GridView gridView,
      @NonNull RelativeLayout loading, @NonNull ImageView logo,
      @NonNull PacmanLoadingView pacLoading, @NonNull ImageView poster,
      @NonNull RecyclerView recyclerview, @NonNull Button retry,
      @NonNull SnowFlakesLayout snowflakeLayout, @NonNull RelativeLayout top,
      @NonNull RelativeLayout unityBanner, @NonNull RelativeLayout vunBanner) {
    this.rootView = rootView;
    this.adView = adView;
    this.adcBanner = adcBanner;
    this.gridView = gridView;
    this.loading = loading;
    this.logo = logo;
    this.pacLoading = pacLoading;
    this.poster = poster;
    this.recyclerview = recyclerview;
    this.retry = retry;
    this.snowflakeLayout = snowflakeLayout;
    this.top = top;
    this.unityBanner = unityBanner;
    this.vunBanner = vunBanner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; whether the root is added is decided by the
    // check below.
    View root = inflater.inflate(R.layout.activity_main_tv, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTvBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block, id names
    // the child that was missing. Later children are not searched.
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

      id = R.id.gridView;
      GridView gridView = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (gridView == null) {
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

      id = R.id.recyclerview;
      // A RecyclerView is required like every other child; a layout without it fails here even if
      // all views before it were found.
      RecyclerView recyclerview = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = (Button) ViewFinder.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.snowflakelayout;
      SnowFlakesLayout snowflakeLayout = (SnowFlakesLayout) ViewFinder.findChildViewById(rootView, id);
      if (snowflakeLayout == null) {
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

      id = R.id.vun_Banner;
      RelativeLayout vunBanner = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (vunBanner == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen children are found; a non-RelativeLayout root
      // throws ClassCastException here.
      return new ActivityMainTvBinding((RelativeLayout) rootView, adView, adcBanner, gridView,
          loading, logo, pacLoading, poster, recyclerview, retry, snowflakeLayout, top,
          unityBanner, vunBanner);
    }
    // Converts the failing id to its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
