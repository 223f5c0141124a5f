/*
 * Base for password policy providers. It turns individual nullable settings into named policy
 * steps that call one password API setter each. Subclasses pick which fields to pass and supply
 * the name prefix through getDeviceType. Most builders return null for a null value, so subclasses
 * can wrap them in listOfNotNull to skip unset settings. The lock screen message and pelleTia
 * builders are the exception.
 */
package pl.solberia.mimetec.domain.policy.apply.password.provider

import app.password.PasswordPolicyApi
import app.policy.PelleTiaPolicyDto
import app.policy6.PolicyProvider
import app.policy6.PolicyStep

abstract class PasswordPolicyProvider(val api: PasswordPolicyApi) : PolicyProvider {
    /**
     * Prefix used for every step name. For example, "device" plus "PasswordLength" gives
     * "devicePasswordLength".
     */
    abstract fun getDeviceType(): String

    /**
     * The value is captured in the step's block. A null type yields no step at all, rather than a
     * step that passes null.
     */
    fun buildPasswordTypeItem(type: Int?): PolicyStep? {
        return type?.let { v ->
            PolicyStep("${getDeviceType()}PasswordType") {
                api.setPasswordType(v)
            }
        }
    }

    fun buildLengthItem(length: Int?): PolicyStep? {
        return length?.let { v ->
            PolicyStep("${getDeviceType()}PasswordLength") {
                api.setMinPasswordLength(v)
            }
        }
    }

    fun buildNumericCharsItem(numericChars: Int?): PolicyStep? {
        return numericChars?.let { v ->
            PolicyStep("${getDeviceType()}PasswordNumericChars") {
                api.setMinPasswordNumeric(v)
            }
        }
    }

    /**
     * The step names say "small" and "large" characters, but they map to the lower-case and
     * upper-case minimums of the API.
     */
    fun buildSmallCharsItem(smallChars: Int?): PolicyStep? {
        return smallChars?.let { v ->
            PolicyStep("${getDeviceType()}PasswordSmallChars") {
                api.setMinPasswordLowerCase(v)
            }
        }
    }

    fun buildLargeCharsItem(largeChars: Int?): PolicyStep? {
        return largeChars?.let { v ->
            PolicyStep("${getDeviceType()}PasswordLargeChars") {
                api.setMinPasswordUpperCase(v)
            }
        }
    }

    /**
     * Special characters map to the API's minimum symbol count.
     */
    fun buildSpecialCharsItem(specialChars: Int?): PolicyStep? {
        return specialChars?.let { v ->
            PolicyStep("${getDeviceType()}PasswordSpecialChars") {
                api.setMinPasswordSymbols(v)
            }
        }
    }

    /**
     * The unlock attempts value is passed as the maximum number of failed attempts.
     */
    fun buildUnlockAttemptsItem(unlockAttempts: Int?): PolicyStep? {
        return unlockAttempts?.let { v ->
            PolicyStep("${getDeviceType()}UnlockAttempts") {
                api.setMaxFailedAttempts(v)
            }
        }
    }

    /**
     * The saved passwords count sets the password history length.
     */
    fun buildPasswordHistoryItem(savedPasswords: Int?): PolicyStep? {
        return savedPasswords?.let { v ->
            PolicyStep("${getDeviceType()}PasswordHistory") {
                api.setPasswordHistory(v)
            }
        }
    }

    /**
     * The value is passed as expiration in days. Callers differ in which DTO field they pass here.
     */
    fun buildValidityInDaysItem(validityInDays: Int?): PolicyStep? {
        return validityInDays?.let { v ->
            PolicyStep("${getDeviceType()}PasswordValidity") {
                api.setPasswordExpirationDays(v)
            }
        }
    }

    /**
     * The three biometric builders take a nullable Boolean. A null yields no step, while false
     * yields a step that disables that unlock method.
     */
    fun buildFingerprintItem(fingerprint: Boolean?): PolicyStep? {
        return fingerprint?.let { v ->
            PolicyStep("${getDeviceType()}AllowFingerprint") {
                api.setFingerprintUnlockEnabled(v)
            }
        }
    }

    fun buildIrisItem(iris: Boolean?): PolicyStep? {
        return iris?.let { v ->
            PolicyStep("${getDeviceType()}AllowIris") {
                api.setIrisUnlockEnabled(v)
            }
        }
    }

    fun buildFaceIdItem(faceId: Boolean?): PolicyStep? {
        return faceId?.let { v ->
            PolicyStep("${getDeviceType()}AllowFaceId") {
                api.setFaceUnlockEnabled(v)
            }
        }
    }

    /**
     * Unlike the builders above, this one always returns a step, so a null message is still passed
     * to setPasswordPattern (the lock screen text).
     */
    fun buildLockScreenMessageItem(message: String?): PolicyStep {
        return PolicyStep("${getDeviceType()}LockScreenMessage") {
            api.setPasswordPattern(message)
        }
    }

    /**
     * Also always returns a step, and a null pelleTia is passed to setPelleTia as it is.
     */
    fun buildPelleTiaItem(pelleTia: PelleTiaPolicyDto?): PolicyStep {
        return PolicyStep("${getDeviceType()}PelleTia") {
            api.enablePelleTia(pelleTia)
        }
    }
}
