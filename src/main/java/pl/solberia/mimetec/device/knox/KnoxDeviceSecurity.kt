package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.devicesecurity.DeviceSecurityPolicy
import app.knox.StatusProvider

class KnoxDeviceSecurity(private val deviceSecurityPolicy: DeviceSecurityPolicy) : StatusProvider {
    /**
     * Every call asks the policy to wipe the device with argument 1 and returns that call's
     * result.
     */
    override fun isReady() = deviceSecurityPolicy.wipeDevice(1)
}
