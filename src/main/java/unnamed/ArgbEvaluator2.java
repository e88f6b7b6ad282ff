/*
 * Blends two ARGB colors for animators. The color channels are decoded with gamma 2.2, mixed
 * linearly by fraction, then re-encoded, while alpha is mixed directly.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * Interpolates ARGB colors, blending the RGB channels in linear (gamma 2.2) space.
 */
public class ArgbEvaluator2 implements TypeEvaluator<Integer> {
    /**
     * A single shared instance: evaluate keeps no state in fields, so one object can serve every
     * caller.
     */
    public static final ArgbEvaluator2 instance = new ArgbEvaluator2();

    public static ArgbEvaluator2 getInstance() {
        return instance;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt;
        int endInt;
        startInt = startValue;
        float a1 = ((float) ((startInt >> 24) & 0xFF)) / 255.0F;
        endInt = endValue;
        // Each channel byte is scaled to 0..1 and raised to 2.2, so the mix happens in linear
        // light.
        float r1 = (float) Math.pow(((float) ((startInt >> 16) & 0xFF)) / 255.0F, 2.2D);
        float g1 = (float) Math.pow(((float) ((startInt >> 8) & 0xFF)) / 255.0F, 2.2D);
        float b1 = (float) Math.pow(((float) (startInt & 0xFF)) / 255.0F, 2.2D);
        float r2 = (float) Math.pow(((float) ((endInt >> 16) & 0xFF)) / 255.0F, 2.2D);
        float g2 = (float) Math.pow(((float) ((endInt >> 8) & 0xFF)) / 255.0F, 2.2D);
        float b2 = (float) Math.pow(((float) (endInt & 0xFF)) / 255.0F, 2.2D);
        // 0.4545... is 1/2.2, which undoes the decode. Mixing black and white at fraction 0.5
        // gives 0.5^(1/2.2)*255 ≈ 186 per channel, not 128.
        r1 = (float) Math.pow(r1 + (r2 - r1) * fraction, 0.45454545454545453D) * 255.0F;
        g1 = (float) Math.pow(g1 + (g2 - g1) * fraction, 0.45454545454545453D) * 255.0F;
        b1 = (float) Math.pow(b1 + fraction * (b2 - b1), 0.45454545454545453D) * 255.0F;
        // Alpha skips the gamma step and is interpolated straight, then rounded to 0..255.
        int a2 = Math.round((a1 + ((((float) ((endInt >> 24) & 0xFF)) / 255.0F) - a1) * fraction) * 255.0F);
        // The rounded channels are shifted back into their bytes; the OR order does not matter
        // because the bytes do not overlap.
        return Integer.valueOf((Math.round(r1) << 16) | (a2 << 24) | (Math.round(g1) << 8) | Math.round(b1));
    }
}
