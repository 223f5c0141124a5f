/*
 * BaseItem carrying only a path and a title, passed by name.
 */
package pl.solberia.mimetec.data.files

data class NavigationData(
    override val path: String,
    override val title: String
) : BaseItem(path = path, title = title)
