package com.teldazo.app

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldazo.app.stub.StubBackend
import java.lang.reflect.Method
import java.util.function.BiConsumer
import java.util.function.Function
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs Robolectric with the stand-in backend on a loopback port. The setting is made before the
 * first application starts, since RetrofitClient keeps the first base URL; each test starts from the
 * seed data.
 */
class StubBackendRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    companion object {
        /**
         * This runs once per JVM, on the runner's first use, before any test's application is
         * created.
         */
        val backend = StubBackend().also {
            System.setProperty("teldazo.api.url", it.start())
            // Tests run in Robolectric's sandbox, which loads its own copy of the test classes, so
            // they reach this instance through a JDK type.
            System.getProperties()["teldazo.stub.patch"] = BiConsumer<String, String> { section, json -> it.patch(section, json) }
            // The function gives null when no OTP has been sent; sentOtp turns that into a
            // failure.
            System.getProperties()["teldazo.stub.otp"] = Function<String, String?> { mobile -> it.otpFor(mobile) }
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The backend is reset before super.beforeTest, so the application created for the test
        // already sees the seed data.
        backend.reset()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/** Sets fields of one section of the stand-in's data for this test. */
@Suppress("UNCHECKED_CAST")
fun patchBackend(section: String, json: String) = (System.getProperties()["teldazo.stub.patch"] as BiConsumer<String, String>).accept(section, json)

/** The OTP that the stand-in last sent to the mobile. */
@Suppress("UNCHECKED_CAST")
fun sentOtp(mobile: String) = (System.getProperties()["teldazo.stub.otp"] as Function<String, String?>).apply(mobile)!!

/** Runs the main looper until the condition holds, while the stand-in answers on its own thread. */
fun waitFor(what: String = "condition", condition: () -> Boolean) {
    // The limit is 10 s of wall-clock time, not looper time.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // idle() runs the replies that network callbacks posted to the main thread; the sleep
        // gives the backend thread time to answer.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
        Thread.sleep(15)
    }
}

fun waitForToast(text: String) = waitFor("toast '$text'") { ShadowToast.getTextOfLatestToast()?.toString() == text }

/** The next activity that the given one started, passing over the permission requests. */
fun waitForStart(activity: Activity): Intent {
    var intent: Intent? = null
    waitFor("a started activity") {
        intent = shadowOf(activity).nextStartedActivity
        // Robolectric records requestPermissions as a started activity with this action, so those
        // intents are drained.
        while (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) intent = shadowOf(activity).nextStartedActivity
        intent != null
    }
    // nextStartedActivity removes the intent it returns, so each call yields the next start.
    return intent!!
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.type(id: Int, value: String) = findViewById<TextView>(id).setText(value)

fun prefs(): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFS", Context.MODE_PRIVATE)

/** Stores the seed user's session as MpinActivity does after a login. */
fun signedIn() = prefs().edit().putInt("USER_ID", 1).putString("USER_NAME", "Demo Player")
    .putString("USER_MOBILE", "9876543210").putBoolean("IS_LOGGED_IN", true).commit()

/**
 * Without an intent, T is started with no extras.
 */
inline fun <reified T : Activity> launch(intent: Intent? = null): T =
    Robolectric.buildActivity(T::class.java, intent ?: Intent(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

/** Opens the activity that the given one started, with the intent it was started with. */
fun Activity.next(): Activity {
    val intent = waitForStart(this)
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/** The row's view, after laying the list out on a tall screen so that every row has one. */
fun RecyclerView.row(position: Int): View {
    // Exact specs of 1080 x 20000 make every row bind; findViewHolderForAdapterPosition is null
    // for unbound rows, and the !! fails on an out-of-range position.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.rowTexts(position: Int) = texts(row(position))

fun Activity.list(id: Int): RecyclerView = findViewById(id)

/** Waits until the list shows the given number of rows. */
fun Activity.rows(id: Int, count: Int): RecyclerView {
    val list = list(id)
    // This counts the adapter's items, not the laid-out rows.
    waitFor("$count rows") { list.adapter?.itemCount == count }
    return list
}

/** Picks a date in the screen's date filter, as a person would in its dialog. */
fun Activity.pickDate(year: Int, month: Int, day: Int) {
    click(R.id.ivFilter)
    val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
    // The month is passed as 1 to 12, while DatePickerDialog counts months from 0.
    dialog.updateDate(year, month - 1, day)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/**
 * Unlike Start's version, hidden views and empty texts are kept, so a row's text indexes stay
 * fixed.
 */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
