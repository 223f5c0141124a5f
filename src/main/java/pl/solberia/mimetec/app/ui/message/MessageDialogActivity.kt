/*
 * Shows the view model's current message as a Compose dialog and derives how many seconds must
 * pass before it can be accepted. onCreate injects the factory, tries to enter lock task mode,
 * then collects the view model's state with lifecycle awareness. Each state with dialog data
 * recomposes the dialog, and accepting calls back into the view model, which advances the state.
 */
package pl.solberia.mimetec.app.ui.message

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.android.AndroidInjection
import javax.inject.Inject
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme as AppTheme
import pl.solberia.mimetec.app.ui.message.compose.MessageDialog

/**
 * Activity displays the current message in a dialog which the user has to accept.
 */
class MessageDialogActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MessageDialogViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModelFactory, which the viewModels factoryProducer reads when viewModel is
        // first accessed inside setContent.
        AndroidInjection.inject(this)
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        /**
         * Add [MessageDialogActivity] task in the lock task mode.
         */
        runCatching { startLockTask() }

        setContent {
            AppTheme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                // A local copy lets the compiler smart-cast data, which it cannot do on the
                // delegated state property.
                val dialogState = state
                // Without data or dialogData nothing is drawn, leaving the activity with no
                // visible content.
                if (dialogState.data?.dialogData != null) {
                    // Accepting removes the shown message and refreshes, so the next emission
                    // carries the next message or none.
                    val onAccept: () -> Unit = viewModel::onDialogAccepted

                    // Seconds left before the message can be accepted; never negative when counted from now.
                    val timeSeconds = if (dialogState.data.messageId != null) {
                        ((System.currentTimeMillis() + dialogState.data.dialogData.timeToReadSeconds * 1000L - System.currentTimeMillis()) / 1000)
                            .coerceAtLeast(0L)
                    } else {
                        // Without a messageId the read time is passed through unchanged and not
                        // raised to zero.
                        dialogState.data.dialogData.timeToReadSeconds.toLong()
                    }
                    MessageDialog(
                        acceptTime = timeSeconds,
                        onAccept = onAccept,
                        data = dialogState.data
                    )
                }
            }
        }
    }
}
