/*
 * Holds one static page's title, content and slug. Gson fills it from JSON names, or a binary
 * preferences store fills it through the Persistable methods. The read and write methods handle
 * the three strings in the same order.
 */
package ru.mimezo.courier.model.staticpage;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import com.google.gson.annotations.SerializedName;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class StaticPageDataModel implements Persistable {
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

  @Override
  public void a(PrefValueReader input) {
    // Reads must follow the write order below: title, content, slug. A mismatch would put stored
    // values into the wrong fields.
    String value = input.readString();
    this.title = value;
    value = input.readString();
    this.content = value;
    value = input.readString();
    this.slug = value;
  }

  @Override
  public void a(PrimitiveWriter output) {
    output.writeString(this.title);
    output.writeString(this.content);
    output.writeString(this.slug);
  }

  @Override
  public Persistable g() {
    return this;
  }
}
