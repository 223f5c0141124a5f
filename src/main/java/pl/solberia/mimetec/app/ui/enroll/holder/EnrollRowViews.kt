package pl.solberia.mimetec.app.ui.enroll.holder

import android.widget.Button
import android.widget.TextView
import app.binding.EnrollBinding

// The discover step's names for the progress row's views (row_indeterminate_progress).

/** R.id.state_info, the step's status text */
internal val EnrollBinding.discoverInfo: TextView get() = stateInfo

/** R.id.skip, the button that moves past a failed discovery */
internal val EnrollBinding.discoverButton: Button get() = skip
