/*
 * Compares two step lists for DiffUtil: rows match by equals, and a matched row counts as changed
 * only when its isRetryable flag or error differs.
 */
package pl.solberia.mimetec.app.ui.enroll

import androidx.recyclerview.widget.DiffUtil
import app.enroll.events.EnrollState

class StepsDiffCallback(private val oldSteps: List<EnrollState>, private val newSteps: List<EnrollState>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldSteps.size

    override fun getNewListSize(): Int = newSteps.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldSteps[oldItemPosition] == newSteps[newItemPosition]
    }

    /**
     * Fields other than isRetryable and error never cause a matched row to rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldSteps[oldItemPosition].isRetryable == newSteps[newItemPosition].isRetryable
                && oldSteps[oldItemPosition].error == newSteps[newItemPosition].error
    }
}
