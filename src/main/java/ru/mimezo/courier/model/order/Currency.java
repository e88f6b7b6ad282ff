/*
 * Holds a currency code and sign as Gson-mapped strings and round-trips them through a binary
 * prefs stream, code first and then sign. Every constructor routes through the two-argument one,
 * which rejects null arguments via Intrinsics.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class Currency implements Persistable {

    @SerializedName("code")
    public String code;
    @SerializedName("sign")
    public String sign;


    public Currency(String code, String sign) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(sign, "sign");
        this.code = code;
        this.sign = sign;
    }

    public final String getSign() {
        return this.sign;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public Currency(String code, String sign, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the default code and bit 2 the default sign; for example mask 3 from the
        // no-argument constructor replaces both with empty strings.
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : sign);
    }

    @Override
    public void a(PrefValueReader prefValueReader) {
        Intrinsics.checkParameterIsNotNull(prefValueReader, "input");
        // Reads follow the writer's order, code then sign; checkExpressionValueIsNotNull throws if
        // the stream yields null.
        String code = prefValueReader.readString();
        Intrinsics.checkExpressionValueIsNotNull(code, "input.readString()");
        this.code = code;
        String sign = prefValueReader.readString();
        Intrinsics.checkExpressionValueIsNotNull(sign, "input.readString()");
        this.sign = sign;
    }

    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        Intrinsics.checkParameterIsNotNull(primitiveWriter, "output");
        primitiveWriter.writeString(this.code);
        primitiveWriter.writeString(this.sign);
    }


    public Currency() {
        this(null, null, 3, null);
    }

    @Override
    public Persistable g() {
        return this;
    }
}
