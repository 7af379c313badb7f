/*
 * Holds direct references to the views of the activity_show_details layout so callers can reach
 * them without repeated lookups. The inflate overloads inflate that layout and pass its root to
 * bind, which looks up each required child by id in a fixed order and builds the object only when
 * every lookup succeeds. If any child is missing, bind stops at the first absent id and throws a
 * NullPointerException naming that resource. All fields are final and set once by the constructor,
 * so an instance stays tied to the single view tree it was bound from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;

import me.grantland.widget.AutofitTextView;

public final class EpisodesBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adHide2;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Button bookmarkButton;

  @NonNull
  public final KenBurnsView posterView;

  @NonNull
  public final CardView first;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final GridView episodesListView;

  @NonNull
  public final ImageView imdb;

  @NonNull
  public final RelativeLayout loadingBar;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final PacmanLoadingView loadingSpinner;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final Button retry;

  @NonNull
  public final AutofitTextView statusView;

  @NonNull
  public final AutofitTextView titleView;

  @NonNull
  public final RelativeLayout unityBanner;

  @NonNull
  public final RelativeLayout vunBanner;

  @NonNull
  public final TextView subtitleView;

  /**
   * Stores each argument as given; bind is the path that guarantees non-null views, so direct
   * callers must supply non-null views themselves to keep the annotations true.
   */
  public EpisodesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adHide2,
      @NonNull LinearLayout adView, @NonNull Button bookmarkButton, @NonNull KenBurnsView posterView,
      @NonNull CardView first, @NonNull TextView descriptionView, @NonNull GridView episodesListView,
      @NonNull ImageView imdb, @NonNull RelativeLayout loadingBar, @NonNull ImageView bannerImage,
      @NonNull PacmanLoadingView loadingSpinner, @NonNull Button reportButton, @NonNull Button retry,
      @NonNull AutofitTextView statusView, @NonNull AutofitTextView titleView,
      @NonNull RelativeLayout unityBanner, @NonNull RelativeLayout vunBanner,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.adHide2 = adHide2;
    this.adView = adView;
    this.bookmarkButton = bookmarkButton;
    this.posterView = posterView;
    this.first = first;
    this.descriptionView = descriptionView;
    this.episodesListView = episodesListView;
    this.imdb = imdb;
    this.loadingBar = loadingBar;
    this.bannerImage = bannerImage;
    this.loadingSpinner = loadingSpinner;
    this.reportButton = reportButton;
    this.retry = retry;
    this.statusView = statusView;
    this.titleView = titleView;
    this.unityBanner = unityBanner;
    this.vunBanner = vunBanner;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting a non-null
    // parent supply layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_show_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static EpisodesBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up; after a break it still holds the id that was not
    // found, which the error message below depends on.
    int id;
    // Each break leaves this labeled block and skips the return, so control reaches the throw only
    // when a lookup returned null.
    missingId: {
      id = R.id.adHide2;
      // Each found view is cast to its field's type; a view with the right id but a different
      // class throws ClassCastException rather than the missing-view error.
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
      Button bookmarkButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.cover;
      KenBurnsView posterView = (KenBurnsView) ViewFinder.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.first;
      CardView first = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.genre;
      TextView descriptionView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.gridViewEp;
      GridView episodesListView = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (episodesListView == null) {
        break missingId;
      }

      id = R.id.imdb;
      ImageView imdb = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imdb == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loadingBar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.one_x_banner;
      ImageView bannerImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.pac_loading;
      PacmanLoadingView loadingSpinner = (PacmanLoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.report;
      Button reportButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = (Button) ViewFinder.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.season;
      AutofitTextView statusView = (AutofitTextView) ViewFinder.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title;
      AutofitTextView titleView = (AutofitTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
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
      TextView subtitleView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views, so the object is never
      // built with a null field.
      return new EpisodesBinding((RelativeLayout) rootView, adHide2, adView, bookmarkButton,
          posterView, first, descriptionView, episodesListView, imdb, loadingBar, bannerImage,
          loadingSpinner, reportButton, retry, statusView, titleView,
          unityBanner, vunBanner, subtitleView);
    }
    // getResourceName turns the numeric id into its full resource name; for example a missing year
    // view yields a name ending in id/year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
