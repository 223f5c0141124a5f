package pl.solberia.mimetec.app.ui.enroll.logs

import android.view.View

/**
 * Toggles one row's hidden stack trace. It holds the holder, so it always acts on that row's
 * current views.
 */
class ExpandClickListener(private val holder: LogViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        // Expand hidden view to show full stack trace.
        // Or hide view, when it is already opened.
        when (holder.binding.hiddenLayout.visibility) {
            // Only VISIBLE counts as expanded; GONE and INVISIBLE both expand on click.
            View.VISIBLE -> {
                // Rotation 0 marks collapsed and 90 marks expanded.
                holder.binding.expandButton.animate().rotation(0f)
                holder.binding.hiddenLayout.visibility = View.GONE
            }
            else -> {
                holder.binding.expandButton.animate().rotation(90f)
                holder.binding.hiddenLayout.visibility = View.VISIBLE
            }
        }
    }
}
