package pl.solberia.mimetec.app.ui.helpdesk.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import pl.solberia.mimetec.app.ui.helpdesk.ConnectionStatusViewDto
import pl.solberia.mimetec.app.ui.helpdesk.UiState

// The previews' surfaces: the help desk content with the fixed states and no-op callbacks of the
// preview lambdas in ComposableSingletons$HelpDeskScreenPreviewKt.

@Composable
private fun HelpDeskPreviewSurface(email: String?, phone: String?) {
    Surface {
        HelpDeskContent(
            UiState(email, phone, ConnectionStatusViewDto(true, "07:45"), true, false, false, false, false, null, false),
            {},
            {},
            {},
            {},
        )
    }
}

@Composable
fun surfaceBlankPreview() = HelpDeskPreviewSurface(null, null)

@Composable
fun surfaceHelpDeskPasswordPreview() = HelpDeskPreviewSurface(null, "123123123")

@Composable
fun surfaceHelpDeskEmailPreview() = HelpDeskPreviewSurface("user@mail.example", null)

@Composable
fun surfaceHelpDeskCredentialsPreview() = HelpDeskPreviewSurface("user@mail.example", "123123123")

/** The error preview's state is the same as the credentials preview's, argument for argument. */
@Composable
fun surfaceHelpDeskFullPreview() = HelpDeskPreviewSurface("user@mail.example", "123123123")
