/*
 * Shows the profile saved by SharedPrefsManager and hands it to EditProfileActivity for editing.
 * initViews shows the ad, adds the back button, loads the user into the labels and wires the edit
 * button. When the editor returns RESULT_OK for request 1001, loadUserInfo runs again. The screen
 * then shows what was saved to storage rather than what the result intent carried.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityProfileBinding
import com.zenreria.zdzq.entity.SharedPrefsManager
import com.zenreria.zdzq.entity.User
import utils.clickThrottleFirst

class ProfileActivity : AdActivity<ActivityProfileBinding>() {

    /**
     * lateinit, so loadUserInfo must run before onEditClick puts it in the intent; initViews calls
     * them in that order.
     */
    private lateinit var user: User


    private fun bindListeners() {
        binding.editButton.setOnClickListener {
            onEditClick(it)
        }
    }

    private fun onEditClick(view: View) {
        val intent = Intent(mContext, EditProfileActivity::class.java)
        intent.putExtra("user", user)
        // 1001 is the request code matched in onActivityResult. The editor's cancel button and the
        // back press finish without setting RESULT_OK, so nothing is reloaded.
        startActivityForResult(intent, 1001)
    }

    private fun loadUserInfo() {
        user = SharedPrefsManager.loadUser(mContext)
        // An empty avatar string falls back to the bundled mine_foot image; otherwise the stored
        // URI string is loaded and cropped to a circle.
        Glide.with(mContext).load(user.avatar.ifEmpty { com.app.main.res.R.mipmap.mine_foot })
            .circleCrop().into(binding.avatarImage)
        binding.nicknameLabel.setText(user.nickname)
        binding.birthdayValue.setText(user.birthday)
        binding.signatureValue.setText(user.signature)
        binding.genderValue.setText(user.gender)
        binding.emailValue.setText(user.email)
    }

    override fun initViews() {
        showAd(binding.flContainer)
        binding.topBar.addLeftImageButton(
            com.app.main.res.R.mipmap.back_white_icon,
            com.doris.media.picker.R.id.qmui_topbar_item_left_back
        )
            .clickThrottleFirst {
                // 左按钮点击逻辑
                finish()
            }

        // 在界面上初始化个人中心，动态渲染用户信息
        loadUserInfo()

        // 绑定按钮的点击事件监听器
        bindListeners()
    }

    // 添加 onActivityResult 方法以接收从 EditProfileActivity 返回的数据
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // 重新加载用户信息并更新UI
            loadUserInfo()
        }
    }
}
