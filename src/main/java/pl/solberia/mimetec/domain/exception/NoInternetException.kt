/*
 * Fixed-message exception for a missing internet connection, carrying no cause.
 */
package pl.solberia.mimetec.domain.exception

class NoInternetException : Exception("No Internet connection")
