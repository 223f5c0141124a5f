/*
 * Fixed-message exception refusing to disable an app on the application rules whitelist.
 */
package pl.solberia.mimetec.domain.exception

class DisableAppWhitelistException : Exception("Cannot disable app. App is on application rules whitelist.")
