/*
 * Sends a photo to a recognition service and lists the answers. initViews shows the local file,
 * wires the list and starts a worker thread running recognize. recognize POSTs the raw file bytes
 * with the kind as a query parameter, parses the JSON reply through parseResult and hands the
 * items back to the UI thread. Any failure along that path ends in a short toast instead of a
 * list.
 */
package com.zenreria.zdzq.activty.recognition

import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.SearchBaikeActivity
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.RecognitionResultAdapter
import com.zenreria.zdzq.databinding.ActivityRecognitionBinding
import com.zenreria.zdzq.entity.RecognitionResult
import com.zenreria.zdzq.entity.RecognitionResultItem
import org.json.JSONObject
import utils.clickThrottleFirst
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Shows the photo from the "path" extra and what the recognition service answers for it and the
 * "type" extra. A result opens SearchBaikeActivity with its keyword.
 */
class RecognitionActivity : AdActivity<ActivityRecognitionBinding>() {

    private val adapter = RecognitionResultAdapter()

    override fun initViews() {
        val path = intent.getStringExtra("path").toString()
        val type = intent.getStringExtra("type").toString()
        mBinding.topBar.setTitle("识别结果")
        mBinding.topBar.addLeftBackImageButton().clickThrottleFirst { finish() }
        showBanners(mBinding.bannerView, mBinding.bannerView2)
        Glide.with(this).load(File(path)).into(mBinding.recognitionImage)

        mBinding.recognitionRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.recognitionRecycler.adapter = adapter
        // Tapping a result opens the encyclopedia screen with that result's keyword as both the
        // title and the search term.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startActivity(
                Intent(this, SearchBaikeActivity::class.java)
                    .putExtra("title", item.keyword)
                    .putExtra("keyword", item.keyword)
            )
        }

        // The request blocks on the network, so it must stay off the main thread.
        Thread { recognize(path, type) }.start()
    }

    private fun recognize(path: String, type: String) {
        try {
            // The kind is URL-encoded so that spaces and non-ASCII text survive in the query; for
            // the type "a b" the query becomes ?type=a+b.
            val url = URL(getString(R.string.recognition_url) + "?type=" + URLEncoder.encode(type, "UTF-8"))
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            // The whole file is read into memory and written as the request body; use closes the
            // stream once it is written.
            connection.outputStream.use { it.write(File(path).readBytes()) }
            // Any status other than 200 is turned into an exception, so it reaches the same toast
            // as network or parse errors.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode}")
            }
            val answer = connection.inputStream.bufferedReader().use { it.readText() }
            val result = parseResult(answer, path)
            // The adapter is only touched on the UI thread, hence the hop back.
            runOnUiThread { adapter.setList(result.result) }
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                Toast.makeText(this, "识别失败: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Expects an object with a "result" array; a missing array throws JSONException, which
     * recognize catches. Each element becomes an item whose absent string fields read as empty.
     * Its img is the local photo path, not anything from the reply.
     */
    private fun parseResult(answer: String, path: String): RecognitionResult {
        val result = RecognitionResult()
        val items = JSONObject(answer).getJSONArray("result")
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            result.result.add(
                RecognitionResultItem(
                    keyword = item.optString("keyword"),
                    img = path,
                    root = item.optString("root"),
                    baikeInfo = item.optString("baikeInfo"),
                )
            )
        }
        return result
    }
}
