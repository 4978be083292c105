// Stand-in for ZXingLite 1.x (com.king.zxing.CaptureHelper; only 2.x/3.x are served, with another API): runs the
// scan for a capture screen. The camera is a device this machine does not have: its frames come from FrameSource.
// While the screen is resumed, frames are decoded with the served ZXing core on a background thread, a few times
// a second, until one holds a code; its text goes to the OnCaptureCallback on the main thread.
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.FrameSource;
import com.king.zxing.camera.FrontLightMode;

import java.util.EnumMap;
import java.util.Map;

public class CaptureHelper implements SensorEventListener {
    /** The extra a result is returned under when the screen closes with it (1.x Intents.Scan.RESULT). */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    /** Time between two frames, in ms. */
    static final long FRAME_INTERVAL_MS = 200;

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private HandlerThread decodeThread;
    private Handler decoder;
    private OnCaptureCallback onCaptureCallback;
    private boolean playBeep, vibrate, autoRestartPreviewAndDecode = true, continuousScan, supportLuminanceInvert;
    private FrontLightMode frontLightMode = FrontLightMode.OFF;
    private float tooDarkLux = 45f, brightEnoughLux = 100f;
    private volatile boolean previewing;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode;
        return this;
    }

    /** Whether decoding goes on by itself after a result; else it waits for restartPreviewAndDecode(). */
    public CaptureHelper autoRestartPreviewAndDecode(boolean auto) {
        this.autoRestartPreviewAndDecode = auto;
        return this;
    }

    public CaptureHelper tooDarkLux(float lux) {
        this.tooDarkLux = lux;
        return this;
    }

    public CaptureHelper brightEnoughLux(float lux) {
        this.brightEnoughLux = lux;
        return this;
    }

    /** Whether the screen stays open after a result (the callback decides what follows). */
    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    /** Whether light-on-dark codes are read as well. */
    public CaptureHelper supportLuminanceInvert(boolean support) {
        this.supportLuminanceInvert = support;
        return this;
    }

    public void onCreate() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        if (ivTorch != null) {
            ivTorch.setVisibility(frontLightMode == FrontLightMode.ON ? View.VISIBLE : View.INVISIBLE);
            // Clicking the torch button only flips its selected state in this stub, while the
            // library's helper also switches the camera torch on or off.
            ivTorch.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        }
    }

    public void onResume() {
        decodeThread = new HandlerThread("zxing-decode");
        decodeThread.start();
        decoder = new Handler(decodeThread.getLooper());
        if (frontLightMode == FrontLightMode.AUTO) {
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            Sensor light = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (light != null) {
                sensors.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        restartPreviewAndDecode();
    }

    public void onPause() {
        previewing = false;
        if (frontLightMode == FrontLightMode.AUTO) {
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            if (sensors != null) {
                sensors.unregisterListener(this);
            }
        }
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decoder = null;
        }
    }

    public void onDestroy() {
        onPause();
    }

    /**
     * This stub ignores every touch and returns false, while the library's helper uses two-finger
     * gestures to zoom the camera when zoom is supported.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /** Starts (again) taking frames and decoding them. */
    public void restartPreviewAndDecode() {
        Handler d = decoder;
        if (d == null || previewing) {
            return;
        }
        previewing = true;
        if (viewfinderView != null) {
            viewfinderView.invalidate();
        }
        d.post(this::decodeFrame);
    }

    private void decodeFrame() {
        if (!previewing) {
            return;
        }
        Bitmap frame = FrameSource.nextFrame();
        String text = frame == null ? null : decode(frame);
        if (text == null) {
            Handler d = decoder;
            if (d != null) {
                d.postDelayed(this::decodeFrame, FRAME_INTERVAL_MS);
            }
            return;
        }
        if (!autoRestartPreviewAndDecode) {
            previewing = false;
        }
        main.post(() -> onResult(text));
        if (autoRestartPreviewAndDecode && decoder != null) {
            decoder.postDelayed(this::decodeFrame, FRAME_INTERVAL_MS);
        }
    }

    private String decode(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Result result = decode(source);
        if (result == null && supportLuminanceInvert) {
            result = decode(source.invert());
        }
        return result == null ? null : result.getText();
    }

    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void onResult(String text) {
        if (playBeep) {
            AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                // This stub plays the system key-click effect, while the library's helper plays
                // its own beep sound.
                audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
            }
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
        boolean handled = onCaptureCallback != null && onCaptureCallback.onResultCallback(text);
        if (!handled && !continuousScan) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
            activity.finish();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (ivTorch == null) {
            return;
        }
        float lux = event.values[0];
        if (lux <= tooDarkLux) {
            ivTorch.setVisibility(View.VISIBLE);
        } else if (lux >= brightEnoughLux && !ivTorch.isSelected()) {
            ivTorch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
