package pl.solberia.mimetec.domain.pelletia

/**
 * What sending the lost mode status needs: the stored status (repo) and the server api that takes it (sender).
 */
class PelleTiaReportDependencies(
    val repo: PelleTiaStatusSource,
    val sender: PelleTiaStatusApi
)
