package pl.solberia.mimetec.app.ui.dialog.antifraud

import android.os.Bundle
import app.antifraud.CleanAntiFraudClickListener
import dagger.android.AndroidInjection
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.dialog.StyledAlertDialog
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class CleanAntiFraudDialogActivity : AppCompatActivity() {

    lateinit var eventBus: PublishEventBus

    /**
     * Leaves lock task mode before finishing so the device isn't left pinned once the dialog
     * closes.
     */
    override fun finish() {
        stopLockTask()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clean_anti_fraud)
        val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.MaterialAppTheme_AlertDialog)
        // A missing intent or extra shows an empty message instead of failing.
        dialogBuilder.setMessage(intent?.getStringExtra("message extra") ?: "")
        // The dialog can't be cancelled, so OK is the only way out.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(R.string.ok, CleanAntiFraudClickListener(this))
        StyledAlertDialog(dialogBuilder).show()
    }
}
