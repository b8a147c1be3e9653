package com.zenreria.zdzq

import android.app.Application
import org.litepal.LitePal

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Opens the database before any screen reads or saves an entity.
        LitePal.initialize(this)
    }
}
