package pl.solberia.mimetec.app.di

import app.devicecontrol.NetworkInfo2
import pl.solberia.mimetec.data.backup.BackupMapper
import pl.solberia.mimetec.data.backup.BackupMetadataCreator
import pl.solberia.mimetec.data.backup.BackupRepository
import pl.solberia.mimetec.data.backup.BackupSender
import pl.solberia.mimetec.domain.backup.BackupProfileRepository

/**
 * Builds a new BackupRepository on every get(); nothing is cached between calls.
 */
public class BackupServiceFactory(
  moduleProvider: DiModule4,
  backupMapperProvider: BackupMapperFactory,
  metadataCreatorProvider: rb.a_2<BackupMetadataCreator>,
  sendBackupProvider: rb.a_2<BackupSender>,
  backupProfileRepoProvider: BackupProfileRepoFactory,
  networkApiProvider: NetworkApiFactory
) : rb.a_2<Any> {

  /**
   * Concrete factory arguments are held under rb.a_2 element types, so get() sees each dependency
   * only through its declared type.
   */
  public val moduleProvider: DiModule4 = moduleProvider
  public val backupMapperProvider: rb.a_2<BackupMapper> = backupMapperProvider
  public val metadataCreatorProvider: rb.a_2<BackupMetadataCreator> = metadataCreatorProvider
  public val sendBackupProvider: rb.a_2<BackupSender> = sendBackupProvider
  public val backupProfileRepoProvider: rb.a_2<BackupProfileRepository> = backupProfileRepoProvider
  public val networkApiProvider: rb.a_2<NetworkInfo2> = networkApiProvider

  override fun get(): Any {
      // Each provider is called once per build, in constructor argument order.
      return BackupRepository(
            backupMapperProvider.get(),
            metadataCreatorProvider.get(),
            sendBackupProvider.get(),
            backupProfileRepoProvider.get(),
            networkApiProvider.get()
          )
  }

  
}
