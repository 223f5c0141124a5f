/*
 * Info section whose description is the stored server address, typed DEFAULT.
 */
package pl.solberia.mimetec.app.ui.info

data class ServerSection(override val text: InfoText) : InfoSection(text, Type.DEFAULT) {
    override fun toString(): String = "InfoSectionServerDto(text=$text)"
}
