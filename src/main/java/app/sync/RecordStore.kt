/*
 * Declares what sync code needs from a store of app usage records: a connection factory, record
 * files, records between two times, pending application entries, timestamp parsing and refresh.
 */
package app.sync

import android.os.RemoteException
import app.usage.AppUsageStats
import geofencing.rx.CompletableFactory
import java.io.File
import storage.ApplicationDto
import java.text.ParseException

interface RecordStore {
    fun getConnection(): CompletableFactory
    fun isActive(): Boolean
    fun listFiles(): List<File>
    fun getRecordsBetween(start: Long, end: Long): List<AppUsageStats>
    fun getPending(): ArrayList<ApplicationDto>

    @Throws(ParseException::class)
    fun parseTimestamp(value: String): Long
    fun refresh()

    @Throws(RemoteException::class)
    fun fetchRecords(start: Long, end: Long): List<AppUsageStats>

    @Throws(RemoteException::class)
    fun fetchRemoteRecords(start: Long, end: Long): List<AppUsageStats>
}
