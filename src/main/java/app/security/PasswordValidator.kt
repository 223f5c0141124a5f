/*
 * Accepts a password if it equals the active policy's non-empty security password, or else a
 * ten-character value derived from a device identifier and the stored bearer.
 */
package app.security

import app.policy.PolicyDto
import app.policy5.PolicyRepository

class PasswordValidator constructor(
        private val passwordGenerator: PasswordContext,
        private val policyRepo: PolicyRepository
) {

    fun isPasswordAllowed(password: String): Boolean {
        val activePolicy: PolicyDto? = policyRepo.getActivePolicy()
        val security: String? = activePolicy?.security?.securityPassword?.takeIf { it.isNotEmpty() }
        // A missing or empty policy password is null here and never equals the non-null argument.
        if (security == password) return true

        val credentialsRepository = passwordGenerator.credentialsRepo
        val startNumber = 10

        val getCurrentNumber = credentialsRepository.getBearer()
        val generatedPassword: String? = passwordGenerator.run {
            // The identifier is the model when non-empty, otherwise the imei. A null identifier,
            // or one longer than the bearer, yields null, so the final check fails.
            val imeiValue: String? = hardwareApi.model.takeIf { it.isNotEmpty() }
                    ?: softwareApi.imei
            imeiValue?.takeIf { it.length <= getCurrentNumber.length }?.let { imei ->
                val subNumber = getCurrentNumber.substring(0, imei.length)
                val imeiBytes = imei.toByteArray(Charsets.UTF_8)
                val keyBytes = subNumber.toByteArray(Charsets.UTF_8)
                // XOR the identifier with the key prefix, repeating the key bytes
                val xored = ByteArray(imeiBytes.size)
                for (i in imeiBytes.indices) {
                    xored[i] = (imeiBytes[i].toInt() xor keyBytes[i % keyBytes.size].toInt()).toByte()
                }
                // Example: a 16-character encoding keeps its first 10 characters, while an
                // 8-character one is kept whole.
                String(xored, Charsets.UTF_8).run {
                            String(base64Api.encode(toByteArray(Charsets.UTF_8)), Charsets.UTF_8)
                        }
                        .let { base64 ->
                            if (base64.length >= startNumber) base64.substring(0, startNumber)
                            else base64
                        }
            }
        }
        return generatedPassword == password
    }
}
