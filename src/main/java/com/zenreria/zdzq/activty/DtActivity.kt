/*
 * Runs a two-person quiz. Questions whose type occurs in the TYPE extra are shown one by one with
 * their options, and tapping an option records it and moves on. After the last question, the first
 * player confirms a handover, the index resets, and the partner answers the same questions. The
 * match value is the number of distinct options both players picked, times ten. start launches
 * this screen with the TYPE and POS extras.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.DtAdapter
import com.zenreria.zdzq.databinding.ActivityDtBinding
import com.zenreria.zdzq.entity.DTModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import navigation.ActivityNavigator
import utils.clickThrottleFirst

class DtActivity : AdActivity<ActivityDtBinding>() {
    private lateinit var mAdapter: DtAdapter
    private var pos = 0  // 确保 pos 有初始值
    private var index = 0
    lateinit var list: MutableList<String>
    private var selectedA = mutableListOf<String>() // 用户在 A 部分的选择
    private var selectedB = mutableListOf<String>() // 用户在 B 部分的选择
    private var mode: String = "A" // 初始为选择 A
    private var questions = mutableListOf<DTModel>()

    override fun initViews() {
        mAdapter = DtAdapter()
        mBinding.topBar.setTitle("恋爱测试")
        mBinding.topBar.addLeftBackImageButton().clickThrottleFirst { finish() }
        pos = intent.getIntExtra("POS", 0)

        mBinding.list2.layoutManager = LinearLayoutManager(mContext)
        mBinding.list2.adapter = mAdapter

        mBinding.preButton.setOnClickListener { onPrevClick(mBinding, it) } // 点击前一个按钮
        mBinding.nextButton.setOnClickListener { onNextClick(mBinding, it) } // 点击下一个按钮
        mBinding.hintButton.setOnClickListener { showAnswer(mBinding, it) } // 点击提示按钮
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) } // 列表项点击事件
        this.showBanners(mBinding.bannerView, findViewById(R.id.bannerView2))
        // 显示当前问题
        showQuestion()
    }

    /**
     * Prev and next only move the index; they record no answer.
     */
    private fun onPrevClick(binding: ActivityDtBinding, view: View) {
        if (index == 0) {
            showTip(binding.list2, "已经是第一个了")
        } else {
            index--
            showQuestion()
        }
    }

    private fun onNextClick(binding: ActivityDtBinding, view: View) {
        if (index == questions.size - 1) {
            showTip(binding.list2, "已经是最后一个了")
        } else {
            index++
            showQuestion()
        }
    }

    private fun showAnswer(binding: ActivityDtBinding, view: View) {
        showTip(binding.list2, list.get(index))
    }

    /**
     * On the last question the result depends on mode. In A mode the pick is stored and a handover
     * dialog appears; in B mode the pick is stored and the result is shown at once. On earlier
     * questions the pick is stored under the current mode and the quiz advances.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (index == questions.size - 1) {  // 如果是最后一个问题
            if (mode == "B") {  // 如果是 B 模式，添加到 selectedB
                selectedB.add(mAdapter.getItem(position))
                // Example: A picked x, y and z and B picked x, z and w, so the two shared options
                // give 20.
                val matchValue = countMatches(selectedA, selectedB)*10
                showMatchResult(matchValue.toString())
            } else if (mode == "A") {  // 如果是 A 模式，添加到 selectedA
                selectedA.add(mAdapter.getItem(position))

                showConfirmDialog()
            }
        } else {
            // 根据模式选择不同的数据

            if (mode == "A") {
                selectedA.add(mAdapter.getItem(position))  // 添加到 selectedA
            } else if (mode == "B") {
                selectedB.add(mAdapter.getItem(position))  // 添加到 selectedB
            }

            index++  // 切换到下一个问题

            showQuestion()
        }
    }


    private fun showQuestion() {
        // The filter uses substring containment, so a TYPE holding several type names selects all
        // of them. The questions are rebuilt on each call and read at index, so index must stay
        // within the filtered list.
        val type = intent.getStringExtra("TYPE").toString()
        val filteredQuestions = mutableListOf<DTModel>()

        // 过滤并添加问题
        DTModel.list.forEach { item ->
            if (type.contains(item.type)) {
                filteredQuestions.add(item)
            }
        }

        // 更新问题列表
        questions = filteredQuestions.toMutableList()
        // list is reassigned on each call and holds the current question's options, which
        // showAnswer also reads.
        list = mutableListOf() // 清空选项列表

        // 显示问题和选项
        mBinding.tv2.text = questions[index].question
        list.add(questions[index].optionA)
        list.add(questions[index].optionB)
        // Options C and D are optional and skipped when empty, so a question shows two to four
        // choices.
        if (questions[index].optionC.length > 0) list.add(questions[index].optionC)
        if (questions[index].optionD.length > 0) list.add(questions[index].optionD)

        mAdapter.setList(list) // 更新选项列表
        mBinding.hintButton.visibility = View.GONE // 隐藏提示按钮
    }

    private fun showConfirmDialog() {
        QMUIDialog.MessageDialogBuilder(this).apply {
            setMessage("现在由伴侣来答题")
            setTitle("确认？")
            addAction("取消") { dialog, i -> onCancelConfirm(dialog, i) }
            addAction("确认") { dialog, i -> onConfirmSwitch(dialog, i) }
        }.show()
    }

    private fun onCancelConfirm(dialog: QMUIDialog, which: Int) {
        // 取消时移除最后一个选择并关闭对话框
        selectedA.removeAt(selectedA.size - 1)
        dialog.dismiss()
    }

    private fun onConfirmSwitch(dialog: QMUIDialog, which: Int) {
        // 确认切换到 B 模式并重置问题索引
        mode = "B"
        // Restarting at 0 puts the partner on the first question, while selectedA is kept for the
        // comparison.
        index = 0
        showQuestion()
        dialog.dismiss()
    }

    // 计算两个列表的匹配值
    fun countMatches(listA: List<String>, listB: List<String>): Int {
        // Intersecting as sets counts each shared option once, however often it repeats in either
        // list.
        return listA.intersect(listB.toSet()).size
    }

    private fun showMatchResult(matchValue: String) {
        QMUIDialog.MessageDialogBuilder(this).apply {
            setMessage("你们的匹配值为:$matchValue")  // 显示匹配值
            setTitle("匹配值")
            addAction("确认") { dialog, i -> onResultConfirm(dialog, i) }  // 确认按钮
        }.show()
    }

    private fun onResultConfirm(dialog: QMUIDialog, which: Int) {
        dialog.dismiss()  // 关闭对话框
        finish()  // 关闭当前 Activity
    }
companion object {
    fun start(mContext: Context, type: String, i: Int) {
        ActivityNavigator.startActivity(mContext, DtActivity::class.java, "TYPE" to type, "POS" to i)

    }
}
}
