/*
 * Payload that holds only the package name the application commands act on.
 */
package pl.solberia.mimetec.domain.cmd.application

data class AppData(
    override val packageName: String
) : PackagedPayload
