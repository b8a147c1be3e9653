/*
 * Shows a dialog that collects one record and reports it through OnInputListener. The caller sets
 * the type list and the listener before the view is built, because onViewCreated reads typeList
 * once to make the radio buttons. onCreate registers an image picker, and the image view starts it
 * through a permission check. The picked Uri is kept in a field until confirm. On confirm the
 * input is checked, then either a toast is shown or the listener is called and the dialog closes.
 */
package com.zenreria.zdzq.fragment

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import utils.PermissionUtils

/**
 * Asks for one record: a type from the given list, a name, a whole-number amount and an optional
 * image. Confirm hands them to the listener and closes; invalid input keeps the dialog open.
 */
class InputDialogFragment : DialogFragment() {

    /**
     * numType receives the amount text exactly as typed, and amount receives the same text parsed
     * as an Int.
     */
    interface OnInputListener {
        fun onInput(type: String, name: String, numType: String, amount: Int, uri: Uri?)
    }

    /**
     * Changing this after onViewCreated has run does not rebuild the radio buttons already shown.
     */
    private var typeList: List<String> = ArrayList()
    /**
     * If no listener is set, a valid confirm still dismisses the dialog but hands the record to no
     * one.
     */
    private var listener: OnInputListener? = null
    /**
     * Stays null until an image is picked, and each later pick replaces it; confirm passes
     * whatever it holds.
     */
    private var uri: Uri? = null
    private lateinit var launcher: ActivityResultLauncher<String>

    fun setTypeList(list: List<String>) {
        typeList = list
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment is started, so this
        // happens in onCreate rather than in the click handler. A null result means the picker was
        // closed without a choice, and the earlier image and uri are kept.
        launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            if (result != null) {
                uri = result
                // The view is reached with a safe call because a result can be delivered while the
                // fragment has no view.
                view?.findViewById<ImageView>(R.id.iv_image)?.setImageURI(result)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rgType = view.findViewById<RadioGroup>(R.id.rg_type)
        val etName = view.findViewById<EditText>(R.id.et_name)
        val etAmount = view.findViewById<EditText>(R.id.et_amount)
        // The first type starts checked.
        typeList.forEachIndexed { i, type ->
            rgType.addView(RadioButton(requireContext()).apply {
                // Each button needs its own id so that the RadioGroup can report the checked one
                // through checkedRadioButtonId, which confirm reads.
                id = View.generateViewId()
                text = type
                isChecked = i == 0
            })
        }
        view.findViewById<ImageView>(R.id.iv_image).setOnClickListener {
            PermissionUtils.requestPermission(
                requireContext(),
                "请求读取权限:用于图片选择",
                { launcher.launch("image/*") },
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            val type = view.findViewById<RadioButton>(rgType.checkedRadioButtonId).text.toString()
            val name = etName.text.toString().trim()
            // toIntOrNull gives null for blank text, for decimals such as "12.5" and for values
            // past Int range such as "3000000000", so each of these gets the amount toast.
            val numType = etAmount.text.toString()
            val amount = numType.toIntOrNull()
            // Name is checked before amount, so when both are invalid only the name toast appears.
            // In either failing branch the dialog stays open.
            when {
                name.isEmpty() ->
                    Toast.makeText(requireContext(), "请输入名称", Toast.LENGTH_SHORT).show()
                amount == null ->
                    Toast.makeText(requireContext(), "请输入正确的金额", Toast.LENGTH_SHORT).show()
                else -> {
                    listener?.onInput(type, name, numType, amount, uri)
                    // The listener runs before the dialog is dismissed, so it still sees the
                    // dialog in place.
                    dismiss()
                }
            }
        }
    }
}
