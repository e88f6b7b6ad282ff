/*
 * Decides for DynamiteModule whether to load a module's local or remote copy by comparing the two
 * reported versions.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * 负责选择动态库的策略
 */
public final class DynamiteLoader implements DynamiteModule.VersionPolicy {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions version) throws DynamiteModule.LoadingException {

		DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();

		// 本地版本
		result.localVersion = version.getLocalVersion(context, moduleId);
		// 远程版本
		result.remoteVersion = version.getRemoteVersion(context, moduleId, true);

		// 都不存在
		if (result.localVersion == 0 && result.remoteVersion == 0) {
			// A selection of 0 means there is no copy to pick, because both versions read as zero.
			result.selection = 0;
		}
		// 本地版本不低于远程版本
		else if (result.localVersion >= result.remoteVersion) {
			// Local wins ties. Local 5 with remote 5 picks -1, and so does local 2 with remote 0.
			result.selection = -1;
		} else {
			// 远程版本更高
			result.selection = 1;
		}

		// The result carries both versions along with the choice.
		return result;
	}
}
