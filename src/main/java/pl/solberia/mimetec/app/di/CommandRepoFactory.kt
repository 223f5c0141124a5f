/*
 * Builds an EnvelopeStore when caseId is 0 and an ActionBroadcastReceiver for any other caseId,
 * from two injected providers whose expected types change with the case. Each get() pulls fresh
 * values from both providers and constructs a new object. The module is cast first, so a wrong
 * module type fails before either provider runs, and a provider that returns the wrong type fails
 * with ClassCastException at its cast.
 */
package pl.solberia.mimetec.app.di

class CommandRepoFactory (
    val module: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val caseId: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        return when (caseId) {
            0 -> {
                val g = module as com.google.android.gms.internal.measurement.EnvelopeSyncModule
                val h = firstProvider.get() as app.wifi3.LocalEventDao
                val j = secondProvider.get() as app.sync3.PendingEnvelopes
                app.sync3.EnvelopeStore(
                    h,
                    j
                )
            }
            else -> {
                val k = module as app.factory.StatusModule
                val l = firstProvider.get() as broadcast.EventBusHolder
                val m = secondProvider.get() as app.command3.StringEventListener
                broadcast.ActionBroadcastReceiver(
                    l,
                    m
                )
            }
        }
    }
}
