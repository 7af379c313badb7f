package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScroller {
  /**
   * Scrolls a {@link ListView} vertically.
   *
   * <p>Uses {@link ListView#scrollListBy(int)} on API levels &gt;= 19 and repositions the first
   * visible item otherwise.
   *
   * @param listView A {@link ListView} that needs to be scrolled.
   * @param yScrollPx A delta to scroll in pixels.
   */
  public static void scrollListViewBy(ListView listView, int yScrollPx) {
    // API 19 and up can scroll by pixels directly; older levels fall back to repositioning the
    // first visible row.
    if (Build.VERSION.SDK_INT >= 19) {
      listView.scrollListBy(yScrollPx);
    } else {
      int firstPosition = listView.getFirstVisiblePosition();
      // Nothing is shown, so there is nothing to scroll.
      if (firstPosition == ListView.INVALID_POSITION) {
        return;
      }
      View firstChild = listView.getChildAt(0);
      if (firstChild == null) {
        return;
      }
      // Scrolling down by a positive delta moves the row up, e.g. top 10 and delta 30 gives -20.
      int newFirstTop = firstChild.getTop() - yScrollPx;
      listView.setSelectionFromTop(firstPosition, newFirstTop);
    }
  }
}
