/*
 * Stores and reads the static page list as one persistable preference value, wrapping it in a
 * StaticPagesModel on save and unwrapping it on read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.mimezo.courier.model.StaticPagesModel;
import ru.mimezo.courier.model.staticpage.StaticPageDataModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the last loaded static pages under "KEY_STATIC_PAGES". Before any save, or after a clear,
 * the list is empty.
 */
public final class StaticPagePrefs {
    public final AppModule preferences;

    public StaticPagePrefs(AppModule preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final List<StaticPageDataModel> getStaticPages() {
        // With a null default, a missing key or a stored model without a page list reads as an
        // empty list rather than null.
        StaticPagesModel model = this.preferences.getPersistable("KEY_STATIC_PAGES", null);
        if (model == null || model.getPages() == null) {
            return CollectionsKt.emptyList();
        }
        return model.getPages();
    }

    public final void saveStaticPages(List<? extends StaticPageDataModel> pages) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        PreferencesEditor edit = this.preferences.edit();
        // The pages are copied into a new ArrayList before wrapping, so later changes to the
        // caller's list do not reach the stored model.
        edit.putPersistable("KEY_STATIC_PAGES", new StaticPagesModel(new ArrayList<StaticPageDataModel>(pages)));
        edit.apply();
    }

    public final void clear() {
        PreferencesEditor edit = this.preferences.edit();
        edit.remove("KEY_STATIC_PAGES");
        edit.apply();
    }
}
