package com.jalrivex.user.account;

import android.widget.EditText;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDRegistActivity;
import com.jalrivex.user.support.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcDebugTest {
    @Test
    public void dbg() throws Exception {
        ShadowLog.stream = System.out;
        String phone = Backend.newPhone();
        FDRegistActivity screen = Robolectric.setupActivity(FDRegistActivity.class);
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText(phone);
        System.out.println("PHONE TEXT [" + ((com.jalrivex.user.widget.ZpPhoneEditText) screen.findViewById(R.id.et_register_phone)).getPhoneText()+"]");
        Thread.sleep(900);
        screen.sendVCode(null);
        for (int i = 0; i < 50; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100);}
        System.out.println("SENT " + screen.isSendVCode.get() + " toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("TIP " + ((android.widget.TextView) screen.findViewById(R.id.tv_register_error_tip)).getText());
    }
}
