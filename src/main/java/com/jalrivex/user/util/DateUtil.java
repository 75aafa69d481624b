package com.jalrivex.user.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the back end sends them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public class DateUtil {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * Reads the date with the pattern and writes it back with the same pattern, which keeps the
     * part of the text that the pattern covers: ("2019-05-07 10:20:30", "yyyy-MM-dd") gives
     * "2019-05-07", and "yyyy" gives "2019". "" when the text does not start with such a date.
     */
    public static String stringDateFormatToString(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) {
            return "";
        }
        try {
            SimpleDateFormat sdf = format(pattern);
            return sdf.format(sdf.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The date in the text read with the pattern, or null.
     */
    public static Date getDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return format(pattern).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date written with the pattern ("" for null).
     */
    public static String getFormatDateTime(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return format(pattern).format(date);
    }

    /**
     * The date of a text such as "2019-5-7" whose parts are split by the separator.
     */
    public static Date getDateObj(String date, String separator) {
        String[] parts = date.split(separator);
        return getDateObj(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                Integer.parseInt(parts[2].trim()));
    }

    /**
     * Midnight of the given day (month 1-12).
     */
    public static Date getDateObj(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTime();
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateTime(long millis) {
        return format(FULL).format(new Date(millis));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" as milliseconds (0 when it cannot be read).
     */
    public static long conventStringDateToLong(String date) {
        Date d = getDate(date, FULL);
        return d == null ? 0 : d.getTime();
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return format(FULL).format(new Date());
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDateTime() {
        return getCurrentTime();
    }

    /** Today, as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return format(DAY).format(new Date());
    }

    /** This year, as "2024". */
    public static String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Whole days from the first "yyyy-MM-dd" date to the second (0 when either cannot be read).
     */
    public static long getIntervalDays(String from, String to) {
        Date a = getDate(from, DAY);
        Date b = getDate(to, DAY);
        if (a == null || b == null) {
            return 0;
        }
        return (b.getTime() - a.getTime()) / (24L * 60 * 60 * 1000);
    }

    /**
     * How long ago a "yyyy-MM-dd HH:mm:ss" time was: 刚刚, N分钟前, N小时前, N天前, or the date
     * itself after 30 days. "" when the time cannot be read.
     */
    public static String getStandardDate(String time) {
        Date d = getDate(time, FULL);
        if (d == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - d.getTime();
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        }
        return format(DAY).format(d);
    }
}
