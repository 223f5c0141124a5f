/*
 * Network setting carried by each FileData for its download: Wi-Fi, cellular, all or none.
 */
package pl.solberia.mimetec.domain.files

enum class DownloadType {
    DOWNLOAD_TYPE_WIFI,
    DOWNLOAD_TYPE_CELL,
    DOWNLOAD_TYPE_ALL,
    DOWNLOAD_TYPE_NONE
}
