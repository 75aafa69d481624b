/*
 * Part of the stand-in for the Umeng community UI kit: a list row holder that makes its row view
 * (used by CommonAdapter).
 */
package com.umeng.common.ui.adapters.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewParser {
    View inflate(Context context, ViewGroup parent, boolean attachToRoot);
}
