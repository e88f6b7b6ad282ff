/*
 * Abstract value type with a builder: a() returns a fresh builder, whose setters take a platform
 * type and client details and chain, and whose a() builds the instance.
 */
package com.google.android.datatransport.cct.a;

import unnamed.ClientDetails;
import unnamed.ClientRecord;

public abstract class zzq {

    /**
     * The concrete builder is ClientRecord.Builder.
     */
    public static a a() {
        return new ClientRecord.Builder();
    }

    public static enum zzb {
        UNKNOWN(0),
        ANDROID(4);

        private zzb(int value) {
        }
    }

    /** Builder for {@link zzq} instances. */
    public abstract static class a {

        public abstract a a(zzb platformType);

        public abstract a a(ClientDetails clientInfo);

        public abstract zzq a();
    }
}
