/*
 * Builds the splash screen's binding: inflate creates the view tree, and bind resolves the four
 * required child views in order, returning a holder with all of them or throwing with the name of
 * the first one not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;

/**
 * View-binding holder for the activity_splash layout: the logo, the loading overlay with its
 * pacman view, and the retry button.
 */
public final class SplashBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PacmanLoadingView pacLoading;

  @NonNull
  public final Button retry;

  public SplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loading,
      @NonNull ImageView logo, @NonNull PacmanLoadingView pacLoading, @NonNull Button retry) {
    this.rootView = rootView;
    this.loading = loading;
    this.logo = logo;
    this.pacLoading = pacLoading;
    this.retry = retry;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout's root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens afterwards, and passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order loading, logo, pac_loading, retry, and id is set before each one,
    // so a break leaves the missing view's id; a layout lacking only retry reports retry.
    missingId: {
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

      id = R.id.retry;
      Button retry = (Button) ViewFinder.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The holder is built only after all four lookups succeed, and the root must itself be a
      // RelativeLayout for this cast.
      return new SplashBinding((RelativeLayout) rootView, loading, logo, pacLoading, retry);
    }
    // A missing view throws at bind time with its resource name, so no field is ever left null for
    // later use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
