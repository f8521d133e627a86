// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay (SDK not served): a thing drawn
// on the map, kept by BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
