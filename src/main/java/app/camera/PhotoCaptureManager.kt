package app.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import app.devicecontrol.CameraFileProvider
import camera.CameraOpener
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Takes one still photo with the front camera (the first camera when there is none) and writes
 * it as a JPEG file into [photoDirPath]. The camera is released after each shot.
 */
class PhotoCaptureManager(private val photoDirPath: String) : CameraFileProvider {

    @Suppress("DEPRECATION")
    override fun createFile(): File {
        val opened = CameraOpener.open(frontCameraId()) ?: throw IOException("No camera")
        val camera = opened.camera
        try {
            camera.setPreviewTexture(SurfaceTexture(0))
            camera.startPreview()
            val latch = CountDownLatch(1)
            var jpeg: ByteArray? = null
            camera.takePicture(null, null) { data, _ ->
                jpeg = data
                latch.countDown()
            }
            if (!latch.await(CAPTURE_TIMEOUT_SECONDS, TimeUnit.SECONDS)) throw IOException("Photo timed out")
            val data = jpeg ?: throw IOException("No photo data")
            val dir = File(photoDirPath).apply { mkdirs() }
            return File(dir, "${System.currentTimeMillis()}.jpg").apply { writeBytes(data) }
        } finally {
            camera.release()
        }
    }

    @Suppress("DEPRECATION")
    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return id
        }
        return 0
    }

    private companion object {
        const val CAPTURE_TIMEOUT_SECONDS = 10L
    }
}
