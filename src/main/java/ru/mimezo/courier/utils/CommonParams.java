/*
 * Shared constants: a two-value courier status (online or offline) and a fixed set of external
 * apps, each pairing an Android package name with the string resource id of its display title.
 */
package ru.mimezo.courier.utils;

import unnamed.ResourceProvider;

public final class CommonParams {

    public enum LocationDelayStatus {
        COURIER_ONLINE,
        COURIER_OFFLINE
    }

    public enum NavigationPackage {

        PACKAGE_2GIS(
                "ru.dublgis.dgismobile",
                2131886419
        ),
        PACKAGE_NAVIGATOR("ru.yandex.yandexnavi", 2131886421),
        PACKAGE_MAP("ru.yandex.yandexmaps", 2131886420);

        public final String value;
        public final int titleResId;

        NavigationPackage(String value, int titleResId) {
            this.value = value;
            this.titleResId = titleResId;
        }

        /**
         * The title is looked up through ResourceProvider on every call, so it is not fixed when
         * the enum is created.
         */
        public final String getTitle() {
            return ResourceProvider.getString(titleResId);
        }

        public final int getTitleResId() {
            return titleResId;
        }

        public final String getValue() {
            return value;
        }
    }
}
