/*
 * One class serves two bindings. With caseIndex 0, get() builds a LocationProfileAdd from
 * location-profile use cases, the profile repository and the hook executor. With any other value,
 * it builds an RtcRepository from a messenger API, an action queue, a registration gateway, a
 * payload mapper, the admin API and Gson. The six untyped providers are positional, so the first
 * through sixth must line up with the constructor order of whichever branch caseIndex selects.
 */
package app.factory

import app.di.location.DownloadTracker

import app.messenger.MessengerApi
import app.repository.ProfileRepository
import app.sync5.SyncModule
import app.wifi3.ActionQueue
import com.google.gson.Gson
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.location.LocationProfileAdd
import pl.solberia.mimetec.domain.location.LocationAction
import pl.solberia.mimetec.domain.location.profile.ApplyLocationProfile
import pl.solberia.mimetec.domain.location.profile.EditLocationProfile
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import javax.inject.Provider
import rtc.RtcPayloadMapper
import rtc.RtcRepository

class LocationAidlProvider(
    private val target: Any,
    private val firstProvider: Provider<Any>,
    private val secondProvider: Provider<Any>,
    private val thirdProvider: Provider<Any>,
    private val fourthProvider: Provider<Any>,
    private val fifthProvider: Provider<Any>,
    private val sixthProvider: Provider<Any>,
    private val caseIndex: Int
) : Provider<Any> {
    // caseIndex selects which of the two bindings this shared factory builds
    override fun get(): Any {
        // For example, caseIndex 0 reads fifthProvider as an EditLocationProfile, while caseIndex
        // 1 reads the same slot as an AdminApi.
        return when (caseIndex) {
            0 -> {
                // Casting target to the branch's module type throws ClassCastException early if
                // the module does not match caseIndex.
                val module = target as DownloadTracker
                val apply = firstProvider.get() as ApplyLocationProfile
                val profileDao = secondProvider.get() as ProfileRepository
                val hookExecutor = thirdProvider.get() as HookExecutor
                val handleLocationState = fourthProvider.get() as LocationEnforcing
                val editLocationProfile = fifthProvider.get() as EditLocationProfile
                val checkLocationAccuracy = sixthProvider.get() as LocationAction
                // Each provider is called once per get(), so every LocationProfileAdd receives
                // whatever instances those providers return at that moment.
                LocationProfileAdd(
                    apply,
                    profileDao,
                    hookExecutor,
                    handleLocationState,
                    editLocationProfile,
                    checkLocationAccuracy
                )
            }
            else -> {
                // A mismatched module type fails here in the same way, before any of the six
                // providers is called.
                val module = target as SyncModule
                val aidlWrapper = firstProvider.get() as MessengerApi
                val resultSender = secondProvider.get() as ActionQueue
                val httpApi = thirdProvider.get() as RegistrationGateway
                val mapper = fourthProvider.get() as RtcPayloadMapper
                val adminApi = fifthProvider.get() as AdminApi
                val gson = sixthProvider.get() as Gson
                RtcRepository(
                    aidlWrapper,
                    resultSender,
                    httpApi,
                    mapper,
                    adminApi,
                    gson
                )
            }
        }
    }
}
