// Stand-in for the ZXing Android app's enum of the same name (the ZXing barcode-scanner app's camera
// classes are served by no registry; com.google.zxing:android-core holds only CameraConfigurationUtils).
// The order follows Camera.CameraInfo.facing (0 back, 1 front), which the callers use as the ordinal.
package com.google.zxing.client.android.camera.open;

public enum CameraFacing {
    BACK,
    FRONT
}
