/*
 * Holds three Robolectric screen tests. In the first, the pet button shows a loading dialog and
 * about a second later changes the GIF from girl1 to girl2. In the second, accepting a video call
 * swaps the layouts, and the player started while preparing still reaches STARTED after a pause
 * and resume. In the third, the profile editor refuses a blank nickname, and a saved one reaches
 * ProfileActivity as a result.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.view.View
import com.app.main.res.R
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.zenreria.zdzq.activty.EditProfileActivity
import com.zenreria.zdzq.activty.ProfileActivity
import com.zenreria.zdzq.activty.Video2Activity
import com.zenreria.zdzq.activty.VirtualCatActivity
import com.zenreria.zdzq.entity.Call
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PetCallProfileTest {
    @Test fun petButtonSwitchesImageAfterOneSecond() {
        val a = Robolectric.buildActivity(VirtualCatActivity::class.java).setup().get()
        // Reads the raw bytes of a GIF resource so they can be compared with what the view shows.
        fun gif(res: Int) = a.resources.openRawResource(res).use { it.readBytes() }
        // The bytes of the GIF the pet view shows.
        fun shown(): ByteArray? = (a.binding.iconImage.drawable as? GifDrawable)?.buffer?.duplicate()
            ?.let { b -> b.rewind(); ByteArray(b.remaining()).also { b.get(it) } }
        val first = gif(R.drawable.girl1)
        // GIFs are compared by their bytes because GifDrawable exposes its source buffer. waitFor
        // is needed because Glide loads the image asynchronously.
        assertArrayEquals(first, waitFor { shown() })
        a.binding.button1.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // Right after the tap the old GIF is still shown while the loading dialog is up.
        assertArrayEquals(first, shown())
        // The tip's animation moves Robolectric's clock on each frame, so idling runs to the 1 s post.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // takeIf makes waitFor keep polling until the shown bytes differ from girl1, and those
        // bytes must then be girl2's.
        assertArrayEquals(gif(R.drawable.girl2), waitFor { shown()?.takeIf { !it.contentEquals(first) } })
        assertFalse(loading.isShowing)
    }

    @Test fun acceptedCallCountsTimeAndPlaysAfterLeavingWhilePreparing() {
        // Gives every media source a duration of 60000 ms and a preparation delay of 1000 ms, so
        // prepareAsync completes one simulated second later.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 1000) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow ->
            shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
            players += shadow
        }
        val call = Call("小美", R.drawable.girl1, "https://video.example/call.mp4")
        // The Call reaches Video2Activity as the "model" extra.
        val c = Robolectric.buildActivity(Video2Activity::class.java, Intent().putExtra("model", call)).setup()
        val a = c.get()
        assertEquals("小美", a.binding.nameText.text.toString())
        a.binding.acceptButton.performClick()
        assertEquals(View.GONE, a.binding.leftLayout.visibility)
        assertEquals(View.VISIBLE, a.binding.rightLayout.visibility)
        // Pausing and resuming within the 1 s preparation window is the leave-and-return case the
        // test name refers to.
        c.pause().resume()
        assertEquals(ShadowMediaPlayer.State.PREPARING, players.last().state)
        // After 2 s preparation has finished, the timer shows two seconds, and the player must
        // have started even though the activity was paused meanwhile.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("00:00:02", a.binding.timerText.text.toString())
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
    }

    @Test fun profileEditSavesNickname() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("未设置昵称", profile.binding.nicknameLabel.text.toString())
        profile.binding.editButton.performClick()
        // The edit screen is opened for a result, and the request's intent is reused below to
        // deliver the answer.
        val request = shadowOf(profile).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, request.intent).setup().get()
        // Two spaces count as empty, so the save is refused with a toast and the screen does not
        // finish.
        edit.binding.nicknameEditText.setText("  ")
        edit.binding.saveButton.performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        edit.binding.nicknameEditText.setText("阿明")
        edit.binding.saveButton.performClick()
        assertTrue(edit.isFinishing)
        // Hands EditProfileActivity's result code and intent back to ProfileActivity as the answer
        // to its request.
        shadowOf(profile).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("阿明", profile.binding.nicknameLabel.text.toString())
    }
}
