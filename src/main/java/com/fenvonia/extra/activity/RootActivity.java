/*
 * Base activity that joins ActivityStackManager when created, leaves it when destroyed, and makes
 * itself LCApplication's current context.
 */
package com.fenvonia.extra.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.extra.LCApplication;

/**
 * Activity 基类：创建时入栈并记录为当前 Context，销毁时出栈
 */
public class RootActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LCApplication.setCurrentContext(this);
        ActivityStackManager.getInstance().pushActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the current context follows the visible
        // activity.
        LCApplication.setCurrentContext(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
    }
}
