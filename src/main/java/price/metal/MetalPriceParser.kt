/*
 * Fetches domestic gold, silver, platinum and palladium quotes and reports them through a callback
 * as a PriceResult, always switching to the Main dispatcher before calling it. fetchLatestPrices
 * makes a single request for a script and pulls the comma-separated values out of it. fetchPrices
 * scrapes an HTML table instead and retries on an IO coroutine. Each retry relaunches itself and
 * shares one Ref.IntRef attempt counter, so the count survives across launches.
 */
package price.metal

import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class MetalPriceParser {
    sealed class PriceResult {
        data class SuccessResult(val prices: List<PriceItem>) : PriceResult() {
            override fun toString(): String = "Success(prices=$prices)"
        }

        data class ErrorResult(val message: String) : PriceResult() {
            override fun toString(): String = "Error(message=$message)"
        }
    }

    /**
     * Makes one attempt with no retry. A script that parses to nothing still yields SuccessResult
     * with an empty list, because parseScriptPrices turns its own failures into an empty list.
     */
    fun fetchLatestPrices(callback: (PriceResult) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Appending the current epoch milliseconds gives each request a distinct URL.
                val url = "http://res.huangjinjiage.com.cn/panjia1.js?t=" + Date().time
                // Jsoup rejects non-HTML content types by default, so ignoreContentType is needed
                // to read a script body.
                val jsContent = Jsoup.connect(url)
                    .ignoreContentType(true)
                    .execute()
                    .body()

                val prices = parseScriptPrices(jsContent)
                withContext(Dispatchers.Main) {
                    callback(PriceResult.SuccessResult(prices))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback(PriceResult.ErrorResult("获取实时价格失败: ${e.message}"))
                }
            }
        }
    }

    /**
     * The counter starts at 0 and is checked before it is incremented, so maxAttempts = 3 allows
     * up to four fetches, with waits of 2 s, 4 s and 6 s between them.
     */
    fun fetchPrices(callback: (PriceResult) -> Unit, maxAttempts: Int = 3) {
        fetchPricesWithRetry(this, Ref.IntRef(), maxAttempts, callback)
    }

    /**
     * Zero-pads each field in the default time zone, e.g. 9:05:03 becomes "09:05:03".
     */
    private fun currentTime(): String {
        val now = Calendar.getInstance()
        return "${now.get(Calendar.HOUR_OF_DAY).toString().padStart(2,'0')}:" +
                "${now.get(Calendar.MINUTE).toString().padStart(2,'0')}:" +
                now.get(Calendar.SECOND).toString().padStart(2,'0')
    }

    /**
     * rowIds and names are paired by index. A row that is missing or has fewer than six cells is
     * skipped, so the result holds zero to four items.
     */
    private fun parseHtmlPrices(doc: Document): List<PriceItem> {
        val prices = mutableListOf<PriceItem>()
        val rowIds = listOf("au_cn", "ag_cn", "pt_cn", "pd_cn")
        val names = listOf("黄金价格", "白银价格", "铂金价格", "钯金价格")

        rowIds.forEachIndexed { index, rowId ->
            val tr = doc.select("tr#$rowId").first()
            tr?.let {
                val tds = it.select("td")
                // Cell 0 is not read; cells 1 to 5 supply price, low, high, open and time.
                if (tds.size >= 6) {
                    prices.add(
                        PriceItem(
                            name = names[index],
                            price = tds[1].text(),
                            low = tds[2].text(),
                            high = tds[3].text(),
                            open = tds[4].text(),
                            time = tds[5].text()
                        )
                    )
                }
            }
        }
        return prices
    }

    private fun parseScriptPrices(jsContent: String): List<PriceItem> {
        return try {
            val regex = Regex("const panjia = \"([^\"]+)\"")
            // Group 1 is the quoted text. With no match the chain yields null, so values ends up
            // empty.
            val priceString = regex.find(jsContent)?.groupValues?.get(1)
            val values = priceString?.split(",") ?: emptyList()

            // indices 1..16 are read below
            if (values.size >= 17) {
                // The script carries no timestamp, so all four items get the local time of
                // parsing.
                val current = currentTime()
                // Each metal takes four consecutive values starting at index 1, 5, 9 or 13;
                // values[0] is unused.
                listOf(
                    PriceItem("黄金价格", values[1], values[2], values[3], values[4], current),
                    PriceItem("白银价格", values[5], values[6], values[7], values[8], current),
                    PriceItem("铂金价格", values[9], values[10], values[11], values[12], current),
                    PriceItem("钯金价格", values[13], values[14], values[15], values[16], current)
                )
            } else emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    companion object {
        /**
         * Each attempt runs in a new coroutine and ends either with the callback or with a
         * recursive call.
         */
        private fun fetchPricesWithRetry(parser: MetalPriceParser, attempts: Ref.IntRef, maxAttempts: Int, callback: (PriceResult) -> Unit) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val doc = Jsoup.connect("http://www.huangjinjiage.cn/guoneijinjia.html")
                        .timeout(15000)
                        .get()

                    // This five-second pause happens after every successful download, before
                    // parsing.
                    delay(5000)

                    val prices = parser.parseHtmlPrices(doc)

                    // Success needs all four rows, each with a non-blank price.
                    if (prices.size == 4 && !prices.any { it.price.isBlank() }) {
                        withContext(Dispatchers.Main) { callback(PriceResult.SuccessResult(prices)) }
                        return@launch
                    }

                    if (attempts.element >= maxAttempts) {
                        withContext(Dispatchers.Main) { callback(PriceResult.ErrorResult("无法获取完整的价格数据")) }
                        return@launch
                    }

                    // The backoff is linear: attempt n waits n × 2000 ms.
                    attempts.element++
                    delay(attempts.element * 2000L)
                } catch (e: Exception) {
                    if (attempts.element >= maxAttempts) {
                        withContext(Dispatchers.Main) { callback(PriceResult.ErrorResult("获取价格失败: ${e.message}")) }
                        return@launch
                    }
                    attempts.element++
                    delay(attempts.element * 2000L)
                }

                // This is reached only after a failed attempt while the counter is still below
                // maxAttempts.
                fetchPricesWithRetry(parser, attempts, maxAttempts, callback)
            }
        }
    }
}
