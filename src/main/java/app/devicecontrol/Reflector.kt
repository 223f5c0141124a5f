package app.devicecontrol

import app.lorberen.SimSlotsData
import java.lang.reflect.InvocationTargetException

interface Reflector {
    fun getClassName(): String
    fun getValue(key: Int): String
    fun getMethodName(): String
    fun getTypeName(): String

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun invokeMethod()
    /**
     * May return null, unlike StateProvider.getSimSlots.
     */
    fun getSimSlots(): SimSlotsData?
    fun getFieldName(): String
}
