/*
 * Holds a single JSON scalar (a Boolean, Number or String) and converts it on demand. Characters
 * are stored as one-character strings. Strings are read as numbers lazily through
 * LazilyParsedNumber, so the getAs methods accept "12" as 12 but throw on text that does not
 * parse. equals and hashCode compare integral numbers by their long value and other numbers by
 * their double value.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class PrimitiveValue extends JsonElement {

  public static final Class<?>[] PRIMITIVE_TYPES = {int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};

  public Object value;

  public PrimitiveValue(Boolean bool) {
    setValue(bool);
  }

  public PrimitiveValue(String str) {
    setValue(str);
  }

  public PrimitiveValue(Number number) {
    setValue(number);
  }

  public static boolean isPrimitiveOrString(Object target) {
    if (target instanceof String) {
      return true;
    }
    // A runtime class is always a boxed type, so matches come from the wrapper entries of
    // PRIMITIVE_TYPES.
    Class<?> classOfPrimitive = target.getClass();
    for (Class<?> standardPrimitive : PRIMITIVE_TYPES) {
      if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
        return true;
      }
    }
    return false;
  }

  public void setValue(Object primitive) {
    if (primitive instanceof Character) {
      // A Character is stored as a String, so isString is true for it and getAsString returns it
      // unchanged.
      this.value = String.valueOf(((Character) primitive).charValue());
      return;
    }
    boolean isValid = (primitive instanceof Number || isPrimitiveOrString(primitive));
    // Throws IllegalArgumentException-style precondition failure for any value that is not a
    // Number, String or boxed primitive.
    Preconditions.checkArgument(isValid);
    this.value = primitive;
  }

  @Override
  public String getAsString() {
    if (isNumber()) {
      return getNumber().toString();
    }
    if (isBoolean()) {
      return getBoolean().toString();
    }
    return (String) this.value;
  }

  public double getAsDouble() {
    if (isNumber()) {
      return getNumber().doubleValue();
    }
    return Double.parseDouble(getAsString());
  }

  @Override
  public BigDecimal getAsBigDecimal() {
    Object obj = this.value;
    // Any value other than a BigDecimal is parsed from its string form, so a Boolean makes the
    // BigDecimal constructor throw NumberFormatException.
    return obj instanceof BigDecimal ? (BigDecimal) obj : new BigDecimal(this.value.toString());
  }

  public long getAsLong() {
    if (isNumber()) {
      return getNumber().longValue();
    }
    return Long.parseLong(getAsString());
  }

  public boolean isBoolean() {
    return this.value instanceof Boolean;
  }

  public Boolean getBoolean() {
    return (Boolean) this.value;
  }

  public boolean getAsBoolean() {
    if (isBoolean()) {
      return getBoolean().booleanValue();
    }
    // Text that is not "true" in any case gives false rather than an error.
    return Boolean.parseBoolean(getAsString());
  }

  public Number getNumber() {
    Object obj = this.value;
    // A String value is wrapped on each call, so parsing happens only when a numeric method is
    // used.
    return obj instanceof String ? new LazilyParsedNumber((String) this.value) : (Number) obj;
  }

  public boolean isNumber() {
    return this.value instanceof Number;
  }

  public boolean isString() {
    return this.value instanceof String;
  }

  public static boolean isIntegral(PrimitiveValue primitive) {
    if (!(primitive.value instanceof Number)) {
      return false;
    }
    Number number = (Number) primitive.value;
    // Float, Double, BigDecimal and lazily parsed values count as non-integral even when they hold
    // a whole number.
    return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
  }

  public int getAsInt() {
    if (isNumber()) {
      return getNumber().intValue();
    }
    return Integer.parseInt(getAsString());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && getClass() == obj.getClass()) {
      PrimitiveValue other = (PrimitiveValue) obj;
      if (value == null) {
        return other.value == null;
      }
      // Integral values compare by long, so Integer 5 equals Long 5.
      if (isIntegral(this) && isIntegral(other)) {
        if (getNumber().longValue() == other.getNumber().longValue()) {
          return true;
        }
        return false;
      } else if (!(value instanceof Number) || !(other.value instanceof Number)) {
        // When at least one side is not a number, plain equals applies, so the number 5 and the
        // string "5" differ.
        return value.equals(other.value);
      } else {
        double a = this.getNumber().doubleValue();
        double b = other.getNumber().doubleValue();
        // NaN is treated as equal to NaN here, unlike the == operator, and 0.5f equals 0.5 because
        // both widen to the same double.
        if (a == b || (Double.isNaN(a) && Double.isNaN(b))) {
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    long hashBits;
    if (this.value == null) {
      return 31;
    }
    if (isIntegral(this)) {
      hashBits = this.getNumber().longValue();
    } else {
      Object obj = this.value;
      if (!(obj instanceof Number)) {
        return obj.hashCode();
      }
      hashBits = Double.doubleToLongBits(this.getNumber().doubleValue());
    }
    // Folds the 64 bits into 32; a long value of 5 hashes to 5.
    return (int) ((hashBits >>> 32) ^ hashBits);
  }
}
