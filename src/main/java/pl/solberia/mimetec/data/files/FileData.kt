package pl.solberia.mimetec.data.files

import com.bumptech.glide.integration.ktx.DownloadStatus
import pl.solberia.mimetec.domain.files.DownloadType

/**
 * Wraps a file entry with its download status; the status is changed only through
 * setDownloadStatus so every change notifies the observers.
 */
data class FileData(
    val uuid: String,
    val id: String,
    val name: String,
    override val title: String,
    override val path: String,
    val profileId: Int,
    val description: String,
    val date: Long,
    val sha1: String,
    val size: Long,
    val extension: String,
    val downloadType: DownloadType,
    private var _downloadStatus: DownloadStatus
) : BaseItem(uuid, true, path, title, profileId) {
    /**
     * Position reuses profileId, so all files of one profile share a position.
     */
    override val position: Int
        get() = profileId

    override val label: String get() {
        return uuid
    }

    val downloadStatus: DownloadStatus
        get() = _downloadStatus

    fun setDownloadStatus(value: DownloadStatus) {
        this._downloadStatus = value
        notifyPropertyChanged(0)
    }
}
