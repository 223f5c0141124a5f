/*
 * Sorts message items newest first by comparing the second item's date against the first's.
 */
package pl.solberia.mimetec.app.ui.message.compose

import pl.solberia.mimetec.app.ui.message.MessageItem

class MessageDateComparator<T> : Comparator<MessageItem> {
    override fun compare(
        o1: MessageItem,
        o2: MessageItem
    ) = compareValues(o2.dto.date, o1.dto.date)
}
