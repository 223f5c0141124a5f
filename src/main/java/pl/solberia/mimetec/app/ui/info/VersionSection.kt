/*
 * Info section holding the version text and a formatted date, typed DEFAULT.
 */
package pl.solberia.mimetec.app.ui.info

data class VersionSection(override val text: InfoText) : InfoSection(text, Type.DEFAULT) {
    override fun toString(): String = "InfoSectionVersionDto(text=$text)"
}
