package pl.solberia.mimetec.core.database.api

internal class DatabaseOutputAdapterInitializeDatabase1(
    private val owner: DatabaseOutputAdapter,
) : () -> Any? {

    /**
     * The lazy holder is resolved only when invoked, not when this action is constructed.
     */
    override fun invoke(): Any? =
        owner.migrateDatabaseContentLazy.get().create()
}
