/*
 * Gson adapter for dates in yyyy-MM-dd form that converts to and from DateModel through one
 * formatter per adapter instance. Parse failures are logged and replaced with the current time
 * rather than rethrown.
 */
package ru.mimezo.courier.net;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

import ru.mimezo.courier.model.DateModel;

import unnamed.DateFormatter2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import timber.log.Timber;

public final class DateDeserializer implements JsonDeserializer<DateModel>, JsonSerializer<DateModel> {
  /**
   * Both directions share this pattern, so serialize writes the same yyyy-MM-dd shape that
   * deserialize reads.
   */
  public final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", DateFormatter2.locale);

  @Override
  public DateModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    long time;
    try {
      // The resulting milliseconds mark the start of that day in the formatter's time zone. Any
      // input the pattern cannot read throws and is caught below.
      Date date = this.formatter.parse(json.getAsString());
      time = date.getTime();
      return new DateModel(time);
    } catch (Exception e) {
      Timber.e(e);
      // The fallback uses DateFormatter2.now(), so a malformed field gives today's time instead of
      // null or an aborted parse.
      time = DateFormatter2.now();
      return new DateModel(time);
    }
  }

  @Override
  public JsonElement serialize(DateModel src, Type typeOfSrc, JsonSerializationContext context) {
    // Formats the model's stored time back to yyyy-MM-dd and drops any time of day.
    JsonElement element = context.serialize(this.formatter.format(src.getTime()));
    return element;
  }
}
