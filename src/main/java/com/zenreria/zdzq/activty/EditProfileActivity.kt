/*
 * Lets the user edit a profile that arrives as the serializable "user" extra, then returns the
 * edited copy. initViews registers the gallery and camera launchers, fills the form from the user
 * and wires the buttons. The avatar dialog asks for a permission and then launches one of the two
 * pickers; either result goes to setPreviewImage, which records imageUri. saveProfile copies the
 * form back into the user, saves it through SharedPrefsManager and finishes with RESULT_OK.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityEditProfileBinding
import com.zenreria.zdzq.entity.SharedPrefsManager
import com.zenreria.zdzq.entity.User
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.io.File
import java.util.Calendar
import utils.PermissionUtils
import utils.clickThrottleFirst

class EditProfileActivity : AdActivity<ActivityEditProfileBinding>() {

    /**
     * Null when the extra is missing or is not a User; in that case every user?. write in
     * saveProfile is skipped.
     */
    private var user: User? = null
    private lateinit var qmuiDialog: QMUIDialog

    // 临时图片文件，用于拍照
    private lateinit var tempPhotoFile: File
    /**
     * Set only by setPreviewImage; while it is null, saveProfile leaves the existing avatar string
     * untouched.
     */
    private var imageUri: Uri? = null

    private lateinit var galleryLauncher: ActivityResultLauncher<String>
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    // 启动相册选择器
    private fun launchGallery() {
        galleryLauncher.launch("image/*")
    }

    /** 处理相册图片选择的回调 */
    private fun handleGalleryResult(uri: Uri?) {
        uri?.let { setPreviewImage(it) }
    }

    /** 处理相机拍照的回调 */
    private fun handleCameraResult(success: Boolean) {
        if (success) {
            // 拍照成功，使用文件 URI 设置预览
            val uri = Uri.fromFile(tempPhotoFile)
            // The camera wrote to the FileProvider content URI made in takePhoto, but the preview
            // and the saved avatar use a plain file URI for the same temp file.
            setPreviewImage(uri)
        }
    }

    /** 在预览视图中设置图片 */
    private fun setPreviewImage(uri: Uri) {
        imageUri = uri
        binding.avatarImageView.setImageURI(uri)
    }

    private fun saveProfile() {
        // Fields are assigned before validation, so a nickname made only of spaces trims to empty
        // and is rejected by the check below.
        user?.nickname = binding.nicknameEditText.text.toString().trim()
        user?.birthday = binding.birthdayEditText.text.toString().trim()
        user?.signature = binding.signatureEditText.text.toString().trim()
        user?.email = binding.emailEditText.text.toString().trim()
        user?.gender = binding.genderSpinner.selectedItem.toString()
        // 未选择新图片时保留原头像
        imageUri?.let { user?.avatar = it.toString() }
        // With a null user this comparison is null, not true, so the check passes and the result
        // intent carries a null extra.
        if (user?.nickname?.isEmpty() == true) {
            Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        user?.let { SharedPrefsManager.saveUser(mContext, it) }
        val resultIntent = Intent()
        // The caller gets the whole edited User here, but ProfileActivity reloads from
        // SharedPrefsManager and does not read this extra.
        resultIntent.putExtra("user", user)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun bindClickListeners() {
        binding.saveButton.setOnClickListener { onSaveClick(it) }
        binding.cancelButton.setOnClickListener { onCloseClick(it) }
        binding.birthdayEditText.setOnClickListener { onBirthdayClick(it) }
        binding.avatarImageView.setOnClickListener { onAvatarClick(it) }
    }

    private fun onSaveClick(view: View) {
        saveProfile()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBirthdayClick(view: View) {
        showDatePicker()
    }

    private fun onAvatarClick(view: View) {
        showAvatarDialog()
    }

    private fun setupGenderSpinner() {
        val genderOptions = arrayOf("未设置", "男", "女")
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, genderOptions)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.genderSpinner.adapter = adapter
        // 根据当前用户的 gender 设置默认选中项
        val index = genderOptions.indexOf(user?.gender)
        // A null or unknown gender gives -1, so the spinner stays at position 0, the not-set
        // entry.
        if (index != -1) {
            binding.genderSpinner.setSelection(index)
        }
    }

    private fun populateFields() {
        binding.nicknameEditText.setText(user?.nickname)
        binding.birthdayEditText.setText(user?.birthday)
        binding.signatureEditText.setText(user?.signature)
        binding.emailEditText.setText(user?.email)
        setupGenderSpinner()
    }

    private fun showDatePicker() {
        // The picker opens on today's date, not on the stored birthday.
        val calendar = Calendar.getInstance()
        val datePickerDialog =
            DatePickerDialog(
                this,
                { view, year, month, dayOfMonth ->
                    onDateSet(view, year, month, dayOfMonth)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        datePickerDialog.show()
    }

    private fun onDateSet(
        picker: DatePicker,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // DatePicker months are zero-based, hence the +1, and no zero padding is added, so month
        // index 2 with day 7 becomes year-3-7.
        val selectedDate = "${year}-${monthOfYear + 1}-$dayOfMonth"
        binding.birthdayEditText.setText(selectedDate)
    }

    private fun showAvatarDialog() {
        val options = arrayOf<CharSequence>(
            "拍照",
            "相册",
            "取消"
        )
        // Kept in a field because onAvatarOptionSelected dismisses the dialog through this
        // reference, and that callback can only run after this assignment.
        qmuiDialog = QMUIDialog
            .MenuDialogBuilder(
                mContext
            )
            .setTitle("选择图片")
            .addItems(
                options
            ) { dialog, which ->
                onAvatarOptionSelected(
                    dialog,
                    which
                )
            }
            .create()
        qmuiDialog.show()
    }

    private fun onAvatarOptionSelected(dialog: DialogInterface, which: Int) {
        qmuiDialog.dismiss()
        // The index follows the options array: 0 is camera and 1 is gallery; 2 (cancel) matches no
        // branch, so only the dismissal above happens.
        when (which) {
            0 -> {
                //拍照
                PermissionUtils.requestPermission(
                    mContext,
                    "请求相机权限:用于拍摄照片",
                    { onCameraPermissionGranted() },
                    android.Manifest.permission.CAMERA
                )
            }

            1 -> {
                PermissionUtils.requestPermission(
                    mContext,
                    "请求读取权限:用于图片选择",
                    { onGalleryPermissionGranted() },
                    android.Manifest.permission.READ_MEDIA_IMAGES
                )
            }
        }
    }

    private fun onCameraPermissionGranted() {
        takePhoto()
    }

    private fun onGalleryPermissionGranted() {
        launchGallery()
    }

    /**
     * Creates a fresh temp JPEG in the app's external pictures directory; File.createTempFile
     * falls back to the default temp directory if that directory is null. The file is stored in
     * tempPhotoFile for handleCameraResult. The camera gets a FileProvider content URI whose
     * authority is the package name plus ".fileprovider", and getUriForFile throws
     * IllegalArgumentException if no configured provider path covers the file.
     */
    private fun takePhoto() {
        // 获取应用图片目录
        val storageDir: File? = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // 创建唯一命名的临时文件
        tempPhotoFile = File.createTempFile(
            "IMG_${System.currentTimeMillis()}",  // 前缀
            ".jpg",                               // 后缀
            storageDir
        )
        // 获取 FileProvider 生成的内容 URI
        val photoURI: Uri = FileProvider.getUriForFile(
            mContext,
            "${mContext.packageName}.fileprovider",
            tempPhotoFile
        )
        // 发起拍照
        cameraLauncher.launch(photoURI)
    }

    /**
     * Both launchers are registered before any click handler is bound, because
     * registerForActivityResult has to be called before the activity reaches STARTED. The user is
     * read before populateFields because that method reads from it.
     */
    override fun initViews() {
        // 左按钮
        binding.topBar.addLeftImageButton(
            com.app.main.res.R.mipmap.back_white_icon,
            com.doris.media.picker.R.id.qmui_topbar_item_left_back
        )
            .clickThrottleFirst {
                finish()
            }

        // 注册相册结果监听
        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri -> handleGalleryResult(uri) }

        // 注册相机拍照监听
        cameraLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success -> handleCameraResult(success) }

        // 初始化用户信息
        user = intent.getSerializableExtra("user") as? User
        // A missing extra or one of another type becomes null through as?, which leaves the form
        // fields empty and the spinner on its first entry.
        populateFields()
        // 绑定点击事件
        bindClickListeners()
    }


}
