/*
 * Returns a new DataUsageCommand when caseId is 0 and a KioskMapper for any other caseId. Both are
 * built from the single injected provider, whose value must be a CompletableProvider or a Gson
 * respectively, and the module is cast to its expected type first.
 */
package pl.solberia.mimetec.app.di

class DataUsageFactory (
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when(caseId) {
            0 -> {
                val g = module as pl.solberia.mimetec.app.di.DiPlaceholder2
                val h = provider.get() as app.sync.CompletableProvider
                app.command2.DataUsageCommand(h)
            }
            else -> {
                val h = module as kiosk.KioskModule
                val i = provider.get() as com.google.gson.Gson
                app.kiosk.data.KioskMapper(i)
            }
        }
    }
}
