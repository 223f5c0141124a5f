/*
 * Builds a BackupRepository on each get() call from five providers: mapper, metadata creator,
 * sender, backup profile repository and network info. get() reads the stored provider fields in
 * constructor order and passes each result to the repository unchanged. The module argument is
 * kept, but nothing in get() consults it.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.NetworkInfo2
import pl.solberia.mimetec.data.backup.BackupMapper
import pl.solberia.mimetec.data.backup.BackupMetadataCreator
import pl.solberia.mimetec.data.backup.BackupRepository
import pl.solberia.mimetec.data.backup.BackupSender
import pl.solberia.mimetec.domain.backup.BackupProfileRepository

internal class BackupServiceFactory(
  moduleProvider: DiModule4,
  backupMapperProvider: BackupMapperFactory,
  metadataCreatorProvider: javax.inject.Provider<BackupMetadataCreator>,
  sendBackupProvider: javax.inject.Provider<BackupSender>,
  backupProfileRepoProvider: BackupProfileRepoFactory,
  networkApiProvider: NetworkApiFactory
) : javax.inject.Provider<Any> {

  /**
   * Concrete factory arguments are held under javax.inject.Provider element types, so get() sees each dependency
   * only through its declared type.
   */
  public val moduleProvider: DiModule4 = moduleProvider
  /**
   * No cast is used, so this compiles only because BackupMapperFactory, like the other factory
   * types below, is itself a javax.inject.Provider of the declared element type.
   */
  public val backupMapperProvider: javax.inject.Provider<BackupMapper> = backupMapperProvider
  public val metadataCreatorProvider: javax.inject.Provider<BackupMetadataCreator> = metadataCreatorProvider
  public val sendBackupProvider: javax.inject.Provider<BackupSender> = sendBackupProvider
  public val backupProfileRepoProvider: javax.inject.Provider<BackupProfileRepository> = backupProfileRepoProvider
  public val networkApiProvider: javax.inject.Provider<NetworkInfo2> = networkApiProvider

  override fun get(): Any {
      return BackupRepository(
            backupMapperProvider.get(),
            metadataCreatorProvider.get(),
            sendBackupProvider.get(),
            backupProfileRepoProvider.get(),
            networkApiProvider.get()
          )
  }

  
}
