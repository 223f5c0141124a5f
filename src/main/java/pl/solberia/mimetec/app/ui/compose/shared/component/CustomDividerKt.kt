package pl.solberia.mimetec.app.ui.compose.shared.component

import androidx.compose.material3.DividerKt as o1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import pl.solberia.mimetec.app.ui.compose.theme.ThemeColors

@Composable
fun CustomDivider() {
    // The colour comes from ThemeColors.dividerColor, so all dividers follow that single theme
    // value.
    o1_2.a(0.0F, 384, 3, ThemeColors.dividerColor, currentComposer, null)
}
