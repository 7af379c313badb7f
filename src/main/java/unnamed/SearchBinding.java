/*
 * Holds typed references to the views of the activity_search layout. The inflate overloads inflate
 * that layout, optionally attach it to a parent, and hand the root to bind. bind looks up six
 * required children by id and builds the immutable holder, or throws a NullPointerException naming
 * the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.iigo.library.PacmanLoadingView;
import com.talnotix.pikachu.R;

public final class SearchBinding {
  public final RelativeLayout rootView;

  public final GridView gridView;

  public final RelativeLayout loading;

  public final ImageView notFound;

  public final PacmanLoadingView pacLoading;

  public final ImageView sear;

  public final EditText search;

  public SearchBinding(RelativeLayout rootView, GridView gridView,
      RelativeLayout loading, ImageView notFound,
      PacmanLoadingView pacLoading, ImageView sear, EditText search) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.loading = loading;
    this.notFound = notFound;
    this.pacLoading = pacLoading;
    this.sear = sear;
    this.search = search;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so attachToParent set to true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls to the error path, with id
    // still set to the lookup that failed.
    missingId: {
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

      id = R.id.not_found;
      ImageView notFound = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.pac_loading;
      PacmanLoadingView pacLoading = (PacmanLoadingView) ViewFinder.findChildViewById(rootView, id);
      if (pacLoading == null) {
        break missingId;
      }

      id = R.id.sear;
      ImageView sear = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (sear == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; otherwise this cast throws ClassCastException
      // rather than the missing-view error.
      return new SearchBinding((RelativeLayout) rootView, gridView, loading, notFound, pacLoading,
          sear, search);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example one ending
    // in id/sear when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
