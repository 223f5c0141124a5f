/*
 * Shows the data-usage permission row with its description text and action label. Pressing the
 * action finishes the enrollment through the EnrollView.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.RowWithInfoAcceptableBinding
import app.enroll.events.DataUsagePermission
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView

internal class DataUsageViewHolder(
    val listener: EnrollView, binding: RowWithInfoAcceptableBinding, context: Context
) : WithInfoAcceptableViewHolder<DataUsagePermission>(binding, context) {

    override fun bind(step: EnrollState) {
        step as DataUsagePermission
        initialize(step)
        binding.infoText.setText(R.string.data_usage_permission_description)
        binding.stepInfo.setText(R.string.enable_data_access)
    }

    /**
     * InfoAcceptClickListener forwards action clicks here, and this holder reacts by calling
     * finishEnroll on the EnrollView.
     */
    override fun onActionClick() {
        listener.finishEnroll()
    }
}
