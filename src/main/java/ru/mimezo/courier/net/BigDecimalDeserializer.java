/*
 * Gson adapter that reads and writes BigDecimal through JSON primitives, so values never pass
 * through double and keep their full decimal precision.
 */
package ru.mimezo.courier.net;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class BigDecimalDeserializer implements JsonDeserializer<BigDecimal>, JsonSerializer<BigDecimal> {
  @Override
  public BigDecimal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // A JSON number or a numeric string such as "12.50" both parse. Text that is not a number
    // throws NumberFormatException, which is not caught here.
    BigDecimal decimal = json.getAsBigDecimal();
    return decimal;
  }

  @Override
  public JsonElement serialize(BigDecimal src, Type typeOfSrc, JsonSerializationContext context) {
    // Writes a JSON number that keeps the value's scale; for example, 12.50 is written as 12.50,
    // not 12.5.
    JsonElement element = new JsonPrimitive(src);
    return element;
  }
}
