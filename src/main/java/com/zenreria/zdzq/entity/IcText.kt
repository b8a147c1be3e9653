package com.zenreria.zdzq.entity

/**
 * An icon and its label. ic is any model Glide loads (a drawable id, a url, a uri).
 */
class IcText(
    @JvmField var ic: Any?,
    @JvmField var text: String
)
