/*
 * Describes one installed package: name, version code, requested permissions, signature digest
 * bytes with their hex form, application flags and enabled state. The hex string is derived from
 * the bytes once, in the constructor. Validity depends only on the package name not being
 * "undefined", which invalidInfo uses as its marker. Equality and hashing cover every field, so
 * sets of these objects remove duplicates by content.
 */
package ru.yandex.protector.sdk.environment.device;

import java.util.Arrays;

import ru.yandex.protector.sdk.environment.PInfo;
import ru.yandex.protector.sdk.util.Hashes;

public final class PInfoImpl implements PInfo {

    public final String packName;

    public final int code;

    public final String[] rights;

    public final byte[] sigMd5Bytes;

    public final String sigMd5Hex;

    public final int flags;

    public final boolean enabled;

    public PInfoImpl(String packName,
                     int code,
                     String[] rights,
                     byte[] sigMd5Bytes,
                     int flags,
                     boolean enabled) {
        this.packName = packName;
        this.code = code;
        // The arrays are stored as given, without copying, and the getters return those same
        // arrays, so changing them after construction changes this object's equality and hash.
        this.rights = rights;
        this.sigMd5Bytes = sigMd5Bytes;
        this.sigMd5Hex = Hashes.md5Hex(sigMd5Bytes);
        this.flags = flags;
        this.enabled = enabled;
    }

    public static PInfo invalidInfo() {
        // Empty arrays rather than null keep Arrays.equals and Arrays.hashCode meaningful, and the
        // package name "undefined" makes isValid return false.
        return new PInfoImpl("undefined", 0, new String[0], new byte[0], 0, false);
    }

    public static PInfo create(String packName, int code, String[] rights, byte[] sigMd5Bytes, int flags, boolean enabled) {
        return new PInfoImpl(packName, code, rights, sigMd5Bytes, flags, enabled);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PInfoImpl pInfo = (PInfoImpl) o;

        if (code != pInfo.code) return false;
        if (flags != pInfo.flags) return false;
        if (enabled != pInfo.enabled) return false;
        if (packName != null ? !packName.equals(pInfo.packName) : pInfo.packName != null)
            return false;
        // Arrays are compared by content, so two instances built from separate but equal arrays
        // are equal.
        if (!Arrays.equals(rights, pInfo.rights)) return false;
        if (!Arrays.equals(sigMd5Bytes, pInfo.sigMd5Bytes)) return false;
        return !(sigMd5Hex != null ? !sigMd5Hex.equals(pInfo.sigMd5Hex) : pInfo.sigMd5Hex != null);

    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public String getPackName() {
        return packName;
    }

    @Override
    public String[] getRights() {
        return rights;
    }

    @Override
    public int hashCode() {
        int result = packName != null ? packName.hashCode() : 0;
        result = 31 * result + code;
        result = 31 * result + Arrays.hashCode(rights);
        result = 31 * result + Arrays.hashCode(sigMd5Bytes);
        result = 31 * result + flags;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (sigMd5Hex != null ? sigMd5Hex.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isValid() {
        // A null name counts as valid, because only the exact string "undefined" is rejected.
        return !"undefined".equals(packName);
    }

    @Override
    public byte[] sigMd5() {
        return sigMd5Bytes;
    }

    @Override
    public String sigMd5HexString() {
        return sigMd5Hex;
    }

}
