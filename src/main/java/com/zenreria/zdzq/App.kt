package com.zenreria.zdzq

import android.app.Application
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.Videos
import org.litepal.LitePal

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Opens the database before any screen reads or saves an entity.
        LitePal.initialize(this)
        // The lists' shipped content (assets/content), saved once while a table is still empty.
        if (LitePal.where().limit(1).find(Videos::class.java).isEmpty()) {
            rows("content/videos.tsv").forEach { (title, url, img, type) -> Videos(title = title, url = url, img = img, type = type).save() }
        }
        if (LitePal.where().limit(1).find(Images::class.java).isEmpty()) {
            rows("content/images.tsv").forEach { (url, type) -> Images(url, type).save() }
        }
    }

    /** The tab-separated rows of an asset file, one a line. */
    private fun rows(name: String) = assets.open(name).bufferedReader().useLines { lines ->
        lines.filter { it.isNotBlank() }.map { it.split('\t') }.toList()
    }
}
