/*
 * Tests DateUtils' time labels and Utils' registration input checks. Labels tied to the clock are
 * read inside a loop that samples again when the minute changes between reading now and building
 * the label, so the expected value and the result refer to the same minute.
 */
package com.movie.information.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date labels of lists and chat, and the input rules of registration and login (DateUtils, Utils). */
@RunWith(RobolectricTestRunner.class)
public class DateAndStringRulesTest {

    private static String now(String pattern) {
        // Formats the current time in the default time zone, the clock the labels are compared
        // with.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    @Test
    public void timeInformationShowsMinutesWithinTheHourAndTheDateOtherwise() {
        // Empty input gives an empty label, and a date in an older year shows only the date.
        assertEquals("", DateUtils.getTimeInformation(""));
        assertEquals("2001-01-05", DateUtils.getTimeInformation("2001-01-05 10:20"));
        String stamp;
        String label;
        do {
            // sampled again if the minute turned over meanwhile
            stamp = now("yyyy-MM-dd HH:mm");
            // The stamp is cut to the hour and set to :00, so the label counts the minutes past
            // the hour: at 14:37 the stamp is 14:00 and the label 37分钟前.
            label = DateUtils.getTimeInformation(stamp.substring(0, 13) + ":00");
        } while (!stamp.equals(now("yyyy-MM-dd HH:mm")));
        int minute = Integer.parseInt(stamp.substring(14));
        // At minute 0 no time has passed, and the expected label is still 1分钟前.
        assertEquals((minute == 0 ? 1 : minute) + "分钟前", label);
        // another day of this month, in the documented "yyyy-MM-dd HH:mm", shows days or the date, not the clock
        String otherDay = now("yyyy-MM-") + ("01".equals(now("dd")) ? "02" : "01") + " 10:20";
        // Only the absence of the clock time is checked, since whether days or a date show depends
        // on today.
        assertFalse(DateUtils.getTimeInformation(otherDay).contains("10:20"));
    }

    @Test
    public void timeOfDayInSecondsDoesNotDependOnTheTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        // A zone eight hours from UTC, so any time-zone offset mixed in would change the 3600
        // expected for 01:00:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals(3600, DateUtils.getOnlyHMtoLong("01:00:00"));
        } finally {
            // Restores the default zone even when the assertion fails, since it is shared by later
            // tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void chatTimeShowsTheClockTodayAndTheDateInOtherYears() {
        String today;
        String label;
        do {
            today = now("yyyy-MM-dd HH:mm");
            label = DateUtils.getTimeInformationForChat(today);
        } while (!today.equals(now("yyyy-MM-dd HH:mm")));
        // Today's label is just the HH:mm part of the stamp, from index 11.
        assertEquals(today.substring(11), label);
        assertEquals("2001-01-05", DateUtils.getTimeInformationForChat("2001-01-05 10:20"));
    }

    @Test
    public void registrationInputRules() {
        assertTrue(Utils.isMobileNum("13812345678"));
        // A second digit of 2 fails; for passwords the five-character abc12 and the hyphen in
        // abc-123 are refused, while abc_123 passes.
        assertFalse(Utils.isMobileNum("12812345678"));
        assertTrue(Utils.isPassWord("abc_123"));
        assertFalse(Utils.isPassWord("abc12"));
        assertFalse(Utils.isPassWord("abc-123"));
        assertTrue(Utils.isEmail("a.b@film.example"));
        // An address whose domain has no dot fails, and a three-digit code fails where a
        // four-digit one passes.
        assertFalse(Utils.isEmail("a.b@film"));
        assertTrue(Utils.isPhoneCode("1234"));
        assertFalse(Utils.isPhoneCode("123"));
    }
}
