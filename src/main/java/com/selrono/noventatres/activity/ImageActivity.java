package com.selrono.noventatres.activity;

// TEMP skeleton
public class ImageActivity extends BaseActivity {
    String imgUrl;
}
