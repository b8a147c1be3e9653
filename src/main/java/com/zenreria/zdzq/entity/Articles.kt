package com.zenreria.zdzq.entity

/**
 * image is any model Glide loads (a url or a drawable id).
 */
class Articles(
    @JvmField var image: Any?,
    @JvmField var title: String
)
