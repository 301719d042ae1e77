package com.selrono.noventatres.activity;

// TEMP skeleton
public class HomeActivity extends BaseActivity {
}
