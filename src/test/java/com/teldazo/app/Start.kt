/*
 * A single Robolectric test that asserts nothing; its output is printed lines and an image file.
 * The first activity is found by resolving the launcher intent rather than by naming a class. Each
 * activity is built with setup(), and the main looper's clock is moved forward so posted work runs
 * before the next step.
 */
package com.teldazo.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: Robolectric, the app's host here, creates TeldaZoApp from the manifest; this launches
 * the launcher activity as Android does, lets the splash finish, then prints the screen it reached
 * with its visible texts and saves its picture as target/start-screen.png.
 */
@RunWith(StubBackendRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if no activity answers the launcher intent; if several answer, the first
        // one resolved is used.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<android.app.Activity>, launch).setup().get()
        // Moves the paused main looper forward 2.5 seconds so delayed posts from the splash run;
        // waitForStart then keeps idling until something is started.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS)
        val next = waitForStart(splash)
        // The next screen is built from the intent the splash sent, so it receives that intent's
        // extras as in a real start.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)

        val root = screen.window.decorView
        println("${app.javaClass.simpleName} started ${splash.javaClass.simpleName}, which opened ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // Width and height come from the laid-out decor view; createBitmap throws if either is
        // zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start-screen.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // An empty text falls back to the hint in brackets, so a blank field with hint Mobile
        // prints [Mobile]. If both are empty, the entry is filtered out.
        view is TextView -> listOf(view.text.toString().ifEmpty { view.hint?.let { "[$it]" } ?: "" }).filter { it.isNotEmpty() }
        // Hidden views stop at the first check, so a gone parent drops all of its children too.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
