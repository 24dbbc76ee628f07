package com.teldazo.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.teldazo.app.stub.StubBackend
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowToast

/**
 * Runs Robolectric with the stand-in backend on a loopback port. The setting is made before the
 * first application starts, since RetrofitClient keeps the first base URL; each test starts from the
 * seed data.
 */
class StubBackendRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    companion object {
        val backend = StubBackend().also { System.setProperty("teldazo.api.url", it.start()) }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        backend.reset()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** Runs the main looper until the condition holds, while the stand-in answers on its own thread. */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(15)
    }
}

fun waitForToast(text: String) = waitFor("toast '$text'") { ShadowToast.getTextOfLatestToast()?.toString() == text }

fun waitForStart(activity: Activity): Intent {
    var intent: Intent? = null
    waitFor("a started activity") { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, value: String) = findViewById<TextView>(id).setText(value)
