/*
 * Design-time previews of InProgressDialog, one for each message it is shown with here: clearing
 * data and reconnecting.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import pl.solberia.mimetec.R

@Preview(name = "Deactivate in progress Dialog")
@Composable
private fun DeactivationInProgressPreview() {
    // An empty onDismiss is enough, since the dialog turns off back-press and outside-tap
    // dismissal.
    InProgressDialog(
        text = stringResource(id = R.string.loading_message_clear_data),
        onDismiss = {}
    )
}

@Preview(name = "Reconnecting Dialog")
@Composable
private fun ReconnectingDialogPreview() {
    InProgressDialog(
        text = stringResource(id = R.string.reconnecting),
        onDismiss = {}
    )
}
