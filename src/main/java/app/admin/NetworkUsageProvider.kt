/*
 * Builds per-app network traffic totals from NetworkStatsManager summaries. getHistoryBefore
 * covers mobile traffic and getHistoryAfter covers Wi-Fi traffic, and both go through
 * queryNetworkUsage. That method drains the summary into a list of buckets, closes it, then groups
 * the buckets by UID and sums received plus sent bytes. Each UID is turned into a name through
 * PackageManager, except tethering, which gets a fixed label.
 */
package app.admin

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.RemoteException
import app.services.RemoteHistoryService
import app.usage.AppUsageStats

/** Historia zużycia transferu sieci (Wi-Fi + sieć komórkowa). */
class NetworkUsageProvider(
    private val networkStatsManagerLazy: Lazy<NetworkStatsManager>,
    private val packageManager: PackageManager
) : RemoteHistoryService {



    @Throws(RemoteException::class)
    override fun getHistoryBefore(startTime: Long, endTime: Long): ArrayList<AppUsageStats> =
        queryNetworkUsage(startTime, endTime, ConnectivityManager.TYPE_MOBILE)

    @Throws(RemoteException::class)
    override fun getHistoryAfter(startTime: Long, endTime: Long): ArrayList<AppUsageStats> =
        queryNetworkUsage(startTime, endTime, ConnectivityManager.TYPE_WIFI)

    @Throws(RemoteException::class)
    fun queryNetworkUsage(
        startTime: Long,
        endTime: Long,
        networkType: Int
    ): ArrayList<AppUsageStats> {
        // statystyki sieci dla danego typu sieci w zadanym przedziale czasu
        val networkStats = networkStatsManagerLazy.value.querySummary(
            networkType,
            null,
            startTime,
            endTime
        )

        // All buckets are collected before grouping, so the summary is fully read and closed
        // before any PackageManager lookup runs.
        val bucketList = mutableListOf<NetworkStats.Bucket>()
        try {
            while (networkStats.hasNextBucket()) {
                val bucket = NetworkBucketFactory.createBucket()
                // wypełnia bucket danymi z kolejnego przedziału
                networkStats.getNextBucket(bucket)
                bucketList += bucket
            }
        } finally {
            // Closing in finally releases the summary even when reading a bucket throws.
            networkStats.close()
        }

        // For example, one UID with buckets of 500 rx + 200 tx and 100 rx + 0 tx bytes gives
        // usageData 800.
        return bucketList
            .groupBy { it.uid }
            .map { (uid, buckets) ->
                val name = if (uid == NetworkStats.Bucket.UID_TETHERING) {
                    "Wi-Fi router and Internet sharing"
                } else {
                    // getNameForUid returns null for a UID with no known name, and such entries,
                    // like blank names, are removed by the filter below.
                    packageManager.getNameForUid(uid)
                }
                AppUsageStats(
                    name = name,
                    usageData = buckets.sumOf { it.rxBytes + it.txBytes }
                )
            }
            .filter { !it.name.isNullOrBlank() }
            .let { ArrayList(it) }
    }
}
