package com.selrono.noventatres.activity;

// TEMP skeleton
public class AgreementActivity extends BaseActivity {
    int type;
}
