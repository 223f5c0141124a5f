/*
 * Signals an incorrect nonce, always with the same message and no cause.
 */
package pl.solberia.mimetec.data.playintegrity.exception

class IncorrectNonceException : Exception("Nonce is incorrect")
