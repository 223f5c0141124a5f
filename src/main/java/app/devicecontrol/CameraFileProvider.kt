/*
 * Supplies new files; creation may throw camera access or I/O errors.
 */
package app.devicecontrol

import android.hardware.camera2.CameraAccessException
import java.io.File
import java.io.IOException

interface CameraFileProvider {
    @Throws(CameraAccessException::class, IOException::class)
    fun createFile(): File
}
