/*
 * Epoxy controller that lists static info pages, leaving out two slugs, and exposes clicks on any
 * listed page through one shared subject.
 */
package ru.mimezo.courier.ui.features.infopage.epoxy;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import ru.mimezo.courier.base.BaseEpoxyController;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.StaticPage;

public final class InfoPagesController extends BaseEpoxyController<List<StaticPage>> {
    public final PublishSubject<StaticPage> click;

    @Override
    public void buildModels(List<StaticPage> data) {
        if(data != null) {
            // Filtering into a new list leaves the caller's list untouched; areEqual treats a null
            // slug as unequal to both names, so such a page is kept.
            List<StaticPage> filteredData = new ArrayList<>();

            // contacts and education pages are not listed
            for (StaticPage page : data) {
                // Slugs are compared exactly and case-sensitively, so "Contacts" or "Education"
                // would still be listed.
                if (!Intrinsics.areEqual(page.getSlug(), "contacts") && !Intrinsics.areEqual(page.getSlug(), "education")) {
                    filteredData.add(page);
                }
            }

            for (StaticPage page : filteredData) {
                new StaticPageEpoxyModel(page, this.click).addTo(this);
            }
        }
    }

    public final Observable<StaticPage> getClickListener() {
        // hide wraps the subject so subscribers can observe clicks but cannot push events into it.
        return this.click.hide();
    }

    public InfoPagesController() {
        PublishSubject<StaticPage> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<StaticPage>()");
        this.click = subject;
    }
}
