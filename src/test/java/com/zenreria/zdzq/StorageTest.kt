/*
 * Adds one income and one expense record through InputDialogFragment in ActivityStorage. It checks
 * each row's sign and colour and the three totals. A record with a blank name must be refused with
 * the dialog left open and no row added.
 */
package com.zenreria.zdzq

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.guroyzv.uvmcsx.pfxutkjbprp.R
import com.zenreria.zdzq.activty.ActivityStorage
import com.zenreria.zdzq.fragment.InputDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    @Test
    fun addDialogRecordsIncomeAndExpenseAndRefusesEmptyName() {
        val a = Robolectric.buildActivity(ActivityStorage::class.java).setup().get()
        fun add(type: String, name: String, amount: String): InputDialogFragment {
            // Moves the clock one second before each tap on ic_add so that consecutive adds are
            // spaced apart.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            a.findViewById<View>(R.id.ic_add).performClick()
            idle()
            // Takes the most recently added InputDialogFragment, the one this tap opened.
            val d = a.supportFragmentManager.fragments.filterIsInstance<InputDialogFragment>().last()
            val v = d.requireView()
            // Picks the type by clicking the radio button whose text matches.
            kids(v.findViewById<RadioGroup>(R.id.rg_type)).first { (it as RadioButton).text == type }.performClick()
            v.findViewById<EditText>(R.id.et_name).setText(name)
            v.findViewById<EditText>(R.id.et_amount).setText(amount)
            v.findViewById<View>(R.id.btn_confirm).performClick()
            idle()
            return d
        }
        add("收入", "工资", "300")
        add("支出", "午饭", "120")
        val rows = rows(a.findViewById(R.id.recycler_list)).map { it.findViewById<TextView>(R.id.tv_hint) }
        assertEquals(listOf("+300", "-120"), rows.map { it.text.toString() })
        // Income rows use color_add and expense rows use color_reduce.
        assertEquals(listOf(R.color.color_add, R.color.color_reduce).map { ContextCompat.getColor(a, it) }, rows.map { it.currentTextColor })
        val totals = listOf(R.id.tv_income, R.id.tv_expend, R.id.recycle_price).map { a.findViewById<TextView>(it).text.toString() }
        // Income 300 and expense 120 are shown with 元, while recycle_price shows their sum, 300 +
        // 120 = 420.
        assertEquals(listOf("300元", "120元", "420"), totals)

        // The name " " trims to empty, so the name toast is shown instead of a new record.
        val d = add("收入", " ", "5")
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        assertTrue(d.dialog!!.isShowing)
        // The list still has the two earlier rows.
        assertEquals(2, a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_list).adapter!!.itemCount)
    }
}
