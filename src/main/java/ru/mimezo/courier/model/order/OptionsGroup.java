/*
 * Holds a named group of option strings, mapped by Gson and persisted as the name followed by the
 * string list through the PersistableExtensionsKt helpers. equals and hashCode use both fields.
 */
package ru.mimezo.courier.model.order;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import androidx.annotation.NonNull;
import unnamed.PersistableExtensionsKt;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public class OptionsGroup implements Persistable {

    @SerializedName("name")
    @NonNull
    public String name = "";
    /**
     * Starts as an empty list rather than null; a read replaces it with whatever readListStrings
     * returns.
     */
    @SerializedName("options")
    @NonNull
    public List<String> options = new ArrayList<>();

    public String getName() {
        return name;
    }


    public List<String> getOptions() {
        return options;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        OptionsGroup that = (OptionsGroup) object;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return options != null ? options.equals(that.options) : that.options == null;

    }

    @Override
    public int hashCode() {
        // Starts from the name's hash and folds in the list's with 31, a null field giving 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (options != null ? options.hashCode() : 0);
        return result;
    }

    @Override
    public void a(PrimitiveWriter primitiveWriter) {
        primitiveWriter.writeString(name);
        // The list must follow the name, because the reader takes the name first and then the
        // strings.
        PersistableExtensionsKt.writeList(primitiveWriter, options);
    }

    @Override
    public void a(PrefValueReader prefValueReader) {
        name = prefValueReader.readString();
        options = PersistableExtensionsKt.readListStrings(prefValueReader);
    }

    @Override
    public Persistable g() {
        return this;
    }
}
