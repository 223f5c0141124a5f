/*
 * Row holder for the current network, keeping its binding and the shared listener.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import app.binding.IconTextItemBinding

class CurrentViewHolder(
    val binding: IconTextItemBinding,
    val listener: WifiNetworkListener,
) : BaseWifiViewHolder(binding.root)
