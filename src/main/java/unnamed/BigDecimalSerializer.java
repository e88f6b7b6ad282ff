/*
 * Stores a nullable BigDecimal as its string form through PrefValueReader and PrimitiveWriter. A
 * null value is written as an empty string and an empty string is read back as null, so null
 * survives a round trip.
 */
package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class BigDecimalSerializer {
    public static final BigDecimalSerializer INSTANCE = new BigDecimalSerializer();

    public final BigDecimal read(PrefValueReader dataInput) {
        Intrinsics.checkNotNullParameter(dataInput, "dataInput");
        String str = dataInput.readString();
        Intrinsics.checkNotNullExpressionValue(str, "str");
        boolean z = true;
        if (str.length() != 0) {
            z = false;
        }
        if (z) {
            return null;
        }
        // Stored text that is not numeric throws NumberFormatException here; exponent forms such
        // as "1E+3" that toString can produce parse back.
        return new BigDecimal(str);
    }

    public final void write(PrimitiveWriter dataOutput, BigDecimal value) {
        Intrinsics.checkNotNullParameter(dataOutput, "dataOutput");
        String str = value != null ? value.toString() : null;
        if (str == null) {
            str = "";
        }
        dataOutput.writeString(str);
    }
}
