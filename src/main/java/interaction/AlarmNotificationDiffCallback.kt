package interaction

import androidx.recyclerview.widget.DiffUtil
import requiredinteraction.RequiredInteraction

/**
 * Compares two lists of interaction rows: a row is the same interaction when its type matches,
 * and unchanged when its title and description match too.
 */
class AlarmNotificationDiffCallback(
    private val oldItems: List<RequiredInteraction?>,
    private val newItems: List<RequiredInteraction?>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition]?.type == newItems[newItemPosition]?.type

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old?.titleRes == new?.titleRes && old?.descriptionRes == new?.descriptionRes
    }
}
