/*
 * Holds direct references to the views of the activity_show layout so callers can use them without
 * repeated lookups. The inflate overloads inflate that layout and pass the root to bind, which
 * checks each of fifteen required child ids in a fixed order. The object is built only when all
 * are found; otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;

public final class MoviesBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adHide2;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RelativeLayout adcBanner;

  @NonNull
  public final FloatingActionButton searchButton;

  @NonNull
  public final GridView movieList;

  @NonNull
  public final View headerView;

  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final RelativeLayout mainS;

  @NonNull
  public final ImageView posterView;

  @NonNull
  public final PacmanLoadingView loader;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final RelativeLayout unityBanner;

  @NonNull
  public final RelativeLayout vunBanner;

  @NonNull
  public final TextView titleView;

  public MoviesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adHide2,
      @NonNull LinearLayout adView, @NonNull RelativeLayout adcBanner,
      @NonNull FloatingActionButton searchButton, @NonNull GridView movieList, @NonNull View headerView,
      @NonNull RelativeLayout errorView, @NonNull RelativeLayout mainS,
      @NonNull ImageView posterView, @NonNull PacmanLoadingView loader, @NonNull Button retryButton,
      @NonNull EditText searchField, @NonNull RelativeLayout unityBanner,
      @NonNull RelativeLayout vunBanner, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.adHide2 = adHide2;
    this.adView = adView;
    this.adcBanner = adcBanner;
    this.searchButton = searchButton;
    this.movieList = movieList;
    this.headerView = headerView;
    this.errorView = errorView;
    this.mainS = mainS;
    this.posterView = posterView;
    this.loader = loader;
    this.retryButton = retryButton;
    this.searchField = searchField;
    this.unityBanner = unityBanner;
    this.vunBanner = vunBanner;
    this.titleView = titleView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching; the attach
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // A missing view makes bind throw after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MoviesBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below.
    missingId: {
      id = R.id.adHide2;
      RelativeLayout adHide2 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (adHide2 == null) {
        break missingId;
      }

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

      id = R.id.fab;
      FloatingActionButton searchButton = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView movieList = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (movieList == null) {
        break missingId;
      }

      id = R.id.head;
      // No cast here, unlike the other lookups, so this step cannot throw ClassCastException.
      View headerView = ViewFinder.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout errorView = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.main_s;
      RelativeLayout mainS = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (mainS == null) {
        break missingId;
      }

      id = R.id.one_x_banner;
      ImageView posterView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.pac_loading;
      PacmanLoadingView loader = (PacmanLoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retryButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.search;
      EditText searchField = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchField == null) {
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

      id = R.id.title_view;
      TextView titleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new MoviesBinding((RelativeLayout) rootView, adHide2, adView, adcBanner, searchButton,
          movieList, headerView, errorView, mainS, posterView, loader, retryButton, searchField,
          unityBanner, vunBanner, titleView);
    }
    // Converts the numeric id to its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
