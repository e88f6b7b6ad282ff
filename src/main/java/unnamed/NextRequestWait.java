/*
 * Reads a JSON response object, takes its nextRequestWaitMillis field and wraps the value in a yx
 * instance. Callers read the value back through getNextRequestWaitMillis.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class NextRequestWait {

    public static NextRequestWait parse(Reader response) throws IOException {
        JsonReader jsonReader = new JsonReader(response);
        try {
            jsonReader.beginObject();
            // Fields are scanned in order and any other field is skipped. The first
            // nextRequestWaitMillis found ends the parse, so later fields are never read.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    long nextRequestWaitMillis;
                    // The value may arrive as a JSON string such as "1500" or as the number 1500.
                    // A string that is not a valid long throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        nextRequestWaitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        nextRequestWaitMillis = jsonReader.nextLong();
                    }
                    return new yx(nextRequestWaitMillis);
                } else {
                    jsonReader.skipValue();
                }
            }
            // Reaching the end of the object without finding the field ends in an IOException.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the wrapped Reader, on the early return and on
            // every exception.
            jsonReader.close();
        }
    }

    public abstract long getNextRequestWaitMillis();

}
