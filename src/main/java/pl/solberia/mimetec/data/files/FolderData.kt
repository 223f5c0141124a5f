/*
 * Passes its fields to BaseItem, with false as the second argument.
 */
package pl.solberia.mimetec.data.files

data class FolderData(
    val uuid: String,
    val name: String,
    override val path: String,
    val profileId: Int
) : BaseItem(uuid, false, path, name, profileId)
