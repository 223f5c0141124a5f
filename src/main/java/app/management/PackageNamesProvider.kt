package app.management

import pl.solberia.mimetec.domain.api.AdminApi

/**
 * The package names that application management treats apart, handed out by
 * [ApplicationManager.getApplicationState] and bound in the graph as the package-names provider.
 *
 * The no-value members stand where the callers read a package name that is a constant here: each
 * caller uses the name itself right after the call, so the call returns nothing.
 *
 * @param mdmPackageName the agent's own package name, which is never disabled or revoked.
 * @param adminApi reads the other active device admins, whose packages are left alone too.
 */
class PackageNamesProvider(
    private val mdmPackageName: String,
    private val adminApi: AdminApi,
) : ApplicationState {

    companion object {
        const val BACKUP_PACKAGE = "pl.solberia.backup"
        const val GEOFENCING_PACKAGE = "pl.solberia.geofencing"
        const val REMOTE_PACKAGE = "pl.solberia.remote"
        const val AUTHENTICATOR_PACKAGE = "com.azure.authenticator"
        const val PLAY_STORE_PACKAGE = "com.android.vending"
    }

    /** The companion apps of the agent (the maker's packages the manifest queries). */
    override fun packageNames(): Collection<String> = getPackageNames()

    override fun getPackageNames(): List<String> = listOf(BACKUP_PACKAGE, GEOFENCING_PACKAGE, REMOTE_PACKAGE)

    override fun providePackageNames(): List<String> = listOf(PLAY_STORE_PACKAGE)

    override fun protectedPackages(): Collection<String> = listOf(mdmPackageName) + getPackageNames()

    /** The system apps the agent itself works through: settings, the Play Store and Play services. */
    override fun systemPackages(): Collection<String> =
        listOf("com.android.settings", PLAY_STORE_PACKAGE, "com.google.android.gms")

    override fun adminPackages(): Collection<String> = adminApi.activeAdmins()

    override fun backupPackageName(): String = BACKUP_PACKAGE

    override fun geofencingPackageName(): String = GEOFENCING_PACKAGE

    override fun authenticatorPackageName(): String = AUTHENTICATOR_PACKAGE

    override fun ensureReady() {}

    override fun prepareSpecialAppCheck() {}

    override fun subscribe() {}

    override fun refresh() {}

    override fun update() {}

    override fun reset() {}

    override fun clear() {}

    override fun stop() {}
}
