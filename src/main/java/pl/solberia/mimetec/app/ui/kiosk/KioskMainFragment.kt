/*
 * Inflates the kiosk main layout and checks that it contains the progress view.
 */
package pl.solberia.mimetec.app.ui.kiosk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import pl.solberia.mimetec.R

/** Sterowanie stanami widoków odbywa się poprzez DeviceOwnerKioskModeActivity, więc ten fragment
 * nie ma wiele do roboty. */
class KioskMainFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kiosk_main, container, false)
        // A layout without R.id.progress throws NullPointerException naming the resource, so a
        // broken layout fails as soon as it is inflated.
        if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) == null) {
            val resourceName = view.resources.getResourceName(R.id.progress)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return view as ConstraintLayout
    }
}
