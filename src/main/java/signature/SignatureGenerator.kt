package signature

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

/**
 * Implementations hash one SignatureData into a string and may throw the declared algorithm,
 * encoding or key exceptions.
 */
interface SignatureGenerator {
    /**
     * Function that generates hash based on passed params.
     *
     * @param signatureData data which will be used to generate signature.
     *
     * @return generated hash.
     */
    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class, InvalidKeyException::class)
    fun sign(signatureData: SignatureData): String
}
