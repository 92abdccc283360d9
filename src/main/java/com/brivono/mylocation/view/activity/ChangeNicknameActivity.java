/*
 * Shows the current nickname in an edit box. On confirm it returns the edited text to the caller
 * and closes.
 */
package com.brivono.mylocation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.utils.MyTextUtil;
import com.brivono.mylocation.utils.MyTools;

/**
 * Lets the user edit the nickname. The result goes back to the caller under DATA_ONE, the same
 * key used to pass in the current name.
 */
public class ChangeNicknameActivity extends BaseActivity {


    @BindView(R.id.edit_nickName)
    EditText editNickName;
    @BindView(R.id.tv_change)
    TextView tvChange;


    @Override
    protected int getLayout() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public void initView() {
        setTitle("修改昵称");
    }

    @Override
    public void initData() {
        String name = getIntent().getStringExtra(Constants.DATA_ONE);
        // A missing extra gives null, which the EditText shows as empty.
        editNickName.setText(name);
    }


    @OnClick({R.id.tv_change})
    public void onViewClicked() {
        String content = MyTextUtil.getValueByEditText(editNickName);
        // With empty input the user gets a prompt, and the screen stays open with no result set.
        if (content.isEmpty()) {
            MyTools.ShowInfo("请输入昵称");
        } else {
            // RESULT_OK is set only on this path, so leaving with the back button returns no name.
            setResult(Activity.RESULT_OK, new Intent().putExtra(Constants.DATA_ONE, content));
            finish();
        }
    }
}
