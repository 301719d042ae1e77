package com.selrono.noventatres.activity;

// TEMP skeleton
public class EditInfoActivity extends BaseActivity {
    boolean login;
}
