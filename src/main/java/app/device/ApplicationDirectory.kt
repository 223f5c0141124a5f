/*
 * Resolves the folder that holds application files: a subfolder of app-private storage on API 24
 * and later, or a fixed path under shared external storage on older releases.
 */
package app.device

import android.content.Context
import android.os.Environment
import androidx.compose.material3.ConcatThree
import app.devicecontrol.FileProvider2
import java.io.File
import pl.solberia.mimetec.device.tool.BuildVersion

class ApplicationDirectory(val context: Context) : FileProvider2 {
    override fun getDirectory(): File {
        // The path is built again on each call and the folder is never created here; on API 24 and
        // later, for example, it is filesDir followed by "/applications".
        return if (BuildVersion.isAtLeastApi24()) File(
            ConcatThree.concat(context.filesDir.toString(), File.separator, "applications"),
        ) else File(
            ConcatThree.concat(Environment.getExternalStorageDirectory().toString(), File.separator, "Download/DeviceKeeper/apps"),
        )
    }
}
