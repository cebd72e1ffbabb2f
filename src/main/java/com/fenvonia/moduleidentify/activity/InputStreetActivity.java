/*
 * Edits a street or township name. The current value arrives in the "street" extra, the cursor is
 * placed after it, and Complete returns the trimmed text under the same key with RESULT_OK.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;

/**
 * 输入街道/乡镇Activity
 */
public class InputStreetActivity extends BaseActivity {

    @BindView(R2.id.tb_input_street)
    Toolbar tbInputStreet;
    @BindView(R2.id.et_street)
    EditText etStreet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_street);
        ButterKnife.bind(this);

        tbInputStreet.setTitle("输入街道/乡镇");
        setSupportActionBar(tbInputStreet);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The edit field is seeded from the caller's extra; setSelection puts the cursor after the
        // last character, e.g. "Main" gives position 4.
        String street = getIntent().getStringExtra("street");
        etStreet.setText(street);
        etStreet.setSelection(street.length());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.item_menu_complete) {
            Intent intent = new Intent();
            // Trimmed, so input with only spaces comes back as an empty string.
            intent.putExtra("street", etStreet.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
        // The superclass still handles every item, including the up button enabled in onCreate.
        return super.onOptionsItemSelected(item);
    }
}
