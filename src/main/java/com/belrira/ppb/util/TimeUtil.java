/*
 * Turns server date strings and durations into display text. parse strips a trailing Z or a
 * numeric offset, tries a fixed list of strict SimpleDateFormat patterns and keeps the first
 * match. The display helpers build on parse and return the raw input when it fails. Every format
 * uses Locale.CHINA; unless the text carried a zone, reading happens in the device's default time
 * zone.
 */
package com.belrira.ppb.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the server sends them ("2017-08-23T00:00:00", optionally with milliseconds and a
 * zone) and as the screens show them.
 */
public class TimeUtil {

    public static final String TYPE_YY_MM_DD_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String TYPE_YY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /** e.g. 2017-08-23 */
    public static final String TYPE_YY_MM = "yyyy-MM-dd";
    /** e.g. 2017年08月23日 */
    public static final String TYPE_YY_MM_ = "yyyy年MM月dd日";
    /** e.g. 2017.08.23 */
    public static final String TYPE_YY_MM_2 = "yyyy.MM.dd";
    public static final String TYPE_YY_MM_HH_MM = "yyyy-MM-dd HH:mm";
    /** e.g. 08月23日 */
    public static final String TYPE_M_D = "MM月dd日";
    public static final String TYPE_M_D_H_M = "MM月dd日 HH:mm";

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Reads a server date: ISO form with or without milliseconds and zone, or plain
     * "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd". Null when it cannot be read.
     */
    public static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String s = date.trim();
        // A trailing Z is removed and the rest is read as UTC.
        boolean utc = s.endsWith("Z");
        if (utc) {
            s = s.substring(0, s.length() - 1);
        }
        String zone = null;
        int t = s.indexOf('T');
        if (t > 0) {
            // An offset counts only after the 'T', so the date's own dashes are never taken for
            // one. "2017-08-23T08:00:00+08:00" is read as "2017-08-23T08:00:00" in GMT+08:00.
            int plus = Math.max(s.lastIndexOf('+'), s.lastIndexOf('-'));
            if (plus > t) {
                zone = s.substring(plus);
                s = s.substring(0, plus);
            }
        }
        // Patterns are tried in this order because SimpleDateFormat.parse(String) may stop before
        // the end of the text. A longer form therefore has to come before any shorter form that
        // matches its start.
        String[] patterns = {TYPE_YY_MM_DD_HH_MM_SS_SSS, TYPE_YY_MM_DD_HH_MM_SS, "yyyy-MM-dd HH:mm:ss", TYPE_YY_MM_HH_MM, TYPE_YY_MM};
        for (String p : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
            // Strict reading rejects out-of-range fields, such as month 13, instead of rolling
            // them over.
            format.setLenient(false);
            if (utc) {
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
            } else if (zone != null) {
                format.setTimeZone(TimeZone.getTimeZone("GMT" + zone));
            }
            try {
                String part = s;
                if (p.equals(TYPE_YY_MM_DD_HH_MM_SS_SSS) && s.indexOf('.') > 0) {
                    // Keeps three digits of the fraction.
                    int dot = s.indexOf('.');
                    // Pads or cuts the fraction to three digits, so ".5" reads as 500 ms and
                    // ".1234567" as 123 ms.
                    String frac = (s.substring(dot + 1) + "000").substring(0, 3);
                    part = s.substring(0, dot + 1) + frac;
                }
                return format.parse(part);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** A server date shown with type; an unreadable date is returned as it came, null as "". */
    public static String strToString(String date, String type) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat(type, Locale.CHINA).format(d);
    }

    /** As strToString; a date of the current year drops the year. */
    public static String strToString2(String date, String type) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // The year is prefixed only when it differs from the current one and type has none. With
        // type "MM月dd日", a 2017 date in another year gives "2017年08月23日".
        if (c.get(Calendar.YEAR) != getNowYear() && !type.startsWith("yyyy")) {
            return new SimpleDateFormat("yyyy年" + type, Locale.CHINA).format(d);
        }
        return new SimpleDateFormat(type, Locale.CHINA).format(d);
    }

    /**
     * Reads date with typeIn, adds the given number of months and shows it with typeOut, e.g.
     * the end of a membership bought for that many months.
     */
    public static String dateStrToDate(String date, String typeIn, String typeOut, int months) {
        Date d = null;
        if (!TextUtils.isEmpty(date)) {
            try {
                // typeIn is tried first, leniently and in the default zone; if that fails, the
                // server-date parser gets a second try.
                d = new SimpleDateFormat(typeIn, Locale.CHINA).parse(date);
            } catch (ParseException e) {
                d = parse(date);
            }
        }
        if (d == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Calendar clamps the day to the target month, so Jan 31 plus 1 month gives the last day
        // of February.
        c.add(Calendar.MONTH, months);
        return new SimpleDateFormat(typeOut, Locale.CHINA).format(c.getTime());
    }

    /** "刚刚", "n分钟前", "n小时前", "n天前", or the date for older ones. */
    public static String pubDate(String date) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        // Seconds since the date. A future date gives a negative count and shows as "刚刚"; 7200
        // gives "2小时前".
        long diff = (System.currentTimeMillis() - d.getTime()) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 3600) {
            return diff / 3600 + "小时前";
        } else if (diff < 30L * 24 * 3600) {
            return diff / (24 * 3600) + "天前";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Dates older than 30 days show "MM月dd日" within the current year, and "yyyy-MM-dd"
        // otherwise.
        return new SimpleDateFormat(c.get(Calendar.YEAR) == getNowYear() ? TYPE_M_D : TYPE_YY_MM, Locale.CHINA).format(d);
    }

    /** Today as yyyy-MM-dd. */
    public static String getDateNow() {
        return getDateNow(TYPE_YY_MM);
    }

    public static String getDateNow(String type) {
        return new SimpleDateFormat(type, Locale.CHINA).format(new Date());
    }

    /** Today's weekday, e.g. "星期一". */
    public static String getWeek() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes WEEKS from 星期日.
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Millis at the start of the given day; month counts from 0, as DatePicker gives it. */
    public static long getLongMillis(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // clear also zeroes the milliseconds, so the result is exactly midnight in the default
        // time zone.
        c.clear();
        c.set(year, month, dayOfMonth, 0, 0, 0);
        return c.getTimeInMillis();
    }

    /** Millis from now until date (read with type, or as a server date); negative when past. */
    public static long tempLeapMills(String date, String type) {
        Date d = null;
        try {
            // A null or unreadable date, or a bad type, throws and falls back to parse. When
            // neither works the result is 0, the same as a date equal to now.
            d = new SimpleDateFormat(type, Locale.CHINA).parse(date);
        } catch (Exception e) {
            d = parse(date);
        }
        if (d == null) {
            return 0;
        }
        return d.getTime() - System.currentTimeMillis();
    }

    /** Milliseconds as "d天 HH:mm:ss", or "HH:mm:ss" under a day. */
    public static String secToTime(long time) {
        // Negative input clamps to 0. 90061000 ms is 90061 s, which is 1 day plus 3661 s, giving
        // "1天 01:01:01".
        long seconds = Math.max(0, time / 1000);
        long days = seconds / (24 * 3600);
        long h = seconds % (24 * 3600) / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        return days > 0 ? days + "天 " + hms : hms;
    }

    /** Seconds as "mm:ss", or "HH:mm:ss" from an hour on. */
    public static String formatSeconds(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        // 3725 gives "01:02:05"; 59 gives "00:59".
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    public static String formatSeconds(int seconds) {
        return formatSeconds((long) seconds);
    }

    public static String formatSeconds2(int seconds) {
        return formatSeconds2((long) seconds);
    }

    /** Seconds as "n分钟" (at least 1), or "n小时n分钟" from an hour on. */
    public static String formatSeconds2(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        if (h > 0) {
            // Past an hour, zero minutes are left out, so 3600 gives "1小时"; under a minute, the
            // result still shows "1分钟".
            return h + "小时" + (m > 0 ? m + "分钟" : "");
        }
        return Math.max(1, m) + "分钟";
    }
}
