/*
 * Base for small menu popups: it inflates a layout into a wrap-content, focusable PopupWindow that
 * closes on outside touches, and wires chosen child views so that a tap dismisses the popup and
 * then reports the tapped view's id through DialogClickListener. Subclasses pass a layout to the
 * constructor, then call setOnClickByID for each item, and showAtBottom centers the window under
 * an anchor.
 */
package com.jalrivex.user.widget.Popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup extends PopupWindow {
    public Context context;

    public DialogClickListener dialogClickListener;

    /**
     * context is set before init because init inflates with it, so the content view already exists
     * when a subclass constructor body runs.
     */
    public BasePopup(Context context, DialogClickListener listener, int resource) {
        super(context);
        this.context = context;
        dialogClickListener = listener;
        init(resource);
    }


    /*在按钮上注册事件*/
    public void setOnClickByID(final DialogClickListener dialogClickListener, View v, final int id) {
        // The id must exist under v; the popup closes before the listener runs, and the listener
        // receives the id, not the view.
        v.findViewById(id)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (dialogClickListener != null)
                            dialogClickListener.onItemClick(id);
                    }
                });
    }

    private void init(int resource) {
        View view = LayoutInflater.from(context).inflate(resource, null);
        setContentView(view);
        initWindow();
    }

    private void initWindow() {
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A non-null background, here color 0 (fully transparent), lets touches outside the window
        // dismiss it.
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
    }

    public interface DialogClickListener {
        void onItemClick(int id);
    }

    public void showAtBottom(View anchor) {
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The content is measured unconstrained first, since it may not be laid out yet. For
        // example, an anchor of 300px and content of 200px give xPos 50, which centers the
        // content.
        int xPos = (anchor.getWidth() - getContentView().getMeasuredWidth()) / 2;
        showAsDropDown(anchor, xPos, -10);
    }

}
