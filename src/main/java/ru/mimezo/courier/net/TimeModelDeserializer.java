/*
 * Gson adapter between timestamp strings and TimeModel. Parsing goes through the shared
 * DateFormatter2.parser while holding a lock on it, and formatting uses this class's static
 * pattern. Unparsable input is logged and produces a TimeModel from its no-argument constructor.
 */
package ru.mimezo.courier.net;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;

import ru.mimezo.courier.model.TimeModel;

import unnamed.DateFormatter2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import timber.log.Timber;

public class TimeModelDeserializer implements JsonDeserializer<TimeModel>, JsonSerializer<TimeModel> {
  public static SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", DateFormatter2.locale);

  @Override
  public TimeModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    try {
      // The accepted input format is whatever DateFormatter2.parser expects, not the pattern
      // declared above. The lock is on that parser object, matching any other code that locks it.
      synchronized (DateFormatter2.parser) {
        return new TimeModel(DateFormatter2.parser.parse(json.getAsString()).getTime());
      }
    } catch (Exception e) {
      Timber.e(e);
      // The value of a default TimeModel is decided by its no-argument constructor.
      return new TimeModel();
    }
  }

  @Override
  public JsonElement serialize(TimeModel src, Type typeOfSrc, JsonSerializationContext context) {
    // Output follows yyyy-MM-dd'T'HH:mm:ss plus an RFC 822 offset such as +0300.
    return context.serialize(formatter.format(src.getTime()));
  }
}
