// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiDetailResult (SDK not
// served): the detail of one place, which nothing asks for.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
