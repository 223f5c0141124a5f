package pl.solberia.mimetec.app.di

import credentials.CredentialsRepository2
import app.registration.CloudMessagingApi
import app.registration.CloudMessagingRepo
import javax.inject.Provider

/** Dagger factory of [CloudMessagingRepo]: builds a new one from the providers of its constructor's arguments. */
class TopicSubscriptionManagerProvider(
    private val cloudMessagingApiProvider: Provider<CloudMessagingApi>,
    private val repoProvider: Provider<CredentialsRepository2>,
) : Provider<CloudMessagingRepo> {
    override fun get(): CloudMessagingRepo = CloudMessagingRepo(cloudMessagingApiProvider.get(), repoProvider.get())
}
