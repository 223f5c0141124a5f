/*
 * Inflates the indeterminate progress row layout and wraps its required child views in an
 * EnrollBinding. Every lookup fails fast with a NullPointerException naming the missing resource,
 * so a broken layout surfaces at inflation rather than later. The instance itself only holds a
 * context and an EnrollView listener, and all the work happens in the static inflate.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.binding.EnrollBinding
import pl.solberia.mimetec.R

class IndeterminateProgressRow(
  val context: Context,
  val listener: EnrollView
) {
  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater,
      parent: ViewGroup): EnrollBinding {
      // attachToRoot is false, so the parent only supplies layout params and the caller must add
      // the returned root itself.
      val view = inflater.inflate(R.layout.row_indeterminate_progress, parent, false)

      // Looks up a child of the inflated row, failing with the missing view's resource name
      fun <T : View> findRequiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
          ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

      val abort = findRequiredView<Button>(R.id.abort)
      val again = findRequiredView<Button>(R.id.again)
      val errorMessage = findRequiredView<TextView>(R.id.error_message)
      val failGroup = findRequiredView<Group>(R.id.fail_group)
      val failedOptions = findRequiredView<LinearLayout>(R.id.failed_options)
      // Checked for presence only; this view is not passed into the binding.
      findRequiredView<FrameLayout>(R.id.left_element)
      val progressBar = findRequiredView<ProgressBar>(R.id.progressBar)
      val result = findRequiredView<ImageView>(R.id.result)
      val skip = findRequiredView<Button>(R.id.skip)
      val stateInfo = findRequiredView<TextView>(R.id.state_info)
      // The layout root must be a CardView, otherwise this cast throws a ClassCastException.
      return EnrollBinding(view as CardView, abort, again, errorMessage, failGroup,
        failedOptions, progressBar, result, skip, stateInfo)
    }
  }
}
