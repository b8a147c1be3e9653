/*
 * Search screen that looks up videos in the local LitePal database whose title contains the typed
 * keyword, and lists them. Every user action (back, search button, keyboard search, tapping a
 * result) does not run right away. It only records an action code, plus the tapped position for
 * results, and calls showAd. The recorded work runs later in onAdClosed, so the action and
 * position fields are the state shared between the listeners and that callback, and they must be
 * set before showAd. A search flows performSearch, then submitSearch, then queryVideos, then
 * showResults.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.VideosAdapter
import com.zenreria.zdzq.databinding.ActivitySearchBinding
import com.zenreria.zdzq.entity.Videos
import org.litepal.LitePal

/**
 * 搜索页
 * <p>
 * - 输入框使用 EditorInfo.IME_ACTION_SEARCH 回车搜索
 */
class SearchActivity : AdActivity<ActivitySearchBinding>() {

    /**
     * Created in setupViews. Case 4 in onAdClosed reads the tapped video from its current data by
     * the stored position.
     */
    private lateinit var searchAdapter: VideosAdapter
    // 1 返回，2 搜索按钮，3 回车搜索，4 点击搜索结果
    private var action: Int = -1
    /**
     * Index of the tapped result. It is set only together with action 4 and stays -1 until an item
     * is tapped.
     */
    private var position: Int = -1

    /**
     * setupViews must run first, because bindListeners attaches the item listener to
     * searchAdapter, which setupViews creates.
     */
    override fun initData() {
        setupViews()
        bindListeners()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // 执行点击时记录的操作
        mBinding.root.post {

            // Codes 2 and 3 both run the same search. Any other value, including the initial -1,
            // does nothing.
            when (action) {
                1 -> finish()
                2 -> performSearch()
                3 -> performSearch()
                4 -> {
                    // position comes from the item click listener and indexes the list last given
                    // to setList.
                    val video = searchAdapter.data[position]
                    val intent = Intent( mContext, VideoPlayerActivity::class.java).apply {
                        // The player gets the whole Videos entity under the "video" extra.
                        putExtra("video", video)
                    }
                    mContext.startActivity(intent)
                }
            }
        }
    }

    // ===================== 初始化 =====================
    private fun setupViews() {
        showBannerAd(mBinding.frameContainer)

        mBinding.rvSearchResults.layoutManager = LinearLayoutManager(this)
        searchAdapter = VideosAdapter()
        mBinding.rvSearchResults.adapter = searchAdapter
        // Hint, empty view and list all start hidden, so nothing shows until the first search.
        hideResults()
    }

    private fun bindListeners() {
        // 返回
        mBinding.ivBack.setOnClickListener {
            action = 1
            showAd()
        }

        // 搜索按钮
        mBinding.tvSearchBtn.setOnClickListener {
            action = 2
            showAd()
        }

        // 回车搜索
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                action = 3
                showAd()
                // Returning true consumes the keyboard search action. Other action ids return
                // false so default handling continues.
                return@setOnEditorActionListener true
            }
            false
        }

        // 搜索结果点击
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            this.action = 4
            // The lambda's position parameter shadows the field, hence the explicit this.
            this.position = position
            showAd()
        }
    }

    // ===================== 搜索逻辑 =====================
    private fun performSearch() {
        val keyword = mBinding.etSearch.text.toString().trim()
        // Input of only whitespace trims to empty, so it only shows a toast and runs no query.
        if (keyword.isEmpty()) {
            Toast.makeText(this, "请输入搜索关键词", Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard()
        submitSearch(keyword)
    }

    /**
     * 提交搜索：查询数据库并展示
     */
    private fun submitSearch(keyword: String) {
        // Posting to the list view runs the query on the main thread in a later message-loop pass,
        // not inside the current call.
        mBinding.rvSearchResults.post {
            queryVideos(keyword)
        }
    }

    /**
     * 查询视频并展示结果
     */
    private fun queryVideos(keyword: String) {
        // The pattern puts % on both sides, so the keyword matches anywhere in title; % or _ typed
        // by the user also act as wildcards. RANDOM() with limit 6 means repeating a search can
        // return a different subset of at most six rows.
        val videos = LitePal
            .where("title like ?", "%$keyword%")
            .order("RANDOM()")
            .limit(6)
            .find(Videos::class.java)

        showResults(videos, keyword)
    }

    private fun showResults(videos: List<Videos>, keyword: String) {
        // With no rows, the adapter keeps its previous list but the list view is hidden and the
        // empty view shown.
        if (videos.isEmpty()) {
            mBinding.tvSearchHint.visibility = View.GONE
            mBinding.tvEmptyView.visibility = View.VISIBLE
            mBinding.rvSearchResults.visibility = View.GONE
        } else {

            mBinding.tvSearchHint.visibility = View.VISIBLE
            // For example, three matches for "cat" gives the hint 「cat」的搜索结果 (3).
            mBinding.tvSearchHint.text = "「$keyword」的搜索结果 (${videos.size})"
            mBinding.tvEmptyView.visibility = View.GONE
            mBinding.rvSearchResults.visibility = View.VISIBLE
            searchAdapter.setList(videos)
        }
    }

    private fun hideResults() {
        mBinding.tvSearchHint.visibility = View.GONE
        mBinding.tvEmptyView.visibility = View.GONE
        mBinding.rvSearchResults.visibility = View.GONE
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, the keyboard is left as is.
        currentFocus?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
