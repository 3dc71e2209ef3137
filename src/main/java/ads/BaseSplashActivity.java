/*
 * Templates a splash screen: onCreate runs the platform setup, then hands control to the
 * subclass's startSplash; reportEvent is an empty hook.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

/**
 * 启动页基类。
 * 在需要自定义的闪屏页继承此页面即可。
 */
public abstract class BaseSplashActivity extends Activity {

    protected abstract void startSplash();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startSplash();
    }

    protected void reportEvent(String msg) {
    }
}
