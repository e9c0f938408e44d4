/*
 * Date holder whose calendar stays null until set runs, with the time at 00:00:00; month goes
 * straight to Calendar, so it is 0-based.
 */
package com.veldevia.so.struct;

import java.util.Calendar;

public class jyDate {

	public Calendar calendar;

	public void set(int year, int month, int day) {
		calendar = Calendar.getInstance();
		calendar.set(year, month, day, 0, 0, 0);
	}

	public Calendar getCalendar() {
		return calendar;
	}
}
