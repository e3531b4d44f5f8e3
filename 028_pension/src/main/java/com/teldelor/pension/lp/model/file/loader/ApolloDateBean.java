package com.teldelor.pension.lp.model.file.loader;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

/**
 * This class is used for handling dates only.<br>
 * It provides methods to:<br>
 * <ul>
 * <li>Create an object which can wrap both a string in the format of "yyyy" + "-" + "MM" + "-" + dd"</li>
 * <li>Provide a basic compare method for equality</li>
 * <li>Return this object as a GregorianCalendar</li>
 * <li>Return this object as a string in the format of "yyyy" + "-" + "MM" + "-" + dd"</li>
 * </ul>
 */
public class ApolloDateBean implements ApolloDate{

    private GregorianCalendar apolloDate = null;

    /**
     *Constructor that takes a Apollo String formated date string.
     *@param apolloFormattedDateString A String representing a date in the format of yyyy + "-" + MM + "-" + dd
     */
    public ApolloDateBean(String apolloFormattedDateString) {

	    // After trimming, the year is read from characters 0-3, the month from 5-6 and the day
	    // from 8 to the end. The separators at 4 and 7 are not checked. A short string throws
	    // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
	    String sDate = apolloFormattedDateString.trim();

		int dateYear = Integer.parseInt(sDate.substring(0,4));
		int dateMonth =  Integer.parseInt(sDate.substring(5,7));
		int dateDay = Integer.parseInt(sDate.substring(8));

		// The month is 1-based in the text but 0-based in Calendar, hence the minus one. A lenient
		// calendar rolls an out-of-range day into the next month.
		GregorianCalendar gDate = new GregorianCalendar(dateYear,dateMonth-1,dateDay);
	    setApolloDate(gDate);
    }

    /**
     *Constructor that takes year, month and day values
     *@param year A string that represents a decimal number of the year in XXYY format.
     *@param month A string that represents a decimal number of the month.
     *@param day A string that represents a decimal number of the day of the month.
     */
    public ApolloDateBean(String year, String month, String day) {

		int dateYear = Integer.parseInt(year);
		int dateMonth =  Integer.parseInt(month);
		int dateDay = Integer.parseInt(day);

		// Same 1-based to 0-based month shift. Out-of-range values roll over rather than fail.
		GregorianCalendar gDate = new GregorianCalendar(dateYear,dateMonth-1,dateDay);
	    setApolloDate(gDate);
    }

    /**
     *Constructor that takes a Gregorian Calendar.
     *@param aDate The Gregorian Calendar.
     */
    public ApolloDateBean(GregorianCalendar aDate) {
	    // The calendar is stored as given, so later changes by the caller show through this
	    // instance.
	    setApolloDate(aDate);
    }

    /**
     * This method will check to see if the passed apolloDate is equal to this instance.
     * @param aDate The apolloDate object that is to be tested for equality with this instance.
     * @return true if the apolloDate is equal.
     */
    public boolean equals(ApolloDate aDate){

      // Compares by the yyyy-MM-dd text, so time of day is ignored. A null argument throws
      // NullPointerException.
      if(this.toString().equals(aDate.toString())){
		return true;
	  }else{
		return false;
	  }
    }

    /**
     * This method will check to see if the passed Gregorian date is equal to this instance.
     * @param gDate The Gregorian date that is to be tested for equality with this instance.
     * @return true if the Gregorian date is equal.
     */
    public boolean equals(GregorianCalendar gDate){

      // The instant is formatted in the JVM default time zone, not the calendar's own zone.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

      StringBuffer buf = new StringBuffer();
      StringBuffer sb = sdf.format(gDate.getTime(), buf, new FieldPosition(0));

      if(sb.toString().equals(this.toString())){
		return true;
	  }else{
		return false;
	  }
    }

    /**
     * This method will set this instance of ApolloDate with the passed Gregorian date.
     * @param gDate The Gregorian date to be wrapped by this instance.
     */
    private void setApolloDate(GregorianCalendar gDate){

      this.apolloDate = gDate;

    }

    /**
     * This method will return this instanc as a Gregorian date.
     * @return a gregorian date representation of this instance.
     */
    public GregorianCalendar toGregorianCalendar(){

      // Returns the wrapped instance itself, not a copy.
      return this.apolloDate;
    }

    /**
     * This method will return this instanc as a String.
     * @return a String representation of this instance.
     */
    @Override
    public String toString(){

      // A new SimpleDateFormat is built per call because that class is not thread-safe to share.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

      StringBuffer buf = new StringBuffer();
      StringBuffer sb = sdf.format(this.toGregorianCalendar().getTime(), buf, new FieldPosition(0));

      return sb.toString();
    }

}
