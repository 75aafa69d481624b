/*
 * Edits the user's hobby text and shows a live character counter. The result is posted on the
 * EventBus tag "hobby" when the user leaves through the top-bar back button or the back key. The
 * text watcher keeps curHobby as the trimmed current text. saveInfo posts it only when it is not
 * blank, so clearing the field and leaving posts nothing.
 */
package com.jalrivex.user.activity.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import org.simple.eventbus.EventBus;

public class ChangeHobbyActivity extends FDBaseActivity {
    private EditText hobbyEdit;
    private TextView countTv;
    /**
     * Kept up to date by the watcher. It starts empty, so leaving without typing posts nothing.
     */
    private String curHobby = "";
    private static final int MAX_LENGTH = 50;
    /**
     * Counter suffix: 12 characters display as "12/50". In this class MAX_LENGTH is used only for
     * this label.
     */
    private static final String COUNT_SUFFIX = "/" + MAX_LENGTH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_hobby);
        setSwipeBackEnable(false);
        initTopbar();
        initView();
        initData();
    }

    private void initView() {
        hobbyEdit = (EditText) findViewById(R.id.edit_hobby);
        countTv = (TextView) findViewById(R.id.tv_count);
        hobbyEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                curHobby = str.trim();
                int len = 0;
                // The counter uses the raw length, spaces included, while curHobby is trimmed. For
                // example, "  ab " shows "5/50" but saves "ab".
                if (!TextUtils.isEmpty(str)) {
                    len = str.length();
                }
                countTv.setText(len
                        + COUNT_SUFFIX);
            }
        });
    }

    private void initData() {
        Bundle bundle = getBundleExtra();
        String hobby = bundle.getString("hobby");

        if (!TextUtils.isEmpty(hobby)) {
            // setText also fires the watcher added in initView, which sets curHobby. This is why
            // initView must run before initData.
            hobbyEdit.setText(hobby.trim());
            hobbyEdit.requestFocus();
            countTv.setText(hobby.trim().trim().length()
                    + COUNT_SUFFIX);
        }
    }

    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("兴趣爱好");

        RelativeLayout llBack = (RelativeLayout) findViewById(R.id.back);
        llBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
    }

    private void saveInfo() {
        // A blank hobby finishes without posting, so the caller keeps its previous value.
        if (curHobby.trim().length() < 1) {
            finish();
        } else {
            EventBus.getDefault().post(curHobby, "hobby");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            saveInfo();
            // Returning true consumes the back key, so super does not also handle it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
