/*
 * Holder for the section header row, which keeps no binding reference.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import androidx.constraintlayout.widget.ConstraintLayout

class HeaderViewHolder(
    layout: ConstraintLayout
) : BaseWifiViewHolder(layout)
