package com.selritra.yyhj.util;

import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Chat times: messages carry "yyyy-MM-dd HH:mm:ss"; a bubble shows "HH:mm", and the date line
 * above it shows only for messages from before today.
 */
public class DateFormatUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String TIME = "HH:mm";

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(new Date(millis));
    }

    public static long parseDateTime(String dateTime) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(dateTime).getTime();
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Shows the date line with the message's time when the message is from an earlier day, and
     * hides it otherwise.
     */
    public static void showDateIfOld(TextView dateView, long millis, String dateTime) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (millis < today.getTimeInMillis()) {
            dateView.setVisibility(View.VISIBLE);
            dateView.setText(dateTime);
        } else {
            dateView.setVisibility(View.GONE);
        }
    }
}
