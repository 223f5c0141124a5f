/*
 * Signals that an acknowledge signature could not be computed because data was missing.
 */
package pl.solberia.mimetec.domain.autoenroll.result

class AcknowledgeSignatureException : Exception(
    "Cannot calculate signature - insufficient data"
)
