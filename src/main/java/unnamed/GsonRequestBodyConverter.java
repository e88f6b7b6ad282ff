/*
 * Turns a value into a JSON request body. The Gson TypeAdapter writes the value as UTF-8 text into
 * an in-memory buffer, and the buffer's bytes become the body, tagged with the JSON media type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

	public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	public final Gson gson;
	public final TypeAdapter<T> adapter;

	public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public RequestBody convert(T value) throws IOException {
		Buffer2 buffer = new Buffer2();
		OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
		JsonWriter jsonWriter = gson.newJsonWriter(writer);
		adapter.write(jsonWriter, value);
		// Closing flushes the writer chain into the buffer. Without it, the bytes read on the next
		// line could be incomplete.
		jsonWriter.close();
		return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
	}
}
