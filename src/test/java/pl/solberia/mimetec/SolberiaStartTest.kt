package pl.solberia.mimetec

import androidx.work.WorkManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import pl.solberia.mimetec.app.receiver.knox.KnoxBackwardLicenseReceiver

/**
 * The program's start (job 1): Robolectric creates the manifest's application, Solberia, whose onCreate builds the
 * component and the injector map and, the user being unlocked, runs startSetup (WorkManager initialised with the app's
 * configuration, the startup chain subscribed on the io scheduler); an Android class the map names is then injected
 * through the program's own graph.
 */
class SolberiaStartTest : ProgramTest() {

    @Test
    fun startBuildsTheGraphAndInjectsThroughIt() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, Solberia.instance)
        assertNotNull(Solberia.appComponent.repository.get())
        assertNotNull(WorkManager.getInstance(app))

        val receiver = KnoxBackwardLicenseReceiver()
        Solberia.instance.androidInjector()!!.inject(receiver)
        assertNotNull(receiver.controller)
    }
}
