/*
 * Kotlin Function1 callback that chooses the ad video URL and the partner URL by country code and
 * stores them in static fields of ActivityAdRewardPlayerView. It then starts loading that video
 * into the cache. Mode 0 receives a Retrofit Response and prefers the country code from its body,
 * falling back to the captured code when the call did not succeed. Any other mode ignores its
 * argument and uses the captured code. It always returns null.
 */
package app.adreward;

import android.content.Context;

import com.brilaria.test.ad_video_custom.ActivityAdRewardPlayerView;
import com.brilaria.test.model.AdRewardVideoUrlModel;
import com.brilaria.test.model.CountryCode;
import com.brilaria.test.ui.MainActivity;

import kotlin.jvm.functions.Function1;

import app.util.Logger;

import retrofit2.Response;

public final class RewardConfigCallback implements Function1 {

    /**
     * 0 means the argument is a Retrofit Response; any other value means the argument is ignored.
     */
    public final int kind;
    /**
     * Must be non-null. The default mode compares it directly, and mode 0 compares it whenever the
     * response did not succeed.
     */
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
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                // The cast assumes a Retrofit Response whose body is a CountryCode.
                Response response = (Response) result;
                String code = countryCode;
                Logger.INSTANCE.log("loadConfig code: " + code);
                // A successful response replaces the code with the one in its body. With a null
                // body or a null code, the call below or the comparison further down throws
                // NullPointerException.
                if (response.isSuccessful()) {
                    code = ((CountryCode) response.body()).getCountryCode();
                }

                // The comparison ignores case. RU, KZ and BY all use the _RU getters, and every
                // other code uses the _EN ones; for example, a body code of "kz" stores the _RU
                // video and partner URLs.
                if (code.equalsIgnoreCase("RU")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else if (code.equalsIgnoreCase("KZ")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else if (code.equalsIgnoreCase("BY")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_EN();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_EN();
                }

                Logger.INSTANCE.log("loadConfig code: " + code);
                // Starts caching the video URL just chosen. backupUrl is read later, when the
                // partner button is clicked.
                ActivityAdRewardPlayerView.loadAdIntoCache(context, ActivityAdRewardPlayerView.videoUrl);

                break;
            default:
                // Applies the same code-to-URL mapping as mode 0, but with the captured code and
                // no network result.
                if (countryCode.equalsIgnoreCase("RU")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else if (countryCode.equalsIgnoreCase("KZ")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else if (countryCode.equalsIgnoreCase("BY")) {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_RU();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_RU();
                } else {
                    ActivityAdRewardPlayerView.videoUrl = model.getAdRewardVideoUrl_EN();
                    ActivityAdRewardPlayerView.backupUrl = model.getPartnerUrl_EN();
                }

                Logger.INSTANCE.log("loadConfig code: " + countryCode);
                ActivityAdRewardPlayerView.loadAdIntoCache(context, ActivityAdRewardPlayerView.videoUrl);
                break;
        }
        return null;
    }
}
