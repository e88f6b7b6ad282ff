package ru.mimezo.courier.model.staticpage;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import com.google.gson.annotations.SerializedName;
import unnamed.de1;
import unnamed.ee1;

public final class StaticPageDataModel implements Persistable {
  /**
   * Fields start as empty strings until they are read or deserialized.
   */
  @SerializedName("title")
  public String title = "";
  @SerializedName("content")
  public String content = "";
  @SerializedName("slug")
  public String slug = "";

  public final String getContent() {
    return this.content;
  }

  public final String getSlug() {
    return this.slug;
  }

  public final String getTitle() {
    return this.title;
  }

  /**
   * Reads title, content and slug in the order the writer below emits them. Reordering either side
   * swaps fields on reload.
   */
  @Override
  public void a(de1 input) {
    String value = input.readString();
    this.title = value;
    value = input.readString();
    this.content = value;
    value = input.readString();
    this.slug = value;
  }

  @Override
  public void a(ee1 output) {
    output.a(this.title);
    output.a(this.content);
    output.a(this.slug);
  }

  @Override
  public Persistable g() {
    return this;
  }
}
