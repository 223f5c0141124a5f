package app.policy.mapping

import app.lanravel.PelleTiaRealmRecord
import app.model.AccountProfile
import app.model.LegacyCounterRecord
import app.policy.ContainerPasswordPolicyDto
import app.policy.PasswordPolicyDto
import app.policy.PelleTiaPolicyDto
import pl.solberia.mimetec.data.policy.gson.GsonPasswordPolicyData
import pl.solberia.mimetec.domain.api.PasswordQuality

/**
 * Maps the password section between the server's Gson form, PasswordPolicyDto and the stored
 * AccountProfile; the container password is stored as a LegacyCounterRecord.
 */
class PasswordPolicyMapper {

    fun AccountProfile?.toPolicyData(): PasswordPolicyDto? = this?.let {
        PasswordPolicyDto(
            age, scoreValue, levelValue, rankValue, weightValue, sizeValue, depthValue, widthValue,
            heightValue, enabledFlag, verifiedFlag, completeFlag, displayName,
            avatar?.let { pelleTia -> PelleTiaPolicyDto(pelleTia.ordinal, pelleTia.label.orEmpty(), pelleTia.details.orEmpty()) }
        )
    }

    fun GsonPasswordPolicyData?.fromGson(): PasswordPolicyDto? = this?.let { g ->
        val quality = toQualityFlags(g.type, g.forceComplexPin)
        PasswordPolicyDto(
            quality, g.length, g.numericChars, g.smallChars, g.largeChars, g.specialChars,
            g.unlockAttempts, g.savedPasswords, parseDays(quality, g.validity),
            resolveFlag(quality, g.fingerprint), resolveFlag(quality, g.iris), resolveFlag(quality, g.faceId),
            g.lockScreenMessage,
            g.pelleTia?.let { PelleTiaPolicyDto(it.attempts, it.description.orEmpty(), it.phoneNumber.orEmpty()) }
        )
    }

    fun PasswordPolicyDto?.toEntity(id: Int): AccountProfile? = this?.let {
        AccountProfile(
            id, type, length, numericChars, smallChars, largeChars, specialChars, unlockAttempts,
            savedPasswords, validityInDays, fingerprint, iris, faceId, lockScreenMessage,
            pelleTia?.let { PelleTiaRealmRecord(it.attempts, it.description, it.phoneNumber) }
        )
    }

    fun toModel(settings: ContainerPasswordPolicyDto, id: Int): LegacyCounterRecord = with(settings) {
        LegacyCounterRecord(
            id, type, length, numericChars, smallChars, largeChars, specialChars, unlockAttempts,
            savedPasswords, validity, fingerprint, iris, faceId
        )
    }

    companion object {
        /**
         * The password type's name as a PasswordQuality ordinal ("numeric" gives NUMERIC, or
         * NUMERIC_COMPLEX when a complex PIN is forced); null when no known type is given.
         */
        fun toQualityFlags(type: String?, forceComplexPin: Boolean?): Int? {
            val quality = PasswordQuality.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: return null
            return if (quality == PasswordQuality.NUMERIC && forceComplexPin == true) PasswordQuality.NUMERIC_COMPLEX.ordinal
            else quality.ordinal
        }

        /** Validity in days, only when a password type is required. */
        fun parseDays(quality: Int?, validity: String?): Int? = quality?.let { validity?.trim()?.toIntOrNull() }

        /** A biometric unlock flag, only when a password type is required. */
        fun resolveFlag(quality: Int?, flag: Boolean?): Boolean? = quality?.let { flag }
    }
}
