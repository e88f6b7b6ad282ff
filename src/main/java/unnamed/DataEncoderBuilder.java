/*
 * Collects per-class encoders into two maps, one for object encoders and one for value encoders,
 * and build returns a DataEncoder that writes an object by handing both maps to a
 * StreamingEncoder. The constructor seeds value encoders for String, Boolean and Date, so these
 * three are present before any registerEncoder call. Each encode call gives the builder's current
 * maps to a fresh StreamingEncoder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DataEncoderBuilder {
    public static final ValueEncoder<String> STRING_ENCODER = StringEncoders.create();
    public static final ValueEncoder<Boolean> BOOLEAN_ENCODER = BooleanEncoders.create();
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    /**
     * Keyed by exact Class; a class may have an entry here and in valueEncoders at the same time,
     * because the two maps are checked separately.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

    public static final class DateEncoder implements ValueEncoder<Date> {
        public static final DateFormat FORMAT;

        static {
            // Pattern with milliseconds and a literal Z; once the UTC zone below is set, new
            // Date(0) formats as 1970-01-01T00:00:00.000Z.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            FORMAT = simpleDateFormat;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        public DateEncoder() {
        }

        @Override
        public void encode(Date date, EncoderContext encoderContext) throws EncodingException, IOException {
            encoderContext.addString(FORMAT.format(date));
        }
    }

    /**
     * These defaults go in first, so a later ValueEncoder registration for String, Boolean or Date
     * throws IllegalArgumentException.
     */
    public DataEncoderBuilder() {
        this.valueEncoders.put(String.class, STRING_ENCODER);
        this.valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        this.valueEncoders.put(Date.class, DATE_ENCODER);
    }

    public static void encodeString(String value, EncoderContext encoderContext) throws EncodingException, IOException {
        encoderContext.addString(value);
    }

    public static void encodeBoolean(Boolean value, EncoderContext encoderContext) throws EncodingException, IOException {
        encoderContext.add(value);
    }

    public <T> DataEncoderBuilder registerEncoder(Class<T> objectClass, ObjectEncoder<? super T> objectEncoder) {
        // A second registration for the same class is rejected instead of replacing the first;
        // returning this lets registrations be chained.
        if (!this.objectEncoders.containsKey(objectClass)) {
            this.objectEncoders.put(objectClass, objectEncoder);
            return this;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Encoder already registered for ");
        stringBuilder.append(objectClass.getName());
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public <T> DataEncoderBuilder registerEncoder(Class<T> classType, ValueEncoder<? super T> valueEncoder) {
        if (!this.valueEncoders.containsKey(classType)) {
            this.valueEncoders.put(classType, valueEncoder);
            return this;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Encoder already registered for ");
        stringBuilder.append(classType.getName());
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public DataEncoder build() {
        return new DataEncoder() {
            @Override
            public void encode(Object obj, Writer writer) throws IOException, EncodingException {
                // A new StreamingEncoder per call, closed after its single add, so calls share no
                // writer state.
                StreamingEncoder streamingEncoder = new StreamingEncoder(writer, DataEncoderBuilder.this.objectEncoders,
                        DataEncoderBuilder.this.valueEncoders);
                streamingEncoder.add(obj);
                streamingEncoder.close();
            }

            @Override
            public String encode(Object obj) throws EncodingException {
                // Encodes into memory and returns the text; an EncodingException still reaches the
                // caller.
                Writer stringWriter = new StringWriter();
                try {
                    encode(obj, stringWriter);
                } catch (IOException unused) {
                    // writing to a StringWriter does not fail
                }
                return stringWriter.toString();
            }
        };
    }
}
