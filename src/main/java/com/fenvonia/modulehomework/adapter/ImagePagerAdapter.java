/*
 * Pages through a list of image ids in a ViewPager, one page per image, with Glide loading the
 * picture and a label showing "current/total". The source type given to the constructor picks
 * which of the two lists drives both the page count and the loaded pictures, so getCount and
 * instantiateItem must agree on it. Tapping a page opens a picture dialog at that page's position,
 * over the id list built by the most recently created page.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.dialog.PictureViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览的Adapter
 */

public class ImagePagerAdapter extends PagerAdapter {

    private List<ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean> examImages;//题目所包含的图片
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolImageListBean> resultImages;//答题结果所包含的图片
    private Context context;
    private String sourceType;//  "yes":表示题目的图片，“no”表示答题结果的图片
    /**
     * Ids of every image in the active list, rebuilt each time a page is created. Every page's
     * click handler reads this one shared field, so all pages hand the dialog the latest-built
     * list.
     */
    private List<String> imageIds;


    public ImagePagerAdapter(Context context, String sourceType, List<ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean> examImages, List<ListExamItemResultV2Bean.ExamItemResultVoListBean.PoolImageListBean> resultImages) {
        this.context = context;
        this.sourceType = sourceType;
        this.examImages = examImages;
        this.resultImages = resultImages;
    }


    @Override
    public int getCount() {
        // Only the exact string "yes" selects the exam list. Any other value, including null,
        // counts the result list, which then must be non-null.
        if ("yes".equals(sourceType)) {
            return examImages.size();
        } else {
            return resultImages.size();
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent and attached by addView at the end. destroyItem later removes
        // this same view object, which isViewFromObject matches by identity.
        View view = View.inflate(context, R.layout.item_image, null);
        final ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        TextView tvIndex = (TextView) view.findViewById(R.id.tv_index);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.no_img_color)
                .centerCrop();
        if ("yes".equals(sourceType)) {
            imageIds = new ArrayList<>();
            for (int i = 0; i < examImages.size(); i++) {
                imageIds.add(examImages.get(i).getImageId());
            }
            Glide.with(context)
                    .load(examImages.get(position).getImageId())
                    .apply(requestOptions)
                    .into(ivImage);
            // The index label is one-based: position 0 of 4 images shows "1/4".
            tvIndex.setText(position + 1 + "/" + examImages.size());
        } else if ("no".equals(sourceType)) {
            imageIds = new ArrayList<>();
            for (int i = 0; i < resultImages.size(); i++) {
                imageIds.add(resultImages.get(i).getImageId());
            }
            // The result branch loads through the application's current context rather than the
            // adapter's context.
            Glide.with(LCApplication.getCurrentContext())
                    .load(resultImages.get(position).getImageId())
                    .apply(requestOptions)
                    .into(ivImage);
            tvIndex.setText(position + 1 + "/" + resultImages.size());
        }

        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureViewDialog dialog = new PictureViewDialog(context);
                // position is final and captured by the listener, so each page opens the dialog at
                // its own index even though the id list is shared.
                dialog.setCurrentPosition(position);
                dialog.setImageUrls(imageIds);
                dialog.show();
            }
        });
        container.addView(view);
        return view;
    }
}
