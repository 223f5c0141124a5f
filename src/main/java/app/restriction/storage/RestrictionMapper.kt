/*
 * Converts Gson-parsed restriction lists into the domain type and normalizes empty lists: an empty
 * blacklist or whitelist becomes null, and the whole result is null when neither list has entries.
 * Example: blacklist [] with whitelist [x] gives SpecificRestrictionData(null, [x]), and both
 * empty gives null.
 */
package app.restriction.storage

import com.google.gson.Gson
import pl.solberia.mimetec.data.application.restriction.GsonSpecificRestrictionData
import pl.solberia.mimetec.domain.application.restriction.SpecificRestrictionData

class RestrictionMapper constructor(internal val gson: Gson) {
    companion object {
        @JvmStatic
        fun toDomain(data: GsonSpecificRestrictionData?): SpecificRestrictionData? {
            return data?.let { container ->
                val blacklist = container.blacklist?.takeIf { it.isNotEmpty() }
                val whitelist = container.whitelist?.takeIf { it.isNotEmpty() }
                SpecificRestrictionData(
                        blacklist,
                        whitelist
                ).takeIf { !blacklist.isNullOrEmpty() || !whitelist.isNullOrEmpty() }
            }
        }
    }
}
