/*
 * Holds one metal quote as six strings: name, price, low, high, open and time.
 */
package price.metal

data class PriceItem(
    val name: String,
    val price: String,
    val low: String,
    val high: String,
    val open: String,
    val time: String
)
