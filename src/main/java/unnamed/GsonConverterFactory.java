/*
 * Supplies Gson-backed converters that turn response bodies into objects of a requested type.
 */
package unnamed;

import java.lang.reflect.Type;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type) {
        // The adapter is looked up once per requested type and handed to the converter, which does
        // the actual parsing with the shared Gson instance.
        return new GsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
