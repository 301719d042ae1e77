package com.selrono.noventatres.activity;

// TEMP skeleton
public class MyVideoActivity extends BaseActivity {
}
