/*
 * A function object that returns the CustomDeviceManager singleton, so it can be passed directly
 * as a lazy initializer.
 */
package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.custom.CustomDeviceManager

object CustomDeviceManagerFactory : () -> CustomDeviceManager {
    override fun invoke(): CustomDeviceManager {
        return CustomDeviceManager.getInstance()
    }
}
