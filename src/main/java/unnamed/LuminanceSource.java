/*
 * An abstract grid of 8-bit luminance values with a fixed width (a) and height (b). Subclasses
 * supply row data through a(y, row), and toString draws the grid as characters.
 */
package unnamed;

public abstract class LuminanceSource {

    public final int a;
    public final int b;

    public LuminanceSource(int width, int height) {
        super();
        a = width;
        b = height;
    }

    public abstract byte[] b();

    public abstract byte[] a(int y, byte[] bArr);

    /**
     * Returns the height; c() returns the width.
     */
    public final int a() {
        return b;
    }

    public final int c() {
        return a;
    }

    public boolean e() {
        return false;
    }

    public LuminanceSource d() {
        return new u51(this);
    }

    public LuminanceSource f() {
        // Rotation is unsupported unless a subclass overrides this.
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        byte[] row = new byte[a];
        StringBuilder stringBuilder = new StringBuilder(b * (a + 1));
        for (int i = 0; i < b; i++) {
            // The row source may return a different array from the one passed in, so the result is
            // reassigned.
            row = a(i, row);
            for (int i2 = 0; i2 < a; i2++) {
                int luminance = row[i2] & 255;
                // Darker pixels get denser characters. A byte of -56 reads as 200 and prints a
                // space, while 30 prints '#'.
                char c = luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ';
                stringBuilder.append(c);
            }
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }
}
