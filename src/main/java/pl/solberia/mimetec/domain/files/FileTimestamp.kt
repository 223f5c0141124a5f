package pl.solberia.mimetec.domain.files

import com.bumptech.glide.integration.ktx.f_2

class FileTimestamp : f_2() {
    /**
     * Stays 0 until assigned; the field is mutable.
     */
    var timestamp: Long = 0
}
