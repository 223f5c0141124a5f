/*
 * Finds the first stored LinkRecord whose action type equals the given ActionType and detaches it
 * from Realm. It then converts that record into an MtpProfileConfigurationElement that pairs
 * action data with reaction data. The Realm is open only around the query. When no record matches,
 * call returns null, and ActionTypeToMaybeFunction turns that into an empty Maybe.
 */
package pl.solberia.mimetec.core.database.domain.migration

import java.util.concurrent.Callable
import migration.LinkRecord
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ReactionType
import profile.ActionData
import profile.MtpProfileConfigurationElement
import profile.NetworkConfigData
import profile.ReactionData
import app.realm.getRealmOrThrow

class LoadActionReactionCallable(private val migration: DatabaseContentMigration4, private val actionType: ActionType) : Callable<MtpProfileConfigurationElement?> {
        /**
         * Names go through fromRawName on ActionType and ReactionType, while aliases, value and
         * type pass through unchanged. A missing entries list stays null, and each entry's tags
         * are copied into a new list.
         */
        override fun call(): MtpProfileConfigurationElement? {
            // findFirst gives null when nothing matches, so the elvis return skips mapping. The
            // copy has to be made before use closes the Realm, because managed objects can't be
            // read after closing.
            val record = getRealmOrThrow().use { realm ->
                realm.where(LinkRecord::class.java).apply {
                    // Compares against the raw name, so the stored field must hold rawName's
                    // form.
                    equalTo("action.type", actionType.rawName)
                }.findFirst()?.let(realm::copyFromRealm)
            } ?: return null
            // named, its name, each entry's title and tags, and target are required
            // here. Any null among them throws NullPointerException.
            return migration.mapper.let { mapper ->
                MtpProfileConfigurationElement(
                    ActionData(
                        record.named!!.name!!.let(ActionType.Companion::fromRawName),
                        record.named!!.aliases,
                        record.named!!.entries
                            ?.map { record ->
                                NetworkConfigData(record.title!!, record.tags!!.map { it })
                            }
                    ),
                    record.target!!.let { t ->
                        ReactionData(
                            t.name!!.let(ReactionType.Companion::fromRawName),
                            t.value, t.type
                        )
                    }
                )
            }
        }
    }
