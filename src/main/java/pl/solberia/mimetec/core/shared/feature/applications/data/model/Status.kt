/*
 * Lists the states an application can be in: installed, not installed, downloaded, pending, in
 * progress, required or reported stages of install, update, downgrade and uninstall, plus a
 * download error and NONE.
 */
package pl.solberia.mimetec.core.shared.feature.applications.data.model

enum class Status {
    NONE,
    INSTALLED,
    INSTALL_REPORTED,
    INSTALL_IN_PROGRESS,
    DOWNLOAD_PENDING,
    UNINSTALL_PENDING,
    NOT_INSTALLED,
    DOWNLOAD_ERROR,
    UPDATE_REQUIRED,
    DOWNLOAD_IN_PROGRESS,
    UNINSTALL_REQUIRED,
    UNINSTALL_REPORTED,
    DOWNGRADE_REQUIRED,
    DOWNGRADE_REQUIRED_REPORTED,
    UPDATE_REQUIRED_REPORTED,
    DOWNLOADED,
}
