/*
 * Fetches a page and reports its first video source to a CommandRouter.Listener through a
 * callback: a parsed channel list on a match, or a reset when nothing matches or the request
 * fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoSourceLoader {

    public static String toHttps(String vvUrl) {
        if (!vvUrl.startsWith("https")) {
            vvUrl = vvUrl.replaceFirst("^http", "https");
        }
        return vvUrl;
    }


    public static void loadVideoSource(String vvUrl, CommandRouter.Listener listener) {
        vvUrl = toHttps(vvUrl);

        HttpClient.get(vvUrl)
                .addHeader("User-agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 13_5_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.1.1 Mobile/15E148 Safari/604.1")
                .execute()
                .enqueue(new ResultCallback() {
                    @Override
                    public void onResponse(String html) {
                        // The non-greedy group stops at the first quote before " type", and only
                        // the first matching source tag is used.
                        Pattern pattern = Pattern.compile("<source src=\"(.*?)\" type");
                        Matcher matcher = pattern.matcher(html);

                        if (matcher.find()) {
                            ArrayList<Channel> channels = new ArrayList<>();
                            ItemParser.parse(matcher.group(1), "Normal", channels);
                            listener.onResults(channels, false);
                        } else {
                            listener.onReset();
                        }
                    }

                    @Override
                    public void onError(RequestError e) {
                        listener.onReset();
                    }
                });

    }
}
