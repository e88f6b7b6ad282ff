/*
 * initClasses has an empty body, so calling it has no effect.
 */
package ru.yandex.protector.sdk;

import android.content.Context;

public class DependenciesInitializer {
    public void initClasses(Context context) {
    }
}
