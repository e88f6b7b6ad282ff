package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The stored core and shift server URLs of the debug stand switch.
 */
public interface DebugRepository {

	Completable saveShiftUrl(String shiftUrl);

	Completable saveCoreUrl(String coreUrl);

	Single<String> getCoreUrl();
}
