/*
 * Shows a year/month/day wheel picker in a bottom dialog that covers dates from 1900 up to today.
 * The picker never lets the user choose a day after today. getDataPick parses the starting
 * "yyyy-MM-dd" value, builds the three wheels and clamps the initial selection to today. After the
 * year or month wheel stops scrolling, scrollListener rebuilds the month and day ranges through
 * initMonth and initDay. Confirm converts the wheel indices back into a date and checks it against
 * today. It then either posts a zero-padded string on EventBus under a tag chosen by
 * isBirthDayOrTimeToHome, or shows a message dialog and leaves the picker open.
 */
package com.jalrivex.user.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.datepicker.wheelview.OnWheelScrollListener;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.NumericWheelAdapter;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.widget.FDCommonMsgDialogOneBtnNoTitle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.EventBus;

public class DatePickerDialog extends Dialog implements  View.OnClickListener {
    private LinearLayout bg;
    private LinearLayout ll;
    private RelativeLayout ql;
    private TextView qd;
    private TextView qx;
    private View view;
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private int nowYear;
    private int nowMonth;
    private int nowDay;
    Context context;
    /**
     * Defaults to today's date. getDataPick splits this value on "-" and parses three integers, so
     * it must have the yyyy-MM-dd shape or parsing throws.
     */
    String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Picks the EventBus tag used on confirm: true posts to "str_birthday", false (the default)
     * posts to "str_timetohome".
     */
    private boolean isBirthDayOrTimeToHome;

    public boolean isBirthDayOrTimeToHome() {
        return isBirthDayOrTimeToHome;
    }

    public void setBirthDayOrTimeToHome(boolean birthDayOrTimeToHome) {
        isBirthDayOrTimeToHome = birthDayOrTimeToHome;
    }

    public DatePickerDialog(Context context){
        super(context,R.style.StyleDialogBottomNew);
        this.context=context;
        initView();
    }

    public DatePickerDialog(Context context, String time){
        super(context,R.style.StyleDialogBottomNew);
        this.context=context;
        // A null, empty or whitespace-only time falls back to today, so getDataPick always has a
        // date to parse.
        if (time == null || TextUtils.isEmpty(time.trim())) {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            this.time = formatter.format(date);
        } else {
            this.time = time;
        }
        initView();
        // Only this constructor stretches the window to the screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FDActivityManager.getScreenWidth(context);
        getWindow().setAttributes(params);
    }


    public DatePickerDialog(Context context, int themeResId){
        super(context,themeResId);
        this.context=context;
        initView();
    }


    protected DatePickerDialog(Context context, boolean cancelable,
                               DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        initView();
    }
    private void initView(){
        setContentView(R.layout.activity_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        qx= (TextView) findViewById(R.id.qx);
        qx.setOnClickListener(this);
        bg= (LinearLayout) findViewById(R.id.dialog_bg);
        ll = (LinearLayout) findViewById(R.id.ll);
        ql= (RelativeLayout) findViewById(R.id.ql);
        qd = (TextView) findViewById(R.id.qd);
        // The wheel view is built in getDataPick and appended into ll.
        ll.addView(getDataPick());
        qd.setOnClickListener(this);
        ql.setOnClickListener(this);
        bg.setOnClickListener(this);
        setCancelable(true);
    }
    private View getDataPick(){
        Calendar c = Calendar.getInstance();
        // These "now" values are captured once and act as the upper limit for initMonth, getDay
        // and the confirm check. Calendar.MONTH is zero-based, hence the +1.
        nowYear = c.get(Calendar.YEAR);
        nowMonth = c.get(Calendar.MONTH) + 1;//这里要加1
        nowDay = c.get(Calendar.DATE);
        //不显示比当前日期更靠后的日期

        int initDateYear;
        int initDateMonth;
        int initDateDay;
        String[] s = time.split("-");
        initDateYear = Integer.parseInt(s[0]);
        initDateMonth = Integer.parseInt(s[1]);
        initDateDay = Integer.parseInt(s[2]);

        view = getLayoutInflater().inflate(R.layout.wheel_date_picker, null);
        year = (WheelView) view.findViewById(R.id.year);
        // Year index 0 is 1900, so a year's index is year - 1900; for example, 1995 is index 95.
        // The initial year must therefore lie between 1900 and nowYear.
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(context, 1900, nowYear);
        numericWheelAdapter1.setLabel("年");
        year.setViewAdapter(numericWheelAdapter1);
        year.setCyclic(false);
        year.addScrollingListener(scrollListener);

        month = (WheelView) view.findViewById(R.id.month);

        int initDateMoonth2;
        // In the current year the month is capped at today's month. For example, with today in
        // June, an input of 2024-09 becomes month 6.
        if (initDateYear == nowYear) {
            initDateMoonth2 =  initDateMonth < nowMonth ? initDateMonth : nowMonth;
        } else {
            initDateMoonth2 = initDateMonth;
        }
        initMonth(initDateYear, initDateMoonth2);
        month.setCyclic(false);
        month.addScrollingListener(scrollListener);

        day = (WheelView) view.findViewById(R.id.day);
        int maxday;
        // The day is capped at today only when both the year and the month are the current ones.
        if (initDateYear == nowYear && initDateMoonth2 == nowMonth) {
            maxday = initDateDay < nowDay ? initDateDay : nowDay;
        } else {
            maxday = initDateDay;
        }
        initDay(initDateYear, initDateMoonth2, maxday);
        day.setCyclic(false);

        year.setVisibleItems(5);
        month.setVisibleItems(5);
        day.setVisibleItems(5);

        year.setCurrentItem(initDateYear - 1900);
        if (initDateYear == nowYear) {
            // This repeats the month clamp as a zero-based index: month m is index m - 1.
            month.setCurrentItem(initDateMonth >= nowMonth ? nowMonth - 1 : initDateMonth - 1);
        } else {
            month.setCurrentItem(initDateMonth - 1);
        }

        if (initDateYear == nowYear && initDateMoonth2 == nowMonth) {
            // The day index is clamped to today's day minus one in the current month, otherwise
            // set to day - 1.
            day.setCurrentItem(initDateDay >= nowDay ? nowDay - 1 : initDateDay - 1);
        } else {
            day.setCurrentItem(initDateDay - 1);
        }

        return view;
    }

    /**
     * Attached only to the year and month wheels; the day wheel scrolls freely within the range
     * initDay gave it.
     */
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {

        }

        // The month is re-read after initMonth because that call may pull the selection down. For
        // example, with today 2024-03-10 and the wheels on 2023-11-30, moving the year to 2024
        // limits months to 1..3 and selects 3. initDay then limits days to 1..10 and selects 10.
        public void onScrollingFinished(WheelView wheel) {
            int n_year = year.getCurrentItem() + 1900;
            int n_month = month.getCurrentItem() + 1;
            int n_day = day.getCurrentItem() + 1;
            initMonth(n_year,n_month);
            n_month = month.getCurrentItem() + 1;
            initDay(n_year, n_month, n_day);
        }
    };

    /**
     * temp is the last selectable month: 12 for past years, nowMonth otherwise. The selection
     * moves only when curMonth is at or above that limit; otherwise the wheel's current index is
     * left as it is.
     */
    private void initMonth(int beginYear, int curMonth) {
        int temp = 12;
        if(beginYear >= nowYear){
            temp = nowMonth;
        }
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(
                context, 1, temp, "%02d");
        numericWheelAdapter2.setLabel("月");
        month.setViewAdapter(numericWheelAdapter2);
        if (temp <= curMonth) {
            month.setCurrentItem(temp -1);
        }
    }

    // 根据年月计算天数
    private int getDay(int year, int month) {
        int numDay = 0;
        // Gregorian rule: 2000 is a leap year, 1900 is not.
        boolean leapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                numDay = 31;
                break;
            case 2:
                if (leapYear) {
                    numDay = 29;
                } else {
                    numDay = 28;
                }
                break;
            default:
                numDay = 30;
        }

        // 处理当期日期比当前日期超前的情况
        if (year == nowYear && month == nowMonth) {
            // In the current month the list stops at today, so later days never appear.
            numDay = nowDay;
        }
        return numDay;
    }

    private void initDay(int beginYear, int beginMonth, int curDay) {
        // xx is the number of days offered. If curDay exceeds it, the selection moves to the last
        // day; for example, 31 January switched to February 2023 lands on 28.
        int xx = getDay(beginYear, beginMonth);
        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(
                context, 1, xx, "%02d");
        numericWheelAdapter3.setLabel("日");
        day.setViewAdapter(numericWheelAdapter3);
        if (xx <= curDay) {
            day.setCurrentItem(xx-1);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_bg:
                cancel();
            case R.id.qx:
                cancel();
                break;
            case R.id.qd:
                //检查选择的日期是否比当前日期超前
                Date choose = DateUtil.getDateObj(year.getCurrentItem()+1900,month.getCurrentItem()+1,day.getCurrentItem()+1);
                Date now = DateUtil.getDateObj(nowYear, nowMonth, nowDay);
                // A result of zero or less means on or before today, so today itself is accepted.
                if (choose.compareTo(now) <= 0) {
                    // Month and day are zero-padded by hand, so indices for 2024, March and the
                    // 5th give "2024-03-05".
                    String time = year.getCurrentItem()+1900 + "-" +
                            (month.getCurrentItem() + 1 < 10 ? "0" + (month.getCurrentItem() + 1) : month.getCurrentItem() + 1) + "-" +
                            (day.getCurrentItem() + 1 < 10 ? "0" + (day.getCurrentItem() + 1) : day.getCurrentItem() + 1);
                    if (isBirthDayOrTimeToHome) {
                        EventBus.getDefault().post(time, "str_birthday");
                    } else {
                        EventBus.getDefault().post(time, "str_timetohome");
                    }
                    // The dialog closes only after a valid date has been posted; a date after
                    // today leaves it open behind the message dialog.
                    dismiss();
                }else{
                    new FDCommonMsgDialogOneBtnNoTitle(context, context.getString(R.string.choose_correct_time), "确认", null).show();
                }
                break;
        }
    }
}
