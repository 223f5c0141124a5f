package pl.solberia.mimetec.domain.files

import com.bumptech.glide.integration.ktx.f_2

/**
 * A single shared instance that carries no data.
 */
object EmptyFileCommand : f_2()
