package pl.solberia.mimetec.app

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the system's usage-access screen, where the user lets the app read data usage, and closes
 * when the user comes back from it (EnrollFragment starts this at the end of the enrollment).
 */
class DataUsageSupportActivity : AppCompatActivity() {

    private val usageAccessLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the usage-access screen is already open; coming back still finishes.
        if (savedInstanceState == null) {
            usageAccessLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }
}
