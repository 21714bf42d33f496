/*
 * Starts whatever activity the package manager reports as launcher and waits until both note lists
 * show their texts and the banner is visible. It then prints the non-blank texts and draws the
 * decor view into target/screenshot.png, which native graphics mode fills with real pixels.
 */
package com.lansadex.module_host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.lansadex.texts
import com.lansadex.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: the manifest's launcher activity shows both note lists. Also the README's start command. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherShowsBothNoteLists() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<android.app.Activity>
        // setup drives the activity through create, start and resume until visible, so the decor
        // view is laid out with a size for the screenshot.
        val activity = Robolectric.buildActivity(cls, Intent(launch)).setup().get()
        val root = activity.window.decorView

        // NoteFragment2's top row and empty view, and NoteFragment's empty view
        waitUntil { texts(root).containsAll(listOf("更多", "新建", "去记录", "暂无笔记")) }
        assertTrue(root.findViewById<View>(com.lansadex.module_note.R.id.iv_banner).isShown)

        println("On screen: " + texts(root).filter { it.isNotBlank() })
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // PNG is lossless, so the quality argument of 100 has no effect.
        File("target/screenshot.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }
}
