/*
 * Info section for the personal data protection row, typed DEFAULT_EXTENDABLE.
 */
package pl.solberia.mimetec.app.ui.info

data class PersonalDataProtectionSection(override val text: InfoText) : InfoSection(text, Type.DEFAULT_EXTENDABLE) {
    override fun toString(): String = "InfoSectionPersonalDataProtectionDto(text=$text)"
}
