/*
 * Carries a user's first and last name, email and azureId, all nullable.
 */
package app.userinfo

data class UserInfoDto(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val azureId: String?,
)
