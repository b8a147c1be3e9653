/*
 * Shows one category of videos from the local LitePal database and opens a player for the tapped
 * item. start() puts the title and type into the intent. init() reads them back and runs the first
 * query. loadVideos() is the only data path, both at startup and on each pull to refresh.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.VideosAdapter;
import com.zenreria.zdzq.databinding.ActivityShowVideoListBinding;
import com.zenreria.zdzq.entity.Videos;

import java.util.List;
import java.util.Objects;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ShowVideoListActivity extends AdActivity<ActivityShowVideoListBinding> {
    public static String extraType="mextra_type";
    public static String extraTitle="mextra_title";
    public String type="";
    public String title="";
    public VideosAdapter adapter;
    public List<Videos> videos;
    public static void start(Context context,String title, String type) {
        Intent intent = new Intent(context, ShowVideoListActivity.class);
        intent.putExtra(extraTitle, title);
        intent.putExtra(extraType, type);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        binding.topBar.addLeftImageButton(R.drawable.qmui_icon_topbar_back, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras must be read before loadVideos() runs, because the query depends on type. A
        // missing extra leaves the field null.
        title=getIntent().getStringExtra(extraTitle);
        type=getIntent().getStringExtra(extraType);
        binding.topBar.setTitle(title);
        initRecyclerView();
        loadVideos();
    }
    public void loadVideos(){
        FluentQuery query;
        // This one literal type selects every row with collect = '1', of any type, with no order
        // or limit. Any other type returns up to 20 rows of that type in random order, so each
        // refresh can show a different set.
        if (Objects.equals(type, "我的收藏")) {
            query= LitePal.where("collect = ?", "1");
        }else {
            query= LitePal.where("type = ?", type).order("RANDOM()").limit(20);
        }
        videos= query.find(Videos.class);
        // videos and the adapter's list are the same list, and the click listener depends on that
        // to map a position to a row.
        adapter.setList(videos);
    }
    public void initRecyclerView(){
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        adapter=new VideosAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> mylist, @NonNull View view, int position) {

                Intent intent=new Intent(context, VideoPlayerActivity.class);
                // position indexes videos directly. This only holds while the adapter shows the
                // list last assigned in loadVideos().
                intent.putExtra("video",videos.get(position));
                context.startActivity(intent);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.i("8989", "onRefresh: ");
                loadVideos();
                // The query has already run synchronously, so finishRefresh(2000) only keeps the
                // refresh header open for another two seconds.
                refreshLayout.finishRefresh(2000);
            }
        });
        binding.recyclerList.setAdapter(adapter);
    }
}
