/*
 * Screen that takes a phone number, WeChat id or QQ id and opens a matching lookup screen, with
 * links to a record list and a usage-rules page. Every click goes through onViewClicked, which
 * checks two gates in order. A user who is not logged in is sent to the login screen. A logged-in
 * user who is neither a member nor on a free channel gets an OpenVipDialog, whose open action
 * comes back through dialogOpen to the members center. Only past both gates does the view id pick
 * an action. The view fields are filled by LocationFragment_ViewBinding.
 */
package com.brivono.mylocation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.utils.BoardUtil;
import com.brivono.mylocation.utils.MyTextUtil;
import com.brivono.mylocation.utils.PreferencesHelper;
import com.brivono.mylocation.utils.RegExpUtil;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.activity.LocationRecordListActivity;
import com.brivono.mylocation.view.activity.LocationRuleActivity;
import com.brivono.mylocation.view.activity.MembersCenterActivity;
import com.brivono.mylocation.view.activity.OneKeyLoginActivity;
import com.brivono.mylocation.view.activity.PhoneLocationActivity;
import com.brivono.mylocation.view.activity.QQLocationActivity;
import com.brivono.mylocation.view.activity.WxLocationActivity;
import com.brivono.mylocation.view.dialog.OpenVipDialog;

public class LocationFragment extends BaseFragment implements OpenVipDialog.DialogClickListener {

    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_loc_by_phone)
    ImageView imgLocByPhone;
    @BindView(R.id.edit_wx)
    EditText editWx;
    @BindView(R.id.img_loc_by_wx)
    ImageView imgLocByWx;
    @BindView(R.id.edit_qq)
    EditText editQq;
    @BindView(R.id.img_loc_by_qq)
    ImageView imgLocByQq;

    @Override
    protected int getLayout() {
        return R.layout.fragment_location;
    }

    @Override
    public void initView() {

    }


    /**
     * tv_use_rule is clickable but has no field here; its view is held only by the binding class.
     */
    @OnClick({R.id.img_loc_by_phone, R.id.img_loc_by_wx, R.id.img_loc_by_qq, R.id.tv_record, R.id.tv_use_rule})
    public void onViewClicked(View view) {
        if (PreferencesHelper.getInstance().isLogin()) {
            // The free-channel flag lets a non-member through exactly as membership would; failing
            // both shows the upsell dialog, whatever was tapped.
            if (isMember() || PreferencesHelper.getInstance().isFreeChannel()) {
                switch (view.getId()) {
                    case R.id.img_loc_by_phone:
                        String phone = MyTextUtil.getValueByEditText(editPhone);
                        // Either failed check shows a hint and returns early, so neither
                        // navigation nor keyboard closing happens on bad input.
                        if (!RegExpUtil.isPhone(phone) || phone.isEmpty()) {
                            showInfo("请输入正确的手机号");
                            return;
                        }
                        // The entered text is passed as the single extra to the lookup screen; the
                        // keyboard is closed only after navigation has started.
                        SkipUtil.getInstance(getMContext()).startNewActivityWithOneData(PhoneLocationActivity.class, phone);
                        BoardUtil.closeBoard(editPhone);
                        break;
                    case R.id.img_loc_by_wx:
                        String wx = MyTextUtil.getValueByEditText(editWx);
                        // The WeChat and QQ inputs are checked only for emptiness, not for format,
                        // unlike the phone input.
                        if (wx.isEmpty()) {
                            showInfo("请输入微信号");
                            return;
                        }
                        SkipUtil.getInstance(getMContext()).startNewActivityWithOneData(WxLocationActivity.class, wx);
                        BoardUtil.closeBoard(editWx);
                        break;
                    case R.id.img_loc_by_qq:
                        String qq = MyTextUtil.getValueByEditText(editQq);
                        if (qq.isEmpty()) {
                            showInfo("请输入QQ号");
                            return;
                        }
                        SkipUtil.getInstance(getMContext()).startNewActivityWithOneData(QQLocationActivity.class, qq);
                        BoardUtil.closeBoard(editQq);
                        break;

                    // The record list and rules page also sit behind the login and membership
                    // gates, so a logged-out tap on them opens login instead.
                    case R.id.tv_record:
                        SkipUtil.getInstance(getMContext()).startNewActivity(LocationRecordListActivity.class);
                        break;
                    case R.id.tv_use_rule:
                        SkipUtil.getInstance(getMContext()).startNewActivity(LocationRuleActivity.class);
                        break;
                }
            } else {
                // Registering this fragment as listener is what routes the dialog's open action to
                // dialogOpen below.
                OpenVipDialog dialog = new OpenVipDialog(getContext());
                dialog.setDialogClickListener(this);
                dialog.show();
            }
        } else {
            SkipUtil.getInstance(getMContext()).startNewActivity(OneKeyLoginActivity.class);
        }
    }

    /**
     * Called by OpenVipDialog through DialogClickListener when the user chooses to open
     * membership.
     */
    @Override
    public void dialogOpen() {
        SkipUtil.getInstance(getContext()).startNewActivity(MembersCenterActivity.class);
    }

    @Override
    public void initData() {

    }
}
