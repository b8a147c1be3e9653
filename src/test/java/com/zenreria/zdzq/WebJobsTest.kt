/*
 * Robolectric tests for SearchBaikeActivity and MetalPriceParser, run against pages that each test
 * writes into a temporary folder as <host>/<path> and that WebStandIn serves on ports 80 and 443.
 * serve writes the files and starts the server at most once per test, and stop shuts it down after
 * the test. search drives the search screen, while page, error and prices poll until the screen or
 * the parser has produced its result.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.view.View
import com.zenreria.zdzq.activty.SearchBaikeActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import price.metal.MetalPriceParser
import price.metal.MetalPriceParser.PriceResult
import web.WebStandIn

/** Encyclopedia search and metal prices, read from the web stand-in serving what each test writes. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    /**
     * A new folder per test, removed afterwards, so pages never leak between tests.
     */
    @get:Rule val tmp = TemporaryFolder()
    private var web: WebStandIn? = null

    @After fun stop() { web?.stop() }

    /**
     * Files are overwritten in place, so calling serve again with the same path changes what the
     * running server returns.
     */
    private fun serve(vararg files: Pair<String, String>) {
        files.forEach { (path, text) -> File(tmp.root, path).apply { parentFile!!.mkdirs(); writeText(text) } }
        // Starts the server only on the first call in a test; later calls just add or replace
        // files.
        if (web == null) web = WebStandIn.start(tmp.root, 80, 443, File("target/standin/keystore.p12"))
    }

    /**
     * Without an activity a new search screen is built; passing one reuses it for a further
     * search.
     */
    private fun search(kw: String, on: SearchBaikeActivity? = null) = (on ?: Robolectric.buildActivity(
        SearchBaikeActivity::class.java, Intent().putExtra("title", "百科")).setup().get()
    ).apply { mBinding.searchInput.setText(kw); mBinding.searchButton.performClick() }

    /**
     * Polls until the WebView shadow has seen loadDataWithBaseURL, then returns the HTML that was
     * given to it.
     */
    private fun page(a: SearchBaikeActivity) = waitFor(300) { shadowOf(a.mBinding.webView).lastLoadDataWithBaseURL?.data }

    /**
     * Null while the error text is hidden, so the poll ends once the screen shows an error.
     */
    private fun error(a: SearchBaikeActivity) =
        waitFor(300) { a.mBinding.errorText.takeIf { it.visibility == View.VISIBLE }?.text?.toString() }

    @Test fun searchShowsCleanedContent() {
        serve("baike.baidu.com/item/cat" to "<div class=\"mainContent\"><p>猫是宠物</p>" +
            "<img src=\"c.png\" style=\"width:5px\"><a href=\"/item/dog\">狗</a></div><p>页脚</p>")
        val a = search("cat")
        // The search area is visible right after the click, before the page has loaded.
        assertEquals(View.VISIBLE, a.mBinding.layoutSs.visibility)
        val html = page(a)
        // Text inside mainContent is kept, the image gets width="100%" and the link keeps its
        // text.
        assertTrue(html, "猫是宠物" in html && "width=\"100%\"" in html && "狗" in html)
        // Links lose their href, inline styles are removed and the footer outside mainContent is
        // dropped.
        assertFalse(html, "href" in html || "style" in html || "页脚" in html)
        assertEquals(View.VISIBLE, a.mBinding.webView.visibility)
    }

    @Test fun searchFallbackNotFoundAndFailure() {
        // Page a has no mainContent, so the lemma-summary block is used and the content block is
        // ignored; page b has neither and gives the not-found text.
        serve("baike.baidu.com/item/a" to "<div class=\"content\">其他</div><div class=\"lemma-summary\">摘要</div>",
            "baike.baidu.com/item/b" to "<p>无内容</p>")
        val a = search("a")
        val html = page(a)
        assertTrue(html, "摘要" in html && "其他" !in html)
        assertEquals("未找到相关结果", error(search("b", a)))
        // With the server down the same search fails, and the message starts with 搜索失败: .
        web!!.stop()
        web = null
        assertTrue(error(search("a", a)).startsWith("搜索失败: "))
    }

    /**
     * fetch runs on a new parser with a callback that stores the result, and waitFor returns once
     * that callback has run.
     */
    private fun prices(fetch: MetalPriceParser.((PriceResult) -> Unit) -> Unit): PriceResult {
        var result: PriceResult? = null
        MetalPriceParser().fetch { result = it }
        return waitFor(300) { result }
    }

    /**
     * Failing with the result's text shows the error the parser gave.
     */
    private fun success(r: PriceResult) = r as? PriceResult.SuccessResult ?: throw AssertionError(r.toString())

    @Test fun latestPricesFromScript() {
        // Seventeen values, v0 to v16. The four metals take v1 to v16 in the order price, low,
        // high, open, so gold gets v1 to v4 and v0 is skipped.
        val values = (0..16).joinToString(",") { "v$it" }
        // The script has another statement before the panjia line.
        serve("res.huangjinjiage.com.cn/panjia1.js" to "var t = 1;\nconst panjia = \"$values\";")
        val items = success(prices { fetchLatestPrices(it) }).prices
        assertEquals(listOf("黄金价格", "白银价格", "铂金价格", "钯金价格"), items.map { it.name })
        assertEquals((1..16).map { "v$it" }, items.flatMap { listOf(it.price, it.low, it.high, it.open) })
    }

    @Test fun pagePricesNeedEveryRow() {
        val rows = listOf("au_cn", "ag_cn", "pt_cn", "pd_cn")
        fun table(ids: List<String>) = "<table>" + ids.joinToString("") { id ->
            "<tr id=\"$id\">" + (0..5).joinToString("") { "<td>$id$it</td>" } + "</tr>" } + "</table>"
        val path = "www.huangjinjiage.cn/guoneijinjia.html"
        serve(path to table(rows))
        val items = success(prices { fetchPrices(it, 0) }).prices
        assertEquals(rows.map { "${it}1" }, items.map { it.price })
        assertEquals(listOf("pd_cn2", "pd_cn3", "pd_cn4", "pd_cn5"), items[3].run { listOf(low, high, open, time) })
        serve(path to table(rows - "ag_cn"))
        // Without the ag_cn row the parser returns this error instead of the three remaining
        // prices.
        assertEquals(PriceResult.ErrorResult("无法获取完整的价格数据"), prices { fetchPrices(it, 0) })
    }
}
