package start

import android.app.Activity
import android.app.Service
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.NotificationManager
import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Checkable
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.firebase.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README "Start"): the host's part only. Registers the stand-ins from settings, puts the
 * device on Wi-Fi, starts the launcher activity through the manifest's launcher intent (or a share / a
 * notification launch), lets the main looper run, does the listed taps and prints the screen after each step.
 *
 * Settings (system properties): media.dir (the MediaStore folder), cast.devices, remote.config (read
 * by the stand-ins themselves), start.launch = launcher | share | notification, start.share = files
 * to share (as the MediaStore stand-in's content uris), start.taps = the steps in order (see [step]),
 * start.state = folder keeping the app's preferences and database between starts
 * (target/start/state), start.fresh = true to start as a new install, start.prefs = key=value,...
 * stored before the start, start.wait = ms per step, start.grant = true to grant the manifest's
 * permissions, start.olddb = an old labels database placed where the app looks for one.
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
    private var lastToast: android.widget.Toast? = null
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun start() {
        if (System.getProperty("start.fresh") == "true") stateDir.deleteRecursively()
        restoreState()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        if (System.getProperty("start.grant") == "true") {
            val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
            shadowOf(app).grantPermissions(*info.requestedPermissions!!)
        }
        onWifi()
        System.getProperty("start.olddb")?.let {
            File(it).copyTo(File(Environment.getExternalStorageDirectory(), "anycast/database/" + File(it).name), true)
        }

        open(launchIntent())
        printScreen("start")

        val taps = System.getProperty("start.taps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        for (tap in taps) {
            if (!step(tap)) {
                println("== $tap: no such view on screen")
                continue
            }
            run()
            printScreen(tap)
        }
        saveState()
    }

    private val activity: Activity get() = stack.last().get()

    /** The device on Wi-Fi, as a phone that finds a TV on its network is (the host's default is a mobile network). */
    private fun onWifi() {
        val connectivity = shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
            android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        val wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        connectivity.setNetworkCapabilities(app.getSystemService(android.net.ConnectivityManager::class.java).activeNetwork, wifi)
    }

    /** Starts the activity that [intent] resolves to in this app, over the current one. */
    private fun open(intent: Intent) {
        val target: String = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(target) as Class<out Activity>
        // CLEAR_TOP with SINGLE_TOP (the cast notification's tap): the activities above the instance close, it gets the intent
        val existing = stack.indexOfLast { it.get().javaClass == activityClass }
        val clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        if (existing >= 0 && intent.flags and clearTop == clearTop) {
            val wasTop = existing == stack.size - 1
            stack.last().pause()
            while (stack.size > existing + 1) stack.removeAt(stack.size - 1).stop().destroy()
            if (!wasTop) stack.last().restart()
            println("== onNewIntent: ${activityClass.simpleName}"); stack.last().newIntent(intent).resume(); run(); return
        }
        // A singleTop activity already on top gets the intent (onNewIntent) instead of a new instance.
        if (stack.lastOrNull()?.get()?.javaClass == activityClass && (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
                app.packageManager.resolveActivity(intent, 0)!!.activityInfo.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP)) {
            println("== onNewIntent: ${activityClass.simpleName}"); stack.last().newIntent(intent); run(); return
        }
        stack.lastOrNull()?.pause()
        stack += Robolectric.buildActivity(activityClass, intent).setup()
        stack.getOrNull(stack.size - 2)?.stop()
        run()
    }

    /**
     * One step: a view's id name (a click), text:Label (a click on the view showing it), long:<step>
     * (a long press), item:<list id>:<n>[:<id>] (the list's n-th row [its view <id>]), type:<id>=<text> (types into a
     * field), menu:<id> (an options menu item), drag:<list id>:<from>:<to> (a row dragged by its handle), popup:<title> (an item of the popup menu showing), swipe:<pager id> (a drag to the next page), back (the back
     * key), push:<title>|<body> (a push message delivered as Firebase would) and notification (a tap on
     * the latest notification); facebook-logout (the user logs out of Facebook elsewhere) and offline (the device loses its network).
     */
    private fun step(tap: String): Boolean {
        when {
            tap == "back" -> activity.onBackPressed()
            tap == "facebook-logout" -> com.facebook.AccessToken.setCurrentAccessToken(null) // the user logs out of Facebook elsewhere
            tap == "offline" -> shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            tap == "notification" -> {
                val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
                    ?: return false
                notification.contentIntent.send()
            }
            tap.startsWith("push:") -> {
                val (title, body) = (tap.removePrefix("push:") + "|").split('|')
                val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
                service.onMessageReceived(RemoteMessage(Bundle().apply {
                    putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body)
                }))
                shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()?.extras
                    ?.let { println("== notification: \"${it.get("android.title")}\" \"${it.get("android.text")}\"") }
            }
            tap.startsWith("popup:") -> {
                val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu() ?: return false
                val menu = popup.menu
                val item = (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.isVisible && it.title.toString() == tap.removePrefix("popup:") }
                    ?: return false
                shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
                popup.dismiss()
            }
            tap.startsWith("menu:") -> shadowOf(activity).clickMenuItem(id(tap.removePrefix("menu:")))
            tap.startsWith("type:") -> {
                val (name, text) = tap.removePrefix("type:").split('=', limit = 2)
                (findTarget(name) as? EditText ?: return false).setText(text)
            }
            tap.startsWith("swipe:") -> {
                val pager = findTarget(tap.removePrefix("swipe:")) ?: return false
                if (pager is ViewPager) {
                    // a finger's drag from right to left, as the app's touch listeners see it
                    val (t, w, before) = Triple(android.os.SystemClock.uptimeMillis(), pager.width.toFloat(), pager.currentItem)
                    for ((i, x) in listOf(0.8f, 0.6f, 0.4f, 0.2f).withIndex()) pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50,
                        if (i == 0) android.view.MotionEvent.ACTION_DOWN else if (i == 3) android.view.MotionEvent.ACTION_UP else android.view.MotionEvent.ACTION_MOVE, w * x, pager.height / 2f, 0))
                    if (pager.currentItem == before) pager.setCurrentItem(before + 1, true)
                }
                else if (pager is androidx.viewpager2.widget.ViewPager2) pager.setCurrentItem(pager.currentItem + 1, true)
                else return false
            }
            tap.startsWith("drag:") -> { // drag:<list id>:<from>:<to>, by the row's drag handle, as a finger would
                val (name, from, to) = tap.removePrefix("drag:").split(':')
                val list = findTarget(name) as? RecyclerView ?: return false
                val row = list.findViewHolderForAdapterPosition(from.toInt())?.itemView ?: return false
                val target = list.findViewHolderForAdapterPosition(to.toInt())?.itemView ?: return false
                val handle = row.findViewById<View>(id("drag_handle")) ?: row
                val at = IntArray(2).also { handle.getLocationInWindow(it) }
                val origin = IntArray(2).also { list.getLocationInWindow(it) }
                val x = (at[0] - origin[0] + handle.width / 2).toFloat()
                val startY = (at[1] - origin[1] + handle.height / 2).toFloat()
                val endY = target.top + target.height / 2f + (if (to.toInt() > from.toInt()) 1 else -1) * target.height / 3f
                val time = android.os.SystemClock.uptimeMillis()
                fun touch(action: Int, y: Float) {
                    list.dispatchTouchEvent(android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), action, x, y, 0))
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                }
                touch(android.view.MotionEvent.ACTION_DOWN, startY)
                for (i in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, startY + (endY - startY) * i / 20)
                touch(android.view.MotionEvent.ACTION_UP, endY)
            }
            tap.startsWith("long:") -> (findTarget(tap.removePrefix("long:")) ?: return false).performLongClick()
            else -> (findTarget(tap) ?: return false).let { view ->
                // A list dialog's row is clicked through its list (the row has no listener of its own).
                val list = view.parent as? android.widget.AdapterView<*>
                if (list != null) list.performItemClick(view, list.getPositionForView(view), 0) else view.performClick()
            }
        }
        return true
    }

    private fun id(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName)
        .takeIf { it != 0 } ?: app.resources.getIdentifier(name, "id", "android")

    private fun launchIntent(): Intent {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return when (System.getProperty("start.launch") ?: "launcher") {
            "notification" -> launcher.putExtra("activityStartFrom", "notification")
            "share" -> {
                val uris = ArrayList(System.getProperty("start.share").orEmpty().split(',')
                    .filter { it.isNotBlank() }.map { contentUri(File(it.trim())) })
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

    private val services = HashMap<Class<*>, ServiceController<out Service>>()
    private var startId = 0

    /** Runs the services the app started, as Android would: one instance each until it stops itself. */
    private fun startServices() {
        while (true) {
            val next = shadowOf(app).nextStartedService ?: break
            if (next.component?.className?.startsWith("com.app.") != true) continue // the SDKs' own services are not run
            println("== service: ${next.component?.className} ${next.action ?: ""}")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Service>
            val running = services[cls]?.takeUnless { shadowOf(it.get()).isStoppedBySelf }
            if (running == null) services[cls]?.destroy()
            // A new service's onCreate gets its own turn (its background start-up, e.g. the streaming server, runs meanwhile).
            (running ?: Robolectric.buildService(cls, next).create().also { services[cls] = it; Thread.sleep(300) })
                .withIntent(next).startCommand(0, ++startId)
        }
    }

    /** The MediaStore stand-in's content uri of [file], as a sharing app hands it on. */
    private fun contentUri(file: File): Uri {
        for (volume in listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
            app.contentResolver.query(volume, arrayOf("_id"), "_data = ?", arrayOf(file.absolutePath), null)?.use {
                if (it.moveToFirst()) return ContentUris.withAppendedId(volume, it.getLong(0))
            }
        }
        return Uri.fromFile(file)
    }

    /**
     * Lets the main looper and the app's background work run for the step's time, then follows the
     * services (created once, handed each intent) and activities started meanwhile: this app's open over the current one, others are printed; a
     * finished activity gives way to the one under it.
     */
    private fun run() {
        for (i in 0 until waitMs / 100) {
            if (activity.isFinishing) break
            startServices()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            frame(activity)
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val inApp = next.component?.packageName == app.packageName ||
                (next.component == null && next.`package` == app.packageName)
            println("== started: ${next.component?.className ?: next.action} ${next.data ?: ""} ${next.extras?.keySet()?.associateWith { next.extras!!.get(it) } ?: ""}")
            if (inApp && app.packageManager.resolveActivity(next, 0) != null) open(next)
        }
        if (activity.isFinishing && stack.size > 1) {
            val finished = stack.removeAt(stack.size - 1)
            finished.pause()
            stack.last().restart().resume()
            finished.stop().destroy()
            run()
        }
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        val views = mutableListOf<View>()
        if (dialog != null && dialog.isShowing) views += dialog.window!!.decorView
        views += activity.window.decorView
        return views
    }

    private fun findTarget(tap: String): View? {
        if (tap.startsWith("item:")) {
            val (name, n) = tap.removePrefix("item:").split(':')
            val list = findTarget(name) as? RecyclerView ?: return null
            list.scrollToPosition(n.toInt())
            shadowOf(Looper.getMainLooper()).idle()
            frame(activity)
            val row = list.findViewHolderForAdapterPosition(n.toInt())?.itemView
            val child = tap.split(':').getOrNull(3) ?: return row
            return row?.findViewById(id(child))
        }
        for (root in roots()) {
            val found = if (tap.startsWith("text:")) findByText(root, tap.removePrefix("text:"))
            else {
                val id = id(tap)
                val view: View? = if (id == 0) null else onScreen(root, id) ?: root.findViewById(id)
                if (view != null && view.isShown) view else null
            }
            if (found != null) return found
        }
        return null
    }

    /** The view of [id] that shows on the screen (a pager's off-screen pages hold views of the same id). */
    private fun onScreen(view: View, id: Int): View? {
        if (!view.isShown) return null
        if (view.id == id && view.getGlobalVisibleRect(android.graphics.Rect())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) onScreen(view.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun findByText(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) {
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable && clickable.parent !is android.widget.AdapterView<*>) clickable = clickable.parent as? View
            return clickable ?: view
        }
        if (view.contentDescription?.toString() == text && view.isClickable) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findByText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun printScreen(title: String) {
        step++
        println("== step $step: $title (${activity.javaClass.simpleName}${if (activity.isFinishing) ", finished" else ""})")
        for (root in roots()) printView(root, 0)
        org.robolectric.shadows.ShadowToast.getLatestToast()?.takeIf { it !== lastToast }?.let { lastToast = it; println("== toast: \"${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}\"") }
        // the TV's side, as one would see it on the receiver
        com.google.android.gms.cast.framework.CastContext.getSharedInstance(app).sessionManager.currentCastSession?.remoteMediaClient?.let { tv ->
            println("== TV: ${tv.mediaQueue.itemCount} queued, item ${tv.currentItem?.let { tv.mediaQueue.indexOfItemWithId(it.itemId) }} " +
                "${tv.currentItem?.media?.contentId?.let { Uri.parse(it).getQueryParameter("path") ?: it }} ${arrayOf("unknown", "idle", "playing", "paused", "buffering", "loading")[tv.mediaStatus?.playerState ?: 0]} at ${tv.approximateStreamPosition} ms")
        }
        savePng()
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

    private fun savePng() {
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
