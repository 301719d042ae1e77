package com.selrono.noventatres.activity;

import com.selrono.noventatres.entity.UserVo;

// TEMP skeleton
public class ConversationActivity extends BaseActivity {
    boolean service;
    long id;
    UserVo user;
}
