package com.selrono.noventatres.activity;

// TEMP skeleton
public class PublishTopicActivity extends BaseActivity {
}
