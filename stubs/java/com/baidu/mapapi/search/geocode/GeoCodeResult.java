// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.GeoCodeResult (SDK not
// served): the result of a forward geocode, which nothing asks for.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
