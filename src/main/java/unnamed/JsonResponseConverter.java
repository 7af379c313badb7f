/*
 * Parses an HTTP response body as JSON with a Gson TypeAdapter, reading through Gson's own
 * JsonReader so its settings apply, and closes the body whether parsing succeeds or throws.
 */
package unnamed;

public final class JsonResponseConverter<T> implements Converter2<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
