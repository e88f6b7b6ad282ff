/*
 * Model of the static pages list. Gson fills it from the JSON key pages, and it is also persisted
 * as a list of StaticPageDataModel.
 */
package ru.mimezo.courier.model;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ru.mimezo.courier.model.staticpage.StaticPageDataModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class StaticPagesModel implements Persistable {

    @Expose
    @SerializedName("pages")
    public List<StaticPageDataModel> pages;

    

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        // Reads the list written by a(PrimitiveWriter) and replaces the current pages.
        this.pages = PersistableExtensionsKt.readListPersistables(input, StaticPageDataModel.class);
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        PersistableExtensionsKt.writeList(output, this.pages);
    }

    @Override
    public Persistable g() {
        return this;
    }

    public final List<StaticPageDataModel> getPages() {
        return this.pages;
    }

    public StaticPagesModel(List<StaticPageDataModel> pages) {
        
        // A null list fails here, and the other constructors pass an empty list instead.
        Intrinsics.checkParameterIsNotNull(pages, "pages");
        this.pages = pages;
    }

    
    // default-argument constructor: bit 0 of the mask selects an empty list
    public StaticPagesModel(List pages, int mask, DefaultConstructorMarker marker) {
        // The no-arg constructor passes mask 1 and a null list, so bit 0 is set and an empty list
        // is used. With mask 0 the given list is kept.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : pages);
    }

    public StaticPagesModel() {
        this(null, 1, null);
    }
}
