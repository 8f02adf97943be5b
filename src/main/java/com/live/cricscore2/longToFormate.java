package com.live.cricscore2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class longToFormate {

    public static String getDate(long seconds) {
        String formatted;

        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        formatter.setTimeZone(timeZone);
        // The input is in seconds, so it is multiplied by 1000 to get milliseconds. For example,
        // 1700000000 becomes 1700000000000.
        formatted = formatter.format(new Date(seconds * 1000));

        Date date = new Date();
        try {
            // The string is parsed back with the same formatter, which drops the seconds. If
            // parsing fails, date stays as the current time.
            date = formatter.parse(formatted);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // h is the hour from 1 to 12, so 12:05 PM prints as "12:05 PM".
        return new SimpleDateFormat("E, dd MMM yyyy h:mm a").format(date);


    }

    public static void main(String[] args) {

        String currentscore = "27.5";
        currentscore.split("\\.");

        System.out.println("a length => " + currentscore.split("\\.").length);
    }



    public String gmtTolocal(String gmtTime) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date value = null;
        try {
            // Expects "HH:mm" read as UTC. On a parse failure value stays null, and formatting it
            // below throws.
            value = dateFormat.parse(gmtTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateFormat.setTimeZone(TimeZone.getDefault());
        dateFormat.format(value);
        // This formatter uses the device default zone, so "14:30" UTC becomes local time in 1 to
        // 12 hour form.
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
        return timeFormat.format(value);
    }
}
