/*
 * Turns the first legacy layout row of an emitted list into a battery status DTO and stores it
 * through the step-3 migration's battery DAO.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.battery3.BatteryStatusDto
import io.reactivex.rxjava3.functions.Consumer
import migration.LegacyLayoutItem
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryCondition
import pl.solberia.mimetec.core.shared.common.data.model.status.battery.BatteryHealth

/**
 * 数据库内容迁移 - 步骤3：电池状态持久化消费者
 *
 * 说明：
 *  - 取列表中的第一条旧记录，转换为 [BatteryStatusDto] 并写入本地。
 */
class BatteryStatusSaver(
    val databaseContentMigration3: DatabaseContentMigration3
) : Consumer<Any?> {

    override fun accept(items: Any?) {
        // An empty list makes first() throw NoSuchElementException.
        val list = items as List<LegacyLayoutItem>
        // caption and hint must equal enum constant names exactly, or valueOf throws
        // IllegalArgumentException.
        val batteryStatusDto = BatteryStatusDto(
            list.first().index!!,
            list.first().visible!!,
            BatteryCondition.valueOf(list.first().caption!!),
            BatteryHealth.valueOf(list.first().hint!!)
        )
        databaseContentMigration3.batteryLocalDao.setActiveProfile(batteryStatusDto)
    }
}
