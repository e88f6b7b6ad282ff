/*
 * Collects build, settings, display, storage, network, sensor and CPU details from an Android
 * device and returns each through an EnvironmentInfo getter. Most settings getters read
 * Settings.System or Settings.Secure through the context's ContentResolver and catch any
 * exception, returning 0, false or an empty string instead. Shell output from readCommandOutput
 * feeds both getPropertyOrFallback, which names the Wi-Fi interface for getWifiMacAddress, and
 * getCpuInfo; when the getprop command gives nothing usable, getSystemProperty calls the hidden
 * SystemProperties class by reflection. The constructor's Context is the only state, nothing is
 * cached, and each call reads the system again, so getters can be called in any order.
 */
package ru.yandex.protector.sdk.environment.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.util.Hashes;

/**
 * Device system info.
 *
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public final class AndroidDeviceInfo implements EnvironmentInfo {

    // Zero-length array that getAvailableLocales starts from, so a null result from
    // Locale.getAvailableLocales yields an empty result instead of a NullPointerException.
    public static final Locale[] EMPTY_LOCALES = new Locale[0];
    public static final int VERSION_FLAG = 2;
    // Source of every system service, ContentResolver and package lookup below; getters without a
    // try block, such as getScreenWidth and getPackageName, let a failure here propagate to the
    // caller.
    public final Context context;

    // Stores the context as given, with no null check; try-wrapped getters turn a null context
    // into their default value.
    public AndroidDeviceInfo(Context context) {
        this.context = context;
    }

    @Override
    public String getWifiMacAddress() {
        // Any exception from the interface scan lands in the catch below and the method falls
        // through to the empty-string result.
        try {
            // Get MAC address only from WiFi interface
            String wifiInterface = getPropertyOrFallback("wifi.interface", "wlan0");

            // Collections.list copies the enumeration into a list so it can drive a for-each loop;
            // the first interface whose name matches and has a hardware address wins.
            for (NetworkInterface networkInterfaces : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Get hardware address
                byte[] hardwareAddress = networkInterfaces.getHardwareAddress();

                // Skip interface without hardware address or that is not WiFi
                if (hardwareAddress == null || !wifiInterface.equals(networkInterfaces.getName())) {
                    // Loopback and virtual interfaces usually report no hardware address, so only
                    // the named Wi-Fi interface can reach the return below.
                    continue;
                }

                // Convert hardware address to string
                return Hashes.md5Of(formatMacAddress(hardwareAddress));
            }
        } catch (Exception e) {
            // Nothing to do here ...
        }
        // Reached when no interface matches or an exception occurred, so callers get an empty
        // string and never null.
        return "";
    }

    // Renders bytes as uppercase two-digit hex joined by colons; for example {0x02, 0x1A, 0xFF}
    // becomes "02:1A:FF", and an empty array gives "".
    private String formatMacAddress(byte[] macBytes) {
        StringBuilder res = new StringBuilder();
        for (int index = 0; index < macBytes.length; index++) {
            // %02X on a Byte formats negative values as unsigned, so (byte) 0xFF prints "FF"
            // rather than a sign; the separator is skipped after the last byte.
            res.append(String.format("%02X", macBytes[index]))
                    .append(index != macBytes.length - 1 ? ":" : "");
        }
        return res.toString();
    }

    // Runs a command and collects its standard output line by line; on any failure it returns the
    // lines read so far, which may be none, and it never returns null.
    private List<String> readCommandOutput(String command) {
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        List<String> lines = new ArrayList<>();
        try {
            // Runtime.exec(String) splits the command on whitespace and starts it directly without
            // a shell, so "cat /proc/cpuinfo" runs cat with one argument; stderr is never read.
            inputStream = Runtime.getRuntime().exec(command).getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
            // ignore and do nothing
        } finally {
            // Each close has its own try so a failure closing the reader still lets the stream
            // close attempt run.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                    // ignored
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                    // ignored
                }
            }
        }
        return lines;
    }

    @Override
    public String[] getAvailableLocales() {
        // Starts from the shared empty array and replaces it only when the platform returns a
        // non-null locale list.
        Locale[] locales = EMPTY_LOCALES;
        if (Locale.getAvailableLocales() != null) {
            locales = Locale.getAvailableLocales();
        }

        String[] countries = new String[locales.length];
        for (int i = 0; i < countries.length; i++) {
            // getDisplayName renders in the current default locale, so the same device yields
            // different strings after a language change, e.g. "English (United States)" versus a
            // translated name.
            countries[i] = locales[i].getDisplayName();
        }
        return countries;
    }


    @Override
    public boolean hasNetworkConnection() {
        // Returns true on the first connected network found and false when the manager is missing
        // or any call throws.
        try {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }

            // On API 21 and later every known network is checked first; if none is connected,
            // control still falls through to the per-type Wi-Fi and mobile checks below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                final Network[] networks = connectivityManager.getAllNetworks();
                for (Network network : networks) {
                    final NetworkInfo info = connectivityManager.getNetworkInfo(network);
                    if (info != null && info.isConnected()) {
                        return true;
                    }
                }
            }
            // Legacy per-type lookups are the only path before API 21 and a second chance
            // afterwards; each may return null when the type is absent, e.g. mobile on a
            // Wi-Fi-only tablet.
            final NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null && wifiInfo.isConnected()) {
                return true;
            }
            final NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public int getSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    @Override
    public String getCodename() {
        return android.os.Build.VERSION.CODENAME;
    }

    @Override
    public String getIncremental() {
        return android.os.Build.VERSION.INCREMENTAL;
    }

    @Override
    public String getReleaseVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    @Override
    public String getBootloader() {
        return android.os.Build.BOOTLOADER;
    }

    @Override
    public String getBrand() {
        return android.os.Build.BRAND;
    }

    @Override
    public String getDevice() {
        return android.os.Build.DEVICE;
    }

    @Override
    public String getDisplay() {
        return android.os.Build.DISPLAY;
    }

    @Override
    public String getFingerprint() {
        return android.os.Build.FINGERPRINT;
    }

    @Override
    public String getHardware() {
        return android.os.Build.HARDWARE;
    }

    @Override
    public String getHost() {
        return android.os.Build.HOST;
    }

    @Override
    public String getBuildId() {
        return android.os.Build.ID;
    }

    @Override
    public String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    @Override
    public String getModel() {
        return android.os.Build.MODEL;
    }

    @Override
    public String getProduct() {
        return android.os.Build.PRODUCT;
    }

    @Override
    public String getRadioVersion() {
        return android.os.Build.RADIO;
    }

    @Override
    public String getHttpAgent() {
        // Reads the JVM's http.agent property, returning "" when it is not set.
        return System.getProperty("http.agent", "");
    }

    @Override
    public float getFontScale() {
        try {
            // Returns the stored font scale, e.g. 1.15 for larger text; 0 is both the unset
            // default and the error result, so it cannot be told apart from a failure.
            return Settings.System.getFloat(context.getContentResolver(),
                    Settings.System.FONT_SCALE, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isDevelopmentSettingsEnabled() {
        try {
            // Below API 21 the method returns false without reading anything; the Global key name
            // is looked up through Settings.Secure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean isGoogleMailUsed() {
        try {
            // Literal key name read as an integer; any non-zero value counts as enabled and an
            // absent key counts as disabled.
            return Settings.Secure.getInt(context.getContentResolver(),
                    "use_google_mail", 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getTtsDefaultSynth() {
        try {
            // Settings getString returns null when the key is unset, so callers can see null as
            // well as the "" used for exceptions; the other string getters in this class behave
            // the same way.
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.TTS_DEFAULT_SYNTH);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int getTtsDefaultRate() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.TTS_DEFAULT_RATE, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getTransitionAnimationScale() {
        try {
            // getInt with a default returns that default when the stored value is not a valid
            // integer, so a fractional scale such as 0.5 reads as 0 here.
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.TRANSITION_ANIMATION_SCALE, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getTtsEnabledPlugins() {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.TTS_ENABLED_PLUGINS);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getTimeFormat() {
        try {
            return Settings.System.getString(context.getContentResolver(),
                    Settings.System.TIME_12_24);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int getTtsDefaultPitch() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.TTS_DEFAULT_PITCH, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isTextAutoReplaceEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.TEXT_AUTO_REPLACE, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isUsbMassStorageEnabled() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.USB_MASS_STORAGE_ENABLED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isLocationEnabled() {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Each flag is false when the location manager is missing; the result needs both GPS
            // and network providers on, so turning off either one gives false.
            final boolean isGps = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            final boolean isNetwork = locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return isGps && isNetwork;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isTextAutoPunctuateEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.TEXT_AUTO_PUNCTUATE, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getDefaultInputMethod() {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int getBluetoothDiscoverabilityTimeout() {
        try {
            // Literal key name rather than a platform constant; an absent key reads as 0.
            return Settings.System.getInt(context.getContentResolver(),
                    "bluetooth_discoverability_timeout", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getEnabledAccessibilityServices() {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public boolean isTextShowPasswordEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.TEXT_SHOW_PASSWORD, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isAlwaysFinishActivities() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ALWAYS_FINISH_ACTIVITIES, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getDateFormat() {
        try {
            return Settings.System.getString(context.getContentResolver(),
                    Settings.System.DATE_FORMAT);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public boolean isAccelerometerRotationEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isMuteStreamsAffected() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.MUTE_STREAMS_AFFECTED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isAdbEnabled() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.ADB_ENABLED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isRingerStreamsAffected() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.MODE_RINGER_STREAMS_AFFECTED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getRingtone() {
        try {
            return Settings.System.getString(context.getContentResolver(),
                    Settings.System.RINGTONE);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public boolean isAutoTimeZoneEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AUTO_TIME_ZONE, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getNotificationSound() {
        try {
            return Settings.System.getString(context.getContentResolver(),
                    Settings.System.NOTIFICATION_SOUND);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int getBluetoothDiscoverability() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.BLUETOOTH_DISCOVERABILITY, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isDataRoamingEnabled() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.DATA_ROAMING, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isTextAutoCapsEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.TEXT_AUTO_CAPS, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getDtmfTone() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.DTMF_TONE_WHEN_DIALING, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isNonMarketAppsAllowed() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.INSTALL_NON_MARKET_APPS, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isHapticFeedbackEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isSoundEffectsEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SOUND_EFFECTS_ENABLED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isAirplaneModeOn() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getUser() {
        return android.os.Build.USER;
    }

    @Override
    public boolean isVibrateWhenRinging() {
        try {
            // Below API 23 the result is always false without reading the setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.System.getInt(context.getContentResolver(),
                        Settings.System.VIBRATE_WHEN_RINGING, 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean isVibrateOn() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    "vibrate_on", 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isInputMethodSelectorVisible() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(),
                    "input_method_selector_visibility", 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isSpeakPasswordEnabled() {
        try {
            // Below API 15 the method returns false without a read; on later levels a non-zero
            // value means enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                return Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.ACCESSIBILITY_SPEAK_PASSWORD, 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public long getScreenOffTimeout() {
        try {
            // The value is read as an int and widened to the long return type; 0 covers both unset
            // and error.
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_OFF_TIMEOUT, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public boolean isHighContrastEnabled() {
        try {
            // On API 21 and later the display inversion flag in Secure settings is reported; older
            // levels read the "high_contrast" System key instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return Settings.Secure.getInt(context.getContentResolver(),
                        "accessibility_display_inversion_enabled", 0) != 0;
            } else {
                return Settings.System.getInt(context.getContentResolver(),
                        "high_contrast", 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getScreenBrightnessMode() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getScreenBrightness() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getStayOnWhilePluggedIn() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.STAY_ON_WHILE_PLUGGED_IN, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getAllowedGeolocationOrigins() {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ALLOWED_GEOLOCATION_ORIGINS);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int getEndButtonBehavior() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    "end_button_behavior", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getUserRotation() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.USER_ROTATION, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public int getAnimatorDurationScale() {
        try {
            // Below API 16 the method returns 0; on later levels a fractional stored scale also
            // reads as 0 because integer parsing fails and the default is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                return Settings.System.getInt(context.getContentResolver(),
                        Settings.System.ANIMATOR_DURATION_SCALE, 0);
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    @Override
    public boolean isWifiNetworksNotificationOn() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    "wifi_networks_available_notification_on", 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isWaitForDebugger() {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.WAIT_FOR_DEBUGGER, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getAirplaneModeRadios() {
        try {
            return Settings.System.getString(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_RADIOS);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getNetworkPreference() {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.NETWORK_PREFERENCE);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getEnabledInputMethods() {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ENABLED_INPUT_METHODS);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public boolean isBluetoothEnabled() {
        try {
            // getDefaultAdapter returns null on devices without Bluetooth, which the null check
            // reports as disabled.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getScreenWidth() {
        // Not wrapped in try, so a failure getting the window service or display propagates to the
        // caller; a missing window manager yields 0.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // From API 19 the real size including system decorations is used; earlier levels use
        // getSize, which excludes them, so widths differ across levels on the same panel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(size);
        } else {
            display.getSize(size);
        }
        return size.x;
    }

    @Override
    public int getDensityDpi() {
        // Converts the density multiplier back to dpi by multiplying by 160; a density of 2.75
        // gives 440, with any fraction truncated by the cast.
        return (int) (getDisplayMetrics().density * DisplayMetrics.DENSITY_DEFAULT);
    }

    // Uses system-wide resources rather than the context's, and substitutes an empty
    // DisplayMetrics when none is returned so callers never see null.
    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
        return systemMetrics == null ? new DisplayMetrics() : systemMetrics;
    }

    @Override
    public int getScaledDensityDpi() {
        // scaledDensity folds in the user font scale, so density 2.75 with font scale 1.15 gives
        // 3.1625 and (int)(3.1625 * 160) = 506.
        return (int) (getDisplayMetrics().scaledDensity * DisplayMetrics.DENSITY_DEFAULT);
    }

    @Override
    public float getXdpi() {
        return getDisplayMetrics().xdpi;
    }

    @Override
    public float getYdpi() {
        return getDisplayMetrics().ydpi;
    }

    @Override
    public int getScreenHeight() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            return 0;
        }

        Display display = manager.getDefaultDisplay();
        Point size = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(size);
        } else {
            display.getSize(size);
        }
        return size.y;
    }

    @Override
    public long getTotalDiskSize() {
        // Adds the root (system) partition and external storage; StatFs is not wrapped in try, so
        // an invalid path throws to the caller.
        long total;
        long external;
        final StatFs stat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        final StatFs statExternal = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            total = (stat.getBlockCountLong() * stat.getBlockSizeLong());
            external = (statExternal.getBlockCountLong() * statExternal.getBlockSizeLong());
        } else {
            // Before API 18 the int block counts and sizes are widened before multiplying, since
            // e.g. 1,000,000 blocks of 4096 bytes is 4,096,000,000, past Integer.MAX_VALUE.
            total = ((long) stat.getBlockCount() * (long) stat.getBlockSize());
            external = ((long) statExternal.getBlockCount() * (long) statExternal.getBlockSize());
        }

        return total + external;
    }

    @Override
    public long getAvailableDiskSize() {
        // Same two paths as getTotalDiskSize, but counts only blocks available to ordinary apps,
        // so the result is at most the total.
        long available;
        long availableExternal;
        final StatFs stat = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        final StatFs statExternal = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            available = (stat.getAvailableBlocksLong() * stat.getBlockSizeLong());
            availableExternal = statExternal.getAvailableBlocksLong() * statExternal.getBlockSizeLong();
        } else {
            available = ((long) stat.getAvailableBlocks() * (long) stat.getBlockSize());
            availableExternal = ((long) statExternal.getAvailableBlocks() * (long) statExternal.getBlockSize());
        }

        return available + availableExternal;
    }

    @Override
    public String getBuildType() {
        return android.os.Build.TYPE;
    }

    @Override
    public boolean isMockLocationEnabled() {
        try {
            // When the key is unset getString returns null, the equals call then throws, and the
            // catch reports false; any stored value other than "0", e.g. "1", gives true.
            final String mockLocation = Settings.Secure
                    .getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);

            return !mockLocation.equals("0");
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isAutoTimeEnabled() {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.AUTO_TIME, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getCpuAbi() {
        return android.os.Build.CPU_ABI;
    }

    @Override
    public boolean isDeviceProvisioned() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.DEVICE_PROVISIONED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isAccessibilityEnabled() {
        try {
            return Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getLocationMode() {
        try {
            // Below API 19 the method returns 0 without reading the setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE, 0);
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    @Override
    public int getDtmfToneType() {
        try {
            // Below API 23 the method returns 0 without reading the setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return Settings.System.getInt(context.getContentResolver(),
                        Settings.System.DTMF_TONE_TYPE_WHEN_DIALING, 0);
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /**
     * Get device's system properties.
     *
     * @param propertyName system property name
     * @param defaultValue default value
     * @return device's system properties
     */
    private String getSystemProperty(String propertyName, String defaultValue) {
        // Reaches the hidden static SystemProperties.get(String, String) by reflection, so invoke
        // takes a null target; any reflection failure prints a stack trace and returns the
        // default.
        try {
            final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            final Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, propertyName, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    /**
     * Get value of property or fallback value.
     *
     * @param propertyName  property name
     * @param fallbackValue fallback value
     * @return property value or fallback value if property cannot be found
     */
    private String getPropertyOrFallback(String propertyName, String fallbackValue) {
        // Try to get property by 'getprop' command
        List<String> lines = readCommandOutput("getprop " + propertyName);
        // Empty output means the command could not run or printed nothing, so the reflected
        // property lookup is tried with the same fallback.
        if (lines.isEmpty()) {
            // Fallback to system property
            return getSystemProperty(propertyName, fallbackValue);
        }

        // Return first property value or fallback to system value
        String value = lines.get(0).trim();
        // getprop prints a blank line for an unset property, so a trimmed empty first line also
        // falls back; for example, an unset wifi.interface ends as the default "wlan0".
        if (value.isEmpty()) {
            return getSystemProperty(propertyName, fallbackValue);
        }

        // Property found
        return value;
    }

    @Override
    public String getAndroidId() {
        try {
            // Returns null when the key is absent and "" only when the read throws.
            return Settings.Secure
                    .getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public List<DisplayMetricsInfo> getSensors() {
        // One entry per sensor, in the order SensorManager lists them; a missing manager gives an
        // empty list, and an exception keeps the entries added before it.
        final List<DisplayMetricsInfo> displaySensors = new ArrayList<>();
        try {
            final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                final List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                for (Sensor sensor : sensors) {
                    displaySensors.add(toSensorInfo(sensor));
                }
            }
        } catch (Exception e) {
            // ignored
        }
        return displaySensors;
    }

    // Copies each sensor property into a DisplayMetricsInfo; if any getter throws,
    // DisplayMetricsInfo.unknown() stands in so one bad sensor does not end the loop in
    // getSensors.
    private DisplayMetricsInfo toSensorInfo(final Sensor sensor) {
        try {
            return DisplayMetricsInfo.create(
                    sensor.getName(),
                    sensor.getVendor(),
                    sensor.getVersion(),
                    sensor.getType(),
                    sensor.getMaximumRange(),
                    sensor.getResolution(),
                    sensor.getPower(),
                    sensor.getMinDelay()
            );
        } catch (Exception e) {
            return DisplayMetricsInfo.unknown();
        }
    }

    @Override
    public String getHttpProxy() {
        try {
            return Settings.Secure
                    .getString(context.getContentResolver(), Settings.Secure.HTTP_PROXY);
        } catch (Exception e) {
            return "";
        }
    }

    // Returns this app's versionName string, e.g. "1.2.3", looked up through getPackageName; any
    // failure, including a missing package, gives "".
    public String getAppVersionCode() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public List<List<Pair<String, String>>> getCpuInfo() {
        // Groups /proc/cpuinfo into blocks separated by blank lines, each a list of trimmed
        // key/value pairs; unreadable output gives an empty list.
        final List<String> lines = readCommandOutput("cat /proc/cpuinfo");
        final List<List<Pair<String, String>>> commonList = new ArrayList<>();
        List<Pair<String, String>> currentBlock = new ArrayList<>();

        // Only lines that split into exactly two parts are kept, so a value holding another ':' or
        // a key with an empty value, which split drops to one part, is skipped.
        for (int i = 0, size = lines.size(); i < size; i++) {
            final String[] info = lines.get(i).split(":");
            // A block closes only right after a kept pair whose next line is blank or absent; for
            // "processor : 0", "BogoMIPS : 38.40", "", "processor : 1", the result is two blocks
            // of two and one pairs.
            if (info.length == 2) {
                currentBlock.add(new Pair<>(info[0].trim(), info[1].trim()));
                int index = i + 1;
                // On the last line index equals size, so the current line is read again to avoid
                // an out-of-bounds access, and the index == size test below still closes the final
                // block.
                final String line = lines.get(index < size ? index : i);
                if (index == size || line.isEmpty()) {
                    commonList.add(currentBlock);
                    currentBlock = new ArrayList<>();
                }
            }
        }
        return commonList;
    }

    @Override
    public String getPackageName() {
        // Reads the package name from the context's application info; not wrapped in try, so a
        // failure here propagates.
        return context.getApplicationInfo().packageName;
    }

    @Override
    public String getSecurityPatch() {
        // Below API 23 the patch level is not available from Build, so "" is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Build.VERSION.SECURITY_PATCH;
        }
        return "";
    }

    @Override
    public String[] getSupportedAbis() {
        // Before API 21 only the primary ABI is known, so it is returned as a one-element array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Build.SUPPORTED_ABIS;
        }
        return new String[]{getCpuAbi()};
    }

    @Override
    public boolean isFirstUseHintsSkipped() {
        try {
            // Below API 21 the method returns false without reading the setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.SKIP_FIRST_USE_HINTS, 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
