package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Checkable
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.moboapp.ct.stubs.MediaStoreProvider
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (GUIDE.md "The start"): the host's part only. Registers the stand-ins from settings,
 * starts the launcher activity through the manifest's launcher intent (or a share / a notification
 * launch), lets the main looper run, does the listed taps and prints the screen after each step.
 *
 * Settings (system properties): media.dir (the MediaStore folder), cast.devices, remote.config (read
 * by the stand-ins themselves), start.launch = launcher | share | notification, start.share = files
 * to share, start.taps = view id names (or text:Label) in order, start.state = folder keeping the
 * app's preferences and database between starts (target/start/state), start.fresh = true to start
 * as a new install, start.prefs = key=value,... stored before the start, start.wait = ms per step.
 * Run: mvn -q test -Dtest=AppStart -Dmedia.dir=... [-Dstart.taps=...]
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    private val out = File("target/start").apply { mkdirs() }
    private val stateDir = File(System.getProperty("start.state") ?: "target/start/state")
    private val waitMs = (System.getProperty("start.wait") ?: "3000").toLong()
    private var step = 0

    @Test
    fun start() {
        if (System.getProperty("start.fresh") == "true") stateDir.deleteRecursively()
        restoreState()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)

        val intent = launchIntent()
        val target: String = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(target) as Class<out Activity>
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        var activity: Activity = controller.get()
        run(activity)
        printScreen(activity, "start")

        val taps = System.getProperty("start.taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        for (tap in taps) {
            activity = currentActivity(activity)
            val view = findTarget(activity, tap)
            if (view == null) {
                println("== tap $tap: no such view on screen")
                continue
            }
            view.performClick()
            run(activity)
            printScreen(currentActivity(activity), "tap $tap")
        }
        saveState()
    }

    private fun launchIntent(): Intent {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return when (System.getProperty("start.launch") ?: "launcher") {
            "notification" -> launcher.putExtra("activityStartFrom", "notification")
            "share" -> {
                val uris = ArrayList(System.getProperty("start.share").orEmpty().split(',')
                    .filter { it.isNotBlank() }.map { Uri.fromFile(File(it.trim())) })
                val mime = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uris.first().toString())) ?: "*/*"
                if (uris.size == 1) {
                    Intent(Intent.ACTION_SEND).setType(mime).putExtra(Intent.EXTRA_STREAM, uris[0])
                } else {
                    Intent(Intent.ACTION_SEND_MULTIPLE).setType(mime).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                }.setPackage(app.packageName)
            }
            else -> launcher
        }
    }

    /** Lets the main looper and the app's background work run for the step's time. */
    private fun run(activity: Activity) {
        for (i in 0 until waitMs / 100) {
            if (activity.isFinishing) break
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            frame(activity)
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity now in front: the last one started from [activity], if any. */
    private fun currentActivity(activity: Activity): Activity {
        val next = shadowOf(activity).peekNextStartedActivity() ?: return activity
        println("== started: ${next.component?.className ?: next.action} ${next.data ?: ""}")
        return activity
    }

    private fun roots(activity: Activity): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        val views = mutableListOf<View>()
        if (dialog != null && dialog.isShowing) views += dialog.window!!.decorView
        views += activity.window.decorView
        return views
    }

    private fun findTarget(activity: Activity, tap: String): View? {
        for (root in roots(activity)) {
            val found = if (tap.startsWith("text:")) findByText(root, tap.removePrefix("text:"))
            else {
                var id = app.resources.getIdentifier(tap, "id", app.packageName)
                if (id == 0) id = app.resources.getIdentifier(tap, "id", "android")
                val view: View? = if (id == 0) null else root.findViewById(id)
                if (view != null && view.isShown) view else null
            }
            if (found != null) return found
        }
        return null
    }

    private fun findByText(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) {
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            return clickable ?: view
        }
        if (view.contentDescription?.toString() == text && view.isClickable) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findByText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun printScreen(activity: Activity, title: String) {
        step++
        println("== step $step: $title (${activity.javaClass.simpleName}${if (activity.isFinishing) ", finished" else ""})")
        for (root in roots(activity)) printView(root, 0)
        savePng(activity)
    }

    private fun printView(view: View, depth: Int) {
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
        val id: String? = if (view.id != View.NO_ID) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val line = StringBuilder("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) line.append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) line.append(" \"").append(view.text).append('"')
        if (view is Checkable && (view !is android.widget.Button || view is android.widget.CompoundButton)) line.append(if (view.isChecked) " [checked]" else " [unchecked]")
        if (!view.isEnabled) line.append(" [disabled]")
        val plain = view.javaClass.simpleName in setOf("LinearLayout", "FrameLayout", "ContentFrameLayout", "FitWindowsLinearLayout", "ActionBarOverlayLayout", "DecorView")
        val childDepth = if (plain && id == null) depth else depth + 1
        if (!(plain && id == null)) println(line)
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), childDepth)
    }

    /** Draws the screen once, as a display frame would (scrolls and animations advance on draws). */
    private fun frame(activity: Activity): Bitmap? = runCatching {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        bitmap
    }.getOrNull()

    private fun savePng(activity: Activity) {
        val bitmap = frame(activity) ?: return
        File(out, "step-$step.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The app's stored preferences and database, as a device keeps them between starts. */
    private fun restoreState() {
        val editor = PreferenceManager.getDefaultSharedPreferences(app).edit()
        val prefs = File(stateDir, "preferences.json")
        if (prefs.isFile) {
            val json = JSONObject(prefs.readText())
            for (key in json.keys()) {
                when (val value = json.get(key)) {
                    is Boolean -> editor.putBoolean(key, value)
                    is Int -> editor.putInt(key, value)
                    is Long -> editor.putLong(key, value)
                    is Double -> editor.putFloat(key, value.toFloat())
                    else -> editor.putString(key, value.toString())
                }
            }
        }
        System.getProperty("start.prefs").orEmpty().split(',').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            if (value == "true" || value == "false") editor.putBoolean(key.trim(), value.toBoolean())
            else editor.putString(key.trim(), value)
        }
        editor.commit()
        File(stateDir, "databases").listFiles()?.forEach { file -> file.copyTo(app.getDatabasePath(file.name), true) }
    }

    private fun saveState() {
        stateDir.mkdirs()
        val json = JSONObject()
        PreferenceManager.getDefaultSharedPreferences(app).all.forEach { (key, value) -> json.put(key, value) }
        File(stateDir, "preferences.json").writeText(json.toString(2))
        val databases = File(stateDir, "databases").apply { deleteRecursively(); mkdirs() }
        app.getDatabasePath("AppDb").parentFile?.listFiles()?.forEach { file -> file.copyTo(File(databases, file.name), true) }
    }
}
