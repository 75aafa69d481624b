/*
 * Shows a centered toast with a custom inflated layout and reuses one Toast per instance. The
 * constructor calls init, which builds the toast once. Each show method then sets the duration,
 * writes the text through the layout's binding and displays it. Null or empty text is ignored.
 */
package com.jalrivex.user.util;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ToastStyleBinding;

/*
    自定义 toast 样式
 */
public class ToastStyleUtils {

    /**
     * Created once in init and reused by every show call, so a new message rewrites the text of
     * the same toast rather than building another.
     */
    private Toast toast;

    public ToastStyleUtils(FDBaseActivity baseActivity){
        init(baseActivity);
    }

    public void init(FDBaseActivity baseActivity) {
        // The null check makes later init calls do nothing, so calling it again keeps the existing
        // toast and view.
        if(toast == null) {
            toast = new Toast(baseActivity);
            View view = baseActivity.getLayoutInflater().inflate(R.layout.toast_style, null);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
        }
    }

    public void showShort(CharSequence text) {
        if (TextUtils.isEmpty(text))
            return;
        toast.setDuration(Toast.LENGTH_SHORT);
        // The text view is reached through the generated binding, so toast_style must be a
        // data-binding layout with a tvToastTipTxt view.
        ToastStyleBinding binding = DataBindingUtil.bind(toast.getView());
        binding.tvToastTipTxt.setText(text);
        toast.show();
    }

    public void cancel(){
        if(toast != null){
            toast.cancel();
        }
    }

    public void showLong(CharSequence text) {
        if (TextUtils.isEmpty(text))
            return;
        toast.setDuration(Toast.LENGTH_LONG);
        ToastStyleBinding binding = DataBindingUtil.bind(toast.getView());
        binding.tvToastTipTxt.setText(text);
        toast.show();
    }

    public void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text))
            return;
        // The duration is passed straight to Toast, normally Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        toast.setDuration(duration);
        ToastStyleBinding binding = DataBindingUtil.bind(toast.getView());
        binding.tvToastTipTxt.setText(text);
        toast.show();
    }

}
