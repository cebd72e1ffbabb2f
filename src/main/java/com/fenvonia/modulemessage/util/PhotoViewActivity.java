/*
 * Full-screen viewer for a list of image URLs that opens on a chosen page and grows the current
 * photo out of the on-screen rectangle of the tapped thumbnail. start packs the URLs, the index
 * and that rectangle into the intent. onCreate inflates one page per URL, loads each page with
 * Glide and hands the list to PhotoPagerAdapter. It then schedules the entry animation on the
 * current page. A tap on any photo posts PhotoTapEvent, which back receives through the EventBus
 * registration and uses to close the activity with no transition.
 */
package com.fenvonia.modulemessage.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.util.PixelUtil;
import com.fenvonia.librarycommon.bus.EventBus;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.event.PhotoTapEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 多图查看
 */
public class PhotoViewActivity extends Activity {
	@BindView(R.id.vp_photo_view)
	ViewPager vpPhotoView;
	private List<String> imageUrls;
	private List<View> pageViews;
	private int currentItem;
	private int left;
	private int top;
	private int width;
	private int height;
	private int offsetX;
	private int offsetY;
	private PhotoView currentPhoto;
	private float widthRatio;
	private float heightRatio;
	private float scale;



	/**
	 * imageUrls must really be an ArrayList, or the cast throws. left and top are the thumbnail's
	 * screen position, and width and height are its size in pixels.
	 */
	public static void start(Activity activity, List<String> imageUrls, int currentItem, int left, int top, int width, int height) {
		Intent intent = new Intent(activity, PhotoViewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("listBeans", (ArrayList<String>) imageUrls);
		bundle.putInt("currentItem", currentItem);
		bundle.putInt("left", left);
		bundle.putInt("top", top);
		bundle.putInt("width", width);
		bundle.putInt("height", height);
		intent.putExtras(bundle);
		activity.startActivity(intent);
		// Turning off the window transition leaves the enter animation as the only visible effect.
		activity.overridePendingTransition(0, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_view);
		ButterKnife.bind(this);
		imageUrls = getIntent().getStringArrayListExtra("listBeans");
		currentItem = getIntent().getIntExtra("currentItem", 0);
		left = getIntent().getExtras().getInt("left");
		top = getIntent().getExtras().getInt("top");
		width = getIntent().getExtras().getInt("width");
		height = getIntent().getExtras().getInt("height");
		PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(this);
		vpPhotoView.setAdapter(pagerAdapter);
		pageViews = new ArrayList<>();
		// All pages are built up front. An empty list yields no pages, and currentItem must be a
		// valid index for the lookup below.
		for (int i = 0; i < imageUrls.size(); i++) {
			View pageView = LayoutInflater.from(this).inflate(R.layout.item_notice_photo_view, null, false);
			PhotoView photoView = (PhotoView) pageView.findViewById(R.id.pv);
			RequestOptions options = new RequestOptions();
			options.placeholder(R.drawable.no_img).centerCrop();
			// Each URL gets a query appended that asks the image server for a copy resized to 2880
			// pixels wide.
			Glide.with(PhotoViewActivity.this).load(imageUrls.get(i) + "?x-oss-process=image/resize,w_2880").apply(options).into(photoView);
			pageViews.add(pageView);
		}
		pagerAdapter.setPageViews(pageViews);
		vpPhotoView.setCurrentItem(currentItem);
		currentPhoto = (PhotoView) pageViews.get(currentItem).findViewById(R.id.pv);
		startEnterAnimation();
		EventBus.getInstance().register(this);
	}


	/**
	 * 启动入场动画
	 */
	private void startEnterAnimation() {
		// The image matrix and drawable bounds only hold the laid-out values once the view is
		// about to draw, so the transform waits for pre-draw.
		currentPhoto.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Removing the listener first makes the transform and animation run once;
				// returning true lets this frame draw.
				currentPhoto.getViewTreeObserver().removeOnPreDrawListener(this);
				computeInitialTransform();
				// The photo animates from the thumbnail pose back to normal scale and position
				// over 500 ms.
				currentPhoto.animate().setDuration(500).scaleX(1).scaleY(1).translationX(0).translationY(0).start();
				return true;
			}
		});
	}

	/**
	 * 计算初始偏移量及初始缩放比
	 */
	private void computeInitialTransform() {
		// values[0] and values[4] are the matrix's X and Y scale, so each divisor is the photo's
		// displayed size. A 1000×750 drawable at scale 1.08 shows as 1080×810, and a 200×150
		// thumbnail gives both ratios ≈0.185. The larger ratio wins, so the scaled photo covers
		// the thumbnail in both directions.
		Matrix matrix = currentPhoto.getImageMatrix();
		Rect drawableBounds = currentPhoto.getDrawable().getBounds();
		float[] values = new float[9];
		matrix.getValues(values);
		widthRatio = width / (drawableBounds.width() * values[0]);
		heightRatio = height / (drawableBounds.height() * values[4]);
		scale = (widthRatio > heightRatio ? widthRatio : heightRatio);
		currentPhoto.setScaleX(scale);
		currentPhoto.setScaleY(scale);
		WindowManager wm = this.getWindowManager();
		int screenWidth = wm.getDefaultDisplay().getWidth();
		int screenHeight = wm.getDefaultDisplay().getHeight() - PixelUtil.getStatusBarHeight();
		// Scaling pivots on the view's centre, so the shrunken photo sits in a thumbnail-sized box
		// centred below the status bar. With a 1080×1920 screen, a 60 px status bar and a
		// thumbnail at (100,300), centerX is 440 and centerY is 915. That gives offsets of −340
		// and −615.
		int centerX = (screenWidth - width) / 2;
		int centerY = (screenHeight - height) / 2 + PixelUtil.getStatusBarHeight();
		offsetX = left - centerX;
		offsetY = top - centerY;
		currentPhoto.setTranslationX(offsetX);
		currentPhoto.setTranslationY(offsetY);
	}

	@Override
	public void onBackPressed() {
		// The zero-duration transition mirrors start.
		finish();
		overridePendingTransition(0, 0);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(this);
	}

	/**
	 * The bus calls this for each PhotoTapEvent between registration in onCreate and
	 * unregistration in onDestroy.
	 */
	@Subscribe
	public void back(PhotoTapEvent event) {
		onBackPressed();
	}
}
