/*
 * Turns each action type into a deferred Maybe built on LoadActionReactionCallable, which gets the
 * same owning migration.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import profile.MtpProfileConfigurationElement

class ActionTypeToMaybeFunction(private val migration: DatabaseContentMigration4): Function<ActionType, Maybe<MtpProfileConfigurationElement?>> {
        /**
         * The Realm read runs only on subscription, and a null result from the callable completes
         * the Maybe empty instead of emitting.
         */
        override fun apply(t: ActionType): Maybe<MtpProfileConfigurationElement?> = Maybe.fromCallable(LoadActionReactionCallable(migration, t))
    }
