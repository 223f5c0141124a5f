package pl.solberia.mimetec.app.ui.enroll.loading

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity
import androidx.viewbinding.ViewBindings

class LoadingDatabaseErrorDetailsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_database_loading_error, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.message
        // Children are checked in order (message, then stack_trace); missingId names the first one
        // absent in the exception message.
        if (ViewBindings.findChildViewById(view, R.id.message) as TextView? != null) {
            missingId = R.id.stack_trace
            if (ViewBindings.findChildViewById(view, R.id.stack_trace) as TextView? != null) {
                return view as ConstraintLayout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, this callback takes the back press while the view exists.
        // It sets RESULT_CANCELED for a compliance intent, then disables itself and passes the
        // press on so the default back handling pops or finishes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val activity = requireActivity()
            if (activity is EnrollActivity) {
                if (activity.isComplianceIntent()) {
                    activity.setResult(Activity.RESULT_CANCELED)
                }
            }
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

}
