// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Stroke (SDK not served): an outline's
// width in pixels and colour. Nothing is drawn, so neither is kept.
package com.baidu.mapapi.map;

public class Stroke {
    public Stroke(int strokeWidth, int color) {
    }
}
