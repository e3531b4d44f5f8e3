package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

/**
 * A class for holding information about a weekly repeating schedule.
 * <p>
 * The days of the week are numbered based on the values in the java.util.Calendar class (Sunday is 1, Saturday is
 * 7).
 * <p>
 * The weekly times are saved as a String, so as to eliminate confusion around day-of-the-week-boundaries.
 * The String is formatted "HH:MM:SS", with a 24 hour clock.
 * <p>
 * Note that this class can hold an invalid schedule; the days of the week are not checked.
 */
public class BasicSchedule
	implements Comparable
{
	/**
	 * Indexed by Calendar day number minus one, so Sunday (1) maps to index 0 and Saturday (7) to
	 * index 6.
	 */
	private static final String[] DAYS={"Su","Mo","Tu","We","Th","Fr","Sa"};
	
	/**
	 * MIN_VALUE marks an unset day. toString prints two spaces for it, and compareTo sorts it
	 * before any real day.
	 */
	private int dayOfWeekOfUpTime = Integer.MIN_VALUE;
	private int dayOfWeekOfDownTime = Integer.MIN_VALUE;
	
	
	/**
	 * Holds hour, minute and second, and defaults to 00:00:00.
	 */
	private int[] upTime = {0,0,0};
	private int[] downTime = {0,0,0};
	
	
	
	/**
	 * Method getDownTime.
	 * @return String
	 */
	public String getDownTime()
	{
		return convertIntArrayToString(downTime);
	}

	/**
	 * Method setDownTime.
	 * @param downTime The downTime to set
	 */
	public void setDownTime(String downTime)
	{
		// Conversion happens before assignment, so a badly formed string throws
		// IllegalArgumentException and leaves the old time unchanged.
		this.downTime = convertStringToIntArray(downTime);
	}

	/**
	 * Method getUpTime.
	 * @return String
	 */
	public String getUpTime()
	{
		return convertIntArrayToString(upTime);
	}

	/**
	 * Method setUpTime.
	 * @param upTime The upTime to set
	 */
	public void setUpTime(String upTime)
	{
		// As with setDownTime, a rejected string leaves the previous up time in place.
		this.upTime = convertStringToIntArray(upTime);
	}
	/**
	 * Method getUpTimeHour.
	 * @return int
	 */
	public int getUpTimeHour()
	{
		return upTime[0];
	}
	/**
	 * Method getUpTimeMinute.
	 * @return int
	 */
	public int getUpTimeMinute()
	{
		return upTime[1];
	}
	/**
	 * Method getUpTimeSecond.
	 * @return int
	 */
	public int getUpTimeSecond()
	{
		return upTime[2];
	}
	/**
	 * Method getDownTimeHour.
	 * @return int
	 */
	public int getDownTimeHour()
	{
		return downTime[0];
	}
	/**
	 * Method getDownTimeMinute.
	 * @return int
	 */
	public int getDownTimeMinute()
	{
		return downTime[1];
	}
	/**
	 * Method getDownTimeSecond.
	 * @return int
	 */
	public int getDownTimeSecond()
	{
		return downTime[2];
	}
	
	/**
	 * Method convertStringToIntArray.
	 * @param timeAsString
	 * @return int[]
	 */
	protected int[] convertStringToIntArray(String timeAsString)
	{
		// Strict "HH:MM:SS": exactly 8 characters, colons at indices 2 and 5, two digits per
		// field, hour 0-23, minute and second 0-59. For example, "07:05:30" gives {7,5,30}, while
		// "7:05:30" is rejected for its length.
		if(timeAsString == null)
		{
			throw new IllegalArgumentException("The incoming time is null");
		}
		if(timeAsString.length() != 8)
		{
			throw new IllegalArgumentException("The incoming time \""+timeAsString+"\" is not 8 characters long");
		}
		
		char[] timeAsCharArray = timeAsString.toCharArray();
		if(timeAsCharArray[2] != ':' || timeAsCharArray[5] != ':')
		{
			throw new IllegalArgumentException("The incoming time \""+timeAsString+"\" does not have the proper colon (':') separators");
		}
		
		int[] returnValue = {0,0,0};
		for(int pNum=0;pNum<3;pNum++)
		{
			// Field n starts at character n*3, that is at 0, 3 and 6.
			returnValue[pNum]=convertTwoCharsToInt(timeAsCharArray[pNum*3],timeAsCharArray[(pNum*3)+1]);
		}
		//check the hour
		if(returnValue[0]<0||returnValue[0]>23)
		{
			throw new IllegalArgumentException("The incoming time \""+timeAsString+"\" has an invalid hour");
		}
		//check the minute
		if(returnValue[1]<0||returnValue[1]>59)
		{
			throw new IllegalArgumentException("The incoming time \""+timeAsString+"\" has an invalid minute");
		}
		//check the second
		if(returnValue[2]<0||returnValue[2]>59)
		{
			throw new IllegalArgumentException("The incoming time \""+timeAsString+"\" has an invalid second");
		}
		return returnValue;
	}
	/**
	 * Method convertTwoCharsToInt.
	 * @param firstChar
	 * @param secondChar
	 * @return int
	 */
	protected int convertTwoCharsToInt(char firstChar, char secondChar)
	{
		String strVal="0123456789";
		if(!Character.isDigit(firstChar)||!Character.isDigit(secondChar))
		{
			throw new IllegalArgumentException("Cannot parse the following characters \""+firstChar+secondChar+"\"");
		}
		// The first digit times ten plus the second, so '2','3' gives 23 and '0','9' gives 9.
		return (strVal.indexOf(firstChar)*10) + strVal.indexOf(secondChar);
	}
	/**
	 * Method convertIntToTwoCharacterString.
	 * @param numberToConvert
	 * @return String
	 */
	protected String convertIntToTwoCharacterString(int numberToConvert)
	{
		// Only 0-99 fits in two characters. Single digits get a leading zero, so 5 becomes "05".
		if(numberToConvert < 0 || numberToConvert > 99)
		{
			throw new IllegalArgumentException("Can't format number \""+numberToConvert+"\" into a two-character string");
		}
		if(numberToConvert < 10)
		{
			return "0"+numberToConvert;
		}
		return ""+numberToConvert;
	}
	/**
	 * Method convertIntArrayToString.
	 * @param time
	 * @return String
	 */
	protected String convertIntArrayToString(int[] time)
	{
		// Expects exactly {hour, minute, second}.
		if(time.length != 3)
		{
			throw new IllegalArgumentException("Can't format an int array of length "+time.length);
		}
		return   
			convertIntToTwoCharacterString(time[0]) + 
			":" + 
			convertIntToTwoCharacterString(time[1]) + 
			":" + 
			convertIntToTwoCharacterString(time[2]);
	}
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object)
	{
		return BeanComparator.compare(this,object);
	}
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Built from the same four values that compareTo orders by: both days and both formatted
		// times.
		return this.dayOfWeekOfUpTime^this.dayOfWeekOfDownTime^this.getUpTime().hashCode()^this.getDownTime().hashCode();
	}
	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object obj)
	{
		// Orders by up day, up time (hour, minute, second), then down day and down time. Mo 09:00
		// sorts before Mo 17:00, which sorts before Tu 08:00. A non-BasicSchedule argument throws
		// ClassCastException.
		BasicSchedule objectToCompareTo=(BasicSchedule)obj;
		if(this.dayOfWeekOfUpTime<objectToCompareTo.dayOfWeekOfUpTime)
		{
			return -1;
		}
		else if(this.dayOfWeekOfUpTime>objectToCompareTo.dayOfWeekOfUpTime)
		{
			return 1;
		}
		if(this.upTime[0] < objectToCompareTo.upTime[0])
		{			
			return -1;
		}
		else if(this.upTime[0] > objectToCompareTo.upTime[0])
		{
			return 1;
		}
		else
		{
			if(this.upTime[1] < objectToCompareTo.upTime[1])
			{
				return -1;
			}
			else if(this.upTime[1] > objectToCompareTo.upTime[1])
			{
				return 1;
			}
			else
			{
				if(this.upTime[2] < objectToCompareTo.upTime[2])
				{
					return -1;
				}
				else if(this.upTime[2] > objectToCompareTo.upTime[2])
				{
					return 1;
				}
			}
		}
		if(this.dayOfWeekOfDownTime<objectToCompareTo.dayOfWeekOfDownTime)
		{
			return -1;
		}
		else if(this.dayOfWeekOfDownTime>objectToCompareTo.dayOfWeekOfDownTime)
		{
			return 1;
		}
		if(this.downTime[0] < objectToCompareTo.downTime[0])
		{
			return -1;
		}
		else if(this.downTime[0] > objectToCompareTo.downTime[0])
		{
			return 1;
		}
		else
		{
			if(this.downTime[1] < objectToCompareTo.downTime[1])
			{
				return -1;
			}
			else if(this.downTime[1] > objectToCompareTo.downTime[1])
			{
				return 1;
			}
			else
			{
				if(this.downTime[2] < objectToCompareTo.downTime[2])
				{
					return -1;
				}
				else if(this.downTime[2] > objectToCompareTo.downTime[2])
				{
					return 1;
				}
			}
		}
		return 0;
	}

	/**
	 * Method getDayOfWeekOfDownTime.
	 * @return int
	 */
	public int getDayOfWeekOfDownTime()
	{
		return this.dayOfWeekOfDownTime;
	}

	/**
	 * Method setDayOfWeekOfDownTime.
	 * @param dayOfWeekOfDownTime The dayOfWeekOfDownTime to set
	 */
	public void setDayOfWeekOfDownTime(int dayOfWeekOfDownTime)
	{
		this.dayOfWeekOfDownTime = dayOfWeekOfDownTime;
	}

	/**
	 * Method getDayOfWeekOfUpTime.
	 * @return int
	 */
	public int getDayOfWeekOfUpTime()
	{
		return this.dayOfWeekOfUpTime;
	}

	/**
	 * Method setDayOfWeekOfUpTime.
	 * @param dayOfWeekOfUpTime The dayOfWeekOfUpTime to set
	 */
	public void setDayOfWeekOfUpTime(int dayOfWeekOfUpTime)
	{
		this.dayOfWeekOfUpTime = dayOfWeekOfUpTime;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Produces the form "Mo-09:00:00 to Fr-17:00:00". A day outside 1-7 prints as two spaces,
		// so the width stays the same.
		StringBuffer returnValue=new StringBuffer();
		
		//up day
		if(this.dayOfWeekOfUpTime<=7 && this.dayOfWeekOfUpTime>=1)
		{
			returnValue.append(DAYS[this.dayOfWeekOfUpTime-1]);
		}
		else
		{
			returnValue.append("  ");
		}
		returnValue.append("-");
		//up time
		returnValue.append(this.getUpTime());
		returnValue.append(" to ");
		//down day
		if(this.dayOfWeekOfDownTime<=7 && this.dayOfWeekOfDownTime>=1)
		{
			returnValue.append(DAYS[this.dayOfWeekOfDownTime-1]);
		}
		else
		{
			returnValue.append("  ");
		}
		returnValue.append("-");
		//down time
		returnValue.append(this.getDownTime());

		return returnValue.toString();
	}

}
