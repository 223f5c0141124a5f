package app.solberia.download

import pl.solberia.mimetec.domain.registration.RegistrationStorage

/**
 * Shared by SolberiaIdSupplier and SolberiaIdMapper; holds the stored-id lookup and the download
 * source.
 */
class SolberiaSyncContext(
    val downloader: DownloadSource,
    val repo: RegistrationStorage
)
