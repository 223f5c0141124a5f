package com.google.gson.internal

/**
 * A Dagger module of the app (R8 moved it into this package name; it is not part of the library). Its bindings are built by the factories that take it, which only
 * null-check the module instance, so it holds no state.
 */
class SimSlotsModule
