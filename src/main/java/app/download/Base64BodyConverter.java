/*
 * Turns a Retrofit response body into a T: it reads the body as text, decodes that text with
 * Base64Decoder, and parses the resulting JSON with the Gson type adapter given at construction.
 */
package app.download;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.StringReader;

public class Base64BodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> typeAdapter;

    public Base64BodyConverter(Gson gson, TypeAdapter<T> adapter) {
        typeAdapter = adapter;
    }

    @Override
    public T convert(ResponseBody responseBody) {
        try {
            String rawBody = responseBody.string();
            byte[] bytes = Base64Decoder.decode(rawBody);
            // The decoded bytes become text using the platform default charset.
            String json = new String(bytes);
            return typeAdapter.read(new JsonReader(new StringReader(json)));
        } catch (Exception e) {
            // Any failure, including malformed input, surfaces as a RuntimeException that carries
            // only the original message.
            throw new RuntimeException(e.getMessage());
        } finally {
            responseBody.close();
        }
    }
}
