package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation defining a {@link #transform(Context, Resource, int, int)} method that can be
 * used to transform decoded data.
 *
 * @param <T> The type of data in the {@link Resource}.
 */
public interface ImageTransformation<T> extends Key {
    /**
     * Returns a {@link Resource} containing a transformed version of the decoded data provided in
     * {@code resource}.
     *
     * @param context The context.
     * @param resource The {@link Resource} containing the decoded data that should be
     * transformed.
     * @param outWidth The width of the transformed data.
     * @param outHeight The height of the transformed data.
     * @return A {@link Resource} containing the transformed data.
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
