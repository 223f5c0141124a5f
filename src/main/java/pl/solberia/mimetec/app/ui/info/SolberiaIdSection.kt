/*
 * Info section holding the spaced Solberia ID, typed DEFAULT, added only when stored.
 */
package pl.solberia.mimetec.app.ui.info

data class SolberiaIdSection(override val text: InfoText) : InfoSection(text, Type.DEFAULT) {
    override fun toString(): String = "InfoSectionSolberiaIdDto(text=$text)"
}
