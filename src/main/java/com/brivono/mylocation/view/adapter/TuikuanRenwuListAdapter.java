/*
 * Fills one list row per TuiKuanRenwuBean with its task name and a state image, and turns a tap on
 * that image into a reward-video ad run. A tap informs the AdapterListener, stores the task id in
 * renwuid, builds a fresh ad through initAdManager and loads it. The ad callbacks show the ad once
 * it is cached and valid. When the ad closes, completion is reported through HttpCent only if
 * onReward or onVideoComplete set mIsOver. The request's result returns to this adapter's own
 * DataCallBack methods. renwuid and mExpressRewardVideoAD are shared by all rows, so only the most
 * recent tap's id and ad are live.
 */
package com.brivono.mylocation.view.adapter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.brivono.mylocation.R;
import com.brivono.mylocation.bean.TuiKuanRenwuBean;
import com.brivono.mylocation.myInterface.DataCallBack;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.view.fragment.MineFragment;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TuikuanRenwuListAdapter extends MyBaseAdapter<TuiKuanRenwuBean> implements DataCallBack {
    private static final String TAG = MineFragment.class.getSimpleName();
    private EditText mPosIdEt;
    private ExpressRewardVideoAD mExpressRewardVideoAD;
    private boolean mIsLoaded;
    private boolean mIsCached;
    /**
     * Set by onReward or onVideoComplete and cleared at the start of each initAdManager; onClose
     * reads it to choose between the warning and the completion request.
     */
    private boolean mIsOver;
    private AdapterListener adapterListener;
    private int selectedItem = -1;

    List<ViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Id of the task whose ad is running; each tap overwrites it, and onClose sends it with the
     * completion request.
     */
    String  renwuid = "";
    Context mContext;
    public TuikuanRenwuListAdapter(Context context, List<TuiKuanRenwuBean> dataList) {
        super(context, dataList);
        mContext = context;  
    }

    /**
     * Receives the results of HttpCent requests that pass this adapter as callback; flag 1 matches
     * the renwuWancheng call made in onClose.
     */
    @Override
    public void dataBack(Object data, int flag) {
        // 1 任务完成结果
        if (flag == 1) {
            try {
                JSONObject object = new JSONObject(data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_tkrenwu_list_layout, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the view's tag lets a recycled convertView reuse its bound
            // views instead of binding again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        mViewHolderList.add(holder);
         final TuiKuanRenwuBean renwuBean = dataList.get(position);
        holder.renwu_taskname.setText(renwuBean.getTaskName());
        // complete is compared as a string: "1" and "0" each pick an image, and any other value
        // sets no background here.
        if (renwuBean.getComplete().equals("1")){
             holder.zuorenwu.setBackgroundResource(R.mipmap.yiwanc);
         }
        else if  (renwuBean.getComplete().equals("0")){
             holder.zuorenwu.setBackgroundResource(R.mipmap.zuorw);
         }

        // renwuBean and position are captured per bind, so the listener set on a recycled view
        // replaces the one from the row it showed before.
        holder.zuorenwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // adapterListener is called without a null check, so setAdapterListener must run
                // before any tap; getContext() is then cast to AppCompatActivity here and for
                // every dialog and the ad below, so the adapter's context must be one.
                adapterListener.startTask(view, renwuBean, position);
                //开始做任务

                WaitDialog.show((AppCompatActivity) getContext(), "即将开始播放广告！", TipDialog.TYPE.SUCCESS);
                // The id is stored before the ad is created so onClose can send it after the ad
                // finishes.
                renwuid =   renwuBean.getId();
                initAdManager("YOUR_AD_POS_ID");
                // The load result arrives later in onAdLoaded and onVideoCached, or in onError.
                mExpressRewardVideoAD.setVolumeOn(false);
                mExpressRewardVideoAD.loadAD();
            }
        });
        return convertView;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener {
        void startTask(View view, TuiKuanRenwuBean renwuBean, int position);

        void friendSet(TuiKuanRenwuBean renwuBean, int position);
    }

    //初始化广告
    private void initAdManager(String posId) {
        // Only one ad object is kept: the previous one is destroyed before it is replaced, so
        // callbacks that read mExpressRewardVideoAD act on the newest ad.
        if (mExpressRewardVideoAD != null) {
            mExpressRewardVideoAD.destroy();
        }
        // Each ad has to be watched to the end on its own.
        mIsOver = false;
        mExpressRewardVideoAD = new ExpressRewardVideoAD((AppCompatActivity)getContext(), posId, new ExpressRewardVideoAdListener() {
             @Override
            public void onAdLoaded() {
                mIsLoaded = true;
                TipDialog.show((AppCompatActivity) getContext(), "广告即将加载,完整观看后即可跳转任务页！", TipDialog.TYPE.SUCCESS).setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 对话框消失
                    }
                });
            }

            @Override
            public void onVideoCached() {
                mIsCached = true;
                // SHOWED, OVERDUE and NONE_CACHE each log and show the failure tip through shibai;
                // any other validity calls showAD.
                VideoAdValidity validity = mExpressRewardVideoAD.checkValidity();
                switch (validity) {
                    case SHOWED:
                        Log.e(TAG, "广告已经展示过！");
                        shibai();
                        break;
                    case OVERDUE:
                        Log.e(TAG, "广告已经过期！");
                        shibai();
                        break;
                    case NONE_CACHE:
                        Log.e(TAG, "广告素材未缓存成功！");
                        shibai();
                        break;
                    default:
                        mExpressRewardVideoAD.showAD(null);
                        break;
                }
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                mIsOver = true;
            }

            @Override
            public void onVideoComplete() {
                mIsOver = true;
            }

            @Override
            public void onClose() {
                // mIsOver is reset for each new ad, so an ad closed early never reports completion.
                if (!mIsOver) {
                   showInfo("请观看完整后才可以完成任务！");
                }else{

                    // Passes this adapter as DataCallBack with flag 1, so the response reaches the
                    // flag 1 branch of dataBack.
                    HttpCent.getInstance(getContext()).renwuWancheng(TuikuanRenwuListAdapter.this,1,renwuid);
                }
            }

            @Override
            public void onExpose() {
            }

            @Override
            public void onError(AdError adError) {
                // Any load or play error shows the same failure tip as an invalid cached ad.
                shibai();
            }
        });
    }
    /**
     * Shows an error tip on the adapter's context cast to AppCompatActivity; its dismiss listener
     * does nothing.
     */
    public void  shibai(){

        TipDialog.show((AppCompatActivity) getContext(), "广告加载失败,请重新请求！", TipDialog.TYPE.ERROR).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // 对话框消失
            }
        });

    }

    /**
     * This and the next two DataCallBack methods have empty bodies, so an error, finish or failure
     * of the completion request triggers nothing here.
     */
    @Override
    public void errorBack(String code) {

    }

    @Override
    public void finishBack() {

    }

    @Override
    public void failBack(Object failBean, int flag) {

    }

    /**
     * Butter Knife fills these two fields from the row passed to the constructor, through the
     * ViewHolder_ViewBinding class.
     */
    class ViewHolder {
        @BindView(R.id.renwu_taskname)
        TextView renwu_taskname;
        @BindView(R.id.zuorenwu)
        ImageView zuorenwu;
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
