/*
 * Static helpers that turn second-based timestamps into formatted date strings and back, test text
 * for blankness, and read a stream fully into a string. Most converters take seconds since the
 * epoch and multiply by 1000 before building a Date; parsTimeHHMM alone takes milliseconds. The
 * two parsers return seconds and give 0 when parsing fails. Each call builds its own
 * SimpleDateFormat, which uses the default time zone.
 */
package com.movie.information.common;

import android.annotation.SuppressLint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class StringUtil {
	public static final String CITY_FILE_NAME="city.txt";
	
	/**
	 * 得到自1970年到现在的秒数
	 */
	public static long createCurrentTimeSpan()
	{
		return System.currentTimeMillis()/1000;
	}

	
	
	
	public static long getTime(String user_time)
	{
		long d;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		java.util.Date d2;
		try
		{
			d2 = format.parse(user_time);
			d = d2.getTime();
		}
		catch (ParseException e)
		{
			// Input not in yyyy-MM-dd form yields 0, the same value the epoch date itself
			// produces.
			d = 0;
			e.printStackTrace();
		}
		
		return d / 1000;
	}

	/**
	 * 判断字符串为空或者全部空字符
	 */
	public static boolean isEmpty(String target)
	{
		if (target == null || "".equals(target))
			return true;
		for (int i = 0; i < target.length(); i++)
		{
			char c = target.charAt(i);
			// Only space, tab, CR and LF count as blank; any other character, including other
			// Unicode spaces, makes the string non-empty.
			if (c != ' ' && c != '\t' && c != '\r' && c != '\n')
				return false;
		}
		return true;
	}

	/**
	 * 解析时间
	 */
	public static String parsBirth(long ms)
	{
		long msl = ms  * 1000;
		java.util.Date date = new java.util.Date(msl);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

		return sdf.format(date);
	}
	//解析util中的时间yyyy-MM-dd
	public static int[] parsBirthToTime(long ms)
	{
		long msl = ms  * 1000;
		java.util.Date date = new java.util.Date(msl);

		int time[] = new int[3];

		time[0] = date.getYear() + 1900;
		// The year was made absolute by adding 1900, but the month stays zero-based as Date
		// returns it, so March gives 2.
		time[1] = date.getMonth();
		time[2] = date.getDate();
		
		
		return time;
	}
    
	/**
	 * 解析时间
	 */
	public static String parsDate(long ms)
	{
		long msl = ms  * 1000;
		java.util.Date date = new java.util.Date(msl);

		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss ");

		return sdf.format(date);
	}
	/**
	 * 解析时间
	 */
	public static String parsDateMMDDHHMM(long ms)
	{
		long msl = ms  * 1000;
		java.util.Date date = new java.util.Date(msl);

		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm ");

		return sdf.format(date);
	}
	/**
	 * 解析时间
	 */
	public static String parsTimeHHMM(long ms)
	{
		// The argument is already milliseconds here, unlike the other formatters, which take
		// seconds.
		long msl = ms ;
		java.util.Date date = new java.util.Date(msl);

		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

		return sdf.format(date);
	}
	/**
	 * 解析时间
	 */
	public static long parseDate(String d)
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		// This calendar belongs to the formatter, so after setTime it holds the parsed instant,
		// which is returned as whole seconds.
		Calendar calendar = sdf.getCalendar();
		try
		{
			calendar.setTime(sdf.parse(d));
		}
		catch (ParseException e)
		{
			e.printStackTrace();
			return 0;
		}
		
		
		
		return calendar.getTimeInMillis()/1000;
	}

	/**
	 * 读取文件
	 */
	public static String readTextFile(InputStream inputStream)
	{
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int len;
		try
		{
			while ((len = inputStream.read(buf)) != -1)
				outputStream.write(buf, 0, len);
			outputStream.close();
		}
		catch (IOException e)
		{

		}
		finally
		{
			try
			{
				inputStream.close();
			}
			catch (IOException e)
			{

			}
		}
		// Bytes decode with the platform default charset; after an IOException the bytes read so
		// far are still returned and the input stream has been closed.
		return outputStream.toString();
	}
	
	/**
	 * 显示月日
	 */
	public static String simpleDateConvert(long ms)
	{
		long msl = ms  * 1000;
		java.util.Date date = new java.util.Date(msl);

		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

		return sdf.format(date);
	}

	
}
