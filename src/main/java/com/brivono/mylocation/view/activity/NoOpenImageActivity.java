/*
 * Reads the record from the intent once in initData and fills the image and text views from it.
 * ButterKnife routes taps on the image and on the send button to one handler, which switches on
 * the view id.
 */
package com.brivono.mylocation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.bean.LocationRecord;
import com.brivono.mylocation.utils.ImageUtil;
import com.brivono.mylocation.utils.MyTools;

/**
 * A lookup record the other person has not opened yet (DATA_ONE = the record): its image and
 * message, and the invitation can be sent again.
 */
public class NoOpenImageActivity extends BaseActivity {

    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_send)
    TextView tvSend;

    @Override
    protected int getLayout() {
        return R.layout.activity_no_open_image;
    }

    @Override
    public void initView() {
        setTitle("定位详情");
    }

    @Override
    public void initData() {
        // The cast relies on the caller putting a LocationRecord.ListBean under DATA_ONE. Without
        // that extra, bean is null and the next line throws.
        LocationRecord.ListBean bean = (LocationRecord.ListBean) getIntent().getSerializableExtra(Constants.DATA_ONE);
        ImageUtil.getInstance().loadDefault(bean.getImgUrl(), imgPhoto, R.drawable.ic_image_default);
        tvContent.setText(bean.getDes());
    }

    @OnClick({R.id.img_photo, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send://再次发送邀请
                MyTools.share();
                break;
        }
    }
}
