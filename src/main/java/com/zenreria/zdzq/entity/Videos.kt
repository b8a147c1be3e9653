package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport
import java.io.Serializable

/**
 * A video row. id is the row id (0 until saved); collect marks a favourite. Travels between
 * screens as a Serializable Intent extra and keeps its id, so saving the copy updates its row.
 */
data class Videos(
    @JvmField var id: Long = 0,
    @JvmField var title: String = "",
    @JvmField var url: String = "",
    @JvmField var img: String = "",
    @JvmField var type: String = "",
    @JvmField var collect: Boolean = false,
) : LitePalSupport(), Serializable
