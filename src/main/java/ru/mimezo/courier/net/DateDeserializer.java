package ru.mimezo.courier.net;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

import ru.mimezo.courier.model.DateModel;

import unnamed.DateFormatter2;
import unnamed.JsonDeserializationContext;
import unnamed.JsonDeserializer;
import unnamed.JsonElement;
import unnamed.JsonSerializationContext;
import unnamed.JsonSerializer;
import unnamed.Logger4;

public final class DateDeserializer implements JsonDeserializer<DateModel>, JsonSerializer<DateModel> {
  /**
   * The pattern is date only and has no zone, so parse and format use the default time zone.
   */
  public final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", DateFormatter2.locale);

  @Override
  public DateModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    long time;
    try {
      Date date = this.formatter.parse(json.getAsString());
      time = date.getTime();
      return new DateModel(time);
    } catch (Exception e) {
      Logger4.log(e);
      time = DateFormatter2.now();
      return new DateModel(time);
    }
  }

  @Override
  public JsonElement serialize(DateModel src, Type typeOfSrc, JsonSerializationContext context) {
    JsonElement element = context.serialize(this.formatter.format(src.getTime()));
    return element;
  }
}
