/*
 * Serves as the base for the app's screens. Each instance stays registered with ActivityCollector
 * from onCreate to onDestroy, and helpers show a toast and open or close the soft keyboard.
 */
package com.selrono.noventatres.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.selrono.noventatres.utils.ActivityCollector;
import com.selrono.noventatres.utils.ToastCommon;

/**
 * 页面基类：登记到 ActivityCollector，提供提示与软键盘方法
 */
public class BaseActivity extends com.selrono.noventatres.geturl.BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy, so an activity stays registered from creation
        // until destruction.
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    public void showCustomToast(String msg) {
        ToastCommon.showMyToast(this, msg);
    }

    public void showSoftInput(EditText editText) {
        // Focus is requested first so the edit text is the focused view that the input method
        // opens for; SHOW_IMPLICIT marks the request as not explicitly made by the user.
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hidenSoftInput() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing happens.
        if (view != null) {
            hidenSoftInput(view);
        }
    }

    public void hidenSoftInput(View view) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
