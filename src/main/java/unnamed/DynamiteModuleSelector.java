/*
 * Version policy that chooses between the local and the remote copy of a dynamic module and
 * prefers local when the versions tie.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleSelector implements DynamiteModule.VersionPolicy {

  @Override
  public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String string,
      DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
    result.localVersion = versions.getLocalVersion(context, string);
    // The remote lookup gets false when a local version exists and true only when there is none.
    if (result.localVersion != 0) {
      result.remoteVersion = versions.getRemoteVersion(context, string, false);
    } else {
      result.remoteVersion = versions.getRemoteVersion(context, string, true);
    }
    // Local 5 and remote 7 give 1; local 7 and remote 7 give -1; both 0 give 0.
    if (result.localVersion == 0 && result.remoteVersion == 0) {
      result.selection = 0;
    } else if (result.localVersion >= result.remoteVersion) {
      result.selection = -1;
    } else {
      result.selection = 1;
    }
    return result;
  }
}
