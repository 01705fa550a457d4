/*
 * Formats a date as a relative Chinese label: today, yesterday, the day before, a weekday name,
 * month and day, or a full date with the year. The formatter first renders year, date and time as
 * three space-separated pieces using its parent pattern. It then reads the calendar that this
 * render has just set and picks which pieces to keep by comparing it with the current time.
 * Finally it wraps the chosen text in mFormat.
 */
package com.selritra.yyhj.util;

import android.support.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DynamicTimeFormat extends SimpleDateFormat {
    /**
     * A String.format template that receives the finished label. The default "%s" leaves the label
     * unchanged.
     */
    private String mFormat = "%s";
    private static Locale locale = Locale.CHINA;
    private static String[] weekNames = new String[]{"周日","周一","周二","周三","周四","周五","周六"};
    /**
     * Index 0 is used only for hour 12. The other hours pick index hour/6+1, so hours 0–5 give 凌晨,
     * 6–11 give 早上, 13–17 give 下午 and 18–23 give 晚上.
     */
    private static String[] dayPeriodNames = new String[]{"中午","凌晨","早上","下午","晚上"};

    /**
     * Creates a date-time formatter with only date and time strings.
     * @param pattern the non-localized pattern string
     * @param datePattern 同上，用于格式化日期字符串。该字符串需在Pattern所在的域
     * @param timePattern 同上，用于格式化时间字符串
     */
    public DynamicTimeFormat(String pattern, String datePattern, String timePattern) {
        // format later splits the output on spaces and expects exactly three pieces, so none of
        // the three patterns may produce a space of its own.
        super(String.format(locale, "%s %s %s", pattern,datePattern, timePattern), locale);
    }

    public DynamicTimeFormat() {
        // Produces pieces like "2020年", "3月5日" and "14:30" through the four-argument constructor,
        // which keeps "%s" as the wrapper.
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    public DynamicTimeFormat(String format){
        this();
        this.mFormat = format;
    }

    /**
     * Creates a date-time formatter with only date and time strings.
     * @param format example: \"发表于%s\"
     * @param pattern the non-localized pattern string
     * @param datePattern 同上，用于格式化日期字符串。该字符串需在Pattern所在的域
     * @param timePattern 同上，用于格式化时间字符串
     */
    public DynamicTimeFormat(String format, String pattern, String datePattern, String timePattern){
        this(pattern, datePattern, timePattern);
        this.mFormat = format;
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        StringBuffer resultSb = super.format(date, toAppendTo, pos);
        // The inherited calendar holds the date only because super.format was called just before.
        // Reading it earlier would give the previous date.
        Calendar calendar = this.calendar;
        Calendar nowCalendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        String times[] = resultSb.toString().split(" ");
        //今天的12点就是中午啦~
        String dayPeriodName = hourOfDay == 12 ? dayPeriodNames[0] : dayPeriodNames[hourOfDay / 6 + 1];
        String time = dayPeriodName + " " + times[2];
        String date2 = times[1] + " " + time;
        // The year is joined to the date with no space, for example "2020年3月5日 下午 14:30".
        String dateAndTime = times[0] + date2;
        resultSb.delete(0, resultSb.length());
        boolean sameYear = nowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
        if(!sameYear){
            resultSb.append(dateAndTime);
        }else{
            if(nowCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)){
                // A date later than today gives a negative difference and falls to the default
                // branch, which shows month and day.
                switch (nowCalendar.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH)){
                    case 1:
                        resultSb.append("昨天 ").append(time);
                        break;
                    case 2:
                        resultSb.append("前天 ").append(time);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // A weekday name is used only when both dates share a week of the month
                        // and the date is not a Sunday. Otherwise the label shows month and day.
                        if(calendar.get(Calendar.WEEK_OF_MONTH) == nowCalendar.get(Calendar.WEEK_OF_MONTH)){
                            if(calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY){
                                resultSb.append(weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(time);
                            }else{
                                resultSb.append(date2);
                            }
                        }else{
                            resultSb.append(date2);
                        }
                        break;
                    case 0:
                        resultSb.append(time);
                        break;
                    default:
                        resultSb.append(date2);
                }
            }else{
                resultSb.append(date2);
            }
        }
        int length = resultSb.length();
        // The wrapped text is appended after the plain label, and then the plain prefix is
        // deleted. With "发表于%s", "昨天 下午 14:30" becomes "发表于昨天 下午 14:30".
        resultSb.append(String.format(locale, mFormat, resultSb.toString()));
        resultSb.delete(0, length);
        return resultSb;
    }
}
