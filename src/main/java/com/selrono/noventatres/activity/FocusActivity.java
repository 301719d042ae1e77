package com.selrono.noventatres.activity;

// TEMP skeleton
public class FocusActivity extends BaseActivity {
}
