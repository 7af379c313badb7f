/*
 * Builds one shared OkHttp client that adds User-Agent, token and appid headers to each request
 * through an interceptor. The constructor fixes proxy, DNS, timeouts, pooling and protocol, and
 * the nested factory keeps the first client built in a static field.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ApiClient2 {
   public static final ApiClient2.Factory FACTORY = new ApiClient2.Factory();
   public final OkHttpClient client;
   public static volatile ApiClient2 instance;

   public final OkHttpClient getClient() {
      return this.client;
   }

   public ApiClient2(final String token, final String appId, final String userAgent, final String host) {
      super();
      OkHttpClient.Builder builder = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY);
      builder.retryOnConnectionFailure(true);
      // The lambda captures the constructor arguments, so every request from this client carries
      // the same three header values.
      builder.addInterceptor(chain -> fetch(userAgent, token, appId, chain));
      builder.proxy(Proxy.NO_PROXY);
      // A null host falls back to the fixed address literal.
      OkHttpClient.Builder configured = builder.dns(new HostDns(host == null ? "203.0.113.10" : host));
      TimeUnit unit = TimeUnit.SECONDS;
      // Connects wait up to 30 seconds and reads up to 20, and only HTTP/1.1 is offered.
      configured.connectTimeout(30L, unit).readTimeout(20L, unit)
            .connectionPool(new HttpConnectionPool(0, 5L, TimeUnit.MINUTES))
            .protocols(ListUtils.listOf(HttpProtocol.HTTP_1_1));
      this.client = builder.build();
   }

   // Adds the client headers to every outgoing request.
   public static final HttpResponse fetch(String userAgent, String token, String appId, RequestInterceptor.Chain chain) {
      try {
         HttpRequest request = chain.request().newBuilder().addHeader("User-Agent", userAgent).addHeader("token", token).addHeader("appid", appId).build();
         try {
            if (false) {
               throw (SocketTimeoutException) null;
            }
            return chain.proceed(request);
         } catch (SocketTimeoutException e) {
            e.printStackTrace();
            // A socket timeout is printed and replaced by a bare IOException, which the outer
            // catch rethrows like any other failure.
            throw new IOException();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the original throwable escapes undeclared.
      throw (T) thrown;
   }

   public static final class Factory {
      public final ApiClient2 getOrCreate(String token, String appId, String userAgent, String host) {
         // Only the first call builds a client; later calls return it and ignore their arguments.
         if (ApiClient2.instance == null) {
            ApiClient2.instance = new ApiClient2(token, appId, userAgent, host);
         }

         return ApiClient2.instance;
      }
   }
}
