/*
 * Binds the OneBit layout to typed references for its close image and countdown text; inflate
 * creates the tree and bind confirms both views exist before building the holder.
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
 * Holds the close view and the countdown label of the OneBit screen.
 */
public final class OneBitBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countdown;

  public OneBitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close, @NonNull TextView countdown) {
    this.rootView = rootView;
    this.close = close;
    this.countdown = countdown;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneBitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneBitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added to the parent only on request; attaching requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_bit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneBitBinding bind(@NonNull View rootView) {
    int id;
    // The close view is looked up before the countdown, so when both are absent the error names
    // close.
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

      // The root layout must be a RelativeLayout, otherwise this cast throws.
      return new OneBitBinding((RelativeLayout) rootView, close, countdown);
    }
    // id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
