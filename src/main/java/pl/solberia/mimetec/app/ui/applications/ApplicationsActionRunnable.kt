/*
 * Runs one of three unrelated jobs, chosen by the integer kind, after casting its two untyped
 * arguments to the types that job needs. Kind 0 turns application records into view DTOs and
 * pushes the list to the view model's relay. Kind 1 copies connectivity settings and whitelists
 * into Realm model objects and saves them in one transaction. Any other kind checks profile names
 * through a files command. The kind and the argument types must match at construction, or the
 * casts throw ClassCastException when run is called.
 */
package pl.solberia.mimetec.app.ui.applications

import app.dto2.ApplicationRecord
import app.dto2.StoreApplicationDto
import io.reactivex.rxjava3.functions.Action
import io.realm.RealmList
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAdd as FilesProfileAddCommand
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import app.connectivity.model.CountryCodes
import app.connectivity.model.OperatorEntry
import app.connectivity.model.PhoneNumber
import app.connectivity.model.PrefixValue
import app.connectivity.model.SaveConfigTransaction
import app.connectivity.model.WhitelistConfig
import app.connectivity.model.Whitelists
import app.connectivity.model.WhitelistRepository as WifiRepositoryHolder
import app.connectivity.model.FeatureFlags as WifiRules
import app.connectivity4.ConnectivityData

/**
 * Action that runs one of several tasks, chosen by [kind], on the two given arguments.
 */
class ApplicationsActionRunnable(
        val kind: Int,
        val arg0: Any?,
        val arg1: Any?
    ) : Action {
        override fun run() {
            // Kinds 0 and 1 have their own branches, and every other value falls into the else
            // branch, so kind 7, for example, runs the profile name check.
            when (kind) {
                0 -> run {
                    val ap = arg0 as ApplicationsViewModel
                    @Suppress("UNCHECKED_CAST")
                    val apps = arg1 as List<ApplicationRecord>
                    ap.appsRelay.accept(apps.map {
                    // A null name becomes an empty string, and fromFile is true for every record
                    // that is not a StoreApplicationDto. The download progress is taken from the
                    // pendingState entry with the same package name, and it stays null when no
                    // such entry is pending.
                    ApplicationViewDto(it.name ?: "", it.packageName, it.status,
                            it !is StoreApplicationDto, it.displayName,
                            it.version?.let { version -> "https://${ap.serverConfig.address.substringBefore(":")}$version${ap.serverConfig.address.substringAfter(":", "")}" },
                    ap.pendingState.value.find { pack -> it.packageName == pack.packageName }?.downloadProgress
                    )
                    })
                }
                1 -> run {
                    val ap = arg0 as WifiRepositoryHolder
                    val data = arg1 as ConnectivityData
                    // Each allow and use flag is copied one to one from the received
                    // configuration, with no defaults or transformation.
                    val wifiRules = WifiRules(
                            allowMobileData = data.configuration.allowMobileData,
                            useMobileDataRules = data.configuration.useMobileDataRules,
                            allowIncomingCalls = data.configuration.allowIncomingCalls,
                            useIncomingCallsRules = data.configuration.useIncomingCallsRules,
                            allowOutgoingCalls = data.configuration.allowOutgoingCalls,
                            useOutgoingCallsRules = data.configuration.useOutgoingCallsRules,
                            allowIncomingMms = data.configuration.allowIncomingMms,
                            useIncomingMmsRules = data.configuration.useIncomingMmsRules,
                            allowIncomingSms = data.configuration.allowIncomingSms,
                            useIncomingSmsRules = data.configuration.useIncomingSmsRules,
                            allowOutgoingMms = data.configuration.allowOutgoingMms,
                            useOutgoingMmsRules = data.configuration.useOutgoingMmsRules,
                            allowOutgoingSms = data.configuration.allowOutgoingSms,
                            useOutgoingSmsRules = data.configuration.useOutgoingSmsRules
                    )

                    // Three RealmLists are built: operators, countries and phone numbers. Each
                    // operator keeps its MCC and has its MNCs wrapped as PrefixValue, and a null
                    // MNC list stays null. The spread operator is needed because these RealmList
                    // constructors take varargs.
                    @Suppress("HasPlatformType")
                    val whitelists = data.rules.let { rules ->
                    Whitelists(
                            RealmList(
                                    *rules.operatorsWhitelist.map { opw ->
                                OperatorEntry(opw.mcc, opw.mncWhitelist?.let { mncs ->
                                    RealmList(*mncs.map { mnc -> PrefixValue(mnc) }.toTypedArray())
                                })
                                }.toTypedArray()
                            ),
                            RealmList(
                                    *rules.countryCodesWhitelist.map { ccw -> CountryCodes(ccw.countryIso, RealmList(*ccw.codes.toTypedArray())) }.toTypedArray()
                            ),
                            RealmList(
                                    *rules.phonesWhitelist.map { phw -> PhoneNumber(phw) }.toTypedArray()
                            )
                    )
                    }
                    // use closes the Realm instance after the transaction even if it throws, and
                    // executeTransaction either commits the whole save or cancels it on an
                    // exception.
                    ap.api.realm.use {
                        it.executeTransaction(SaveConfigTransaction(WhitelistConfig(wifiRules,
                                whitelists)))
                    }
                }
                else -> run {
                    val cmd = arg0 as FilesProfileAddCommand
                    val spec = arg1 as FilesProfileAddData
                    // The check uses the command's own specification against the given data, and
                    // any exception it throws fails this action.
                    cmd.specification.validateUniqueNames(spec)
                }
            }
        }
    }
