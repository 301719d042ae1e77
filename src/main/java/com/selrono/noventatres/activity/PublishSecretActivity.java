package com.selrono.noventatres.activity;

/**
 * 发布心事：与发布动态相同的表单
 */
public class PublishSecretActivity extends PublishActivity {
}
