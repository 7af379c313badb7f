/*
 * Static helper that sets the content description of one view, chosen by id, inside a RemoteViews.
 */
package unnamed;

import android.widget.RemoteViews;

public class RemoteViewsHelper {
    public static void setWidgetDescription(
            RemoteViews views,
            int viewId,
            CharSequence content
    ) {
        views.setContentDescription(viewId, content);
    }
}
