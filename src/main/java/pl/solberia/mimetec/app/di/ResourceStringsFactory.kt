/*
 * Builds an AppTextProvider from the Android Context and three text sources for MTP, profile-type
 * and kiosk strings. Each get() fetches all four from their providers and constructs a new
 * AppTextProvider.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider
import app.resources.AppTextProvider
import app.resources.KioskTextProvider as KioskStringResources
import app.resources.MtpTextProvider as MtpStringResources
import app.resources.ProfileTypeTextProvider as ProfileStringResources

class ResourceStringsFactory(
    module: ResourceModule,
    contextProvider: Provider<Context>,
    mtpStringResourcesProvider: Provider<MtpStringResources>,
    profileStringResourcesProvider: Provider<ProfileStringResources>,
    kioskStringResourcesProvider: Provider<KioskStringResources>,
) : Provider<AppTextProvider> {
    @JvmField val module: ResourceModule = module
    @JvmField val contextProvider: Provider<Context> = contextProvider
    @JvmField val mtpStringResourcesProvider: Provider<MtpStringResources> = mtpStringResourcesProvider
    @JvmField val profileStringResourcesProvider: Provider<ProfileStringResources> = profileStringResourcesProvider
    @JvmField val kioskStringResourcesProvider: Provider<KioskStringResources> = kioskStringResourcesProvider

    /**
     * The Context comes first, matching its first position in the AppTextProvider constructor, and
     * the three string sources follow in field order.
     */
    override fun get(): AppTextProvider {
        val context = contextProvider.get()
        val mtpStringResources = mtpStringResourcesProvider.get()
        val profileStringResources = profileStringResourcesProvider.get()
        val kioskStringResources = kioskStringResourcesProvider.get()
        return AppTextProvider(context, mtpStringResources, profileStringResources, kioskStringResources)
    }
}
