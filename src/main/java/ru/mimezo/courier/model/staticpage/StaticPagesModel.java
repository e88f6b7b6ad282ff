/*
 * Wraps the list of static pages received as JSON under "pages". It stores that list in binary
 * preferences by handing list writing and reading to extension helpers, and each element is
 * restored as a StaticPageDataModel.
 */
package ru.mimezo.courier.model.staticpage;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.List;

import com.google.gson.annotations.Expose;
import unnamed.PersistableExtensionsKt;
import com.google.gson.annotations.SerializedName;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class StaticPagesModel implements Persistable {
  @Expose
  @SerializedName("pages")
  public List<StaticPageDataModel> pages;

  public List<StaticPageDataModel> getPages() {
    return this.pages;
  }

  @Override
  public void a(PrimitiveWriter output) {
    PersistableExtensionsKt.writeList(output, this.pages);
  }

  @Override
  public void a(PrefValueReader input) {
    // Replaces the whole list. The class argument tells the helper which type to rebuild for each
    // entry.
    this.pages = PersistableExtensionsKt.readListPersistables(input, StaticPageDataModel.class);
  }

  @Override
  public Persistable g() {
    return this;
  }
}
