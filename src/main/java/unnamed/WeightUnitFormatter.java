/*
 * Maps a unit code to its display string through the shared INSTANCE. Each of the four known codes
 * fetches its own string from ResourceProvider, and any other code yields an empty string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WeightUnitFormatter {
    public static final WeightUnitFormatter INSTANCE = new WeightUnitFormatter();

    public final String format(String unit) {
        Intrinsics.checkParameterIsNotNull(unit, "unit");
        // Codes match exactly and case-sensitively, so "grm" or " GRM" fall through to the empty
        // string; a null unit throws at the check above instead.
        switch(unit) {
            case "GRM":
                String s1 = ResourceProvider.string(2131886599);
                Intrinsics.checkExpressionValueIsNotNull(s1, "ResUtils.string(R.string\u2026er_item_weight_unit_gram)");
                return s1;
            case "KGM":
                String s2 = ResourceProvider.string(2131886600);
                Intrinsics.checkExpressionValueIsNotNull(s2, "ResUtils.string(R.string\u2026cker_item_weight_unit_kg)");
                return s2;
            case "LTR":
                String s3 = ResourceProvider.string(2131886601);
                Intrinsics.checkExpressionValueIsNotNull(s3, "ResUtils.string(R.string\u2026r_item_weight_unit_liter)");
                return s3;
            case "MLT":
                String s4 = ResourceProvider.string(2131886602);
                Intrinsics.checkExpressionValueIsNotNull(s4, "ResUtils.string(R.string\u2026m_weight_unit_milliliter)");
                return s4;
        }
        return "";
    }
}
