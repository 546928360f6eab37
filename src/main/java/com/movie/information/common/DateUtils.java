/*
 * Converts between epoch time and date strings with SimpleDateFormat in the device's default time
 * zone, except getOnlyHMtoLong, which uses UTC. The formatting methods render either the current
 * moment or an input given in seconds or in milliseconds, depending on the method. The parsing
 * methods return epoch seconds. getTimeInformation and getTimeInformationForChat turn a
 * "yyyy-MM-dd HH:mm" string into a short relative label by comparing its text with the current
 * date.
 */
package com.movie.information.common;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

	/**
	 * Reassigned with a fresh formatter on every call, so no method relies on a value left by an
	 * earlier call.
	 */
	private static SimpleDateFormat sf = null;

	/**
	 * 获取当前日期
	 * 
	 * @return String yyyy-MM-dd HH:mm
	 */
	public static String getCurrentDate() {
		Date d = new Date();
		sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sf.format(d);
	}

	/**
	 * 获取年
	 */
	public static String getFormatDateY() {
		Date d = new Date();
		sf = new SimpleDateFormat("yyyy");
		return sf.format(d);
	}

	/**
	 * 获取月
	 */
	public static String getFormatDateM() {
		Date d = new Date();
		sf = new SimpleDateFormat("MM");
		return sf.format(d);
	}

	/**
	 * 获取日
	 */
	public static String getFormatDateD() {
		Date d = new Date();
		sf = new SimpleDateFormat("dd");
		return sf.format(d);
	}

	/**
	 * 获取当前String型日期
	 * 
	 * @return String yyyy.MM.dd
	 */
	public static String getFormatDateYMD() {
		Date d = new Date();
		sf = new SimpleDateFormat("yyyy.MM.dd");
		return sf.format(d);
	}

	/**
	 * 获取当前String型日期
	 * 
	 * @return String yyyy-MM-dd
	 */
	public static String getFormatDateY_M_D() {
		Date d = new Date();
		sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(d);
	}

	/**
	 * yyyy.MM.dd型日期转为秒
	 * 
	 * @return long 秒
	 */
	public static long getDateToStringex_(String date) {
		sf = new SimpleDateFormat("yyyy.MM.dd");
		// d starts as the current time, so text that fails to parse yields the current epoch
		// seconds instead of an exception.
		Date d = new Date();
		try {
			d = sf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Integer division drops the milliseconds: 1500 ms gives 1.
		return d.getTime() / 1000;
	}

	/**
	 * description:获取分钟
	 * 
	 * @param ms
	 * @return
	 */
	public static String getStringToM(long ms) {
		// ms is in milliseconds here, unlike the second-based helpers below that multiply by 1000;
		// only the minute field is formatted.
		Date d = new Date(ms);
		sf = new SimpleDateFormat("mm");
		return sf.format(d);
	}

	/**
	 * description:获取月-日
	 * 
	 * @param second
	 * @return
	 */
	public static String getStringToMD(long second) {
		long ms = 1000;
		// Seconds are scaled to milliseconds in long arithmetic, so an input of 5 becomes 5000 ms.
		Date d = new Date(ms * second);
		sf = new SimpleDateFormat("MM-dd");
		return sf.format(d);
	}

	// 获取秒
	public static String getStringToS(long second) {
		long ms = 1000;
		Date d = new Date(ms * second);
		sf = new SimpleDateFormat("ss");
		return sf.format(d);
	}

	// 获取小时
	public static String getStringToH(long second) {
		long ms = 1000;
		Date d = new Date(ms * second);
		sf = new SimpleDateFormat("HH");
		return sf.format(d);
	}

	// 获取时:分
	public static String getStringTotime(long second) {
		long ms = 1000;
		Date d = new Date(ms * second);
		sf = new SimpleDateFormat("HH:mm");
		return sf.format(d);
	}

	// yyyy-MM-dd型日期转为秒
	public static long getDateToStringex(String date) {
		sf = new SimpleDateFormat("yyyy-MM-dd");
		// Same current-time fallback on a parse failure as getDateToStringex_.
		Date d = new Date();

		try {
			d = sf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return d.getTime() / 1000;
	}

	// HH:mm:ss型时间转为秒
	public static long getOnlyHMtoLong(String date) {
		// Parsed in UTC on the epoch day, so "01:00:00" gives 3600 in any time zone.
		sf = new SimpleDateFormat("HH:mm:ss");
		sf.setTimeZone(TimeZone.getTimeZone("UTC"));
		// The same current-time fallback applies here, so a parse failure gives the current epoch
		// seconds instead of a time-of-day value.
		Date d = new Date();
		try {
			d = sf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return d.getTime() / 1000;
	}

	// 秒转为yyyy-MM-dd  HH:mm
	public static String getStringToDate(long second) {
		long ms = 1000;
		Date d = new Date(ms * second);
		sf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
		return sf.format(d);
	}

	// yyyy-MM-dd  HH:mm型日期转为秒
	public static long getDateToString(String date) {
		// The pattern has two spaces between date and time, the same layout getStringToDate
		// writes, so the pair round-trips with the seconds dropped.
		sf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
		Date d = new Date();
		try {
			d = sf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return d.getTime() / 1000;
	}

	// yyyy-MM-dd HH:mm:ss型日期转为秒
	public static long getDateToStringEx(String date) {
		sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d = new Date();
		try {
			d = sf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return d.getTime() / 1000;
	}

	// 毫秒转为yyyy-MM-dd
	public static String getStringToDateEx(long ms) {
		Date d = new Date(ms);
		sf = new SimpleDateFormat("yyyy-MM-dd");
		return sf.format(d);
	}

	// 毫秒转为yyyy-MM
	public static String getStringToDateYMEx(long ms) {
		Date d = new Date(ms);
		sf = new SimpleDateFormat("yyyy-MM");
		return sf.format(d);
	}

	// 毫秒转为yyyy
	public static String getStringToDateYEx(long ms) {
		Date d = new Date(ms);
		sf = new SimpleDateFormat("yyyy");
		return sf.format(d);
	}

	/**
	 * @param time
	 *            dateformat(yyyy-mm-dd HH:mm)
	 * @return
	 */
	public static String getTimeInformation(String time) {
		// Checks whether time contains the current "yyyy-MM-dd HH" text, then the "yyyy-MM-dd"
		// text, then the "yyyy-MM" text, so the narrowest match wins. Example with now at 14:37: a
		// same-hour time ending in :30 gives 7 minutes ago, a same-day time at 09:05 gives 5 hours
		// ago, and a same-month time three days back gives 3 days ago. Seven or more days back, or
		// anything older, returns the date part.
		if (Utils.isEmpty(time)) {
			return "";
		} else {
			Date dateNow = new Date();
			SimpleDateFormat dateNowInforHour = new SimpleDateFormat(
					"yyyy-MM-dd HH");
			SimpleDateFormat dateNowInforDay = new SimpleDateFormat(
					"yyyy-MM-dd");
			SimpleDateFormat dateNowInforMonth = new SimpleDateFormat(
					"yyyy-MM");
			String strDateNowHour = dateNowInforHour.format(dateNow);
			String strDateNowDay = dateNowInforDay.format(dateNow);
			String strDateNowMonth = dateNowInforMonth.format(dateNow);

			if (time.contains(strDateNowHour)) {
				SimpleDateFormat dateNowInfor = new SimpleDateFormat("mm");
				String dateMinute = dateNowInfor.format(dateNow);
				if (time.split(" ").length > 1
						&& time.split(" ")[1].split(":").length > 1) {
					String minute = time.split(" ")[1].split(":")[1];
					int gapMinute = Integer.parseInt(dateMinute)
							- Integer.parseInt(minute);
					// Only the minute fields are compared, so a time in the same minute or a later
					// minute gets the one-minute label instead of zero or a negative count.
					if (gapMinute <= 0) {
						return "1分钟前";
					}
					return gapMinute + "分钟前";
				}
				return time;
			} else if (time.contains(strDateNowDay)) {
				SimpleDateFormat dateNowInfor = new SimpleDateFormat("HH");
				String dateHour = dateNowInfor.format(dateNow);
				MLog.i("MMMM", time);
				if (time.split(" ").length > 1
						&& time.split(" ")[1].split(":").length > 0) {
					String hour = time.split(" ")[1].split(":")[0];
					int gapMinute = Integer.parseInt(dateHour)
							- Integer.parseInt(hour);
					if (gapMinute <= 0) {
						return "1小时前";
					}
					return gapMinute + "小时前";
				}
				return time;
			} else if (time.contains(strDateNowMonth)) {
				SimpleDateFormat dateNowInfor = new SimpleDateFormat("dd");
				String dateDay = dateNowInfor.format(dateNow);
				if (time.split(" ").length > 1
						&& time.split(" ")[1].split(":").length > 1) {
					// The day comes from the date part, but the check above still requires a time
					// part with at least two colon fields; otherwise the whole input is returned.
					String day = time.split(" ")[0].split("-")[2];
					int gapDay = Integer.parseInt(dateDay)
							- Integer.parseInt(day);
					if (gapDay <= 0) {
						return "1天前";
					} else if (gapDay < 7) {
						return gapDay + "天前";
					}
					return time.split(" ")[0];
				}
				return time;
			}

			return time.split(" ")[0];
		}

	}

	/**
	 * @param time
	 *            dateformat(yyyy-mm-dd HH:mm)
	 * @return
	 */
	public static String getTimeInformationForChat(String time) {
		// Today's timestamps become "HH:mm" cut from the text. In the same month, a day one back
		// becomes the yesterday label and older days become "MM-dd". Same-year times become
		// "MM-dd", and other years return the date part. A same-month day gap of zero or less, or
		// a today string without a time part, falls through and returns time unchanged.
		if (Utils.isEmpty(time)) {
			return "";
		} else {
			Date dateNow = new Date();
			SimpleDateFormat dateNowInforDay = new SimpleDateFormat(
					"yyyy-MM-dd");
			SimpleDateFormat dateNowInforMonth = new SimpleDateFormat(
					"yyyy-MM");
			SimpleDateFormat dateNowInforyear = new SimpleDateFormat("yyyy");

			String strDateNowDay = dateNowInforDay.format(dateNow);
			String strDateNowMonth = dateNowInforMonth.format(dateNow);
			String strDateNowyear = dateNowInforyear.format(dateNow);

			if (time.contains(strDateNowDay)) {
				if (time.split(" ").length > 1
						&& time.split(" ")[1].split(":").length > 1) {
					String hour = time.split(" ")[1].split(":")[0];
					String minute = time.split(" ")[1].split(":")[1];
					return hour + ":" + minute;
				}
			} else if (time.contains(strDateNowMonth)) {
				SimpleDateFormat dateNowInfor = new SimpleDateFormat("dd");
				String dateDay = dateNowInfor.format(dateNow);
				if (time.split(" ").length > 0
						&& time.split(" ")[0].split("-").length > 2) {
					String day = time.split(" ")[0].split("-")[2];
					int gapDay = Integer.parseInt(dateDay)
							- Integer.parseInt(day);
					if (gapDay > 0) {
						if (gapDay == 1) {
							return "昨天";

						} else {
							return time.split(" ")[0].split("-")[1] + "-"
									+ time.split(" ")[0].split("-")[2];
						}
					}
				}
			} else if (time.contains(strDateNowyear)) {
				if (time.split(" ").length > 0
						&& time.split(" ")[0].split("-").length > 2) {
					return time.split(" ")[0].split("-")[1] + "-"
							+ time.split(" ")[0].split("-")[2];
				}
			} else if (time.split(" ").length > 0) {
				return time.split(" ")[0];
			}
			return time;
		}
	}

	/**
	 * @param time
	 *            dateformat(yyyy-mm-dd HH:mm)
	 * @return time(yyyy-mm-dd)
	 */
	public static String getDateFromDateString(String time) {
		// Returns the text before the first space, or the whole string when there is no space;
		// null gives null.
		if (time != null) {
			String date = time.split(" ")[0];
			return date;
		}
		return null;
	}

	/**
	 * @param time
	 *            dateformat(yyyy-mm-dd HH:mm)
	 * @return time(HH:mm)
	 */
	public static String getTimeFromDateString(String time) {
		// A non-null time must contain a space; without one, split gives a single element and
		// index 1 throws ArrayIndexOutOfBoundsException.
		if (time != null) {
			String hour = time.split(" ")[1];
			return hour;
		}
		return null;
	}

}
