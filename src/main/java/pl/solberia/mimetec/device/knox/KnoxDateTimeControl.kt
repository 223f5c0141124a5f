/*
 * Exposes the Knox DateTimePolicy as a ToggleSetting. isEnabled and setEnabled read and write
 * whether the date and time may be changed, while setDisabled switches automatic time instead.
 */
package pl.solberia.mimetec.device.knox

import app.knox.ToggleSetting
import com.samsung.android.knox.datetime.DateTimePolicy

internal class KnoxDateTimeControl(
    val policy: DateTimePolicy
) : ToggleSetting {
    override fun isEnabled(): Boolean {
       return policy.isDateTimeChangeEnabled
    }

    override fun setEnabled(enabled: Boolean): Boolean {
        return policy.setDateTimeChangeEnabled(enabled)
    }

    override fun setDisabled(disabled: Boolean): Boolean {
        return policy.setAutomaticTime(disabled)
    }
}
