/*
 * Holds references to the five required child views of the activity_season layout plus its root.
 * inflate builds the layout and calls bind, which looks up adHide2, gridView, head, one_x_banner
 * and search in that order and throws a NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnotix.pikachu.R;

public final class SeasonBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adHide2;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView oneXBanner;

  @NonNull
  public final EditText search;

  public SeasonBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adHide2,
      @NonNull GridView gridView, @NonNull TextView head, @NonNull ImageView oneXBanner,
      @NonNull EditText search) {
    this.rootView = rootView;
    this.adHide2 = adHide2;
    this.gridView = gridView;
    this.head = head;
    this.oneXBanner = oneXBanner;
    this.search = search;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_season, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the constructor call and leaving id set to
    // the missing view.
    missingId: {
      id = R.id.adHide2;
      RelativeLayout adHide2 = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (adHide2 == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.one_x_banner;
      ImageView oneXBanner = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (oneXBanner == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class throws ClassCastException.
      return new SeasonBinding((RelativeLayout) rootView, adHide2, gridView, head, oneXBanner,
          search);
    }
    // getResourceName gives the full name of the id that failed, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
