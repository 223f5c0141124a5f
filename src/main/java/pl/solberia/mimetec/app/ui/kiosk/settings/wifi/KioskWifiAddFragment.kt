/*
 * Shows a form for joining a network passed in the navigation arguments, backed by a view model
 * shared with the host activity. onViewCreated injects dependencies, fills in the locked SSID,
 * shows the password field only for WPA_PSK and wires the submit actions. submitWifiConfig builds
 * a WifiConfigurationData and hands it to the view model's wifiApi. The outcome returns through
 * viewModel.messageEvent: success closes the screen, and failure lets the user try again.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.google.android.gms.internal.auth.CmdExecutorModule
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ui.listeners.setOnDoneAction
import javax.inject.Inject
import app.binding.FragmentKioskWifiAddBinding
import domain.rx.subscribeIgnoring
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.extension.findNavController
import pl.solberia.mimetec.domain.wifi.Phase2
import pl.solberia.mimetec.domain.wifi.Protocol
import pl.solberia.mimetec.domain.wifi.Security
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData
import androidx.viewbinding.ViewBindings

class KioskWifiAddFragment : Fragment() {

    /**
     * The delegate is lazy and scoped to the activity, so the factory lambda runs on first access.
     * That access must come after inject sets viewModelFactory, or the lateinit read throws.
     */
    private val viewModel: KioskWifiViewModel by activityViewModels { viewModelFactory }

    private val navArgs: WifiAddArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroy; every binding!! read below assumes it runs
     * within that span.
     */
    private var binding: FragmentKioskWifiAddBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_kiosk_wifi_add, container, false)
        // Binds the layout's views, failing on the first one that is missing.
        var missingId = R.id.in_progress
        val inProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.in_progress)
        // missingId is advanced before each lookup, so it names the view that failed. For example,
        // a layout without ssid throws with the resource name of R.id.ssid. ssid_layout is only
        // checked for presence and is not kept in the binding.
        if (inProgress != null) {
            missingId = R.id.password
            val password = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.password)
            if (password != null) {
                missingId = R.id.password_layout
                val passwordLayout = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.password_layout)
                if (passwordLayout != null) {
                    missingId = R.id.ssid
                    val ssid = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.ssid)
                    if (ssid != null) {
                        missingId = R.id.ssid_layout
                        if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.ssid_layout) != null) {
                            missingId = R.id.submit
                            val submit = ViewBindings.findChildViewById<MaterialButton>(view, R.id.submit)
                            if (submit != null) {
                                val root = view as ConstraintLayout
                                binding = FragmentKioskWifiAddBinding(root, inProgress, password, passwordLayout, ssid, submit)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        navArgs.configuredNetwork.ssid.let {
            binding!!.ssid.setText(it)
            // The SSID comes from the arguments and is locked; submitWifiConfig reads it from
            // navArgs again, not from this field.
            binding!!.ssid.isEnabled = false
        }
        when (navArgs.configuredNetwork.security) {
            Security.WPA_PSK -> {
                binding!!.passwordLayout.visibility = View.VISIBLE
            }
            else -> {
                // For any other security type the password field is hidden, but submitWifiConfig
                // still reads whatever text it holds.
                binding!!.passwordLayout.visibility = View.GONE
            }
        }
        binding!!.submit.setOnClickListener(AddNetworkClickListener(this))
        // The keyboard done action submits directly, while the button goes through
        // AddNetworkClickListener, which receives this fragment.
        binding!!.password.setOnDoneAction { submitWifiConfig() }

        // Observed with viewLifecycleOwner, so the observer is dropped with the view; messages
        // other than the two add results are ignored.
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            when (message) {
                KioskWifiViewModel.Message.WIFI_ADD_SUCCESS -> {
                    Toast.makeText(requireContext(), R.string.wifi_add_success, Toast.LENGTH_SHORT).show()
                    // findNavController may return null, in which case the toast shows but the
                    // screen stays open.
                    findNavController()?.popBackStack()
                }
                KioskWifiViewModel.Message.WIFI_ADD_FAIL -> {
                    binding!!.inProgress.visibility = View.INVISIBLE
                    binding!!.submit.isEnabled = true
                    Toast.makeText(requireContext(), R.string.wifi_add_fail, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    fun submitWifiConfig() {
        CmdExecutorModule.a(requireActivity(), binding!!.root)
        // Submit stays disabled and progress stays visible until WIFI_ADD_FAIL restores them; on
        // success the screen is popped instead.
        binding!!.submit.isEnabled = false
        binding!!.inProgress.visibility = View.VISIBLE

        // The SSID and the first password argument are wrapped in double quotes, so ssid MyNet
        // becomes "MyNet" and password abc becomes "abc"; the next argument carries the same
        // password unquoted.
        val data =
            WifiConfigurationData(
                "\"${navArgs.configuredNetwork.ssid}\"",
                null,
                "\"${binding!!.password.text}\"",
                binding!!.password.text.toString(),
                navArgs.configuredNetwork.security,
                Protocol.UNDEFINED,
                null,
                null,
                Phase2.UNDEFINED,
                null,
                null,
                false,
                true,
                null,
            )
        // Each level that observeLevel emits is turned into a Completable by WifiAddMapper, which
        // is given the view model and this data.
        viewModel.wifiApi.observeLevel(data)
            .flatMapCompletable(WifiAddMapper<Int, Any>(viewModel, data))
            .subscribeIgnoring()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
