/*
 * Creates a fresh HttpBackupDownloader on every get(), pulling its HTTP API and FileContentWriter
 * from two providers at that moment, so nothing is cached here.
 */
package pl.solberia.mimetec.app.di

import logout.RegistrationGateway as HttpApi
import pl.solberia.mimetec.data.backup.HttpBackupDownloader
import pl.solberia.mimetec.domain.files.FileContentWriter
import javax.inject.Provider

class BackupDataFactory(
    val owner: BackupModule,
    val httpApiProvider: Provider<*>,
    val fileWriterProvider: Provider<*>
) : Provider<Any> {

    override fun get(): Any {
        val httpApi = httpApiProvider.get() as HttpApi
        val fileContentWriter = fileWriterProvider.get() as FileContentWriter
        return HttpBackupDownloader(httpApi, fileContentWriter)
    }
}
