/*
 * An edit text that refuses any typed or pasted chunk containing a character from its blocked
 * ranges and caps the content at 30 characters. Both constructors install the two filters.
 */
package com.jalrivex.user.petfile.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NoEmojiEditText extends AppCompatEditText {

    public NoEmojiEditText(Context context) {
        super(context);
        setEmojiFilter(this);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEmojiFilter(this);
    }

    public void setEmojiFilter(EditText editText){
        editText.setFilters(new InputFilter[]{

                new InputFilter() {
                    Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                    @Override
                    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                        // Scans the whole incoming sequence rather than only the start-to-end
                        // range, and a single match rejects all of it. Returning empty drops the
                        // insert, while returning null keeps it unchanged.
                        Matcher matcher = pattern.matcher(charSequence);
                        if (matcher.find()){
                            return "";
                        }
                        return null;
                    }
                },
                new InputFilter.LengthFilter(30)
        });
    }

}
