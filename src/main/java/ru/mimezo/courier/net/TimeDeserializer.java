/*
 * Gson adapter between timestamp strings with a numeric zone offset and Time. One static formatter
 * serves both directions for every instance, so each use locks on it. Unparsable input is logged
 * and replaced by the current system time.
 */
package ru.mimezo.courier.net;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;

import ru.mimezo.courier.model.Time;

import unnamed.DateFormatter2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import timber.log.Timber;

public class TimeDeserializer implements JsonDeserializer<Time>, JsonSerializer<Time> {
  /**
   * ZZ formats the offset in RFC 822 style, such as +0300, right after the seconds.
   */
  public static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", DateFormatter2.locale);

  @Override
  public Time deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    try {
      // Locking the shared static formatter keeps concurrent calls from mixing the formatter's
      // internal calendar state.
      synchronized (formatter) {
        return new Time(formatter.parse(json.getAsString()).getTime());
      }
    } catch (Exception e) {
      Timber.e(e);
      // The fallback reads the device clock directly with System.currentTimeMillis().
      return new Time(System.currentTimeMillis());
    }
  }

  @Override
  public JsonElement serialize(Time src, Type typeOfSrc, JsonSerializationContext context) {
    synchronized (formatter) {
      // Uses the same lock as deserialize, because both directions share the one formatter.
      return context.serialize(formatter.format(src.getTime()));
    }
  }
}
