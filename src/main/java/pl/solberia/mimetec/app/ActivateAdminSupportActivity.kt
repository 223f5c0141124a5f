package pl.solberia.mimetec.app

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import pl.solberia.mimetec.R

/**
 * Asks the user to activate the app's device admin (the system's add-device-admin screen) and
 * hands that screen's result back to the caller (EnrollFragment launches this for a result).
 */
class ActivateAdminSupportActivity : AppCompatActivity() {

    /** The admin receiver to activate; set by the activity's injector. */
    lateinit var adminComponentName: ComponentName

    private val addAdminLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // After a re-creation the add-admin screen is already on its way; its result still arrives.
        if (savedInstanceState == null) {
            addAdminLauncher.launch(
                Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                    .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponentName)
                    .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.admin_info_message))
            )
        }
    }
}
