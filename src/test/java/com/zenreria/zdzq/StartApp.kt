/*
 * Is not a check but a way to run the app. It builds the activity named by the "activity" system
 * property, or else MainActivity, using native graphics on a 360 by 640 dp xxhdpi screen. It then
 * draws the window into a bitmap and writes it as a PNG.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.zenreria.zdzq.activty.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app in its host (README): the launcher, or the activity named by -Dactivity=..., and
 * saves a picture of its screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(System.getProperty("activity") ?: MainActivity::class.java.name) as Class<Activity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // The bitmap takes the decor view's size in pixels, about 1080 by 1920 for 360 by 640 dp
        // at the xxhdpi factor of 3.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect. The path is relative to the
        // working directory, and opening the stream fails if the target directory does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${cls.name}; screen saved to target/screen.png")
    }
}
