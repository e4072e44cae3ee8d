/*
 * Builds a card-style ad whose top half shows the ad image over a blurred, darkened copy of
 * itself, with the app icon centred in the whole view and a stack below of name, description,
 * stars, comment count and an animated CTA button. Both construction and binding are deferred with
 * post. setup queues initViews, which needs the measured size. bind queues bindData, which fills
 * the views initViews created, so the two runnables must keep that order. EcAdConfig only supplies
 * the image aspect used to size the cover image, and a CTA tap reports the item id with click_form
 * 3.
 */
package app.ad.view;

import app.ad.core.AdTrackerProvider;
import app.ad.data.config.EcAdConfig;
import app.ad.data.config.ImageSize;
import app.ad.sdk.data.model.AdData.AdItem;
import ad.tracking.AdTracker;
import ad.tracking.EventTracker;
import app.ad.view.size.SizeInfo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pangu.android.R;

import unnamed.BlurTransformation;
import unnamed.DpUtil;

/**
 * @Description: ec 风格广告视图
 */
public class EcAdView extends RelativeLayout implements AdBindable<RelativeLayout, AdItem> {
    public Context context;
    /**
     * Set by bindData; reportCtaClick reads its id.
     */
    public AdItem adInfo;
    /**
     * 模糊背景广告图
     */
    public AppCompatImageView backgroundImage;
    public AppCompatImageView coverImage;
    public AppCompatImageView appIcon;
    public AppCompatTextView appNameText;
    public AppCompatTextView descText;
    public StarRatingView ratingView;
    public CommentCountView commentsView;
    public AppCompatTextView ctaButton;

    // 配置
    public EcAdConfig adConfig;
    // 尺寸
    public int width;
    /**
     * width and topHeight are filled by initViews from the measured size; topHeight is half the
     * view's height and bounds the image area.
     */
    public int topHeight;
    // cta动画
    public Animation buttonAnim;

    /**
     * The animation is loaded before setup, so it exists when addCtaButton, reached later through
     * initViews, starts it.
     */
    public EcAdView(Context context, EcAdConfig config) {
        super(context);
        this.adConfig = config;
        this.buttonAnim = AnimationUtils.loadAnimation(context, R.anim.btn_scale_anim);
        setup(context);
    }

    /**
     * Posted rather than run directly, so it queues behind the initViews runnable posted from the
     * constructor; bindData writes into views that only exist after initViews.
     */
    @Override
    public void bind(AdItem data) {
        this.post(() -> {
            bindData(data);
        });
    }

    @Override
    public RelativeLayout getParentView() {
        return this;
    }

    /**
     * Sets the background now but defers building the children: in the constructor the view is not
     * yet measured, and initViews reads getMeasuredWidth and getMeasuredHeight.
     */
    public final void setup(Context context) {
        this.context = context;
        setBackgroundColor(Color.WHITE);
        this.post(() -> {
            initViews();
        });
    }

    /**
     * Loads the same imageUrl twice, once plain into the cover and once through BlurTransformation
     * into the darkened background, plus the icon; all three loads finish asynchronously.
     */
    private void bindData(AdItem data) {
        adInfo = data;
        // 图片
        Glide.with(context)
                .load(adInfo.imageUrl)
                .into(coverImage);
        Glide.with(context)
                .load(adInfo.imageUrl)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(context)))
                .into(backgroundImage);
        Glide.with(context)
                .load(adInfo.iconUrl)
                .into(appIcon);
        // 评分
        ratingView.setRateScore(adInfo.rating);
        // 名称
        appNameText.setText(adInfo.appName);
        // 描述
        descText.setText(adInfo.appDesc);
        // 评论数
        int r = (int) (Math.random() * 100);
        // The count is not read from the item: r, a random whole number from 0 to 99, picks an
        // inclusive band, and a second draw picks a value inside it. For example, r = 40 falls in
        // the fourth band and gives 100001 plus 0 to 499999.
        long comments;
        if (r <= 5) { // 6%
            comments = 1 + (long) (Math.random() * 10000);
        } else if (r <= 15) { // 10%
            comments = 10001 + (long) (Math.random() * 50000);
        } else if (r <= 30) { // 15%
            comments = 50001 + (long) (Math.random() * 100000);
        } else if (r <= 60) { // 30%
            comments = 100001 + (long) (Math.random() * 500000);
        } else if (r <= 90) { // 30%
            comments = 500001 + (long) (Math.random() * 1000000);
        } else { // 9%
            comments = 1000001 + (long) (Math.random() * 5000000);
        }
        commentsView.setComments(comments);
        // cta按钮
        ctaButton.setText(adInfo.callToAction);
    }

    /**
     * Children are created in dependency order: each BELOW rule names an id set on a view added
     * earlier. The top frame is inserted at index 0, so everything added afterwards draws above
     * it.
     */
    private void initViews() {
        // 宽高
        width = getMeasuredWidth();
        topHeight = getMeasuredHeight() / 2;

        // 顶部宽高布局
        FrameLayout.LayoutParams topLayoutParams = new FrameLayout.LayoutParams(width, topHeight);
        final FrameLayout topLayout = new FrameLayout(context);
        topLayout.setLayoutParams(topLayoutParams);
        topLayout.setId(R.id.pangu_ec_fl_top);
        addView(topLayout, 0);

        // 模糊背景图
        backgroundImage = new AppCompatImageView(context);
        LayoutParams backgroundParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        backgroundImage.setLayoutParams(backgroundParams);
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 设置半透明黑色效果
        // #{透明度}{rgb}
        backgroundImage.setColorFilter(Color.parseColor("#80000000"), PorterDuff.Mode.SRC_ATOP);
        topLayout.addView(backgroundImage);

        // 图片
        coverImage = new AppCompatImageView(context);
        // Defaults used when no config is given. Only the ratio of the two values matters below,
        // since every result is width or topHeight scaled by it, so config sizes and these
        // defaults need not share units.
        int imageWidth = DpUtil.dp(1200);
        int imageHeight = DpUtil.dp(628);
        if (adConfig != null) {
            ImageSize imageSize = adConfig.imageSize;
            imageWidth = imageSize.width;
            imageHeight = imageSize.height;
        }
        // 按图片与顶部区域的宽高比计算图片尺寸
        float imageRatio = (float) imageWidth / imageHeight;
        float viewRatio = (float) width / topHeight;
        SizeInfo imageSizeInfo;
        // Picks which side of the top area the image fills. For example, a 1200x628 image (ratio
        // about 1.91) in a 1080x900 area (1.2) leans the same way and reaches the inner else:
        // width 1080, height 628*1080/1200 = 565 after integer division, centred. When they lean
        // opposite ways, a wide area fills by height and any other fills by width.
        if (imageRatio == viewRatio) {
            imageSizeInfo = new SizeInfo(width, topHeight);
        } else if (imageRatio > 1.0F && viewRatio > 1.0F || imageRatio < 1.0F && viewRatio < 1.0F) {
            if (viewRatio > 1.0F) {
                if (viewRatio > imageRatio) {
                    imageSizeInfo = new SizeInfo(imageWidth * topHeight / imageHeight, topHeight);
                } else {
                    imageSizeInfo = new SizeInfo(width, imageHeight * width / imageWidth);
                }
            } else if (viewRatio < imageRatio) {
                imageSizeInfo = new SizeInfo(width, imageHeight * width / imageWidth);
            } else {
                imageSizeInfo = new SizeInfo(imageWidth * topHeight / imageHeight, topHeight);
            }
        } else if (viewRatio > 1.0F) {
            imageSizeInfo = new SizeInfo(imageWidth * topHeight / imageHeight, topHeight);
        } else {
            imageSizeInfo = new SizeInfo(width, imageHeight * width / imageWidth);
        }
        FrameLayout.LayoutParams imageLayoutParams =
                new FrameLayout.LayoutParams(imageSizeInfo.width, imageSizeInfo.height);
        imageLayoutParams.gravity = Gravity.CENTER;
        coverImage.setLayoutParams(imageLayoutParams);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setMinimumHeight(DpUtil.dp(188));
        coverImage.setMaxHeight(topHeight);
        topLayout.addView(coverImage);

        // adChoice
        AppCompatImageView adChoiceImage = new AppCompatImageView(context);
        FrameLayout.LayoutParams adChoiceParams = new FrameLayout.LayoutParams(DpUtil.dp(26), DpUtil.dp(20));
        adChoiceParams.gravity = Gravity.BOTTOM | Gravity.END;
        adChoiceParams.setMargins(0, 0, DpUtil.dp(8), DpUtil.dp(8));
        adChoiceImage.setLayoutParams(adChoiceParams);
        adChoiceImage.setImageResource(R.mipmap.pangu_ad_choice);
        topLayout.addView(adChoiceImage);

        // 图标
        appIcon = new AppCompatImageView(context);
        LayoutParams iconLayoutParams = new LayoutParams(DpUtil.dp(80), DpUtil.dp(80));
        // Centred in the whole view rather than the top frame, so with topHeight at half the
        // height the icon overlaps the line between the image and text areas.
        iconLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        appIcon.setLayoutParams(iconLayoutParams);
        appIcon.setId(R.id.pangu_ec_iv_app_icon);
        appIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(appIcon);

        // 底部文本布局
        final RelativeLayout bottomLayout = new RelativeLayout(context);
        // Fills the space under the top frame through the BELOW rule on its id; the texts inside
        // stack top to bottom, each BELOW the previous one by id.
        LayoutParams bottomLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bottomLayoutParams.addRule(RelativeLayout.BELOW, R.id.pangu_ec_fl_top);
        bottomLayout.setLayoutParams(bottomLayoutParams);
        addView(bottomLayout);

        // 名称
        appNameText = new AppCompatTextView(context);
        LayoutParams appNameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        appNameParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        appNameParams.addRule(RelativeLayout.BELOW, R.id.pangu_ec_iv_app_icon);
        appNameParams.setMargins(DpUtil.dp(25), DpUtil.dp(75), DpUtil.dp(25), 0);
        appNameText.setLayoutParams(appNameParams);
        appNameText.setTextColor(Color.parseColor("#333333"));
        appNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        appNameText.setTypeface(null, Typeface.BOLD);
        appNameText.setId(R.id.pangu_ec_tv_app_name);
        appNameText.setGravity(Gravity.CENTER);
        bottomLayout.addView(appNameText);

        // 描述
        descText = new AppCompatTextView(context);
        LayoutParams descParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        descParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        descParams.addRule(RelativeLayout.BELOW, R.id.pangu_ec_tv_app_name);
        descParams.setMargins(DpUtil.dp(55), DpUtil.dp(12), DpUtil.dp(55), 0);
        descText.setLayoutParams(descParams);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        descText.setTextColor(Color.parseColor("#999999"));
        descText.setMaxLines(2);
        descText.setEllipsize(TextUtils.TruncateAt.END);
        descText.setGravity(Gravity.CENTER);
        descText.setId(R.id.pangu_ec_tv_app_desc);
        bottomLayout.addView(descText);

        // 评分布局
        ratingView = new StarRatingView(context, DpUtil.dp(27), DpUtil.dp(27));
        LayoutParams ratingParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DpUtil.dp(25));
        ratingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ratingParams.addRule(RelativeLayout.BELOW, R.id.pangu_ec_tv_app_desc);
        ratingParams.setMargins(DpUtil.dp(25), DpUtil.dp(26), DpUtil.dp(25), 0);
        ratingView.setLayoutParams(ratingParams);
        ratingView.setId(R.id.pangu_ec_star_rating_view);
        bottomLayout.addView(ratingView);

        // 评论布局
        commentsView = new CommentCountView(context, null);
        LayoutParams commentsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DpUtil.dp(20));
        commentsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        commentsParams.addRule(RelativeLayout.BELOW, R.id.pangu_ec_star_rating_view);
        commentsParams.setMargins(0, DpUtil.dp(15), 0, 0);
        commentsView.setLayoutParams(commentsParams);
        commentsView.setId(R.id.pangu_ec_comments);
        bottomLayout.addView(commentsView);

        // cta按钮
        addCtaButton(bottomLayout);
    }

    /**
     * Adds the CTA under the comment count, wires its click to reportCtaClick and starts the
     * animation loaded in the constructor. It reads context and buttonAnim, and initViews calls it
     * last, once the comments view whose id it names exists.
     */
    public final void addCtaButton(ViewGroup bottomLayout) {
        ctaButton = new AppCompatTextView(context);
        LayoutParams ctaParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ctaParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ctaParams.addRule(RelativeLayout.BELOW, R.id.pangu_ec_comments);
        ctaParams.setMargins(0, DpUtil.dp(12), 0, 0);
        ctaButton.setLayoutParams(ctaParams);
        ctaButton.setBackgroundResource(R.mipmap.pangu_ad_ec_btn_cta);
        ctaButton.setGravity(Gravity.CENTER);
        ctaButton.setTextColor(Color.WHITE);
        ctaButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        bottomLayout.addView(ctaButton);
        // 点击
        ctaButton.setOnClickListener(this::reportCtaClick);
        // cta动画
        ctaButton.startAnimation(buttonAnim);
    }

    /**
     * Same payload shape as the banner's click report, but with click_form 3; only the CTA button
     * reports, not the rest of the card.
     */
    private void reportCtaClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("click_form", 3);
        AdTracker tracker = AdTrackerProvider.getTracker();
        String adId = adInfo.id;
        ((EventTracker) tracker).track(adId, bundle);
    }

    /**
     * Nothing is freed here; the Glide loads and the running CTA animation are left as they are.
     */
    @Override
    public void release() {
    }
}
