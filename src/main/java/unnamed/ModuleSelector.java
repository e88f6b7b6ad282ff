/*
 * Dynamic-module loading strategy that fills a load result from two version queries on the passed
 * callback, the second made with the flag set to true. It then sets c by comparing the two
 * results.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelector implements DynamiteModule.a {

    @Override
    public final DynamiteModule.a.b a(Context context, String moduleId, DynamiteModule.a.a localLoadVersion) throws DynamiteModule.LoadingException {
        DynamiteModule.a.b moduleLoadResult = new DynamiteModule.a.b();
        moduleLoadResult.a = localLoadVersion.a(context, moduleId);
        moduleLoadResult.b = localLoadVersion.a(context, moduleId, true);
        // Tracing the branches: both zero gives c = 0; a = 3 and b = 5 gives 1; a = 5 and b = 3
        // gives −1. Equal non-zero values, such as 4 and 4, also give 1.
        if (moduleLoadResult.a == 0 && moduleLoadResult.b == 0) {
            moduleLoadResult.c = 0;
        } else if (moduleLoadResult.b >= moduleLoadResult.a) {
            moduleLoadResult.c = 1;
        } else {
            moduleLoadResult.c = -1;
        }

        return moduleLoadResult;
    }
}
