/*
 * Handles the provisioning policy-compliance step by reading the admin extras bundle from the host
 * activity's intent. When that bundle's launchMode is "manual", it finishes the activity.
 * Otherwise it builds EnrollData and navigates to enrollment. With the enforce action, EnrollData
 * wraps a serialized CredentialsDto; with any other action, the view model's mapper converts the
 * extras bundle. Injection in onAttach must run before the view model is first read.
 */
package pl.solberia.mimetec.app.ui.enroll.provision

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentActivationBinding
import javax.inject.Inject
import pl.solberia.mimetec.app.extension.navigate
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.enroll.EnrollData

class PolicyComplianceFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PolicyComplianceViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit factory is set before the lazy
        // viewModels delegate first resolves it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding only supplies the layout; no views are bound or kept.
        return FragmentActivationBinding.inflate(inflater, container, false).root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packedData = requireActivity().intent.getParcelableExtra<PersistableBundle>(
            DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE,
        )

        // A missing extras bundle gives a null launchMode, so the flow goes on to enrollment.
        val launchMode = packedData?.getString("launchMode")
        if (launchMode == "manual") {
            try {
                requireActivity().stopLockTask()
            } catch (e: Exception) {
                // Leaving lock task mode is best effort; the activity is finished anyway.
            }
            requireActivity().finish()
            // Returning here keeps navigation from running on a finishing activity.
            return
        }

        val action = requireActivity().intent.action

        val enrollData = if (action == "pl.solberia.mimetec.intent.action.ENROLL_ENFORCE") {
            // API 33 and later use the typed lookup; older versions cast with as?, so an extra of
            // another type gives null credentials.
            val credentialsLite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().intent.getSerializableExtra("pl.solberia.mimetec.intent.extra.ENROLL_ENFORCE_DATA", CredentialsDto::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireActivity().intent.getSerializableExtra("pl.solberia.mimetec.intent.extra.ENROLL_ENFORCE_DATA") as? CredentialsDto
            }
            EnrollData(credentialsLite)
        }
        else {
            val mapper = viewModel.mapper
            // If the intent is null, enrollData becomes null and is still passed to navigation.
            requireActivity().intent?.let {
                mapper.toEnrollData(
                    it.getParcelableExtra<PersistableBundle>(
                        DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE,
                    ),
                )
            }
        }

        // enrollData may be null here; the action accepts a nullable value.
        navigate(
            PolicyComplianceToEnrollAction(
                enrollData = enrollData,
            ),
        )
    }
}
