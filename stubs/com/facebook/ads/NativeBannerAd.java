// Stands in for the Audience Network native banner ad: every load answers no fill, so it has no content to give.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context and placementId are ignored here, unlike the library's ad.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public NativeLoadAdConfig.Builder buildLoadAdConfig() {
        return new NativeLoadAdConfig.Builder();
    }

    /**
     * Answers the config's listener with no fill, later on the main looper, as a real load answers.
     */
    public void loadAd(NativeLoadAdConfig config) {
        handler.post(() -> config.listener.onError(this, AdError.NO_FILL));
    }

    /**
     * Drops an answer that has not been delivered yet.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        // Nothing to bind: no ad is ever loaded.
    }

    public void unregisterView() {
        // Nothing was bound.
    }

    public static final class NativeLoadAdConfig {

        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }

        public static final class Builder {

            private NativeAdListener listener;

            public Builder withAdListener(NativeAdListener listener) {
                this.listener = listener;
                return this;
            }

            public NativeLoadAdConfig build() {
                return new NativeLoadAdConfig(listener);
            }
        }
    }
}
