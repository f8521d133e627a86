/*
 * Lets the user pick an address on a Baidu map and returns it to the caller as a result. Startup
 * is a chain of callbacks. onCreate searches the area name inside the city, and the first POI hit
 * sets searchLatLng and calls initData. initData's server request for area outlines ends in
 * initView whether it succeeds or fails. initView draws the marker and the outline polygons, then
 * wires the map, marker and geocoder listeners, so each pan, drag or search ends in a reverse
 * geocode that refills the POI list. Tapping a list row sends the place name, its region names and
 * its coordinates back with result code 111 and closes the screen.
 */
package poll.com.zjd.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import poll.com.zjd.R;
import poll.com.zjd.adapter.superadapter.SuperAdapter;
import poll.com.zjd.adapter.superadapter.SuperViewHolder;
import poll.com.zjd.annotation.FmyClickView;
import poll.com.zjd.annotation.FmyContentView;
import poll.com.zjd.annotation.FmyViewView;
import poll.com.zjd.api.OkGoStringCallback;
import poll.com.zjd.app.AppContext;
import poll.com.zjd.baidu.LocationService;
import poll.com.zjd.dao.HttpRequestDao;
import poll.com.zjd.manager.TitleBarManager;
import poll.com.zjd.model.GetCityMapBean;
import poll.com.zjd.model.MapsRange;
import poll.com.zjd.utils.DialogUtil;
import poll.com.zjd.utils.GPSUtil;
import poll.com.zjd.utils.JsonUtils;
import poll.com.zjd.utils.LogUtils;
import poll.com.zjd.utils.ObjectUtils;
import poll.com.zjd.utils.StringUtils;

/**
 * 地图
 */
@FmyContentView(R.layout.activity_map)
public class MyAddressMapActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Keys of the extras read in getDataFromIntent. EXTRA_CITY_NO carries a string list whose
     * first three entries initData sends as province, city and district. LATITUDE and LONGITUDE
     * are passed through GPSUtil.gcj02_To_Bd09 in initView before use.
     */
    public static final String EXTRA_CITY = "MyAddressMapActivity.city";
    public static final String EXTRA_CITY_AREA = "MyAddressMapActivity.area";
    public static final String EXTRA_CITY_NO = "MyAddressMapActivity.city.no";
    public static final String LATITUDE = "MyAddressMapActivity.city.latitude";
    public static final String LONGITUDE = "MyAddressMapActivity.city.longitude";
    @FmyViewView(R.id.head_back)
    private ImageView backImageView;//返回
    @FmyViewView(R.id.head_text)
    private TextView titleTextView;//标题
    @FmyViewView(R.id.head_text_right)
    private TextView textRight;//标题右侧文字
    @FmyViewView(R.id.bmapView)
    private MapView mMapView;//地图
    @FmyViewView(R.id.location_list)
    private ListView mLocation;//地图列表
    @FmyViewView(R.id.map_search_edt)
    private EditText mEdSearch;//地图搜索
    @FmyViewView(R.id.map_searchLocation)
    private RelativeLayout mSearchClick;//地图搜索
    /**
     * Trimmed search text, updated only while the field holds non-blank text; clearing the field
     * keeps the last keyword but hides the search button.
     */
    private String mMapSearchKeyword;
    private BaiduMap mBaiduMap;

    private LocationService locationService;//定位声明
    private PoiSearch mPoiSearch;//搜索

    private BaiduListener listener;
    private BitmapDescriptor mCurrentMarker;
    /**
     * Filled by BaiduListener from a device fix and only logged there.
     */
    private List<Poi> poiList = new ArrayList<>();
    /**
     * Backing list of the result adapter; each reverse geocode replaces it with the POIs near the
     * geocoded point.
     */
    List<PoiInfo> searchPoi = new ArrayList<>();
    private SuperAdapter searchAdapter;
    /**
     * Province, city, district and street names of the latest reverse geocode, with blanks
     * skipped, so it can hold fewer than four entries; it is returned with the chosen place.
     */
    private ArrayList<String> locationCityNameList = new ArrayList<>();
    MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
    /**
     * Defaults used when no extras arrive; cityName limits every POI search and cityArea is the
     * first keyword searched.
     */
    private String cityName = "深圳";
    private String cityArea = "南山区";
    /**
     * Baidu coordinate of the current search hit. initView reads it without a check, which holds
     * because initView is reached only after onGetPoiResult has set it.
     */
    private LatLng searchLatLng;
    /**
     * Last touched map point, or the last device fix from BaiduListener; onMarkerDragEnd moves the
     * marker here.
     */
    private double latitude = 0;//纬度
    private double longitude = 0;//经度
    /**
     * Position passed in by the previous screen. Zero means none, and Bundle.getDouble also
     * returns 0 for a missing key.
     */
    private double latitudeX = 0;//纬度
    private double longitudeX = 0;//经度
    /**
     * One geocoder serves all reverse lookups; its listener is set in initView and it is destroyed
     * in onDestroy.
     */
    private GeoCoder geoCoder = GeoCoder.newInstance();//得到GeoCoder实例
    private ReverseGeoCodeOption reverseGeoCodeOption;
    /**
     * One list of Baidu-coordinate vertices per area returned by the server, each drawn as one
     * polygon.
     */
    List<List<LatLng>> pts = new ArrayList<>();//存储范围和平台地址
    private HttpRequestDao httpRequestDao;//获取地址范围网络请求Dao
    private List<String> cityNOPushList;//上个界面获取传来的


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarManager titleBarManager = new TitleBarManager(this);
        titleBarManager.setStatusBarView();
        titleTextView.setText(R.string.baidu_address);
        // Extras must be read before searchLocation, because the search uses cityName and
        // cityArea.
        getDataFromIntent();
        httpRequestDao = new HttpRequestDao();//获取地址范围数据网络请求
        reverseGeoCodeOption = new ReverseGeoCodeOption();

        mBaiduMap = mMapView.getMap();
        // Starts the callback chain; the map gets no marker or listeners until the search answers
        // and initData finishes.
        searchLocation(cityArea);//根据区域搜索
    }

    /**
     * 获取上个界面传来的数据设置地图初始位置
     */
    private void getDataFromIntent() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                cityName = bundle.getString(EXTRA_CITY);
                cityArea = bundle.getString(EXTRA_CITY_AREA);
                cityNOPushList = bundle.getStringArrayList(EXTRA_CITY_NO);
                latitudeX = bundle.getDouble(LATITUDE);
                longitudeX = bundle.getDouble(LONGITUDE);
            }
        }
    }

    /**
     * 获取二级区域下城市范围
     */
    private void initData() {
        // Sends whichever of the first three region values exist, so a two-entry list yields only
        // province and city. When ObjectUtils.isEmpty reports the list empty, no keys are sent.
        HashMap<String, String> map = new HashMap<>();
        if (!ObjectUtils.isEmpty(cityNOPushList)) {
            map.put("province", cityNOPushList.get(0));
            if (cityNOPushList.size() > 1) {
                map.put("city", cityNOPushList.get(1));
            }
            if (cityNOPushList.size() > 2) {
                map.put("district", cityNOPushList.get(2));
            }
        }
        JSONObject jsonObject = JsonUtils.convertJSONObject(map);
        httpRequestDao.getMapLocation(mContext, jsonObject, new OkGoStringCallback() {
            @Override
            public void onSuccessEvent(String result) {
                DialogUtil.hideProgressDialog();
                try {
                    List<GetCityMapBean> getCityMapBeen = JSON.parseArray(result, GetCityMapBean.class);
                    for (GetCityMapBean bean : getCityMapBeen) {
                        List<MapsRange> points = bean.getMapsRange();
                        List<LatLng> point = new ArrayList<>();
                        for (MapsRange range : points) {
                            // Vertices arrive as strings and are parsed, then converted with
                            // GPSUtil.gcj02_To_Bd09, whose result holds latitude at index 0 and
                            // longitude at index 1.
                            double lat = Double.valueOf(range.getLat());
                            double lon = Double.valueOf(range.getLng());
                            double[] bd = GPSUtil.gcj02_To_Bd09(lat, lon);//转百度
                            LatLng latLng = new LatLng(bd[0], bd[1]);
                            point.add(latLng);
                        }
                        pts.add(point);
                    }
                } catch (Exception e) {
                    LogUtils.e("MyMap异常");
                } finally {
                    LogUtils.e("MyMap执行");
                    initView();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.e("MyMap网络错误");
                // A network failure also continues to initView, so the map works with no outlines
                // from this request.
                initView();
            }
        });

    }

    /**
     * 初始化View
     */
    private void initView() {
        // Shows the search button only while the trimmed text is non-empty, so onClick's search
        // runs only after a keyword was stored.
        mEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    mSearchClick.setVisibility(View.VISIBLE);
                    mMapSearchKeyword = editable.toString().trim();
                } else {
                    mSearchClick.setVisibility(View.GONE);
                }
            }
        });
        // Each row shows a POI's name and address. Tapping a row returns that POI together with
        // the region names of the latest reverse geocode.
        searchAdapter = new SuperAdapter<PoiInfo>(mContext, searchPoi, R.layout.adapter_location_bd_list_x) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final PoiInfo item) {
                holder.setTextColor(R.id.location_search_text, 0xFF333333);
                holder.setText(R.id.location_search_text, item.name);
                holder.setText(R.id.location_bd_text, item.address);
                holder.setOnClickListener(R.id.location_RV, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        responseBack(item.name, locationCityNameList, item.location);
                    }
                });
            }
        };
        mLocation.setAdapter(searchAdapter);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder().accuracy(50)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(searchLatLng.latitude).longitude(searchLatLng.longitude).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);
        // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
        mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.location_mark);
        MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode,
                true, mCurrentMarker);
        mBaiduMap.setMyLocationConfiguration(config);
        // 当不需要定位图层时关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // The visible pin is a marker at the search hit. draggable(true) is what lets the drag
        // listener set in event() receive drags.
        LatLng point = new LatLng(searchLatLng.latitude, searchLatLng.longitude);
        OverlayOptions option = new MarkerOptions().position(point).icon(mCurrentMarker).zIndex(9).draggable(true);
        mBaiduMap.addOverlay(option);
        //画范围
        if (pts.size() > 0) {
            for (List<LatLng> pt : pts) {
                // The stroke is 8 pixels of opaque blue. The fill's alpha byte 0x55 (85 of 255,
                // about a third) leaves the map visible under the area.
                OverlayOptions polygonOption = new PolygonOptions().points(pt).stroke(new Stroke(8, 0xFF198AE1)).fillColor(0x55A7C0E0);
                mBaiduMap.addOverlay(polygonOption);//画成多边形
            }
        }
        event();
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Records each touch as a map coordinate, so when a marker drag ends, the point of
                // the last touch event becomes the marker's new position.
                int x = (int) event.getX();
                int y = (int) event.getY();
                LatLng latLng = mBaiduMap.getProjection().fromScreenLocation(new Point(x, y));//转化为经纬度

                LogUtils.e(Double.toString(latLng.latitude));
                LogUtils.e(Double.toString(latLng.longitude));
                latitude = latLng.latitude;//纬度
                longitude = latLng.longitude;//经度
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             * @param mapStatus 地图状态改变开始时的地图状态
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            /**
             * 地图状态变化中
             * @param mapStatus 当前地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            /**
             * 地图状态改变结束
             * @param mapStatus 地图状态改变结束后的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Each settled pan or zoom reverse geocodes the new map center, so the list
                // follows what the user centers on.
                geoCoder.reverseGeoCode(reverseGeoCodeOption.location(mapStatus.target));
            }
        });
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A failed geocode has no address; the list and names of the last answer stay.
                if (reverseGeoCodeResult.getAddressDetail() == null) {
                    return;
                }
                // Names are added in province, city, district, street order with blanks skipped; a
                // result with an empty street, for example, yields three entries.
                locationCityNameList = new ArrayList<>();
                if (!StringUtils.isBlank(reverseGeoCodeResult.getAddressDetail().province)) {
                    locationCityNameList.add(reverseGeoCodeResult.getAddressDetail().province);
                }
                if (!StringUtils.isBlank(reverseGeoCodeResult.getAddressDetail().city)) {
                    locationCityNameList.add(reverseGeoCodeResult.getAddressDetail().city);
                }
                if (!StringUtils.isBlank(reverseGeoCodeResult.getAddressDetail().district)) {
                    locationCityNameList.add(reverseGeoCodeResult.getAddressDetail().district);
                }
                if (!StringUtils.isBlank(reverseGeoCodeResult.getAddressDetail().street)) {
                    locationCityNameList.add(reverseGeoCodeResult.getAddressDetail().street);
                }
                // setData hands the new list to the adapter before the refresh, so the rows show
                // the POIs around the geocoded point.
                searchPoi = reverseGeoCodeResult.getPoiList();
                searchAdapter.setData(searchPoi);
                searchAdapter.notifyDataSetHasChanged();
                LogUtils.e("MyMap" + reverseGeoCodeResult.getPoiList());
            }
        });
        // Positive values mean the previous screen supplied a position. The map zooms close (19)
        // and centers on it, once: a later search stays at its hit. Otherwise it stays at the
        // searched area at zoom 8.
        if (latitudeX > 0 && longitudeX > 0) {//如果有和之前保持一样定位
            double[] bd = GPSUtil.gcj02_To_Bd09(latitudeX, longitudeX);//转百度
            searchLatLng = new LatLng(bd[0], bd[1]);
            latitudeX = longitudeX = 0;
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(19);
            mBaiduMap.setMapStatus(msu);
            moveLocation(searchLatLng);
        } else {
            MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(8);//定位标准地图大小
            mBaiduMap.setMapStatus(msu);
        }
        // Fills the list for the starting point at once, without waiting for a map movement. This
        // is the passed-in position in the first branch and the search hit otherwise.
        geoCoder.reverseGeoCode(reverseGeoCodeOption.location(searchLatLng));

    }

    /**
     * 移动到设定中心点
     */
    private void moveLocation(LatLng latLng) {
        //定义地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        // Only the target is set on the built status, and animateMapStatus moves the map center to
        // it.
        MapStatus mapStatus = builder.target(latLng).build();
        //改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    //设置marker监听事件
    private void event() {
        mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            //拖动时的回调
            @Override
            public void onMarkerDrag(Marker marker) {
                LogUtils.e("滑动中...");
            }

            //拖动结束的回调
            @Override
            public void onMarkerDragEnd(Marker marker) {
                LogUtils.e("滑动结束...");
                // The marker is placed at the last point recorded by the touch listener, not at
                // the marker's own reported position. That point is then geocoded and centered.
                LatLng latLng = new LatLng(latitude, longitude);
                marker.setPosition(latLng);
                geoCoder.reverseGeoCode(reverseGeoCodeOption.location(latLng));
                moveLocation(latLng);
            }

            //拖动开始的回调
            @Override
            public void onMarkerDragStart(Marker marker) {
                LogUtils.e("开始滑动...");
            }
        });
    }

    @FmyClickView({R.id.map_searchLocation, R.id.head_back, R.id.head_text_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.map_searchLocation:
                // The search button is only visible after non-blank text has set
                // mMapSearchKeyword, which is when this branch can be reached.
                if (mMapSearchKeyword.length() > 0) {
                    searchLocation(mMapSearchKeyword);
                }
                break;
            case R.id.head_back:
                this.onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化定位
     */
    private void getLocation() {
        // Starts device positioning with the application context. BaiduListener stops the service
        // once a fix names a city, and onDestroy stops and unregisters it if it was created.
        locationService = new LocationService(AppContext.getInstance());

        listener = new BaiduListener();
        locationService.registerListener(listener);
        locationService.start();
    }

    /**
     * 返回选中的地址
     */
    private void responseBack(String location, ArrayList<String> cityNO, LatLng latLng) {
        // Coordinates go back through GPSUtil.bd09_To_Gcj02, the reverse of the conversion applied
        // to incoming LATITUDE and LONGITUDE. The caller must check result code 111 and read these
        // MyAddressEditActivity keys.
        Intent intent = new Intent();
        intent.putExtra("poll.com.zjd.activity.MyAddressEditActivity.address.detail.from.search.extra", location);
        intent.putStringArrayListExtra("MyAddressEditActivity.city.no", cityNO);
        double[] gcjLatLng = GPSUtil.bd09_To_Gcj02(latLng.latitude, latLng.longitude);//转高德
        intent.putExtra("MyAddressEditActivity.city.latitude", gcjLatLng[0]);
        intent.putExtra("MyAddressEditActivity.city.longitude", gcjLatLng[1]);
        setResult(111, intent);
        this.onBackPressed();
    }

    /**
     * 搜索定位城市
     */
    private void searchLocation(final String keyWord) {
        // The PoiSearch is created once and reused, while the listener is replaced on each call;
        // only the first hit of page 0 is used.
        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch.newInstance();
        }
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A search with no hits changes nothing. Before the first hit, initView has not
                // run, so the map has no marker or listeners yet.
                if (poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                    LogUtils.e("MyMap" + "搜索定位城市:" + poiResult.getAllPoi().get(0).name);
                    LogUtils.e("MyMap" + "搜索定位城市:" + poiResult.getAllPoi().get(0).location.latitude);
                    searchLatLng = poiResult.getAllPoi().get(0).location;
                    // Each hit reruns initData, so the outlines are fetched again and initView
                    // runs again for the new point.
                    initData();
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                LogUtils.e("poiDetailResult" + poiDetailResult);
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                LogUtils.e("poiIndoorResult" + poiIndoorResult);
            }
        });
        // The search is limited to cityName; keyWord is the area name at startup and the typed
        // text afterwards.
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city(cityName).keyword(keyWord).pageNum(0));
    }

    @Override
    protected void onDestroy() {
        // Lazily created objects are released only if they exist: locationService after
        // getLocation, mPoiSearch after the first search.
        super.onDestroy();
        mBaiduMap.clear();
        mMapView.onDestroy();
        geoCoder.destroy();
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(listener);
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume and pause to the MapView, as the Baidu map SDK expects.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 定位监听，记录定位城市和经纬度后停止定位
     */
    private class BaiduListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stores the device city app-wide in AppContext.city. Positioning stops only once
            // StringUtils.isNotEmpty accepts that city, so fixes without a city keep the service
            // running.
            AppContext.city = bdLocation.getCity();
            Address address = bdLocation.getAddress();
            poiList = bdLocation.getPoiList();
            String street = address.street;
            LogUtils.e("2地址:" + street + "----" + AppContext.city);
            for (Poi poi : poiList) {
                LogUtils.e("2附近地址:" + poi.getName() + "------" + poi.getRank());
            }
            if (StringUtils.isNotEmpty(new String[]{AppContext.city})) {
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                locationService.stop();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }
}
