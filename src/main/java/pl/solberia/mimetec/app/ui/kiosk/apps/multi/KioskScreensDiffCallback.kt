/*
 * Compares two screen lists for DiffUtil. Every pair counts as the same item, so differing screens
 * become change payloads that carry the new screen.
 */
package pl.solberia.mimetec.app.ui.kiosk.apps.multi

import androidx.recyclerview.widget.DiffUtil
import pl.solberia.mimetec.domain.kiosk.KioskElement

class KioskScreensDiffCallback(
    private val oldValue: List<List<List<KioskElement>>>,
    private val newValue: List<List<List<KioskElement>>>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldValue.size
    }

    override fun getNewListSize(): Int {
        return newValue.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Screens match only with the same row count and each row equal by list equality; 3 rows
        // against 2 is a change.
        if (oldValue[oldItemPosition].size != newValue[newItemPosition].size) return false
        oldValue[oldItemPosition].forEachIndexed { index, list ->
            if (list != newValue[newItemPosition][index]) return false
        }
        return true
    }
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
       return true

    }

    // The new screen is handed to the adapter as the change payload.
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        return newValue[newItemPosition]
    }
}
