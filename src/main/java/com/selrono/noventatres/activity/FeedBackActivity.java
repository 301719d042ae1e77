package com.selrono.noventatres.activity;

// TEMP skeleton
public class FeedBackActivity extends BaseActivity {
}
