package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport
import java.util.Date

/**
 * One bookkeeping record. type is 收入 or 支出; amount is in whole yuan; img is an image uri, or
 * empty when none was picked.
 */
data class Storage(
    var date: Date,
    var type: String,
    var name: String,
    var amount: Int,
    var img: String,
) : LitePalSupport()
