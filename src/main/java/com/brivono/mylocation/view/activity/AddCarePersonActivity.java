/*
 * Screen for adding a person to guard by phone number. initData may prefill the number from the
 * DATA_ONE extra. initListener then installs a watcher that shows the result row only once eleven
 * characters form a valid phone number. Both click targets are gated on membership: members either
 * share through MyTools.share or send addFriend with request code 1, whose reply arrives in
 * dataBack. Non-members get an OpenMemberDialog whose open button leads to the members centre.
 */
package com.brivono.mylocation.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.BoardUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTextUtil;
import com.brivono.mylocation.utils.MyTools;
import com.brivono.mylocation.utils.RegExpUtil;
import com.brivono.mylocation.utils.SkipUtil;
import com.brivono.mylocation.view.dialog.OpenMemberDialog;

/**
 * 添加守护的人
 */
public class AddCarePersonActivity extends BaseActivity implements OpenMemberDialog.DialogClickListener {


    /**
     * Phone input; a non-null DATA_ONE extra prefills it and shows the result row at once.
     */
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.ll_add_bywx)
    LinearLayout llAddBywx;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_look_now)
    TextView tvLookNow;

    @Override
    public void initView() {
        setTitle("添加守护的人");

    }

    @Override
    public void initData() {
        // A missing extra hides the result row, while a present one fills both the input and the
        // row text. Because the text watcher is added later in initListener, this setText does not
        // run the watcher's length and pattern check.
        String data = getIntent().getStringExtra(Constants.DATA_ONE);
        if (data == null) {
            llPhone.setVisibility(View.GONE);
        } else {
            editPhone.setText(data);
            tvPhone.setText(data);
            llPhone.setVisibility(View.VISIBLE);
        }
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

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 11 is checked. For example, typing the eleventh digit
                // shows the row, and deleting back to 10 hides it again; any other length hides
                // the row without a message.
                if (s.length() == 11) {
                    if (RegExpUtil.isPhone(s.toString())) {
                        tvPhone.setText(s.toString());
                        llPhone.setVisibility(View.VISIBLE);
                        BoardUtil.closeBoard(editPhone);
                    } else {
                        showInfo("非法号码");
                        llPhone.setVisibility(View.GONE);
                    }
                } else {
                    llPhone.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick({R.id.ll_add_bywx, R.id.tv_look_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_bywx:
                if (isMember()) {
                    MyTools.share();
                } else {
                    OpenMemberDialog memberDialog = new OpenMemberDialog(getContext());
                    memberDialog.setDialogClickListener(this);
                    memberDialog.show();
                }
                break;
            case R.id.tv_look_now:
                if (isMember()) {
                    // Reads the input as it currently stands; this click does not run
                    // RegExpUtil.isPhone again.
                    String phone=MyTextUtil.getValueByEditText(editPhone);
                    // Request code 1 ties this call to the branch in dataBack.
                    HttpCent.getInstance(getContext()).addFriend(phone,this,1);
                } else {
                    OpenMemberDialog memberDialog = new OpenMemberDialog(getContext());
                    memberDialog.setDialogClickListener(this);
                    memberDialog.show();
                }
                break;

        }
    }

    /**
     * Listener hook set on every OpenMemberDialog this screen shows; it leads non-members to the
     * members centre.
     */
    @Override
    public void dialogOpen() {
        SkipUtil.getInstance(getContext()).startNewActivity(MembersCenterActivity.class);
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        // Only code 1 is handled; addFriend's sentence comes as JSON text and is read back as a
        // String.
        if (code ==1 ){
            showInfo(MyGsonUtil.getBeanByJson(data, String.class));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_care_person;
    }
}
