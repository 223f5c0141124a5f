/*
 * Returns the stored mock-location status from the MTP status DAO as a callable source.
 */
package pl.solberia.mimetec.domain.location

import java.util.concurrent.Callable

class CurrentLocationCallable(
        val owner: CheckMtpMockLocation
) : Callable<Any?> {
    override fun call(): Any? {
        return owner.databasePort.mtpStatusDao().getMockLocationStatus()
    }
}
