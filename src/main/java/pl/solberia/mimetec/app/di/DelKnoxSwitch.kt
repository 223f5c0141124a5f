/*
 * Serves two object kinds from one javax.inject.Provider class, chosen by id when get() runs: id 0
 * gives a DelKnox, and any other id gives an ActionProcessor.
 */
package pl.solberia.mimetec.app.di

import app.action.ActionHandlerFactory
import app.action.ActionProcessor
import app.action.GeofencingRepository
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.restriction.ListRestrictionResolver
import pl.solberia.mimetec.domain.application.restriction.del.knox.DelKnox

class DelKnoxSwitch(val source: Any, val firstProvider: javax.inject.Provider<*>, val secondProvider: javax.inject.Provider<*>, val id: Int) : javax.inject.Provider<Any> {

    /**
     * Each branch casts what firstProvider and secondProvider return, and a value of another type
     * throws ClassCastException. Ids such as 5 or -1 alike land in the ActionProcessor branch.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val applicationsPort = firstProvider.get() as ApplicationManager
            val helper = secondProvider.get() as ListRestrictionResolver
            DelKnox(applicationsPort, helper)
        }
        else -> {
            val repo = firstProvider.get() as GeofencingRepository
            val factory = secondProvider.get() as ActionHandlerFactory
            ActionProcessor(repo, factory)
        }
    }
}
