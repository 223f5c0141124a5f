/*
 * Observable base for list items, holding a label, selected flag, path, title and a position that
 * defaults to -1.
 */
package pl.solberia.mimetec.data.files

import androidx.databinding.BaseObservable

abstract class BaseItem constructor(
    label: String = "",
    selected: Boolean = false,
    path: String = "",
    title: String = "",
    position: Int = -1
) : BaseObservable() {
    open val position = position
    open val label = label
    open val path = path
    val selected: Boolean = selected
    open val title: String = title
}
