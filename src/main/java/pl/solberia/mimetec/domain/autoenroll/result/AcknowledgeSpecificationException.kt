/*
 * Signals that an acknowledge specification failed, with no message or cause attached.
 */
package pl.solberia.mimetec.domain.autoenroll.result

class AcknowledgeSpecificationException : Exception()
