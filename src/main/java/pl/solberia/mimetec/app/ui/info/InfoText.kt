/*
 * Title and description text carried by every info section.
 */
package pl.solberia.mimetec.app.ui.info

data class InfoText(val title: String, val description: String) {
    override fun toString(): String = "InfoSectionTextDto(title=$title, description=$description)"
}
