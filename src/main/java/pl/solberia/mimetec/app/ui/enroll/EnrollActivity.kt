/*
 * Hosts the enrollment wizard in a navigation host and reports an outcome to a provisioning
 * caller. When started with the admin policy compliance action by one of the two listed calling
 * packages, it sets RESULT_OK once onResume finds isEnrolled() false. It sets RESULT_CANCELED on
 * the cancel paths, or in onDestroy when no result was set earlier. The options menu opens Wi-Fi
 * settings, the logs screen, or a cancel dialog whose Yes leads to clearDataAndExit, which picks
 * one of three clearing paths.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBindings
import dagger.android.AndroidInjection
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.command3.LifecycleCallbacks
import databinding.ActivityEnrollBinding
import app.binding.ToolbarBinding
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.ProgressDialog
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.device.tool.BuildVersion
import domain.rx.subscribeIgnoring
import pl.solberia.mimetec.app.ui.enroll.EnrollStepSupplier as ClearDataAction
import pl.solberia.mimetec.app.ui.qrcode.fragment.QrCodeResultListener

class EnrollActivity : AppCompatActivity(), QrCodeResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read on first access, so the first use must come after the injection in
     * onCreate.
     */
    private val viewModel: EnrollViewModel2 by viewModels { viewModelFactory }
    /**
     * Lazy, because the nav host fragment exists only after setContentView; first use comes from
     * the menu, up navigation or the clear-data path.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.nav_host_fragment)
    }
    @Inject
    lateinit var enrollLogger: LifecycleCallbacks
    private lateinit var binding: ActivityEnrollBinding
    /**
     * Becomes true once cancelCompliance or completeCompliance sets a result, so onDestroy never
     * replaces it with another cancel.
     */
    private var resultSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and enrollLogger are set
        // before the base class restores any state.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The binding is built by hand: a missing included toolbar throws with the resource name,
        // and a root that is not a LinearLayout fails the cast.
        val view = layoutInflater.inflate(R.layout.activity_enroll, null, false)
        val included = ViewBindings.findChildViewById<View>(view, R.id.included)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.included))
        val layout = view as LinearLayout
        binding = ActivityEnrollBinding(layout, ToolbarBinding.bind(included))
        setContentView(layout)
        setSupportActionBar(binding.included.toolbar)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including a return from Wi-Fi settings; lock task mode is
        // stopped before the result is set and the activity closes.
        if (viewModel.model.registrationInfoRepo.isEnrolled().not()) {
            stopLockTask()
            completeCompliance()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (resultSet.not()) cancelCompliance()
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The navigation graph handles up first; the base class acts only when there is nothing to
        // pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_enroll, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_wifi_connect -> {
                // On API 29 and later a Wi-Fi settings panel opens over the app, and on older
                // versions the full Wi-Fi settings screen opens.
                if (BuildVersion.isAtLeastApi29()) {
                    startActivity(Intent(Settings.Panel.ACTION_WIFI))
                } else {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
                return true
            }
            R.id.action_cancel_enroll -> {
                showCancelEnrollDialog()
                return true
            }
            R.id.action_show_logs -> {
                navController.navigate(R.id.action_global_enrollLogsFragment)
                return true
            }
            else -> false
        }
    }

    fun showCancelEnrollDialog() {
        // Only Yes runs clearDataAndExit, wrapped in a lambda; No just dismisses the dialog.
        val clearDataCommand = { clearDataAndExit() }
        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAppTheme_AlertDialog)
        builder.setTitle(R.string.cancel_enroll_dialog_title)
        builder.setMessage(R.string.cancel_enroll_alert)
        builder.setPositiveButton(R.string.yes, ConfirmClickListener(clearDataCommand))
        builder.setNegativeButton(R.string.no, DismissDialogClickListener())
        StyledAlertDialog(builder).show()
    }

    fun clearDataAndExit() {
        val model = viewModel
        when {
            // Example: a compliance call on API 29 while the app is neither device nor profile
            // owner clears registration, logs and steps, marks the device enrolled, returns
            // RESULT_CANCELED and finishes.
            isComplianceIntent() && model.adminApi.run { isDeviceOwner() || isProfileOwner() }.not() -> {
                val enrollModel = viewModel.model
                enrollModel.registrationInfoRepo.clearRegistration()
                enrollModel.enrollLogsLocalDao.clear()
                enrollModel.stateMachine.clearSteps()
                viewModel.model.registrationInfoRepo.setEnrolled(true)
                cancelCompliance()
                finish()
            }
            (intent.action == "pl.solberia.mimetec.intent.action.ENROLL_ENFORCE" ||
                intent.getParcelableExtra<Parcelable>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE) != null) &&
                model.adminApi.run { isDeviceOwner() || isProfileOwner() } -> {
                val enrollModel = viewModel.model
                // For an enforce action or provisioning admin extras while the app owns the
                // device, the deferred ClearDataAction is created and run on the background
                // scheduler, and its outcome is ignored; in any other case enrollment restarts.
                CompletableDefer(ClearDataAction(0, enrollModel))
                    .subscribeOn(enrollModel.scheduler.background())
                    .subscribeIgnoring()
            }
            else -> viewModel.model.startEnrollment(true)
        }
        // The progress dialog is shown after every branch, the first one included.
        ProgressDialog(this).apply {
            binding.text.setText(R.string.loading_message_clear_data)
            show()
        }
    }

    fun isComplianceIntent(): Boolean {
        // Unlike cancelCompliance and completeCompliance, this also requires API 29 or later; for
        // example, the same compliance intent on API 28 returns false, so clearDataAndExit takes
        // one of its other branches.
        return listOf("com.google.android.apps.work.clouddpc", "com.android.managedprovisioning").contains(callingPackage).and(BuildVersion.isAtLeastApi29()).and(intent.action == DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE)
    }

    private fun cancelCompliance() {
        // callingPackage is non-null only when the caller started this activity for a result, so
        // only such callers from the listed packages receive RESULT_CANCELED.
        if (intent.action == DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE && listOf("com.google.android.apps.work.clouddpc", "com.android.managedprovisioning").contains(callingPackage)) {
            enrollLogger.onGo()
            resultSet = true
            setResult(Activity.RESULT_CANCELED, intent)
        }
    }

    fun completeCompliance() {
        // Same caller check as cancelCompliance, but it reports RESULT_OK and calls
        // enrollLogger.onDestroy instead of onGo.
        if (intent.action == DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE && listOf("com.google.android.apps.work.clouddpc", "com.android.managedprovisioning").contains(callingPackage)) {
            enrollLogger.onDestroy()
            resultSet = true
            setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * The QR dialog, a destination of the navigation host, hands its read to this activity: it goes on to the wizard's
     * screens that take it (EnrollFragment).
     */
    override fun onQrCodeResult(result: String) {
        // Only fragments currently attached to the nav host's child manager that implement the
        // listener receive the result; if the host or such a fragment is missing, the result is
        // dropped.
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<QrCodeResultListener>()?.forEach { it.onQrCodeResult(result) }
    }
}
