/*
 * Each get() call builds one of two unrelated objects, chosen by caseIndex. A value of 0 yields a
 * ConnectivityProfileDel from a PelleTiaContext, a ProfileRepository and a HookExecutor. Any other
 * value yields an AlarmPlayer from a Context, an AudioManager and alarm sound storage. The three
 * untyped providers are read in order and cast to whatever the chosen branch needs, so what each
 * one must supply depends on caseIndex.
 */
package app.factory

import android.content.Context
import android.media.AudioManager
import alarm.AlarmPlayer
import app.profile2.PelleTiaContext
import app.repository.ProfileRepository
import app.wiring.LegacyModule
import download.AlarmSoundStorage as Storage
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileDel
import javax.inject.Provider

class ConnectivityAudioProvider(
    private val target: Any,
    private val firstProvider: Provider<Any>,
    private val secondProvider: Provider<Any>,
    private val thirdProvider: Provider<Any>,
    private val caseIndex: Int
) : Provider<Any> {
    // caseIndex selects which of the two bindings this shared factory builds
    override fun get(): Any {
        // Only 0 picks the first branch, so 1, 2 and -1 all build an AlarmPlayer.
        return when (caseIndex) {
            0 -> {
                // Casting target first makes a module that does not match caseIndex fail with
                // ClassCastException before any provider is asked.
                val module = target as ApnFetchSource
                val removeConnectivityProfile = firstProvider.get() as PelleTiaContext
                val profileDao = secondProvider.get() as ProfileRepository
                val hookExecutor = thirdProvider.get() as HookExecutor
                ConnectivityProfileDel(
                    removeConnectivityProfile,
                    profileDao,
                    hookExecutor
                )
            }
            else -> {
                val module = target as LegacyModule
                val context = firstProvider.get() as Context
                val audioManager = secondProvider.get() as AudioManager
                val storage = thirdProvider.get() as Storage
                AlarmPlayer(context, audioManager, storage)
            }
        }
    }
}
