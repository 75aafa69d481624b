/*
 * An AppCompat edit field that removes spaces as they are typed and can return its text with all
 * whitespace stripped. TextView calls the overridden onTextChanged on each edit. When a space
 * appears, the text is rewritten without it, which re-enters onTextChanged once with space-free
 * text and stops there.
 */
package com.jalrivex.user.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 不能输入空格
 */

public class NoBlankEditText extends AppCompatEditText implements TextWatcher {

    public NoBlankEditText(Context context) {
        super(context);
    }

    public NoBlankEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NoBlankEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (s == null || s.length() == 0) {
            return;
        }
        // Only the plain space character is removed while typing; tabs and newlines remain until
        // getRealText strips them.
        if (s.toString().contains(" ")) {
            s = s.toString().replace(" ", "");
            setText(s);
            setSelection(s.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public String getRealText() {
        return replaceBlank (getText().toString());
    }

    private String replaceBlank(String srcStr) {
        String dest = "";
        if (srcStr != null) {
            // Because \s* also matches the empty string, find() succeeds on any input, and
            // replaceAll then drops every whitespace run, so "a b\tc" becomes "abc".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(srcStr);
            if (m.find ()) {
                dest = m.replaceAll("");
            }
        }
        return dest;
    }
}
