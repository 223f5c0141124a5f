package app.main;

import devices.DeviceDao;

/**
 * Supplies the main screen's DeviceDao, the process-wide object, on every call.
 */
public final class MainModuleFactory implements javax.inject.Provider<DeviceDao> {

    @Override
    public DeviceDao get() {
        return DeviceDao.INSTANCE;
    }

    public static final class InstanceHolder {

        public static final MainModuleFactory INSTANCE = new MainModuleFactory();
    }
}
