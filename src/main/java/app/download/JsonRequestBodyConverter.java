/*
 * Retrofit request converter that serializes a value through the given Gson TypeAdapter into an
 * in-memory buffer, then wraps the bytes as a UTF-8 JSON body.
 */
package app.download;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Writes a request value as UTF-8 JSON with Gson.
 */
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // newJsonWriter applies the Gson instance's writer settings, such as pretty printing and
        // null serialization.
        JsonWriter writer = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
        adapter.write(writer, value);
        // Closing flushes the characters held in the OutputStreamWriter into the Buffer. If the
        // bytes were read before this, the body could lose its tail or be empty.
        writer.close();
        return RequestBody.create(MediaType.get("application/json; charset=UTF-8"), buffer.readByteString());
    }
}
