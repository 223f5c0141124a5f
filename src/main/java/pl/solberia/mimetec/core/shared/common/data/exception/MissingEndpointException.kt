/*
 * Plain Exception with a fixed message, created anew for each throw.
 */
package pl.solberia.mimetec.core.shared.common.data.exception

class MissingEndpointException : Exception("Endpoint missing")
