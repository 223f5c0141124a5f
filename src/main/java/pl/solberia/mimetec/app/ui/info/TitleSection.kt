/*
 * Info section whose type is always TITLE, so callers supply only text.
 */
package pl.solberia.mimetec.app.ui.info

internal data class TitleSection(
    override val text: InfoText
) : InfoSection(text = text, type = Type.TITLE)
