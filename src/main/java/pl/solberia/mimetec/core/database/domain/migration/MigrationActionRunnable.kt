/*
 * Runs one of two side effects chosen by task: 0 removes a preference key via the step-4
 * migration's prefsDao, any other value saves the profile info inside a WallpaperProfileData.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.action.ProfileInfoSaver
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction2
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData

/**
 * 数据库内容迁移 - 辅助类：按任务编号执行的动作
 *
 * 说明：
 *  - 任务 0 删除偏好键，其余任务保存壁纸配置信息。
 */
class MigrationActionRunnable(
    val task: Int,
    val receiver: Any,
    val argument: Any
) : Action {

    override fun run() {
        // receiver and argument are cast per branch, so a pair that does not match task throws
        // ClassCastException when run.
        when (task) {
            HANDLE_REMOVE_KEY -> {
                val migration4 = receiver as DatabaseContentMigration4
                val key = argument as String
                migration4.prefsDao.remove(key)
            }
            else -> {
                val saver: ProfileInfoSaver = receiver as WallpaperReaction2
                val wallpaperProfileData = argument as WallpaperProfileData
                saver.saveProfileInfo(wallpaperProfileData.profileData.info)
            }
        }
    }

    companion object {
        private const val HANDLE_REMOVE_KEY = 0
    }
}
