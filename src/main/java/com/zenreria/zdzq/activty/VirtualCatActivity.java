/*
 * Shows an animated GIF that the user can cycle through, with a banner ad above it. Tapping plays
 * a random bundled mp3 while the GIF animates. Glide loads each image and stores the resulting
 * GifDrawable in currentGif. The sound handler starts that drawable, and the sound's completion
 * listener stops it. This ties animation to playback through that one shared field.
 */
package com.zenreria.zdzq.activty;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.main.res.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityVirtualCatBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 虚拟宠物activity
 */
public class VirtualCatActivity extends AdActivity<ActivityVirtualCatBinding> {
    /**
     * Only two entries, so catIndex cycles between 0 and 1.
     */
    private int[] catImages = {
            R.drawable.girl1, R.drawable.girl2
    };
    private Random random = new Random();
    private int catIndex = 0;

    @Override
    protected void init() {
         showBannerAd(binding.flContainer);
        loadCatImage(catImages[catIndex]);
        binding.closeButton.setOnClickListener(this::onBackClick);
        binding.button1.setOnClickListener(this::onChangeCatClick);
        binding.insetLayout.setOnClickListener(this::onSoundClick);
        // stopGif acts only if currentGif is already set and running.
        stopGif();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onChangeCatClick(View view) {
        showLoading("");
        // Each tap posts its own delayed runnable, so two quick taps advance the index twice after
        // the one-second loading display.
        binding.button1.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // Cycles the index 0, 1, 0.
                catIndex=( catIndex+1)%catImages.length;
                loadCatImage(catImages[catIndex]);
            }
        },1000);
    }

    private GifDrawable currentGif;

    private void onSoundClick(View view){
          try {
        AssetManager assetManager = getAssets();
        String[] files = assetManager.list("cat_sounds");
        if (files == null || files.length == 0) return;

        // 过滤所有 .mp3 文件
        List<String> mp3List = new ArrayList<>();
        for (String file : files) {
            // Example: ["a.mp3", "B.MP3", "x.txt"] keeps two files, because the match ignores
            // case, and nextInt(2) picks one.
            if (file.toLowerCase().endsWith(".mp3")) {
                mp3List.add(file);
            }
        }
        if (mp3List.isEmpty()) return;

        // 随机挑选一个
        String randomFile = mp3List.get(random.nextInt(mp3List.size()));

        // 初始化新的MediaPlayer
        MediaPlayer mediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd = assetManager.openFd("cat_sounds/" + randomFile);
        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        afd.close();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> {
            if (mp !=null){
                mp.release();
                // Stops the animation when any sound finishes, even if another sound is still
                // playing.
                stopGif();
            }
        });
        mediaPlayer.prepareAsync();
              // Starts the animation right away, while the sound is still preparing
              // asynchronously.
              if (currentGif != null) {
                  currentGif.start();
              }
    } catch (IOException e) {
        e.printStackTrace();
    }
    }
    private void loadCatImage(int resId) {
        Glide.with(this)
                .asGif()
                .load(resId)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Keeps the drawable so the sound handlers can start and stop it.
                        // Returning false lets Glide still put it into the view.
                        currentGif = resource;
                        return false;
                    }
                })
                .into(binding.iconImage);
    }
    private void stopGif() {
        if (currentGif != null && currentGif.isRunning()) {
            currentGif.stop();
        }
    }
}
