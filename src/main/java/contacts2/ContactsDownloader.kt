package contacts2

import app.services.FileStorage
import contacts.ContactsFileHelper
import contacts.ContactsFileProvider
import contacts.ContactsProfileAddDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import java.io.File
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.DownloadsApi

/**
 * Downloads a contacts profile's vCard from the server into `<root>/vcards/<filePath>`, where
 * ContactsImporter looks for it first, and emits the saved file.
 */
class ContactsDownloader(
    private val httpApi: RegistrationGateway,
    val fileManagementApi: FileStorage,
    val helper: ContactsFileHelper,
) : ContactsFileProvider {

    override fun loadVCardFile(data: ContactsProfileAddDto): SingleFlatMapMaybe<DownloadsApi, File> =
        SingleFlatMapMaybe(httpApi.clearByType(DownloadsApi::class.java)) { api ->
            api.downloadContacts(data.profileData.info.uuid!!).map { body ->
                fileManagementApi.writeStream(
                    File(File(helper.fileManagement.rootPath(), "vcards"), data.filePath),
                    body.byteStream(),
                )
            }.toMaybe()
        }
}
