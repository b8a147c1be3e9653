/*
 * Simulates an incoming video call. It loops a ringtone over the caller's picture, and on accept
 * it plays the call's video, shows a running call timer and a live camera preview. The call data
 * and an optional local file path arrive in the intent. The activity itself is the SurfaceHolder
 * callback for the camera preview, while an anonymous callback attaches the video player to a
 * second surface. Two MediaPlayers, the camera and the timer runnable are held in fields. Each is
 * released before it is replaced and again in onDestroy. A dialog can request screen capture
 * permission, and its result comes back through onActivityResult.
 */
package com.zenreria.zdzq.activty;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityVideo2Binding;
import com.zenreria.zdzq.entity.Call;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.File;
import java.io.IOException;

public class Video2Activity extends AdActivity<ActivityVideo2Binding> implements SurfaceHolder.Callback {
    Call call;
    private MediaPlayer bgmPlayer;
    private MediaPlayer videoPlayer;
    /**
     * Set only by the onPrepared listeners. onResume checks it so it never calls start() on a
     * player that is still preparing.
     */
    private boolean videoPrepared;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean useFrontCamera = true;
    /**
     * Bound to the main looper, so the timer ticks run on the UI thread and can update views
     * directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timerTask;
    private int elapsedSeconds = 0;
    String path="";

    @Override
    protected void init() {
        call = (Call) getIntent().getSerializableExtra("model");
        // A null path sends onPlayClick to the network source in call.res. A non-null path is
        // tried as a local file first.
        path= getIntent().getStringExtra("path");
        binding.avatarImage.setImageResource(call.drawable);
        binding.backgroundImage.setImageResource(call.drawable);
        binding.nameText .setText(call .name);
        playBgm("music/ringtone.mp3");
        // 添加SurfaceHolder回调
        binding.videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player may not exist yet when the surface is created. This only attaches a
                // player that is already there.
                if (videoPlayer != null) {

                    videoPlayer.setDisplay(holder);
                }
            }
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (videoPlayer != null) {
                    videoPlayer.setDisplay(null);
                }
            }
        });
        binding.acceptButton.setOnClickListener(this::onPlayClick);
        binding.rejectButton.setOnClickListener(this::onCloseClick);
        binding.finishButton.setOnClickListener(this::onBackClick);
        binding.changeButton.setOnClickListener(this::onSwitchCameraClick);
        surfaceHolder= binding.surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        binding.nameLabel.setOnClickListener(this::onRecordClick);
    }
   /**
    * The ringtone is stopped, not released; onDestroy releases it. videoPrepared is reset before a
    * new player is built, so onResume cannot start the player mid-preparation. Playback begins
    * later, in the prepared listener.
    */
   private void onPlayClick(View view) {
        if (bgmPlayer != null){
            bgmPlayer.stop();
        }
        videoPrepared = false;
        if (path==null){
            playNetworkVideo(call.res);
        }else {
            playLocalVideo(path);
        }

       // The timer starts at once, not when the video is prepared.
       startTimer();
        binding.leftLayout.setVisibility(View.GONE);
        binding.rightLayout.setVisibility(View.VISIBLE);
    }


    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSwitchCameraClick(View view) {
        // The current camera must be released before the other one is opened; the old handle is
        // closed before the flag flips.
        releaseCamera();

        useFrontCamera = !useFrontCamera; // 切换摄像头
        openCamera();
    }

    private void onRecordClick(View view) {
        showRecordDialog();
    }

    private void openCamera() {
        try {

            // Each branch passes a facing constant straight to Camera.open as the camera id.
            int cameraId = useFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            camera = Camera.open(cameraId);
            setCameraDisplayOrientation(this, camera,useFrontCamera);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            // 打开摄像头失败
            e.printStackTrace();
            // Any failure (open, orientation or preview) leaves camera null, so later
            // releaseCamera calls do nothing.
            releaseCamera();
        }
    }

    private static final int REQUEST_CODE_SCREEN_CAPTURE = 1001;

    /**
     * Maps only the result code to a message. The returned Intent data is not used here.
     */
    private void onScreenRecordResult(int resultCode) {
        String message;
        switch (resultCode) {
            case Activity.RESULT_OK:
                message = "录屏已开始";
                break;
            case Activity.RESULT_CANCELED:
                message = "用户取消了录屏";
                break;
            default:
                message = "录屏启动失败";
                break;
        }
        showMessage(message);
    }

    private void playLocalVideo(String path) {
        try {
            // 检查文件是否存在
            File videoFile = new File(path);
            if (!videoFile.exists()) {
                Log.e("MediaPlayer", "视频文件不存在: " + path);
                // A missing file falls back to the network source, so an invalid path still plays
                // something.
                playNetworkVideo(call.res);
                return;
            }
            
            // The previous player is released before a new one is made; otherwise its native
            // resources would be held until destroy.
            if (videoPlayer != null) {
                videoPlayer.release();
                videoPlayer = null;
            }

            videoPlayer = new MediaPlayer();
            videoPlayer.setDataSource(path);

            // 设置准备完成监听器
            videoPlayer.setOnPreparedListener(mp -> {
                videoPrepared = true;
                videoPlayer.start();
                Log.d("MediaPlayer", "开始播放本地视频");
            });

            // 设置错误监听器
            videoPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e("MediaPlayer", "播放错误: " + what + ", extra: " + extra);
                return false;
            });

            // Prepares off the calling thread, so the UI stays responsive. start() is deferred to
            // the prepared listener.
            videoPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("MediaPlayer", "设置数据源失败: " + e.getMessage());
        }
    }

    private void playNetworkVideo(String url) {
        try {
            if (videoPlayer != null) {
                videoPlayer.release();
                videoPlayer = null;
            }

            videoPlayer = new MediaPlayer();
            
            // 设置缓冲监听器
            videoPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                // 更新缓冲进度
                Log.d("Buffering", "缓冲进度: " + percent + "%");
            });

            // 设置错误监听器
            videoPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e("MediaPlayer", "播放错误: " + what + ", extra: " + extra);
                return false;
            });

            // Here the listeners are set before the data source, the reverse of playLocalVideo.
            // Neither order matters, because prepareAsync comes last.
            videoPlayer.setDataSource(url);
            
            // 设置准备完成监听器
            videoPlayer.setOnPreparedListener(mp -> {
                videoPrepared = true;
                videoPlayer.start();
                Log.d("MediaPlayer", "开始播放网络视频");
            });

            videoPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("MediaPlayer", "设置数据源失败: " + e.getMessage());
        }
    }

    private void playBgm(String assetPath) {
        try {
            if (bgmPlayer != null) {
                bgmPlayer.release();
                bgmPlayer = null;
            }
            bgmPlayer = new MediaPlayer();
            // The asset descriptor can be closed once setDataSource returns. Preparation is
            // synchronous here, which is acceptable for a short bundled file, and looping keeps
            // the ringtone going until accept.
            AssetFileDescriptor afd = getAssets().openFd(assetPath);
            bgmPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            bgmPlayer.setLooping(true);
            bgmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgmPlayer.prepare();
            bgmPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        // The null check and nulling the field make this idempotent. It is reached from pause,
        // destroy, surfaceDestroyed, camera switching and open failure.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void showRecordDialog() {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("开始录屏")
                .setMessage("系统将请求录屏权限，授权后录屏会立即开始。您可以通过通知栏控制录屏。")
                .addAction(0, "继续",new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        startScreenCapture();
                        // The label that opens this dialog is hidden once the user continues, so
                        // the request is not offered twice.
                        binding.nameLabel.setVisibility(View.GONE);
                    }
                }).addAction("取消",new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    private void startScreenCapture() {
        try {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE);
            if (manager != null) {
                Intent intent = manager.createScreenCaptureIntent();
                // Checking resolveActivity avoids an ActivityNotFoundException on devices with no
                // handler. The catch blocks still cover other failures.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, REQUEST_CODE_SCREEN_CAPTURE);
                } else {
                    Toast.makeText(this, "未找到可用的录屏应用", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未找到录屏功能", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (Exception e) {
            Toast.makeText(this, "启动录屏时发生错误", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the screen capture request code is handled. Any other result goes to the superclass
        // alone.
        if (requestCode == REQUEST_CODE_SCREEN_CAPTURE) {
            onScreenRecordResult(resultCode);
        }
    }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            if (bgmPlayer != null) {
                bgmPlayer.release();
                bgmPlayer = null;
            }
            if (videoPlayer != null) {
                videoPlayer.release();
                videoPlayer = null;
            }
            // Removing the timer runnable stops its self-reposting chain; otherwise it would keep
            // touching the destroyed binding.
            if (handler != null && timerTask != null) {
                handler.removeCallbacks(timerTask);
            }
            releaseCamera();
        }

        @Override
        protected void onPause() {
            super.onPause();
            // The camera is released on pause, and onResume does not reopen it. It opens again
            // through surfaceCreated when the preview surface is recreated.
            releaseCamera();
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                videoPlayer.pause();
            }
        }

        @Override
        protected void onResume() {
            super.onResume();
            // Resumes the video once it is prepared and not playing; until then onPrepared starts it.
            if (videoPlayer != null && videoPrepared && !videoPlayer.isPlaying()) {
                videoPlayer.start();
            }
        }
    /**
     * 设置摄像头显示方向，避免拍摄出来的图片预览出来是颠倒的
     *
     * @param activity       当前Activity
     * @param camera         需要设置的摄像头
     * @param useFrontCamera 是否为前置摄像头
     */
    public  void setCameraDisplayOrientation(Activity activity,Camera camera,
                                                   boolean useFrontCamera){
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Looks up the same facing constant used for Camera.open, so the sensor orientation
        // matches the opened camera.
        Camera.getCameraInfo(useFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT :
                Camera.CameraInfo.CAMERA_FACING_BACK, info);
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result = 0;
        // The front preview is mirrored, so its angle is inverted.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){//判断是否为前置摄像头
            // Front example: sensor 270 and display rotation 90 give (270+90)%360 = 0, then
            // (360-0)%360 = 0.
            result=(info.orientation+degrees)%360;
            result=(360-result)%360;
        }else{
            // Back example: sensor 90 and rotation 270 give (90-270+360)%360 = 180. Adding 360
            // keeps the operand non-negative before the modulo.
            result=(info.orientation-degrees+360)%360;
        }
        camera.setDisplayOrientation(result);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The preview can only start once the holder's surface exists, so the camera is opened
        // here and not in init().
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Rebinds the preview to the resized surface by stopping, resetting the display and
        // restarting. A setPreviewDisplay failure is only logged, and the preview is restarted
        // anyway.
        if (camera != null) {
            // 停止预览
            camera.stopPreview();

            // 设置预览显示
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 开始预览
            camera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }
    // 启动计时器
    private void startTimer() {
        // Cancelling the old runnable stops repeated accepts from stacking several ticks per
        // second. elapsedSeconds is not reset, so a restarted timer keeps counting from where it
        // was.
        if (timerTask != null) {
            handler.removeCallbacks(timerTask);
        }
        timerTask = new Runnable() {
            @Override
            public void run() {
                elapsedSeconds++;
                updateTimerText();
                // Reposts itself every 1000 ms until removeCallbacks in onDestroy.
                handler.postDelayed(this, 1000);
            }
        };
        handler.postDelayed(timerTask, 1000);
    }
    private void updateTimerText() {
        int hours = elapsedSeconds / 3600;
        int minutes = (elapsedSeconds % 3600) / 60;
        int seconds = elapsedSeconds % 60;
        // Example: 3725 seconds gives 1 h, 2 min, 5 s, shown as "01:02:05". Hours above 99 simply
        // take more digits.
        String timerText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        binding.timerText.setText(timerText);
    }
}
