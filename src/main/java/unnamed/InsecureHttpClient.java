/*
 * Wraps an OkHttpClient derived from the shared HttpClientBase factory client, optionally setting
 * a read timeout and enabling retry on connection failure. Nested helpers create a TLS socket
 * factory and delegate hostname checks to the platform default. A static volatile field can hold a
 * shared instance, but nothing shown assigns it.
 */
package unnamed;

import com.alravo.core.utils.HttpClientBase;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class InsecureHttpClient {
   public static final SslSocketFactoryProvider sslHelper = new SslSocketFactoryProvider();

   public static final class SslSocketFactoryProvider {
      public static final SSLSocketFactory createSslSocketFactory(SslSocketFactoryProvider provider) {
         try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key and trust managers makes the context use the installed defaults for
            // both.
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
         } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and reported as null, so callers get no socket factory rather
            // than an exception.
            return null;
         }
      }
   }

   public static final class DefaultHostnameVerifier implements HostnameVerifier{
      @Override
      public boolean verify(String hostname, SSLSession sslSession) {
         // Defers entirely to the verifier HttpsURLConnection uses by default.
         return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
      }
   }

   public static final class TrustAllManager implements X509TrustManager {
      public void checkClientTrusted(X509Certificate[] certificates, String authType) {
      }

      public void checkServerTrusted(X509Certificate[] certificates, String authType) {
      }

      public X509Certificate[] getAcceptedIssuers() {
         return new X509Certificate[0];
      }
   }

   public final OkHttpClient client;

   public InsecureHttpClient(int timeout) {
      // Starts from a copy of the factory client's settings, so the shared client itself is not
      // changed.
      OkHttpClient.Builder builder = HttpClientBase.factory.createClient().newBuilder();
      if(timeout > 0) {
         // A timeout of zero or below leaves the inherited read timeout as it was; for example,
         // 5000 sets five seconds.
         builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
      }

      builder.retryOnConnectionFailure(true);
      client = builder.build();
   }

   /**
    * Declared volatile so a write from one thread is seen by readers on others.
    */
   public static volatile InsecureHttpClient instance;
}
