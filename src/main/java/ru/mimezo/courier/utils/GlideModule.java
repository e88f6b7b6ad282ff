package ru.mimezo.courier.utils;

import unnamed.BaseGlideModule;

/**
 * Adds nothing to BaseGlideModule; all behaviour comes from the base class.
 */
public final class GlideModule extends BaseGlideModule {
}
