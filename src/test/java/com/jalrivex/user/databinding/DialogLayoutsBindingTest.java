/*
 * Checks dialog, include, popup and toast layouts. Some are inflated first and then attached with
 * DataBindingUtil.bind, and others are inflated directly through DataBindingUtil.inflate. Besides
 * confirming the Impl classes and the bound fields, one test checks that the isRed variable
 * switches the confirm button's text colour to dialog_confirm_red and away again. Each change is
 * applied with executePendingBindings.
 */
package com.jalrivex.user.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrivex.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** dialog_*, include_*, popup_* and toast layouts, bound the way DialogUtils and the popups bind them. */
@RunWith(RobolectricTestRunner.class)
public class DialogLayoutsBindingTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication());
    }

    @Test
    public void farCallDialogColoursTheConfirmButtonByIsRed() {
        View view = inflater().inflate(R.layout.dialog_far_call, null);
        // bind attaches a binding to a view that is already inflated, unlike inflate, which does
        // both steps.
        DialogFarCallBinding b = DataBindingUtil.bind(view);
        assertTrue(b instanceof DialogFarCallBindingImpl);
        // The sub-title starts hidden before any variable is set.
        assertEquals(View.GONE, b.tvDialogFarCallFuTitle.getVisibility());
        b.setIsRed(true);
        b.executePendingBindings();
        // Resolves the colour resource to an ARGB int so it can be compared with
        // getCurrentTextColor.
        int red = ContextCompat.getColor(view.getContext(), R.color.dialog_confirm_red);
        assertEquals(red, b.tvDialogFarCallYes.getCurrentTextColor());
        b.setIsRed(false);
        b.executePendingBindings();
        // The colour must differ once isRed is false, which shows the binding sets the colour in
        // both directions.
        assertNotEquals(red, b.tvDialogFarCallYes.getCurrentTextColor());
        assertNotNull(view.findViewById(R.id.tv_dialog_far_call_yes));
    }

    @Test
    public void oneButtonDialogAndToastInflate() {
        DialogNewOneBtnBinding d = DataBindingUtil.bind(inflater().inflate(R.layout.dialog_new_one_btn, null));
        assertTrue(d instanceof DialogNewOneBtnBindingImpl);
        d.tvDialogOneContent.setText("好的");
        ToastStyleBinding t = DataBindingUtil.inflate(inflater(), R.layout.toast_style, null, false);
        assertTrue(t instanceof ToastStyleBindingImpl);
        assertNotNull(t.tvToastTipTxt);
    }

    @Test
    public void emptyViewsAndPopupsInflate() {
        IncludeEmpty2Binding e = DataBindingUtil.bind(inflater().inflate(R.layout.include_empty2, null));
        assertTrue(e instanceof IncludeEmpty2BindingImpl);
        // Identity comparison: the rlNoData field is the root view itself.
        assertTrue(e.rlNoData == e.getRoot());
        IncludeEmpty3Binding e3 = DataBindingUtil.bind(inflater().inflate(R.layout.include_empty3, null));
        // The type variable written through setType must be read back unchanged through getType.
        e3.setType(1);
        assertEquals(1, e3.getType());
        PopupSelectLocationBinding p = DataBindingUtil.inflate(inflater(), R.layout.popup_select_location, null, false);
        assertTrue(p instanceof PopupSelectLocationBindingImpl);
        assertNotNull(p.rv1);
        assertNotNull(p.rv2);
        assertNotNull(p.vBg);
    }
}
