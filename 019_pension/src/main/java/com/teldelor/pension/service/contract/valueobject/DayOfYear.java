package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Represents a specific day of the year such as January 1st. This value object
 * can be very useful for capturing schedule dates which repeat annually, such
 * as January 1st. This object does not represent time so day of year will be
 * left as is and not adjusted for any time zones! This class uses a fixed
 * DateFormat of "MMdd" or "MM/dd" to store the data.
 */
public class DayOfYear extends BaseSerializableCloneableObject {
	private static final long serialVersionUID = 1L;

	public final static String SEPARATOR = "/";
	
	public final static int MONTH_LENGTH = 2;
	public final static int DAY_LENGTH = 2;
	public final static int SEPARATED_LENGTH = MONTH_LENGTH + SEPARATOR.length()
			+ DAY_LENGTH;
	public static final char PAD = '0';

	private static final int DUMMY_YEAR = Integer.parseInt( "8888" );
	private static final int PLAN_ENTRY_YEAR = Integer.parseInt( "1970" );
	
	private int month;
	private int day;

	/**
	 * No range check is made here; use isValid. For example, new DayOfYear(13, 40) is accepted.
	 */
	public DayOfYear( int pmonth, int pday ) {
		month = pmonth;
		day = pday;
	}

	public DayOfYear( String data ) {
		setData( data );
	}

	// Standard Accessors

	public int getMonth() {
		return month;
	}

	
	public int getDay() {
		return day;
	}

	/**
	 * Both parts are zero-padded: month 3, day 7 gives "0307", and getData gives "03/07".
	 */
	public String getDataWithoutSeparator() {
		return (new StringBuffer()
        .append( StringUtils.leftPad( String.valueOf( month ), 2, PAD ) )
        .append( StringUtils.leftPad( String.valueOf( day ), 2, PAD ) ))
      .toString();
	}
	
	public String getData() {
		return (new StringBuffer()
        .append( StringUtils.leftPad( String.valueOf( month ), 2, PAD ) )
        .append( SEPARATOR )
        .append( StringUtils.leftPad( String.valueOf( day ), 2, PAD ) ))
      .toString();
	}

	/**
	 * Without "/", the first two characters are always the month: "0115" becomes 01/15 and "115"
	 * becomes 11/5. Non-digits throw NumberFormatException.
	 */
	public void setData( String data ) {
        
        if( StringUtils.isBlank( data ) ) {
            throw new IllegalArgumentException( 
                (new StringBuffer()
                    .append( "Data [" )
                    .append( data )
                    .append( "] was blank or null." )
                ).toString() 
            );
        }
        
        // If no separator then create standard DayOfYear pattern "MM/dd"
        String preppedData = null;
        if( !StringUtils.contains( data, SEPARATOR ) ) {
            preppedData = 
                ( new StringBuffer( StringUtils.substring( data, 0, 2 ) ) )
                    .append( SEPARATOR )
                    .append( StringUtils.substring( data, 2 ) )
                .toString();
        }
        else {
            preppedData = data;
        }
        
		// StringUtils.split drops empty tokens, so "/05" or "01" leaves one part and the day
		// lookup throws ArrayIndexOutOfBoundsException.
		String[] splitData = StringUtils.split( preppedData, SEPARATOR );
		
        month = Integer.parseInt( splitData[0] );
		day = Integer.parseInt( splitData[1] );
	}

	/**
	 * Leap years are ignored: February 29 is valid, since no year is held.
	 */
	public boolean isValid() {
		if ( day < 1 ) {
			return false;
		}
    
        // month is 1-based, the Calendar constants are 0-based
        switch( month - 1 ) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                return day <= 31;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return day <= 30;
            case Calendar.FEBRUARY:
                return day <= 29;
            default:
                return false;
        }
	}

    /**
     * Gives midnight in the default time zone, in year 8888. That is a leap year, so February 29
     * keeps its date.
     */
    public Date getAsDate() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set( Calendar.DAY_OF_MONTH, this.getDay() );
        cal.set( Calendar.MONTH, this.getMonth() - 1 );
        cal.set( Calendar.YEAR, DUMMY_YEAR );
        return cal.getTime();
    }
    
    /**
     * 1970 is not a leap year, so the lenient Calendar turns February 29 into March 1.
     */
    public Date getAsPlanEntryDate() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set( Calendar.DAY_OF_MONTH, this.getDay() );
        cal.set( Calendar.MONTH, this.getMonth() - 1 );
        cal.set( Calendar.YEAR, PLAN_ENTRY_YEAR );
        return cal.getTime();
    }
    
}
