/*
 * Chooses a file store implementation based on the running OS version. get() takes a FileStorage,
 * a Context and a ContentResolver from providers and passes them with module to
 * createFilesRepository. On API 29 or newer that returns a MediaStoreFileStore, and below that a
 * LegacyFileStore. A new store is built on every call.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import android.content.Context
import pl.solberia.mimetec.data.files.BaseFileStore
import pl.solberia.mimetec.data.files.LegacyFileStore
import pl.solberia.mimetec.data.files.MediaStoreFileStore
import pl.solberia.mimetec.device.tool.BuildVersion
import javax.inject.Provider
import app.services.FileStorage

public class FilesRepositoryProvider(
  val module: AppDiEmptyModule,
  fileApiProvider: FileStorageProvider,
  val contextProvider: Provider<Context>,
  contentResolverProvider: ContentResolverProvider,
) : Provider<BaseFileStore> {
  val fileApiProvider: Provider<FileStorage> = fileApiProvider
  /**
   * The concrete ContentResolverProvider is cast to the Provider interface for ContentResolver
   * before being stored.
   */
  val contentResolverProvider: Provider<ContentResolver> = contentResolverProvider as javax.inject.Provider<android.content.ContentResolver>

  override fun get(): BaseFileStore {
    val filesApi = fileApiProvider.get()
    val context = contextProvider.get()
    val contentResolver = contentResolverProvider.get()
    return createFilesRepository(module, filesApi, context, contentResolver)
  }

  companion object {
    @JvmStatic
    fun createFilesRepository(
      module: AppDiEmptyModule,
      filesApi: FileStorage,
      context: Context,
      contentResolver: ContentResolver,
    ): BaseFileStore {
      // Example: on API 28 the branch goes to LegacyFileStore, and the fetched contentResolver
      // goes unused.
      return if (BuildVersion.isAtLeastApi29()) {
        MediaStoreFileStore(filesApi, context, contentResolver)
      } else {
        // The legacy store is built from the FileStorage and Context only.
        LegacyFileStore(filesApi, context)
      }
    }
  }
}
