package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [app.registration.CloudMessagingRepo]: builds a new one from the providers of its constructor's arguments. */
class TopicSubscriptionManagerFactory(
    private val cloudMessagingApiProvider: Provider<app.registration.CloudMessagingApi>,
    private val repoProvider: Provider<app.credentials.CredentialsRepository2>,
) : Provider<app.registration.CloudMessagingRepo> {
    override fun get(): app.registration.CloudMessagingRepo = app.registration.CloudMessagingRepo(cloudMessagingApiProvider.get(), repoProvider.get())
}
