/*
 * Shows a toolbar with an up arrow above a single FoodSafetyProgramFragment placed in
 * fl_food_safety_officer.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.fenvonia.extra.BaseActivity;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyProgramFragment;

/**
 * The food-safety officers of several offices (/food/FoodSafetyOfficerActivity, extra fsIdList):
 * their learning across the district (FoodSafetyProgramFragment).
 */
public class FoodSafetyOfficerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_safety_officer);
        Toolbar tbTitle = findViewById(R.id.tb_title);
        tbTitle.setTitle("食安办人员");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // by itself, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_food_safety_officer, new FoodSafetyProgramFragment()).commit();
        }
    }
}
