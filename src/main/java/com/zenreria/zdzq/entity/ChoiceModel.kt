/*
 * Immutable holder of an image, a title and a count, set once at construction.
 */
package com.zenreria.zdzq.entity

class ChoiceModel(
    val img:String,
    val title:String,
    val num:Int
)
