/*
 * Orders BaseItem values by their selected property using compareValues.
 */
package pl.solberia.mimetec.data.cmd.files

import pl.solberia.mimetec.data.files.BaseItem

class PrimaryFileComparator<T> : Comparator<BaseItem> {
    override fun compare(o1: BaseItem, o2: BaseItem): Int {
        return compareValues(o1.selected, o2.selected)
    }
}
