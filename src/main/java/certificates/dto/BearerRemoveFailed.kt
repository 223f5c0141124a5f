/*
 * Failed bearer-remove outcome, which keeps the Throwable behind the failure.
 */
package certificates.dto

data class BearerRemoveFailed(
    override val certificateUUID: String,
    override val bearerUUID: String,
    val error: Throwable,
) : BearerRemoveResult(certificateUUID, bearerUUID)
