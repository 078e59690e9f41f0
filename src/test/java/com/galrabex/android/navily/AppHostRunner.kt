package com.galrabex.android.navily

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import standin.server.ApiStandInServer
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, as a device starts it: the stand-in API server runs and the app's
 * settings point at it before the application class starts, and the manifest's content providers
 * are created before it (Robolectric leaves them out unless asked). Its test classes carry
 * `@GraphicsMode(NATIVE)`, which gives them a sandbox of their own, apart from the screen tests.
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        ApiStandInServer.shared()
        method.getAnnotation(StartSettings::class.java)?.values?.forEach { System.setProperty(it.substringBefore('='), it.substringAfter('=')) }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** Settings (`name=value`) a test's app starts with, set after the stand-in's (which the next test's start sets again). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class StartSettings(vararg val values: String)
