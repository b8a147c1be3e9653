/*
 * Runs the photo recognition flow. The camera entry first shows a toast and asks for the
 * permission. A refusal starts no screen, while a grant opens RecognitionPhotographActivity.
 * Solid-colour PNGs are then imported through the gallery result, and the RecognitionStandIn
 * server's keywords are read from the result rows. After the server stops, a further import must
 * end in a toast starting with 识别失败.
 */
package com.zenreria.zdzq

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.TextView
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.ImageRecognitionActivity
import com.zenreria.zdzq.activty.recognition.RecognitionActivity
import com.zenreria.zdzq.activty.recognition.RecognitionPhotographActivity
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import recognition.RecognitionStandIn

/** Photo recognition: camera permission gate, gallery import, the stand-in's answer or the failure. */
@RunWith(RobolectricTestRunner::class)
class RecognitionTest {
    /**
     * TemporaryFolder removes the generated PNG files after the test.
     */
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Writes an 8 by 8 PNG with every pixel set to rgb; 0xff0000 gives all red, 0x0000ff all blue.
     */
    private fun png(rgb: Int): File = tmp.newFile().also { f ->
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0..7) for (y in 0..7) setRGB(x, y, rgb) }, "png", f)
    }

    /** Imports [file] through the gallery picker and opens the result screen the import starts. */
    private fun recognise(photo: RecognitionPhotographActivity, file: File): RecognitionActivity {
        photo.binding.qtvImport.performClick()
        val s = shadowOf(photo)
        // Answers the picker request with RESULT_OK and a file Uri, as a gallery choice would.
        s.receiveResult(s.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Builds the activity from the next started intent, which the import is expected to have
        // started.
        return Robolectric.buildActivity(RecognitionActivity::class.java, s.nextStartedActivity).setup().get()
    }

    /** The keywords the result rows show. */
    private fun keywords(a: RecognitionActivity) = waitFor(150) {
        a.binding.recognitionRecycler.run { (0 until childCount).map { i ->
            getChildAt(i).findViewById<TextView>(R.id.tv_item1).text.toString() } }.ifEmpty { null }
    }

    @Test fun photoRecognition() {
        val entry = Robolectric.buildActivity(ImageRecognitionActivity::class.java).setup().get()
        entry.binding.ic1.performClick()
        assertEquals("请求相机权限:用于识别", ShadowToast.getTextOfLatestToast())
        val ask = shadowOf(entry).lastRequestedPermission
        entry.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Drains every started intent and asserts that none names a component, so the refusal
        // opened no activity.
        assertNull(generateSequence { shadowOf(entry).nextStartedActivity }.firstOrNull { it.component != null })

        shadowOf(entry.application).grantPermissions(Manifest.permission.CAMERA)
        // Moves the clock 500 ms so the second tap on ic1 falls outside the window in which repeat
        // taps are dropped.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        entry.binding.ic1.performClick()
        val opened = shadowOf(entry).nextStartedActivity
        assertEquals(RecognitionPhotographActivity::class.java.name, opened.component!!.className)
        val photo = Robolectric.buildActivity(RecognitionPhotographActivity::class.java, opened).setup().get()

        // The finally block stops the server even if an assertion fails, so the failing import
        // below runs against a stopped server.
        val server = RecognitionStandIn.start(18080)
        try {
            assertEquals(listOf("红色"), keywords(recognise(photo, png(0xff0000))))
            assertEquals(listOf("蓝色"), keywords(recognise(photo, png(0x0000ff))))
        } finally {
            server.stop(0)
        }
        // With the server stopped, the same red image must now produce the failure toast instead
        // of keywords.
        recognise(photo, png(0xff0000))
        waitFor(150) { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("识别失败") } }
    }
}
