package pl.solberia.mimetec.app.di

/**
 * A Dagger module of the app: the audit-log export's (the app's part of the R8-merged app.counter.MinKeyHint). Its binding is
 * built by AuditLogRootCheckFactory, which only casts the module instance, so it holds no state.
 */
class AuditLogsModule
