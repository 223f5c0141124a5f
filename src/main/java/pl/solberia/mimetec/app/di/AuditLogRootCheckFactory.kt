/*
 * Supplies one of two objects through a single javax.inject.Provider, and caseId chooses which
 * one. Case 0 builds an ExportAuditLogs and every other value builds a RootComponents. The same
 * three provider slots feed both cases, so what they must hold depends on caseId. Each get() call
 * asks all three providers again and returns a new instance.
 */
package pl.solberia.mimetec.app.di

class AuditLogRootCheckFactory (
    val module: Any,
    val firstProvider: javax.inject.Provider<*>,
    val secondProvider: javax.inject.Provider<*>,
    val thirdProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when(caseId) {
            0 -> {
                val g = module as AuditLogsModule
                val h = firstProvider.get() as app.command3.FileStorage
                val i = secondProvider.get() as pl.solberia.mimetec.domain.FileBundleWriter
                val j = thirdProvider.get() as app.transfer.FileUploader
                pl.solberia.mimetec.domain.cmd.auditlogs.ExportAuditLogs(h, i, j)
            }
            else -> {
                // Any caseId other than 0, negative values included, lands here. The module must
                // then be a DiModuleV, or this cast throws ClassCastException before any provider
                // is called.
                val k = module as pl.solberia.mimetec.app.di.DiModuleV
                val l = firstProvider.get() as app.root.RootCheckScheduler
                val m = secondProvider.get() as app.root.RootEnabledChecker
                val n = thirdProvider.get() as app.root.RootSyncHelper
                app.root.RootComponents(l, m, n)
            }
        }
    }

}
