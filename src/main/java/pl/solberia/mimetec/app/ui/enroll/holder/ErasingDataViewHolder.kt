/*
 * Status row for the data-erasing step. Any state other than ErasingDataState throws
 * ClassCastException at the cast. The base class draws progress, success or error, and then the
 * status text says erasing data.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import app.binding.EnrollBinding
import app.enroll.events.EnrollState
import app.enroll.events.ErasingDataState
import pl.solberia.mimetec.R

internal class ErasingDataViewHolder(
        binding: EnrollBinding,
        context: Context) : StatusViewHolder<EnrollState>(binding, context) {

    override fun bind(step: EnrollState) {
        step as ErasingDataState
        super.bind(step)

        showStatus(R.string.erasing_data)
    }

}
