/*
 * When a broadcast arrives, the receiver gets its fields injected, passes the intent's action to
 * the broadcast logger, and then, once FirstEventSource.awaitEvent emits, runs the installed
 * application check through AppInstalledMapper on the controller's io scheduler.
 */
package pl.solberia.mimetec.app.receiver.packagereplace

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import pl.solberia.mimetec.app.module_logger.BroadcastLogger
import app.events2.FirstEventSource
import app.install2.AppInstalledMapper
import app.install2.InstalledAppCheck

import dagger.android.AndroidInjection

import domain.rx.subscribeIgnoring

import javax.inject.Inject

/**
 * Logs the received action and runs the installed application check.
 */
class PackageReplacedReceiver : BroadcastReceiver() {

    @Inject
    lateinit var controller: InstalledAppCheck

    @Inject
    lateinit var broadcastLogger: BroadcastLogger

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because both lateinit fields stay unset until injection and reading them
        // earlier throws.
        AndroidInjection.inject(this, context)

        intent.action?.let { broadcastLogger.onTextEvent(it) }

        FirstEventSource.awaitEvent()
            .flatMapCompletable(AppInstalledMapper(controller))
            .subscribeOn(controller.scheduler.io())
            .subscribeIgnoring()
    }
}
