/*
 * Reports that adding a bearer to a certificate failed, keeping the thrown error.
 */
package certificates.dto

data class BearerAddFailed(
    override val certificateUUID: String,
    override val bearerUUID: String,
    val error: Throwable,
) : BearerAddResult(certificateUUID, bearerUUID)
