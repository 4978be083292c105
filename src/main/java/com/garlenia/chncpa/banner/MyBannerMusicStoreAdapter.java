/*
 * Fills music-store banner pages from RecommendHeadBean items, each on the item_banner_musicstroe
 * layout. onBindView shows a price and title from the item's music package model when present and
 * loads the image with rounded corners. It also makes a tap open the music package detail route
 * for the item's dataId.
 */
package com.garlenia.chncpa.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlenia.chncpa.R;
import com.km.kmbaselib.business.bean.RecommendHeadBean;
import com.km.kmbaselib.utils.CornerTransform;
import com.km.kmbaselib.utils.DisplayUtil;
import com.km.kmbaselib.utils.ToastUtils;
import com.km.kmbaselib.vmadapter.banner.MyBannerHolder;
import com.km.kmbaselib.widget.ScaleLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.adapter.BannerAdapter;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class MyBannerMusicStoreAdapter extends BannerAdapter<RecommendHeadBean, MyBannerHolder> {

    public MyBannerMusicStoreAdapter(List<RecommendHeadBean> datas) {
        super(datas);
    }

    @Override
    public MyBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_musicstroe, parent, false);
        MyBannerHolder myBannerHolder = new MyBannerHolder(view);
        return myBannerHolder;
    }


    @Override
    public void onBindView(MyBannerHolder holder, RecommendHeadBean data, int position, int size) {
        ImageView iv_img = holder.itemView.findViewById(R.id.iv_img);
        ScaleLayout sl_root = holder.itemView.findViewById(R.id.sl_root);
        TextView titeTv = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_price = holder.itemView.findViewById(R.id.tv_price);
        // The price appears only when the item, its package model and a non-empty price all exist,
        // so a price of "29.9" shows as "￥29.9". Otherwise the view is hidden, so a recycled page
        // never keeps an old price.
        if (data != null && data.getMusicPackageModel() != null && !TextUtils.isEmpty(data.getMusicPackageModel().getPrice())) {
            tv_price.setText("￥" + data.getMusicPackageModel().getPrice());
            tv_price.setVisibility(View.VISIBLE);
        } else {
            tv_price.setVisibility(View.GONE);
        }
        try {
            RequestOptions options = new RequestOptions();
            options.transform(new CornerTransform(holder.itemView.getContext(),
                    DisplayUtil.INSTANCE.dip2px(holder.itemView.getContext(),3)));
            options.placeholder(R.mipmap.ic_defult_img169);
            options.error(R.mipmap.ic_defult_img169);
            // Loading failures are caught and printed, so a bad image request does not stop the
            // title and click setup below.
            Glide.with(holder.itemView.getContext()).load(data.getImageUrl())
                    .apply(options).into(iv_img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null && data.getMusicPackageModel() != null && !TextUtils.isEmpty(data.getMusicPackageModel().getMusicPackageName())) {
            titeTv.setText(data.getMusicPackageModel().getMusicPackageName());
        } else {
            // The title is cleared rather than left unset, for the same recycling reason as the
            // price.
            titeTv.setText("");
        }
        sl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The route receives dataId as the musicpackId extra. With no id, navigation is
                // skipped and a short toast reports the missing package id instead.
                if (!TextUtils.isEmpty(data.getDataId())) {
                    ARouter.getInstance().build("/app/MusicPackageDetailActivity").withString("musicpackId", data.getDataId()).navigation();
                } else {
                    ToastUtils.Companion.showShort("缺少音乐包Id");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }
}
