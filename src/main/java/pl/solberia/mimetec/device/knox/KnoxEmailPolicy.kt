package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.accounts.EmailPolicy

/**
 * Holds the Knox e-mail account policy of the device; KnoxWrapper builds it on first use.
 */
class KnoxEmailPolicy(private val emailPolicy: EmailPolicy)
