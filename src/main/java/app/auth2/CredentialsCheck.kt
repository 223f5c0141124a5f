package app.auth2

/**
 * Tells whether stored credentials are complete enough to sign in with: a bearer, a server address
 * and a registration type, none of them empty.
 */
object CredentialsCheck {
    fun isComplete(credentials: CredentialsDto): Boolean =
        credentials.bearer.isNotEmpty() && credentials.serverAddress.isNotEmpty() &&
            credentials.registrationType.isNotEmpty()
}
