package pl.solberia.mimetec.app.di

import app.security.AdminFlag
import app.unlock.UnlockAndroid
import javax.inject.Provider

/** Dagger factory of the Android unlock step, from the provider of its admin flag: builds a new one on each get(). */
class UnlockAndroidProvider(
    private val repoProvider: Provider<AdminFlag>,
) : Provider<UnlockAndroid> {
    override fun get(): UnlockAndroid = UnlockAndroid(repoProvider.get())
}
