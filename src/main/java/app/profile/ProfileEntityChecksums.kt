package app.profile

/*
 * The single-field writes of the stored sync state, under the names the transactions use. As
 * LocalMergeFunction hands them on and RealmProfileMapper reads them back: the last checksum is
 * the user section (name), the remote one the integrity section (version), the local one the
 * organization section (signature).
 */

fun RealmProfileEntity.setLastChecksum(value: String) {
    name = value
}

fun RealmProfileEntity.setRemoteChecksum(value: String) {
    version = value
}

fun RealmProfileEntity.setLocalChecksum(value: String) {
    signature = value
}
