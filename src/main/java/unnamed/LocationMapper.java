/*
 * Maps android Location objects to Location2 values, and Location2 values to LocationPoint. The
 * second mapping is also exposed as an RxJava Function through the shared INSTANCE.
 */
package unnamed;

import android.location.Location;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

/**
 * 位置转换器
 */
public final class LocationMapper implements Function {
	public static final LocationMapper INSTANCE = new LocationMapper();

	/**
	 * 从一个定位对象中获取位置信息
	 * @param location 定位对象
	 * @return 位置信息
	 */
	public final Location2 map(Location location) {

		boolean mock;

		// isFromMockProvider exists only from API 18, so older devices always report the fix as
		// not mocked.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			mock = location.isFromMockProvider();
		} else {
			mock = false;
		}

		// Arguments follow the Location2 constructor order. The eighth is always null and the last
		// always false.
		return new Location2(
				location.getLatitude(),
				location.getLongitude(),
				location.getAltitude(),
				location.getAccuracy(),
				location.getTime(),
				location.getSpeed(),
				location.getProvider(),
				null,
				mock,
				false
		);
	}

	public final LocationPoint apply(Location2 it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return new LocationPoint(it.getLatitude(), it.getLongitude());
	}

	@Override
	public Object apply(Object o) {
		// The raw Function entry casts its input, so anything other than a Location2 throws
		// ClassCastException.
		return apply((Location2) o);
	}
}
