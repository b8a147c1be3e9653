/*
 * Gives the screens one start-up path and shared helpers. onCreate finds the binding class from
 * the type argument a subclass passes to AdActivity, so subclasses never inflate their layout
 * themselves. Every banner method ends in the same AdNetwork call. showLoading and hideLoading
 * share one dialog field.
 */
package com.zenreria.zdzq.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import ads.AdNetwork
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.reflect.ParameterizedType

/**
 * Base of the screens: inflates VB through its static inflate(LayoutInflater), sets it as content,
 * then runs init(), initViews() and initData(). Ads go through AdNetwork.
 */
abstract class AdActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    val mBinding: VB get() = binding
    lateinit var context: Context
    val mContext: Context get() = context
    val mActivity: AppCompatActivity get() = this
    val mBaseActivity: AdActivity<VB> get() = this
    private var loading: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context is set before the hooks run, so mContext is usable inside init and initViews.
        context = this
        // Walks from the runtime class up through its superclasses until one declares
        // AdActivity<...> as its generic superclass. For MainActivity that is found at once, with
        // the argument ActivityShowVideoListBinding. That argument must be a concrete class, or
        // the cast below fails.
        val type = generateSequence<Class<*>>(javaClass) { it.superclass }
            .map { it.genericSuperclass }
            .first { it is ParameterizedType && it.rawType == AdActivity::class.java } as ParameterizedType
        @Suppress("UNCHECKED_CAST")
        binding = (type.actualTypeArguments[0] as Class<*>)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        init()
        initViews()
        initData()
    }

    protected open fun init() {}

    open fun initViews() {}

    open fun initData() {}

    fun showBanner(container: ViewGroup) = AdNetwork.showBanner(container)

    fun showBannerAd(container: ViewGroup) = showBanner(container)

    fun showBanners(a: ViewGroup?, b: ViewGroup?) {
        AdNetwork.showBanner(a)
        AdNetwork.showBanner(b)
    }

    fun showAd(container: ViewGroup) = showBanner(container)

    /**
     * The two lambdas let subclasses react through onShowDialog and onAdClosed, which do nothing
     * unless overridden.
     */
    fun showAd() = AdNetwork.showInterstitial(this, { onShowDialog() }, { onAdClosed() })

    open fun onShowDialog() {}

    open fun onAdClosed() {}

    fun showTip(view: View, text: String) = showMessage(text)

    fun showMessage(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    fun showLoading(text: String) {
        loading = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(text)
            .create()
        loading?.show()
    }

    /**
     * Dismisses only the dialog from the most recent showLoading.
     */
    fun hideLoading() {
        loading?.dismiss()
    }
}
