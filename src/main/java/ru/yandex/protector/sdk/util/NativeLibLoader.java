/*
 * Loads a native library by name, first from the system library path and, if that fails, from a
 * copy unpacked out of the APK into the app's private "lib" directory. loadLibrary drives the flow
 * and calls extractLibrary only when no copy exists yet. extractLibrary opens the APK as a zip,
 * picks the entry for the device ABI and writes it to the file that getLibFile names. loadLibrary
 * is synchronized, which guards the static loadedLibraries list, and a name found in that list
 * returns at once.
 */
package ru.yandex.protector.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibLoader {

    public static final int BUFFER_SIZE = 4096;

    public static final String libDirName = "lib";

    /**
     * Filled only in the fallback branch of loadLibrary, since the System.loadLibrary path returns
     * without adding the name.
     */
    public static final List<String> loadedLibraries = new ArrayList<String>();

    public static final int MAX_ATTEMPTS = 5;

    public NativeLibLoader() {
        throw new RuntimeException();
    }

    public static File getLibDir(Context context) {
        // getDir creates the directory if it is missing, and mode 0 is MODE_PRIVATE.
        return context.getDir(libDirName, 0);
    }

    public static File getLibFile(Context context, String libName) {
        // mapLibraryName adds the platform prefix and suffix, so "psdk" becomes "libpsdk.so" on
        // Android.
        final String mappedLibName = System.mapLibraryName(libName);
        return new File(getLibDir(context), mappedLibName);
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignore) {
            }
        }
    }

    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int n;
        // read returns -1 at end of stream, and only the n bytes actually read are written.
        while ((n = is.read(buffer)) != -1) {
            os.write(buffer, 0, n);
        }
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public static synchronized void loadLibrary(Context context, String libName) {
        if (loadedLibraries.contains(libName)) {
            return;
        }

        try {
            System.loadLibrary(libName);
        } catch (UnsatisfiedLinkError e) {
            // Fall back to a copy extracted from the APK into the app's private lib dir
            final File libFile = getLibFile(context, libName);
            if (!libFile.exists()) {
                extractLibrary(context, libName);
            }
            // If extraction left no file, System.load throws UnsatisfiedLinkError, which reaches
            // the caller of loadLibrary.
            System.load(libFile.getAbsolutePath());
            loadedLibraries.add(libName);
        }
    }

    @SuppressLint("SetWorldReadable")
    public static void extractLibrary(Context context, String libName) {
        ZipFile zipFile = null;
        try {
            final ApplicationInfo appInfo = context.getApplicationInfo();
            // Opening the APK is tried up to MAX_ATTEMPTS times. If every attempt throws, zipFile
            // stays null and the method returns quietly.
            for (int i = 0; i < MAX_ATTEMPTS; i++) {
                try {
                    zipFile = new ZipFile(new File(appInfo.sourceDir), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ignore) {
                }
            }
            if (zipFile == null) {
                return;
            }

            // Each pass is one attempt to write the file. A failed create or copy moves to the
            // next pass, and after MAX_ATTEMPTS failures the method ends with no file written.
            for (int i = 0; i < MAX_ATTEMPTS; i++) {
                ZipEntry libraryEntry;
                String entryName;
                // From Lollipop on, the ABIs are tried in the device's order of preference and the
                // first entry found wins. If none matches, entryName holds the last path tried,
                // which becomes the exception message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        && Build.SUPPORTED_ABIS.length > 0) {
                    final String[] supportedABIS = Build.SUPPORTED_ABIS;
                    libraryEntry = null;
                    entryName = null;
                    for (String supportedABI : supportedABIS) {
                        final String name =
                                "lib/" + supportedABI + "/" + System.mapLibraryName(libName);
                        entryName = name;
                        final ZipEntry entry = zipFile.getEntry(name);
                        libraryEntry = entry;
                        if (entry != null) {
                            break;
                        }
                    }
                } else {
                    // Older devices expose a single ABI through CPU_ABI, so only one entry path is
                    // checked.
                    entryName = "lib/" + Build.CPU_ABI + "/" + System.mapLibraryName(libName);
                    libraryEntry = zipFile.getEntry(entryName);
                }
                if (libraryEntry == null) {
                    // A missing entry is not retried: the exception leaves both loops, the finally
                    // block closes the zip, and the exception reaches loadLibrary's caller.
                    throw new MissingLibraryException(entryName);
                }

                final File libFile = getLibFile(context, libName);

                // Any older file is deleted first, because createNewFile returns false when the
                // file already exists.
                libFile.delete();
                try {
                    if (!libFile.createNewFile()) {
                        continue;
                    }
                } catch (IOException e) {
                    continue;
                }
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = zipFile.getInputStream(libraryEntry);
                    out = new FileOutputStream(libFile);
                    copyStream(in, out);
                } catch (IOException e) {
                    continue;
                } finally {
                    closeQuietly(in);
                    closeQuietly(out);
                }
                // Passing false applies read and execute to all users rather than just the owner,
                // while the writable flag stays owner-only.
                libFile.setReadable(true, false); // all
                libFile.setExecutable(true, false); // all
                libFile.setWritable(true); // owner only
                return;
            }
        } finally {
            // This close runs on every exit: a return, an exception or the end of all attempts.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    public static class MissingLibraryException extends RuntimeException {

        public MissingLibraryException(String message) {
            super(message);
        }
    }

}
