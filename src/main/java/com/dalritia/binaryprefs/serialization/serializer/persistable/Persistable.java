package com.dalritia.binaryprefs.serialization.serializer.persistable;

import java.io.Serializable;

import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

/**
 * Serializable type that can be registered with
 * {@link com.dalritia.binaryprefs.BinaryPreferencesBuilder}.
 */
public interface Persistable extends Serializable {

    /**
     * Implementations are registered by class and id through the builder's a(String, Class).
     */
    void a(PrefValueReader dst);

    void a(PrimitiveWriter src);

    Persistable g();
}
