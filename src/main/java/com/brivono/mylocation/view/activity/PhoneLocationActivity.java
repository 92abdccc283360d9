/*
 * Collects a target account from the intent, a message with a live length count, and an optional
 * picture, then posts a find request. Picking a picture (REQUEST_ONE) shows it at once and starts
 * an upload; the upload's answer, request code 1, stores the address in imgUrl. Tapping send with
 * the rule box ticked issues request code 2 with whatever imgUrl holds at that moment. Subclasses
 * change only getFindStatus and getTitleName, which the send click and initView read.
 */
package com.brivono.mylocation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivono.mylocation.R;
import com.brivono.mylocation.base.Constants;
import com.brivono.mylocation.net.HttpCent;
import com.brivono.mylocation.utils.ImageUtil;
import com.brivono.mylocation.utils.MyGsonUtil;
import com.brivono.mylocation.utils.MyTextUtil;
import com.brivono.mylocation.utils.SkipUtil;
import com.luck.picture.lib.PictureSelector;

import java.util.List;

/**
 * 手机号定位: sends a lookup request (a message and an optional image) for the number passed in
 * DATA_ONE. The QQ and WeChat screens reuse it with their own status and title.
 */
public class PhoneLocationActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    /**
     * Set once from DATA_ONE in initData and sent unchanged as the account of the request.
     */
    private String account;
    /**
     * The uploaded image's address; empty when no image was added.
     */
    private String imgUrl = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_phone_location;
    }

    /**
     * findStatus of the request: 1 phone number, 2 WeChat id, 3 QQ number.
     */
    protected int getFindStatus() {
        return 1;
    }

    protected String getTitleName() {
        return "手机号定位";
    }

    @Override
    public void initView() {
        setTitle(getTitleName());
    }

    @Override
    public void initData() {
        account = getIntent().getStringExtra(Constants.DATA_ONE);
        tvPhone.setText(account);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself is the TextWatcher. Only afterTextChanged is overridden here; the
        // other two callbacks come from the superclass chain.
        editContent.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts characters as typed, so 12 characters show as 12/100.
        tvZs.setText(editable.length() + "/100");
    }

    @OnClick({R.id.img_add, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                PictureSelector.create(getActivity()).openGallery(Constants.REQUEST_ONE);
                break;
            case R.id.tv_send:
                // The ticked agreement box is a precondition: without it no request is sent, and a
                // hint is shown instead.
                if (!cbAgree.isChecked()) {
                    showInfo("请先阅读并同意定位规则");
                    return;
                }
                String message = MyTextUtil.getValueByEditText(editContent);
                // imgUrl stays empty until upload answer code 1 arrives, so a tap before then
                // sends the request without an image.
                HttpCent.getInstance(getContext()).createFindFriend(message, account, getFindStatus(), imgUrl, this, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker returns a different result code, and other
        // request codes do not come from this picker.
        if (requestCode == Constants.REQUEST_ONE && resultCode == Activity.RESULT_OK) {
            List<String> images = ImageUtil.getImageListByIntent(data);
            if (images != null) {
                // Only the first selected path is used. The preview loads from the local path
                // while the upload is still running.
                ImageUtil.getInstance().loadDefault(images.get(0), imgPhoto);
                HttpCent.getInstance(getContext()).uploadImg(images.get(0), this, 1);
            }
        }
    }

    /**
     * 1 the uploaded image's address, 2 the request was kept: the records show it.
     */
    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        switch (code) {
            case 1:
                // Overwrites any earlier address, so picking again replaces the image sent with
                // the request.
                imgUrl = MyGsonUtil.getBeanByJson(data, String.class);
                break;
            case 2:
                // Opening the record list and then calling finish() keeps this form out of the
                // back stack, so Back from the list does not return here.
                SkipUtil.getInstance(getContext()).startNewActivity(LocationRecordListActivity.class);
                finish();
                break;
        }
    }
}
