/*
 * Serializable profile whose defaults match the placeholders SharedPrefsManager.loadUser returns
 * for absent keys.
 */
package com.zenreria.zdzq.entity

import java.io.Serializable

data class User(
    var avatar: String = "",
    var nickname: String = "未设置昵称",
    var birthday: String = "未设置生日",
    var signature: String = "这个人很懒，什么都没有写",
    var gender: String = "未设置",
    var email: String = "未设置邮箱"
) : Serializable
