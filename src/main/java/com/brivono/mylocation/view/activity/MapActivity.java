/*
 * Shows the device's location on an AMap map and uses the AMap track client to find or create a
 * tracking terminal, open a track and start location gathering; on request it draws the last 12
 * hours of recorded points as a line. Setup is a chain of callbacks: initData calls startTrack,
 * the terminal query or creation result sets terminalId and requests a track, the track result
 * starts the track service, and that start result begins gathering. terminalId, page and latLngs
 * are shared between that chain, the history button and the paged history callback, all served by
 * the single trackListener.
 */
package com.brivono.mylocation.view.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.Debug;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mMapView;
    private AMap aMap;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    //鹰眼轨迹-----------------------------
    private AMapTrackClient aMapTrackClient = null;
    final long serviceId = 211374;  //轨迹服务id
    final String terminalName = "wf_user-1239";//终端名称
    /**
     * Stays zero until a terminal query or creation succeeds; onViewClicked treats zero as setup
     * not yet done.
     */
    private long terminalId;//终端id
    private long trackId = 1733L;

    //轨迹线
    private List<LatLng> latLngs;

    @Override
    protected int getLayout() {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        setTitle("我的地图");
        mMapView.onCreate(savedInstanceState); // 必须要写
        aMap = mMapView.getMap();

        //鹰眼轨迹
        aMapTrackClient = new AMapTrackClient(getApplicationContext());


        // Created here so the history callback always has a list to append to; onViewClicked
        // replaces it with a new empty list for each fresh query.
        latLngs = new ArrayList<>();

    }

    @Override
    public void initData() {
        // 设置定位蓝点的样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(2);
        myLocationStyle.showMyLocation(true); //设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。

        // Together with the transparent fill and zero width below, this hides the accuracy circle
        // so only the custom icon shows.
        myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.strokeWidth(0f);//设置定位蓝点精度圆圈的边框宽度的方法。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_dt));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));//地图大小
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false。

        //开启定位
        startTrack();
    }

    /**
     * Start of the setup chain: the result arrives in onQueryTerminalCallback, which either
     * creates the terminal or goes straight to adding a track.
     */
    public void startTrack() {
        aMapTrackClient.queryTerminal(new QueryTerminalRequest(serviceId, terminalName), trackListener);
    }

    /**
     * One listener takes every track-client result, and the same instance is passed on each
     * follow-up request so the whole chain runs through these methods.
     */
    OnTrackListener trackListener = new OnTrackListener() {
        @Override
        public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
            if (queryTerminalResponse.isSuccess()) {
                // A successful query with a tid of zero or less is treated as no terminal of this
                // name under serviceId, so one is created and the chain continues in
                // onCreateTerminalCallback.
                if (queryTerminalResponse.getTid() <= 0) {
                    Debug.logI("WWW", "进入这里创建");
                    //创建terminal
                    aMapTrackClient.addTerminal(new AddTerminalRequest(terminalName, serviceId), trackListener);
                } else {
                    // terminalId must be set before addTrack, because onAddTrackCallback reads the
                    // field to build its TrackParam.
                    terminalId = queryTerminalResponse.getTid();
                    //创建轨迹
                    aMapTrackClient.addTrack(new AddTrackRequest(serviceId, terminalId), trackListener);
                    Debug.logI("WWW", "terminal已经存在" + terminalId);
                }
            } else {
                // On failure the chain stops here; if terminalId is still zero, history taps stay
                // ignored.
                Debug.logI("WWW", "请求失败，" + queryTerminalResponse.getErrorMsg());
            }

        }

        @Override
        public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
            if (addTerminalResponse.isSuccess()) {
                // Same role as the existing-terminal branch: the id is stored before requesting
                // the track that onAddTrackCallback will start.
                terminalId = addTerminalResponse.getTid();
                Debug.logI("WWW", "B terminal已经存在" + terminalId);
                //创建轨迹
                aMapTrackClient.addTrack(new AddTrackRequest(serviceId, terminalId), trackListener);
            } else {
                Debug.logI("TTT", "请求失败，" + addTerminalResponse.getErrorMsg());
            }
        }

        @Override
        public void onDistanceCallback(DistanceResponse distanceResponse) {

        }

        @Override
        public void onLatestPointCallback(LatestPointResponse latestPointResponse) {

        }

        @Override
        public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
            // Each page's points are appended to latLngs, which holds every page of the current
            // query, and a red polyline over all points gathered so far is added per page.
            if (historyTrackResponse.isSuccess()) {    //查询历史轨迹成功，绘制轨迹
                HistoryTrack historyTrack = historyTrackResponse.getHistoryTrack();
                List<Point> points = historyTrack.getPoints();
                for (int i = 0; i < points.size(); i++) {
                    latLngs.add(new LatLng(points.get(i).getLat(), points.get(i).getLng()));
                }
                aMap.addPolyline(new PolylineOptions().addAll(latLngs)
                        .width(10f).color(Color.RED));
                // A full page of 100 is taken to mean more data, so the next page is requested and
                // this callback runs again; markers wait for the last page. E.g. 230 points: pages
                // 1 and 2 return 100 each, page 3 returns 30, and markers go on latLngs[0] and
                // latLngs[229]. With exactly 200 points page 3 returns none, but latLngs is not
                // empty, so markers are still placed.
                if ((points.size() >= 100)) {//每页默认显示100条
                    page++;
                    queryHistoryData();
                    Debug.logI("WWW", "查询第" + page + "页");
                } else if (!latLngs.isEmpty()) {
                    // Start and end come from the accumulated list, not this page, so they span
                    // the whole query.
                    LatLng startl = new LatLng(latLngs.get(0).latitude, latLngs.get(0).longitude);
                    LatLng endl = new LatLng(latLngs.get(latLngs.size() - 1).latitude, latLngs.get(latLngs.size() - 1).longitude);
                    MarkerOptions startMarkerOption = new MarkerOptions();
                    startMarkerOption.position(startl);
                    startMarkerOption.title("轨迹起点");
                    startMarkerOption.draggable(true);
                    startMarkerOption.icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.ic_location_start)));
                    aMap.addMarker(startMarkerOption);

                    MarkerOptions endMarkerOption = new MarkerOptions();
                    endMarkerOption.position(endl);
                    endMarkerOption.title("轨迹终点");
                    endMarkerOption.draggable(true);
                    endMarkerOption.icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.ic_location_end)));
                    aMap.addMarker(endMarkerOption);
                }
                Debug.logI("WWW", "查询成功" + historyTrack.getPoints().size());
                if (!historyTrack.getPoints().isEmpty()) {
                    Debug.logI("WWW", "查询成功结果" + historyTrack.getPoints().get(0).getLng() + "/" + historyTrack.getPoints().get(0).getLat());
                }

            }
        }

        @Override
        public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
            if (queryTrackResponse.isSuccess()) {
                List<Track> tracks = queryTrackResponse.getTracks();
                Debug.logI("WWW", "查询成功" + tracks.size());   //轨迹集合;
                if (tracks.size() > 0) {
                    Debug.logI("WWW", "查询成功//" + tracks.get(0).getPoints().get(0).getLat() + "//" + tracks.get(0).getPoints().get(0).getLng());
                }
            } else {
                Debug.logI("WWW", "查询失败");
            }
        }

        @Override
        public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
            // Only a successful track creation starts the service, using serviceId and the
            // terminalId stored by the earlier callback.
            if (addTrackResponse.isSuccess()) {
                TrackParam trackParam = new TrackParam(serviceId, terminalId);
                aMapTrackClient.startTrack(trackParam, onTrackLifecycleListener);    //开启服务
                Debug.logI("WWW", "得到轨迹id:" + trackId);
            } else {
                Debug.logI("TTT", "网络请求失败，" + addTrackResponse.getErrorMsg());
            }
        }

        @Override
        public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {

        }
    };
    /**
     * Receives service and gathering status codes; only the track-service start and the gathering
     * start are acted on.
     */
    OnTrackLifecycleListener onTrackLifecycleListener = new OnTrackLifecycleListener() {
        @Override
        public void onBindServiceCallback(int status, String msg) {
        }

        // Last link of the setup chain: only the listed statuses lead to startGather, which
        // reports through this same listener to onStartGatherCallback; any other status ends setup
        // with only a log.
        @Override
        public void onStartTrackCallback(int status, String msg) {

            // 2005、2006、2007 表示上报服务已启动
            if (status == 2005 || status == 2006 || status == 2007) {
                //启动定位
                aMapTrackClient.startGather(this);
                Debug.logI("WWW", "开启收集上报:" + msg);
            } else {
                Debug.logI("WWW", "上报服务服务启动异常:" + msg);
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {

        }

        // Only logs the outcome; gathering state is not kept anywhere in the activity.
        @Override
        public void onStartGatherCallback(int status, String msg) {
            // 2010、2009 表示定位采集已开启
            if (status == 2010 || status == 2009) {
                Debug.logI("WWW", "定位采集开启成功:" + msg);
            } else {
                Debug.logI("WWW", "定位采集启动异常:" + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {

        }
    };


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // The MapView gets its lifecycle only through these overrides, each forwarding after the
        // activity's own step.
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }


    /**
     * Only the history button starts a history query, each time from page 1 with no points;
     * a tap before terminal setup has set terminalId is ignored.
     */
    @OnClick(R.id.tv_history)
    public void onViewClicked() {
        if (terminalId == 0) {
            return;
        }
        page = 1;
        latLngs = new ArrayList<>();
        queryHistoryData();
    }

    /**
     * Current history page, counted from 1; reset to 1 by each button tap and advanced by the
     * history callback while full pages keep arriving.
     */
    private int page = 1;

    public void queryHistoryData() {
        // The window is the 12 hours before now: 12 * 60 * 60 * 1000 = 43,200,000 ms, which fits
        // in int before it is subtracted from the long time. Page size 100 must match the
        // full-page test in onHistoryTrackCallback, so changing one needs the other.
        HistoryTrackRequest historyTrackRequest = new HistoryTrackRequest(serviceId, terminalId, System.currentTimeMillis() - 12 * 60 * 60 * 1000, System.currentTimeMillis(), 0, 0, 5000, 0, page, 100, "");
        aMapTrackClient.queryHistoryTrack(historyTrackRequest, trackListener);
    }
}
