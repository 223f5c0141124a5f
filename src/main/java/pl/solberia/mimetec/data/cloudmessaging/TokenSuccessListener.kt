package pl.solberia.mimetec.data.cloudmessaging

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Receives the Firebase Messaging token once the token task succeeds.
 */
fun interface TokenSuccessListener : OnSuccessListener<String>
