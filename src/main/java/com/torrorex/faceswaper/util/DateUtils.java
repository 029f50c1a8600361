/*
 * Formats Date values as strings with fixed patterns and parses strings back, including the
 * capture time read from a photo's EXIF header. Each call builds a new SimpleDateFormat, so no
 * formatter instance is shared between threads. Formatters use the default locale and the default
 * time zone. Format methods return null for a null date. Parse methods return null for empty input
 * or a parse failure instead of throwing.
 */
package com.torrorex.faceswaper.util;

import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils
{
	/**
	 * Patterns use SimpleDateFormat syntax: single M and d give month and day without zero
	 * padding, and EXIF_DATE_FORMAT separates the date parts with colons rather than dashes.
	 */
	public final static String DATE_FORMAT_DOT = "yyyy.M.d";
	public final static String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public final static String EXIF_DATE_FORMAT = "yyyy:MM:dd HH:mm:ss";
	public final static String US_DATE_FORMAT = "M/d/yyyy";
	public final static String US_DATE_TIME_FORMAT = "MM/dd/yyyy HH:mm:ss";

	public static String formatDotDate(Date date)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_DOT);
		return date == null ? null : formatter.format(date);
	}
	
	public static String formatDate(Date date, String format)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return date == null ? null : formatter.format(date);
	}
	
	public static String formatDateLocalZone(Date date, String format)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		// Calendar.getInstance() takes the default zone, so the formatter writes local wall-clock
		// time.
		formatter.setTimeZone(Calendar.getInstance().getTimeZone());
		return date == null ? null : formatter.format(date);
	}
	
	public static String formatUsDate(Date date)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(US_DATE_FORMAT);
		return date == null ? null : formatter.format(date);
	}
	
	public static String formatDateTime(Date date)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
		return date == null ? null : formatter.format(date);
	}

	public static Date parseExifDate(String path) {
		ExifInterface exif = null;
		try {
			// If the file can't be opened, exif stays null and the method returns null.
			exif = new ExifInterface(path);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		Date takenDate = null;
		if (exif != null) {
			String exifDateTime = exif
					.getAttribute(ExifInterface.TAG_DATETIME);
			if (!TextUtils.isEmpty(exifDateTime)) {
				// Tries the standard EXIF colon pattern first, then the dashed DATE_TIME_FORMAT.
				// parseDate swallows the ParseException and returns null, which lets the fallback
				// run.
				takenDate = parseDate(EXIF_DATE_FORMAT, exifDateTime);
				if (takenDate == null) {
					takenDate = parseDate(DATE_TIME_FORMAT, exifDateTime);
				}
			}
		}
		return takenDate;
	}

	public static Date parseDate(String format, String time) {
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(format);

			Date result = null;
			// A null or empty time returns null without parsing, and text that doesn't match the
			// pattern reaches the catch and also yields null.
			if (!TextUtils.isEmpty(time)) {
				result = formatter.parse(time);
			}
			return result;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Produces the same output as formatDateTime for the same date.
	 */
	public static String formatDateTimeSimple(Date date)
	{
		SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
		return date == null ? null : formatter.format(date);
	}
}
