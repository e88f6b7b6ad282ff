/*
 * Decodes camera preview frames in a loop on its own HandlerThread. requestPreview asks the
 * CameraManager for a frame, and previewCallback posts the frame, or a failure, to decodeHandler.
 * The callback then decodes the frame or asks again. Each decodeFrame reports to resultHandler and
 * then requests the next frame, so the loop runs until stopDecoding. running and lock together
 * stop late camera callbacks from posting after shutdown, and startDecoding must run before
 * stopDecoding because stop uses the handler and thread that start creates.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

public class DecodeThread {
    public static final String TAG = "hf1";
    public CameraManager cameraManager;
    public Handler decodeHandler;
    public HandlerThread decodeThread;
    public BarcodeDecoder decoder;
    public Rect framingRect;
    public final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Unknown message codes are consumed and ignored. A preview failure just requests
            // another frame, which keeps the loop alive.
            int i = message.what;
            if (i == DecodeMessages.zxing_decode) {
                decodeFrame((BitmapSource) message.obj);
                return true;
            } else if (i != DecodeMessages.zxing_preview_failed) {
                return true;
            } else {
                requestPreview();
                return true;
            }
        }
    };
    /**
     * Guards running together with each post to decodeHandler, so stopDecoding cannot quit the
     * thread between a callback's running check and its send.
     */
    public final Object lock = new Object();
    public final ResultCallback7 previewCallback = new ResultCallback7() {
        @Override
        public void onSuccess(BitmapSource source) {
            synchronized (DecodeThread.this.lock) {
                if (DecodeThread.this.running) {
                    DecodeThread.this.decodeHandler.obtainMessage(DecodeMessages.zxing_decode, source).sendToTarget();
                }
            }
        }

        @Override
        public void onError(Exception exception) {
            synchronized (DecodeThread.this.lock) {
                if (DecodeThread.this.running) {
                    DecodeThread.this.decodeHandler.obtainMessage(DecodeMessages.zxing_preview_failed).sendToTarget();
                }
            }
        }
    };
    public Handler resultHandler;
    /**
     * Set to true only in startDecoding, after decodeHandler exists. stopDecoding clears it under
     * lock.
     */
    public boolean running = false;

    public DecodeThread(CameraManager cameraManager2, BarcodeDecoder decoder2, Handler resultHandler2) {
        ThreadChecker.check();
        this.cameraManager = cameraManager2;
        this.decoder = decoder2;
        this.resultHandler = resultHandler2;
    }

    public void startDecoding() {
        ThreadChecker.check();
        this.decodeThread = new HandlerThread(TAG);
        this.decodeThread.start();
        // The handler runs callback on the new thread's looper, so decoding happens off the
        // calling thread.
        this.decodeHandler = new Handler(this.decodeThread.getLooper(), this.callback);
        this.running = true;
        // Starts the first frame request. Later requests come from decodeFrame or from the
        // preview-failed branch.
        requestPreview();
    }

    public void stopDecoding() {
        ThreadChecker.check();
        synchronized (this.lock) {
            this.running = false;
            // Discards frames still queued so that no new decode starts after stop.
            this.decodeHandler.removeCallbacksAndMessages(null);
            this.decodeThread.quit();
        }
    }

    public void setDecoder(BarcodeDecoder decoder2) {
        this.decoder = decoder2;
    }

    public void setFramingRect(Rect rect) {
        this.framingRect = rect;
    }

    public final void requestPreview() {
        this.cameraManager.requestPreview(this.previewCallback);
    }

    /**
     * Returns null whenever no framing rect is set. Otherwise the source builds itself, using the
     * crop rect that decodeFrame set just before.
     */
    public v51 buildSource(BitmapSource source) {
        if (this.framingRect == null) {
            return null;
        }
        return source.createSource();
    }

    public final void decodeFrame(BitmapSource source) {
        Result2 rawResult;
        long start = System.currentTimeMillis();
        Rect frameRect = this.framingRect;
        // framingRect is passed even when null. buildSource then returns null and the frame is
        // reported as failed.
        source.setCropRect(frameRect);
        v51 luminanceSource = buildSource(source);
        if (luminanceSource != null) {
            rawResult = this.decoder.decode(luminanceSource);
        } else {
            rawResult = null;
        }
        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode in " + (end - start) + " ms");
            Handler handler = this.resultHandler;
            if (handler != null) {
                // The success message carries the raw result together with its source frame, plus
                // an empty Bundle.
                Message message = Message.obtain(handler, DecodeMessages.zxing_decode_succeeded, new BarcodeResult2(rawResult, source));
                message.setData(new Bundle());
                message.sendToTarget();
            }
        } else {
            Handler handler2 = this.resultHandler;
            if (handler2 != null) {
                Message.obtain(handler2, DecodeMessages.zxing_decode_failed).sendToTarget();
            }
        }
        Handler handler3 = this.resultHandler;
        if (handler3 != null) {
            // Sent after every frame, whether or not it decoded.
            Message.obtain(handler3, DecodeMessages.zxing_possible_result_points, this.decoder.getResults()).sendToTarget();
        }
        // The next frame is requested only after this one is handled, so this code keeps a single
        // request in flight.
        requestPreview();
    }
}
