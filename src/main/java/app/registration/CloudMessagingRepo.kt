/*
 * Groups a cloud messaging API with a credentials repository; it holds no logic.
 */
package app.registration

import credentials.CredentialsRepository2

class CloudMessagingRepo(
    val cloudMessagingApi: CloudMessagingApi,
    val repo: CredentialsRepository2
)
