/*
 * Supplies the device manufacturer in upper case, using a fixed locale.
 */
package app.device

import android.os.Build
import app.devicecontrol.ValueSupplier
import java.util.Locale

class ManufacturerName : ValueSupplier {
    override fun get(): String {
        return Build.MANUFACTURER.uppercase(Locale.UK)
    }
}
