/*
 * Supplies the protector SDK with location snapshots: getLInfo reads the current Location2 from
 * the teleport corrector and, through LInfoFactory, copies it into an immutable LInfoImpl. When no
 * location is available it returns an LInfoImpl with every field zero. Both paths build their
 * snapshot through LInfoBuilder, so a new object is returned on each call.
 */
package unnamed;

import ru.yandex.protector.sdk.location.LInfo;
import ru.yandex.protector.sdk.location.LocationInfoProvider;
import kotlin.jvm.internal.Intrinsics;

public final class LocationInfoAdapter implements LocationInfoProvider {
    @Deprecated
    public static final LInfoFactory Companion = new LInfoFactory();
    public final LocationTeleportCorrector locationProvider;

    public LocationInfoAdapter(LocationTeleportCorrector locationProvider) {
        // A null corrector is rejected at construction by Kotlin's parameter check, so getLInfo
        // never needs to test it.
        Intrinsics.checkParameterIsNotNull(locationProvider, "locationProvider");
        this.locationProvider = locationProvider;
    }

    @Override // ru.yandex.protector.sdk.location.LocationInfoProvider
    public LInfo getLInfo() {
        Location2 location = locationProvider.getLocation();
        if (location != null) {
            return LocationInfoAdapter.Companion.fromLocation(location);
        }
        // A missing location yields zeros for every field, including time 0, rather than null, so
        // callers always receive an object.
        return LInfoImpl.Companion.empty();
    }

    public static final class LInfoFactory {
        public LInfoFactory() {
        }

        public final LInfo fromLocation(Location2 location) {
            Intrinsics.checkParameterIsNotNull(location, "location");
            // Clamps speed at -1: a speed of 2.5 passes through, while -3.0 becomes -1.0; NaN also
            // becomes -1.0 because any comparison with NaN is false.
            float speed = location.getSpeed() > -1.0f ? location.getSpeed() : -1.0f;
            float accuracy = location.getAccuracy();
            double altitude = location.getAltitude();
            long time = location.getTime();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Bearing is always passed as 0.0, whatever the source location holds.
            return LInfoImpl.Companion.create(speed, accuracy, altitude, 0.0f, time, latitude, longitude);
        }
    }

    /**
     * Immutable value holder; each getter returns the field set in the constructor.
     */
    public static final class LInfoImpl implements LInfo {
        public static final LInfoBuilder Companion = new LInfoBuilder();
        public final float accuracy;
        public final double altitude;
        public final float bearing;
        public final double latitude;
        public final double longitude;
        public final float speedMeterInSec;
        public final long time;

        /**
         * The first argument is stored as the speed in meters per second; the argument order is
         * speed, accuracy, altitude, bearing, time, latitude, longitude.
         */
        public LInfoImpl(float f, float accuracy, double altitude, float bearing, long time, double latitude, double longitude) {
            this.speedMeterInSec = f;
            this.accuracy = accuracy;
            this.altitude = altitude;
            this.bearing = bearing;
            this.time = time;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override // ru.yandex.protector.sdk.location.LInfo
        public float getAccuracy() {
            return this.accuracy;
        }

        @Override // ru.yandex.protector.sdk.location.LInfo
        public double getAltitude() {
            return this.altitude;
        }

        @Override // ru.yandex.protector.sdk.location.LInfo
        public float getBearing() {
            return this.bearing;
        }

        @Override // ru.yandex.protector.sdk.location.LInfo
        public double getLatitude() {
            return this.latitude;
        }

        @Override // ru.yandex.protector.sdk.location.LInfo
        public double getLongitude() {
            return this.longitude;
        }

        @Override // ru.yandex.protector.sdk.location.LInfo
        public float getSpeedMeterInSec() {
            return this.speedMeterInSec;
        }

        @Override // ru.yandex.protector.sdk.location.LInfo
        public long getTime() {
            return this.time;
        }

        public static final class LInfoBuilder {
            public LInfoBuilder() {
            }

            public final LInfo create(float speedMeterInSec, float accuracy, double altitude, float bearing, long time, double latitude, double longitude) {
                return new LInfoImpl(speedMeterInSec, accuracy, altitude, bearing, time, latitude, longitude);
            }

            public final LInfo empty() {
                // Constructs a fresh zeroed instance on every call rather than sharing one.
                return new LInfoImpl(0.0f, 0.0f, 0.0, 0.0f, 0L, 0.0, 0.0);
            }
        }
    }
}
