/*
 * Builds one of three services chosen by caseIndex: a WorkAccountManager, a NetworkUsageProvider
 * or ScheduledTasks. Each case reads or wraps the two dependency providers, casts them to the
 * needed types, and returns the new object as Any.
 */
package pl.solberia.mimetec.app.di

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.admin.NetworkUsageProvider
import app.dpc.workaccount.WorkAccountManager
import app.wifi3.LocalEventDao
import app.tasks.ScheduledTasks
import dagger.internal.DoubleCheck
import javax.inject.Provider
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.cmd.TaskQueue

class MiscServiceFactory(val module: Any, val firstDependency: Provider<Any>, val secondDependency: Provider<Any>, val caseIndex: Int) : Provider<Any> {
    override fun get(): Any {
        return when(caseIndex) {
            0 -> {
                val context = firstDependency.get() as Context
                val launchSingle = secondDependency.get() as ComponentName
                WorkAccountManager(context, launchSingle)
            }
            1 -> {
                // DoubleCheck.lazy wraps the first provider so its get runs only on the first read
                // of the Lazy, and later reads return that same value.
                val packageInfoLazy = DoubleCheck.lazy(firstDependency)
                val launchSingle = secondDependency.get() as PackageManager
                NetworkUsageProvider(packageInfoLazy.toLazy() as kotlin.Lazy<android.app.usage.NetworkStatsManager>, launchSingle)
            }
            else -> {
                // Every caseIndex other than 0 and 1 lands here.
                val eventDao = firstDependency.get() as LocalEventDao
                val taskQueue = secondDependency.get() as TaskQueue
                ScheduledTasks(eventDao, taskQueue)
            }
        }
    }
}
