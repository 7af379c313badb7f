package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one analytics instance the raichu classes log to.
 */
public final class AnalyticsTracker {
    /**
     * Created once when the class loads, so every caller shares this same instance.
     */
    public static final FirebaseAnalytics analytics = new FirebaseAnalytics();
}
