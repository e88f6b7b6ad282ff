package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ru.mimezo.courier.model.TimeModel;

/**
 * Stores a nullable TimeModel as the text of its milliseconds; null is stored as "".
 */
public final class TimeModelSerializer {
    public static final TimeModelSerializer INSTANCE = new TimeModelSerializer();

    /**
     * An empty string reads back as null, matching write.
     */
    public final TimeModel read(PrefValueReader dataInput) {
        Intrinsics.checkNotNullParameter(dataInput, "dataInput");
        String str = dataInput.readString();
        if (str == null || str.length() == 0) {
            return null;
        }
        return new TimeModel(Long.parseLong(str));
    }

    public final void write(PrimitiveWriter dataOutput, TimeModel value) {
        Intrinsics.checkNotNullParameter(dataOutput, "dataOutput");
        dataOutput.writeString(value != null ? String.valueOf(value.getTime()) : "");
    }
}
