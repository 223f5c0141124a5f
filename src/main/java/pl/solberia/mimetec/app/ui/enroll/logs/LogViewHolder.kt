/*
 * Holds one row's RowEnrollLogBinding so the adapter and click listener reach its views.
 */
package pl.solberia.mimetec.app.ui.enroll.logs

import androidx.recyclerview.widget.RecyclerView
import databinding.RowEnrollLogBinding

class LogViewHolder(
    val binding: RowEnrollLogBinding
) : RecyclerView.ViewHolder(binding.root)
