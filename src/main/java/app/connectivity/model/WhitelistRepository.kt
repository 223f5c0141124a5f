/*
 * Implements ConnectivityRepository on top of a Realm source, turning the stored WhitelistConfig
 * into ConnectivityData and stored MccMnc rows into NetworkData. Each read opens a Realm through
 * api.realm, copies results out with copyFromRealm and closes the Realm via use before mapping.
 * Every write returns a Completable built from an Action, so nothing runs until it is subscribed.
 * saveCountryCodes goes through DataWriteAction, while saving and clearing connectivity data hand
 * this repository to ApplicationsActionRunnable and SwitchActionRunnable.
 */
package app.connectivity.model

import app.connectivity4.Configuration
import app.connectivity4.ConnectivityData
import app.connectivity4.ConnectivityRepository
import app.connectivity4.CountryCode
import app.connectivity4.OperatorData
import app.connectivity4.Rules
import app.command.RealmSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import app.connectivity3.NetworkData
import pl.solberia.mimetec.app.ui.applications.ApplicationsActionRunnable
import pl.solberia.mimetec.app.ui.password.SwitchActionRunnable

class WhitelistRepository(
    val api: RealmSource,
    private val mapper: WhitelistMapper
) : ConnectivityRepository {

    /**
     * Returns null when no WhitelistConfig is stored; if the first config found has a null
     * settings or whitelists, the !! accesses throw NullPointerException instead.
     */
    override fun getConnectivityData(): ConnectivityData? {
        return api.realm.use { realmInstance: io.realm.Realm ->
            var localConfig: WhitelistConfig? = null
            val query = realmInstance.where(WhitelistConfig::class.java)
            val queryResult = query.findFirst()
            if (queryResult != null) {
                // The detached copy keeps the config's fields and lists readable after use closes
                // the Realm at the end of this block.
                val copied = realmInstance.copyFromRealm(queryResult)
                localConfig = copied
            }
            localConfig
        }?.let { config: WhitelistConfig ->
            val configuration = Configuration(
                allowMobileData = config.settings!!.allowMobileData,
                useMobileDataRules = config.settings!!.useMobileDataRules,
                allowIncomingCalls = config.settings!!.allowIncomingCalls,
                useIncomingCallsRules = config.settings!!.useIncomingCallsRules,
                allowOutgoingCalls = config.settings!!.allowOutgoingCalls,
                useOutgoingCallsRules = config.settings!!.useOutgoingCallsRules,
                allowIncomingMms = config.settings!!.allowIncomingMms,
                useIncomingMmsRules = config.settings!!.useIncomingMmsRules,
                allowIncomingSms = config.settings!!.allowIncomingSms,
                useIncomingSmsRules = config.settings!!.useIncomingSmsRules,
                allowOutgoingMms = config.settings!!.allowOutgoingMms,
                useOutgoingMmsRules = config.settings!!.useOutgoingMmsRules,
                allowOutgoingSms = config.settings!!.allowOutgoingSms,
                useOutgoingSmsRules = config.settings!!.useOutgoingSmsRules
            )

            var opsList = config.whitelists!!.operatorWhitelist
            val operatorList = ArrayList<OperatorData>()
            // Each OperatorEntry becomes an OperatorData with operatorName as mcc and the prefix
            // strings as mncWhitelist, which stays null when prefixes is null.
            for (entry in opsList) {
                operatorList.add(
                    OperatorData(
                        mcc = entry.operatorName,
                        mncWhitelist = entry.prefixes?.let { pfxList -> ArrayList(pfxList.map { it.value }) })
                )
            }
            val codesCollection = config.whitelists!!.countryCodesWhitelist
            val countryCodesList = ArrayList<CountryCode>()
            // The copied codes RealmList is passed on as it is, not rebuilt.
            for (CCBlock in codesCollection) {
                countryCodesList.add(
                    CountryCode(
                        countryIso = CCBlock.country,
                        codes = CCBlock.codes
                    )
                )
            }
            val phoneSource = config.whitelists!!.phonesWhitelist
            val phoneNumberList = ArrayList<String>()
            // Phones are flattened to their value strings in stored order.
            for (ph in phoneSource) {
                phoneNumberList.add(ph.value)
            }
            val rules = Rules(
                operatorsWhitelist = operatorList,
                countryCodesWhitelist = countryCodesList, phonesWhitelist = phoneNumberList
            )
            ConnectivityData(configuration, rules)
        }

    }

    /**
     * Kind 1 is handed over with this repository and the data; an exception thrown when the action
     * runs reaches the subscriber through onError.
     */
    override fun saveConnectivityData(data: ConnectivityData): Completable {
        val action = ApplicationsActionRunnable(
            1,
            this,
            data
        )
        return Completable.fromAction(action)
    }

    override fun clearConnectivityData(): Completable {
        val action: Action = SwitchActionRunnable(
            1,
            this
        )
        return Completable.fromAction(action)
    }

    /**
     * DataWriteAction kind 0 replaces all stored MccMnc rows with this list in one transaction; an
     * empty list leaves them unchanged.
     */
    override fun saveCountryCodes(data: List<NetworkData>): Completable {
        val action = DataWriteAction(
            0,
            this,
            data
        )
        return Completable.fromAction(action)
    }

    /**
     * An empty table yields an empty list; each row keeps its mcc and mnc strings unchanged in the
     * resulting NetworkData.
     */
    override fun getOperatorList(): ArrayList<NetworkData> {
        val mccMncList = api.realm.use { realm: io.realm.Realm ->
            realm.copyFromRealm(
                realm.where(
                    MccMnc::class.java
                )
                    .findAll()
            )
        }
        return ArrayList(mccMncList.map { mcs ->
            NetworkData(
                mcc = mcs.mcc,
                mnc = mcs.mnc
            )
        })
    }

}
