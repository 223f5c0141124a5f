/*
 * Payload for ConfigurationServerChange. It holds the host name and organization contact fields
 * merged into stored organization info, plus the reaction saved to registration settings.
 */
package pl.solberia.mimetec.domain.cmd.server

import pl.solberia.mimetec.domain.settings.HttpUnauthorizedReaction

data class ServerChangeData(val hostName: String,
                            val organizationPhone: String?,
                            val organizationName: String?,
                            val organizationEmail: String?,
                            val httpUnauthorizedReaction: HttpUnauthorizedReaction,
                            val dataUsagePermissionRequired: Boolean?)
