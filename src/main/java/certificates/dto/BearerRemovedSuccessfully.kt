/*
 * Successful bearer-remove outcome, which carries only the certificate and bearer identifiers.
 */
package certificates.dto

data class BearerRemovedSuccessfully(
    override val certificateUUID: String,
    override val bearerUUID: String,
) : BearerRemoveResult(certificateUUID, bearerUUID)
