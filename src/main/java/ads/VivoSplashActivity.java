/*
 * Shows the vivo splash ad at launch and closes itself once the ad is done: the base class's
 * onCreate calls startSplash, which builds the params and then loads the ad with splashListener.
 * The screen finishes when no ad is returned, when the ad is dismissed without a click, or after a
 * click, either 200 ms later if the screen was not paused meanwhile or else when it next resumes.
 * splashClicked and splashPaused carry that state between the listener and the lifecycle methods.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.swordfish.pixelmaster3d.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class VivoSplashActivity extends BaseSplashActivity {
    protected SplashAdParams.Builder splashParamsBuilder;
    protected VivoSplashAd splashAd;
    public boolean splashClicked = false;
    public boolean splashPaused = false;
    private int startCount = 0;
    private Handler handler = new Handler();

    /**
     * Must run before loadSplashAd, which builds from splashParamsBuilder; startSplash keeps that
     * order.
     */
    protected void buildSplashParams() {
        final String id = getString(R.string.vivo_splashId);
        splashParamsBuilder = new SplashAdParams.Builder(id);
        // 开屏广告拉取广告的超时时间
        splashParamsBuilder.setFetchTimeout(3);
        splashParamsBuilder.setAppTitle(getString(R.string.vivo_splashAppTitle));
        splashParamsBuilder.setAppDesc(getString(R.string.vivo_splashAppDesc));
        splashParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        splashParamsBuilder.setSplashOrientation(1);
    }

    protected void loadSplashAd(Activity ctx, SplashAdListener adListener) {
        // The ad reports back only through adListener.
        splashAd = new VivoSplashAd(ctx, adListener, splashParamsBuilder.build());
        splashAd.loadAd();
    }

    /**
     * After a click the finish is left to the click handler or onResume.
     */
    private void finishIfNotClicked() {
        if (!splashClicked) {
            finishSplash();
        }
    }
    private void finishSplash() {
        finish();
    }

    private SplashAdListener splashListener = new SplashAdListener() {

        @Override
        public void onADPresent() {
            Log.d("SplashActivity", "onADPresent");
            reportEvent("广告展示成功");
        }

        @Override
        public void onADClicked() {
            Log.d("SplashActivity", "onADClicked");
            reportEvent("广告被点击");
            splashClicked = true;

            // If the screen was paused within 200 ms of the click, this does nothing and onResume
            // finishes it when the user comes back.
            handler.postDelayed(new Runnable() {
               @Override
               public void run() {
                   if (!splashPaused) {
                       finishSplash();
                   }
               }
            }, 200);
        }

        @Override
        public void onADDismissed() {
            Log.d("SplashActivity", "onADDismissed");
            reportEvent("广告消失");
            finishIfNotClicked();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.d("SplashActivity", "onNoAD:" + adError.getErrorMsg());
            reportEvent("没有广告：" + adError.toString());

            // Closes any ad object before finishing, since no ad will be shown.
            if (splashAd != null) {
                splashAd.close();
            }
            finishSplash();
        }
    };

    @Override
    protected void startSplash() {
        //初始化参数
        buildSplashParams();
        // 加载开屏广告
        loadSplashAd(this, splashListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so it cannot leave the splash early.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // 开屏页，忽略返回键和Home键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing here sets it back to false, so once paused the delayed click check never
        // finishes the screen itself.
        splashPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // At launch splashClicked is false, so this only acts when returning after a click.
        if (splashClicked) {
            finishSplash();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startCount++;
    }
}
