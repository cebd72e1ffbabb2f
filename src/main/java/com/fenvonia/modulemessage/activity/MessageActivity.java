/*
 * Hosts one MessageFragment in the id_content frame and gives it a "canBack" argument set to true.
 * onCreate and onRestoreInstanceState both look in the fragment manager first and add a new
 * fragment only when the frame holds none. A fragment the system restores after recreation is
 * therefore kept, not stacked with a second copy.
 */
package com.fenvonia.modulemessage.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.fragment.MessageFragment;

public class MessageActivity extends BaseActivity {

    @BindView(R2.id.id_content)
    FrameLayout idContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the old fragment in
        // super.onCreate. This lookup is then non-null and nothing new is committed.
        if (fm.findFragmentById(R.id.id_content) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            MessageFragment fragment = new MessageFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("canBack",true);
            fragment.setArguments(bundle);
            transaction.replace(R.id.id_content,fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // This runs only when saved state exists, and the same guard leaves a restored fragment
        // alone.
        if (fm.findFragmentById(R.id.id_content) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            MessageFragment fragment = new MessageFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("canBack",true);
            fragment.setArguments(bundle);
            transaction.replace(R.id.id_content,fragment);
            transaction.commit();
        }
    }
}
