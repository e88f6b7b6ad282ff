/*
 * Persists a push token with its creation time and a flag for whether it was sent to the server.
 * It writes and reads these as string, long, boolean.
 */
package ru.mimezo.courier.model;

import com.dalritia.binaryprefs.serialization.serializer.persistable.Persistable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrefValueReader;
import unnamed.PrimitiveWriter;

public final class PushTokenModel implements Persistable {

    /**
     * The field starts empty rather than null, and the checked constructor rejects a null token.
     */
    public String token = "";
    public long createdAt;
    public boolean sentToServer;

    public PushTokenModel() {
    }

    public final String getToken() {
        return this.token;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final boolean isSentToServer() {
        return this.sentToServer;
    }

    @Override
    public void a(PrefValueReader input) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        String value = input.readString();
        // A null string read from storage fails here instead of leaving token null.
        Intrinsics.checkExpressionValueIsNotNull(value, "input.readString()");
        this.token = value;
        // The fields are read in the same order the writer below uses, string, long and then
        // boolean. Reordering either side would misread stored data.
        this.createdAt = input.readLong();
        this.sentToServer = input.readBoolean();
    }

    

    @Override
    public void a(PrimitiveWriter output) {
        Intrinsics.checkParameterIsNotNull(output, "output");
        output.writeString(this.token);
        output.writeLong(this.createdAt);
        output.writeBoolean(this.sentToServer);
    }

    @Override
    public Persistable g() {
        return this;
    }

    public PushTokenModel(String token, long createdAt, boolean sentToServer) {
        this();
        Intrinsics.checkParameterIsNotNull(token, "token");

        this.token = token;
        this.createdAt = createdAt;
        this.sentToServer = sentToServer;
    }
}
