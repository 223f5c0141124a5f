/*
 * Info section for the personal data processing row, typed DEFAULT_EXTENDABLE.
 */
package pl.solberia.mimetec.app.ui.info

data class PersonalDataProcessingSection(override val text: InfoText) : InfoSection(text, Type.DEFAULT_EXTENDABLE) {
    override fun toString(): String = "InfoSectionPersonalDataProcessingDto(text=$text)"
}
