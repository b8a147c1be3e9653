/*
 * One recognition entry that LitePal can persist; baikeInfo alone defaults to null.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

data class RecognitionResultItem(
    var keyword: String? = "",
    var img: String? = "",
    var root: String? = "",
    var baikeInfo: String? = null,
) : LitePalSupport()
