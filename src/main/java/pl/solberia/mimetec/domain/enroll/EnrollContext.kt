/*
 * Groups the admin API, local event DAO and credentials serializer, and has no behaviour of its
 * own.
 */
package pl.solberia.mimetec.domain.enroll

import app.wifi3.LocalEventDao
import pl.solberia.mimetec.domain.api.AdminApi

class EnrollContext(
  val adminApi: AdminApi,
  val commandRepo: LocalEventDao,
  val serializer: CredentialsSerializer,
)
