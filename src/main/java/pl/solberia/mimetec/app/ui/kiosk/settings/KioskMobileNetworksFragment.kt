/*
 * Inflates the kiosk mobile networks screen and checks its four required child views by hand. The
 * two text rows go into a TitleSubtitleBinding that exists only between onCreateView and
 * onDestroyView. onViewCreated then injects dependencies. On API 28 or later it wires the rows to
 * the data usage and network operator click listeners; on older versions it disables the rows and
 * greys them out. A missing view stops creation with a NullPointerException that names the
 * resource.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import app.binding.TitleSubtitleBinding
import androidx.core.content.ContextCompat
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.Divider
import pl.solberia.mimetec.device.tool.BuildVersion
import androidx.viewbinding.ViewBindings

class KioskMobileNetworksFragment : Fragment() {
    /**
     * Null outside the view lifecycle; onViewCreated dereferences it with !!, so it relies on
     * onCreateView having returned normally.
     */
    private var binding: TitleSubtitleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_kiosk_mobile_network, container, false)
        // Id of the first required child view that is missing from the layout
        var missingId = R.id.cellular_data
        val cellularData = ViewBindings.findChildViewById<TextView>(view, R.id.cellular_data)
        // The checks run in layout order, and each passed level moves missingId to the next view;
        // for example, with cellular_data and its divider present but network_operators absent,
        // missingId ends as R.id.network_operators.
        if (cellularData != null) {
            missingId = R.id.cellular_data_divider
            if (ViewBindings.findChildViewById<Divider>(view, R.id.cellular_data_divider) != null) {
                // The layout root must be a LinearLayout, otherwise this cast throws
                // ClassCastException.
                val root = view as LinearLayout
                val networkOperators = ViewBindings.findChildViewById<TextView>(view, R.id.network_operators)
                if (networkOperators != null) {
                    // The dividers are only checked for presence and are not kept in the binding.
                    if (ViewBindings.findChildViewById<Divider>(view, R.id.network_operators_divider) != null) {
                        binding = TitleSubtitleBinding(root, cellularData, networkOperators)
                        return root
                    }
                    missingId = R.id.network_operators_divider
                } else {
                    missingId = R.id.network_operators
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference means the fragment holds no views from the destroyed hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)

        // Below API 28 both rows stay visible but are disabled, so they receive no clicks.
        if (BuildVersion.isAtLeastApi28()) {
            binding!!.title.setOnClickListener(DataUsageClickListener(this))
            binding!!.subtitle.setOnClickListener(NetworkOperatorClickListener(this))
        } else {
            binding!!.title.isEnabled = false
            binding!!.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.inactive_grey))
            binding!!.subtitle.isEnabled = false
            binding!!.subtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.inactive_grey))
        }
    }
}
