package enrollment;

import app.afw.AfwChecker;

import io.reactivex.rxjava3.core.Completable;

/**
 * 相关界面
 */
public interface EnrollmentView {
    /**
     * 运行action
     *
     * @param action 负责执行的实际对象
     */
    Completable runAction(AfwChecker action);

    /**
     * 检测条件
     *
     * @param condition 负责校验的实际对象
     */
    boolean checkCondition(AfwChecker condition);

    /**
     * 开始欢迎界面
     */
    void startWelcome();

    /**
     * 显示异常
     *
     * @param msg 展示的实际异常信息
     */
    void showError(String msg);

    /**
     * 释放会话
     */
    void releaseSession();

    /**
     * 退出
     */
    void exitToMain();

    /**
     * 跳转到权限注册界面
     */
    void restartForPermission();

    /**
     * Used when the device is registered and has permissions or admin rights, or when registration
     * is in progress.
     */
    void showAdminRequired();
}
