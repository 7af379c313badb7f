package api;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;

/**
 * The shared Retrofit builder, made on first use.
 */
public final class RetrofitHolder {
    /**
     * Built on the first getValue(); every later call returns that same builder.
     */
    public static final Lazy<Retrofit.Builder> apiBuilder = LazyKt.lazy(Retrofit.Builder::new);
}
