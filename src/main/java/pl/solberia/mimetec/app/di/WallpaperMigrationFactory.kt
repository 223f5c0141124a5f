/*
 * Serves two bindings through one class, chosen by which secondary constructor is used. The first
 * constructor sets caseId 0, and get() then builds RemoveWallpaperCommand from a
 * ProfileRepository, a RemoveWallpaperProfile, a HookExecutor and a RemoveWallpaperFiles. The
 * second constructor sets caseId 1 and shifts its arguments so that dependenciesProvider lands in
 * module. get() then builds DatabaseContentMigration2 from the four provider slots plus the
 * TaskDependencies obtained by treating module as a provider.
 */
package pl.solberia.mimetec.app.di

import androidx.emoji2.text.WallpaperDeleteModule
import app.realm.RealmUtilsKt
import app.contract.TaskController
import app.storage.Storage
import profiles.DeviceProfileStore
import app.task.component.TaskDependencies
import app.repository.ProfileRepository
import pl.solberia.mimetec.core.database.domain.migration.DatabaseContentMigration2
import pl.solberia.mimetec.core.database.room.data.dal.KeyStoreOrIntegrityDaoFactory
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileDel as RemoveWallpaperCommand
import pl.solberia.mimetec.domain.wallpaper.RemoveWallpaperFiles
import pl.solberia.mimetec.domain.wallpaper.RemoveWallpaperProfile

/** Provider shared by several bindings; [caseId] selects the one built by [get]. */
public class WallpaperMigrationFactory private constructor(
  public val caseId: Int,
  public val module: Any,
  public val firstProvider: javax.inject.Provider<*>,
  public val secondProvider: javax.inject.Provider<*>,
  public val thirdProvider: javax.inject.Provider<*>,
  public val fourthProvider: javax.inject.Provider<*>
) : javax.inject.Provider<Any> {

  /**
   * The four providers fill the first to fourth slots in argument order. The module is kept, but
   * case 0 in get() never reads it.
   */
  public constructor (module: WallpaperDeleteModule, locationProvider: LocationProvider, callStateProvider: javax.inject.Provider<*>, smsProvider: javax.inject.Provider<*>, callRecorderProvider: UseCaseFactory): this(0, module, locationProvider, callStateProvider, smsProvider, callRecorderProvider)

  // Here the module slot holds the provider of the last migration dependency.
  public constructor (realmUtilsProvider: javax.inject.Provider<*>, taskControllerProvider: KeyStoreOrIntegrityDaoFactory, baseDirPathProvider: CertificateDaoFactory, daoProvider: ValvoRioDaoFactory, dependenciesProvider: DatabaseFactory): this(1, dependenciesProvider, realmUtilsProvider, taskControllerProvider, baseDirPathProvider, daoProvider)

  /**
   * For example, after the second constructor, firstProvider is realmUtilsProvider and
   * fourthProvider is daoProvider, so they yield the RealmUtilsKt and DeviceProfileStore
   * arguments.
   */
  override fun get(): Any {
    when (caseId) {
      
        0 -> return RemoveWallpaperCommand(
            
            firstProvider.get() as ProfileRepository,
            
            secondProvider.get() as RemoveWallpaperProfile,
            
            thirdProvider.get() as HookExecutor,
            
            fourthProvider.get() as RemoveWallpaperFiles
          )

        else -> return DatabaseContentMigration2(
            
            firstProvider.get() as RealmUtilsKt,
            
            secondProvider.get() as TaskController,
            
            thirdProvider.get() as Storage,
            
            fourthProvider.get() as DeviceProfileStore,
            
            ((module as javax.inject.Provider<*>).get()) as TaskDependencies
          )

    }
  }

  
}
