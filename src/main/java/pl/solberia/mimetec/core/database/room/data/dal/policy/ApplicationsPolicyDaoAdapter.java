/*
 * Empty final class implementing RoomApplicationsPolicyDao.PolicyDao, adding no members.
 */
package pl.solberia.mimetec.core.database.room.data.dal.policy;

public final class ApplicationsPolicyDaoAdapter implements RoomApplicationsPolicyDao.PolicyDao {
}
