package app.util

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import signature.SignatureData
import signature.SignatureGenerator

/**
 * The signature of the automatic enrolment's acknowledgement, which WifiStateControllerFactory's kind 0 builds: an
 * HMAC-SHA512 of the serial number followed by the first SIM slot's IMEI (empty without one), keyed by the data's
 * token, in lower-case hexadecimal.
 */
class HmacSha512Signer : SignatureGenerator {

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class, InvalidKeyException::class)
    override fun sign(signatureData: SignatureData): String {
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(signatureData.token.toByteArray(Charsets.UTF_8), "HmacSHA512"))
        val hash = mac.doFinal((signatureData.serialNumber + signatureData.simSlotValue).toByteArray(Charsets.UTF_8))
        return hash.joinToString("") { "%02x".format(it) }
    }
}
