// Stands in for the camera view of the QR-reader view library (served by no registry): a SurfaceView that
// shows the preview of a camera opened through camera.CameraController and hands the text read from a
// preview frame to its OnQRCodeReadListener. Frames are decoded with zxing core's QRCodeReader.
package qrreader;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

import camera.CameraController;

public class QrCodeView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** Told the text of each QR code read while decoding is enabled. */
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text);
    }

    public boolean decodingEnabled = true;
    public CameraController cameraController;
    private OnQRCodeReadListener listener;
    private int previewCameraId = -1;
    private long autofocusInterval;
    private boolean torchEnabled;
    private final Runnable autofocusTask = new Runnable() {
        @Override
        public void run() {
            if (cameraController != null && autofocusInterval > 0) {
                cameraController.autoFocus();
                postDelayed(this, autofocusInterval);
            }
        }
    };

    public QrCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decodingEnabled = enabled;
    }

    /** Camera to open on the next start; a negative id picks the first back camera. */
    public void setPreviewCameraId(int cameraId) {
        previewCameraId = cameraId;
    }

    /** Runs an autofocus pass every intervalMillis while the preview is shown. */
    public void setAutofocusInterval(long intervalMillis) {
        autofocusInterval = intervalMillis;
        removeCallbacks(autofocusTask);
        if (intervalMillis > 0) {
            postDelayed(autofocusTask, intervalMillis);
        }
    }

    public void setTorchEnabled(boolean enabled) {
        torchEnabled = enabled;
        if (cameraController != null) {
            cameraController.setTorchEnabled(enabled);
        }
    }

    /** Opens the camera and starts the preview once the surface exists (else surfaceCreated does it). */
    public void startCamera() {
        if (cameraController != null && getHolder().getSurface() != null && getHolder().getSurface().isValid()) {
            openAndPreview(getHolder());
        }
    }

    private void openAndPreview(SurfaceHolder holder) {
        try {
            cameraController.openDriver(holder, previewCameraId);
            cameraController.setTorchEnabled(torchEnabled);
            cameraController.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.w("QrCodeView", "Can not open camera", e);
            cameraController.closeDriver();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (cameraController != null) {
            openAndPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (cameraController == null || holder.getSurface() == null) {
            return;
        }
        cameraController.stopPreview();
        cameraController.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        removeCallbacks(autofocusTask);
        if (cameraController != null) {
            cameraController.closeDriver();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!decodingEnabled || listener == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = size == null ? null : decode(data, size.width, size.height);
        if (text != null) {
            listener.onQRCodeRead(text);
        }
    }

    private final QRCodeReader qrCodeReader = new QRCodeReader();

    /** The text of the QR code in an NV21 preview frame (its luminance plane comes first), or null. */
    private String decode(byte[] frame, int width, int height) {
        if (frame == null || frame.length < width * height) {
            return null;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
        try {
            return qrCodeReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            qrCodeReader.reset();
        }
    }
}
