/*
 * Shows a yes/no confirmation alert for deactivation. Yes calls onConfirm, while No and any
 * dismiss request both call onDismiss, so the caller must stop composing the dialog to close it.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.solberia.mimetec.R

@Composable
fun DeactivateDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    isDeviceOwner: Boolean
) {
    // The body text depends only on isDeviceOwner: true picks the device-owner warning string and
    // false picks the general one. The title and buttons are the same either way.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onConfirm) {
                Text(text = stringResource(R.string.yes))
            }
        },
        dismissButton = {
            Button(onClick = onDismiss) {
                Text(text = stringResource(R.string.no))
            }
        },
        title = {
            Text(text = stringResource(R.string.are_you_sure))
        },
        text = {
            Text(
                text = if (isDeviceOwner) stringResource(R.string.are_you_sure_message_device_owner)
                else stringResource(R.string.are_you_sure_message)
            )
        }
    )
}
