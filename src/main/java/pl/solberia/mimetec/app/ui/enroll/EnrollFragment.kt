/*
 * Drives the enrollment wizard screen: it starts one enrollment run in the activity-scoped view
 * model, shows that run's steps in a list, and carries out the view callbacks the enrollment
 * issues, such as navigating, asking for permissions, and launching provisioning or password
 * screens. Results from launched activities and permission requests come back through four
 * launchers registered at construction, and each one passes its result to a listener object built
 * with this fragment. onResume turns the pending request back into a state-machine event, so a
 * step handed to another screen is checked again on return. Several user-triggered callbacks share
 * one debounce timestamp, so any one of them blocks all the others for a second.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.devicecontrol.CalendarApi
import com.google.android.gms.internal.auth.CmdExecutorModule
import pl.solberia.mimetec.app.ui.enroll.AdminResultListener as x0_2
import app.binding.ListProgressBinding
import app.enroll.events.CredentialsSubmitted
import app.enroll.events.CustomEula
import app.enroll.events.DataUsagePermission
import app.enroll.events.DeviceNameSet
import app.enroll.events.UserCredentials as FileRequest
import app.enroll.events.EnrollCancelled as InitEulaState
import app.enroll.events.InitialState
import app.enroll.events.OptionalPermissionsState
import app.enroll.events.RetryEvent as PhonePermissionGranted
import app.enroll.events.RequiredPermissions
import app.enroll.events.ResetEvent
import app.enroll.events.SetContainerPassword
import app.enroll.events.SetDevicePassword
import app.enroll.events.SupportOpened
import app.enroll.events.UserCredentials
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.functions.Functions
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ActivateAdminSupportActivity
import pl.solberia.mimetec.app.DataUsageSupportActivity
import pl.solberia.mimetec.app.extension.navigate
import pl.solberia.mimetec.app.ui.dialog.OptionalPermissionsRefusedDialog
import pl.solberia.mimetec.app.ui.dialog.RequiredPermissionsRefusedDialog
import pl.solberia.mimetec.app.ui.qrcode.fragment.QrCodeResultListener
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto
import pl.solberia.mimetec.data.registration.GsonEnrollQrCodeData
import pl.solberia.mimetec.data.registration.GsonEnterpriseProvisioningQrCodeData
import pl.solberia.mimetec.data.registration.QrCodeData
import pl.solberia.mimetec.device.tool.BuildVersion as SdkTool
import pl.solberia.mimetec.domain.enroll.Enroll
import pl.solberia.mimetec.domain.enroll.EnrollData
import pl.solberia.mimetec.domain.enroll.InvalidQR
import app.util.ProvisioningIntentFactory
import domain.rx.disposeWith as addTo
import rx.scheduler.SchedulerProvider
import app.task.Task
import usecase.EnrollOnSubscribe

class EnrollFragment : Fragment(),
    EnrollView,
    QrCodeResultListener {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance, and
     * with it the enrollment run and its disposables.
     */
    val viewModel by activityViewModels<EnrollViewModel2>() { viewModelFactory }
    private val args: EnrollFragmentArgs by navArgs()

    /**
     * Launchers are created in field initializers because registration must happen before the
     * fragment is started; each result is handled by the listener built with this fragment.
     */
    private val activateAdminLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), x0_2(this))
    private val enrollLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProgressResultListener(this))
    private val provisionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StatusResultListener(this))
    private val permissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )

    /**
     * Kept until onDestroy rather than onDestroyView, so a recreated view reuses the same inflated
     * layout.
     */
    private var binding: ListProgressBinding? = null

    /**
     * Cleared after the first full initialization, so the adapter setup and the enrollment start
     * run once per fragment instance even if the view is created again.
     */
    private var shouldInitialize = true

    /**
     * The fragment argument is always this fragment in the calls shown. If shouldSkipRationale is
     * true, a refusal dialog replaces the system request; otherwise the system dialog is launched
     * with the permission strings.
     */
    private fun requestPermissions(fragment: EnrollFragment, permissions: List<PermissionType>, required: Boolean) {
        val typeArray = viewModel.toPermissionItems(permissions)
        if (fragment.shouldSkipRationale(typeArray)) {
            fragment.showPermissionDialog(permissions, required)
        } else {
            fragment.permissionsLauncher.launch(typeArray.toTypedArray())
        }
    }

    /**
     * Returns false when permissionRepo.savePermissions returns false. It returns true for an
     * empty list. Otherwise it returns false as soon as any permission needs a rationale, and true
     * when none does. Example: ["CAMERA"], saved, with no rationale needed, gives true, so the
     * caller shows the refusal dialog.
     */
    private fun shouldSkipRationale(permissions: ArrayList<String>): Boolean {
        return viewModel.run {
            permissions.run {
                if (permissionRepo.savePermissions(this)) {
                    if (this.isNotEmpty()) {
                        this.forEach { permission ->
                            if (shouldShowRequestPermissionRationale(permission))
                                // A non-local return from run: it ends the whole check with false
                                // at the first permission that needs a rationale.
                                return@run false
                        }
                        return@run true
                    } else return@run true
                } else return@run false
            }
        }
    }

    /**
     * Only the required variant receives this fragment; the optional dialog is built from the
     * context and the permissions alone.
     */
    private fun showPermissionDialog(permissions: List<PermissionType>, required: Boolean) {
        val alertDialog = if (required) RequiredPermissionsRefusedDialog.create(
            requireContext(),
            permissions,
            this
        ) else OptionalPermissionsRefusedDialog.create(requireContext(), permissions)
        alertDialog.show()
    }

    private var lastActionTime = 0L

    // Ignores actions repeated within one second of the last accepted one
    private fun debounceAction(action: () -> Unit) {
        // Example: with lastActionTime 5000, a call at 5800 gives 4800 > 5000, which is false, so
        // it is dropped; a call at 6001 gives 5001 > 5000, so it runs and stores 6001. The clock
        // is read a second time for the stored value.
        if (calendarApi.currentTimeMillis() - 1000L > lastActionTime) {
            lastActionTime = calendarApi.currentTimeMillis()
            action()
        }
    }

    /**
     * These fields are filled by AndroidSupportInjection in onAttach; calendarApi must be set
     * before debounceAction runs.
     */
    @Inject
    lateinit var tracker: SchedulerProvider
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var afwIntentCreator: ProvisioningIntentFactory
    @Inject
    lateinit var calendarApi: CalendarApi

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the injected factory exists before the
        // activityViewModels delegate can be read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the kept layout when the view is recreated, so the adapter and layout manager
        // set on its list in the first onViewCreated stay in place.
        if (null != this.binding) return this.binding!!.root

        val binding =
            ListProgressBinding.inflate(inflater, container, false)

        this.binding = binding

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // The launchers are unregistered when the fragment itself is destroyed, not when its view
        // is.
        activateAdminLauncher.unregister()
        enrollLauncher.unregister()
        provisionLauncher.unregister()
        permissionsLauncher.unregister()

        binding = null
    }

    /**
     * Maps the request that was pending when the user left to an event. Password requests are
     * reset only while inProgress. Permission requests always reset. The EULA request receives
     * InitEulaState. Data usage goes forward only once the phone permission is granted.
     * Credentials emit SupportOpened only when the request is retryable.
     */
    override fun onResume() {
        super.onResume()

        viewModel.run {
            currentRequest()?.run {
                when (this) {
                    is SetDevicePassword -> if (inProgress) eventRelay.accept(
                        InitialState
                    )
                    is SetContainerPassword -> if (inProgress) eventRelay.accept(
                        InitialState
                    )
                    is RequiredPermissions -> eventRelay.accept(
                        ResetEvent
                    )
                    is CustomEula -> eventRelay.accept(
                        InitEulaState
                    )
                    is OptionalPermissionsState -> eventRelay.accept(
                        ResetEvent
                    )
                    is DataUsagePermission -> if (permissionApi.isPermissionGranted(PermissionType.PHONE)) {
                        eventRelay.accept(PhonePermissionGranted)
                    }
                    is UserCredentials -> if (isRetryable) eventRelay.accept(SupportOpened)
                }
            }
        }
    }

    /**
     * The second argument passed to the EULA screen is always true from here.
     */
    override fun showEula(eula: CustomEulaDto) {
        val actionEnrollFragmentToCustomEulaFragment =
            ActionEnrollFragmentToCustomEulaFragment(eula, true)
        navigate(actionEnrollFragmentToCustomEulaFragment)
    }

    /**
     * Despite its name, this opens the activate-admin screen; its result goes to the admin result
     * listener.
     */
    override fun close() {
        debounceAction {
            activateAdminLauncher.launch(Intent(requireContext(), ActivateAdminSupportActivity::class.java))
        }
    }

    /**
     * The else-if means that on later calls only the back callback and the two observers are set
     * up, because each is bound to the new view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A device still being set up closes the wizard, unless the platform's set-up has made the program its owner
        // (the policy-compliance and provisioning-success launches, which the enrolment runs as system-started).
        if (!viewModel.adminApi.isDeviceProvisioned && !viewModel.adminApi.isDeviceOrProfileOwner) {
            requireActivity().finish()
        } else if (shouldInitialize) {
            super.onViewCreated(view, savedInstanceState)

            binding?.run {
                recyclerView?.run {
                    adapter = StepsAdapter(
                        IndeterminateProgressRow(
                            requireContext(),
                            this@EnrollFragment
                        )
                    )
                    // reverseLayout stacks items from the bottom, so item 0 sits lowest in the
                    // list.
                    layoutManager = LinearLayoutManager(requireContext()).apply {
                        reverseLayout = true
                    }
                }
            }

            val enrollData: EnrollData? = args.enrollData
            val intent: Intent? = requireActivity().intent

            // The provisioning flow passes the launch mode in the admin extras bundle
            val launchMode = intent
                ?.getParcelableExtra<PersistableBundle>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)
                ?.getString("launchMode", "")
            // A missing extra or missing key gives null or "", and either one selects the normal
            // flow.
            val isAntiFraudMode = launchMode == "antiFraud"

            viewModel.model.run {
                // Anti-fraud mode queues a fixed internal task, saves it, and posts
                // ANTI_FRAUD_ENROLL, which makes the observer below finish the activity.
                if (isAntiFraudMode) {
                    enrollLogger.onQueue()
                    credentialsRepo.setRegistrationType(RegType.ANTI_FRAUD)
                    val task = Task(-348, "internal.enroll.antifraud", null)
                    commandRepo.saveRecords(task)
                    taskExecutor.enqueue(task)
                    viewEvent.postValue(ViewEvent.ANTI_FRAUD_ENROLL)
                } else if (disposables.size() == 0) {
                    // Only the enforce action and the two policy actions count as system-started;
                    // any other action, or no intent at all, counts as user-started.
                    val initiator = when (intent?.action) {
                        "pl.solberia.mimetec.intent.action.ENROLL_ENFORCE",
                        DevicePolicyManager.ACTION_PROVISIONING_SUCCESSFUL,
                        DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE -> Enroll.StartedBy.SYSTEM
                        else -> Enroll.StartedBy.USER
                    }

                    enrollLogger.onRestart()
                    // With no navigation argument the credentials are null, and the enrollment
                    // runs without preset credentials.
                    val credentials = enrollData?.run { credentialsData }
                    // Runs the enrollment in the background, kept alive by the state machine's disposables
                    Observable.create(EnrollOnSubscribe(enroll, credentials, initiator))
                        .doOnNext(EnrollStateConsumer(this))
                        .doOnError(EnrollErrorConsumer(this))
                        .subscribeOn(scheduler.io())
                        .doOnComplete(EnrollAction(0, this))
                        .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                        .addTo(disposables)
                }
            }

            // Only reached in the initializing branch, so a device that finishes the activity
            // leaves the flag set.
            shouldInitialize = false
        }

        // Tied to the view lifecycle, so the callback added on each view creation is removed with
        // that view.
        this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            (requireActivity() as? EnrollActivity)?.showCancelEnrollDialog()
        }

        // Every emission hides the progress bar and replaces the adapter's steps, with null
        // treated as an empty list, then scrolls to the last item.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner
        ) {
            binding?.run {
                progressBar.visibility = View.GONE
                recyclerView?.run {
                    (adapter as? StepsAdapter)?.apply {
                        this.steps = it ?: emptyList()
                        // With no steps the target position is -1; the try keeps any exception
                        // thrown by scrolling from reaching the observer.
                        try {
                            recyclerView?.run {
                                scrollToPosition(itemCount - 1)
                            }
                        } catch (e: Exception) {
                            // scrolling is best effort
                        }
                    }
                }
            }
        }

        viewModel.viewEvents.observe(viewLifecycleOwner) {
            when (it) {
                ViewEvent.USER_ABORT_ENROLL -> showProgress()
                // Completes compliance, tries to leave lock task mode, and then runs the finish
                // step 500 ms later on the root view; if the binding is null, nothing is posted.
                ViewEvent.ENROLL_SUCCEEDED -> {
                    (requireActivity() as? EnrollActivity)?.completeCompliance()
                    try {
                        requireActivity().stopLockTask()
                    } catch (e: Exception) {
                        // lock task mode may not be active
                    }
                    binding?.root?.postDelayed(EnrollFinishedRunnable(this), 500L)
                }
                ViewEvent.CAMERA_PERMISSION_GRANTED -> {
                    navigate(ActionOnlyNavDirections(R.id.action_enrollFragment_to_qrCodeDialogFragment))
                }
                ViewEvent.DISABLE_LOCK_TASK -> {
                    try {
                        requireActivity().stopLockTask()
                    } catch (e: Exception) {
                        // lock task mode may not be active
                    }
                }
                // Pairs with the anti-fraud branch above, which posts this event during
                // initialization.
                ViewEvent.ANTI_FRAUD_ENROLL -> requireActivity().finish()
                else -> {}
            }
        }
    }

    /**
     * Despite its name, this clears data and exits through the activity, and it is what
     * USER_ABORT_ENROLL triggers.
     */
    override fun showProgress() {
        (requireActivity() as? EnrollActivity)?.clearDataAndExit()
    }

    /**
     * Permission enum names are passed as strings to the details screen.
     */
    override fun showPermissionRationale(permissions: List<PermissionType>) {
        debounceAction {
            val actionEnrollFragmentToRationale =
                ActionEnrollFragmentToPermissionsDetailsFragment(permissions.map { permission -> permission.name }
                    .toTypedArray())
            navigate(actionEnrollFragmentToRationale)
        }
    }

    /**
     * Optional requests use the optional refusal dialog; grantPermissions uses the required one.
     * Both are debounced.
     */
    override fun requestPermissions(permissions: List<PermissionType>) {
        debounceAction { requestPermissions(this, permissions, false) }
    }

    override fun grantPermissions(permissions: List<PermissionType>) {
        debounceAction { requestPermissions(this, permissions, true) }
    }

    /**
     * With the camera granted, the QR dialog opens directly. Otherwise the rationale check runs
     * here and runs again inside grantPermissions, so savePermissions is called twice when the
     * request path is taken.
     */
    override fun openSettings() {
        if (viewModel.permissionApi.isPermissionGranted(PermissionType.CAMERA)) {
            navigate(ActionOnlyNavDirections(R.id.action_enrollFragment_to_qrCodeDialogFragment))
        } else {
            val permissions = viewModel.toPermissionItems(listOf(PermissionType.CAMERA))
            if (shouldSkipRationale(permissions)) {
                showPermissionDialog(listOf(PermissionType.CAMERA), true)
            } else {
                grantPermissions(listOf(PermissionType.CAMERA))
            }
        }
    }

    /**
     * Debounced, and it opens the system screen for setting a new parent profile password.
     */
    override fun showDone() {
        debounceAction { startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PARENT_PROFILE_PASSWORD)) }
    }

    override fun bindButton(button: Button) {
        CmdExecutorModule.a(requireActivity(), button)
    }

    /**
     * Debounced, and it opens the system screen for setting a new device password.
     */
    override fun showSuccess() {
        debounceAction { startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)) }
    }

    /**
     * Builds a managed-profile provisioning intent. It names the admin by component from API 23
     * onward and by package name below that. It adds the server address and auth token from the
     * server config as admin extras. The result goes to the status result listener.
     */
    override fun showRetry() {
        viewModel.adminApi.prepareProvisioning()

        val creator = afwIntentCreator
        val intent = Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE)
        val provisioningIntent = if (SdkTool.isAtLeastApi23()) {
            intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_COMPONENT_NAME, creator.adminComponent)
        } else {
            intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME, creator.packageName)
        }
        val extras = PersistableBundle()
        val config = creator.serverConfigProvider.getCredentials()
        extras.putString("server_addr", config.serverAddress)
        extras.putString("authToken", config.authToken)
        provisionLauncher.launch(
            provisioningIntent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, extras)
        )
    }

    /**
     * Launches the factory's provisioning intent; the result goes to the progress result listener.
     */
    override fun hideError() {
        val intent = afwIntentCreator.createProvisioningIntent()
        enrollLauncher.launch(intent)
    }

    /**
     * Treats the phone permission as required and goes through the debounced grant path.
     */
    override fun showError() {
        grantPermissions(listOf(PermissionType.PHONE))
    }

    /**
     * DeviceNameSet is sent only while credentials are pending, but the data-usage screen is
     * started in every case.
     */
    override fun finishEnroll() {
        (viewModel.currentRequest() as? UserCredentials)?.run {
            eventRelay?.accept(DeviceNameSet)
        }
        startActivity(Intent(requireContext(), DataUsageSupportActivity::class.java))
    }

    /**
     * Ignored unless credentials are pending. It tries the plain enroll format first, then the
     * nested androidEnterprise object of the provisioning format. Either one counts only when
     * host, mail and pin are all non-blank. Parse failures become null through runCatching.
     */
    override fun onQrCodeResult(result: String) {
        (viewModel.currentRequest() as? FileRequest)?.run {
            val mapper = viewModel.qrCodeMapper.gson
            var qrCodeData: QrCodeData? = runCatching {
                mapper.fromJson(result, GsonEnrollQrCodeData::class.java) as GsonEnrollQrCodeData?
            }.getOrNull()?.run {
                (if (host.isNullOrBlank() || mail.isNullOrBlank() || pin.isNullOrBlank()) null else this)
                    ?.run { QrCodeData(host!!, mail!!, pin!!) }
            }

            // Example: {"host":"h","mail":"m","pin":""} fails the first check because the pin is
            // blank, and it has no androidEnterprise object, so this also yields null.
            if (qrCodeData == null) {
                qrCodeData = runCatching {
                    mapper.fromJson(result, GsonEnterpriseProvisioningQrCodeData::class.java) as GsonEnterpriseProvisioningQrCodeData?
                }.getOrNull()?.run { androidEnterprise }?.run {
                    (if (host.isNullOrBlank() || mail.isNullOrBlank() || pin.isNullOrBlank()) null else this)
                        ?.run { QrCodeData(host!!, mail!!, pin!!) }
                }
            }

            // Valid data is submitted as credentials. Otherwise a copy of the request is added as
            // a step: not retryable, with an InvalidQR error and no credentials.
            qrCodeData?.let { CredentialsDto(it.host, it.mail, it.pin) }?.run {
                eventRelay.accept(CredentialsSubmitted(this))
            } ?: viewModel.model.stateMachine.addStep(
                copy(isRetryable = false, error = InvalidQR(), credentials = null)
            )
        }
    }
}
