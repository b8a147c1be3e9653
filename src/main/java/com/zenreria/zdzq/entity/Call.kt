package com.zenreria.zdzq.entity

import java.io.Serializable

/**
 * A simulated caller: name, a drawable id for the avatar and background, and res, the url of the
 * video played on accept.
 */
class Call(
    @JvmField var name: String,
    @JvmField var drawable: Int,
    @JvmField var res: String
) : Serializable
