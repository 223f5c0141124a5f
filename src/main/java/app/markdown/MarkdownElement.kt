/*
 * Pairs a markdown tag with its text value, using data-class equality.
 */
package app.markdown

import pl.solberia.mimetec.domain.markdown.MarkdownTag

data class MarkdownElement(val type: MarkdownTag, val value: String)
