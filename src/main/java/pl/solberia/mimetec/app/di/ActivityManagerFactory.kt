/*
 * Resolves the "activity" system service from the injected Context on every get call and returns
 * it cast to ActivityManager.
 */
package pl.solberia.mimetec.app.di

import android.app.ActivityManager
import android.content.Context
import javax.inject.Provider

class ActivityManagerFactory(private val module: SubscriptionModule, private val context: Provider<Context>) : Provider<Any> {

    override fun get(): Any = context.get().getSystemService("activity") as ActivityManager

}
