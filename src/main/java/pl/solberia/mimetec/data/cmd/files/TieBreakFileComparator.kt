/*
 * Wraps PrimaryFileComparator and, only when it reports a tie, falls back to comparing titles.
 */
package pl.solberia.mimetec.data.cmd.files

import pl.solberia.mimetec.data.files.BaseItem

class TieBreakFileComparator<T>(private val primary: PrimaryFileComparator<T>) : Comparator<BaseItem> {
    override fun compare(o1: BaseItem, o2: BaseItem): Int {
        val primaryDiff = primary.compare(o1, o2)

        return if (primaryDiff == 0) {
            // Arguments are swapped so titles sort descending, e.g. "B" before "A".
            compareValues(o2.title, o1.title)
        } else {
            primaryDiff
        }
    }
}
