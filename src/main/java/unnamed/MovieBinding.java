/*
 * Binds the movie screen layout into one object of typed view references. inflate builds the tree
 * from the layout resource, and bind finds each required view in a fixed order, throwing on the
 * first one absent, so callers get every reference or none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;

/**
 * Holds one reference per view of the movie layout; every field is non-null once bind() returns.
 */
public final class MovieBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final PacmanLoadingView loader;

  @NonNull
  public final RelativeLayout loadingOverlay;

  @NonNull
  public final Button playButton;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView limitBanner;

  @NonNull
  public final KenBurnsView posterView;

  @NonNull
  public final ImageView tvPosterView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The constructor only stores the references and checks nothing; bind is the path that
   * guarantees each argument was found in the layout.
   */
  public MovieBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView,
      @NonNull PacmanLoadingView loader, @NonNull RelativeLayout loadingOverlay,
      @NonNull Button playButton, @NonNull Button reportButton, @NonNull Button saveButton,
      @NonNull ImageView limitBanner, @NonNull KenBurnsView posterView,
      @NonNull ImageView tvPosterView, @NonNull TextView titleText, @NonNull TextView episodeText,
      @NonNull TextView seasonText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.webView = webView;
    this.loader = loader;
    this.loadingOverlay = loadingOverlay;
    this.playButton = playButton;
    this.reportButton = reportButton;
    this.saveButton = saveButton;
    this.limitBanner = limitBanner;
    this.posterView = posterView;
    this.tvPosterView = tvPosterView;
    this.titleText = titleText;
    this.episodeText = episodeText;
    this.seasonText = seasonText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no parent layout
   * params.
   */
  @NonNull
  public static MovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is always inflated unattached; when attachToParent is true it is added afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieBinding bind(@NonNull View rootView) {
    int id;
    // Each view is looked up with ViewFinder, which searches the subtrees of the root's direct
    // children but not the root itself; if any lookup returns null, the break skips straight to
    // the error below.
    missingId: {
      // Setting id before every lookup keeps it equal to the view being searched, so the message
      // names exactly that view; for example, if only the loader is absent, id is R.id.loader at
      // the break.
      id = R.id.web_view;
      WebView webView = (WebView) ViewFinder.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.loader;
      PacmanLoadingView loader = (PacmanLoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      RelativeLayout loadingOverlay = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.play_button;
      Button playButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.report_button;
      Button reportButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.limit_banner;
      ImageView limitBanner = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (limitBanner == null) {
        break missingId;
      }

      id = R.id.poster_view;
      // The cast to KenBurnsView must match the layout's element type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      KenBurnsView posterView = (KenBurnsView) ViewFinder.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.tv_poster_view;
      ImageView tvPosterView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (tvPosterView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.episode_text;
      TextView episodeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.season_text;
      TextView seasonText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root itself must be a RelativeLayout
      // for this cast.
      return new MovieBinding((RelativeLayout) rootView, webView, loader, loadingOverlay,
          playButton, reportButton, saveButton, limitBanner, posterView, tvPosterView, titleText,
          episodeText, seasonText, subtitleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout without one of these
    // views fails at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
