/*
 * Drives the flashlight from the main looper: blink posts a runnable that flips the torch and
 * reposts itself every interval, and stop removes that runnable and switches the torch off. Both
 * methods are synchronized, and blink calls stop first, so a new blink replaces the previous one.
 * setTorch switches the first camera that reports a flash unit and records the result in torchOn,
 * which the toggle reads to choose the next state.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Blinks the camera flashlight for the courier in deaf mode: on and off every interval until
 * stopped. Devices without a flashlight (or before Android 6) do nothing.
 */
public final class BlinkManager {
    public final Context context;
    /**
     * Bound to the main looper, so the toggle runs and reposts itself on the main thread whichever
     * thread calls blink.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean torchOn;
    public Runnable toggle;

    public BlinkManager(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Example, starting with the torch off: blink(500) turns it on at once (post, not
     * postDelayed), off 500 ms later, on again at 1000 ms, and so on until stop.
     */
    public final synchronized void blink(final long intervalMillis) {
        stop();
        toggle = new Runnable() {
            @Override
            public void run() {
                // torchOn only changes when setTorch reaches a camera with a flash, so on devices
                // without one every tick asks for on again.
                setTorch(!torchOn);
                handler.postDelayed(this, intervalMillis);
            }
        };
        handler.post(toggle);
    }

    /**
     * Ends the blinking and leaves the flashlight off.
     */
    public final synchronized void stop() {
        if (toggle != null) {
            handler.removeCallbacks(toggle);
            toggle = null;
        }
        // setTorch(false) runs only when the torch was recorded as on, so calling stop before any
        // blink makes no camera calls.
        if (torchOn) {
            setTorch(false);
        }
    }

    private void setTorch(boolean on) {
        // setTorchMode exists from Android 6 (API 23); earlier versions return without touching
        // torchOn.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (cameraManager == null) {
                return;
            }
            // The first camera whose FLASH_INFO_AVAILABLE is true is switched; a null value counts
            // as no flash.
            for (String cameraId : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(cameraId)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    cameraManager.setTorchMode(cameraId, on);
                    torchOn = on;
                    return;
                }
            }
        } catch (Exception e) {
            // Any camera failure is only logged, and torchOn keeps its previous value.
            Timber.e(e);
        }
    }
}
