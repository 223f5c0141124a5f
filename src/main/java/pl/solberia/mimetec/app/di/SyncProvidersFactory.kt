/*
 * Builds either an EnvelopeSyncService or a FileAutoDownloader, depending on which public
 * constructor created the instance. Those constructors set switchId to 0 or 1 and feed the private
 * constructor's eight generic slots plus switchId. The slots change meaning between cases, so
 * their names fit only case 0. Most are Provider<*>, so wrong wiring surfaces as a
 * ClassCastException inside get().
 */
package pl.solberia.mimetec.app.di

import app.command3.LogCallbacks
import javax.inject.Provider
import logout.RegistrationGateway
import pl.solberia.mimetec.data.files.FileAutoDownloader
import pl.solberia.mimetec.data.files.FileDownloader
import pl.solberia.mimetec.data.files.FileStorage
import pl.solberia.mimetec.domain.files.FilesEventRelay
import pl.solberia.mimetec.domain.status.FirstStatusRepository
import pl.solberia.mimetec.domain.status.TimeInfoApi
import rx.scheduler.SchedulerProvider
import app.sync3.EnvelopeMapper
import app.sync3.EnvelopeNormalizer
import app.sync3.EnvelopeStore
import app.sync3.EnvelopeSyncService
import app.sync3.TaskSyncManager
import app.devicecontrol.NetworkInfo2 as NetworkInfoApi

class SyncProvidersFactory private constructor(
  val moduleOrProvider: Any,
  val schedulerProvider: Provider<*>,
  val repoProvider: Provider<*>,
  val mapperProvider: Provider<*>,
  val transformerProvider: Provider<*>,
  val httpApiProvider: Provider<*>,
  val syncHandlerProvider: Provider<*>,
  val firstStatusRepoProvider: Provider<*>,
  val switchId: Int
) : Provider<Any> {
  /**
   * switchId 0: moduleOrProvider holds the EnvelopeSyncModule, and each slot supplies the
   * EnvelopeSyncService dependency cast to it in get().
   */
  constructor(
      module: com.google.android.gms.internal.measurement.EnvelopeSyncModule,
      schedulerProvider: Provider<*>,
      repoProvider: Provider<*>,
      mapperProvider: CoreProvidersFactory,
      transformerProvider: Provider<*>,
      httpApiProvider: Provider<*>,
      syncHandlerProvider: Provider<*>,
      firstStatusRepoProvider: Provider<*>
  ): this(
    moduleOrProvider = module, schedulerProvider = schedulerProvider, repoProvider = repoProvider,
    mapperProvider = mapperProvider, transformerProvider = transformerProvider, httpApiProvider =
        httpApiProvider, syncHandlerProvider = syncHandlerProvider, firstStatusRepoProvider =
        firstStatusRepoProvider, 0)

  /**
   * Sets switchId to 1. The last argument, callbacksProvider, is stored in the moduleOrProvider
   * slot. The typed factory parameters land in the mapper, transformer and syncHandler slots.
   */
  constructor(
      schedulerProvider: Provider<*>,
      repoProvider: Provider<*>,
      mapperProvider: TimeInfoApiFactory,
      transformerProvider: NetworkInfoApiFactory,
      httpApiProvider: Provider<*>,
      syncHandlerProvider: FileStorageFactory,
      firstStatusRepoProvider: Provider<*>,
      callbacksProvider: Provider<*>
  ): this(
    moduleOrProvider = callbacksProvider, schedulerProvider = schedulerProvider, repoProvider =
        repoProvider, mapperProvider = mapperProvider, transformerProvider = transformerProvider,
        httpApiProvider = httpApiProvider, syncHandlerProvider = syncHandlerProvider,
        firstStatusRepoProvider = firstStatusRepoProvider, 1)

  override fun get(): Any = when (switchId) {
    0 -> {
  val mod = moduleOrProvider as com.google.android.gms.internal.measurement.EnvelopeSyncModule
      val scheduler = schedulerProvider.get() as SchedulerProvider
      val store = repoProvider.get() as EnvelopeStore
      // In case 0 this slot holds the CoreProvidersFactory from the constructor; its switchId 2
      // branch is the one that builds an EnvelopeMapper.
      val mapper = mapperProvider.get() as EnvelopeMapper
      val normalizer = transformerProvider.get() as EnvelopeNormalizer
      val gateway = httpApiProvider.get() as RegistrationGateway
      val manager = syncHandlerProvider.get() as TaskSyncManager
      val firstStatusRepo = firstStatusRepoProvider.get() as FirstStatusRepository
      EnvelopeSyncService(scheduler, store, mapper, normalizer, gateway, manager, firstStatusRepo)
    }

    else -> {
      // In case 1, repoProvider yields a FilesEventRelay, mapperProvider a TimeInfoApi,
      // transformerProvider a NetworkInfoApi, httpApiProvider a FileDownloader and
      // syncHandlerProvider a FileStorage.
      val scheduler = schedulerProvider.get() as SchedulerProvider
      val filesEventRelay = repoProvider.get() as FilesEventRelay
      val timeInfo = mapperProvider.get() as TimeInfoApi
      val networkInfo = transformerProvider.get() as NetworkInfoApi
      val downloader = httpApiProvider.get() as FileDownloader
      val downloadStorage = syncHandlerProvider.get() as FileStorage
      // Unlike every other slot, the logger slot is passed through dagger.internal.DoubleCheck.a instead
      // of get().
      val logger = dagger.internal.DoubleCheck.lazy(firstStatusRepoProvider)
      // In this case the slot holds callbacksProvider, so it is cast to Provider and asked for
      // LogCallbacks. In case 0 the same slot holds a module instead.
      val callbacks = (moduleOrProvider as Provider<*>).get() as LogCallbacks
      // The Lazy is cast unchecked to Lazy<RealmFilesProfileRepo>, which erasure leaves unverified
      // at runtime. The repository is only created when FileAutoDownloader first calls get() on
      // it, and at most once per wrapper.
      FileAutoDownloader(scheduler, filesEventRelay, timeInfo, networkInfo, downloader, downloadStorage,
          logger as dagger.Lazy<pl.solberia.mimetec.data.cmd.files.RealmFilesProfileRepo>, callbacks)
    }
  }
}
