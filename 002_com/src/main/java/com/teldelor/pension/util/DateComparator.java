package com.teldelor.pension.util;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

/**
 * This class will compare objects like it is a date.  The objects can either be of type
 * <code>Date</code> or <code>Calendar</code>.
 * <p>
 * This comparator can do normal chronological comparison.  But it can optionally compare just
 * specific fields (e.g. <code>Calendar.DATE</code>)
 *  
 */
public class DateComparator implements Comparator {
	
	/**
	 * This interface is used by <code>DateComparator</code> to convert objects to
	 * <code>java.util.Date</code> objects.
	 */
	public interface Converter
	{
		/** 
		 * Convert the object into a <code>java.util.Date</code>
		 * 
		 * @param object the object to convert
		 * @return the converted date
		 */
		public Date toDate(Object object);
	}
	
	/**
	 * The default converter converts either <code>Date</code> or <code>Calendar</code> objects.
	 */
	private static final Converter defaultConverter = new Converter()
	{
		
		/* (non-Javadoc)
         * @see com.teldelor.pension.util.DateComparator.Converter#toDate(java.lang.Object)
         */
        public Date toDate(Object object) {
            if (object instanceof Date)
            {
                return (Date)object;
            }
            else if (object instanceof Calendar)
            {
                return ((Calendar)object).getTime();
            }
            else
                throw new IllegalArgumentException("Object of class [" + object.getClass().getName() + "] is not a Date and is not a Calendar.");
        }
	};
	
	
	private int[] comparisonFields;
	private Converter converter;
	private boolean reverse;
	
	
	public DateComparator() {
	    this(false);
	}
	
	public DateComparator(boolean reverse) {
	    this(defaultConverter, reverse, null);
	}

	public DateComparator(Converter converter) {
	    this(converter, false, null);
	}
	

	public DateComparator(Converter converter, boolean reverse) {
	    this(converter, reverse, null);
	}
	
	public DateComparator(boolean reverse, int[] comparisonFields) {
		super();
		this.comparisonFields = comparisonFields;
		this.converter = defaultConverter;
		this.reverse = reverse;
	}
	
	/**
	 * @param converter
	 * @param reverse
	 * @param comparisonFields
	 */
	public DateComparator(Converter converter, boolean reverse, int[] comparisonFields)
	{
		super();
		this.comparisonFields = comparisonFields;
		this.converter = converter;
		this.reverse = reverse;
	}
	
	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(Object o1, Object o2)
    {
        Date d1 = converter.toDate(o1);
        Date d2 = converter.toDate(o2);
        int result = compare(d1, d2, comparisonFields);
        if (reverse)
            return -result;
        else
            return result;
    }
	
	public static int compare(Date d1, Date d2, int[] comparisonFields)
	{
		if (comparisonFields == null || comparisonFields.length == 0)
		{
			return d1.compareTo(d2);
		}
		else
		{
			Calendar cal1 = getCalendar(d1, comparisonFields);
			Calendar cal2 = getCalendar(d2, comparisonFields);
			return cal1.getTime().compareTo(cal2.getTime());
		}
	}
	
	public static Calendar getCalendar(Date date, int[] fieldsToSet)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		Calendar newCalendar = Calendar.getInstance();
		newCalendar.clear();
		for (int i=0; i<fieldsToSet.length; i++)
		{
			newCalendar.set(fieldsToSet[i], calendar.get(fieldsToSet[i]));
		}
		return newCalendar;
	}

	
    /**
     * @return Returns the comparisonFields.
     */
    public int[] getComparisonFields() {
        return comparisonFields;
    }
    
    /**
     * @param comparisonFields The comparisonFields to set.
     */
    public void setComparisonFields(int[] comparisonFields) {
        this.comparisonFields = comparisonFields;
    }
    
    /**
     * @return Returns the converter.
     */
    public Converter getConverter() {
        return converter;
    }
    
    /**
     * @param converter The converter to set.
     */
    public void setConverter(Converter converter) {
        this.converter = converter;
    }
    
    /**
     * @return Returns the reverse.
     */
    public boolean isReverse() {
        return reverse;
    }
    
    /**
     * @param reverse The reverse to set.
     */
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }
}
