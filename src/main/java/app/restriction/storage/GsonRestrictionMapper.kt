/*
 * Converts between a JSON string and AppRestrictionResultData through Gson DTOs, whose device and
 * container halves each hold enabled and disabled lists. In both directions empty lists become
 * null, and a half whose two lists are both null is dropped, so empty and absent data read the
 * same. Only on reading is an entry listed as both enabled and disabled kept just in enabled.
 */
package app.restriction.storage

import pl.solberia.mimetec.data.application.restriction.GsonRestrictionResultData
import pl.solberia.mimetec.data.application.restriction.GsonSpecificResultData
import pl.solberia.mimetec.domain.application.restriction.add.RegistrationMapper
import app.restrictions2.AppRestrictionResultData
import app.restrictions2.SpecificResultData
import com.google.gson.Gson

/**
 * Basic implementation of [RegistrationMapper] by using Gson
 * */
class GsonRestrictionMapper(private val gson: Gson) : RegistrationMapper {
    /**
     * A null from Gson yields null; otherwise both halves are mapped, and the result is still
     * built when both halves end up null.
     */
    override fun toRegistration(serializedResult: String): AppRestrictionResultData? {
        val dtoGson = this.gson.fromJson<GsonRestrictionResultData>(
            serializedResult,
            GsonRestrictionResultData::class.java
        )
        dtoGson?.let {
            val deviceData = toSpecificRestriction(it.device)
            val containerData = toSpecificRestriction(it.container)
            return AppRestrictionResultData(
                deviceData = deviceData?.takeIf { it.isEmpty().not() },
                containerData = containerData?.takeIf { it.isEmpty().not() }
            )
        }
        return null
    }

    /**
     * Applies the same empty-list pruning to each half before serializing, but does not remove
     * entries that appear in both lists.
     */
    override fun toProfileId(result: AppRestrictionResultData): String {
        val fromAppResultData = GsonRestrictionResultData(
            toGsonSpecificResult(result.deviceData),
            toGsonSpecificResult(result.containerData),
        )

        return gson.toJson(fromAppResultData)
    }

    private companion object {
        fun toSpecificRestriction(data: GsonSpecificResultData?): SpecificResultData? {
            data?.let { specificResult ->
                val enabled = specificResult.enabled?.takeIf { it.isNotEmpty() }
                // Enabled wins over disabled: enabled [a] with disabled [a, b] gives disabled [b];
                // enabled [a] with disabled [a] leaves disabled empty, so it becomes null.
                val disabled = specificResult.disabled?.takeIf { it.isNotEmpty() }?.let {
                    it.toMutableList()
                        .apply { enabled?.toSet()?.let { this.removeAll(it) } }
                        .toList()
                }
                // The takeIf returns null when both lists are null, so a half with nothing left
                // disappears.
                return SpecificResultData(
                    enabled = enabled?.takeIf { it.isNotEmpty() },
                    disabled = disabled?.takeIf { it.isNotEmpty() }
                ).takeIf {
                    (it.disabled.isNullOrEmpty().not()) ||
                            (it.enabled.isNullOrEmpty().not())
                }
            }
            return null
        }

        /**
         * Writing-side twin of toSpecificRestriction, with no overlap removal.
         */
        fun toGsonSpecificResult(specific: SpecificResultData?): GsonSpecificResultData? =
            specific?.let { result ->
                GsonSpecificResultData(
                    enabled = result.enabled?.takeIf { it.isNotEmpty() },
                    disabled = result.disabled?.takeIf { it.isNotEmpty() }
                ).takeIf {
                    it.disabled.isNullOrEmpty().not() || it.enabled.isNullOrEmpty().not()
                }
            }
    }
}
