/*
 * Assembles MtpSecurityChecks from a database component plus ten security-check collaborators.
 * Only the database component is fetched eagerly. Each of the other ten providers is wrapped in
 * DoubleCheck.lazy and passed through toLazy, so each dependency is created when MtpSecurityChecks
 * first reads it and is then reused for that instance. Several constructor parameters are concrete
 * factory classes, retyped below to the Provider interfaces that get() uses.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.DoubleCheck
import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.mtp.KnoxWarrantyBitVerifier
import pl.solberia.mimetec.domain.mtp.MtpActions
import pl.solberia.mimetec.domain.mtp.MtpDependencies
import pl.solberia.mimetec.domain.mtp.MtpDependencies2
import pl.solberia.mimetec.domain.mtp.MtpSecurityChecks
import pl.solberia.mimetec.domain.mtp.NetworkCheckDeps
import pl.solberia.mimetec.domain.mtp.SecurityStatusHolder
import pl.solberia.mimetec.domain.mtp.SecurityStatusUpdater
import pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer
import app.root.RootCheckScheduler

internal class ComplianceChecksProvider(
    val module: AppDiModule3,
    databaseApiFactory: DatabaseApiFactory,
    collectAndVerifyNetworkConnectionFactory: AudioHttpNetworkKioskFactory,
    val verifyDeviceEncryption: Provider<SecurityStatusHolder>,
    val verifyBlueBorneVulnerability: Provider<SecurityStatusUpdater>,
    verifySeLinuxStatusFactory: VerifySeLinuxStatusFactory,
    verifyAppInstalledFactory: VerifyAppInstalledFactory,
    senderFactory: HttpMtpSenderFactory,
    val rootScheduler: Provider<RootCheckScheduler>,
    handleActiveAdminAppsFactory: HandleActiveAdminAppsFactory,
    val verifyKnoxWarrantyBit: Provider<KnoxWarrantyBitVerifier>,
    verifyPasswordSetFactory: VerifyPasswordSetFactory
) : Provider<MtpSecurityChecks> {

    /**
     * This cast checks only that the factory is a Provider, because the type argument is erased at
     * runtime. A factory yielding something other than a TaskComponent fails later, when the value
     * is used as one.
     */
    val databasePort: Provider<TaskComponent> = databaseApiFactory as javax.inject.Provider<app.task.component.TaskComponent>

    // The shared multi-binding factory is typed as Provider<Any>
    @Suppress("UNCHECKED_CAST")
    val collectAndVerifyNetworkConnection: Provider<NetworkCheckDeps> =
        collectAndVerifyNetworkConnectionFactory as Provider<NetworkCheckDeps>

    val verifySeLinuxStatus: Provider<SelinuxMtpSynchronizer> = verifySeLinuxStatusFactory

    val verifyAppInstalled: Provider<MtpDependencies2> = verifyAppInstalledFactory

    /**
     * This is the same erased cast as databasePort, so HttpMtpSenderFactory must actually yield
     * MtpActions for the sender lazy to work when it is read.
     */
    val sender: Provider<MtpActions> = senderFactory as javax.inject.Provider<pl.solberia.mimetec.domain.mtp.MtpActions>

    val handleActiveAdminApps: Provider<HandleActiveAdminApps> = handleActiveAdminAppsFactory

    val verifyPasswordSet: Provider<MtpDependencies> = verifyPasswordSetFactory

    override fun get(): MtpSecurityChecks {
        // The database component is the only dependency resolved eagerly, so its provider runs on
        // every get() even if no check is ever executed.
        val database = databasePort.get()
        // This provider is the kind-switching AudioHttpNetworkKioskFactory, which returns
        // NetworkCheckDeps only when built with kind 2. With any other kind the wrong type
        // surfaces only when this lazy is first read.
        val collectAndVerifyNetworkConnectionLazy = DoubleCheck.lazy(collectAndVerifyNetworkConnection)
        val verifyDeviceEncryptionLazy = DoubleCheck.lazy(verifyDeviceEncryption)
        val verifyBlueBorneVulnerabilityLazy = DoubleCheck.lazy(verifyBlueBorneVulnerability)
        val verifySeLinuxStatusLazy = DoubleCheck.lazy(verifySeLinuxStatus)
        val verifyAppInstalledLazy = DoubleCheck.lazy(verifyAppInstalled)
        val senderLazy = DoubleCheck.lazy(sender)
        val rootSchedulerLazy = DoubleCheck.lazy(rootScheduler)
        val handleActiveAdminAppsLazy = DoubleCheck.lazy(handleActiveAdminApps)
        val verifyKnoxWarrantyBitLazy = DoubleCheck.lazy(verifyKnoxWarrantyBit)
        val verifyPasswordSetLazy = DoubleCheck.lazy(verifyPasswordSet)
        // Each get() creates fresh DoubleCheck wrappers, so caching is per MtpSecurityChecks
        // instance. Two instances from two get() calls each trigger their own provider calls.
        // Arguments are positional and must follow the constructor's order.
        return MtpSecurityChecks(
            database,
            collectAndVerifyNetworkConnectionLazy.toLazy(),
            verifyDeviceEncryptionLazy.toLazy(),
            verifyBlueBorneVulnerabilityLazy.toLazy(),
            verifySeLinuxStatusLazy.toLazy(),
            verifyAppInstalledLazy.toLazy(),
            senderLazy.toLazy(),
            rootSchedulerLazy.toLazy(),
            handleActiveAdminAppsLazy.toLazy(),
            verifyKnoxWarrantyBitLazy.toLazy(),
            verifyPasswordSetLazy.toLazy(),
        )
    }
}
