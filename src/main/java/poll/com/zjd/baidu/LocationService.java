/*
 * Owns one LocationClient made from the given context and passes listener registration, start and
 * stop straight to it. Stopping and unregistering are separate calls, so a caller that is done
 * with a listener needs to make both.
 */
package poll.com.zjd.baidu;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * 定位服务，包装百度LocationClient
 */
public class LocationService {
    private LocationClient client;

    public LocationService(Context context) {
        // Each service makes its own client, so two LocationService objects never share listeners.
        client = new LocationClient(context);
    }

    /**
     * 注册定位监听
     */
    public void registerListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    /**
     * 注销定位监听
     */
    public void unregisterListener(BDLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 开始定位
     */
    public void start() {
        client.start();
    }

    /**
     * 停止定位
     */
    public void stop() {
        client.stop();
    }
}
