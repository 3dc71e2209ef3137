package com.cocos.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's JavaScript bridge: the engine is not rebuilt here, so the script
 * that the game's script engine would run is logged.
 */
public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("CocosJavascriptJavaBridge", script);
    }
}
