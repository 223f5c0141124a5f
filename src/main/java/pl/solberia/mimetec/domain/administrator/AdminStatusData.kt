/*
 * Holds the package names of apps reported as device administrators.
 */
package pl.solberia.mimetec.domain.administrator

data class AdminStatusData(
    val adminApplications: List<String>
)
