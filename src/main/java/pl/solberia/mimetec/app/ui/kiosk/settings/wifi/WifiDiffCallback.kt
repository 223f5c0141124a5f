/*
 * Compares two snapshots of Wi-Fi list rows for RecyclerView's DiffUtil, which first pairs rows
 * through areItemsTheSame and then asks areContentsTheSame for each pair to decide whether to
 * rebind.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import androidx.recyclerview.widget.DiffUtil

class WifiDiffCallback(
    val oldItems: List<WifiEvent>,
    val newItems: List<WifiEvent>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Network rows are equal when SSID, connection state and level match, so changes to BSSID
        // or capabilities are ignored. Other rows use equals.
        return if (oldItem is WifiDataEvent && oldItem::class == newItem::class) {
            val old = oldItem.network
            val new = (newItem as? WifiDataEvent)?.network
            new != null && old.ssid == new.ssid &&
                    old.connectionState == new.connectionState &&
                    old.level == new.level
        } else {
            oldItem == newItem
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Rows match whenever their classes match, so two different networks of the same row type
        // are treated as one item and a difference shows up as a content change that rebinds the
        // row rather than a removal and insertion.
        return oldItem::class == newItem::class
    }
}
