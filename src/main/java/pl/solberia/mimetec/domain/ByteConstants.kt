package pl.solberia.mimetec.domain

object ByteConstants {
    // 32-byte key placeholder
    val payload = ByteArray(32)
}
