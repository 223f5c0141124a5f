package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.pelletia.PelleTiaReportDependencies
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusSource
import revocation.RevocationModule
import qualarel.RevokeIncomingSms
import qualarel.RevokeOutgoingSms
import qualarel.SmsRevocation

// The id selects which binding this provider builds.
class PelleTiaAndSmsFactory(
    private val input: Any,
    private val firstProvider: javax.inject.Provider<*>,
    private val secondProvider: javax.inject.Provider<*>,
    private val id: Int
) : javax.inject.Provider<Any> {

    /**
     * id 0 builds PelleTiaReportDependencies, and any other id builds SmsRevocation. In both
     * branches firstProvider supplies the first constructor argument and secondProvider the
     * second.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                // input is cast only to check its type; its value is not used.
                input as PelleTiaModule
                val repo = firstProvider.get() as PelleTiaStatusSource
                val sender = secondProvider.get() as PelleTiaStatusApi
                PelleTiaReportDependencies(repo, sender)
            }
            else -> {
                input as RevocationModule
                val revokeIncomingSms = firstProvider.get() as RevokeIncomingSms
                val revokeOutgoingSms = secondProvider.get() as RevokeOutgoingSms
                SmsRevocation(revokeIncomingSms, revokeOutgoingSms)
            }
        }
    }
}
