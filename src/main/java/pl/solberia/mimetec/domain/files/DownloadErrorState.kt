package pl.solberia.mimetec.domain.files

import com.bumptech.glide.integration.ktx.f_2

/**
 * Carries the download error; unlike the idle and in-progress objects, each instance is distinct.
 */
class DownloadErrorState(val error: DownloadError) : f_2()
