package pl.solberia.mimetec.core.database.room.data.dal.certificates

/**
 * Table names of the certificate DAOs' queries, as CertificateDaoImpl and ValvoRioDaoImpl query
 * them and SolberiaRoomDatabase_Impl creates them.
 */
const val TABLE_CERTIFICATES = "certificate"

const val TABLE_CERTIFICATE_BEARERS = "certificate_bearer"

const val TABLE_CERTIFICATES_MAPPING = "certificate_mapping"
