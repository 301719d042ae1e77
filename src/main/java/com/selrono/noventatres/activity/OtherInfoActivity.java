package com.selrono.noventatres.activity;

import com.selrono.noventatres.entity.UserVo;

// TEMP skeleton
public class OtherInfoActivity extends BaseActivity {
    UserVo user;
}
