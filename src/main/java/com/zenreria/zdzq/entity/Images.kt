package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * An image url listed under a type.
 */
data class Images(
    @JvmField var url: String = "",
    @JvmField var type: String = "",
) : LitePalSupport()
