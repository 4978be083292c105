/*
 * Fills banner pages from TemplateContentBean items, with the constructor's type choosing the page
 * layout. onCreateHolder inflates the layout for that type, and onBindView then fills the view. It
 * sets the title with an optional skin colour and a corner-rounded image. For types other than 1
 * it adds a blurred background copy of the same image. It also wires a click that hands the item
 * to OnItemClickUtils and a corner tag whose text, colour and background come from the item.
 * updateData only stores a bean in a field.
 */
package com.garlenia.chncpa.banner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.garlenia.chncpa.R;
import com.km.kmbaselib.business.bean.TemplateContentBean;
import com.km.kmbaselib.utils.BlurTransformation;
import com.km.kmbaselib.utils.CornerTransform;
import com.km.kmbaselib.utils.DisplayUtil;
import com.km.kmbaselib.utils.OnItemClickUtils;
import com.km.kmbaselib.utils.SkinSelectorUtil;
import com.km.kmbaselib.vmadapter.banner.MyBannerHolder;
import com.km.kmbaselib.widget.ScaleLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.youth.banner.adapter.BannerAdapter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBannerAdapter extends BannerAdapter<TemplateContentBean, MyBannerHolder> {

    /**
     * Type 1 uses item_banner, 2 uses item_banner_outside and any other value uses
     * item_banner_outside_adve. The default of 1 is always replaced by the constructor.
     */
    int type=1;
    public MyBannerAdapter(List<TemplateContentBean> datas,int type) {
        super(datas);
        this.type=type;
    }
    ArrayList<MyBannerHolder> mlist=new ArrayList<>();
    HashMap<String, MyBannerHolder> map=new HashMap<>();
    String oldTemplate;
    public void updateData(TemplateContentBean templateContentBean) {
        this.templateContentBean=templateContentBean;
    }
    TemplateContentBean templateContentBean;

    @Override
    public MyBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view;
        MyBannerHolder myBannerHolder;
        if (type==1){
             view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
             myBannerHolder= new MyBannerHolder(view);
        }else if (type==2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_outside, parent, false);
             myBannerHolder= new MyBannerHolder(view);
        }else {
             view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_outside_adve, parent, false);
             myBannerHolder= new MyBannerHolder(view);
        }
        return myBannerHolder;
    }


    @Override
    public void onBindView(MyBannerHolder holder, TemplateContentBean data, int position, int size) {
        // Each layout must contain iv_img, sl_root, tv_title and tv_tishi. These lookups sit
        // outside the try, so a missing sl_root, tv_title or tv_tishi makes the bind fail.
        ImageView iv_img = holder.itemView.findViewById(R.id.iv_img);
        ScaleLayout sl_root = holder.itemView.findViewById(R.id.sl_root);
        TextView titeTv = holder.itemView.findViewById(R.id.tv_title);
        // The skin colour is used only if it contains '#' and has more than six characters once
        // '#' is removed. So '#CC336699' (eight digits, with alpha) is applied, while '#336699' is
        // skipped and the title keeps its layout colour. A value parseColor rejects is caught and
        // ignored.
        if (!TextUtils.isEmpty(data.getSkinColor())&&data.getSkinColor().contains("#")
                && data.getSkinColor().replace("#","").length()>6){
            try {
                titeTv.setTextColor(Color.parseColor(data.getSkinColor()));
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        try {
            RequestOptions options = new RequestOptions();
            // Corners are rounded with a 3dp radius converted to pixels, and the same default
            // image serves as both placeholder and error image.
            options.transform(new CornerTransform(holder.itemView.getContext(),
                    DisplayUtil.INSTANCE.dip2px(holder.itemView.getContext(),3)));
            options.placeholder(R.mipmap.ic_defult_img169);
            options.error(R.mipmap.ic_defult_img169);
            Glide.with(holder.itemView.getContext()).load(data.getImg1())
                    .apply(options).into(iv_img);
            // Only the layouts for types other than 1 have iv_bg. There the same image is drawn
            // rounded and then blurred by the chained MultiTransformation.
            if (type!=1){
                ImageView iv_bg = holder.itemView.findViewById(R.id.iv_bg);

                RequestOptions options2 = new RequestOptions();
                CornerTransform cornerTransform= new CornerTransform(holder.itemView.getContext(),
                        DisplayUtil.INSTANCE.dip2px(holder.itemView.getContext(),3));
                options2.transform(cornerTransform);
                options2.placeholder(R.mipmap.ic_defult_img169);
                options2.error(R.mipmap.ic_defult_img169);
                BlurTransformation blurTransformation = new BlurTransformation(25, 4);
                MultiTransformation transformation = new MultiTransformation(cornerTransform, blurTransformation);
                Glide.with(holder.itemView.getContext()).load(data.getImg1()).apply(RequestOptions.bitmapTransform(transformation)
                        .error(R.mipmap.ic_defult_img169)
                        .placeholder(R.mipmap.ic_defult_img169)).
                        into(iv_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        titeTv.setText(data.getTitle());
        sl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The whole bean goes to templateOnclik with an empty second argument, so that
                // helper decides what a tap on the page does.
                OnItemClickUtils.INSTANCE.templateOnclik(data,"");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView tvCornerStr = holder.itemView.findViewById(R.id.tv_tishi);
        // The tag is hidden when the corner text is null or empty, so a recycled page never shows
        // a previous item's tag.
        if (data.getCornerStr() !=null && !TextUtils.isEmpty(data.getCornerStr())){
            tvCornerStr.setVisibility(View.VISIBLE);
            tvCornerStr.setText(data.getCornerStr());
        }else {
            tvCornerStr.setVisibility(View.GONE);
        }

        // Text colour and background are set on every bind, so values from a previously bound item
        // do not carry over. With no corner colour the text is white. With no corner background,
        // stringToColor receives an empty string next to R.color.color_theme, and the result fills
        // a drawable of radius 6.
        if (data.getCornerColour() != null && !TextUtils.isEmpty(data.getCornerColour())) {
            tvCornerStr.setTextColor(SkinSelectorUtil.INSTANCE.stringToColor(R.color.white, data.getCornerColour()));
        } else {
            tvCornerStr.setTextColor(Color.WHITE);
        }

        if (data.getCornerBackground() != null && !TextUtils.isEmpty(data.getCornerBackground())) {
            int iconTagColor = SkinSelectorUtil.INSTANCE.stringToColor(holder.itemView.getContext(), R.color.color_theme, data.getCornerBackground());
            tvCornerStr.setBackground(SkinSelectorUtil.INSTANCE.mGradientDrawable(holder.itemView.getContext(), 6, iconTagColor));
        } else {
            int iconTagColor = SkinSelectorUtil.INSTANCE.stringToColor(holder.itemView.getContext(), R.color.color_theme, "");
            tvCornerStr.setBackground(SkinSelectorUtil.INSTANCE. mGradientDrawable(holder.itemView.getContext(), 6, iconTagColor));
        }
    }
}
