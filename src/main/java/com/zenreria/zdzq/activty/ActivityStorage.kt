/*
 * Shows a banner, a list of the stored income and expense records from LitePal, and their totals.
 * Tapping add sets pendingAction to 1 and calls showAd, and the inherited onShowDialog callback
 * then opens an input dialog. Its onInput saves a new Storage row and reloads both the list and
 * the totals.
 */
package com.zenreria.zdzq.activty

import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TabStorageAdapter
import com.zenreria.zdzq.databinding.ActivityStorageBinding
import com.zenreria.zdzq.entity.Storage
import com.zenreria.zdzq.fragment.InputDialogFragment
import org.litepal.LitePal
import utils.clickThrottleFirst
import java.util.ArrayList
import java.util.Date

class ActivityStorage : AdActivity<ActivityStorageBinding>(), InputDialogFragment.OnInputListener {
    private var storageList = mutableListOf<Storage>()
    private var adapter = TabStorageAdapter()


    override fun initViews() {
         showBanner(mBinding.frameContainer)
         mBinding.img.clickThrottleFirst { finish() }
         mBinding.icAdd.clickThrottleFirst { setPendingAction(1)
             showAd()}
         mBinding.recyclerList.layoutManager = LinearLayoutManager(mActivity)
         mBinding.recyclerList.adapter = adapter
        adapter.setEmptyView(R.layout.empty_ui)
        loadData()
    }
    /**
     * Read by onShowDialog, where only the value 1 opens the input dialog; nothing in this class
     * clears it after use.
     */
    private var pendingAction  = -1
    fun setPendingAction(action: Int) {
        pendingAction = action // 保存操作类型
    }
    override fun onShowDialog() {
        super.onShowDialog()
          if (pendingAction == 1) {
              val dialog = InputDialogFragment()
              dialog.setTypeList(ArrayList<String>().apply {
                  add("收入")
                  add("支出")
              })
              dialog.setOnInputListener(this)
              dialog.show(supportFragmentManager, "")
          }
    }

    fun loadData() {
        // where() with no condition loads every Storage row, and the list is replaced rather than
        // appended to.
        storageList = LitePal
            .where()
            .find(Storage::class.java)
        adapter.setList(storageList)
        updateTotals()
    }
    /**
     * Re-queries the database by type instead of summing storageList, so rows whose type is
     * neither 收入 nor 支出 are left out.
     */
    fun updateTotals() {
        var totalIncome = 0
        var totalExpend = 0

        // 查询数据库中类型为“收入”的所有 Storage 记录
        val incomeList = LitePal.where("type = ?", "收入").find(Storage::class.java)
        for (item in incomeList) {
            totalIncome += item.amount
        }
        mBinding.tvIncome.text = "${totalIncome}元"

        // 查询数据库中类型为“支出”的所有 Storage 记录
        val expendList = LitePal.where("type = ?", "支出").find(Storage::class.java)
        for (item in expendList) {
            totalExpend += item.amount
        }
        mBinding.tvExpend.text = "${totalExpend}元"
        // Shows the plain sum of both totals without a unit; for example, income 300 and expense
        // 120 display 300元, 120元 and 420.
        mBinding.recyclePrice.text="${totalExpend+totalIncome}"
    }


    override fun onInput(type: String, name: String,numType:String, amount: Int,uri: Uri?) {
        // A null uri is stored as an empty string, and the record gets the current time.
        Storage(Date(),type, name,amount, if (uri != null) uri.toString() else "").save()
        loadData()
    }
}
