/*
 * Reads installed packages from the Android PackageManager and turns each PackageInfo into a
 * PInfoImpl. Every query asks for permissions, metadata and signatures. Any exception is passed to
 * the event handler instead of being thrown, and the method then returns an empty set or the
 * invalid placeholder. Both public methods are synchronized, so calls on one instance run one at a
 * time.
 */
package ru.yandex.protector.sdk.environment.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.yandex.protector.sdk.environment.PInfo;
import ru.yandex.protector.sdk.environment.PackageRegistry;
import ru.yandex.protector.sdk.event.handle.EventHandler2;
import ru.yandex.protector.sdk.util.Hashes;

@SuppressLint("PackageManagerGetSignatures")
public final class PackageQuery implements PackageRegistry {

    public static final String[] EMPTY_STRINGS = new String[0];
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Combining these flags makes requestedPermissions and signatures available on each
     * PackageInfo that toPInfo reads.
     */
    public static final int SDK_FLAGS = PackageManager.GET_PERMISSIONS
            | PackageManager.GET_META_DATA
            | PackageManager.GET_SIGNATURES;

    public final PackageManager packageManager;

    public final EventHandler2 eventHandler;

    public PackageQuery(Context context, EventHandler2 eventHandler) {
        this.packageManager = context.getPackageManager();
        this.eventHandler = eventHandler;
    }

    private Set<PInfo> toPInfoSet(List<PackageInfo> packageInfoList) {
        final Set<PInfo> pInfoSet = new HashSet<PInfo>();
        for (final PackageInfo info : packageInfoList) {
            // Adding to a HashSet removes packages whose PInfoImpl fields are all equal.
            pInfoSet.add(toPInfo(info));
        }
        return pInfoSet;
    }

    private PInfo toPInfo(PackageInfo packInfo) {
        final String packName = packInfo.packageName;
        final int code = packInfo.versionCode;
        final String[] rights = nonNullPermissions(packInfo.requestedPermissions);
        final byte[] sigMD5Bytes = signatureMd5(packInfo.signatures);
        final int flags = packInfo.applicationInfo.flags;
        final boolean enabled = packInfo.applicationInfo.enabled;
        return PInfoImpl.create(packName, code, rights, sigMD5Bytes, flags, enabled);
    }

    /**
     * Only the first signature is hashed, and a null or empty list gives an empty array. That lets
     * the hex form and equality run without a null check.
     */
    private byte[] signatureMd5(Signature[] signatureList) {
        if (null == signatureList) {
            return EMPTY_BYTES;
        }
        if (signatureList.length == 0) {
            return EMPTY_BYTES;
        }
        return Hashes.md5Digest(signatureList[0].toByteArray());
    }

    private String[] nonNullPermissions(String[] permissions) {
        // Substitutes an empty array so PInfoImpl never holds null permissions from this class.
        return null == permissions ? EMPTY_STRINGS : permissions;
    }

    @Override
    public synchronized Set<PInfo> getAllPackages() {
        try {
            final List<PackageInfo> installedPackages =
                    packageManager.getInstalledPackages(SDK_FLAGS);
            return toPInfoSet(installedPackages);
        } catch (Exception e) {
            eventHandler.handleException(e);
            return Collections.emptySet();
        }
    }

    @Override
    public synchronized PInfo getPackage(String name) {
        try {
            final PackageInfo packageInfo =
                    packageManager.getPackageInfo(name, SDK_FLAGS);
            return toPInfo(packageInfo);
        } catch (Exception e) {
            eventHandler.handleException(e);
            return PInfoImpl.invalidInfo();
        }
    }

}
