/*
 * Assembles a JSON snapshot of the device and the host app and returns it in the form produced by
 * the native bridge. getDeviceInfo reads a time from the clock and builds the JSON through
 * buildDeviceInfoJson, which calls one builder per top-level section (sdk, disk, display, general,
 * bluetooth, sensors, OS, CPU, installed packages, location, settings). It then turns the JSON
 * into bytes and passes time, bytes and user id to NativeBridge.getDeviceInfo. Builders read
 * EnvironmentInfo, DevicePackageController and LocationInfoProvider directly and keep no state
 * between calls. Nothing in the class catches exceptions, so a failing getter aborts the whole
 * call.
 */
package ru.yandex.protector.sdk.deviceinfo.collector;

import android.util.Pair;

import java.util.List;

import ru.yandex.protector.sdk.VersionInfo;
import ru.yandex.protector.sdk.deviceinfo.DeviceInfoProvider;
import ru.yandex.protector.sdk.environment.DevicePackageController;
import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.environment.PInfo;
import ru.yandex.protector.sdk.environment.UserDataProvider;
import ru.yandex.protector.sdk.environment.device.DisplayMetricsInfo;
import ru.yandex.protector.sdk.event.entity.internal.DurationEvent;
import ru.yandex.protector.sdk.event.handle.EventHandler2;
import ru.yandex.protector.sdk.json.JsonArray;
import ru.yandex.protector.sdk.json.JsonObject;
import ru.yandex.protector.sdk.location.LInfo;
import ru.yandex.protector.sdk.location.LocationInfoProvider;
import ru.yandex.protector.sdk.nativeapi.NativeBridge;
import ru.yandex.protector.sdk.executor.SafeExecutor;
import ru.yandex.protector.sdk.util.ByteEncoder;

public final class DeviceInfoCollector implements DeviceInfoProvider {

    /**
     * Source of almost every field: build properties, settings, display, disk, sensors, CPU and
     * the package name.
     */
    public final EnvironmentInfo environment;

    /**
     * Supplies the LInfo copied into location_info.
     */
    public final LocationInfoProvider locationProvider;

    /**
     * Provides the user id passed to the encoder alongside the JSON bytes.
     */
    public final UserDataProvider userDataProvider;

    /**
     * Supplies both the time handed to the encoder and the sdk_time field; the two are read
     * separately.
     */
    public final SafeExecutor clock;

    /**
     * Turns the serialized JSON, a time and the user id into the string getDeviceInfo returns.
     */
    public final NativeBridge infoEncoder;

    public final EventHandler2 eventHandler;

    /**
     * Resolves the host package for version and fingerprint, and lists all packages for
     * installed_apps.
     */
    public final DevicePackageController packageController;

    public DeviceInfoCollector(EnvironmentInfo environment,
                               DevicePackageController packageController,
                               LocationInfoProvider locationProvider,
                               UserDataProvider userDataProvider, SafeExecutor clock,
                               NativeBridge infoEncoder, EventHandler2 eventHandler) {
        this.environment = environment;
        this.packageController = packageController;
        this.locationProvider = locationProvider;
        this.userDataProvider = userDataProvider;
        this.clock = clock;
        this.infoEncoder = infoEncoder;
        this.eventHandler = eventHandler;
    }

    /**
     * getBytes() without a charset uses the platform default, which on Android is UTF-8.
     */
    private byte[] buildDeviceInfoBytes() {
        JsonObject deviceInfo = buildDeviceInfoJson();
        return deviceInfo.toString().getBytes();
    }

    /**
     * JSON keys name sensor fields while the values come from DisplayMetricsInfo getters in a
     * fixed pairing: getHeight() fills "type", getWidth() "version_code", getScale() "max_range",
     * getXdpi() "resolution", getYdpi() "power" and getOrientation() "min_delay".
     */
    private JsonObject buildSensorInfo(DisplayMetricsInfo sensorInfo) {
        JsonObject json = new JsonObject();
        json.put("name", sensorInfo.getName());
        json.put("vendor", sensorInfo.getLabel());
        json.putValue("type", sensorInfo.getHeight());
        json.putValue("version_code", sensorInfo.getWidth());
        json.putValue("max_range", sensorInfo.getScale());
        json.putValue("resolution", sensorInfo.getXdpi());
        json.putValue("power", sensorInfo.getYdpi());
        json.putValue("min_delay", sensorInfo.getOrientation());
        return json;
    }

    /**
     * One flat object with a key per setting; the keys are the names in the produced JSON, so
     * renaming one changes the output format.
     */
    private JsonObject buildSettingsInfo() {
        JsonObject json = new JsonObject();
        json.putValue("inversion_enabled", environment.isHighContrastEnabled());
        json.putValue("accessibility_enabled", environment.isAccessibilityEnabled());
        json.putValue("accessibility_speak_password_enabled",
                environment.isSpeakPasswordEnabled());
        json.put("allowed_geolocation_origins",
                environment.getAllowedGeolocationOrigins());
        // android_id is written as returned, without hashing or masking.
        json.put("android_id", environment.getAndroidId());
        json.putValue("data_roaming_enabled",
                environment.isDataRoamingEnabled());
        json.putValue("device_provisioned",
                environment.isDeviceProvisioned());
        json.put("accessibility_services",
                environment.getEnabledAccessibilityServices());
        json.put("enabled_input_methods",
                environment.getEnabledInputMethods());
        json.putValue("input_method_selector_visible",
                environment.isInputMethodSelectorVisible());
        json.putValue("installing_non_market_app_enabled",
                environment.isNonMarketAppsAllowed());
        json.putValue("location_mode", environment.getLocationMode());
        json.putValue("user_hint_skip", environment.isFirstUseHintsSkipped());
        json.putValue("tts_default_pitch", environment.getTtsDefaultPitch());
        json.putValue("tts_default_rate", environment.getTtsDefaultRate());
        json.put("tts_default_synth", environment.getTtsDefaultSynth());
        json.put("tts_enabled_plugins", environment.getTtsEnabledPlugins());
        json.putValue("adb_enabled", environment.isAdbEnabled());
        json.put("airplane_mode_radios", environment.getAirplaneModeRadios());
        json.putValue("always_finish_activities", environment.isAlwaysFinishActivities());
        json.putValue("animation_duration_scale", environment.getAnimatorDurationScale());
        json.putValue("auto_time_enabled", environment.isAutoTimeEnabled());
        json.putValue("auto_time_zone_enabled", environment.isAutoTimeZoneEnabled());
        json.putValue("development_settings_enabled", environment.isDevelopmentSettingsEnabled());
        json.put("http_proxy", environment.getHttpProxy());
        json.put("default_input_method", environment.getDefaultInputMethod());
        json.put("network_preference", environment.getNetworkPreference());
        json.putValue("stay_on_pluggedIn", environment.getStayOnWhilePluggedIn());
        json.putValue("transition_animation_scale", environment.getTransitionAnimationScale());
        json.putValue("mass_storage_enabled", environment.isUsbMassStorageEnabled());
        json.putValue("google_mail_is_in_use", environment.isGoogleMailUsed());
        json.putValue("wait_for_debugger", environment.isWaitForDebugger());
        json.putValue("wifi_net_available_notification_on",
                environment.isWifiNetworksNotificationOn());
        json.putValue("accelerometer_rotation", environment.isAccelerometerRotationEnabled());
        json.putValue("bluetooth_discoverability", environment.getBluetoothDiscoverability());
        json.putValue("bluetooth_discoverability_timeout",
                environment.getBluetoothDiscoverabilityTimeout());
        json.put("date_format", environment.getDateFormat());
        json.putValue("dtmf_tone_type_dialing",
                environment.getDtmfToneType());
        json.putValue("dtmf_tone_dialing",
                environment.getDtmfTone());
        json.putValue("end_button_behavior", environment.getEndButtonBehavior());
        json.putValue("font_scale", environment.getFontScale());
        json.putValue("haptic_feedback_enabled",
                environment.isHapticFeedbackEnabled());
        json.putValue("mode_ringer_streams_affected",
                environment.isRingerStreamsAffected());
        json.put("notification_sound", environment.getNotificationSound());
        json.putValue("mute_streams_affected", environment.isMuteStreamsAffected());
        json.put("ringtone", environment.getRingtone());
        json.putValue("screen_brightness", environment.getScreenBrightness());
        json.putValue("screen_brightness_mode", environment.getScreenBrightnessMode());
        json.putValue("screen_off_timeout", environment.getScreenOffTimeout());
        json.putValue("sound_effects_enabled",
                environment.isSoundEffectsEnabled());
        json.putValue("auto_caps_enabled", environment.isTextAutoCapsEnabled());
        json.putValue("auto_punctuate",
                environment.isTextAutoPunctuateEnabled());
        json.putValue("auto_replace",
                environment.isTextAutoReplaceEnabled());
        json.putValue("text_show_password",
                environment.isTextShowPasswordEnabled());
        json.put("time_1224", environment.getTimeFormat());
        json.putValue("user_rotation",
                environment.getUserRotation());
        json.putValue("vibrate_on", environment.isVibrateOn());
        json.putValue("vibrate_when_ringing",
                environment.isVibrateWhenRinging());
        return json;
    }

    /**
     * Build properties, plus two arrays: the supported ABIs and the available locales.
     */
    private JsonObject buildOsInfo() {
        JsonObject json = new JsonObject();
        json.put("device_name", environment.getDevice());
        json.put("product_name", environment.getProduct());
        json.put("manufacturer_name", environment.getManufacturer());
        json.put("display", environment.getDisplay());
        json.put("id", environment.getBuildId());
        json.put("cpu_abi", environment.getCpuAbi());
        json.put("release", environment.getReleaseVersion());
        json.putValue("sdk", environment.getSdkInt());
        json.put("brand_name", environment.getBrand());
        json.put("model_name", environment.getModel());
        json.put("hardware_name", environment.getHardware());
        json.put("fingerprint_name", environment.getFingerprint());
        json.put("boot_loader", environment.getBootloader());
        json.put("radio", environment.getRadioVersion());
        json.put("cpu_abi_array", buildCpuAbiArray());
        json.put("incremental", environment.getIncremental());
        json.put("security_patch", environment.getSecurityPatch());
        json.put("code_name", environment.getCodename());
        json.put("build_type", environment.getBuildType());
        json.put("user", environment.getUser());
        json.put("host", environment.getHost());
        json.put("available_locales", buildAvailableLocales());
        return json;
    }

    /**
     * Copies one LInfo snapshot taken from the provider; all seven fields are read from that
     * single object.
     */
    private JsonObject buildLocationInfo() {
        JsonObject json = new JsonObject();
        LInfo info = locationProvider.getLInfo();
        json.putValue("speed_meter_in_sec", info.getSpeedMeterInSec());
        json.putValue("accuracy", info.getAccuracy());
        json.putValue("altitude", info.getAltitude());
        json.putValue("bearing", info.getBearing());
        // time is copied from LInfo as is; the clock's time is not used here.
        json.putValue("time", info.getTime());
        json.putValue("lat", info.getLatitude());
        json.putValue("lon", info.getLongitude());
        return json;
    }

    /**
     * Identifies the host app by package name, version code and signature digest, plus the HTTP
     * user agent and a fixed "os" value.
     */
    private JsonObject buildGeneralInfo() {
        JsonObject json = new JsonObject();
        // sigMd5() gives the raw signature digest of the host package, which ByteEncoder turns
        // into text; installed_apps uses the hex form instead.
        String fingerprint = ByteEncoder.encode(buildFingerprintBytes(), 0);
        json.put("fingerprint", fingerprint);
        json.putValue("version_code", buildVersionCode());
        json.put("user_agent", environment.getHttpAgent());
        json.put("app_package_name", buildPackageName());
        // Always the literal "android", independent of any environment value.
        json.put("os", "android");
        return json;
    }

    /**
     * Every package-based field in general_info uses this name, so version_code and fingerprint
     * describe the host app's own record.
     */
    private String buildPackageName() {
        return environment.getPackageName();
    }

    /**
     * Looks up the host package in DevicePackageController. buildFingerprintBytes repeats the same
     * lookup, so one snapshot fetches this record twice.
     */
    private int buildVersionCode() {
        String packageName = buildPackageName();
        PInfo packageInfo = packageController.getByName(packageName);
        return packageInfo.getCode();
    }

    private byte[] buildFingerprintBytes() {
        String packageName = buildPackageName();
        PInfo packageInfo = packageController.getByName(packageName);
        return packageInfo.sigMd5();
    }

    /**
     * sdk_userid is filled from the Wi-Fi MAC address. sdk_time reads the clock again, shortly
     * after the time getDeviceInfo already took.
     */
    private JsonObject buildSdkInfo() {
        JsonObject json = new JsonObject();
        json.put("sdk_userid", environment.getWifiMacAddress());
        json.putValue("sdk_version_code", VersionInfo.getVersionCode());
        json.putValue("sdk_time", clock.getTime());
        return json;
    }

    /**
     * One entry per package: name, version code, permission list, flags, enabled state and
     * signature digest as a hex string.
     */
    private JsonObject buildPackageInfo(PInfo packageInfo) {
        JsonObject json = new JsonObject();
        json.put("package_name", packageInfo.getPackName());
        json.putValue("version_code", packageInfo.getCode());
        JsonArray packagePermissions = buildPackagePermissions(packageInfo);
        json.put("permissions", packagePermissions);
        json.putValue("flags", packageInfo.getFlags());
        json.putValue("enabled", packageInfo.isEnabled());
        String fingerPrint = packageInfo.sigMd5HexString();
        json.put("fingerprint", fingerPrint);
        return json;
    }

    private JsonObject buildInstalledApps() {
        JsonObject json = new JsonObject();
        JsonArray packageList = new JsonArray();
        // Entries follow the order in which getAll() returns packages; every package is included,
        // with no filtering.
        for (PInfo packageInfo : packageController.getAll()) {
            JsonObject packageJson = buildPackageInfo(packageInfo);
            packageList.add(packageJson);
        }
        json.put("packages", packageList);
        return json;
    }

    /**
     * Copies the permission array into JSON. An empty array gives [], while a null array throws
     * NullPointerException from the for-each loop.
     */
    private JsonArray buildPackagePermissions(PInfo packageInfo) {
        String[] rights = packageInfo.getRights();
        JsonArray permissionsArray = new JsonArray();
        for (String permission : rights) {
            permissionsArray.add(permission);
        }
        return permissionsArray;
    }

    /**
     * Same copy pattern as the permissions: one JSON string per locale, in the order
     * getAvailableLocales() returns them.
     */
    private JsonArray buildAvailableLocales() {
        String[] locales = environment.getAvailableLocales();
        JsonArray localeArray = new JsonArray();
        for (String locale : locales) {
            localeArray.add(locale);
        }
        return localeArray;
    }

    /**
     * Sections are built one after another in this order. Each builder queries its sources at that
     * moment, so values from different sections are not read atomically.
     */
    private JsonObject buildDeviceInfoJson() {
        JsonObject json = new JsonObject();
        // sdk_infos comes first, so its sdk_time is read before the other sections.
        json.put("sdk_infos", buildSdkInfo());
        json.put("device", buildDiskInfo());
        json.put("display_info", buildDisplayInfo());
        json.put("general_info", buildGeneralInfo());
        json.put("bluetooth", buildBluetoothInfo());
        json.put("sensors_info", buildSensorsInfo());
        json.put("os_info", buildOsInfo());
        json.put("cpu_info", buildCpuInfo());
        json.put("installed_apps", buildInstalledApps());
        json.put("location_info", buildLocationInfo());
        json.put("settings_info", buildSettingsInfo());
        return json;
    }

    /**
     * Each inner list of key/value pairs becomes one JSON object under "infos". For example, two
     * lists holding [("processor","0")] and [("processor","1")] give an array of two objects, each
     * with one "processor" key.
     */
    private JsonObject buildCpuInfo() {
        List<List<Pair<String, String>>> cpuInfo = environment.getCpuInfo();
        JsonArray infoArray = new JsonArray();
        for (List<Pair<String, String>> cpuCoreInfo : cpuInfo) {
            JsonObject infoJson = new JsonObject();
            for (Pair<String, String> infoPiece : cpuCoreInfo) {
                String key = infoPiece.first;
                String value = infoPiece.second;
                // Keys come straight from the pairs, so whatever JsonObject.put does with a
                // repeated key decides which value survives.
                infoJson.put(key, value);
            }
            infoArray.add(infoJson);
        }
        JsonObject json = new JsonObject();
        json.put("infos", infoArray);
        return json;
    }

    /**
     * Copies the ABI list in order into a JSON array of strings.
     */
    private JsonArray buildCpuAbiArray() {
        String[] abiList = environment.getSupportedAbis();
        JsonArray abiArray = new JsonArray();
        for (String abi : abiList) {
            abiArray.add(abi);
        }
        return abiArray;
    }

    /**
     * A single enabled flag; no device list or adapter details are read.
     */
    private JsonObject buildBluetoothInfo() {
        JsonObject json = new JsonObject();
        json.putValue("enabled", environment.isBluetoothEnabled());
        return json;
    }

    /**
     * Only entries whose isKnown() is true are written; unknown ones are skipped, so the array can
     * be shorter than getSensors().
     */
    private JsonObject buildSensorsInfo() {
        JsonObject json = new JsonObject();
        JsonArray jsonSensorsInfo = new JsonArray();
        for (DisplayMetricsInfo sensorInfo : environment.getSensors()) {
            boolean known = sensorInfo.isKnown();
            if (!known) {
                continue;
            }
            JsonObject sensorJson = buildSensorInfo(sensorInfo);
            jsonSensorsInfo.add(sensorJson);
        }
        json.put("sensor_info", jsonSensorsInfo);
        return json;
    }

    /**
     * Screen size and density values, each written as returned by EnvironmentInfo.
     */
    private JsonObject buildDisplayInfo() {
        JsonObject json = new JsonObject();
        json.putValue("display_height", environment.getScreenHeight());
        json.putValue("display_width", environment.getScreenWidth());
        json.putValue("display_dpi", environment.getDensityDpi());
        json.putValue("display_scaled_dpi", environment.getScaledDensityDpi());
        json.putValue("display_xdpi", environment.getXdpi());
        json.putValue("display_ydpi", environment.getYdpi());
        return json;
    }

    /**
     * Total and available disk sizes, as EnvironmentInfo reports them.
     */
    private JsonObject buildDiskInfo() {
        JsonObject json = new JsonObject();
        json.putValue("total_disk_space", environment.getTotalDiskSize());
        json.putValue("free_disk_space", environment.getAvailableDiskSize());
        return json;
    }

    /**
     * Synchronized, so concurrent callers build and encode one snapshot at a time.
     */
    @Override
    public synchronized String getDeviceInfo() {
        // Read before the JSON is built, so this time precedes the sdk_time inside the snapshot.
        long analyticsTime = clock.getTime();
        byte[] deviceInfo = buildDeviceInfoBytes();
        // The user id is fetched after the bytes are built, just before encoding.
        String userId = userDataProvider.getUserId();
        // Timing covers only the native encoding call, not the JSON building. The duration is
        // reported in nanoseconds as a "device_info" DurationEvent.
        long startTimeNano = System.nanoTime();
        String encodedInfo = infoEncoder.getDeviceInfo(analyticsTime, deviceInfo, userId);
        // System.nanoTime is monotonic, so the duration is unaffected by wall-clock changes.
        long processingTimeNano = System.nanoTime() - startTimeNano;
        eventHandler.handleEvent(new DurationEvent("device_info", processingTimeNano));
        return encodedInfo;
    }
}
