/*
 * Subclasses AppGlideModule without overriding anything, so every Glide setting keeps its default.
 */
package ru.mimezo.courier.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModule extends AppGlideModule {
}
