/*
 * Shows an online encyclopedia entry for a keyword, taken either from the intent or from the
 * search input. When the intent supplies it, the search bar is hidden and the search starts at
 * once. startSearch shows the progress bar and fetches the page with Jsoup on a new thread,
 * keeping the first element that matches a list of selectors, and returns it through
 * runOnUiThread. A second thread, ContentCleaner, strips tool and edit elements and link targets
 * and resizes images. It then posts a ResultLoader to the top bar, which loads the cleaned HTML
 * into the WebView on the UI thread and closes the loading dialog opened in startCleaning.
 */
package com.zenreria.zdzq.activty

import android.view.View
import android.webkit.WebViewClient
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivitySearchBaikeBinding
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import utils.clickThrottleFirst
import java.net.URLEncoder

class SearchBaikeActivity : AdActivity<ActivitySearchBaikeBinding>() {

    /**
     * title and keyword come from intent extras and fall back to empty strings when missing.
     */
    private var title = ""
    private var keyword = ""

    override fun initData() {
        title = intent.getStringExtra("title") ?: ""
        keyword = intent.getStringExtra("keyword") ?: ""

        binding.topBar.setTitle(title)
        binding.topBar.addLeftBackImageButton().clickThrottleFirst { finish() }

        // An empty keyword leaves the search bar visible and waits for the button.
        if (keyword.isNotEmpty()){
            binding.layoutSs.visibility = View.GONE
            startSearch(keyword)
        }

        binding.searchButton.setOnClickListener {
            // This local keyword shadows the field, so the field keeps the value from the intent.
            val keyword = binding.searchInput.text.toString().trim()
            if (keyword.isNotEmpty()) {
                startSearch(keyword)
            }
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
    }

    private fun startSearch(keyword: String) {
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.webView.visibility = View.GONE
        mBinding.errorText.visibility = View.GONE

        // Network I/O runs off the main thread; each search starts its own thread.
        Thread { fetchBaike(keyword) }.start()
    }

    private fun fetchBaike(keyword: String) {
        try {
            // The keyword is encoded as UTF-8 before being appended to the item path, e.g. a space
            // becomes + and non-ASCII text becomes percent escapes.
            val encodedKeyword = URLEncoder.encode(keyword, "UTF-8")
            val url = "https://baike.baidu.com/item/$encodedKeyword"
            val document = Jsoup
                .connect(url)
                .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36")
                .get()
            // first() gives null when nothing matches, which triggers the fallback selectors
            // below.
            var mainContent = document.select("div.mainContent").first()
            // 找不到主内容时依次尝试其他选择器
            if (mainContent == null){
                // Tried in order and the first selector with a match wins; the last one matches
                // any div whose class contains "main". If none match, mainContent stays null.
                val selectors = arrayListOf(
                    "div.lemma-summary",
                    "div.main-content",
                    "div.content",
                    "div[class*=main]",
                )
                for (selector in selectors) {
                    mainContent = document.select(selector).first()
                    if (mainContent != null){
                        break
                    }
                }
            }
            // A null result reaches showResult, which shows the not-found text.
            runOnUiThread { showResult(mainContent) }
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread {
                showError(e)
            }
        }
    }

    private fun showResult(mainContent: Element?) {
        mBinding.progressBar.visibility = View.GONE

        if (mainContent != null) {
           startCleaning(mainContent.html())
            // The WebView becomes visible now, but content appears only after ContentCleaner
            // finishes and ResultLoader loads it.
            mBinding.webView.visibility = View.VISIBLE
        } else {
            mBinding.errorText.text = "未找到相关结果"
            mBinding.errorText.visibility = View.VISIBLE
        }
    }

    private fun startCleaning(result: String) {
        // This loading dialog is closed by hideLoading in ResultLoader.
        showLoading("加载中...")
        ContentCleaner(result, this).start()

    }

    private fun showError(e: Exception) {
        mBinding.progressBar.visibility = View.GONE
        mBinding.errorText.text = "搜索失败: ${e.localizedMessage}"
        mBinding.errorText.visibility = View.VISIBLE
    }

    /**
     * Runnable posted from the cleaner thread so the WebView is touched only on the UI thread; it
     * loads the HTML with no base or history URL.
     */
    private class ResultLoader(
        val baseActivity: SearchBaikeActivity,
        val html: String
    ) :
        Runnable {
        override fun run() {
            baseActivity.hideLoading()
            baseActivity.mBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

        }

    }

    /**
     * Parses and edits the fragment off the UI thread. Jsoup.parse wraps it in a full document, so
     * the HTML passed on includes html, head and body tags.
     */
    private class ContentCleaner(val html: String, val activity: SearchBaikeActivity) :
        Thread() {
        override fun run() {
            super.run()
            val element = Jsoup.parse(html)
            // class*= matches substrings, so any element whose class contains these pieces is
            // removed along with its children.
            element.select("[class*=topToolsWrap]").forEach {
                it.remove()
            }
            element.select("[class*=ttsBtn]").forEach {
                it.remove()
            }
            element.select("[class*=editLemma]").forEach {
                it.remove()
            }
            val imgs = element.getElementsByTag("img")
            for (img in imgs) {
                // Inline styles are dropped and width 100% with height auto set, so images scale
                // to the WebView width.
                img.removeAttr("style")
                img.attr("width", "100%")
                img.attr("height", "auto")
            }
            val links = element.getElementsByTag("a")
           for (link in links) {
                // Links keep their text but lose their targets, so tapping them goes nowhere.
                link.removeAttr("href")
            }
            element.getElementsByClass("reply-read")?.remove()
            // Posting to a view runs ResultLoader on the main thread.
            activity.mBinding.topBar.post( ResultLoader(activity, element.html()))
        }
    }
}
