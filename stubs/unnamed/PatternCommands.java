// Stand-ins for DownloadManager's per-host link handlers (lost, not served): each reports no result.
package unnamed;

import android.app.Activity;

/**
 * Each handler in these stubs ignores the url and any activity and calls listener.onLoadFailed()
 * at once on the calling thread. A caller therefore gets its failure callback before handle
 * returns and never gets a result.
 */
final class FirstPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class FourthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class FifthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class SixthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class SeventhPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class NinthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class TenthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class TwelfthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class ThirteenthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class FifteenthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class SixteenthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class SeventeenthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class EighteenthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class NineteenthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class TwentyFirstPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class TwentySecondPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class TwentyFifthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class ThirtiethPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class ThirtyFirstPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class ThirtySecondPatternCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class LookupCommand {

    static void handle(String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class SecondPatternCommand {

    static void handle(String url, DownloadManager.Listener listener, Activity activity) {
        listener.onLoadFailed();
    }
}

final class TwentyThirdPatternCommand {

    static void handle(String url, DownloadManager.Listener listener, Activity activity) {
        listener.onLoadFailed();
    }
}

final class TwentyFourthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener, Activity activity) {
        listener.onLoadFailed();
    }
}

final class TwentySixthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener, Activity activity) {
        listener.onLoadFailed();
    }
}

final class TwentySeventhPatternCommand {

    static void handle(String url, DownloadManager.Listener listener, Activity activity) {
        listener.onLoadFailed();
    }
}

final class TwentyEighthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener, Activity activity) {
        listener.onLoadFailed();
    }
}

final class TwentyNinthPatternCommand {

    static void handle(String url, DownloadManager.Listener listener, Activity activity) {
        listener.onLoadFailed();
    }
}

final class KeywordCommand {

    static void handle(String url, DownloadManager.Listener listener, Activity activity) {
        listener.onLoadFailed();
    }
}

final class ThirdPatternCommand {

    static void handle(Activity activity, String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class EighthPatternCommand {

    static void handle(Activity activity, String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class FourteenthPatternCommand {

    static void handle(Activity activity, String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class TwentiethPatternCommand {

    static void handle(Activity activity, String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

/**
 * Unlike the others, this handle is an instance method, so the caller needs an
 * EleventhPatternCommand object to reach it.
 */
final class EleventhPatternCommand {

    void handle(Activity activity, String url, DownloadManager.Listener listener) {
        listener.onLoadFailed();
    }
}

final class CommandLookup {

    /**
     * Gives null for every url, so no lookup ever finds a handler.
     */
    static Object find(String url) {
        return null;
    }
}
