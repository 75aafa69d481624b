/*
 * Shows one fragment that is picked at runtime. Callers either start the activity with
 * openFragment or fill their own intent with setIntent, and both store a title and a fully
 * qualified fragment class name under the same two keys. onCreate creates that class by reflection
 * through its no-argument constructor and adds it to the layout container. onNewIntent handles an
 * intent delivered to an instance that already exists, and posts an event bus message when the
 * intent carries the showConnectDevice flag.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityShowFragmentBinding;

import org.simple.eventbus.EventBus;

/**
 * Hosts a fragment whose class name is passed in the intent.
 */
public class FragmentShowActivity extends FDBaseActivity {

    ActivityShowFragmentBinding   mBinding;
    final static String key_title        = "key_title";
    /**
     * Holds the fully qualified name of a Fragment subclass, because onCreate passes it straight
     * to Class.forName.
     */
    final static String key_openFragment = "key_openFragment";

    public static void openFragment(Context context, String title, String openFragment) {
        Intent intent = new Intent(context, FragmentShowActivity.class);
        intent.putExtra(key_title, title);
        intent.putExtra(key_openFragment, openFragment);
        context.startActivity(intent);

    }
    /**
     * Puts the same two extras as openFragment into an intent the caller builds, so the caller
     * decides how and when to launch it.
     */
    public static void setIntent(Intent intent,  String title, String fragment) {
        intent.putExtra(key_title, title);
        intent.putExtra(key_openFragment, fragment);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_fragment);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        try {
            // The class needs an accessible no-argument constructor. An unknown or
            // non-instantiable class is only printed by the catch blocks, so no fragment is added
            // and the container stays empty.
            Fragment instance = (Fragment) Class.forName(getIntent().getStringExtra(key_openFragment)).newInstance();
            fragmentTransaction.add(R.id.ll, instance);
            fragmentTransaction.commit();

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs only when a new intent reaches this existing instance. The showConnectDevice extra
     * becomes an event with that tag and an empty string payload.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null && intent.getBooleanExtra("showConnectDevice", false))
            EventBus.getDefault().post("", "showConnectDevice");
    }
}
