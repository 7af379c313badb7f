/*
 * Inflates the ad layout and binds its two required children, failing at once when either is
 * absent. Inflation never attaches at first; only then is the root added to the parent if asked.
 * bind casts the root to RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talnotix.pikachu.R;

/**
 * Holds the close view and the countdown label of the ad screen.
 */
public final class AdBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countdown;

  public AdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close, @NonNull TextView countdown) {
    this.rootView = rootView;
    this.close = close;
    this.countdown = countdown;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached during inflation, so the returned root is the inflated view
    // itself. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so leaving the block reports the view that was
    // missing: if close is found but countdown is not, the message names R.id.countdown.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
      return new AdBinding((RelativeLayout) rootView, close, countdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
