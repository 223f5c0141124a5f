/*
 * Supplies three unrelated objects, each assembled from three upstream providers: id 0 builds
 * FcmApi, id 1 builds SmsExport, and any other id builds the usage-stats permission handler. The
 * id set at construction decides which providers are expected and in what order. A mismatched
 * wiring therefore shows up only as a failed cast when get() runs.
 */
package pl.solberia.mimetec.app.di

import android.app.AppOpsManager
import fcm.TokenSerializer
import javax.inject.Provider
import pl.solberia.mimetec.app.module_logger.FcmLogger
import app.permission4.DataUsagePermissionHandler
import pl.solberia.mimetec.data.cloudmessaging.FcmApi
import pl.solberia.mimetec.domain.cmd.sms.SmsExport
import pl.solberia.mimetec.domain.cmd.sms.SmsSerializer
import pl.solberia.mimetec.domain.cmd.sms.SmsSpecification
import rx.scheduler.SchedulerProvider
import sms.SmsApi
import app.permissions2.UsageStatsPermissionWatcher as UsageStatsPermissionHandler

class SwitchingProviderFcmApi(
  val module: Any,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val thirdProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val scheduler = firstProvider.get() as SchedulerProvider
      val mapper = secondProvider.get() as TokenSerializer
      val fcmLogger = thirdProvider.get() as FcmLogger
      FcmApi(scheduler, mapper, fcmLogger)
    }
    1 -> {
      val smsApi = firstProvider.get() as SmsApi
      val serializer = secondProvider.get() as SmsSerializer
      val specification = thirdProvider.get() as SmsSpecification
      SmsExport(smsApi, serializer, specification)
    }
    else -> {
      // The first provider must supply the package name as a plain String, and a non-String or
      // null value fails this cast.
      val mdmPackageName = firstProvider.get() as String
      val manager = secondProvider.get() as AppOpsManager
      val handleDataUsagePermission = thirdProvider.get() as DataUsagePermissionHandler
      UsageStatsPermissionHandler(mdmPackageName, manager, handleDataUsagePermission)
    }
  }
}
