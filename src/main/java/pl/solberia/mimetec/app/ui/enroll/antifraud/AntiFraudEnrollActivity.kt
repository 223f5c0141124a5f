/*
 * Hosts the anti-fraud enrollment screen. It builds a ProgressViewHolder by hand from the inflated
 * layout, attaches itself to the presenter and starts the presenter's enroll subscription.
 * Presenter callbacks switch between the progress and error states on the UI thread; on completion
 * it launches a provisioning intent whose result is pushed into the presenter's eligibility relay.
 * Back and the cancel menu item both open a confirmation dialog that wipes the registration, and
 * finish tries to stop lock task mode and reports result -1.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import dagger.android.AndroidInjection
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.ProgressViewHolder
import app.binding.ToolbarBinding
import ui.listeners.setDebouncedClickListener
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.device.tool.BuildVersion
import app.util.ProvisioningIntentFactory

class AntiFraudEnrollActivity : AppCompatActivity(),
    AntiFraudEnrollView {
  companion object {
    const val defaultValue = 0
  }

  lateinit var binding: ProgressViewHolder
  lateinit var presenter: AntiFraudEnrollPresenter

  lateinit var afwIntentCreator: ProvisioningIntentFactory

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before the presenter field is read below, since reading an unassigned lateinit
    // field throws.
    AndroidInjection.inject(this)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    val layoutInflater = layoutInflater
    val view = layoutInflater.inflate(R.layout.activity_enroll_anti_fraud, null, false)

    // Looks up a child of the inflated layout, failing with the missing view's resource name
    fun <T : View> findRequiredView(id: Int): T =
      ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val button = findRequiredView<Button>(R.id.enroll_retry_button)
    val label = findRequiredView<TextView>(R.id.error_description)
    val group = findRequiredView<Group>(R.id.errorGroup)
    // These views are only checked for presence and are not kept in the binding.
    findRequiredView<TextView>(R.id.error_title)
    findRequiredView<Guideline>(R.id.guideline_end)
    findRequiredView<Guideline>(R.id.guideline_start)
    findRequiredView<Guideline>(R.id.guideline_top)
    val toolbar = ToolbarBinding.bind(findRequiredView<View>(R.id.included))
    val progressBar = findRequiredView<ProgressBar>(R.id.progress)
    val statusText = findRequiredView<TextView>(R.id.title)
    val root = view as ConstraintLayout
    binding = ProgressViewHolder(root, button, label, group, toolbar, progressBar, statusText)
    setContentView(root)
    binding.progressBar.isIndeterminate = true
    // Through this activity's hideProgress, RetryStateRunnable hides the error group and shows
    // progress again; then the old subscriptions are dropped and a fresh enroll starts.
    binding.button.setDebouncedClickListener {
      presenter.view?.hideProgress()
      presenter.run {
        disposables.clear()
        disposables.add(enroll())
      }
    }
    with(delegate) {
      setSupportActionBar(binding.toolbar.toolbar)
    }
    // The view is attached before enroll starts, so callbacks made during enroll reach this
    // activity.
    presenter.view = this
    presenter.run {
      // Enroll starts only when the presenter holds no subscriptions, so reaching onCreate while
      // one is still held does not start a second enroll.
      if (disposables.size() == 0) {
        disposables.add(enroll())
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // 878 is the request code used in onCompleted; -1 equals RESULT_OK, so the relay gets true
    // only when provisioning succeeded.
    if (requestCode == 878) {
      presenter.eligibilityRelay.accept(resultCode == -1)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when(item.itemId) {
      R.id.action_wifi_connect_anti_fraud -> {
        // On API 29 and above this opens the Wi-Fi settings panel, otherwise the full Wi-Fi
        // settings screen.
        val intent = Intent(if (BuildVersion.isAtLeastApi29()) "android.settings.panel.action.WIFI" else "android.settings.WIFI_SETTINGS")
        startActivity(intent)
        true
      }
      R.id.action_cancel_enroll_anti_fraud -> {
        showCancelDialog()
        true
      }
      else -> false
    }
  }

  /**
   * Yes runs ConfirmCancelListener, which wipes the registration; No goes to the dismiss listener.
   */
  fun showCancelDialog() {
    val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAppTheme_AlertDialog)
        .run {
          setTitle(R.string.cancel_enroll_dialog_title)
          setMessage(R.string.cancel_anti_fraud_enroll_dialog_message)
          setPositiveButton(R.string.yes,
              ConfirmCancelListener(this@AntiFraudEnrollActivity))
          setNegativeButton(R.string.no, AntiFraudDismissDialogClickListener())
          StyledAlertDialog(this)
        }
    builder.show()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Detaching the view makes later presenter callbacks skip this destroyed activity, and
    // clearing disposables stops running work.
    presenter.run {
      view = null
      disposables.apply {
        clear()
      }
    }
  }

  override fun onBackPressed() {
    // Back never leaves directly; it always asks through the cancel dialog.
    runOnUiThread { showCancelDialog() }
  }

  override fun hideProgress() {
    // Posted to the UI thread so presenter callbacks from any thread can touch the views.
    runOnUiThread(RetryStateRunnable(this))
  }

  override fun showError(error: String) {
    runOnUiThread(ErrorMessageRunnable(this, error))
  }

  override fun onCompleted() {
    // The result comes back in onActivityResult under request code 878.
    startActivityForResult(afwIntentCreator.createProvisioningIntent(), 878)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_anti_fraud_enroll, menu)
    return true
  }

  override fun finish() {
    // Any exception from stopLockTask is swallowed, so finish still sets the result and closes.
    try {
      stopLockTask()
      Unit
    } catch (e: Exception) {
    }
    setResult(-1)
    super.finish()
  }
}
