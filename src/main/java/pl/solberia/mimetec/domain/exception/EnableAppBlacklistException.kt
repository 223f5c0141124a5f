/*
 * Fixed-message exception refusing to enable an app on the application rules blacklist.
 */
package pl.solberia.mimetec.domain.exception

class EnableAppBlacklistException : Exception("Cannot enable app. App is on application rules blacklist.")
