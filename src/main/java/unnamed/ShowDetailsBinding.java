package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;

import me.grantland.widget.AutofitTextView;

/**
 * Holds one reference per view of the show-details layout; bind() guarantees that every field
 * below is non-null.
 */
public final class ShowDetailsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adHide2;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Button add;

  @NonNull
  public final KenBurnsView cover;

  @NonNull
  public final CardView first;

  @NonNull
  public final TextView genre;

  @NonNull
  public final GridView gridViewEp;

  @NonNull
  public final ImageView imdb;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageView oneXBanner;

  @NonNull
  public final PacmanLoadingView pacLoading;

  @NonNull
  public final Button report;

  @NonNull
  public final Button retry;

  @NonNull
  public final AutofitTextView season;

  @NonNull
  public final AutofitTextView title;

  @NonNull
  public final RelativeLayout unityBanner;

  @NonNull
  public final RelativeLayout vunBanner;

  @NonNull
  public final TextView year;

  /**
   * Stores the views as given; argument order must match the order bind() passes them in.
   */
  public ShowDetailsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adHide2,
      @NonNull LinearLayout adView, @NonNull Button add, @NonNull KenBurnsView cover,
      @NonNull CardView first, @NonNull TextView genre, @NonNull GridView gridViewEp,
      @NonNull ImageView imdb, @NonNull RelativeLayout loading, @NonNull ImageView oneXBanner,
      @NonNull PacmanLoadingView pacLoading, @NonNull Button report, @NonNull Button retry,
      @NonNull AutofitTextView season, @NonNull AutofitTextView title,
      @NonNull RelativeLayout unityBanner, @NonNull RelativeLayout vunBanner,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.adHide2 = adHide2;
    this.adView = adView;
    this.add = add;
    this.cover = cover;
    this.first = first;
    this.genre = genre;
    this.gridViewEp = gridViewEp;
    this.imdb = imdb;
    this.loading = loading;
    this.oneXBanner = oneXBanner;
    this.pacLoading = pacLoading;
    this.report = report;
    this.retry = retry;
    this.season = season;
    this.title = title;
    this.unityBanner = unityBanner;
    this.vunBanner = vunBanner;
    this.year = year;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, layout params from a parent are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attaching, so the binding is built around the
    // inflated layout root itself rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_show_details, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn and stops at the first one that is absent, so the
   * exception names only the first missing ID in this order.
   */
  @NonNull
  public static ShowDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit: any failed lookup breaks out with id still holding
    // the ID that failed.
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

      id = R.id.add;
      Button add = (Button) ViewFinder.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cover;
      KenBurnsView cover = (KenBurnsView) ViewFinder.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.first;
      CardView first = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.genre;
      TextView genre = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.gridViewEp;
      GridView gridViewEp = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (gridViewEp == null) {
        break missingId;
      }

      id = R.id.imdb;
      ImageView imdb = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imdb == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.one_x_banner;
      ImageView oneXBanner = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (oneXBanner == null) {
        break missingId;
      }

      id = R.id.pac_loading;
      PacmanLoadingView pacLoading = (PacmanLoadingView) ViewFinder.findChildViewById(rootView, id);
      if (pacLoading == null) {
        break missingId;
      }

      id = R.id.report;
      Button report = (Button) ViewFinder.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = (Button) ViewFinder.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.season;
      AutofitTextView season = (AutofitTextView) ViewFinder.findChildViewById(rootView, id);
      if (season == null) {
        break missingId;
      }

      id = R.id.title;
      AutofitTextView title = (AutofitTextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.year;
      TextView year = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ShowDetailsBinding((RelativeLayout) rootView, adHide2, adView, add, cover, first,
          genre, gridViewEp, imdb, loading, oneXBanner, pacLoading, report, retry, season, title,
          unityBanner, vunBanner, year);
    }
    // Reached only after a break, so id is the resource that was not found; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
