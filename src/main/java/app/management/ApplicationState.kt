package app.management

/**
 * The package names that application management treats apart (protected, system and admin
 * packages, the backup, geofencing and authenticator apps), as
 * [ApplicationManager.getApplicationState] hands them out; the graph binds it as the package-names
 * provider. The members are the ones its callers use.
 */
interface ApplicationState {
    fun protectedPackages(): Collection<String>

    fun systemPackages(): Collection<String>

    fun adminPackages(): Collection<String>

    fun packageNames(): Collection<String>

    fun getPackageNames(): List<String>

    fun providePackageNames(): List<String>

    fun backupPackageName(): String

    fun geofencingPackageName(): String

    fun authenticatorPackageName(): String

    fun ensureReady()

    fun prepareSpecialAppCheck()

    fun subscribe()

    fun refresh()

    fun update()

    fun reset()

    fun clear()

    fun stop()
}
