/*
 * Formats prices, item amounts and weights as strings with a non-breaking space before the unit,
 * using two shared decimal formats on one singleton. It also resolves image URLs sized from
 * dimension resources. The amount methods choose piece-based or weight-based pricing depending on
 * which price fields are non-null, and return an empty string when neither applies. The nested
 * ColorResolver reads price colors from the theme of a given context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.text.DecimalFormat;

import kotlin.Pair;
import kotlin.text.StringsKt;

import ru.mimezo.courier.BigfoodCourierApp;
import ru.mimezo.courier.utils.ImageUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages prices display
 */
public final class PriceFormatter {
    public static final PriceFormatter INSTANCE = new PriceFormatter();

    /**
     * Groups thousands and shows at most two decimals, so 1234.5 prints as 1,234.5 in a locale
     * using comma grouping and a dot.
     */
    public static final DecimalFormat priceFormat = new DecimalFormat("#,###.##");
    /**
     * Shows at most three decimals without grouping; used for kilogram values.
     */
    public static final DecimalFormat weightFormat = new DecimalFormat("###.###");

    public final String formatPrice(PickerItem pickerItem) {
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        return PriceFormatter.priceFormat.format(Float.valueOf(pickerItem.getPriceData().getPrice()))
                                           + "\u00a0" + pickerItem.getPriceData().getUnit();
    }


    /**
     * Piece-priced items scale the price by quantity over pieces per unit, so 3 with 6 per unit at
     * a price of 120 gives 60. Weight-priced items multiply the price by the quantity, so 2 at 150
     * gives 300. Items with neither field give an empty string.
     */
    public final String formatPriceForCount(PickerItem pickerItem, int quantityAmount) {
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        PriceData priceData = pickerItem.getPriceData();
        Float value = null;
        Float amount;
        // getPieceCount is checked first, so an item with both fields is priced per piece.
        if (priceData.getPieceCount() != null) {
            amount = Float.valueOf((float)quantityAmount) / ((float)priceData.getPiecesPerUnit()) * priceData.getPrice();
        } else {
            if (priceData.getWeightPerPiece() != null) {
                amount = priceData.getPrice() * (float)quantityAmount;
            } else {
                amount = value;
            }
        }

        if (amount != null) {
            float amountValue = amount.floatValue();
            String formatted = PriceFormatter.priceFormat.format(Float.valueOf(amountValue)) + "\u00a0" + priceData.getUnit();
            if (formatted != null) {
                return formatted;
            }
        }

        return "";
    }

    /**
     * Simple (a piece count) is priced like formatPriceForCount. Replace uses the price data of its replacement item
     * and divides the count by 1000, so 500 at a price of 200 gives 100. Any other type gives "".
     */
    public final String formatItemAmount(ClarifyTypeItem pickerItem, int clarifyCount) {
        Intrinsics.checkParameterIsNotNull(pickerItem, "pickerItem");
        ClarifyType clarifyType = pickerItem.getClarifyType();
        String result = null;
        Float value = null;
        Float amount;
        StringBuilder builder;
        if (clarifyType instanceof ClarifyType.Simple) {
            PriceData priceData = pickerItem.getPriceData();
            if (priceData.getPieceCount() != null) {
                amount = Float.valueOf((float)clarifyCount) / ((float)priceData.getPiecesPerUnit()) * priceData.getPrice();
            } else {
                if (priceData.getWeightPerPiece() != null) {
                    amount = priceData.getPrice() * (float)clarifyCount;
                } else {
                    amount = null;
                }
            }

            if (amount != null) {
                float amountValue = amount.floatValue();
                builder = new StringBuilder();
                builder.append(PriceFormatter.priceFormat.format(Float.valueOf(amountValue)));
                builder.append("\u00a0");
                builder.append(priceData.getUnit());
                result = builder.toString();
            }
        } else if (clarifyType instanceof ClarifyType.Replace) {
            PriceData weightPriceData = new PriceData(((ClarifyType.Replace)pickerItem.getClarifyType()).getItem());
            if (weightPriceData.getPieceCount() != null) {
                amount = Float.valueOf((float)clarifyCount) / (1000f) * weightPriceData.getPrice();
            } else {
                // With no piece count but a weight per piece, the replacement's price is
                // multiplied by the unchanged count.
                if (weightPriceData.getWeightPerPiece() != null) {
                    amount = weightPriceData.getPrice() * (float)clarifyCount;
                } else {
                    amount = value;
                }
            }

            if (amount != null) {
                float amountValue = amount.floatValue();
                builder = new StringBuilder();
                builder.append(PriceFormatter.priceFormat.format(Float.valueOf(amountValue)));
                builder.append("\u00a0");
                builder.append(weightPriceData.getUnit());
                result = builder.toString();
            }
        } else {
            result = "";
        }

        // result stays null only when the chosen branch found neither price field, and that case
        // also ends as "".
        if (result != null) {
            return result;
        } else {
            return "";
        }
    }

    /**
     * Without a second count this returns the first formatted weight alone; with one, both weights
     * are formatted and inserted into a string resource as its two arguments.
     */
    public final String formatCountPair(int firstCount, Integer secondCount, boolean isKilograms) {
        String result;
        if (secondCount != null) {
            Pair<String, String> firstCountRes = formatWeightPair(firstCount, isKilograms);
            Pair secondCountRes = formatWeightPair(secondCount.intValue(), isKilograms);
            Object[] formatArgs = new Object[2];
            // When both units match, the unit is removed from the first text only, so 1500 and
            // 2000 in kilograms give 1.5 followed by the non-breaking space, and 2 with the unit.
            if (Intrinsics.areEqual(firstCountRes.getSecond(), (String) secondCountRes.getSecond())) {
                result = StringsKt.removeSuffix(firstCountRes.getFirst(), firstCountRes.getSecond());
            } else {
                result = firstCountRes.getFirst();
            }

            formatArgs[0] = result;
            formatArgs[1] = secondCountRes.getFirst();
            result = ResourceProvider.getString(2131886638, formatArgs);
            Intrinsics.checkExpressionValueIsNotNull(result, "ResUtils.string(R.string\u2026nt, secondCountRes.first)");
        } else {
            result = formatWeightPair(firstCount, isKilograms).getFirst();
        }

        return result;
    }

    /**
     * Converts two dimension resources to pixel sizes, truncated to int, and returns the URL that
     * resolveImage builds for the path at that size, using the application instance's base
     * context.
     */
    public final String loadImageResized(String path, int widthRes, int heightRes) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        Application app = BigfoodCourierApp.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(app, "BigfoodCourierApp.getInstance()");
        Context context = app.getBaseContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return ImageUtilsKt.resolveImage(path, (int)context.getResources().getDimension(widthRes),
                                          (int)context.getResources().getDimension(heightRes), false).getUrl();
    }

    /**
     * Returns the display text with its unit as first and the unit alone as second. Kilograms
     * divide by 1000, so 1250 shows as 1.25, while other weights print the integer as it is, such
     * as 250.
     */
    public final Pair<String, String> formatWeightPair(int weight, boolean isKilograms) {
        Pair pair;
        if (isKilograms) {
            String unit = ResourceProvider.getString(2131886600);
            pair = PairFactory.pair(PriceFormatter.weightFormat.format(Float.valueOf((float)weight / 1000F)) + "\u00a0" + unit, unit);
        } else {
            String unit = ResourceProvider.getString(2131886603);
            pair = PairFactory.pair(weight + "\u00a0" + unit, unit);
        }

        return pair;
    }

    /**
     * Reads price colors through a given context, so theme attributes resolve against that
     * context's theme.
     */
    public static final class ColorResolver {
        public final Context context;

        public ColorResolver(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
        }

        public final int getPrimaryColor() {
            return AppUtils.getThemeColor(context, R.attr.pricePrimaryColor);
        }

        public final int getSecondaryColor() {
            return AppUtils.getThemeColor(context, R.attr.priceSecondaryColor);
        }

        /**
         * Unlike the other colors, this one comes from a fixed color resource rather than from the
         * context's theme.
         */
        public final int getStatusBarColor() {
            return ResourceProvider.getColor(2131100204);
        }

        public final int getAccentColor() {
            return AppUtils.getThemeColor(context, R.attr.priceAccentColor);
        }

        public final int getDividerColor() {
            return AppUtils.getThemeColor(context, R.attr.priceDividerColor);
        }
    }
}
