/*
 * Returns provider7's WifiProfileDeleteCommand unchanged when $id is 0. For any other id, it
 * builds an IncomingMmsApplier around the KnoxFacade that provider7 supplies.
 */
package pl.solberia.mimetec.app.di

import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.wifi.WifiProfileDeleteCommand
import mms.IncomingMmsApplier
import javax.inject.Provider

class WifiKnoxFactory(
    val `module`: Any,
    val provider7: Provider<*>,
    val `$id`: Int,
) : Provider<Any> {
    public override fun `get`(): Any {
        // Only 0 selects the pass-through. Any other value casts provider7's result to KnoxFacade
        // instead.
        when (`$id`) {
            0 -> {
                val
                  `t`: WifiProfileDeleteCommand = provider7.get() as WifiProfileDeleteCommand

                return t
            }
            else -> {
                val `t`: KnoxFacade = provider7.get() as KnoxFacade
                return IncomingMmsApplier(t)
            }
        }
    }
}
