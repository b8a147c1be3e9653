package com.zenreria.zdzq.entity

/**
 * A tab label; isClick marks the selected one.
 */
class TabSelModel(
    @JvmField var title: String,
    @JvmField var isClick: Boolean = false
)
