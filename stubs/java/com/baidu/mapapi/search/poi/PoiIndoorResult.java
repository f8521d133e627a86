// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiIndoorResult (SDK not
// served): an indoor search result, which nothing asks for.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
