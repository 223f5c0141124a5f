/*
 * Shows a message in an alert with one OK button and no dismiss button; both the button and any
 * dismiss request call onDismiss.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import pl.solberia.mimetec.R

@Composable
fun DeactivateFailedDialog(
    onDismiss: () -> Unit,
    text: String
) {

    // Kept across recompositions until onDismiss changes; it serves only the dismiss request,
    // while the button takes onDismiss directly.
    val onClick = remember(onDismiss) {
        {
            onDismiss()
        }
    }

    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = {
            Button(onDismiss) {
                Text(text = stringResource(id = R.string.action_ok))
            }
        },
        dismissButton = null,
        text = {
            Text(text = text)
        }
    )
}
