/*
 * Immutable holder for an opened camera together with the id, facing and orientation read when it
 * was opened.
 */
package camera;

import android.hardware.Camera;

import com.google.zxing.client.android.camera.open.CameraFacing;

/**
 * 封装访问的摄像头
 */
public final class OpenedCamera {

    /**
     * 摄像头id
     */
    public final int cameraId;

    /**
     * 打开的摄像头对象
     */
    public final Camera camera;

    /**
     * 摄像头的位置
     */
    public final CameraFacing facing;

    /**
     * 摄像头旋转角度
     */
    public final int orientation;

    public OpenedCamera(int cameraId, Camera camera, CameraFacing facing, int orientation) {
        this.cameraId = cameraId;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    @Override
    public final String toString() {
        // Renders, for example, "Camera #0 : BACK,90".
        return "Camera #" + cameraId + " : " + facing + ',' + orientation;
    }

}
