package androidx.work.multiprocess

/**
 * An app class (R8 moved it into this package name; it is not part of the library): the base of
 * the remote-control payloads in rtc.dto (motions, keystrokes, global action) that an RtcResultDto
 * may carry. Open to subclasses in rtc.dto, which a sealed class in this package could not have.
 */
abstract class RtcPayload
