/*
 * Lets the user edit the stored avatar, nickname and sex. The stored values from AppUtil fill the
 * form, a new avatar can be picked from the gallery, and saving writes all three back. In the
 * login flow, saving continues to the "/app/record" route instead of closing the page.
 */
package com.selrono.noventatres.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.noventatres.R;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.StringUtil;

/**
 * 编辑资料：头像、昵称、性别；登录流程中保存后去录制视频
 */
public class EditInfoActivity extends BaseActivity implements View.OnClickListener {
    @Autowired
    boolean login;//是否登录流程

    private final int REQUEST_IMAGE = 1;//选择头像标识
    private ImageView img_head;
    private EditText et_name;
    private RadioButton rb_male;
    /**
     * Holds the avatar as a string. A newly picked image replaces it here, and it reaches AppUtil
     * only when the user saves.
     */
    private String head;//头像地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText("编辑资料");
        img_head = findViewById(R.id.img_head);
        et_name = findViewById(R.id.et_name);
        rb_male = findViewById(R.id.rb_male);
        head = AppUtil.getUserHead();
        // A blank stored avatar skips the image load.
        if (!StringUtil.isBlank(head)) {
            showHead();
        }
        et_name.setText(AppUtil.getUserName());
        // A stored sex of 1 checks male; 2 and any other value check female.
        if (AppUtil.getUserSex() == 1) {
            rb_male.setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.rb_female)).setChecked(true);
        }
        img_head.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    private void showHead() {
        // Loads whatever head holds, either a gallery content URI or the stored value, and crops
        // it to a circle.
        Glide.with(this).load(head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_head:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
            case R.id.tv_save:
                // Trimming makes a name of only spaces count as blank and saves the name without
                // surrounding spaces.
                String name = et_name.getText().toString().trim();
                if (StringUtil.isBlank(name)) {
                    showCustomToast("请输入昵称");
                    return;
                }
                // head is saved as it is, even when no avatar was ever chosen.
                AppUtil.setUserHead(head);
                AppUtil.setUserName(name);
                // The stored sex is always 1 or 2, depending on which radio button is checked.
                AppUtil.setUserSex(rb_male.isChecked() ? 1 : 2);
                if (login) {
                    // In the login flow this page is not finished here; the app moves on to the
                    // record route.
                    ARouter.getInstance().build("/app/record").navigation(this);
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery pick that returns a URI changes head; cancelling keeps the
        // previous avatar.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE && data != null && data.getData() != null) {
            head = data.getData().toString();
            showHead();
        }
    }
}
