/*
 * Plays one video passed in by the launching intent in a VideoView, with its own overlay for back,
 * play/pause and fullscreen, and lists up to ten related videos read from the LitePal database.
 * onCreate sizes the status bar spacer and then runs initViews, bindControls and loadVideo in that
 * order, because the listeners and the load need the views found first. The isPlaying flag and
 * currentPosition are shared by the prepared listener, the play toggle, onPause and onResume, so
 * playback picks up where it stopped. Tapping a related video opens a new instance of this screen
 * and finishes the current one. The collect label flips the video's collect flag after a
 * confirmation dialog and saves it.
 */
package com.zenreria.zdzq.activty

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.player.app.R
import com.zenreria.zdzq.entity.Videos
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.litepal.LitePal
import util.StatusBarUtil
import utils.clickThrottleFirst
import navigation.ActivityNavigator

class VideoPlayerActivity : AppCompatActivity() {

    private val TAG = "VideoPlayerActivity"
    private lateinit var videoView: VideoView
    private lateinit var playerContainer: View
    private lateinit var controlLayer: View
    private lateinit var backButton: ImageView
    private lateinit var playPauseButton: ImageView
    private lateinit var fullscreenButton: ImageView
    private lateinit var titleText: TextView
    private lateinit var infoText: TextView
    private lateinit var recommendList: RecyclerView
    private lateinit var collectText: TextView
    /**
     * Set only by toggleFullscreen; the back button and system back both check it to leave
     * fullscreen before closing the screen.
     */
    private var isFullscreen = false
    /**
     * True from the moment this screen starts playback until the user pauses or the video
     * completes; onPause leaves it alone, so onResume knows to restart, and scheduleHideControls
     * hides the overlay only while it is true.
     */
    private var isPlaying = false
    /**
     * Milliseconds taken from VideoView.currentPosition; 0 means start from the beginning, since
     * the prepared listener seeks only when it is above 0.
     */
    private var currentPosition = 0 // 记录当前播放位置
    private var currentVideo: Videos? = null
    /**
     * Starts empty; loadRelatedVideos replaces its list on the UI thread once the database query
     * returns.
     */
    private val relatedVideosAdapter = VideoAdapter(mutableListOf())

    private fun updateCollectText() {
        // A null currentVideo counts as not collected.
        collectText.text = if (currentVideo?.collect == true) "已收藏" else "收藏"
    }

    private fun bindControls() {
        // While fullscreen, the first press only leaves fullscreen; a second press closes the
        // activity.
        backButton.clickThrottleFirst {
            if (isFullscreen) {
                exitFullscreen()
            } else {
                finish()
            }
        }

        playPauseButton.clickThrottleFirst {
            togglePlayback()
        }

        fullscreenButton.clickThrottleFirst {
            toggleFullscreen()
        }

        // Tapping the player toggles the overlay; showing it also queues a hide 3 seconds later,
        // which takes effect only if the video is still playing then.
        playerContainer.setOnClickListener {
            if (controlLayer.visibility == View.VISIBLE) {
                setControlsVisible(false)
            } else {
                setControlsVisible(true)
                scheduleHideControls()
            }
        }

        relatedVideosAdapter.setOnItemClickListener { _, _, position ->
            val video = relatedVideosAdapter.getItem(position)
            Log.d(TAG, "点击推荐视频: ${video.title}")
            // Starts a new player for the tapped item, paired with the same "video" key that
            // loadVideo reads, then finishes this one so the back stack does not grow with every
            // recommendation.
            ActivityNavigator.startActivity(
                this,
                VideoPlayerActivity::class.java,
                "video" to video
            )
            finish()
        }
    }

    private fun initViews() {
        videoView = findViewById(R.id.video_view)
        playerContainer = findViewById(R.id.player_container)
        controlLayer = findViewById(R.id.control_layer)
        backButton = findViewById(R.id.iv_back)
        playPauseButton = findViewById(R.id.iv_play_pause)
        fullscreenButton = findViewById(R.id.iv_fullscreen)
        titleText = findViewById(R.id.tv_video_title)
        infoText = findViewById(R.id.tv_video_info)
        recommendList = findViewById(R.id.rv_recommend)
        collectText = findViewById(R.id.tv_collect)

        recommendList.layoutManager = LinearLayoutManager(this)
        recommendList.adapter = relatedVideosAdapter

        // 初始显示控制栏
        setControlsVisible(true)

        // 设置媒体控制器
        setupMediaController()
    }

    private fun setupMediaController() {
        // The system MediaController is attached alongside the custom control layer and anchored
        // to the video view.
        val mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        videoView.setMediaController(mediaController)

        // Fires once the URI set in loadVideo is prepared; the completion listener is attached
        // from here, so it is set only after media has been prepared.
        videoView.setOnPreparedListener {
            Log.d(TAG, "视频准备完成，开始播放")
            videoView.setOnCompletionListener {
                Log.d(TAG, "视频播放结束")
                // On completion the play icon returns and the controls stay shown, since nothing
                // queues a hide here.
                isPlaying = false
                playPauseButton.setImageResource(android.R.drawable.ic_media_play)
                setControlsVisible(true)
            }

            // 如果有保存的播放位置，则从该位置继续播放
            if (currentPosition > 0) {
                // A saved position, for example 42000 ms, makes playback resume at 42 s instead of
                // 0.
                videoView.seekTo(currentPosition)
            }

            // 开始播放
            videoView.start()
            isPlaying = true
            playPauseButton.setImageResource(android.R.drawable.ic_media_pause)
            scheduleHideControls()
        }

        videoView.setOnErrorListener { _, what, extra ->
            Log.e(TAG, "视频播放错误: what=$what, extra=$extra")
            Toast.makeText(this, "视频播放出错，请稍后重试", Toast.LENGTH_SHORT).show()
            // Returning false tells VideoView the error was not handled here, so its default error
            // handling still runs after the toast.
            false
        }
    }

    private fun loadVideo() {
        // as? yields null for a missing or wrongly typed extra, which leads to the else branch
        // that closes the screen.
        val video = intent.getSerializableExtra("video") as? Videos
        if (video != null) {
            currentVideo = video
            titleText.text = video.title
            Log.d(TAG, "加载视频数据: ${video.title}, URL: ${video.url}")

            // 设置视频地址
            try {
                // An empty URL skips setVideoURI, so the prepared listener never runs, but related
                // videos and the collect label are still set up below.
                if (video.url.isNotEmpty()) {

                    val videoUri = Uri.parse(video.url)
                    videoView.setVideoURI(videoUri)

                    Toast.makeText(this, "视频加载中...", Toast.LENGTH_SHORT).show()
                } else {
                    Log.e(TAG, "视频URL为空")
                    Toast.makeText(this, "视频资源不存在", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e(TAG, "视频加载失败", e)
                // Failures from Uri.parse or setVideoURI only show a toast; the screen stays open.
                Toast.makeText(this, "视频加载失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }

            // 加载相关视频推荐
            loadRelatedVideos(video)
            // Bound here, not in bindControls, because it needs currentVideo; the dialog is chosen
            // from the flag at click time, so it tracks later changes.
            collectText.clickThrottleFirst {
                if (currentVideo?.collect == true) {
                    showUncollectDialog()
                } else {
                    showCollectDialog()
                }
            }
            updateCollectText()
        } else {
            Log.e(TAG, "未获取到视频数据")
            Toast.makeText(this, "未获取到视频数据", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun loadRelatedVideos(currentVideo: Videos) {
        Log.d(TAG, "开始加载相关视频")
        // 在后台线程中加载数据
        Thread {
            try {
                // 优先查询同类型的视频
                val relatedVideos = LitePal.where("type = ? AND id != ?", 
                    currentVideo.type, currentVideo.id.toString())
                    .limit(10)
                    .find(Videos::class.java)
                
                Log.d(TAG, "获取到同类型视频: ${relatedVideos.size}个")
                
                // 如果同类型视频不足5个，再查询其他类型的视频补足到10个
                if (relatedVideos.size < 5) {
                    val otherVideos = LitePal.where("type != ?", currentVideo.type)
                        .limit(10 - relatedVideos.size)
                        .find(Videos::class.java)
                    relatedVideos.addAll(otherVideos)
                    Log.d(TAG, "补充其他类型视频后总数: ${relatedVideos.size}个")
                }
                
                runOnUiThread {
                    relatedVideosAdapter.setList(relatedVideos)
                }
            } catch (e: Exception) {
                Log.e(TAG, "加载相关视频失败", e)
                runOnUiThread {
                    Toast.makeText(this, "加载相关视频失败", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    private fun togglePlayback() {
        // Uses VideoView.isPlaying, not the field, so the button follows the player's actual
        // state.
        if (videoView.isPlaying) {
            Log.d(TAG, "暂停视频")
            videoView.pause()
            // Saved for the prepared listener and onResume to seek back to.
            currentPosition = videoView.currentPosition // 保存当前播放位置
            isPlaying = false
            playPauseButton.setImageResource(android.R.drawable.ic_media_play)
        } else {
            Log.d(TAG, "播放视频")
            videoView.start()
            isPlaying = true
            playPauseButton.setImageResource(android.R.drawable.ic_media_pause)
            scheduleHideControls()
        }
    }

    private fun toggleFullscreen() {
        // The flag is flipped first, then applied: landscape plus FLAG_FULLSCREEN on entry,
        // portrait with the flag cleared on exit.
        isFullscreen = !isFullscreen
        if (isFullscreen) {
            Log.d(TAG, "切换到全屏")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            Log.d(TAG, "退出全屏")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private fun exitFullscreen() {
        // The guard keeps a call made outside fullscreen from toggling into it.
        if (isFullscreen) {
            toggleFullscreen()
        }
    }

    private fun setControlsVisible(visible: Boolean) {
        controlLayer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun scheduleHideControls() {
        // Every call posts a new delayed task; the check runs after 3000 ms, so pausing within
        // that time keeps the overlay visible.
        controlLayer.postDelayed({
            if (isPlaying) {
                setControlsVisible(false)
            }
        }, 3000)
    }

    override fun onBackPressed() {
        if (isFullscreen) {
            exitFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        
        // 设置透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // 设置状态栏高度
        val statusBarView: View = findViewById(R.id.status_bar)
        val lp = statusBarView.layoutParams
        // The height is written into the spacer's existing layout params object;
        // FLAG_TRANSLUCENT_STATUS lets content draw under the status bar, and the spacer takes up
        // that height.
        lp.height = StatusBarUtil.getStatusBarHeight(this)
        
        initViews()
        bindControls()
        loadVideo()
    }

    override fun onPause() {
        super.onPause()
        // Saves the position only when the video is actually playing; isPlaying is left true so
        // onResume can restart.
        if (videoView.isPlaying) {
            currentPosition = videoView.currentPosition // 保存当前播放位置
            videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this reads the field, a video the user paused stays paused on return, while one
        // stopped by onPause resumes from the saved position.
        if (isPlaying) {
            videoView.seekTo(currentPosition) // 恢复到暂停时的位置
            videoView.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback and releases the player when the activity is destroyed.
        videoView.stopPlayback()
    }
    /**
     * Binds each related video row: cover image, title and type.
     */
    inner class VideoAdapter(data: MutableList<Videos>) : 
        BaseQuickAdapter<Videos, BaseViewHolder>(R.layout.item_video,data) {
        
        override fun convert(holder: BaseViewHolder, item: Videos) {
            // Glide shows the placeholder while loading and the same image on failure; centerCrop
            // fills the cover view.
            val ivVideoCover: ImageView = holder.getView(R.id.iv_video_cover)
            // 使用 Glide 加载图片
            Glide.with(context)
                .load(item.img) // 加载图片 URL
                .placeholder(R.drawable.ic_video_launcher_background)
                .error(R.drawable.ic_video_launcher_background)
                .centerCrop()
                .into(ivVideoCover) // 将图片加载到 ImageView 中
            // 设置文字
            holder.setText(R.id.tv_video_title, item.title)
            holder.setText(R.id.tv_video_type, item.type)
        }
    }

    private fun showCollectDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("收藏")
            .setMessage("确认要收藏这个视频吗？")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                currentVideo?.collect = true
                // Persists the flag with LitePal save on the main thread, then the label is
                // refreshed from the updated object.
                currentVideo?.save()
                updateCollectText()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun showUncollectDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("取消收藏")
            .setMessage("确认要取消收藏这个视频吗？")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                currentVideo?.collect = false
                // Mirrors the collect action: clears the flag, saves it and refreshes the label.
                currentVideo?.save()
                updateCollectText()
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
