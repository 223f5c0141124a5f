/*
 * Successful bearer-add outcome, which carries an alias besides the certificate and bearer
 * identifiers.
 */
package certificates.dto

data class BearerAddedSuccessfully(
    override val certificateUUID: String,
    override val bearerUUID: String,
    val alias: String
) : BearerAddResult(certificateUUID, bearerUUID)
