/*
 * Edits a company name. The current value arrives in the "unitName" extra, the cursor is placed
 * after it, and Complete returns the trimmed text under the same key with RESULT_OK.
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
 * 输入企业名称Activity
 */
public class InputUnitNameActivity extends BaseActivity {

    @BindView(R2.id.tb_input_unit_name)
    Toolbar tbInputUnitName;
    @BindView(R2.id.et_unit_name)
    EditText etUnitName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_unit_name);
        ButterKnife.bind(this);

        tbInputUnitName.setTitle("输入企业名称");
        setSupportActionBar(tbInputUnitName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The field is seeded from the extra, and setSelection moves the cursor to its end, e.g.
        // "Acme" gives position 4.
        String unitName = getIntent().getStringExtra("unitName");
        etUnitName.setText(unitName);
        etUnitName.setSelection(unitName.length());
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
            // Leading and trailing spaces are trimmed, so input with only spaces returns an empty
            // string.
            intent.putExtra("unitName", etUnitName.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
        // Delegated to the superclass for every item, so up navigation keeps working.
        return super.onOptionsItemSelected(item);
    }
}
