/*
 * Describes one variant by a numeric id and a text slug, bound to the JSON keys "id" and "slug".
 * It is stored through the Persistable contract as an int followed by a string. The reader
 * consumes the fields in that same order, so the write and read methods must change together.
 * Equality and hashing combine both fields.
 */
package ru.mimezo.courier.model.ab;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class ABVariant implements Persistable {

    @SerializedName("id")
    public int id;

    public final String getSlug() {
        return slug;
    }

    @SerializedName("slug")
    public String slug;

    public ABVariant() {
        // Mask 3 sets both bits, so the 0 and null passed here are ignored: id becomes -1 and slug
        // becomes an empty string.
        this(0, null, 3, null);
    }

    public ABVariant(int id, String slug) {
        Intrinsics.checkParameterIsNotNull(slug, "slug");
        this.id = id;
        this.slug = slug;
    }

    // Default-argument constructor: bit 1 of mask substitutes -1 for id, bit 2 an empty slug.
    public ABVariant(int id, String slug, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : id, (mask & 2) != 0 ? "" : slug);
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        // The id is written before the slug, and the reader below reads them in the same order.
        output.writeInt(id);
        output.writeString(slug);
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        id = input.readInt();
        String readString = input.readString();
        // Throws if the reader yields null, so the slug is assigned only a non-null string.
        Intrinsics.checkExpressionValueIsNotNull(readString, "input.readString()");
        slug = readString;
    }

    @Override
    public Persistable g() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ABVariant) {
                ABVariant variant = (ABVariant) o;
                if (id == variant.id && Intrinsics.areEqual(this.slug, variant.slug)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "ABVariant(id=" + id + ", slug=" + slug + ")";
    }

    @Override
    public int hashCode() {
        // Example: an id of 2 gives 62, and the slug's hash is added to it, or 0 when the slug is
        // null.
        int result = id * 31;
        String slugValue = slug;
        return result + (slugValue != null ? slugValue.hashCode() : 0);
    }
}
