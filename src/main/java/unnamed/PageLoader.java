package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;

/** Pages for the lists: one GET whose body arrives as text. */
public final class PageLoader {

    private PageLoader() {
    }

    /** Emits the body of a GET of url; a status of 400 or more, an I/O error or a null url ends in onError. */
    public static Observable<String> get(String url) {
        // Nothing is fetched until subscription, and each subscriber makes its own request.
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int status = connection.getResponseCode();
                if (status >= 400) {
                    // The error message carries the status, for example "HTTP 404".
                    throw new IOException("HTTP " + status);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    // The body is always decoded as UTF-8, whatever charset the response declares.
                    return new String(body.toByteArray(), StandardCharsets.UTF_8);
                }
            } finally {
                // Runs after a failure as well as after a successful read.
                connection.disconnect();
            }
        });
    }
}
