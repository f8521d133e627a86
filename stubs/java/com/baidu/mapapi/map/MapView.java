// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (SDK not served): a plain view
// (it draws nothing) holding a BaiduMap; touches on it go to the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouch(event);
    }

    public void onResume() {
        // Nothing is rendered, so there is nothing to resume.
    }

    public void onPause() {
        // Nothing is rendered, so there is nothing to pause.
    }

    public void onDestroy() {
        // Nothing is rendered, so there is nothing to release.
    }
}
