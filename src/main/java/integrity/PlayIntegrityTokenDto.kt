/*
 * Pairs a nonce string with a token string as one value.
 */
package integrity

data class PlayIntegrityTokenDto(
        val nonce:String,
    val token:String
)
