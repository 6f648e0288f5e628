/*
 * Supplies Retrofit converters built from one Gson instance. For each type it fetches the matching
 * Gson type adapter, then uses it for request bodies through JsonRequestBodyConverter and for
 * responses through Base64BodyConverter, which decodes Base64 before parsing JSON.
 */
package app.download;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        // Every response type takes this path, so no response is parsed without the Base64 step.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Base64BodyConverter<>(gson, adapter);
    }
}
