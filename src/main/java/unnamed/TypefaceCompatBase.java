/*
 * Loads Typeface objects from a content provider, from font resources and from streams by copying
 * the bytes into a cache file, creating the typeface from that file and then deleting the file.
 * When several font files match, pickClosest scores each by its distance in weight and italics
 * from the requested style. Typefaces built from a font family are recorded in fontFamilies, keyed
 * by the native_instance value read through reflection, so findFamily can later map a Typeface
 * back to its family.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles the font work which uses non-SDK APIs.
 */
public class TypefaceCompatBase {
    // Font families keyed by the native instance of the typeface created from them.
    public ConcurrentHashMap<Long, FontResources.FontFamilyEntry> fontFamilies = new ConcurrentHashMap();

    /**
     * Lets pickClosest score any font description type by reading its weight and italic flag.
     */
    public interface FontMatcher<T> {
        boolean isItalic(T obj);

        int getWeight(T obj);
    }

    public static <T> T pickClosest(T[] entries, int requestedStyle, FontMatcher<T> matcher) {
        T target = null;
        int targetScore = Integer.MAX_VALUE;
        // Style bit 1 asks for bold (weight 700, otherwise 400) and bit 2 asks for italic,
        // matching Typeface.BOLD and Typeface.ITALIC.
        int targetWeight = (requestedStyle & 1) == 0 ? 400 : 700;
        boolean targetIsItalic = (requestedStyle & 2) != 0;
        for (T entry : entries) {
            // Weight distance counts double, so any weight mismatch outweighs the single point for
            // wrong italics. For bold italic, a 700 upright font scores 1 and a 600 italic font
            // scores 200, so the upright one wins. Ties keep the earlier entry, and an empty array
            // returns null.
            int weightDiff = Math.abs(matcher.getWeight(entry) - targetWeight) * 2;
            int italicDiff = matcher.isItalic(entry) == targetIsItalic ? 0 : 1;
            int score = weightDiff + italicDiff;
            if (target == null || targetScore > score) {
                target = entry;
                targetScore = score;
            }
        }
        return target;
    }

    /**
     * Returns 0 for a null typeface or when the field cannot be found or read. Callers treat 0 as
     * having no key.
     */
    public static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0;
        }

        Field ni = null;
        try {
            ni = Typeface.class.getDeclaredField("native_instance");
            ni.setAccessible(true);
            return ((Number) ni.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0;
        }
    }

    public FontProvider.FontRequestItem pickFont(FontProvider.FontRequestItem[] fonts, int style) {
        return pickClosest(fonts, style, new FontMatcher<FontProvider.FontRequestItem>() {
            @Override
            public int getWeight(FontProvider.FontRequestItem font) {
                return font.getWeight();
            }

            @Override
            public boolean isItalic(FontProvider.FontRequestItem font) {
                return font.isItalic();
            }
        });
    }

    /**
     * Returns null when no cache file can be created, when the copy fails, or when createFromFile
     * throws a RuntimeException. The finally block deletes the file on every path once it exists,
     * including success.
     */
    public Typeface createFromStream(Context context, InputStream stream) {
        File tmpFile = FontFileUtils.createCacheFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (!FontFileUtils.writeStreamToFile(tmpFile, stream)) {
                return null;
            }
            Typeface typeface = Typeface.createFromFile(tmpFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            // Loading the font file failed.
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public Typeface createFromProvider(Context context, CancellationSignal cancellationSignal,
                                FontProvider.FontRequestItem[] fonts, int style) {
        // An empty array would make pickFont return null, and the check prevents font.getUri()
        // from being called on null.
        if (fonts.length < 1) {
            return null;
        }
        FontProvider.FontRequestItem font = pickFont(fonts, style);
        ContentResolver resolver = context.getContentResolver();
        InputStream stream = null;
        try {
            // An IOException from opening the URI yields null. The finally block runs on every
            // path, including when openInputStream threw and stream is still null.
            stream = resolver.openInputStream(font.getUri());
            return createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            FontFileUtils.closeQuietly(stream);
        }
    }

    public final FontResources.FontFileInfo pickFontFromFamily(FontResources.FontFamilyEntry family, int style) {
        FontResources.FontFileInfo[] info = family.getFontFiles();
        return pickClosest(info, style, new FontMatcher<FontResources.FontFileInfo>() {
            @Override
            public int getWeight(FontResources.FontFileInfo fontFile) {
                return fontFile.getWeight();
            }

            @Override
            public boolean isItalic(FontResources.FontFileInfo fontFile) {
                return fontFile.isItalic();
            }
        });
    }

    public Typeface createFromFamily(Context context,
                                     FontResources.FontFamilyEntry entry, Resources resources, int style) {
        // pickClosest returns null for a family with no font files, so no load is attempted.
        FontResources.FontFileInfo file = pickFontFromFamily(entry, style);
        if (file == null) {
            return null;
        }
        Typeface font = ResourceFontLoader.loadFromResource(context, resources, file.getResourceId(),
                file.getFileName(), style);
        // The result is recorded only when its native instance reads as nonzero, since putFamily
        // skips 0, which includes a null font.
        putFamily(font, entry);
        return font;
    }

    /**
     * Same cache-file route as createFromStream, but the resource id's data is copied instead of a
     * stream.
     */
    public Typeface createFromResource(Context context, Resources resources,
                                int id, String path, int style) {
        File tmpFile = FontFileUtils.createCacheFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (!FontFileUtils.writeResourceToFile(tmpFile, resources, id)) {
                return null;
            }
            Typeface typeface = Typeface.createFromFile(tmpFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            // Loading the font file failed.
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /**
     * Only typefaces previously registered through putFamily with a readable nonzero native
     * instance are found; all others give null.
     */
    public FontResources.FontFamilyEntry findFamily(Typeface typeface) {
        long nativePtr = getNativeInstance(typeface);
        if (nativePtr == 0) {
            return null;
        }
        return fontFamilies.get(nativePtr);
    }

    /**
     * The map is a ConcurrentHashMap, so calls from several threads are allowed; a later put for
     * the same native instance replaces the earlier family.
     */
    public final void putFamily(Typeface typeface, FontResources.FontFamilyEntry family) {
        long nativePtr = getNativeInstance(typeface);
        if (nativePtr != 0) {
            fontFamilies.put(nativePtr, family);
        }
    }
}
