/*
 * Shows the activity_link_success_chef layout and nothing else; it holds no state and makes no
 * requests.
 */
package com.fenvonia.moduleidentify.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.moduleidentify.R;

public class LinkSuccessChefActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_success_chef);
    }
}
