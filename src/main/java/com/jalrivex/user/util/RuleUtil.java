package com.jalrivex.user.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Checks of what the user types (phone, ID number, emoji) and the formats that the screens show:
 * masked phone, name and ID number, bone amounts, prices, distances and links.
 */
public class RuleUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3-9.
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && mobiles.trim().matches("^1[3-9]\\d{9}$");
    }

    /**
     * An ID card number: 15 digits, or 17 digits and a final digit or X.
     */
    public static boolean isIDNumber(String id) {
        return id != null && id.matches("^(\\d{15}|\\d{17}[0-9Xx])$");
    }

    /**
     * True when the text holds an emoji (a character outside the basic plane, or a symbol or
     * dingbat).
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        for (int i = 0; i < source.length(); ) {
            int cp = source.codePointAt(i);
            if (cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * A phone number shows as 138****5678; any other text (a nick name) is shown as it is.
     */
    public static String getHiddenPhone(String phone) {
        if (phone == null) {
            return "";
        }
        if (isMobileNO(phone)) {
            String p = phone.trim();
            return p.substring(0, 3) + "****" + p.substring(7);
        }
        return phone;
    }

    /**
     * A name shows its first character only: 张三 becomes 张*.
     */
    public static String getHiddenName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * An ID number shows its first 3 and last 4 characters.
     */
    public static String getHiddenCard(String card) {
        if (TextUtils.isEmpty(card)) {
            return "";
        }
        if (card.length() <= 7) {
            return card;
        }
        StringBuilder sb = new StringBuilder(card.substring(0, 3));
        for (int i = 3; i < card.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(card.substring(card.length() - 4)).toString();
    }

    /**
     * Drops the zeros after the decimal point and a bare point: "12.50" gives "12.5", "3.0" gives
     * "3".
     */
    public static String subZeroAndDot(String s) {
        if (s == null) {
            return "";
        }
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    private static BigDecimal toDecimal(String num) {
        if (TextUtils.isEmpty(num)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(num.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal d, boolean subZero) {
        String s = d.toPlainString();
        return subZero ? subZeroAndDot(s) : s;
    }

    /**
     * A whole bone count; with inWan, counts from 10000 on show in units of 万 (12345 gives
     * 1.23万).
     */
    public static String getBoneNum(String num, boolean inWan) {
        BigDecimal d = toDecimal(num);
        if (inWan && d.compareTo(BigDecimal.valueOf(10000)) >= 0) {
            return plain(d.divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN), true) + "万";
        }
        return d.setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * A bone amount with at most {@code scale} decimals (cut, not rounded), without trailing
     * zeros; with inWan, amounts from 10000 on show in units of 万.
     */
    public static String getBoneNumDecimal(String num, boolean inWan, int scale) {
        return getBoneNumDecimal(num, inWan, scale, true);
    }

    /**
     * As above; with subZero false the amount keeps all {@code scale} decimals (money: "12.50").
     */
    public static String getBoneNumDecimal(String num, boolean inWan, int scale, boolean subZero) {
        // 15 significant digits drop a double's binary noise (3 * 19.9 = 59.699999999999996) before the cut
        BigDecimal d = toDecimal(num).round(new java.math.MathContext(15));
        if (inWan && d.compareTo(BigDecimal.valueOf(10000)) >= 0) {
            return plain(d.divide(BigDecimal.valueOf(10000), scale, RoundingMode.DOWN), subZero) + "万";
        }
        return plain(d.setScale(scale, RoundingMode.DOWN), subZero);
    }

    /**
     * a + b when type is 1, else a - b, with 2 decimals (rounded half up), without trailing zeros.
     */
    public static String calculateBigDecimalStr(String a, String b, int type) {
        BigDecimal d = type == 1 ? toDecimal(a).add(toDecimal(b)) : toDecimal(a).subtract(toDecimal(b));
        return plain(d.setScale(2, RoundingMode.HALF_UP), true);
    }

    /**
     * A distance in metres: under 1 km as "850m", else as "1.2km".
     */
    public static String getDistanceKm(int meters) {
        if (meters < 1000) {
            return meters + "m";
        }
        return plain(BigDecimal.valueOf(meters).divide(BigDecimal.valueOf(1000), 1, RoundingMode.HALF_UP), true) + "km";
    }

    /**
     * The first {@code limit} of a comma-separated list of services.
     */
    public static String getLimitRecommendServer(String servers, int limit) {
        if (TextUtils.isEmpty(servers)) {
            return "";
        }
        String[] items = servers.split("[,，]");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length && i < limit; i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(items[i].trim());
        }
        return sb.toString();
    }

    /**
     * A link with a scheme: "www.example.com" becomes "http://www.example.com".
     */
    public static String getHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "http://" + url;
    }

    /**
     * The address of the original picture: the link without its processing query.
     */
    public static String getOrgUrl(String url) {
        if (url == null) {
            return "";
        }
        int q = url.indexOf('?');
        return q >= 0 ? url.substring(0, q) : url;
    }
}
