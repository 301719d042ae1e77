package com.selrono.noventatres.activity;

// TEMP skeleton
public class PublishSecretActivity extends BaseActivity {
}
