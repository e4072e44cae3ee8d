package unnamed;

/**
 * 基于 PanguAdAdapter 的广告请求
 */
public class SdkAdTask extends AbstractAdRequest<PanguAdAdapter> {
    private com.pangu.android.sdk.VideoAdListener sdkListener;

    /**
     * 构造函数
     *
     * @param adapter 广告适配器
     * @param listener SDK 事件监听器
     */
    public SdkAdTask(PanguAdAdapter adapter, com.pangu.android.sdk.VideoAdListener listener) {
        super(adapter);
        this.sdkListener = listener;
    }

    @Override
    public void showAd() {
        super.showAd();

        ad.showAd();
    }

    @Override
    protected void clearState() {
        if(ad != null) {
            ad.release();
            ad.removeVideoListener(sdkListener);
        }

        super.clearState();
    }

}
