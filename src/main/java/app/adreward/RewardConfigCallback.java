package app.adreward;

import android.content.Context;

import com.brilaria.test.ad_video_custom.ActivityAdRewardPlayerView;
import com.brilaria.test.model.AdRewardVideoUrlModel;
import com.brilaria.test.model.CountryCode;
import com.brilaria.test.ui.MainActivity;

import kotlin.jvm.functions.Function1;

import app.util.Logger;

import retrofit2.Response;

/**
 * kind 0 takes a lookup Response and any other kind a Throwable. Both pick the RU or EN URL pair
 * by country code and then start caching the chosen video.
 */
public final class RewardConfigCallback implements Function1 {

    public final int kind;
    public final String countryCode;
    public final AdRewardVideoUrlModel model;
    public final Context context;

    public RewardConfigCallback(String countryCode, AdRewardVideoUrlModel model, MainActivity context,
                                int kind) {
        this.kind = kind;
        this.countryCode = countryCode;
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                Response response = (Response) p1;
                // The code passed in is the fallback, and a successful response body replaces it.
                String ss = countryCode;
                String msg = "loadConfig code: " + ss;
                Logger.INSTANCE.log(msg);
                if (response.isSuccessful()) {
                    ss = ((CountryCode) response.body()).getCountryCode();
                }

                // RU, KZ and BY, in any case, all map to the RU URLs; every other code gets the EN
                // pair.
                if (ss.equalsIgnoreCase("RU")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else if (ss.equalsIgnoreCase("KZ")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else if (ss.equalsIgnoreCase("BY")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_EN();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_EN();
                }

                Logger.INSTANCE.log("loadConfig code: " + ss);
                // videoUrl was set just above, so the cache load always uses the URL chosen for
                // this code.
                ActivityAdRewardPlayerView.loadAdIntoCache(context, ActivityAdRewardPlayerView.videoUrl);

                break;
            default:
                // The throwable is not inspected; the constructor's country code alone decides the
                // URLs.
                Throwable throwable = (Throwable) p1;
                String s = countryCode;
                if (s.equalsIgnoreCase("RU")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else if (s.equalsIgnoreCase("KZ")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else if (s.equalsIgnoreCase("BY")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_EN();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_EN();
                }

                Logger.INSTANCE.log("loadConfig code: " + s);
                ActivityAdRewardPlayerView.loadAdIntoCache(context, ActivityAdRewardPlayerView.videoUrl);
                break;
        }
        // Always returns null; callers get no value back.
        return null;
    }
}
