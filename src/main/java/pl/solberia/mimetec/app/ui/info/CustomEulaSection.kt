/*
 * Info section holding a custom EULA from settings, typed DEFAULT_EXTENDABLE.
 */
package pl.solberia.mimetec.app.ui.info

data class CustomEulaSection(override val text: InfoText) : InfoSection(text, Type.DEFAULT_EXTENDABLE) {
    override fun toString(): String = "InfoSectionCustomEulaDto(text=$text)"
}
