package com.selrono.noventatres.activity;

// TEMP skeleton
public class PublishActivity extends BaseActivity {
}
