/*
 * Failure reasons a download can report: connectivity and network-type limits, unset download
 * type, storage, parsing, path and directory problems.
 */
package pl.solberia.mimetec.domain.files

enum class DownloadError {
    ERROR_NO_INTERNET,
    ERROR_ONLY_CELLULAR_ALLOWED,
    ERROR_ONLY_WIFI_ALLOWED,
    ERROR_DOWNLOAD_TYPE_UNSPECIFIED,
    ERROR_NO_DISC_SPACE,
    ERROR_PARSING_FILE,
    ERROR_FILE_PATH_TOO_LONG,
    ERROR_INTERNAL,
    ERROR_FILE_ALREADY_EXIST,
    ERROR_WRONG_DIRECTORY_NAME
}
