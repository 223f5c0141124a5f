/*
 * Backs the wifi settings list. updateItems turns scanned networks into rows: an optional current
 * network, one header, then the available networks. Assigning data diffs the new rows against the
 * old ones, so the RecyclerView gets only the changed rows. A view type number for each kind of
 * row picks the holder in onCreateViewHolder, and onBindViewHolder fills that holder from the
 * WifiData at its position. Every holder shares the one WifiNetworkListener, which receives scan,
 * connect and forget requests from the click handlers.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.IconTextItemBinding
import app.binding.SettingsSingleLineBinding
import app.binding.TwoLineItemBinding
import kotlin.properties.Delegates
import pl.solberia.mimetec.R

class WifiListAdapter(
    private val listener: WifiNetworkListener
) : RecyclerView.Adapter<BaseWifiViewHolder>() {

    /**
     * The setter is private, so only updateItems can change the rows. Each assignment runs
     * DiffUtil with WifiDiffCallback on the calling thread and sends the resulting inserts,
     * removals and changes to this adapter.
     */
    var data: List<WifiEvent> by Delegates.observable(emptyList()) { _, old, new ->
        DiffUtil.calculateDiff(WifiDiffCallback(old, new)).dispatchUpdatesTo(this)
    }
        private set

    /**
     * The header is type 2, the current network is type 1, and anything else is type 0. For
     * example, the rows [CurrentWifiItem, WifiSectionHeader, AvailableWifiItem] give the types 1,
     * 2, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is WifiSectionHeader -> 2
            is CurrentWifiItem -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWifiViewHolder {

        return when (viewType) {
            // Current-network row: each child view is looked up in turn, so a missing view can be
            // reported by its resource name.
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_wifi_current, parent, false)
                // Tracks the id of the view that could not be found, for the error message
                var missingId = R.id.connection_state
                val connectionState = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (connectionState != null) {
                    missingId = R.id.icon
                    val icon = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (icon != null) {
                        missingId = R.id.name
                        val name = ViewBindings.findChildViewById<TextView>(view, missingId)
                        if (name != null) {
                            return CurrentViewHolder(
                                IconTextItemBinding(icon, connectionState, name, view as ConstraintLayout),
                                listener = listener
                            )
                        }
                    }
                }
                // This line runs only when a lookup returned null, and missingId then names the
                // view that was not found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // The header's title, icons and refresh handler never change, so they are set once
            // here; onBindViewHolder has no branch for header holders.
            2 -> {
                val binding = SettingsSingleLineBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding.root).apply {
                    binding.title.setText(R.string.available_networks)
                    binding.image.setImageResource(R.drawable.ic_availavble)
                    binding.rightIcon.apply {
                        setImageResource(R.drawable.ic_refresh)
                        setOnClickListener(RefreshClickListener(listener))
                    }
                }
            }

            else -> {
                // Available-network row, also used for any type other than 1 or 2; its views are
                // looked up the same way as for the current row.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_wifi_available, parent, false)
                // Tracks the id of the view that could not be found, for the error message
                var missingId = R.id.connection_state
                val connectionState = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (connectionState != null) {
                    missingId = R.id.name
                    val name = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (name != null) {
                        missingId = R.id.strength
                        val strength = ViewBindings.findChildViewById<ImageView>(view, missingId)
                        if (strength != null) {
                            return AvailableViewHolder(
                                TwoLineItemBinding(strength, connectionState, name, view as ConstraintLayout),
                                listener = listener
                            )
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Click handlers are set again on every bind, so a recycled row acts on the network it now
     * shows.
     */
    override fun onBindViewHolder(holder: BaseWifiViewHolder, position: Int) {

        when (holder) {
            is AvailableViewHolder -> {
                // If the item at this position is not a WifiDataEvent, the row is left unbound.
                val item = data[position] as? WifiDataEvent ?: return

                holder.binding.subtitle.text = item.network.ssid

                holder.binding.root.setOnClickListener(AvailableNetworkClickListener(holder, item.network))
                // Levels 1 to 4 map to matching icons; 0, negative levels and levels above 4 show
                // the empty icon, so level 7 shows no signal.
                val icon = when (item.network.level) {
                    1 -> R.drawable.wifi_strength_1
                    2 -> R.drawable.wifi_strength_2
                    3 -> R.drawable.wifi_strength_3
                    4 -> R.drawable.wifi_strength_4
                    else -> R.drawable.wifi_strength_0
                }
                holder.binding.icon.setImageResource(icon)

                val title = holder.binding.title
                // The title shows only for a failed connection; for any other state it is GONE, so
                // it takes no space.
                when (item.network.connectionState) {
                    ConnectionState.CONNECTION_FAIL -> {
                        title.isVisible = true
                        title.text = holder.itemView.context.getString(R.string.wifi_connection_state_connection_failed)
                    }

                    else -> {
                        title.isGone = true
                    }
                }
            }

            is CurrentViewHolder -> {
                val item = data[position] as? WifiDataEvent ?: return

                holder.binding.subtitle.text = item.network.ssid
                holder.binding.root.setOnClickListener(CurrentNetworkClickListener(holder, item.network))

                val context = holder.binding.root.context

                val title = holder.binding.title
                val subtitle = holder.binding.subtitle
                val icon = holder.binding.icon

                // Only CONNECTED and CONNECTING change the title, the text colour and the icon;
                // any other state leaves them as they were.
                when (item.network.connectionState) {
                    ConnectionState.CONNECTED -> {

                        title.isVisible = true
                        subtitle.setTextColor(ContextCompat.getColor(context, R.color.success_green))
                        icon.setImageResource(R.drawable.ic_connected_wifi)
                        title.text = context.getString(R.string.wifi_connection_state_connected)
                    }

                    ConnectionState.CONNECTING -> {
                        title.isVisible = true
                        title.text = context.getString(R.string.wifi_connection_state_connecting)
                        subtitle.setTextColor(ContextCompat.getColor(context, R.color.default_text))
                        icon.setImageResource(R.drawable.ic_connecting)
                    }

                    else -> {}
                }
            }
        }

    }

    fun updateItems(updated: List<WifiData>) {

        val merged = mutableListOf<WifiEvent>()

        // Only the first network that is CONNECTED or CONNECTING becomes the current row.
        val connected = updated.firstOrNull {
            it.connectionState == ConnectionState.CONNECTED || it.connectionState == ConnectionState.CONNECTING
        }

        if (connected != null) {
            merged += CurrentWifiItem(connected)
        }

        // The header is always added, so updateItems(emptyList()) still leaves one row.
        merged += WifiSectionHeader

        // Blank ssids and the current ssid are dropped, only the first entry of each ssid is kept,
        // and SignalComparator sets the order. For example, [A connected, A, B, B, blank] gives
        // current A, then the header, then a single B.
        val available = updated
            .filter { it.ssid.isNotBlank() && it.ssid != (connected?.ssid) }
            .distinctBy { it.ssid }
            .sortedWith(SignalComparator())
            .map { AvailableWifiItem(it) }

        merged += available

        data = merged
    }
}
