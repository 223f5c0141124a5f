/*
 * Holds the fixed line prefixes used for headers and for indented bullets.
 */
package app.markdown

class MarkdownPrefixes {
    val headerPrefix = "# "
    val bulletPrefix = "    -"
}
