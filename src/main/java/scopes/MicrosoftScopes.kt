package scopes

/**
 * The Microsoft Graph permissions the work account is signed in with (MSAL scopes).
 */
object MicrosoftScopes {
    val scopes: List<String> = listOf("User.Read")
}
