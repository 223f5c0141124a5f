/*
 * Opens an Android camera and returns it bundled with its id, facing and sensor orientation, or
 * null when no camera can be opened. With a negative id it scans for the first back-facing camera
 * and falls back to camera 0 when there is none. With a non-negative id it opens exactly that
 * camera or returns null.
 */
package camera;

import android.hardware.Camera;
import android.util.Log;

import com.google.zxing.client.android.camera.open.CameraFacing;

/**
 * 摄像头打开器
 */
public final class CameraOpener {

    public static OpenedCamera open(final int requestedCameraId) {
        final int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w("ja.b", "No cameras!");
            return null;
        }

        // Any negative id, such as -1, means no explicit request and selects the back-facing
        // search below.
        final boolean explicitRequest = requestedCameraId >= 0;
        final CameraFacing facing = CameraFacing.BACK;
        Camera.CameraInfo selectedCameraInfo = null;
        int index;
        if (!explicitRequest) {
            // Select a camera if no explicit camera requested
            index = 0;
            for (; index < numCameras; ++index) {
                selectedCameraInfo = new Camera.CameraInfo();

                // 获取摄像头信息
                Camera.getCameraInfo(index, selectedCameraInfo);
                // The platform facing int indexes CameraFacing.values(). When no camera matches,
                // the loop leaves index equal to numCameras, which sends control to the fallback
                // branch.
                if (CameraFacing.values()[selectedCameraInfo.facing] == facing) {
                    break;
                }
            }
        } else {
            index = requestedCameraId;
            if (index < numCameras) {
                selectedCameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, selectedCameraInfo);
            }
        }

        // Open the camera
        Camera camera = null;
        if (index < numCameras) {
            Log.i("ja.b", "Opening camera #" + index);
            camera = Camera.open(index);
        } else {
            // An explicit id at or beyond numCameras ends here; for example, id 3 on a two-camera
            // device returns null.
            if (explicitRequest) {
                Log.w("ja.b", "Requested camera does not exist: " + requestedCameraId);
                return null;
            }

            Log.i("ja.b", "No camera facing " + facing + "; returning camera #0");
            camera = Camera.open(0);
            // The info left over from the scan describes the last camera checked, so it is read
            // again for camera 0 to match the camera actually opened.
            selectedCameraInfo = new Camera.CameraInfo();

            // 获取摄像头信息
            Camera.getCameraInfo(0, selectedCameraInfo);
        }

        if (camera == null) {
            return null;
        }

        // 获取摄像头朝向
        final CameraFacing cameraFacing = CameraFacing.values()[selectedCameraInfo.facing];
        final int orientation = selectedCameraInfo.orientation;
        return new OpenedCamera(index, camera, cameraFacing, orientation);
    }

}
