/*
 * Shows a person's location history on a map for a chosen time window. initView sets a default
 * three-hour window and, through judgeLogin, picks the title and the terminal id: either the
 * user's own or that of a friend passed in the intent. initData then prepares the map and either
 * follows the user or marks the friend's last point. A query click checks the window, resets
 * paging and calls queryHistoryData. Its results come back to trackListener page by page until a
 * short page arrives, and the collected points are then drawn as start and end markers, a textured
 * polyline and a moving arrow.
 */
package com.brivono.mylocation.view.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.myInterface.PickerBack;
import com.brivono.mylocation.utils.Debug;
import com.brivono.mylocation.utils.DialogUtil;
import com.brivono.mylocation.utils.MyTimeUtil;
import com.brivono.mylocation.utils.PickerViewUtil;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.view.dialog.NoticeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyPathActivity extends BaseActivity implements PickerBack {
    //猎鹰轨迹服务 ID
    private static final long TRACK_SERVICE_ID = BaseApi.MAP_SERVICE_ID;

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    /**
     * Window bounds in epoch milliseconds, set here and from the time pickers, and only checked
     * when a query is clicked.
     */
    private long startTime, endTime;
    /**
     * Terminal whose history is queried: the logged-in user's own or the friend's; judgeLogin
     * leaves it at 0 when nobody is logged in.
     */
    private long terminalId;
    private AMap aMap;
    /**
     * One-based page index of the current history query; onHistoryTrackCallback advances it while
     * pages come back full.
     */
    private int page = 1;
    /**
     * Friend's last known position, filled only when a CarePersonBean is passed in;
     * showLocationInfo centers and marks the map here.
     */
    private double latitude;
    private double longitude;
    private CarePersonBean personBean;
    private AMapTrackClient aMapTrackClient = null;
    /**
     * Arrow overlay created the first time a track is drawn and reused for later tracks; destroyed
     * in onDestroy.
     */
    private MovingPointOverlay smoothMarker;
    /**
     * Points collected across all pages of the current query, in the order received.
     */
    private List<LatLng> latLngList;

    @Override
    public void initView() {
        // Example: at current time T the window starts at T - 10,800,000 ms (1000 × 60 × 60 × 3)
        // and ends at T.
        startTime = MyTimeUtil.getCurrentTimeMillis() - 1000 * 60 * 60 * 3;//默认查询三小时的轨迹
        tvStartTime.setText(MyTimeUtil.getYYMMDDHHMML(startTime));
        endTime = MyTimeUtil.getCurrentTimeMillis();
        tvEndTime.setText(MyTimeUtil.getYYMMDDHHMML(endTime));
        // Runs after the window is set; it fills personBean, terminalId and the title, which
        // initData and the queries read later.
        judgeLogin();
    }

    private void judgeLogin() {
        if (PreferencesHelper.getInstance().isLogin()) {
            // A friend's record in the intent makes this screen show that friend's track instead
            // of the user's own.
            personBean = (CarePersonBean) getIntent().getSerializableExtra(Constants.DATA_ONE);
            if (personBean == null) {
                setTitle("我的轨迹");
                terminalId = getUserInfo().getTerminalId();
            } else {
                String frName = personBean.getFriendName();
                String frRemark = personBean.getFriendRemark();
                // The remark wins when it is set. Example: name "A" with remark "B" gives the
                // title "B的轨迹"; with a null or empty remark it gives "A的轨迹".
                if (frRemark == null || frRemark.equals("")) {
                    setTitle(frName + "的轨迹");
                } else {
                    setTitle(frRemark + "的轨迹");
                }
                terminalId = personBean.getFriendTerminalId();
                latitude = personBean.getLatitude();
                longitude = personBean.getLongitude();
            }
        } else {
            setTitle("我的轨迹");
        }
    }

    @Override
    public void initData() {
        // The MapView gets onCreate before getMap is used, and the lifecycle overrides below
        // forward onResume, onPause and onDestroy to it.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        latLngList = new ArrayList<>();
        aMapTrackClient = new AMapTrackClient(getApplicationContext());
        // personBean, filled by judgeLogin in initView, decides between following the user's own
        // location and marking the friend's last point.
        if (personBean == null) {//初始化定位
            showLocationMap();
        } else {
            showLocationInfo();
        }
    }

    //添加图层 我的地图
    public void showLocationMap() {
        //初始化定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates every 2000 ms. The transparent stroke and fill with zero width hide the
        // accuracy circle, so only the custom icon shows.
        myLocationStyle.interval(2000);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 定位精度框圆弧的颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 定位精度框的填充色
        myLocationStyle.strokeWidth(0);// 定位精度框的边框宽度
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_dt));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // Zoom level 15 is set before location display is turned on.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    //好友的位置
    public void showLocationInfo() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // The new position sets target, zoom 15, tilt 0 and bearing 30, so it replaces the plain
        // zoom step above with a view centered on the friend.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(latitude, longitude),
                15, 0, 30));// 定义一个新的相机位置
        aMap.moveCamera(cameraUpdate);
        LatLng location = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(location);
        markerOptions.title("最后的定位");
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_location_z)));
        // This marker stays on the map when a track is drawn later.
        aMap.addMarker(markerOptions);
    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.tv_ck_gj})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_start_time:
                // The last argument is an entry type that comes back in optionsTimeBack(long,
                // int): 1 sets the start bound, 2 sets the end bound.
                PickerViewUtil.showTimePicker("开始时间", "确认", new boolean[]{true, true, true, true, true, true}, this, this, 1);
                break;
            case R.id.ll_end_time:
                PickerViewUtil.showTimePicker("结束时间", "确认", new boolean[]{true, true, true, true, true, true}, this, this, 2);
                break;
            case R.id.tv_ck_gj://查看轨迹
                // The window is limited to one day and must not be reversed. Example: a start 25
                // hours before the end gives a gap larger than getOneDayTimeMills() and no query is
                // sent.
                if (endTime < startTime || (endTime - startTime) > MyTimeUtil.getOneDayTimeMills()) {
                    showInfo("只能查询24小时区间内的轨迹");
                    return;
                }
                // The progress dialog is dismissed only in onHistoryTrackCallback, once the last
                // page or a failure arrives.
                DialogUtil.getInstance().showDialogWithInfo(getContext(), "正在查询");
                // Each query starts again from page 1 with no points.
                page = 1;
                latLngList = new ArrayList<>();
                queryHistoryData();
                break;
        }
    }

    public void queryHistoryData() {

        // Page size 100 here must match the full-page check in onHistoryTrackCallback, because
        // together they drive paging. The response arrives later in trackListener.
        HistoryTrackRequest request = new HistoryTrackRequest(TRACK_SERVICE_ID,
                terminalId,
                startTime,
                endTime,
                0,//纠偏
                0,//距离补偿
                5000,//距离阈值
                0,//排序
                page,
                100,
                "");

        aMapTrackClient.queryHistoryTrack(request, trackListener);
    }

    @Override
    public void optionsTimeBack(long time) {

    }

    @Override
    public void optionsTimeBack(long time, int entryType) {
        // Entry types other than 1 and 2 leave both bounds unchanged. A start after the end is
        // accepted here and only refused when the query is clicked.
        switch (entryType) {
            case 1:
                startTime = time;
                tvStartTime.setText(MyTimeUtil.getYYMMDDHHMML(time));
                break;

            case 2:
                endTime = time;
                tvEndTime.setText(MyTimeUtil.getYYMMDDHHMML(time));
                break;

            default:
                break;
        }
    }

    @Override
    public void optionDismiss(int entryType) {

    }

    /**
     * Only onHistoryTrackCallback acts on a response; the other callbacks have empty bodies.
     */
    OnTrackListener trackListener = new OnTrackListener() {
        @Override
        public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
        }

        @Override
        public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
        }

        @Override
        public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
        }

        @Override
        public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
        }

        @Override
        public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {

        }

        /**
         * 查询历史轨迹回调
         * @param historyTrackResponse  结果
         */
        @Override
        public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {

            // Example: 250 points in the window give pages of 100, 100 and 50, and the short third
            // page ends paging with all 250 drawn. With exactly 200 points a third request returns
            // an empty page, which still ends paging.
            if (historyTrackResponse.isSuccess()) {
                HistoryTrack historyTrack = historyTrackResponse.getHistoryTrack();
                List<Point> points = historyTrack.getPoints();

                for (int m = 0; m < points.size(); m++) {//添加轨迹点位
                    latLngList.add(new LatLng(points.get(m).getLat(), points.get(m).getLng()));
                }
                // A full page holds 100 points, so a page of 100 or more means there may be more;
                // the next page is requested and drawing waits until a short page arrives. Points
                // from every page of this query build up in latLngList.
                if (points.size() >= 100) {
                    page = page + 1;
                    queryHistoryData();
                    // page was already incremented, so the logged number is the page just
                    // requested.
                    Debug.logI("WWW", "查询第" + page + "页");
                } else {
                    // Reached on the final page, whether or not that page held any points.
                    DialogUtil.getInstance().disMissDialog();
                    // An empty combined list means no point fell in the window, so a notice is
                    // shown instead of a drawing.
                    if (latLngList.size() > 0) {
                        // Start and end markers use the first and last points of all pages
                        // combined, in the order the service returned them.
                        LatLng startLatLng = new LatLng(latLngList.get(0).latitude, latLngList.get(0).longitude);
                        LatLng endLatLng = new LatLng(latLngList.get(latLngList.size() - 1).latitude,
                                latLngList.get(latLngList.size() - 1).longitude);
                        MarkerOptions startMarkerOptions = new MarkerOptions();
                        startMarkerOptions.position(startLatLng);
                        startMarkerOptions.title("轨迹起点");
                        startMarkerOptions.draggable(true);
                        startMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                getResources(), R.mipmap.ic_location_start)));
                        aMap.addMarker(startMarkerOptions);

                        MarkerOptions endMarkerOptions = new MarkerOptions();
                        endMarkerOptions.position(endLatLng);
                        endMarkerOptions.title("轨迹终点");
                        endMarkerOptions.draggable(true);
                        endMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                getResources(), R.mipmap.ic_location_end)));
                        aMap.addMarker(endMarkerOptions);
                        // The polyline is drawn before the arrow starts. startMove needs a
                        // non-empty list, which this branch guarantees.
                        addTrackPolyline(latLngList);
                        startMove(latLngList);
                    } else {
                        NoticeDialog noticeDialog = new NoticeDialog(getContext());
                        noticeDialog.setTitle("暂无轨迹信息");
                        noticeDialog.show();
                    }
                }
                // Logs the size of this page only, not the total collected.
                Debug.logI("WWW", "查询成功" + historyTrack.getPoints().size());
            } else {
                // On failure, points from earlier pages stay in latLngList and nothing is drawn.
                NoticeDialog noticeDialog = new NoticeDialog(getContext());
                noticeDialog.setTitle("暂无轨迹信息");
                noticeDialog.show();
                Debug.logI("WWW", "查询失败" + historyTrackResponse.getErrorMsg());
                DialogUtil.getInstance().disMissDialog();
            }
        }

        @Override
        public void onDistanceCallback(DistanceResponse distanceResponse) {
        }

        @Override
        public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {

        }
    };

    /**
     * 在地图上添加带纹理的多段线
     */
    private void addTrackPolyline(List<LatLng> list) {
        List<Integer> colorList = new ArrayList<Integer>();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<>();


        int[] colors = new int[]{Color.argb(255, 0, 255, 0), //轨迹线颜色绿色
                Color.argb(255, 255, 255, 0), //轨迹线颜色黄色
                Color.argb(255, 255, 0, 0)}; //轨迹线颜色红色
        BitmapDescriptor textureRoad = BitmapDescriptorFactory.fromResource(R.mipmap.ic_blue_road);
        List<BitmapDescriptor> texTuresList = new ArrayList<BitmapDescriptor>();
        texTuresList.add(textureRoad);

        List<Integer> textureIndex = new ArrayList<Integer>();
        textureIndex.add(0);
        textureIndex.add(1);
        textureIndex.add(2);


        Random random = new Random();
        for (int i = 0; i < list.size(); i++) {
            Integer colorIndex = random.nextInt(3);
            colorList.add(colors[colorIndex]);
            bitmapDescriptors.add(texTuresList.get(0));

        }

        //绘制轨迹 带渐变颜色
        aMap.addPolyline(new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.ic_blue_road))
                .addAll(list)
                .useGradient(true)
                .width(18));

        // The view bounds take only the first and last points, so a track that strays beyond them
        // can run past the screen edge; 100 is the padding around those bounds.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (list.size() > 0) {
            builder.include(list.get(0));
            builder.include(list.get(list.size() - 1));
        }
        //移动到轨迹显示的视野范围
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }


    //轨迹
    public void startMove(List<LatLng> latLngs) {
        // Animates to the same first-and-last bounds as addTrackPolyline, which runs just before,
        // but with padding 50.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (latLngs.size() > 0) {
            builder.include(latLngs.get(0));
            builder.include(latLngs.get(latLngs.size() - 1));
        }
        //移动到轨迹显示的视野范围
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
        // The arrow marker is built once and centered on its position by the 0.5 anchor; later
        // tracks reuse it with new points.
        if (smoothMarker == null) {
            Marker marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_arrow))
                    .anchor(0.5f, 0.5f));
            smoothMarker = new MovingPointOverlay(aMap, marker);
        }
        // 取轨迹点的第一个点
        LatLng latLng = latLngs.get(0);
        // 找到离该点最近的轨迹点
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(latLngs, latLng);
        // The nearest entry is overwritten with the first point. latLngs is the latLngList field
        // here, so this changes the stored list.
        latLngs.set(pair.first, latLng);
        //截取该点之后的轨迹
        List<LatLng> subList = latLngs.subList(pair.first, latLngs.size());
        smoothMarker.setPoints(subList);
        //设置滑动的总时间秒
        smoothMarker.setTotalDuration(40);
        // The whole sublist is covered in the set time whatever its length, so a longer track
        // makes the arrow move faster.
        smoothMarker.startSmoothMove();
    }


    @Override
    protected void onResume() {
        // Forwarding lets the MapView pause and resume its rendering together with the activity.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The moving overlay is destroyed before the MapView it draws on; it is still null if no
        // track was ever drawn.
        if (smoothMarker != null) {
            smoothMarker.destroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_path;
    }
}
