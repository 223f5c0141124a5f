/*
 * Row holder for an available network, keeping its binding and the shared listener.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import app.binding.TwoLineItemBinding

class AvailableViewHolder(
    val binding: TwoLineItemBinding,
    val listener: WifiNetworkListener
) : BaseWifiViewHolder(binding.root)
