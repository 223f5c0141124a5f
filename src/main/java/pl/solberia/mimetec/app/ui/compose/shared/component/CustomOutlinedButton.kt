/*
 * Wraps a Material 3 outlined button so callers pass only a click handler, a text label and a
 * width; the preview draws one inside the app theme.
 */
package pl.solberia.mimetec.app.ui.compose.shared.component

import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme

@Composable
fun CustomOutlinedButton(
    onClick: () -> Unit,
    text: String,
    width: Float,
){
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier.width(width.dp),
    ){
        Text(text = text)
    }
}

@Preview
@Composable
private fun OutlinedButtonPreview() {
    MimeTecTheme {
        CustomOutlinedButton(onClick = {}, text = "Droid Sans", width = 225f)
    }
}
