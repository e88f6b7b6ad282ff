/*
 * Gson adapter that turns a hex color string without a leading '#' into a ColorModel. The model
 * holds the original text and the parsed Android color int, and writing emits the model's color
 * string.
 */
package ru.mimezo.courier.net;

import android.graphics.Color;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import unnamed.ColorModel;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class ColorDeserializer implements JsonDeserializer<ColorModel>, JsonSerializer<ColorModel> {
  @Override
  public ColorModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    String asString = json.getAsString();
    // Prefixing '#' lets Color.parseColor accept "FF0000" as opaque red or "80FF0000" with an
    // alpha byte. Malformed text throws IllegalArgumentException, which is not caught here.
    int color = Color.parseColor("#" + asString);

    return new ColorModel(asString, color);
  }

  @Override
  public JsonElement serialize(ColorModel src, Type typeOfSrc, JsonSerializationContext context) {
    // Goes through the context, so the string is written as a JSON string primitive.
    return context.serialize(src.getColorString());
  }
}
