package pl.solberia.mimetec.app.ui.compose.theme

/**
 * Styles of the message screens, taken from [Typography].
 */
object TextStyles {
    val date = Typography.smallStyle
    val messageTitle = Typography.materialTypography.titleSmall
}

val StatusTextStyle = Typography.labelStyle

val DescriptionTextStyle = Typography.bodyStyle
