/*
 * Holds only the applications repository, so it passes as one value.
 */
package applications

import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

class ApplicationsQuery(
    val repository: ApplicationsRepository
)
