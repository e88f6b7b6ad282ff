/*
 * Builds barcode decoding hints from an Intent's extras: each DecodeHintType whose name is an
 * extra key becomes a hint, except character set, result point callback and possible formats.
 * Returns null when there are no extras or the extras are empty, and otherwise a map that may
 * still be empty.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class HintParser {
    public static final String TAG;

    static {
        TAG = "s61";
        Pattern.compile(",");
    }

    public static Map<DecodeHintType, Object> parseHints(Intent intent) {
        String hintDataName;
        Bundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        for (DecodeHintType hintType : DecodeHintType.values()) {
            // The extra is looked up by the enum constant's name, so the key must match it
            // exactly.
            if (hintType != DecodeHintType.CHARACTER_SET && hintType != DecodeHintType.NEED_RESULT_POINT_CALLBACK && hintType != DecodeHintType.POSSIBLE_FORMATS && extras.containsKey(hintDataName = hintType.name())) {
                // Void-typed hints are flags: the key's presence alone stores TRUE, whatever value
                // the extra holds.
                if (hintType.getValueType().equals(Void.class)) {
                    hints.put(hintType, Boolean.TRUE);
                } else {
                    Object hintData = extras.get(hintDataName);
                    // A value of the wrong class is logged and dropped instead of failing the
                    // whole parse.
                    if (hintType.getValueType().isInstance(hintData)) {
                        hints.put(hintType, hintData);
                    } else {
                        Log.w(TAG, "Ignoring hint " + hintType + " because it is not assignable from " + hintData);
                    }
                }
            }
        }
        Log.i(TAG, "Hints from the Intent: " + hints);
        return hints;
    }
}
