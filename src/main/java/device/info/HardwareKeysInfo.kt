/*
 * Holds the WindowManager that DeviceInfoImpl uses to compare display sizes.
 */
package device.info

import android.view.WindowManager

class HardwareKeysInfo(val windowManager: WindowManager)
