package datausage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.datausage.model.GsonAppUsageStats
import pl.solberia.mimetec.data.datausage.model.GsonApplicationsResult
import pl.solberia.mimetec.data.datausage.model.GsonFileData
import pl.solberia.mimetec.data.datausage.model.GsonFilesData
import pl.solberia.mimetec.data.datausage.model.GsonFilesResult
import pl.solberia.mimetec.data.datausage.model.GsonSpecificApplicationData
import pl.solberia.mimetec.data.datausage.model.GsonStorageData
import pl.solberia.mimetec.data.datausage.model.GsonUsageData
import pl.solberia.mimetec.data.datausage.model.GsonUsageNetworkType
import pl.solberia.mimetec.data.datausage.model.GsonUsageResultData
import pl.solberia.mimetec.data.datausage.model.GsonUsageResultPayload
import pl.solberia.mimetec.data.http.api.UploadApi
import storage.UsageResultDto

internal class DataUsageUploadFunction(val result: UsageResultDto) :
    Function<UploadApi, Completable> {

    /**
     * Each payload part stays null when the result has no usage data or no storage data.
     */
    override fun apply(httpApi: UploadApi): Completable {
        return httpApi.uploadDataUsageReport(
            GsonUsageResultData(
                taskId = result.requestId,
                GsonUsageResultPayload(
                    result.usageData?.let { usageData ->
                        GsonUsageData(usageData.networkTypes.map { networkType ->
                            GsonUsageNetworkType(
                                networkType.type,
                                networkType.usageInformation.map { statsData ->
                                    GsonAppUsageStats(statsData.name, statsData.usageData)
                                }
                            )
                        })
                    },
                    result.storageData?.let { storageData ->
                        GsonStorageData(
                            GsonFilesResult(
                                music = GsonFilesData(storageData.filesResult.music.sumOf { it.size }, storageData.filesResult.music.map { GsonFileData(it.name, it.path, it.size) }),
                                photo = GsonFilesData(storageData.filesResult.photo.sumOf { it.size }, storageData.filesResult.photo.map { GsonFileData(it.name, it.path, it.size) }),
                                video = GsonFilesData(storageData.filesResult.video.sumOf { it.size }, storageData.filesResult.video.map { GsonFileData(it.name, it.path, it.size) }),
                                documents = GsonFilesData(storageData.filesResult.documents.sumOf { it.size }, storageData.filesResult.documents.map { GsonFileData(it.name, it.path, it.size) }),
                                apks = GsonFilesData(storageData.filesResult.apks.sumOf { it.size }, storageData.filesResult.apks.map { GsonFileData(it.name, it.path, it.size) }),
                                other = GsonFilesData(storageData.filesResult.other.sumOf { it.size }, storageData.filesResult.other.map { GsonFileData(it.name, it.path, it.size) })
                            ),
                            GsonApplicationsResult(
                                storageData.applications.sumOf { it.size },
                                storageData.applications.map { GsonSpecificApplicationData(it.packageName, it.name, it.size) }
                            )
                        )
                    }
                )
            )
        )
    }
}
