/*
 * Declares the getters used to read device state: system and secure settings, build properties,
 * display metrics, locale, input methods, text-to-speech defaults, network status, disk sizes and
 * CPU details. Implementations answer each query on demand, and callers read whichever values they
 * need in any order. Most settings come back as boolean or int flags, while free-form settings
 * such as the proxy, ringtone or enabled services are returned as strings. There is no lifecycle
 * or call order to follow.
 */
package ru.yandex.protector.sdk.environment;

import android.util.Pair;

import java.util.List;

import ru.yandex.protector.sdk.environment.device.DisplayMetricsInfo;

public interface EnvironmentInfo {

    boolean isAdbEnabled();

    boolean isMockLocationEnabled();

    boolean isDevelopmentSettingsEnabled();

    boolean isUsbMassStorageEnabled();

    int getBluetoothDiscoverability();

    boolean isGoogleMailUsed();

    boolean isNonMarketAppsAllowed();

    String getAirplaneModeRadios();

    String getHttpProxy();


    String getCpuAbi();

    boolean isLocationEnabled();

    int getBluetoothDiscoverabilityTimeout();

    boolean isAirplaneModeOn();

    String getHttpAgent();

    boolean isBluetoothEnabled();

    int getScreenBrightnessMode();

    boolean isAccelerometerRotationEnabled();

    int getStayOnWhilePluggedIn();

    boolean isAccessibilityEnabled();

    boolean isVibrateOn();

    /**
     * Each element is a DisplayMetricsInfo; an entry built by DisplayMetricsInfo.unknown() has the
     * name "undefined" and all numeric fields set to zero.
     */
    List<DisplayMetricsInfo> getSensors();

    int getUserRotation();

    int getScreenHeight();

    long getScreenOffTimeout();

    boolean isVibrateWhenRinging();

    float getFontScale();

    float getXdpi();


    boolean isRingerStreamsAffected();

    int getDensityDpi();

    String getEnabledAccessibilityServices();

    boolean isMuteStreamsAffected();



    boolean isSoundEffectsEnabled();

    String getNetworkPreference();


    boolean isDeviceProvisioned();

    String getNotificationSound();

    String getDateFormat();

    int getScreenWidth();


    boolean isAutoTimeEnabled();

    boolean isDataRoamingEnabled();

    int getScaledDensityDpi();

    String getTimeFormat();

    String getAllowedGeolocationOrigins();

    int getAnimatorDurationScale();

    String getEnabledInputMethods();


    float getYdpi();

    String getDefaultInputMethod();

    String getHardware();

    int getSdkInt();


    /**
     * Returns every available locale as a string, so one call can yield many entries.
     */
    String[] getAvailableLocales();

    boolean isAutoTimeZoneEnabled();

    String getModel();

    String getUser();

    boolean isHighContrastEnabled();

    String getManufacturer();

    boolean isInputMethodSelectorVisible();

    String getBuildId();


    boolean isSpeakPasswordEnabled();


    String getCodename();



    String getReleaseVersion();

    String getBootloader();

    String getDevice();

    String getBrand();

    /**
     * Returns an array rather than a single value, unlike getCpuAbi, so more than one ABI can be
     * reported.
     */
    String[] getSupportedAbis();

    String getDisplay();


    String getHost();

    boolean hasNetworkConnection();


    int getScreenBrightness();


    int getTtsDefaultRate();

    int getTtsDefaultPitch();


    String getFingerprint();

    boolean isWaitForDebugger();

    /**
     * @return array of key-val pairs
     */
    List<List<Pair<String, String>>> getCpuInfo();

    String getIncremental();

    String getBuildType();

    int getDtmfToneType();

    String getSecurityPatch();


    String getRadioVersion();

    int getTransitionAnimationScale();

    boolean isAlwaysFinishActivities();

    String getAndroidId();

    String getRingtone();

    String getWifiMacAddress();

    String getProduct();

    String getTtsDefaultSynth();

    String getTtsEnabledPlugins();

    boolean isTextAutoReplaceEnabled();

    boolean isTextAutoPunctuateEnabled();

    boolean isTextShowPasswordEnabled();

    boolean isTextAutoCapsEnabled();

    int getDtmfTone();

    boolean isHapticFeedbackEnabled();

    int getEndButtonBehavior();

    boolean isWifiNetworksNotificationOn();

    /**
     * Disk sizes use long, so values larger than Integer.MAX_VALUE do not overflow.
     */
    long getTotalDiskSize();

    long getAvailableDiskSize();

    int getLocationMode();

    String getPackageName();

    boolean isFirstUseHintsSkipped();

}
