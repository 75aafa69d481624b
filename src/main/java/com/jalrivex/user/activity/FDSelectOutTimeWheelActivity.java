/*
 * Shows a dialog with year, month and day wheels for picking a leave date, and posts the chosen
 * date as JSON through EventBus under the tag selected_time. Every constructor stores its optional
 * in and out strings before calling initView, which calls getDataPick to parse them, fill the
 * wheels and place them on the out date, else the day after the in date, else today. Listeners on
 * the wheels call moveNow, which scrolls back to the earliest allowed date when the selection
 * falls before it; the year and month listeners otherwise rebuild the day wheel through getDayData
 * so its length fits the chosen month. The confirm button does nothing while the month or day
 * wheel is still scrolling.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * command describe: 选择离店日期等
 */
public class FDSelectOutTimeWheelActivity extends Dialog implements View.OnClickListener {
    private TextView mTimeSelectCancel;
    private TextView mTimeSelectConfilm;
    private TextView mTimeSelectType;
    private NumberPickerView year;
    private NumberPickerView month;
    private NumberPickerView day;
    /**
     * Last scroll state of the month wheel at index 0 and the day wheel at index 1; confirm needs
     * their sum to be zero.
     */
    private int[] scrollStates = new int[]{0,0};
    /**
     * Two entries, this year and next, so wheel index 0 or 1 maps to a year; moveNow reads the
     * year text back by index.
     */
    private String[] years;
    private String[] months = {"01","02","03","04","05","06","07","08","09","10","11","12"};
    /**
     * Day labels for the month last passed to getDayData; moveNow indexes it with the day wheel
     * value, so it has to match the list the day wheel shows.
     */
    private String[] days;

    /**
     * After parsing, holds the day after the in time, keeping its hour and minute; moveNow uses it
     * as the lower limit.
     */
    Date inDateTime = null;
    Date outDateTime = null;

    /**
     * Months are stored 1-based; wheel indices come from subtracting curYear from a year and 1
     * from a month or day.
     */
    int inYear,inMonth,inDate;
    int outYear,outMonth,outDate;
    int curYear,curMonth,curDate;

    private String inTime;
    private String outTime;

    public FDSelectOutTimeWheelActivity(Context context) {
        super(context, R.style.FDBaseDialog);
        initView();
    }

    public FDSelectOutTimeWheelActivity(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * inTime is parsed as yyyy-MM-dd HH:mm; if parsing fails, inDateTime stays null and the
     * earliest date falls back to the current time.
     */
    public FDSelectOutTimeWheelActivity(Context context,String inTime) {
        super(context, R.style.FDBaseDialog);
        this.inTime = inTime;
        initView();
    }

    /**
     * out is parsed as yyyy-MM-dd and, when valid, takes priority over in for the starting wheel
     * positions.
     */
    public FDSelectOutTimeWheelActivity(Context context,String in,String out) {
        super(context, R.style.FDBaseDialog);
        this.inTime = in;
        this.outTime = out;
        initView();
    }

    protected FDSelectOutTimeWheelActivity(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_select_outtime_wheel);
        getWindow().setGravity(Gravity.CENTER);
        mTimeSelectConfilm = findViewById(R.id.time_select_confilm);
        mTimeSelectCancel = findViewById(R.id.time_select_cancel);
        mTimeSelectType = findViewById(R.id.selecttime_type);

        mTimeSelectConfilm.setOnClickListener(this);
        mTimeSelectCancel.setOnClickListener(this);

        // Fixed title text that getDataPick shows in the type label.
        getDataPick("\u8bf7\u9009\u62e9\u79bb\u5e97\u65f6\u95f4");
    }

    private void getDataPick(String pType){
        Calendar curTime = Calendar.getInstance();
        curYear = curTime.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the 01-12 labels.
        curMonth = curTime.get(Calendar.MONTH) + 1;
        curDate = curTime.get(Calendar.DATE);
        if (outTime != null && outTime.length() > 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Calendar outTimeCalendar = Calendar.getInstance();
                outDateTime = simpleDateFormat.parse(outTime);
                outTimeCalendar.setTime(outDateTime);
                outYear = outTimeCalendar.get(Calendar.YEAR);
                outMonth = outTimeCalendar.get(Calendar.MONTH) + 1;
                outDate = outTimeCalendar.get(Calendar.DATE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (inTime != null && inTime.length() > 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Calendar inTimeCalendar = Calendar.getInstance();
                inDateTime = simpleDateFormat.parse(inTime);
                inTimeCalendar.setTime(inDateTime);
                // 离店最早为入店的第二天
                inTimeCalendar.add(Calendar.DATE,1);
                // Stored shifted by one day, so both the starting position and the limit in
                // moveNow use the next day.
                inDateTime = inTimeCalendar.getTime();
                inYear = inTimeCalendar.get(Calendar.YEAR);
                inMonth = inTimeCalendar.get(Calendar.MONTH) + 1;
                inDate = inTimeCalendar.get(Calendar.DATE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        mTimeSelectType = findViewById(R.id.selecttime_type);
        mTimeSelectType.setText(pType);
        // 选择使用年份
        year = (NumberPickerView) findViewById(R.id.year);
        // Index 0 is this year and index 1 next year; yearOut below is the offset from curYear, so
        // an out date in next year gives 1.
        years = new String[]{String.valueOf(curYear),String.valueOf(curYear+1)};
        year.refreshByNewDisplayedValues(years);
        int yearOut = 0;
        if (outDateTime != null) {
            yearOut = outYear - curYear;
        } else if (inDateTime != null) {
            yearOut = inYear - curYear;
        }
        year.setValue(yearOut);
        year.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (oldVal != newVal) {
                    // moveNow returns true when it scrolls the wheels back or when the date equals
                    // the limit; the day list is rebuilt only when it returns false.
                    if (moveNow()) {
                        return ;
                    } else {
                        day.refreshByNewDisplayedValues(getDayData(Integer.parseInt(year.getContentByCurrValue()),Integer.parseInt(month.getContentByCurrValue())));
                    }
                }
            }
        });
        // 选择使用月份
        month = (NumberPickerView) findViewById(R.id.month);
        month.refreshByNewDisplayedValues(months);
        int monthOut = 0;
        if (outDateTime != null) {
            monthOut = outMonth;
        } else if (inDateTime != null) {
            monthOut = inMonth;
        } else {
            monthOut = curMonth;
        }
        // Wheel indices are zero-based, so month 7 sits at index 6.
        month.setValue(monthOut - 1);
        month.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

            }
        });
        month.setOnScrollListener(new NumberPickerView.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPickerView view, int scrollState) {
                scrollStates[0] = scrollState;
                // State 0 is taken as the wheel having stopped, so the check and the day rebuild
                // run once per settled scroll rather than on each step.
                if (0 == scrollState) {
                    if (moveNow()) {
                        return ;
                    } else {
                        day.refreshByNewDisplayedValues(getDayData(Integer.parseInt(year.getContentByCurrValue()),Integer.parseInt(month.getContentByCurrValue())));
                    }
                }
            }
        });
        // 选择使用天
        day = (NumberPickerView) findViewById(R.id.day);
        // Built for the month the wheels start on. The year and month handlers rebuild it after a change.
        day.refreshByNewDisplayedValues(getDayData(Integer.parseInt(year.getContentByCurrValue()),Integer.parseInt(month.getContentByCurrValue())));
        day.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

            }
        });
        day.setOnScrollListener(new NumberPickerView.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPickerView view, int scrollState) {
                scrollStates[1] = scrollState;
                if (0 == scrollState) {
                    if (moveNow()) {
                        return ;
                    }
                }
            }
        });
        int dayOut = 0;
        if (outDateTime != null) {
            dayOut = outDate;
        } else if (inDateTime != null) {
            dayOut = inDate;
        } else {
            dayOut = curDate;
        }
        // Set after the day list exists so the index refers to that month's days; an out day of 31
        // gives index 30.
        day.setValue(dayOut - 1);
    }

    /**
     * Builds zero-padded labels from 01 up to the month's length and keeps them in days for
     * moveNow; month 2 in a leap year gives 29 labels ending with 29.
     */
    private String[] getDayData(int year,int month) {
        int dayAll = getDay(year,month);
        String[] data = new String[dayAll];
        for (int i = 0;i < data.length;i++) {
            data[i] = String.format("%02d",i +1);
        }
        days = data;
        return days;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_select_confilm:
                // 滚轮仍在滚动时不提交
                if (scrollStates[0] + scrollStates[1] != 0) {
                    return ;
                }
                // Built from the shown labels, so the posted date reads yyyy-MM-dd with a
                // two-digit month and day.
                String data = year.getContentByCurrValue() + "-" + month.getContentByCurrValue() + "-" + day.getContentByCurrValue();
                try {
                    JSONObject json = new JSONObject();
                    json.put("type_select","out_time");
                    json.put("time_data",data);
                    // type_select out_time lets subscribers on selected_time tell this result
                    // apart from the in-time dialog.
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

    /**
     * 所选日期早于允许的最早日期时滚回该日期
     */
    public boolean moveNow() {
        // Reads the selection by index from the label arrays; the parsed result is midnight of
        // that date.
        String timeNow = years[year.getValue()] + "-" + months[month.getValue()] + "-" + days[day.getValue()];
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date dateOut = simpleDateFormat.parse(timeNow);
            long out = dateOut.getTime();
            // The limit is the day after the in time, keeping its hour and minute, or the current
            // moment when no in time was parsed. Example: an in time of 14:30 on day 10 gives a
            // limit of 14:30 on day 11; choosing day 11 parses to midnight, which is below the
            // limit, so the wheels scroll to day 11 again and true is returned.
            long limit = inDateTime == null ? System.currentTimeMillis() : inDateTime.getTime();
            if (out < limit) {
                // Scroll targets are indices: the year as an offset from curYear, the month and
                // day minus one.
                year.smoothScrollToValue(inDateTime != null ? inYear - curYear : 0);
                month.smoothScrollToValue(inDateTime != null ? inMonth - 1 : curMonth - 1);
                day.smoothScrollToValue(inDateTime != null ? inDate -1 : curDate -1);
                return true ;
            } else if (out == limit) {
                return true ;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private int getDay(int year,int month) {
        // 当年是否为闰年
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        // The months listed here have 31 days; any other value except 2, including numbers outside
        // 1-12, returns 30.
        if (month == 1 || month == 3 || month == 5 || month == 10 || month == 12 || month == 7 || month == 8) {
            return 31;
        } else if (month == 2) {
            return isLeapYear ? 29 : 28;
        } else {
            return 30;
        }
    }
}
