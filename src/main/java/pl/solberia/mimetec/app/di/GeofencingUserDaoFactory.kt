/*
 * Wraps one provider, and switchId picks among four products: 0 passes a ContactsReactionHandler
 * through and rejects null, 1 wraps a KeyValueStore in BackwardLicenseKeyStore, and 2 wraps a
 * RelayProvider in EventBusHolder. Any other value builds ConnectionState2, which needs two
 * inputs, so the module field serves as the second provider.
 */
package pl.solberia.mimetec.app.di

import broadcast.EventBusHolder
import dto.RelayProvider
import app.license2.BackwardLicenseKeyStore
import app.navigation.options.ConnectionState2
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.ContactsReactionHandler
import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import app.repository.KeyValueStore

/** Provides one of several dependencies, picked by [switchId]. */
class GeofencingUserDaoFactory(
  val module: Any,
  val provider: javax.inject.Provider<*>,
  val switchId: Int
) : javax.inject.Provider<Any> {

  // Connection state factory; here the module slot holds the awaiter provider.
  constructor(provider: javax.inject.Provider<*>, module: BusEventAwaiterFactory) : this(module, provider, 3)

  override fun get(): Any {
    return when (switchId) {
      0 -> provider.get() as ContactsReactionHandler?
          ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      1 -> BackwardLicenseKeyStore(provider.get() as KeyValueStore)
      2 -> EventBusHolder(provider.get() as RelayProvider)
      else -> {
        val connectionRelayHolder = provider.get() as ConnectionRelayHolder
        // This cast holds only when module is itself a Provider, as the secondary constructor
        // ensures. A primary-constructor instance with switchId 3 or more and any other module
        // object fails here with ClassCastException.
        val busEventAwaiter = (module as javax.inject.Provider<*>).get() as BusEventAwaiter
        ConnectionState2(connectionRelayHolder, busEventAwaiter)
      }
    }
  }
}
