package com.bumptech.glide.integration.ktx

/**
 * The app's download state of a file shown in the files screen (DownloadIdle, DownloadInProgress,
 * DownloadErrorState, ... in pl.solberia.mimetec.domain.files). An app class that the minified
 * build placed in this package under this name.
 */
abstract class DownloadStatus
