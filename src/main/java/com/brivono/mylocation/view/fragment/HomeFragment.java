/*
 * Runs the home screen: a map with the user's own location marker, a sideways strip of care
 * contacts, a phone-number search box and shortcut buttons for SOS, a simulated call and calling
 * 110. Nothing location-related starts until initData's permission request is granted. Then the
 * map is styled and a location client polls every 5 seconds. For a logged-in user, a tracking
 * chain runs from terminal query through terminal creation, track creation, service start and
 * gathering. Each location callback caches the last good fix and rebroadcasts it over EventBus;
 * when logged in, it also refetches contacts and uploads the address. Server replies return
 * through dataBack (request code 1 for id and location updates, 2 for the contact list), and login
 * or logout events rerun the tracking decision.
 */
package com.brivono.mylocation.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;
import com.google.gson.reflect.TypeToken;
import com.brivono.mylocation.R;
import com.brivono.mylocation.base.BaseApi;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.CarePersonBean;
import com.brivono.mylocation.bean.PageBody;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.BoardUtil;
import com.brivono.mylocation.utils.CommonDialog;
import com.brivono.mylocation.utils.Debug;
import com.brivono.mylocation.utils.EventBusUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTextUtil;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.RegExpUtil;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.activity.AddCarePersonActivity;
import com.brivono.mylocation.view.activity.ContactListActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.MyPathActivity;
import com.brivono.mylocation.view.activity.OneKeyLoginActivity;
import com.brivono.mylocation.view.activity.PhoneLocationActivity;
import com.brivono.mylocation.view.activity.SimulateCallActivity;
import com.brivono.mylocation.view.adapter.HomeFriendAdapter;
import com.brivono.mylocation.view.dialog.OpenMemberDialog;
import com.brivono.mylocation.view.dialog.OpenVipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is passed as click listener to the VIP dialog and to the 110 confirmation dialog;
 * dialogOpen and dialogSure below are the callbacks that act on them.
 */
public class HomeFragment extends BaseFragment implements OpenMemberDialog.DialogClickListener, OpenVipDialog.DialogClickListener {
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.rev_friend)
    RecyclerView revFriend;
    /**
     * Taken from mMapView in initView; requestPermission and reposition both use it, so they rely
     * on initView having run first.
     */
    private AMap aMap;
    /**
     * Created only by startLocation after permissions are granted, so it stays null until then and
     * the lifecycle methods null-check it before use.
     */
    public AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    private HomeFriendAdapter friendAdapter;
    /**
     * Handed to the adapter in initView and afterwards only cleared and refilled in place, never
     * reassigned, with notifyDataSetChanged after each rebuild.
     */
    private List<CarePersonBean> beanList;
    private AMapLocation mapLocation;
    /**
     * Created in initView; every tracking request and its callbacks go through this one client.
     */
    private AMapTrackClient aMapTrackClient;
    /**
     * Set by the terminal query or terminal create callback and read by onAddTrackCallback when it
     * builds the TrackParam, so it must be set before addTrack is sent, which both of those
     * callbacks do.
     */
    private long terminalId;
    /**
     * 轨迹监听器
     */
    OnTrackListener trackListener = new OnTrackListener() {
        // Only the terminal-query, terminal-create and add-track callbacks of this listener act;
        // the query, history, distance, latest-point and param-error callbacks ignore their
        // responses.
        @Override
        public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {

        }

        @Override
        public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {

        }

        @Override
        public void onDistanceCallback(DistanceResponse distanceResponse) {

        }

        @Override
        public void onLatestPointCallback(LatestPointResponse latestPointResponse) {

        }

        // First step of the tracking chain, reached from startTrack with the user's phone as the
        // terminal name. A tid of zero or less means no terminal exists, so one is created and the
        // chain continues in onCreateTerminalCallback; otherwise the chain goes straight to
        // addTrack.
        @Override
        public void onQueryTerminalCallback(QueryTerminalResponse response) {

            if (response.isSuccess()) {

                if (response.getTid() <= 0) {

                    // 未查询到对应终端，创建终端
                    aMapTrackClient.addTerminal(new AddTerminalRequest(getUserInfo().getPhone(), BaseApi.MAP_SERVICE_ID), trackListener);
                } else {

                    // 找到对应的终端
                    if (getUserInfo().getTerminalId() == 0) {
                        // A stored terminal id of 0 means the user record has none yet: the
                        // returned tid is adopted and saved to the server with request code 1. Any
                        // nonzero stored id wins over the tid just returned.
                        terminalId = response.getTid();
                        HttpCent.getInstance(getMContext()).editTerminalId(terminalId, HomeFragment.this, 1);
                    } else {
                        terminalId = getUserInfo().getTerminalId();
                    }

                    // 添加轨迹
                    aMapTrackClient.addTrack(new AddTrackRequest(BaseApi.MAP_SERVICE_ID, terminalId), trackListener);
                }
            } else {
                // A failed query only logs; tracking does not start until judgeLogin runs again,
                // for example after the next login event.
                Debug.logI("WWW", "请求失败，" + response.getErrorMsg());
            }
        }

        @Override
        public void onCreateTerminalCallback(AddTerminalResponse response) {
            // Reached only after a lookup found no terminal; applies the same stored-id-wins rule
            // for terminalId before moving on to addTrack.
            if (response.isSuccess()) {

                // 终端创建成功，添加终端服务id保存下来
                if (getUserInfo().getTerminalId() == 0) {
                    terminalId = response.getTid();
                    HttpCent.getInstance(getMContext()).editTerminalId(terminalId, HomeFragment.this, 1);
                } else {
                    terminalId = getUserInfo().getTerminalId();
                }

                // 添加轨迹
                aMapTrackClient.addTrack(new AddTrackRequest(BaseApi.MAP_SERVICE_ID, terminalId), trackListener);
            } else {

                // 请求失败
                Debug.logI("TTT", "请求失败，" + response.getErrorMsg());
            }
        }

        @Override
        public void onAddTrackCallback(AddTrackResponse response) {

            // Same rule for the track id: a stored id of 0 is replaced by the returned trid and
            // saved with request code 1, otherwise the stored id is used. The TrackParam pairs it
            // with terminalId from the earlier callback, and startTrack reports back through
            // onStartTrackCallback.
            if (response.isSuccess()) {
                long trackId;
                if (getUserInfo().getTrackId() == 0) {
                    trackId = response.getTrid();
                    HttpCent.getInstance(getMContext()).editTrackId(trackId, HomeFragment.this, 1);
                } else {
                    trackId = getUserInfo().getTrackId();
                }

                // 得到轨迹id,构建TrackParam
                TrackParam trackParam = new TrackParam(BaseApi.MAP_SERVICE_ID,
                        terminalId);
                trackParam.setTrackId(trackId);

                //开启服务
                aMapTrackClient.startTrack(trackParam, onTrackLifecycleListener);

                Debug.logI("WWW", "得到轨迹id:" + trackId);

            } else {
                //添加失败
                Debug.logI("TTT", "网络请求失败，" + response.getErrorMsg());
            }

        }

        @Override
        public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {

        }
    };
    /**
     * track生命周期的监听器
     */
    OnTrackLifecycleListener onTrackLifecycleListener = new OnTrackLifecycleListener() {

        @Override
        public void onBindServiceCallback(int status, String msg) {

        }

        // Only the three listed statuses go on to startGather; any other status just logs and
        // gathering is never attempted. startGather receives this same listener, so its outcome
        // comes back to onStartGatherCallback below.
        @Override
        public void onStartTrackCallback(int status, String msg) {

            // status参考 ErrorCode
            if (status == 2005 ||
                    status == 2006 ||
                    status == 2007) {
                // 服务启动成功， 继续开启收集上报
                aMapTrackClient.startGather(this);
                Debug.logI("WWW", "开启收集上报:" + msg);
            } else {
                Debug.logI("WWW", "上报服务服务启动异常:" + msg);
            }
        }

        @Override
        public void onStartGatherCallback(int status, String msg) {
            // Statuses 2010 and 2009 are logged as success; neither branch changes any state, so a
            // failed gather shows only in the log.
            if (status == 2010 ||
                    status == 2009) {
                Debug.logI("定位", "定位采集开启成功:" + msg);
            } else {
                Debug.logI("定位", "定位采集启动异常:" + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {

        }

        @Override
        public void onStopTrackCallback(int status, String msg) {

        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Receives a callback on each 5000 ms interval set in startLocation, including failed fixes,
     * which carry a nonzero error code.
     */
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            // The latest good fix (error code 0) is cached here; a failed one keeps the last good
            // fix. reposition and the "我自己" list entry read it and treat null as "no fix yet".
            if (amapLocation.getErrorCode() == 0) {
                mapLocation = amapLocation;
                // POST_LOCATION_INFO carries the fix to other subscribers before any login check.
                new EventBusUtil<>().post(Constants.POST_LOCATION_INFO, mapLocation);
            }
            // When logged in, the contact list is fetched again on every callback, failed fixes
            // included, so about every 5 seconds; only a good fix is uploaded as address and
            // coordinates with request code 1. When logged out, the strip is rebuilt with
            // placeholders on each callback.
            if (PreferencesHelper.getInstance().isLogin()) {
                //1.获取手机的定位并更新
                requestFriendList();
                if (amapLocation.getErrorCode() == 0) {
                    HttpCent.getInstance(getMContext()).updateLocationAdress(mapLocation.getAddress(), mapLocation.getLatitude(), mapLocation.getLongitude(), HomeFragment.this, 1);
                }
            } else {
                addLoginOutData();
            }
        }
    };

    @Override
    public void initView() {

        // The map view needs onCreate before getMap returns a usable map; onResume, onPause and
        // onDestroy below forward the rest of the fragment lifecycle to it.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        // 初始化轨迹服务
        aMapTrackClient = new AMapTrackClient(getMActivity().getApplicationContext());

        // Registered here and unregistered in onDestroy, so event() receives login and logout
        // messages for the whole life of the fragment.
        EventBus.getDefault().register(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation makes the contact strip scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        revFriend.setLayoutManager(layoutManager);
        beanList = new ArrayList<>();
        friendAdapter = new HomeFriendAdapter(getMContext(), beanList);
        revFriend.setAdapter(friendAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Location updates stopped in onStop start again here.
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates stop whenever the fragment is stopped; onResume starts them again.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mLocationClient may still be null here if permissions were never granted, hence the
        // check.
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        requestPermission();
    }

    @SuppressLint("CheckResult")
    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(getMActivity());
        // Map setup, location, the tracking chain and LOCATION_SUCCESS all run only when every
        // listed permission is granted. Denying any one of them leaves the map without a location
        // layer.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        //设置自己定位样式
                        MyLocationStyle ms = new MyLocationStyle();
                        // The marker style refreshes every 40 * 1000 = 40000 ms, separate from the
                        // 5000 ms interval of the location client in startLocation.
                        ms.interval(40 * 1000);
                        ms.showMyLocation(true);
                        // Transparent stroke and fill with zero stroke width hide the accuracy
                        // circle, leaving only the icon.
                        ms.strokeColor(Color.TRANSPARENT);
                        ms.radiusFillColor(Color.TRANSPARENT);
                        ms.strokeWidth(0f);  //设置精确度圆圈的外框的宽度
                        //设置自己的图标样式
                        ms.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_dt));
                        //设置定位类型
                        ms.myLocationType(2);
                        // Initial zoom level is 14; reposition later uses 15.
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
                        //设置自己的样式
                        aMap.setMyLocationStyle(ms);
                        //显示定位图层
                        aMap.setMyLocationEnabled(true);
                        aMap.getUiSettings().setZoomControlsEnabled(false);
                        //隐藏 自带定位按钮
                        aMap.getUiSettings().setMyLocationButtonEnabled(false);
                        // The order matters here. Location must be started before judgeLogin so
                        // that fixes arrive for the tracking service's user. LOCATION_SUCCESS
                        // announces that setup finished.
                        startLocation();
                        judgeLogin();
                        new EventBusUtil<>().post(Constants.LOCATION_SUCCESS, true);
                    } else {
                        // With any permission denied, only this message appears and the request is
                        // not repeated here, so location and tracking stay off.
                        showInfo("小主请允许权限，不然人家真的干不了活啦");
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the text is exactly 11 characters long, for example as the 11th
                // digit is typed; a 12th character makes the length 12 and nothing happens.
                if (s.length() == 11) {
                    if (RegExpUtil.isPhone(s.toString())) {

                        BoardUtil.closeBoard(editPhone);
                        // Logged in with membership or a free channel opens PhoneLocationActivity
                        // for the number. Logged in without either shows the VIP dialog, whose
                        // open action lands in dialogOpen. Logged out opens the login screen.
                        if (PreferencesHelper.getInstance().isLogin()) {
                            if (isMember() || PreferencesHelper.getInstance().isFreeChannel()) {

                                String phone = MyTextUtil.getValueByEditText(editPhone);
                                if (RegExpUtil.isPhone(phone) && !phone.isEmpty()) {
                                    // The number is read back from the field and validated again,
                                    // then passed as the single extra to PhoneLocationActivity.
                                    SkipUtil.getInstance(getMContext()).startNewActivityWithOneData(PhoneLocationActivity.class, phone);
                                    BoardUtil.closeBoard(editPhone);
                                } else {
                                    showInfo("请输入正确的手机号");
                                    return;
                                }
                            } else {
                                OpenVipDialog openVipDialog = new OpenVipDialog(getContext());
                                openVipDialog.setDialogClickListener(HomeFragment.this);
                                openVipDialog.show();
                            }
                        } else {
                            SkipUtil.getInstance(getMContext()).startNewActivity(OneKeyLoginActivity.class);
                        }
                        // The search click is recorded for every valid 11-digit number, whichever
                        // branch ran above, but not for an invalid one.
                        HttpCent.getInstance(getMContext()).recordUser(Constants.click_search_friend);
                    } else {
                        showInfo("非法号码,请重新输入");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPhone.setOnEditorActionListener((v, actionId, event) -> {
            // The search key validates the number, closes the keyboard, sends logged-out users to
            // login and records the click. Returning false for an invalid number leaves the key
            // event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String phoneOne = MyTextUtil.getValueByEditText(editPhone);
                if (!RegExpUtil.isPhone(phoneOne)) {
                    showInfo("请输入正确的手机号");
                    return false;
                }
                BoardUtil.closeBoard(editPhone);
                if (!PreferencesHelper.getInstance().isLogin()) {
                    SkipUtil.getInstance(getMContext()).startNewActivity(OneKeyLoginActivity.class);
                }
                HttpCent.getInstance(getMContext()).recordUser(Constants.click_search_friend);
                return true;
            }
            return false;
        });
    }

    /**
     * 判断登录信息
     */
    private void judgeLogin() {
        // Logged in starts the terminal query chain. Logged out stops gathering through the
        // lifecycle listener, whose stop callback does nothing.
        if (PreferencesHelper.getInstance().isLogin()) {
            startTrack();
        } else {
            // 停止服务
            aMapTrackClient.stopGather(onTrackLifecycleListener);
        }
    }

    /**
     * 初始化手机定位
     */
    public void startLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getMActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // Each call builds a new client and replaces the field. Address lookup is enabled so the
        // fix can carry the address used by the contact strip and the upload. The HTTP timeout is
        // 20000 ms.
        mLocationOption.setHttpTimeOut(20000);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位缓存
        mLocationOption.setLocationCacheEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 请求是否有绑定关系
     */
    public void requestFriendList() {
        // Request code 2 routes the reply to the contact-list branch of dataBack.
        HttpCent.getInstance(getContext()).requestFriendList(this, 2);
    }

    /**
     * 查询对应手机是否有信息
     */
    public void startTrack() {
        // 查询对应手机号的终端
        aMapTrackClient.queryTerminal(new QueryTerminalRequest(BaseApi.MAP_SERVICE_ID, getUserInfo().getPhone()), trackListener);
    }

    @OnClick({R.id.img_location, R.id.img_add_care, R.id.img_sos, R.id.img_call_police, R.id.img_call_come})
    public void onViewClicked(View view) {
        // Add-care and SOS require login and otherwise open the login screen. Location recentres
        // the map, call-in opens the simulated call, and the police button asks for confirmation
        // before dialogSure places the call.
        switch (view.getId()) {
            case R.id.img_add_care:
                if (PreferencesHelper.getInstance().isLogin()) {
                    SkipUtil.getInstance(getMContext()).startNewActivity(AddCarePersonActivity.class);
                } else {
                    SkipUtil.getInstance(getMContext()).startNewActivity(OneKeyLoginActivity.class);
                }
                break;
            case R.id.img_sos:
                if (PreferencesHelper.getInstance().isLogin()) {
                    SkipUtil.getInstance(getMContext()).startNewActivity(ContactListActivity.class);
                } else {
                    SkipUtil.getInstance(getMContext()).startNewActivity(OneKeyLoginActivity.class);
                }
                break;
            case R.id.img_location:
                reposition();
                break;
            case R.id.ll_mine:
                SkipUtil.getInstance(getMContext()).startNewActivity(MyPathActivity.class);
                break;
            case R.id.img_call_come:
                SkipUtil.getInstance(getMContext()).startNewActivity(SimulateCallActivity.class);
                break;
            case R.id.img_call_police:
                CommonDialog commonDialog = new CommonDialog(getContext());
                commonDialog.setTitle("是否拨打110");
                commonDialog.setDialogClickListener(HomeFragment.this);
                commonDialog.show();
                break;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void dialogSure() {
        super.dialogSure();
        // CALL_PHONE is requested only when the call is confirmed; if granted, MyTools.startCall
        // dials 110, otherwise a message is shown.
        RxPermissions rxPermissions = new RxPermissions(getMActivity());
        rxPermissions.request(android.Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        MyTools.startCall(getMContext(), "110");
                    } else {
                        showInfo("请允许权限");
                    }
                });
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Code 1 covers the terminal id, track id and location updates, which are only logged.
        // Code 2 is the contact list: the page body's list is serialized back to JSON, then parsed
        // again with a TypeToken to get typed CarePersonBean objects for addItemData.
        switch (requestCode) {
            case 1:
                Debug.logI("TTT", "更新成功");
                break;
            case 2:
                PageBody pageBody = MyGsonUtil.getBeanByJson(data, PageBody.class);
                String jsonArray = MyGsonUtil.toJson(pageBody.getList());
                List<CarePersonBean> friends = MyGsonUtil.getBeanListByJson(jsonArray, new TypeToken<List<CarePersonBean>>() {
                });
                addItemData(friends);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the strip in this order: own entry first with type 0; then the fetched contacts, or
     * four type 1 placeholders when none came back; then a type 2 "添加" entry last. For example, 3
     * contacts give 5 entries, and an empty or null list gives 6. A null list is replaced by an
     * empty one so that the placeholder branch applies.
     */
    private void addItemData(List<CarePersonBean> carePersonBeans) {
        beanList.clear();
        CarePersonBean self = new CarePersonBean();
        self.setFriendName("我自己");
        self.setType(0);
        self.setIcon(R.mipmap.ic_mine_head);
        self.setHeadImgUrl(getUserInfo().getHeadImgUrl());
        // The own entry shows an address only once a good fix has arrived; before that its
        // location name stays unset.
        if (mapLocation != null) {
            self.setLocationName(mapLocation.getAddress());
        }
        beanList.add(0, self);
        if (carePersonBeans == null) {
            carePersonBeans = new ArrayList<>();
        }
        if (carePersonBeans.size() == 0) {
            CarePersonBean carePersonBean = new CarePersonBean("亲爱的");
            carePersonBean.setIcon(R.mipmap.ic_qad);
            carePersonBean.setType(1);
            CarePersonBean carePersonBean2 = new CarePersonBean("孩子");
            carePersonBean2.setIcon(R.mipmap.ic_hz);
            carePersonBean2.setType(1);
            CarePersonBean carePersonBean3 = new CarePersonBean("爸爸");
            carePersonBean3.setIcon(R.mipmap.ic_bb);
            carePersonBean3.setType(1);
            CarePersonBean carePersonBean4 = new CarePersonBean("妈妈");
            carePersonBean4.setIcon(R.mipmap.ic_mm);
            carePersonBean4.setType(1);

            List<CarePersonBean> data = new ArrayList<>();
            Collections.addAll(data, carePersonBean, carePersonBean2, carePersonBean3, carePersonBean4);
            carePersonBeans.addAll(0, data);
        }
        beanList.addAll(carePersonBeans);
        CarePersonBean addEntry = new CarePersonBean("添加");
        addEntry.setType(2);
        beanList.add(addEntry);
        friendAdapter.notifyDataSetChanged();
    }

    /**
     * 定位回到中心点
     */
    public void reposition() {
        // 尚未定位成功时无法回到中心点
        if (mapLocation == null) {
            return;
        }
        // Camera target is the cached fix, with zoom 15, tilt 0 and bearing 30.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(
                mapLocation.getLatitude(), mapLocation.getLongitude()), 15, 0, 30));
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Runs on the main thread, so judgeLogin and the list rebuild can touch views and the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            // LOGIN_SUCCESS only restarts or stops tracking. LOGIN_OUT_SUCCESS also resets the list
            // to the logged-out layout.
            case Constants.LOGIN_SUCCESS:
                judgeLogin();
                break;
            case Constants.LOGIN_OUT_SUCCESS:
                judgeLogin();
                addLoginOutData();
                break;
            default:
                break;
        }
    }

    /**
     * Logged-out layout, always the same six entries: own entry, the four placeholders and "添加".
     * Unlike addItemData, it sets no head image URL on the own entry.
     */
    private void addLoginOutData() {
        beanList.clear();
        CarePersonBean self = new CarePersonBean();
        self.setFriendName("我自己");
        self.setType(0);
        self.setIcon(R.mipmap.ic_mine_head);
        if (mapLocation != null) {
            self.setLocationName(mapLocation.getAddress());
        }
        CarePersonBean carePersonBean = new CarePersonBean("亲爱的");
        carePersonBean.setIcon(R.mipmap.ic_qad);
        carePersonBean.setType(1);
        CarePersonBean carePersonBean2 = new CarePersonBean("孩子");
        carePersonBean2.setIcon(R.mipmap.ic_hz);
        carePersonBean2.setType(1);
        CarePersonBean carePersonBean3 = new CarePersonBean("爸爸");
        carePersonBean3.setIcon(R.mipmap.ic_bb);
        carePersonBean3.setType(1);
        CarePersonBean carePersonBean4 = new CarePersonBean("妈妈");
        carePersonBean4.setIcon(R.mipmap.ic_mm);
        carePersonBean4.setType(1);
        CarePersonBean addEntry = new CarePersonBean("添加");
        addEntry.setType(2);
        Collections.addAll(beanList, self, carePersonBean, carePersonBean2, carePersonBean3, carePersonBean4, addEntry);
        friendAdapter.notifyDataSetChanged();
    }

    @Override
    public void dialogOpen() {
        // Open action from the VIP dialog shown by the phone search; leads to the members center.
        SkipUtil.getInstance(getContext()).startNewActivity(MembersCenterActivity.class);
    }
}
