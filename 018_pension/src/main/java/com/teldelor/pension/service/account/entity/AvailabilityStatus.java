/*
 * Serializable snapshot of availability at an as-of instant: it is available unless the holiday or
 * emergency flag is set or the as-of date falls after the down time. isAvailableLaterToday also
 * says yes when the up time comes before the end of the as-of day.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.GregorianCalendar;

public class AvailabilityStatus implements Serializable
{
	/**
	 * Starts at construction time, and setAsOfDate rejects null, so this field is never null.
	 */
	private Date asOfDate = new Date();
	private Date upTime = null;
	private Date downTime = null;
	private boolean holiday = false;
	private boolean emergency = false;
	
	public Date getAsOfDate()
	{
		return this.asOfDate;
	}
	public void setAsOfDate(Date newAsOfDate)
	{
		if(newAsOfDate == null)
		{
			throw new IllegalArgumentException("\"As of\" date cannot be null");
		}
		this.asOfDate = newAsOfDate;
	}
	
	public boolean isAvailable()
	{
		// downTime must be set first, because Date.after throws NullPointerException on null;
		// since after is strict, the exact down time still counts as available.
		return !this.holiday && !this.emergency && !this.asOfDate.after(this.downTime);
	}
	
	public boolean isAvailableIgnoreEmergencyClosure()
	{
		return !this.holiday && !this.asOfDate.after(this.downTime);
	}
	
	public boolean isAvailableLaterToday()
	{
		if(this.upTime == null)
		{
			return false;
		}
		if(this.isAvailable())
		{
			return true;
		}
		
		// midnight at the end of the "as of" day
		GregorianCalendar asOfCalendar = new GregorianCalendar();
		asOfCalendar.setTime(this.asOfDate);
		
		// Hour 24 rolls over to 00:00 of the next day; with an as-of time of 14:30, an up time of
		// 18:00 that day falls before it and gives true.
		Date endOfTodayDate = new GregorianCalendar(	asOfCalendar.get(GregorianCalendar.YEAR), 
														asOfCalendar.get(GregorianCalendar.MONTH), 
														asOfCalendar.get(GregorianCalendar.DAY_OF_MONTH), 
														24, 
														0, 
														0).getTime();
				
		return this.upTime.before(endOfTodayDate);
	}
	
	public boolean getHoliday()
	{
		return this.holiday;
	}
	public void setHoliday(boolean newHoliday)
	{
		this.holiday = newHoliday;
	}
	
	public boolean getEmergency()
	{
		return this.emergency;
	}
	public void setEmergency(boolean newEmergency)
	{
		this.emergency = newEmergency;
	}
	
	public Date getDownTime()
	{
		return this.downTime;
	}
	public void setDownTime(Date newDownTime)
	{
		this.downTime = newDownTime;
	}
	
	public Date getUpTime()
	{
		// During an emergency the up time is hidden as null, but isAvailableLaterToday reads the
		// field directly.
		if(this.getEmergency() == true)
		{
			return null;
		}
		return this.upTime;
	}
	public void setUpTime(Date newUpTime)
	{
		this.upTime = newUpTime;
	}
}
