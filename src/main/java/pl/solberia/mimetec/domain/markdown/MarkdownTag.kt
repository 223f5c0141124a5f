/*
 * Defines four fixed constants, a header, ordered and bullet list elements and a default, with no
 * fields or behaviour.
 */
package pl.solberia.mimetec.domain.markdown

enum class MarkdownTag {
    HEADER,
    ORDER_LIST_ELEMENT,
    BULLET_LIST_ELEMENT,
    DEFAULT
}
