package pl.solberia.mimetec.feature.datausage.domain

import app.files.extensions.FileExtensions
import pl.solberia.mimetec.feature.datausage.domain.FileCollector.Companion.toFileDataList
import storage.DataUsageRequestDto
import storage.FilesResultDto
import storage.StorageDto
import storage.UsageDto
import storage.UsageNetworkTypeDto
import storage.UsageResultDto
import app.sync.RecordStore
import java.io.File

class GenerateDataUsageReport(
    val inputPort: RecordStore,
    private val collectFilesData: FileCollector
) {

    companion object {

        /**
         * Labels for the usage entries, one per requested section.
         */
        private const val KEY_WIFI_RESPONSE = "wifi_response"
        private const val KEY_MOBILE_RESPONSE = "mobile_response"
        private const val KEY_FOREGROUND_RESPONSE = "foreground_response"

        /**
         * The usage part is present only if at least one of mobile, wifi or appsOnForeground is
         * given. The storage part is present only if payload.storage is true.
         */
        fun GenerateDataUsageReport.buildResponse(
            request: DataUsageRequestDto
        ): UsageResultDto {
            val requestId = request.requestId
            val usageRequestData = request.payload
            val gagUsageData = usageRequestData.mobile
            val appInForegroundData = usageRequestData.appsOnForeground
            val wifiUsageData = usageRequestData.wifi
            // If no section is requested, usage is null rather than a UsageDto with an empty list.
            val hasUsageData = listOf(
                gagUsageData,
                wifiUsageData,
                appInForegroundData
            ).any { it != null }

            val usageData = if (hasUsageData) {
                UsageDto(
                    buildList<UsageNetworkTypeDto> {
                        wifiUsageData?.let {
                            UsageNetworkTypeDto(KEY_WIFI_RESPONSE,
                                inputPort.fetchRecords(
                                    start = inputPort.parseTimestamp(it.from),
                                    end = inputPort.parseTimestamp(it.to)
                                )
                            )
                        }?.let { add(it) }
                        // Mobile reads through fetchRemoteRecords, unlike wifi, which uses
                        // fetchRecords.
                        gagUsageData?.let {
                            UsageNetworkTypeDto(
                                KEY_MOBILE_RESPONSE,
                                inputPort.fetchRemoteRecords(
                                    start = inputPort.parseTimestamp(it.from),
                                    end = inputPort.parseTimestamp(it.to)
                                )
                            )
                        }?.let { add(it) }
                        appInForegroundData?.let {
                            UsageNetworkTypeDto(
                                KEY_FOREGROUND_RESPONSE,
                                inputPort.getRecordsBetween(
                                    start = inputPort.parseTimestamp(it.from),
                                    end = inputPort.parseTimestamp(it.to)
                                )
                            )
                        }?.let { add(it) }
                    }
                )
            } else {
                null
            }
            return UsageResultDto(
                requestId = requestId,
                storageData =
                if (request.payload.storage)
                    buildList<File> {
                        // Top-level plain files are kept as they are. Directories are walked
                        // recursively, and only the files in them are kept, so empty directories
                        // add nothing.
                        collectFilesData.inputPort.listFiles().forEach {
                            addAll(if (it.isFile) { listOf(it) } else  it.walkTopDown().filter { file -> file.isFile }.toList().filter { file -> file.isFile })
                        }
                    }.run {
                            // The same file list is filtered once per category. Other takes files
                            // whose extension is in none of the five sets. A file whose extension
                            // is in two sets is listed under both.
                            StorageDto(filesResult = FilesResultDto(
                                music = filterTo(ArrayList()) { file ->
                                    file.extension in
                                            FileExtensions.audioExtensions
                                }
                                    .toFileDataList(),
                                photo = filterTo(ArrayList()) { file ->
                                    file.extension in
                                            FileExtensions.imageExtensions
                                }.toFileDataList(),
                                video = filterTo(ArrayList()) { file ->
                                    file.extension in FileExtensions.videoExtensions
                                }.toFileDataList(),
                                documents = filterTo(ArrayList()) { file ->
                                    file.extension in FileExtensions.documentExtensions
                                }.toFileDataList(),
                                apks = filterTo(ArrayList()) { file ->
                                    file.extension in FileExtensions.apkExtensions
                                }.toFileDataList(),
                                other = filterTo(ArrayList()) { file ->
                                    file.extension !in FileExtensions.audioExtensions
                                            && file.extension !in FileExtensions.imageExtensions
                                            && file.extension !in FileExtensions.videoExtensions
                                            && file.extension !in FileExtensions.documentExtensions
                                            && file.extension !in FileExtensions.apkExtensions
                                }.toFileDataList()),
                                applications = inputPort.getPending()
                            )
                    }
                else
                    null,
                usageData = usageData
            )
        }

    }
}
