/*
 * Shows EnrollLog entries as rows with step, error, date and an expandable stack trace.
 * onCreateViewHolder checks each required view and wraps them in a binding. onBindViewHolder fills
 * a row and decides whether it can expand, attaching an ExpandClickListener that toggles the
 * hidden part. The list is replaced from outside through items, and the caller must notify the
 * adapter afterwards.
 */
package pl.solberia.mimetec.app.ui.enroll.logs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.RowEnrollLogBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.enroll.EnrollLog

class LogsAdapter : RecyclerView.Adapter<LogViewHolder>() {

    /**
     * Replaced as a whole; assigning it does not notify the adapter.
     */
    var items: List<EnrollLog> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {

        val item = items[position]

        item.let { log ->
            holder.binding.step.text = log.step
            holder.binding.error.text = log.error
            holder.binding.date.text = log.date
            holder.binding.stackTrace.text = log.stackTrace
            // A reused row starts collapsed.
            holder.binding.hiddenLayout.visibility = View.GONE
            // Setting rotation directly, without animate(), puts the arrow at once at the 0f angle
            // ExpandClickListener uses for a closed row.
            holder.binding.expandButton.rotation = 0f

            // When trace is empty or null, changes the layout to hide button to expand hidden view.
            if(log.stackTrace.isNullOrBlank()) {
                holder.binding.expandButton.visibility = View.GONE
                // Clearing the listener matters on reuse: a row that earlier held a trace would
                // otherwise still toggle its hidden layout. Whitespace-only text counts as no
                // trace.
                holder.binding.root.setOnClickListener(null)
            }
            else {
                holder.binding.expandButton.visibility = View.VISIBLE
                // A new listener is made on each bind and holds this holder, so a click acts on
                // the row currently shown.
                holder.binding.root.setOnClickListener(ExpandClickListener(holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {

        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_enroll_log, parent, false)

        // Required views are looked up in turn; the first missing one is reported.
        var missingId = R.id.date
        // If date, error and expand_button exist but hidden_layout does not, missingId is
        // R.id.hidden_layout when the throw is reached.
        val date = ViewBindings.findChildViewById<TextView>(view, R.id.date)
        if (date != null) {
            missingId = R.id.error
            val error = ViewBindings.findChildViewById<TextView>(view, R.id.error)
            if (error != null) {
                missingId = R.id.expand_button
                val expandButton = ViewBindings.findChildViewById<ImageView>(view, R.id.expand_button)
                if (expandButton != null) {
                    missingId = R.id.hidden_layout
                    val hiddenLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.hidden_layout)
                    if (hiddenLayout != null) {
                        missingId = R.id.main_layout
                        // main_layout must exist but is not stored in the binding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_layout) != null) {
                            missingId = R.id.stack_trace
                            val stackTrace = ViewBindings.findChildViewById<TextView>(view, R.id.stack_trace)
                            if (stackTrace != null) {
                                missingId = R.id.step
                                val step = ViewBindings.findChildViewById<TextView>(view, R.id.step)
                                if (step != null) {
                                    // The row's root must be a LinearLayout, or the cast throws
                                    // ClassCastException.
                                    return LogViewHolder(
                                        RowEnrollLogBinding(
                                            view as LinearLayout,
                                            date,
                                            error,
                                            expandButton,
                                            hiddenLayout,
                                            stackTrace,
                                            step
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
