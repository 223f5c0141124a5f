// Stands in for Icons.Filled.KeyboardArrowRight of Compose's material-icons-core
// (androidx.compose.material:material-icons-core), which the registry here does not serve: the Material
// "keyboard arrow right" chevron on a 24 x 24 viewport, built once and kept.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val Icons.Filled.KeyboardArrowRight: ImageVector
    get() {
        keyboardArrowRight?.let { return it }
        return ImageVector.Builder(
            name = "Filled.KeyboardArrowRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).path(fill = SolidColor(Color.Black)) {
            moveTo(8.59f, 16.59f)
            lineTo(13.17f, 12.0f)
            lineTo(8.59f, 7.41f)
            lineTo(10.0f, 6.0f)
            lineToRelative(6.0f, 6.0f)
            lineToRelative(-6.0f, 6.0f)
            lineToRelative(-1.41f, -1.41f)
            close()
        }.build().also { keyboardArrowRight = it }
    }

private var keyboardArrowRight: ImageVector? = null
