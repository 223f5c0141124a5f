/*
 * Creates either the backup repository or the profile-owner activator, selected by switchId, from
 * five positional untyped providers. get() first checks the module's runtime type, then calls the
 * providers in order from first to fifth and casts each result to the argument type the chosen
 * constructor needs. No state is kept between calls, so each get() returns a fresh object built
 * from whatever the providers return at that moment.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.BroadcastApi
import app.devicecontrol.NetworkInfo2
import dto.RelayProvider
import pl.solberia.mimetec.data.backup.BackupMapper
import pl.solberia.mimetec.data.backup.BackupMetadataCreator
import pl.solberia.mimetec.data.backup.BackupRepository
import pl.solberia.mimetec.data.backup.BackupSender
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.backup.BackupProfileRepository as BackupProfileRepo
import pl.solberia.mimetec.domain.enroll.ProfileOwnerActivator
import pl.solberia.mimetec.domain.registration.RegistrationCleaner
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

/**
 * switchId 0 selects BackupRepository, and any other value, including negatives, selects
 * ProfileOwnerActivator; the five providers must be supplied in the order the chosen branch reads
 * them.
 */
class BackupEnrollProvider(
    @JvmField val module: Any,
    @JvmField val firstProvider: Provider<*>,
    @JvmField val secondProvider: Provider<*>,
    @JvmField val thirdProvider: Provider<*>,
    @JvmField val fourthProvider: Provider<*>,
    @JvmField val fifthProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {
    override fun get(): Any {
        when (switchId) {
            0 -> {
                module as ReportComponent
                val mapper = firstProvider.get()
                        as BackupMapper
                val metadataCreator = secondProvider
                    .get() as BackupMetadataCreator
                val sendBackup = thirdProvider
                    .get() as BackupSender
                val backupProfileRepo =
                    fourthProvider
                        .get() as BackupProfileRepo
                // The fifth provider feeds the networkApi argument, so it must yield a
                // NetworkInfo2 in this branch but a RegistrationCleaner in the other.
                val networkApi = fifthProvider
                    .get() as NetworkInfo2

                return BackupRepository(
                    mapper = mapper,
                    metadataCreator = metadataCreator,
                    sendBackup = sendBackup,
                    backupProfileRepo = backupProfileRepo,
                    networkApi = networkApi,
                )
            }
            else -> {
                // A module of any type other than EnrollModule throws ClassCastException here,
                // before any provider is read.
                module as EnrollModule
                val api = firstProvider.get() as AdminApi
                val scheduler = secondProvider
                    .get() as SchedulerProvider
                val broadcastApi = thirdProvider
                    .get() as BroadcastApi
                val afwContainerEventBus = fourthProvider
                    .get() as RelayProvider

                val disableOnProvisionOwner =
                    fifthProvider.get() as RegistrationCleaner

                return ProfileOwnerActivator(
                    adminApi = api,
                    scheduler = scheduler,
                    broadcastApi = broadcastApi,
                    afwContainerEventBus = afwContainerEventBus,
                    disableSolberiaOnProvisionProfileOwner = disableOnProvisionOwner,
                )
            }
        }
    }
}
