// Stand-in for activity-compose's setContent: shows the content block's view as the activity's content view.
package d;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import z0.ComposeContentLambda;

public final class ActivityContent {
    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, ComposeContentLambda content) {
        // Calls the block as a Context-to-View function; the real setContent composes Compose UI
        // instead.
        activity.setContentView(((Function1<Context, View>) content.block).invoke(activity));
    }
}
