package pl.solberia.mimetec.app.ui.info.termsofuse.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.solberia.mimetec.app.ui.info.termsofuse.UiState

object TermsOfUsePreview {

    @Composable
    fun PreviewSampleList() {
        MaterialTheme {
            Surface(modifier = Modifier.fillMaxSize()) {
                // Empty state and a no-op callback: the preview shows an empty list, and taps do
                // nothing.
                TermsOfUseContentScreen(
                    data = UiState().termsOfUseList,
                    onTermsOfUseUrlClick = {},
                )
            }
        }
    }
}
