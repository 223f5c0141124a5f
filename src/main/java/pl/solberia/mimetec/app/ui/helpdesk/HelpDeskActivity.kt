/*
 * Hosts the help desk screen in Compose: after injection it builds a themed scaffold with a
 * back-enabled app bar and gives the screen the view model plus three callbacks. Those callbacks
 * are how the screen reaches platform actions: ending the app, dialing a number and opening an
 * email chooser.
 */
package pl.solberia.mimetec.app.ui.helpdesk

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.system.exitProcess
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.shared.component.AppBar
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme as AppTheme
import pl.solberia.mimetec.app.ui.helpdesk.compose.HelpDeskScreen

class HelpDeskActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * injection runs.
     */
    private val viewModel: HelpdeskViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is already set when anything
        // requests the view model.
        AndroidInjection.inject(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Scaffold(topBar = {
                    AppBar(
                        onBackPressed = { onBackPressed() },
                        title = stringResource(id = R.string.help_desk_title)
                    )
                }) { padding ->
                    Surface(modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)) {
                        HelpDeskScreen(
                            viewModel, ::closeApp, ::phoneCall, ::sendEmail
                        )
                    }
                }

            }
        }
    }


    private fun closeApp() {

        finishAndRemoveTask()
        // Removes the task first, then kills the process with a nonzero exit status.
        exitProcess(1)
    }

    private fun phoneCall(phoneNumber: String) {
        // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE permission;
        // without it startActivity throws SecurityException.
        val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
        startActivity(callIntent)
    }

    private fun sendEmail(emailAddress: String) {
        val selectorIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null))
        // SENDTO with a mailto URI limits the chooser to apps that handle email.
        val emailIntent = Intent.createChooser(selectorIntent, getString(R.string.send_email))
        startActivity(emailIntent)
    }
}
