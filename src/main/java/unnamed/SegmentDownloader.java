/*
 * Downloads an HLS segment asynchronously over HTTP and reports either the full body or a failure
 * to a loader callback. When progress tracking is on, an interceptor wraps the response body so
 * that chunks stream into a SegmentBuilder as they are read. That builder is created once, on body
 * start, and only for SegmentLoaderCallback callers. Listeners registered on the builder receive
 * each chunk. Once the response is read in full, it is delivered unless its status is outside 2xx
 * or the call was canceled. cancelAll cancels through the default client's dispatcher.
 */
package unnamed;

import com.alravo.core.p2p.LoaderCallback;
import com.alravo.core.p2p.StreamListener;
import com.alravo.core.segment.HlsSegment;
import com.alravo.core.segment.ProgressResponseBody;
import com.alravo.core.segment.SegmentLoaderCallback;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class SegmentDownloader {
   public static final void load(HlsSegment segment, Map<String, String> headers, LoaderCallback callback, OkHttpClient httpClient, boolean trackProgress) {
      final String url = segment.getUrlString();
      final long sn = segment.getSN();
      final int level = segment.getLevel();
      final String segId = segment.getSegId();
      String msg = "httploader load segment url: " + url;
      // A Range header is noted only in the debug message here. It is still sent with the request
      // like any other header.
      boolean hasRange = headers != null && headers.containsKey("Range");
      if (hasRange) {
         msg = msg + " range " + String.valueOf(headers.get("Range"));
      }

      if (DebugUtil.isDebug()) {
         Logger.debug(msg);
      }

      // The holder lets both listener methods share one lazily created builder. Until bodyStart
      // creates it, update ignores every chunk.
      final ValueHolder<SegmentBuilder> holder = new ValueHolder<>();
      ProgressResponseBody.ProgressListener progressListener = new ProgressResponseBody.ProgressListener() {
         @Override
         public void bodyStart(long total) {
            if (holder.value == null && callback instanceof SegmentLoaderCallback) {
               holder.value = new SegmentBuilder(sn, level, segId, (int)total);
               ((SegmentLoaderCallback)callback).onResponseBodyStart(holder.value);
            }

         }

         @Override
         public void update(ByteBuffer buffer, boolean complete) {
            SegmentBuilder builder = holder.value;
            if (builder != null) {
               // Store the chunk and hand a duplicate of it to every stream listener
               synchronized (builder) {
                  // Empty buffers are skipped entirely. A final empty chunk flagged complete
                  // therefore does not set ended.
                  if (buffer.hasRemaining()) {
                     builder.buffers.add(buffer);
                     if (complete) {
                        builder.ended = true;
                     }

                     synchronized (builder.streamListeners) {
                        for (StreamListener listener : builder.streamListeners) {
                           // Each listener gets its own duplicate, so reading it does not move the
                           // position of the stored buffer or of other listeners' copies.
                           listener.onData(buffer.duplicate(), builder.ended);
                        }
                     }

                     if (builder.ended) {
                        // After the last chunk has been passed to the listeners, the stored chunks
                        // are released.
                        builder.buffers.clear();
                     }
                  }
               }
            }
         }
      };
      // Without a supplied client, the shared default client is the base. newBuilder derives a
      // separate client per call, so the progress interceptor never lands on the base client.
      OkHttpClient client = httpClient != null ? httpClient : InsecureHttpClient.instance.client;
      OkHttpClient.Builder builder = client.newBuilder();
      if (trackProgress) {
         builder.addInterceptor(chain -> wrapResponseWithProgress(progressListener, chain));
      }

      client = builder.build();
      // The request drops the User-Agent header, asks for no cache, and is a plain GET. Caller
      // headers are applied afterwards and replace any header of the same name.
      HttpRequest.Builder requestBuilder = (new HttpRequest.Builder()).url(url).removeHeader("User-Agent").cacheControl((new CachePolicy.Builder()).noCache().build()).method("GET", null);
      if (headers != null) {
         for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder = requestBuilder.header(entry.getKey(), entry.getValue());
         }
      }

      client.newCall(requestBuilder.build()).enqueue(new HttpCallback() {
         @Override
         public void onFailure(HttpCall call, IOException e) {
            e.printStackTrace();
            // Transport failures report status 0, which separates them from HTTP status failures.
            callback.onFailure(segment.getSegId(), 0, false);
         }

         @Override
         public void onResponse(HttpCall request, HttpResponse response) {
            try {
               String contentType = response.header("content-type", HlsSegment.a);
               // The whole body is read before the status check, so error responses are also
               // consumed in full.
               byte[] bytes = response.body().bytes();
               if (DebugUtil.isDebug()) {
                  Logger.debug("ts request response " + bytes.length + " segId " + segment.getSegId());
               }

               HttpResponseBody body = response.body();
               if (body != null) {
                  body.close();
               }

               // An error status is reported as a failure with its code, not as segment data.
               if (response.code() < 200 || response.code() >= 300) {
                  callback.onFailure(segment.getSegId(), response.code(), false);
               } else if (!request.isCanceled()) {
                  callback.onResponse(bytes, contentType);
               }
            } catch (IOException e) {
               e.printStackTrace();
               // Read errors report the response's own status code, which can be a 2xx.
               callback.onFailure(segment.getSegId(), response.code(), false);
            }
         }
      });
   }

   public static final void cancelAll() {
      Logger.info("cancelAllRequests");
      InsecureHttpClient.instance.client.dispatcher().cancelAll();
   }

   public static final HttpResponse wrapResponseWithProgress(ProgressResponseBody.ProgressListener listener, HttpInterceptor.Chain chain) {
      HttpResponse response = chain.proceed(chain.request());
      // Only the body is swapped, for a ProgressResponseBody that reports to the listener as it is
      // read. Status and headers are kept.
      return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
   }
}
