package com.jalrivex.user.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.jalrivex.user.R;

/**
 * The scan screen. Here there is no camera to read a code from, so the code's text is typed (or
 * pasted) into the field; confirming returns it to the caller with RESULT_OK and the text under
 * the extra "result", as a scan would. Back returns RESULT_CANCELED without data.
 */
public class MipcaActivityCapture extends Activity {

    private EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mipca_capture);
        mInput = (EditText) findViewById(R.id.capture_input);
        findViewById(R.id.capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.capture_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                handleDecode(text);
            }
        });
    }

    /** Hands a read code back to the screen that asked for the scan. */
    private void handleDecode(String resultString) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", resultString);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
