/*
 * Fixed-message exception whose text reports a required activation as missing; no cause attached.
 */
package pl.solberia.mimetec.domain.exception

class KnoxNotActivatedException : Exception("Knox is not activated")
