/*
 * Builds one of two objects chosen by selector: a VCardProfileImporter from a Gson holder and two
 * contacts file helpers, or LocationUpdateDependencies from a location session, sync dependencies
 * and an address lookup. The providers are always read in the order A, B, C, and what each one
 * must supply depends on the branch.
 */
package pl.solberia.mimetec.app.di

import app.sync2.VCardProfileImporter
import contacts.ContactsFileHelper
import contacts.ContactsFileProvider
import contacts2.GsonHolder
import javax.inject.Provider
import kiosk.KioskModule
import location.LocationSession
import app.di.location.LocationModule
import pl.solberia.mimetec.domain.location.GetAddressFromLocation
import pl.solberia.mimetec.domain.location.LocationSyncDependencies
import pl.solberia.mimetec.domain.location.LocationUpdateDependencies

/**
 * Dispatches provider instantiation and dependency injection based on the selector index.
 */
class MappedProviderFactory(
    private val context: Any,
    private val providerA: Provider<Any>,
    private val providerB: Provider<Any>,
    private val providerC: Provider<Any>,
    private val selector: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (selector) {
            // Only the exact value 0 takes this branch; negative and larger selectors both fall
            // through to the location branch.
            0 -> {
                // Case 0: Handles KioskModule
                val kioskModule = context as KioskModule
                
                val mapper = providerA.get() as GsonHolder
                val helper = providerB.get() as ContactsFileProvider
                val downloadHelper = providerC.get() as ContactsFileHelper
                
                VCardProfileImporter(mapper, helper, downloadHelper)
            }
            else -> {
                // Default: handles LocationModule
                val locationModule = context as LocationModule
                
                // A provider of the wrong type shows up here as a ClassCastException when get()
                // runs, not when the factory is constructed.
                val session = providerA.get() as LocationSession
                val syncDeps = providerB.get() as LocationSyncDependencies
                val addressProvider = providerC.get() as GetAddressFromLocation
                
                LocationUpdateDependencies(session, syncDeps, addressProvider)
            }
        }
    }
}
