/*
 * Supplies the Knox API level, wrapped in SdkVersion, by reading it from EnterpriseDeviceManager
 * on each invoke.
 */
package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.EnterpriseDeviceManager

object ApiVersionHelperFactory : () -> SdkVersion {
    override fun invoke(): SdkVersion {
        return SdkVersion(EnterpriseDeviceManager.getAPILevel())
    }
}
