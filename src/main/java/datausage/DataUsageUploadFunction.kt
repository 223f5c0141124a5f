package datausage

import androidx.compose.animation.core.k_2
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.functions.Function as o_2
import pl.solberia.mimetec.data.datausage.model.GsonAppUsageStats
import pl.solberia.mimetec.data.datausage.model.GsonApplicationsResult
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
    o_2<UploadApi, a_2> {

    /**
     * Each payload part stays null when the result has no usage data or no storage data.
     */
    override fun apply(httpApi: UploadApi): a_2 {
        return httpApi.uploadDataUsageReport(
            GsonUsageResultData(
                requestId = result.requestId,
                GsonUsageResultPayload(
                    result.usageData?.let { usageData ->
                        GsonUsageData(usageData.networkTypes.map { networkType ->
                            GsonUsageNetworkType(
                                networkType.type,
                                networkType.usageInformation.map { statsData ->
                                    GsonAppUsageStats(statsData.name, statsData.value)
                                }
                            )
                        })
                    },
                    result.storageData?.let { storageData ->
                        GsonStorageData(
                            GsonFilesResult(
                                music = GsonFilesData(storageData.files.music.sumOf { it.size }, storageData.files.music.map { k_2.e(it) }),
                                photo = GsonFilesData(storageData.files.photo.sumOf { it.size }, storageData.files.photo.map { k_2.e(it) }),
                                video = GsonFilesData(storageData.files.video.sumOf { it.size }, storageData.files.video.map { k_2.e(it) }),
                                documents = GsonFilesData(storageData.files.documents.sumOf { it.size }, storageData.files.documents.map { k_2.e(it) }),
                                apks = GsonFilesData(storageData.files.apks.sumOf { it.size }, storageData.files.apks.map { k_2.e(it) }),
                                other = GsonFilesData(storageData.files.other.sumOf { it.size }, storageData.files.other.map { k_2.e(it) })
                            ),
                            GsonApplicationsResult(
                                storageData.applications.sumOf { it.size },
                                storageData.applications.map { GsonSpecificApplicationData(it.size, it.packageName, it.name) }
                            )
                        )
                    }
                )
            )
        )
    }
}
