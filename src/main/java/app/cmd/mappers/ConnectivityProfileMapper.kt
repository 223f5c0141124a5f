/*
 * Converts GSON connectivity-profile command data into ConnectivityProfileData, which pairs
 * optional connectivity settings with the profile's identity and task payload. parse builds the
 * connectivity part only when the input reports itself complete. In that case it copies the
 * permission flags into Configuration2 and the whitelists into Rules, then wraps both in
 * ConnectivityData. The profile part is always built, so an incomplete input still yields profile
 * data, with connectivity set to null.
 */
package app.cmd.mappers

import app.connectivity4.Configuration as Configuration2
import app.connectivity4.ConnectivityData
import app.connectivity4.CountryCode
import app.connectivity4.OperatorData
import app.connectivity4.Rules
import app.task.Task
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.connectivity.GsonConnectivityProfileData
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileData
import profile.model.ProfileDto
import profile.model.ProfileInfoDto

class ConnectivityProfileMapper : CmdArgumentParser<GsonConnectivityProfileData, ConnectivityProfileData> {

    override val inputType: Class<GsonConnectivityProfileData> get() {
        return GsonConnectivityProfileData::class.java
    }

    override fun parse(data: GsonConnectivityProfileData, task: Task): ConnectivityProfileData {
        // A true isComplete is taken as the guarantee that configuration and rules are both
        // present. If it is true while either is null, the !! below throws NullPointerException
        // and nothing is returned.
        val connectivityData = when {
            data.isComplete -> {
                val configuration = data.configuration!!
                // Fourteen flags are copied one to one as seven pairs, each allow flag with its
                // matching use-rules flag. The pairs cover mobile data and incoming and outgoing
                // calls, MMS and SMS.
                val configurationDto = Configuration2(
                    allowMobileData = configuration.allowMobileData,
                    useMobileDataRules = configuration.useMobileDataRules,
                    allowIncomingCalls  = configuration.allowIncomingCalls,
                    useIncomingCallsRules = configuration.useIncomingCallsRules,
                    allowOutgoingCalls = configuration.allowOutgoingCalls,
                    useOutgoingCallsRules = configuration.useOutgoingCallsRules,
                    allowIncomingMms = configuration.allowIncomingMms,
                    useIncomingMmsRules = configuration.useIncomingMmsRules,
                    allowIncomingSms = configuration.allowIncomingSms,
                    useIncomingSmsRules = configuration.useIncomingSmsRules,
                    allowOutgoingMms = configuration.allowOutgoingMms,
                    useOutgoingMmsRules = configuration.useOutgoingMmsRules,
                    allowOutgoingSms = configuration.allowOutgoingSms,
                    useOutgoingSmsRules = configuration.useOutgoingSmsRules
                )

                val rules = data.rules!!
                // Each operator entry keeps its mcc and mncWhitelist, and each country entry keeps
                // its countryIso and codes, all in input order. phonesWhitelist is passed on
                // unchanged, and an empty whitelist maps to an empty list, not null.
                val rulesDto = Rules(
                    operatorsWhitelist = rules.operatorsWhitelist.map { operator ->
                        OperatorData(
                            mcc = operator.mcc,
                            mncWhitelist = operator.mncWhitelist
                        )
                    },
                    countryCodesWhitelist = rules.countryCodesWhitelist.map { countryCode ->
                        CountryCode(
                            countryIso = countryCode.countryIso,
                            codes = countryCode.codes
                        )
                    },
                    phonesWhitelist = rules.phonesWhitelist
                )

                ConnectivityData(
                    configuration = configurationDto,
                    rules = rulesDto
                )
            }

            else -> null
        }

        // A missing name becomes an empty string, uuid is always null, and the task payload is
        // kept as the profile's payload.
        return ConnectivityProfileData(
            connectivity = connectivityData,
            profileData = ProfileDto(
                info = ProfileInfoDto(
                    id = data.id,
                    name = data.name ?: "",
                    type = ProfileType.fromValue(data.type),
                    uuid = null
                ),
                payload = task.payload,
            )
        )
    }
}
