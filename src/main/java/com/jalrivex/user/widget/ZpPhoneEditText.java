package com.jalrivex.user.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Phone number input that shows the digits grouped 3-4-4 ("138 1234 5678") while typing;
 * {@link #getPhoneText()} gives the number without the spaces.
 */
public class ZpPhoneEditText extends AppCompatEditText {
    private boolean mFormatting;
    /** Index of a grouping space the user just deleted, or -1. */
    private int mDeletedSpaceAt = -1;

    public ZpPhoneEditText(Context context) {
        super(context);
        init();
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZpPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits plus the two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mDeletedSpaceAt = (!mFormatting && count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String raw = s.toString();
                int cursor = getSelectionEnd();
                if (mDeletedSpaceAt > 0 && mDeletedSpaceAt <= raw.length()) {
                    // Deleting a space would be undone by the regrouping, so the digit before it
                    // goes instead.
                    raw = raw.substring(0, mDeletedSpaceAt - 1) + raw.substring(mDeletedSpaceAt);
                    cursor = mDeletedSpaceAt - 1;
                }
                mDeletedSpaceAt = -1;
                String formatted = format(raw);
                if (formatted.equals(s.toString())) {
                    return;
                }
                // Keeps the cursor after the same number of digits as before.
                int digitsBefore = 0;
                for (int i = 0; i < Math.min(cursor, raw.length()); i++) {
                    if (raw.charAt(i) != ' ') {
                        digitsBefore++;
                    }
                }
                mFormatting = true;
                s.replace(0, s.length(), formatted);
                mFormatting = false;
                int pos = 0;
                int seen = 0;
                while (pos < formatted.length() && seen < digitsBefore) {
                    if (formatted.charAt(pos) != ' ') {
                        seen++;
                    }
                    pos++;
                }
                setSelection(Math.min(pos, length()));
            }
        });
    }

    private static String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ') {
                digits.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    /** The typed number without the grouping spaces. */
    public String getPhoneText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
