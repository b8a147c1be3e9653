/*
 * Saves a User's six profile fields as strings in the private user_profile preferences file and
 * builds a User back from them. saveUser puts every field through one editor. loadUser reads each
 * key with the same placeholder text that User has as its default, so a profile that was never
 * saved loads equal to User().
 */
package com.zenreria.zdzq.entity

import android.content.Context

object SharedPrefsManager {
    private const val PREFS_NAME = "user_profile"
    private const val KEY_AVATAR = "avatar"
    private const val KEY_NICKNAME = "nickname"
    private const val KEY_BIRTHDAY = "birthday"
    private const val KEY_SIGNATURE = "signature"
    private const val KEY_GENDER = "gender"
    private const val KEY_EMAIL = "email"

    fun saveUser(context: Context, user: User) {
        val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(KEY_AVATAR, user.avatar)
        editor.putString(KEY_NICKNAME, user.nickname)
        editor.putString(KEY_BIRTHDAY, user.birthday)
        editor.putString(KEY_SIGNATURE, user.signature)
        editor.putString(KEY_GENDER, user.gender)
        editor.putString(KEY_EMAIL, user.email)
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // a loadUser right after sees the new values.
        editor.apply()
    }

    fun loadUser(context: Context): User {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The elvis fallback repeats each default because getString is typed as nullable.
        return User(
            avatar = sharedPreferences.getString(KEY_AVATAR, "") ?: "",
            nickname = sharedPreferences.getString(KEY_NICKNAME, "未设置昵称") ?: "未设置昵称",
            birthday = sharedPreferences.getString(KEY_BIRTHDAY, "未设置生日") ?: "未设置生日",
            signature = sharedPreferences.getString(KEY_SIGNATURE, "这个人很懒，什么都没有写") ?: "这个人很懒，什么都没有写",
            gender = sharedPreferences.getString(KEY_GENDER, "未设置") ?: "未设置",
            email = sharedPreferences.getString(KEY_EMAIL, "未设置邮箱") ?: "未设置邮箱"
        )
    }
}
