/*
 * Wraps a list of recognition items, starting empty rather than null.
 */
package com.zenreria.zdzq.entity

class RecognitionResult {
    var result: ArrayList<RecognitionResultItem> = arrayListOf()
}
