package com.selrono.noventatres.activity;

// TEMP skeleton
public class OnekeyActivity extends BaseActivity {
}
