/*
 * Records one experiment as an id, a slug and the assigned ABVariant, bound to JSON keys of the
 * same names and stored through the Persistable contract. Writing emits the id, then the slug,
 * then the variant through writePersistable. Reading consumes the same three values in the same
 * order and rebuilds the variant as an ABVariant. A new instance built with no arguments has id
 * -1, an empty slug and a variant with id -1 and an empty slug, so its getters return non-null
 * values until a field is reassigned. Equality and hashing cover all three fields.
 */
package ru.mimezo.courier.model.ab;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class Experiment implements Persistable {

    public final String getSlug() {
        return slug;
    }

    public final ABVariant getVariant() {
        return variant;
    }

    @SerializedName("id")
    public int id;
    @SerializedName("slug")
    public String slug;
    @SerializedName("variant")
    public ABVariant variant;

    public Experiment() {
        // Mask 7 sets all three bits: id becomes -1, slug becomes an empty string, and variant
        // becomes new ABVariant(0, null, 3, null), which has id -1 and an empty slug.
        this(0, null, null, 7, null);
    }

    public Experiment(int id, String slug, ABVariant variant) {
        Intrinsics.checkParameterIsNotNull(slug, "slug");
        Intrinsics.checkParameterIsNotNull(variant, "variant");
        this.id = id;
        this.slug = slug;
        this.variant = variant;
    }

    // Default-argument constructor: bits 1, 2 and 4 of mask substitute defaults for id, slug and variant.
    public Experiment(int id, String slug, ABVariant variant, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : id, (mask & 2) != 0 ? "" : slug,
                (mask & 4) != 0 ? new ABVariant(0, null, 3, null) : variant);
    }

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        output.writeInt(id);
        output.writeString(slug);
        // Must stay after the slug write, because the reader below expects the variant last.
        PersistableExtensionsKt.writePersistable(output, variant);
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        id = input.readInt();
        String readString = input.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString, "input.readString()");
        slug = readString;
        // Replaces the variant with a newly read object instead of filling the existing one.
        variant = PersistableExtensionsKt.readPersistable(input, ABVariant.class);
    }

    @Override
    public Persistable g() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Experiment) {
                Experiment experiment = (Experiment) o;
                if (id == experiment.id && Intrinsics.areEqual(this.slug, experiment.slug) && Intrinsics.areEqual(this.variant, experiment.variant)) {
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
        return "Experiment(id=" + this.id + ", slug=" + this.slug + ", variant=" + this.variant + ')';
    }

    @Override
    public int hashCode() {
        // Example: id 1 with slug hash s and variant hash v gives (31 + s) * 31 + v, and any null
        // field contributes 0.
        int result = id * 31;
        String slugValue = this.slug;
        result = (result + (slugValue != null ? slugValue.hashCode() : 0)) * 31;
        ABVariant variantValue = this.variant;
        return result + (variantValue != null ? variantValue.hashCode() : 0);
    }
}
