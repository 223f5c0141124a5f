package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.text.Html
import app.binding.RowWithInfoAcceptableBinding
import app.enroll.events.ActivateAdmin
import app.enroll.events.EnrollState
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollView
import pl.solberia.mimetec.device.tool.BuildVersion

internal class AdminInfoViewHolder(
    listener: EnrollView,
    binding: RowWithInfoAcceptableBinding,
    context: Context)
    : WithInfoAcceptableViewHolder<ActivateAdmin>(binding, context) {

    private val listener = listener

    override fun bind(step: EnrollState) {
        // initialize must run before the texts are set; the cast throws ClassCastException for any
        // state other than ActivateAdmin.
        initialize(step as ActivateAdmin)
        // On API 24 and later the fromHtml helper is used. Older versions fall back to the
        // deprecated single-argument Html.fromHtml.
        binding.infoText.text =
            if (BuildVersion.isAtLeastApi24()) {
                HtmlTextUtils.fromHtml(binding.cardView.context.getString(R.string.admin_info_message))
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(binding.cardView.context.getString(R.string.admin_info_message))
            }
        binding.stepInfo.setText(R.string.admin_activation)
    }

    /**
     * The action closes the whole enrollment view rather than advancing the step.
     */
    override fun onActionClick() = listener.close()
}
