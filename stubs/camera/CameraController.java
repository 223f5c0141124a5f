// Stands in for the camera manager of the QR-reader view library (served by no registry; the library's
// camera.CameraOpener and camera.OpenedCamera stand in the tree): opens a camera through CameraOpener,
// shows its preview on a SurfaceHolder, hands preview frames to previewCallback and switches the torch.
package camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraController {
    /** The opened camera; null until openDriver succeeds and after closeDriver. */
    public OpenedCamera openCamera;
    /** Receives each preview frame while the preview runs. */
    public Camera.PreviewCallback previewCallback;
    private boolean previewing;

    public CameraController(Context context) {
    }

    public synchronized boolean isOpen() {
        return openCamera != null && openCamera.camera != null;
    }

    /** Opens camera cameraId (a negative id picks the first back camera) and shows its preview on holder. */
    public synchronized void openDriver(SurfaceHolder holder, int cameraId) throws IOException {
        if (openCamera == null) {
            openCamera = CameraOpener.open(cameraId);
            if (openCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
        }
        openCamera.camera.setPreviewDisplay(holder);
        openCamera.camera.setPreviewCallback(previewCallback);
    }

    public synchronized void startPreview() {
        if (isOpen() && !previewing) {
            openCamera.camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (isOpen() && previewing) {
            openCamera.camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void closeDriver() {
        if (isOpen()) {
            stopPreview();
            openCamera.camera.setPreviewCallback(null);
            openCamera.camera.release();
        }
        openCamera = null;
    }

    /** Turns the torch on or off where the camera offers a torch mode. */
    public synchronized void setTorchEnabled(boolean enabled) {
        if (!isOpen()) {
            return;
        }
        Camera.Parameters parameters = openCamera.camera.getParameters();
        String mode = enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            openCamera.camera.setParameters(parameters);
        }
    }

    /** Starts one autofocus pass where the camera supports it. */
    public synchronized void autoFocus() {
        if (isOpen() && previewing) {
            try {
                openCamera.camera.autoFocus(null);
            } catch (RuntimeException e) {
                // Some cameras refuse autofocus while busy; the next pass tries again.
            }
        }
    }
}
