/*
 * Keeps the screen pinned in lock task mode while the anti-fraud enroll screen runs for a result,
 * then reports its outcome as this activity's result and finishes. On success it also saves the
 * enroll record, leaves lock task mode, turns the native kiosk off and stops directBootRepo.
 */
package pl.solberia.mimetec.app.ui.afw.policycompliance.antifraud

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.events2.FirstEventSource
import dagger.android.AndroidInjection
import domain.rx.subscribeIgnoring
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import pl.solberia.mimetec.app.ui.enroll.antifraud.AntiFraudEnrollActivity

/**
 *  Display anti fraud enroll activity and set host result
 */
class AntiFraudPolicyComplianceActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily from the injected factory, so it must not be read before
     * AndroidInjection.inject in onCreate.
     */
    private val viewModel by viewModels<AntiFraudViewModel> { viewModelFactory }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the startActivityForResult call in onCreate. Any other code, or a
        // result other than RESULT_OK, yields RESULT_CANCELED.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            setResult(RESULT_OK, intent)

            viewModel.run {
                commandRepo.saveRecord(enrollArgs)
                // Inside run the receiver is the view model, so the label is needed to call
                // stopLockTask on the activity.
                this@AntiFraudPolicyComplianceActivity.stopLockTask()
                componentApi.setNativeKiosk(false)
                directBootRepo.stop()
            }
        }
        else {
            setResult(RESULT_CANCELED, intent)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Lock task mode starts before the enroll screen is launched, so the screen stays pinned
        // throughout enrollment.
        startLockTask()

        val disableLockTask = FirstEventSource.awaitEvent()
            .flatMapCompletable(AntiFraudCompletableMapper(viewModel))

        disableLockTask.subscribeIgnoring()

        Intent(this, AntiFraudEnrollActivity::class.java)
            .also { startActivityForResult(it, 1) }
    }

}
