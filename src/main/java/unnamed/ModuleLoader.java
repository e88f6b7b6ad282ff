/*
 * Calls alternate.a with true and stores the result in b, setting c to 1 if it is non-zero.
 * Otherwise it stores the two-argument lookup in a and sets c to -1 if that is non-zero.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleLoader implements DynamiteModule.a {
  @Override
  public final DynamiteModule.a.b a(Context context, String name, DynamiteModule.a.a_2 alternate) throws DynamiteModule.LoadingException {
    DynamiteModule.a.b result = new DynamiteModule.a.b();
    result.b = alternate.a(context, name, true);
    if (result.b != 0) {
      result.c = 1;
    }
    else {
      result.a = alternate.a(context, name);
      if (result.a != 0) {
        result.c = -1;
      }
    }

    return result;
  }
}
