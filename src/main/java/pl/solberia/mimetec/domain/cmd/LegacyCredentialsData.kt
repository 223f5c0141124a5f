/*
 * Holds user and organisation contact fields, all nullable, plus a required reaction setting for
 * HTTP unauthorized responses.
 */
package pl.solberia.mimetec.domain.cmd

import pl.solberia.mimetec.domain.settings.HttpUnauthorizedReaction

@Deprecated("Remove along with info.data cmd")
data class LegacyCredentialsData(
    val userName: String?,
    val userMail: String?,
    val userLogin: String?,
    val orgName: String?,
    val orgAddress: String?,
    val orgCity: String?,
    val orgPhone: String?,
    val orgServer: String?,
    val orgEmail: String?,
    val httpUnauthorizedReaction: HttpUnauthorizedReaction,
)
