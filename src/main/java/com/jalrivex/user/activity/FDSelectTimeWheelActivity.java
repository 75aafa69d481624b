/*
 * Shows a dialog with a day wheel of 15 dates and a half-hour time wheel for picking an arrival
 * time, and posts the choice as JSON through EventBus under the tag selected_time. initView loads
 * the layout and calls initTimeWheelView, which builds the dates and a time list for the first
 * date that starts after the current time. The dates begin today, or tomorrow from 21:00 on.
 * Changing the day wheel switches the time wheel between that trimmed list for index 0 and the
 * full 07:00-21:00 list for later dates. When an inTime string of a date and a time separated by a
 * space is given, both wheels start on its matching entries.
 */
package com.jalrivex.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.view.NumberPickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * command describe: 选择入店日期等
 */
public class FDSelectTimeWheelActivity extends Dialog implements View.OnClickListener {
    private TextView mTimeSelectCancel;
    private TextView mTimeSelectConfilm;
    private TextView mTimeSelectType;
    private NumberPickerView mWheelDay;
    private NumberPickerView mWheelHour;

    /**
     * Optional starting value of the form yyyy-MM-dd HH:mm, matched against the wheel labels.
     */
    String inTime;
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Times for the first date; initTimeWheelView replaces it with a list trimmed to the current
     * time when the first date is today and the hour is from 7 to 20.
     */
    String mHourMins[] = {"07:00","07:30","08:00","08:30","09:00","09:30","10:00","10:30","11:00","11:30","12:00","12:30","13:00","13:30","14:00","14:30","15:00","15:30","16:00","16:30","17:00","17:30","18:00","18:30","19:00","19:30","20:00","20:30","21:00",};
    /**
     * Full 07:00 to 21:00 list used for every date after the first.
     */
    String mHourMinss[] = {"07:00","07:30","08:00","08:30","09:00","09:30","10:00","10:30","11:00","11:30","12:00","12:30","13:00","13:30","14:00","14:30","15:00","15:30","16:00","16:30","17:00","17:30","18:00","18:30","19:00","19:30","20:00","20:30","21:00",};
    /**
     * Filled by initTimeWheelView with 15 consecutive yyyy-MM-dd strings.
     */
    String mDays[] = new String[15];

    public FDSelectTimeWheelActivity(Context context) {
        super(context, R.style.FDBaseDialog);
        initView();
    }

    public FDSelectTimeWheelActivity(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public FDSelectTimeWheelActivity(Context context,String inTime) {
        super(context, R.style.FDBaseDialog);
        this.inTime = inTime;
        initView();
    }
    public FDSelectTimeWheelActivity(Context context,String in,String out) {
        super(context, R.style.FDBaseDialog);
        this.inTime = in;
        initView();
    }

    protected FDSelectTimeWheelActivity(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        setCancelable(true);
        setContentView(R.layout.activity_select_time_wheel);
        getWindow().setGravity(Gravity.CENTER);
        mTimeSelectConfilm = findViewById(R.id.time_select_confilm);
        mTimeSelectCancel = findViewById(R.id.time_select_cancel);
        mTimeSelectType = findViewById(R.id.selecttime_type);
        initTimeWheelView();
        mTimeSelectType.setText("\u8bf7\u9009\u62e9\u5230\u5e97\u65f6\u95f4");
        mTimeSelectConfilm.setOnClickListener(this);
        mTimeSelectCancel.setOnClickListener(this);
    }

    private void initTimeWheelView() {
        //获取当前时间
        Calendar c1 = Calendar.getInstance();
        int nowDay = c1.get(Calendar.DATE);
        int nowHour = c1.get(Calendar.HOUR_OF_DAY);
        int nowMin = c1.get(Calendar.MINUTE);
        // Hours left until the 21:00 cutoff; this bounds the loops that build today's list.
        int limitHour = 21 - nowHour;
        // Before 21:00 the dates start today; from 21:00 the second branch adds one day, so they
        // start tomorrow.
        if (nowHour < 21) {
            Calendar tomorrow = Calendar.getInstance();
            for(int i = 0; i < 15 ; i++){
                mDays[i] = mDateFormat.format(new Date(tomorrow.getTimeInMillis()));
                tomorrow.add(Calendar.DATE, 1);
            }
        } else if(nowHour > 21 || (nowHour == 21 && nowMin >= 0)){
            // 21点以后从第二天开始
            Calendar tomorrow = Calendar.getInstance();
            for(int i = 0; i < 15 ; i++){
                // Adds 24 hours in milliseconds to each date, shifting the whole list forward by
                // one day.
                mDays[i] = mDateFormat.format(new Date(tomorrow.getTimeInMillis() + 1000 * 60 * 60 * 24));
                tomorrow.add(Calendar.DATE, 1);
            }
        }
        // 选择使用天
        mWheelDay = (NumberPickerView) findViewById(R.id.wheel_day);
        mWheelHour = (NumberPickerView) findViewById(R.id.wheel_hour);
        List<String> hours = new ArrayList<>();
        // Characters 8-10 of yyyy-MM-dd are the day of month, so this checks whether the first
        // date is today.
        if (nowDay == Integer.valueOf(mDays[0].substring(8,10))) {
            // Outside 07:00-20:59 the default full list already in mHourMins is kept.
            if (nowHour >= 7 && nowHour < 21) {
                // From minute 30 on, the list starts at the next full hour. Example: 13:40 gives
                // limitHour 8 and hours 14 through 21, so the list runs 14:00, 14:30, up to 20:30
                // and 21:00; hour 21 gets no :30 entry.
                if (nowMin >= 30) {
                    for (int i = 1; i < limitHour + 1; i++) {
                        int nHour = nowHour + i;
                        if (nHour > 21) {
                            continue;
                        }
                        if (nHour < 10) {
                            hours.add("0" + String.valueOf(nHour) + ":00");
                        } else {
                            hours.add(String.valueOf(nHour) + ":00");
                        }
                        if (nHour <= 20) {
                            if (nHour < 10) {
                                hours.add("0" + String.valueOf(nHour) + ":30");
                            } else {
                                hours.add(String.valueOf(nHour) + ":30");
                            }
                        }
                    }
                    mHourMins = new String[hours.size()];
                    for (int i = 0;i < hours.size();i++) {
                        mHourMins[i] = hours.get(i);
                    }
                } else {
                    // Before minute 30, the list starts at half past the current hour. Example:
                    // 13:10 gives 13:30, 14:00, up to 20:30 and 21:00; hours from 21 on add
                    // nothing.
                    for (int i = 0; i < limitHour + 1; i++) {
                        int nowHours = nowHour + i;
                        if (nowHours < 21) {
                            hours.add((nowHours < 10 ? "0" : "") + String.valueOf(nowHours) + ":30");
                            nowHours += 1;
                            hours.add((nowHours < 10 ? "0" : "") + String.valueOf(nowHours) + ":00");
                        }
                    }
                    mHourMins = new String[hours.size()];
                    for (int i = 0;i < hours.size();i++) {
                        mHourMins[i] = hours.get(i);
                    }
                }
            }
        } else {
            // The first date is tomorrow, so the list covers 07:00 to 21:00; the first three
            // hours, 7, 8 and 9, get a leading zero.
            hours.clear();
            for (int i = 0; i < 15; i++) {
                int nHour = 7 + i;
                if (nHour > 21) {
                    continue;
                }
                if (i < 3) {
                    hours.add(String.valueOf("0" + nHour) + ":00");
                } else {
                    hours.add(String.valueOf(nHour) + ":00");
                }
                if (nHour <= 20) {
                    if (i < 3) {
                        hours.add(String.valueOf("0" + nHour) + ":30");
                    } else {
                        hours.add(String.valueOf(nHour) + ":30");
                    }
                }
            }
            mHourMins = new String[hours.size()];
            for (int i = 0;i < hours.size();i++) {
                mHourMins[i] = hours.get(i);
            }
        }

        mWheelHour.refreshByNewDisplayedValues(mHourMins);
        mWheelDay.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (oldVal != newVal) {
                    // Index 0 is the first date, whose times may be trimmed to the current time.
                    if (newVal == 0) {
                        mWheelHour.refreshByNewDisplayedValues(mHourMins);
                    } else {
                        mWheelHour.refreshByNewDisplayedValues(mHourMinss);
                    }
                }
            }
        });
        mWheelDay.refreshByNewDisplayedValues(mDays);
        // Both wheels default to index 0 when inTime is absent or when no label matches.
        int day = 0;
        int hour = 0;

        if (inTime != null && inTime.length() > 0) {
            String[] times = inTime.split(" ");
            if (times.length == 2) {
                for (int i = 0;i < mDays.length;i++) {
                    if (mDays[i].equals(times[0])) {
                        day = i;
                        break;
                    }
                }
                // The time is searched in the list the chosen date uses, so the index matches the
                // labels shown after the refresh below.
                if (day == 0) {
                    for (int i = 0;i < mHourMins.length;i++) {
                        if (mHourMins[i].equals(times[1])) {
                            hour = i;
                            break;
                        }
                    }
                } else {
                    for (int i = 0;i < mHourMinss.length;i++) {
                        if (mHourMinss[i].equals(times[1])) {
                            hour = i;
                            break;
                        }
                    }
                }
            }
            // The refresh comes before setValue so the hour index applies to the right list.
            if (day == 0) {
                mWheelHour.refreshByNewDisplayedValues(mHourMins);
            } else {
                mWheelHour.refreshByNewDisplayedValues(mHourMinss);
            }
            mWheelDay.setValue(day);
            mWheelHour.setValue(hour);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_select_confilm:
                try {
                    JSONObject json = new JSONObject();
                    json.put("type_select","in_time");
                    // The day label and time label are joined by a space, the same form the inTime
                    // parsing expects; type_select in_time tells subscribers which dialog sent the
                    // result.
                    json.put("time_data",mWheelDay.getContentByCurrValue() + " " + mWheelHour.getContentByCurrValue());
                    EventBus.getDefault().post(json,"selected_time");
                    cancel();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.time_select_cancel:
                cancel();
                break;
        }
    }
}
