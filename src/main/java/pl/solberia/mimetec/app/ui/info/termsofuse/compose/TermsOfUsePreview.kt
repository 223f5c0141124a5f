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
                // Empty state and no-op callbacks: the preview shows a blank title and URL, and
                // taps do nothing.
                TermsOfUse(
                    state = UiState(),
                    openUrl = {},
                    onBackPressed = {},
                )
            }
        }
    }
}
