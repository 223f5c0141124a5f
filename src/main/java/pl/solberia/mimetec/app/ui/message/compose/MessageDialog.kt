package pl.solberia.mimetec.app.ui.message.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay
import messages.model.MessageDto
import pl.solberia.mimetec.R

/**
 * The message the user has to accept. The accept button is enabled once acceptTime seconds have
 * passed; the dialog cannot be dismissed any other way.
 */
@Composable
fun MessageDialog(
    acceptTime: Long,
    onAccept: () -> Unit,
    data: MessageDto
) {
    var secondsLeft by remember(data.id) { mutableLongStateOf(acceptTime) }
    LaunchedEffect(data.id) {
        while (secondsLeft > 0) {
            delay(1000L)
            secondsLeft--
        }
    }
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Button(onClick = onAccept, enabled = secondsLeft <= 0) {
                Text(text = if (secondsLeft > 0) "${stringResource(R.string.ok)} ($secondsLeft)" else stringResource(R.string.ok))
            }
        },
        text = {
            Text(text = data.msg)
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
}
