/*
 * Dialog click handler that calls the number at the chosen index. The index must be valid for
 * numbers, or the lookup throws.
 */
package pl.solberia.mimetec.app.ui.pelletia

import android.content.DialogInterface

class NumberPickerClickListener(
    val activity: PelleTiaActivity,
    val numbers: List<String>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.callNumber(this.numbers[which])
    }

}
