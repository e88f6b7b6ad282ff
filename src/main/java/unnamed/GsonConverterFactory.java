/*
 * Retrofit converter factory that turns HTTP bodies into Java objects and back with one shared
 * Gson instance. For each requested Type it asks Gson for a TypeAdapter and wraps that adapter,
 * together with the Gson, in a response-body or request-body converter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import com.google.gson.reflect.TypeToken;
import retrofit2.Converter;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

/** A {@linkplain Converter.ConverterFactory converter} which uses Gson for JSON. */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using {@code gson} for conversion.
     */
    @SuppressWarnings("ConstantConditions") // Guarding public API nullability.
    public static GsonConverterFactory create(Gson gson) {
        // A null Gson fails here, when the factory is set up, rather than later at the first
        // conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get keeps the full generic Type, so for a parameterized type such as a list
        // the adapter still knows the element type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // This is the same adapter lookup as for responses; the annotations are not read, so the
        // choice of converter depends only on the Type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
