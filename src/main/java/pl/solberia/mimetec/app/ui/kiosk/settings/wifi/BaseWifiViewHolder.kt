/*
 * Common holder type for every row in the wifi list, each built on a ConstraintLayout root.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

abstract class BaseWifiViewHolder(itemView: ConstraintLayout) : RecyclerView.ViewHolder(itemView)
