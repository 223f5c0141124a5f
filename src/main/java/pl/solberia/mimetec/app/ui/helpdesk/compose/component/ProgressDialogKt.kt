/*
 * Draws a modal progress dialog: a card holding a spinner beside a message, which the user cannot
 * close by back press or by tapping outside. The caller controls visibility and must stop
 * composing it when the work ends. onDismiss is only handed to the window's dismiss request,
 * wrapped once for each onDismiss value.
 */
package pl.solberia.mimetec.app.ui.helpdesk.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pl.solberia.mimetec.app.ui.compose.theme.Dimens

@Composable
fun InProgressDialog(
    onDismiss: () -> Unit,
    text: String
) {

    // Remembered so the same lambda reaches Dialog on every recomposition until onDismiss changes.
    val onAutoDismiss = remember(onDismiss) {
        {
            onDismiss()
        }
    }

    Dialog(
        onDismissRequest = onAutoDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.LargePadding),
            shape = RoundedCornerShape(Dimens.CornerRadius)
        ) {
            Row(
                modifier = Modifier.padding(Dimens.LargePadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator()
                // Square gap the size of the large padding, separating spinner and text
                // horizontally.
                Spacer(Modifier.size(Dimens.LargePadding))
                Text(text = text, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
