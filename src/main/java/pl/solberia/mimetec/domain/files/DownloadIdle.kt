package pl.solberia.mimetec.domain.files

import com.bumptech.glide.integration.ktx.f_2

/**
 * A Kotlin object with no fields, so every reference is the same instance.
 */
object DownloadIdle : f_2()
