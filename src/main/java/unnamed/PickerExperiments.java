/*
 * Answers feature-flag questions for the picker from string-keyed experiment values: each lookup
 * reads the overrides map when one is set and otherwise the experiments map, never merging the
 * two. Parsed and computed answers are memoized in per-key maps or single cached fields, which
 * setExperiments and setOverrides do not touch, so callers must call clearCache after changing
 * either source for new values to show. JSON-valued entries are parsed with Gson through
 * ReasonsMapToken and BannerListToken, and reason lists fall back to built-in defaults when
 * configuration yields nothing.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import ru.mimezo.courier.ui.features.picker.models.ItemClarifyReason;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PickerExperiments {

    public final Gson gson;
    public final Map<String, String> experiments;
    /**
     * Null means no overrides; when set it replaces experiments for every lookup, so a key present
     * only in experiments is treated as missing.
     */
    public Map<String, String> overrides;

    public Map<String, ? extends List<ItemClarifyReason>> pickerReasons;
    /**
     * Memo of getExperimentValue, holding the first resolved value for each experiment name.
     */
    public final Map<String, String> resolved;

    public final Map<Integer, Boolean> timerCache;
    /**
     * Single memo for isAddItemEnabled, not keyed by courier: after the first call every courier
     * id gets the same answer until clearCache.
     */
    public Boolean addItemCached;

    public final Map<String, String> bannerTextCache;

    public Boolean overweightCached;

    private static final String KEY_OVERWEIGHT_TURN_OFF = "picker_app_overweight_turn_off";

    private static final String KEY_PICKER_ADD_ITEM = "picker_app_add_item";

    private static final String KEY_BANNER_TEXT_REQUIRE_APPROVAL = "picker_app_banner_text_require_approval";

    private static final String KEY_PICKER_ACTIONS_REASONS = "picker_app_picker_actions_reasons";

    private static final String KEY_PICKER_TIMER = "picker_app_timer";

    public PickerExperiments(Gson gson) {

        this.gson = gson;
        experiments = new LinkedHashMap<>();
        resolved = new LinkedHashMap<>();
        timerCache = new LinkedHashMap<>();
        bannerTextCache = new LinkedHashMap<>();
    }

    /**
     * Drops the experiment values and the overrides as well as every cached answer, so both
     * sources must be set again after this call.
     */
    public final void clearCache() {
        experiments.clear();
        overrides = null;
        resolved.clear();
        pickerReasons = null;
        timerCache.clear();
        addItemCached = null;
        bannerTextCache.clear();
        overweightCached = null;
    }

    /**
     * Copies entries into the existing map rather than keeping the argument, and leaves every
     * cache in place.
     */
    public final void setExperiments(Map<String, String> experiments) {

        this.experiments.clear();
        this.experiments.putAll(experiments);
    }

    /**
     * Keeps the given map reference itself, not a copy.
     */
    public final void setOverrides(Map<String, String> experiments) {

        overrides = experiments;
    }

    public final List<ItemClarifyReason> getDeleteReasons() {
        final String str = "eda_picker_pattern_delete_reasons";
        final List<ItemClarifyReason> list = getActionReasons(str);

        // An empty result, whether from a missing key, missing config or a parse error, falls back
        // to two built-in reasons with codes absent and client.
        return list.isEmpty() ? CollectionsKt.listOf(
                new ItemClarifyReason[]{
                        new ItemClarifyReason("absent", "Нет в наличии", true),
                        new ItemClarifyReason("client", "Клиент просит удалить", true)
                }) : list;
    }

    /**
     * A hit in the cached map returns directly; otherwise the whole reasons JSON is parsed, the
     * full map cached, and the key looked up, with a missing key giving an empty list.
     */
    public final List<ItemClarifyReason> getActionReasons(String key) {

        try {
            // A key absent from an already cached map is not remembered as absent, so each such
            // call parses the JSON again.
            Map<String, ? extends List<ItemClarifyReason>> reasons = pickerReasons;

            if (reasons != null) {
                List<ItemClarifyReason> list = reasons.get(key);

                if (list != null) {

                    return list;
                
                }
            }

            final Map<String, String> source = overrides != null ? overrides : experiments;
            final String json = source.get(KEY_PICKER_ACTIONS_REASONS);

            if (json != null) {
                final Object data = gson.fromJson(json, new ReasonsMapToken().getType());
                // A null parse result makes this check throw, which the catch below turns into an
                // empty list.
                Intrinsics.checkExpressionValueIsNotNull(data, "gson.fromJson(experiment…arifyReason>>>() {}.type)");

                pickerReasons = (Map<String, List<ItemClarifyReason>>) data;
                final List<ItemClarifyReason> list = ((Map<String, List<ItemClarifyReason>>) data).get(key);

                return list == null ? CollectionsKt.emptyList() : list;

            } else {
                return CollectionsKt.emptyList();
            }

        } catch (Exception ex) {
            // Any failure, such as malformed JSON, is logged and yields an empty list, leaving
            // pickerReasons as it was.
            Timber.e(ex);
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Returns the live memo map, not a copy, so edits by the caller change later
     * getExperimentValue results.
     */
    public final Map<String, String> getResolvedCache() {

        return resolved;
    }

    public final List<ItemClarifyReason> getReplaceReasons() {
        final String str = "eda_picker_pattern_replace_reasons";
        final List<ItemClarifyReason> list = getActionReasons(str);

        return list.isEmpty() ? CollectionsKt.listOf(
                new ItemClarifyReason[]{
                        new ItemClarifyReason("absent", "Нет в наличии", true),
                        new ItemClarifyReason("poor_quality", "Товар ненадлежащего качества", true),
                        new ItemClarifyReason("client", "Клиент просит заменить", true)
                }) : list;
    }

    public final boolean isThanxFullscreen() {
        final String valueOf = getExperimentValue("eda_courier_thanx_fullscreen", "eda_courier_thanx_fullscreen_off");

        // Only an exact match with the on value enables this; the default or any other value reads
        // as off.
        return Intrinsics.areEqual(valueOf, "eda_courier_thanx_fullscreen_on");
    }

    public final boolean isThanxDrawerButton() {
        final String valueOf = getExperimentValue("eda_courier_thanx_drawer_button", "eda_courier_thanx_drawer_button_off");

        return Intrinsics.areEqual(valueOf, "eda_courier_thanx_drawer_button_on");
    }

    public final List<ItemClarifyReason> getClarifyReasons() {
        final String str = "eda_picker_pattern_clarify_reasons";
        final List<ItemClarifyReason> list = getActionReasons(str);

        return list.isEmpty() ? CollectionsKt.listOf(
                new ItemClarifyReason[]{
                        new ItemClarifyReason("quality", "Качество или срок годности", true),
                        new ItemClarifyReason("quantity", "Вес или количество товара", true),
                        new ItemClarifyReason("price", "Цена отличается", true)
                }) : list;
    }

    /**
     * Answers from timerCache when present; otherwise checks the id against the configured id
     * string and caches the answer for that id, including false when the key is missing.
     */
    public final boolean isTimerEnabled(int courierId) {
        final Boolean cache = timerCache.get(courierId);

        if (cache != null) {

            return cache;

        } else {
            final String value;
            final Map<String, String> source = overrides != null ? overrides : experiments;
            final String timerIds = source.get(KEY_PICKER_TIMER);

            if (timerIds != null) {
                // The result is true only when the courier id appears as a whole number in the
                // configured string.
                value = containsId(timerIds, courierId) ? "" : null;
            } else {
                value = null;
            }

            final boolean isAvailable = value != null ? true : false;

            timerCache.put(courierId, isAvailable);

            return isAvailable;
        }
    }

    /**
     * Works like isTimerEnabled but stores one answer for all couriers in overweightCached.
     */
    public final boolean isOverweightTurnedOff(int courierId) {
        final Boolean cache = overweightCached;

        if (cache != null) {

            return cache;

        } else {
            final String value;
            final Map<String, String> source = overrides != null ? overrides : experiments;
            final String timerIds = source.get(KEY_OVERWEIGHT_TURN_OFF);

            if (timerIds != null) {
                value = containsId(timerIds, courierId) ? "" : null;
            } else {
                value = null;
            }

            final boolean isAvailable = value != null ? true : false;

            this.overweightCached = isAvailable;

            return isAvailable;
        }
    }

    public final boolean isAddItemEnabled(int courierId) {
        final Boolean cache = addItemCached;

        if (cache != null) {

            return cache;

        } else {
            final String value;
            final Map<String, String> source = overrides != null ? overrides : experiments;
            final String timerIds = source.get(KEY_PICKER_ADD_ITEM);

            if (timerIds != null) {
                value = containsId(timerIds, courierId) ? "" : null;
            } else {
                value = null;
            }

            final boolean isAvailable = value != null ? true : false;

            this.addItemCached = isAvailable;

            return isAvailable;
        }
    }

    /**
     * Looks up a banner by slug in a JSON list of slug and text entries, falling back to the entry
     * whose slug is -1; a null key returns null without touching the cache.
     */
    public final String getBannerText(String key) {

        if (key != null) {
            final String cache = bannerTextCache.get(key);

            if (cache != null) {
                return cache;
            }

            final Map<String, String> source = overrides != null ? overrides : experiments;
            final String textList = source.get(KEY_BANNER_TEXT_REQUIRE_APPROVAL);

            List<BannerText> bannerTexts;

            try {
                // A missing entry or malformed JSON ends in the catch with an empty list, so both
                // searches find nothing and null is returned.
                final Object response = gson.fromJson(textList, new BannerListToken().getType());
                Intrinsics.checkExpressionValueIsNotNull(response, "gson.fromJson(experiment…t<BannerText>>() {}.type)");

                bannerTexts = (List<BannerText>) response;

            } catch (Exception ex) {
                Timber.e(ex);
                bannerTexts = CollectionsKt.emptyList();
            }

            BannerText text = null;

            // The first entry with a matching slug wins; later duplicates are ignored.
            for (final BannerText bannerText : bannerTexts) {

                if (Intrinsics.areEqual(bannerText.getSlug(), key)) {
                    text = bannerText;
                    break;
                }
            }

            // A matching banner without text falls back to the default ("-1") banner
            final String foundText = text != null ? text.getText() : null;
            final String banner;

            if (foundText != null) {
                banner = foundText;

            } else {
                BannerText slug = null;

                for (final BannerText bannerText : bannerTexts) {

                    if (Intrinsics.areEqual(bannerText.getSlug(), "-1")) {
                        slug = bannerText;
                        break;
                    }
                }

                final BannerText defaultBanner = slug;

                banner = defaultBanner != null ? defaultBanner.getText() : null;
            }

            // Only non-null results are cached, so a key with no banner parses the JSON again on
            // every call.
            if (banner != null) {
                bannerTextCache.put(key, banner);
            }

            return banner;
        }

        return null;
    }

    /**
     * Resolves a name once and memoizes it, default included: after getExperimentValue("x", "a")
     * on a missing key, a later getExperimentValue("x", "b") still returns "a" until clearCache.
     */
    public final String getExperimentValue(String experimentName, String defaultValue) {

        if (!resolved.containsKey(experimentName)) {
            String value;
            final Map<String, String> source = overrides;

            if (source != null) {
                value = source.get(experimentName);

                if (value == null) {
                    value = defaultValue;
                }

            } else {
                value = experiments.get(experimentName);

                if (value == null) {
                    value = defaultValue;
                }
            }

            resolved.put(experimentName, value);
        }

        final String cache = resolved.get(experimentName);

        // A null memo, possible only when a null default was stored, returns the current
        // defaultValue.
        return cache != null ? cache : defaultValue;
    }

    /**
     * Matches the id only when no digit touches it on either side: in "12,345", id 12 matches,
     * while 34 does not because 5 follows it, and 45 does not because 3 precedes it.
     */
    private static boolean containsId(String ids, int courierId) {
        return Pattern.compile("(?<!\\d)" + Pattern.quote(String.valueOf(courierId)) + "(?!\\d)")
                .matcher(ids).find();
    }
}
