/*
 * Builds a banner row in code: an icon on the left, a one-line name above a strip of stars and
 * description beside it, a CTA label on the right and an ad-choice badge in the corner. The
 * constructor runs setup once to create and place every child. bind later fills those children
 * from one AdItem and only then installs the click listener, so any click has an item to report. A
 * click on the view sends the item's id to the shared tracker with click_form set to 1.
 */
package app.ad.view;

import app.ad.core.AdTrackerProvider;
import app.ad.sdk.data.model.AdData.AdItem;
import ad.tracking.AdTracker;
import ad.tracking.EventTracker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.pangu.android.R;

import unnamed.DpUtil;

/**
 * @Description: 横幅广告视图
 */
public class BannerAdView extends RelativeLayout {
    /**
     * Kept from setup so that bind can hand it to Glide.
     */
    public Context context;
    public AppCompatImageView iconView;
    public AppCompatTextView nameText;
    public AppCompatTextView ctaText;
    public AppCompatTextView descText;
    public StarRatingView ratingView;
    /**
     * Last item passed to bind; reportClick reads its id, and the listener only exists once this
     * is set.
     */
    public AdItem adInfo;

    /**
     * Two-argument form used when the view is inflated from a layout; it delegates with a default
     * style of 0, so setup runs once.
     */
    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Each call replaces adInfo and rewrites the same children rather than adding new ones. The
     * icon loads asynchronously through Glide, while the texts and rating are set at once.
     */
    public void bind(AdItem data) {
        adInfo = data;
        // 图标
        Glide.with(context)
                .load(adInfo.iconUrl)
                .into(iconView);
        // 评分
        ratingView.setRateScore(adInfo.rating);
        nameText.setText(adInfo.appName);
        descText.setText(adInfo.appDesc);
        ctaText.setText(adInfo.callToAction);
        // 点击
        setOnClickListener(this::reportClick);
    }

    /**
     * Must run before bind, which writes into the children created here. Order matters for the
     * RelativeLayout rules: the icon and the name get their ids before later siblings refer to
     * them with RIGHT_OF and BELOW.
     */
    public final void setup(Context context) {
        this.context = context;
        setBackgroundColor(Color.parseColor("#80000000"));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DpUtil.dp(56)));
        // 图标
        iconView = new AppCompatImageView(context);
        LayoutParams iconLayoutParams = new LayoutParams(DpUtil.dp(43), DpUtil.dp(43));
        iconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconLayoutParams.setMargins(DpUtil.dp(15), 0, 0, 0);
        iconView.setLayoutParams(iconLayoutParams);
        // The name text and the rating strip place themselves RIGHT_OF this id; without it those
        // rules would not resolve.
        iconView.setId(R.id.pangu_bb_iv_app_icon);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iconView);
        // cta
        ctaText = new AppCompatTextView(context);
        LayoutParams ctaParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DpUtil.dp(26));
        ctaParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Pinned to the right edge and centred vertically; its width stays between the min and max
        // set below, and a long label ends in an ellipsis.
        ctaParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ctaParams.setMargins(0, 0, DpUtil.dp(20), 0);
        ctaText.setLayoutParams(ctaParams);
        ctaText.setMaxWidth(DpUtil.dp(96));
        ctaText.setMinWidth(DpUtil.dp(70));
        ctaText.setPadding(DpUtil.dp(4), 0, DpUtil.dp(4), 0);
        ctaText.setBackgroundResource(R.drawable.pangu_video_cta_bg);
        ctaText.setEllipsize(TextUtils.TruncateAt.END);
        ctaText.setMaxLines(1);
        ctaText.setGravity(Gravity.CENTER);
        ctaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ctaText.setTextColor(Color.WHITE);
        addView(ctaText);
        // adChoice
        AppCompatImageView adChoice = new AppCompatImageView(context);
        LayoutParams adChoiceParam = new LayoutParams(DpUtil.dp(16), DpUtil.dp(10));
        // Only ALIGN_PARENT_RIGHT is set, so the badge sits in the top-right corner, above the
        // CTA.
        adChoiceParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        adChoice.setLayoutParams(adChoiceParam);
        adChoice.setImageResource(R.mipmap.pangu_ad_choice);
        adChoice.setScaleType(ImageView.ScaleType.CENTER);
        addView(adChoice);
        // 名称
        nameText = new AppCompatTextView(context);
        LayoutParams nameTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameTextParams.addRule(RelativeLayout.RIGHT_OF, R.id.pangu_bb_iv_app_icon);
        // The 115 right margin reserves the right side where the CTA sits, so a long name is cut
        // off before reaching it.
        nameTextParams.setMargins(DpUtil.dp(14), DpUtil.dp(8), DpUtil.dp(115), 0);
        nameText.setLayoutParams(nameTextParams);
        nameText.setMaxWidth(DpUtil.dp(200));
        nameText.setMaxLines(1);
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        // The rating strip's BELOW rule refers to this id.
        nameText.setId(R.id.pangu_bb_tv_app_name);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(nameText);
        // 评分、描述布局
        LinearLayoutCompat ratingDescLayout = new LinearLayoutCompat(context);
        // Horizontal strip under the name that holds the stars and then the description, both
        // centred vertically in its fixed height.
        LayoutParams ratingDescParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DpUtil.dp(15));
        ratingDescParams.addRule(RelativeLayout.RIGHT_OF, R.id.pangu_bb_iv_app_icon);
        ratingDescParams.addRule(RelativeLayout.BELOW, R.id.pangu_bb_tv_app_name);
        ratingDescParams.setMargins(DpUtil.dp(14), 0, 0, 0);
        ratingDescLayout.setLayoutParams(ratingDescParams);
        ratingDescLayout.setOrientation(LinearLayoutCompat.HORIZONTAL);
        ratingDescLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(ratingDescLayout);
        // 评分
        ratingView = new StarRatingView(context, DpUtil.dp(10), DpUtil.dp(10));
        LinearLayoutCompat.LayoutParams ratingViewParams =
                new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, DpUtil.dp(13));
        ratingViewParams.setMargins(0, DpUtil.dp(1), 0, 0);
        ratingView.setLayoutParams(ratingViewParams);
        ratingDescLayout.addView(ratingView);
        // 描述
        descText = new AppCompatTextView(context);
        LinearLayoutCompat.LayoutParams descTextParams = new LinearLayoutCompat.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Same 115 right margin as the name, keeping the description clear of the CTA.
        descTextParams.setMargins(DpUtil.dp(5), 0, DpUtil.dp(115), 0);
        descText.setLayoutParams(descTextParams);
        descText.setMaxLines(1);
        descText.setEllipsize(TextUtils.TruncateAt.END);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        descText.setTextColor(Color.parseColor("#FFDBDBDB"));
        descText.setIncludeFontPadding(false);
        ratingDescLayout.addView(descText);
    }

    /**
     * Builds the payload with click_form 1 and sends it under the bound item's id; EcAdView's CTA
     * sends the same shape with 3, so the value separates the two click sources.
     */
    private void reportClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("click_form", 1);
        AdTracker tracker = AdTrackerProvider.getTracker();
        String adId = adInfo.id;
        ((EventTracker) tracker).track(adId, bundle);
    }
}
