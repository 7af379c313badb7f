/*
 * Wraps the library layout's root LinearLayout and its two grids; inflate builds the view tree and
 * bind looks up both grids, failing at once if either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnotix.pikachu.R;

/** Binding of activity_library: the favourites grid and the watch-list grid. */
public final class LibraryBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView databaseList;

  @NonNull
  public final GridView watchList;

  public LibraryBinding(@NonNull LinearLayout rootView, @NonNull GridView databaseList,
      @NonNull GridView watchList) {
    this.rootView = rootView;
    this.databaseList = databaseList;
    this.watchList = watchList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so bind always receives the layout's own
    // root; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // grid; the database grid is checked before the watch grid.
    missingId: {
      id = R.id.database_list;
      GridView databaseList = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (databaseList == null) {
        break missingId;
      }

      id = R.id.watch_list;
      GridView watchList = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (watchList == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout, or a ClassCastException follows.
      return new LibraryBinding((LinearLayout) rootView, databaseList, watchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
