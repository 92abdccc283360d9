/*
 * Stand-in for the AMap track service. Like the service, it keeps its data for the whole process
 * (in memory): terminals, found by service id and name, and the points gathered for each. While
 * gathering, each good fix of the location device stand-in (AMapLocationClient) is stored as a
 * point of the started terminal, with the time it was taken. Answers come on the main thread.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AMapTrackClient {

    private static final int SUCCESS = 0;
    private static final int TERMINAL_EXISTS = 1;
    private static final int NO_TERMINAL = 2;
    // 服务启动成功、采集开启成功
    private static final int START_TRACK_SUCCESS = 2005;
    private static final int START_GATHER_SUCCESS = 2010;

    /**
     * A terminal of a service and the points gathered for it, oldest first.
     */
    private static class Terminal {
        final long sid;
        final String name;
        final List<Point> points = new ArrayList<>();

        Terminal(long sid, String name) {
            this.sid = sid;
            this.name = name;
        }
    }

    // 服务端数据，按 tid
    private static final Map<Long, Terminal> terminals = new LinkedHashMap<>();
    private static long lastTid;
    private static long lastTrid;
    // 本机的上报服务：启动的终端和采集用的定位
    private static TrackParam startedParam;
    private static AMapLocationClient gatherClient;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapTrackClient(Context context) {
        this.context = context;
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        long tid = findTerminal(request.getSid(), request.getTerminal());
        QueryTerminalResponse response = new QueryTerminalResponse(SUCCESS, "", tid);
        handler.post(() -> listener.onQueryTerminalCallback(response));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        AddTerminalResponse response;
        if (findTerminal(request.getSid(), request.getTerminal()) > 0) {
            response = new AddTerminalResponse(TERMINAL_EXISTS, "终端已存在", 0);
        } else {
            long tid = ++lastTid;
            terminals.put(tid, new Terminal(request.getSid(), request.getTerminal()));
            response = new AddTerminalResponse(SUCCESS, "", tid);
        }
        handler.post(() -> listener.onCreateTerminalCallback(response));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        AddTrackResponse response;
        if (terminalOf(request.getSid(), request.getTid()) == null) {
            response = new AddTrackResponse(NO_TERMINAL, "终端不存在", 0);
        } else {
            response = new AddTrackResponse(SUCCESS, "", ++lastTrid);
        }
        handler.post(() -> listener.onAddTrackCallback(response));
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        startedParam = param;
        handler.post(() -> listener.onStartTrackCallback(START_TRACK_SUCCESS, "轨迹服务已启动"));
    }

    public void startGather(OnTrackLifecycleListener listener) {
        stopGathering();
        TrackParam param = startedParam;
        gatherClient = new AMapLocationClient(context);
        gatherClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                Terminal terminal = terminalOf(param.getSid(), param.getTid());
                if (terminal != null && location.getErrorCode() == 0) {
                    terminal.points.add(new Point(location.getLatitude(), location.getLongitude(),
                            System.currentTimeMillis()));
                }
            }
        });
        gatherClient.startLocation();
        handler.post(() -> listener.onStartGatherCallback(START_GATHER_SUCCESS, "定位采集已开启"));
    }

    /**
     * The listener is ignored, so no stop-gather callback ever arrives. The AMap track service, by
     * contrast, reports the stop through onStopGatherCallback.
     */
    public void stopGather(OnTrackLifecycleListener listener) {
        stopGathering();
    }

    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        HistoryTrackResponse response;
        Terminal terminal = terminalOf(request.getSid(), request.getTid());
        if (terminal == null) {
            response = new HistoryTrackResponse(NO_TERMINAL, "终端不存在", null);
        } else {
            List<Point> inWindow = new ArrayList<>();
            for (Point point : terminal.points) {
                if (point.getTime() >= request.getStartTime() && point.getTime() <= request.getEndTime()) {
                    inWindow.add(point);
                }
            }
            int from = Math.min((request.getPage() - 1) * request.getPageSize(), inWindow.size());
            int to = Math.min(from + request.getPageSize(), inWindow.size());
            HistoryTrack track = new HistoryTrack(new ArrayList<>(inWindow.subList(from, to)));
            response = new HistoryTrackResponse(SUCCESS, "", track);
        }
        handler.post(() -> listener.onHistoryTrackCallback(response));
    }

    private static void stopGathering() {
        if (gatherClient != null) {
            gatherClient.onDestroy();
            gatherClient = null;
        }
    }

    // 按服务和名称找终端，没有时为 0
    private static long findTerminal(long sid, String name) {
        for (Map.Entry<Long, Terminal> entry : terminals.entrySet()) {
            if (entry.getValue().sid == sid && Objects.equals(entry.getValue().name, name)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    // 该服务下的终端，没有时为 null
    private static Terminal terminalOf(long sid, long tid) {
        Terminal terminal = terminals.get(tid);
        return terminal != null && terminal.sid == sid ? terminal : null;
    }
}
