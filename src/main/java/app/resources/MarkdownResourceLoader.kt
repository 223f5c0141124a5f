/*
 * Reads a raw resource as text lines and turns each line, in order, into one tagged element
 * (header, ordered item, bullet item or plain text), then strips the header and bullet markers
 * from the stored text.
 */
package app.resources

import android.content.Context
import app.markdown.MarkdownElement
import app.markdown.MarkdownPrefixes
import pl.solberia.mimetec.domain.markdown.MarkdownTag

class MarkdownResourceLoader(val context: Context, val parser: MarkdownPrefixes) {
    fun loadMarkdownResource(resId: Int): ArrayList<MarkdownElement> {
        val inputStream = context.resources.openRawResource(resId)
        // use closes the stream even if reading fails; an empty resource gives an empty list.
        val lines = inputStream.bufferedReader().use { it.readLines() }
        return parseMarkdown(lines)
    }

    private fun parseMarkdown(lines: List<String>): ArrayList<MarkdownElement> {
        var elements = ArrayList<MarkdownElement>()

        Regex("^\\s*\\d+\\.\\s").let {     //this decided if is sequence list
            for (line in lines) {
                when {
                    // Branches are tried in order and the first match wins: a header-prefixed line
                    // stays a header even if it also matches the ordered pattern, and an ordered
                    // match beats the bullet prefix.
                    line.startsWith(parser.headerPrefix) -> elements.add(
                        MarkdownElement(
                            MarkdownTag.HEADER,
                            line
                        )
                    )

                    // The pattern is anchored at the line start (after optional indentation), so
                    // only lines that begin with digits, a dot and whitespace are ordered items.
                    it.containsMatchIn(line) -> elements.add(
                        MarkdownElement(
                            MarkdownTag.ORDER_LIST_ELEMENT,
                            line
                        )
                    )

                    line.startsWith(parser.bulletPrefix) -> elements.add(
                        MarkdownElement(
                            MarkdownTag.BULLET_LIST_ELEMENT,
                            line
                        )
                    )

                    else -> elements.add(MarkdownElement(MarkdownTag.DEFAULT, line))
                }
            }
        }

        // Strips fixed markers, not the parser's prefixes: "# Intro" becomes "Intro" and "    -
        // item" becomes " item", keeping the space; text lacking the marker is left unchanged.
        elements = elements.map { element ->
            val updatedValue = when (element.type) {
                MarkdownTag.HEADER -> element.value.removePrefix("# ")
                MarkdownTag.BULLET_LIST_ELEMENT -> element.value.removePrefix("    -")
                // This when has no else, so every MarkdownTag value must be listed here.
                MarkdownTag.ORDER_LIST_ELEMENT, MarkdownTag.DEFAULT -> element.value
            }
            MarkdownElement(element.type, updatedValue)
        }.toCollection(ArrayList())


        return elements
    }
}
