/*
 * Adapts a set of injected services to the DataUsageInput (RecordStore) contract, mostly by
 * delegating each call to one of them. Usage records come either from usageStatsApi or from
 * networkStatsApi, which splits its queries into "after" and "before" calls. Pending applications
 * are built from the application manager, and refresh changes a setting and then posts an event.
 * The class keeps no state of its own beyond its constructor dependencies.
 */
package pl.solberia.mimetec.domain.datausage

import android.os.RemoteException
import app.devicecontrol.DateTimeFormatter
import app.eventbus2.ActionResultEvent
import app.eventbus2.EventBus
import app.management.ApplicationManager
import app.permission4.PermissionChecker
import app.services.FileStorage
import app.services.HistorySource
import app.services.RemoteHistoryService
import app.settings.RegistrationSettings
import app.usage.AppUsageStats
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import pl.solberia.mimetec.domain.eventbus.Action
import app.sync.RecordStore as DataUsageInput
import geofencing.rx.CompletableFactory as RemoteRoomDao
import storage.ApplicationDto

/**
 * Covers the unchecked `as List<AppUsageStats>` casts below. Because of erasure, only the list
 * itself is checked at runtime, not its elements, so a wrong element type fails later, where an
 * element is read.
 */
@Suppress("UNCHECKED_CAST")
class DataUsageInputAdapter(
    private val dataUsageRemoteDao: RemoteRoomDao,
    private val specialPermissionChecker: PermissionChecker,
    private val networkStatsApi: RemoteHistoryService,
    private val usageStatsApi: HistorySource,
    private val calendarApi: DateTimeFormatter,
    private val fileManagementApi: FileStorage,
    private val applicationsPort: ApplicationManager,
    private val settingsRepo: RegistrationSettings,
    private val interactionRequiredEventBus: EventBus
) : DataUsageInput {

    override fun getConnection(): RemoteRoomDao = dataUsageRemoteDao

    override fun isActive(): Boolean {
        return specialPermissionChecker.isAvailable()
    }

    override fun listFiles(): List<File> {
        // A null result from storage becomes an empty list, so callers never get null.
        return fileManagementApi.listSavedFiles().orEmpty()
    }

    override fun getRecordsBetween(from: Long, to: Long): List<AppUsageStats> {
        return usageStatsApi.getEntries(from, to) as List<AppUsageStats>
    }

    override fun getPending(): ArrayList<ApplicationDto> {
        // Produces one ApplicationDto per listed package, in listing order, taking the name and id
        // from the configuration that withConfiguration supplies for that package.
        return applicationsPort.listApplications(false).mapTo(ArrayList()) { pkg -> applicationsPort.withConfiguration(pkg) { ApplicationDto(pkg, it.name, it.id) } }
    }

    @Throws(ParseException::class)
    override fun parseTimestamp(date: String): Long {
        // Tries the pattern with an ISO offset first, and any throwable (including a null parse
        // result) moves on to the fallback. If the fallback fails as well, its ParseException
        // propagates. The fallback has no offset, so it reads the text in the JVM default time
        // zone.
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ssXXX", Locale.UK).parse(date).time
        }
            // Falls back to the format without a zone offset
            .getOrElse { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK).parse(date).time }
    }

    override fun refresh() {
        // The flag is set before the event is posted, so anything that reacts to the event
        // synchronously already sees it enabled.
        settingsRepo.setCustomEulaEnabled(true)
        interactionRequiredEventBus.post((ActionResultEvent(Action.SHOW)))
    }

    @Throws(RemoteException::class)
    override fun fetchRecords(from: Long, to: Long): List<AppUsageStats> {
        // fetchRecords uses the "after" query and fetchRemoteRecords uses the "before" one, with
        // the same range arguments.
        return networkStatsApi.getHistoryAfter(from, to) as List<AppUsageStats>
    }

    @Throws(RemoteException::class)
    override fun fetchRemoteRecords(from: Long, to: Long): List<AppUsageStats> {
        return networkStatsApi.getHistoryBefore(from, to) as List<AppUsageStats>
    }
}
