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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;

/**
 * Holds one reference per view of the show list layout; every field is non-null once bind()
 * returns.
 */
public final class ShowBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adHide2;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RelativeLayout adcBanner;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final View head;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout mainS;

  @NonNull
  public final ImageView oneXBanner;

  @NonNull
  public final PacmanLoadingView pacLoading;

  @NonNull
  public final Button retry;

  @NonNull
  public final EditText search;

  @NonNull
  public final RelativeLayout unityBanner;

  @NonNull
  public final RelativeLayout vunBanner;

  /**
   * Parameter order must match the call at the end of bind().
   */
  public ShowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adHide2,
      @NonNull LinearLayout adView, @NonNull RelativeLayout adcBanner,
      @NonNull FloatingActionButton fab, @NonNull GridView gridView, @NonNull View head,
      @NonNull RelativeLayout loading, @NonNull RelativeLayout mainS,
      @NonNull ImageView oneXBanner, @NonNull PacmanLoadingView pacLoading, @NonNull Button retry,
      @NonNull EditText search, @NonNull RelativeLayout unityBanner,
      @NonNull RelativeLayout vunBanner) {
    this.rootView = rootView;
    this.adHide2 = adHide2;
    this.adView = adView;
    this.adcBanner = adcBanner;
    this.fab = fab;
    this.gridView = gridView;
    this.head = head;
    this.loading = loading;
    this.mainS = mainS;
    this.oneXBanner = oneXBanner;
    this.pacLoading = pacLoading;
    this.retry = retry;
    this.search = search;
    this.unityBanner = unityBanner;
    this.vunBanner = vunBanner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the root view, not the parent, is returned and passed to
    // bind().
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing view aborts the bind, so a layout with
   * several missing IDs reports only the earliest.
   */
  @NonNull
  public static ShowBinding bind(@NonNull View rootView) {
    int id;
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
      FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.head;
      // No cast is applied, so any view type with this ID satisfies the lookup.
      View head = ViewFinder.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_s;
      RelativeLayout mainS = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (mainS == null) {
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

      id = R.id.retry;
      Button retry = (Button) ViewFinder.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (search == null) {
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

      // The cast requires the layout root to be a RelativeLayout.
      return new ShowBinding((RelativeLayout) rootView, adHide2, adView, adcBanner, fab, gridView,
          head, loading, mainS, oneXBanner, pacLoading, retry, search, unityBanner, vunBanner);
    }
    // id still holds the ID whose lookup returned null, since each lookup sets it before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
