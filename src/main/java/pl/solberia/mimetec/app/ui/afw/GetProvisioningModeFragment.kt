/*
 * Decides which Android Enterprise provisioning mode to return to the system, then closes the
 * activity with that answer. On view creation it reads the admin extras bundle from the launching
 * intent. Complete credentials start a background authentication whose result comes back through
 * the view model's LiveData. Other bundles are routed by their launchMode and activation keys. The
 * events observer maps each ProvisioningEvent to a provision method, which writes
 * EXTRA_PROVISIONING_MODE into the activity intent, sets RESULT_OK and finishes; missing extras or
 * unknown activation values end with RESULT_CANCELED.
 */
package pl.solberia.mimetec.app.ui.afw

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import javax.inject.Inject
import pl.solberia.mimetec.app.module_logger.EnrollLogger
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.extension.navigate
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.databinding.FragmentGetProvisioningModeBinding
import domain.rx.subscribeIgnoring
import pl.solberia.mimetec.app.ui.afw.AuthResponseMapper2 as ProvisioningCompletableMapper
import pl.solberia.mimetec.app.ui.afw.ProvisionErrorHandler as AuthErrorHandler
import pl.solberia.mimetec.app.ui.afw.UserPresentMapper as ByodCompletableMapper

class GetProvisioningModeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var enrollLogger: EnrollLogger

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: ProvisioningViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentGetProvisioningModeBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection comes first because the observers below read viewModel and enrollLogger, and
        // reading a lateinit property before injection throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        // The dispatcher posts the token before the matching event, so the authToken entry is
        // written into the admin extras ahead of the provision branch.
        viewModel.status.observe(viewLifecycleOwner) { authToken ->
            adminExtras?.putString("authToken", authToken)
        }
        // Each event is logged by name, then recorded as reg_type before the matching provision
        // method finishes the activity; for example, an AFW_BYOD response yields PROVISION_BYOD,
        // reg_type AFW_BYOD and the managed profile mode.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            enrollLogger.onGroup(event.name)
            when (event) {
                ProvisioningEvent.PROVISION_DEVICE_OWNER -> {
                    adminExtras?.putString("reg_type", "AFW_DEVICE_OWNER")
                    provisionDeviceOwner()
                }
                ProvisioningEvent.PROVISION_BYOD -> {
                    adminExtras?.putString("reg_type", "AFW_BYOD")
                    provisionByod()
                }
                ProvisioningEvent.PROVISION_ANTI_FRAUD -> {
                    adminExtras?.putString("reg_type", "ANTI_FRAUD")
                    provisionAntiFraud()
                }
                // Registration types outside the three known ones arrive here and fall back to the
                // launchMode and activation keys of the extras.
                ProvisioningEvent.PROVISION_BY_BUNDLE -> handleBundleProvisioning(adminExtras)
                // Navigates to the credential-editing screen instead of finishing, so the activity
                // stays open for another attempt.
                ProvisioningEvent.AUTHENTICATE_ERROR -> navigate(
                    ActionOnlyNavDirections(R.id.action_getProvisioningModeFragment_to_editAuthenticateDataFragment)
                )
            }
        }

        // adminExtras is a property with a custom getter, so it is held in a local to let the null
        // check smart-cast it.
        val customAdminExtras = adminExtras

        if (customAdminExtras != null) {
            val username = customAdminExtras.getString("username")

            val password = customAdminExtras.getString("password")

            val serverAddress = customAdminExtras.getString("server_addr")

            // All three values must be non-empty; for example, a bundle with username and password
            // but no server_addr skips authentication and is routed by handleBundleProvisioning
            // instead.
            if (!username.isNullOrEmpty() && !password.isNullOrEmpty() && !serverAddress.isNullOrEmpty()) {
                val credentials = CredentialsDto(serverAddress, username, password, null, null)
                // On the io scheduler, the response is checked by AuthResponseMapper, flat-mapped
                // into a Completable, and errors pass through the doOnError handler; results reach
                // this fragment only through the view model's LiveData, so returning here leaves
                // the activity open until an event arrives.
                val validatedResponse = SingleMap(
                    viewModel.authenticateDevice.authenticate(credentials) as io.reactivex.rxjava3.core.Single<app.auth.AuthenticateResponseData>,
                    AuthResponseMapper(viewModel)
                )
                SingleFlatMapCompletable(validatedResponse, ProvisioningCompletableMapper(viewModel))
                    .doOnError(AuthErrorHandler(viewModel))
                    .subscribeOn(viewModel.scheduler.io())
                    .subscribeIgnoring()
                return
            }

            handleBundleProvisioning(customAdminExtras)
            return
        }

        // With no admin extras there is nothing to provision from, so the activity reports
        // cancellation.
        val activity = requireActivity()
        enrollLogger.onStart()
        activity.setResult(Activity.RESULT_CANCELED, activity.intent)
        activity.finish()
    }

    /**
     * launchMode is checked first: manual finishes without setting a result, and antiFraud
     * provisions anti-fraud mode. Otherwise the activation key decides, and a null bundle or a
     * missing activation defaults to device owner; for example, profile-owner gives provisionByod
     * and any unlisted value cancels.
     */
    private fun handleBundleProvisioning(bundle: PersistableBundle?) {
        when (bundle?.getString("launchMode")) {
            "manual" -> {
                val activity = requireActivity()
                activity.finish()
                return
            }
            "antiFraud" -> {
                provisionAntiFraud()
                return
            }
        }

        val registrationType = bundle
            ?.getString("activation")
            ?: run {
                provisionDeviceOwner()
                return
            }

        when (registrationType) {
            "device-owner" -> provisionDeviceOwner()
            "profile-owner" -> provisionByod()
            else -> {
                val activity = requireActivity()
                enrollLogger.onStart()
                activity.setResult(Activity.RESULT_CANCELED, activity.intent)
                activity.finish()
            }
        }
    }

    /**
     * Answers with the fully managed device mode; setResult must come before finish so the chosen
     * mode is part of the returned result.
     */
    private fun provisionDeviceOwner() {
        val activity = requireActivity()
        enrollLogger.onKill()
        activity.intent.putExtra(
            DevicePolicyManager.EXTRA_PROVISIONING_MODE,
            DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE
        )
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

    /**
     * Enables BYOD mode on the kiosk controller before answering with the managed profile mode.
     */
    private fun provisionByod() {
        val activity = requireActivity()
        viewModel.kioskController.enableByodMode()
        // Waits in the background for the first user-present state that matches
        // PresentStatePredicate and passes it to the completable mapper; the activity finishes
        // without waiting for that.
        val firstMatchingState = viewModel.userPresentEventBus.state
            .filter(PresentStatePredicate)
            .firstElement()
        MaybeFlatMapCompletable(firstMatchingState, ByodCompletableMapper(viewModel))
            .subscribeOn(viewModel.scheduler.io())
            .subscribeIgnoring()
        activity.intent.putExtra(
            DevicePolicyManager.EXTRA_PROVISIONING_MODE,
            DevicePolicyManager.PROVISIONING_MODE_MANAGED_PROFILE
        )
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

    /**
     * Anti-fraud enables and applies its kiosk mode immediately, yet reports the fully managed
     * device mode, as provisionDeviceOwner does.
     */
    private fun provisionAntiFraud() {
        val activity = requireActivity()
        enrollLogger.onDone()
        val kioskController = viewModel.kioskController
        kioskController.enableAntiFraudMode()
        kioskController.applyMode()
        activity.intent.putExtra(
            DevicePolicyManager.EXTRA_PROVISIONING_MODE,
            DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE
        )
        activity.setResult(Activity.RESULT_OK, activity.intent)
        activity.finish()
    }

    /**
     * Read from the launching activity's intent on every access, so it needs an attached activity
     * and is null when the extra is absent.
     */
    private val adminExtras: PersistableBundle?
        get() = requireActivity()
            .intent
            .getParcelableExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)

}
