package pl.solberia.mimetec.data.files

/**
 * Every folder passes false as BaseItem's second argument.
 */
internal data class FolderData(
    override val uuid: String,
    val name: String,
    override val path: String,
    override val profileId: Int
) : BaseItem(uuid, false, path, name, profileId)
