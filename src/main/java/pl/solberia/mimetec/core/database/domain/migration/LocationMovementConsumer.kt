/*
 * Wraps each mapped location in a MovementDto and writes it through the step-5 location DAO.
 */
package pl.solberia.mimetec.core.database.domain.migration

import io.reactivex.rxjava3.functions.Consumer
import location.dto.LocationDto
import location.dto.MovementDto
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationStatus

/**
 * 数据库内容迁移 - 步骤5：新位置记录保存消费者
 *
 * 说明：
 *  - 将转换后的位置 DTO 以 DEFAULT 状态写入位置存储。
 */
class LocationMovementConsumer(
    val databaseContentMigration5: DatabaseContentMigration5
) : Consumer<LocationDto> {

    override fun accept(locationDto: LocationDto) {
        // Every migrated location is written with status DEFAULT, whatever the DTO holds.
        databaseContentMigration5.locationLocalDao.updateLocation(MovementDto(locationDto), LocationStatus.DEFAULT)
    }
}
