package pl.solberia.mimetec.app.ui.helpdesk.compose

import androidx.compose.runtime.Composable
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme

@Composable
fun HelpDeskLogoPreview() {
    // Each preview wraps its surface in MimeTecTheme so it renders with the app theme rather
    // than defaults.
    MimeTecTheme {
        surfaceBlankPreview()
    }
}

@Composable
fun HelpDeskPhonePreview() {
    MimeTecTheme {
        surfaceHelpDeskPasswordPreview()
    }
}

@Composable
fun HelpDeskEmailPreview() {
    MimeTecTheme {
        surfaceHelpDeskEmailPreview()
    }
}

@Composable
fun HelpDeskFullPreview() {
    MimeTecTheme {
        surfaceHelpDeskCredentialsPreview()
    }
}

@Composable
fun HelpDeskFullDeactivateDisallowedPreview() {
    MimeTecTheme {
        surfaceHelpDeskFullPreview()
    }
}
