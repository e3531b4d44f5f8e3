package com.teldelor.pension.content.util;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class TypeConversionHelper
{

    /**
     * Takes a java.sql.Timestamp and coverts it to a java.util.Date,
     * keeping the milliseconds of the timestamp.
     */  
    public static final Date convertTimestampToDate(Timestamp timestamp)
    {
         Date d = null;
         // Null in gives null out.
         if (timestamp != null)
         {
            // getTime() already includes the milliseconds held in the nanos
            long milliseconds = timestamp.getTime();
             d = new Date(milliseconds);
         }
         return d;
    }
    

    /**
     *  Converts a double to a String with the right number of decimal places
     *  and commas.
     */
    public static final String formatDoubleWithCommas(Double myDouble) {
        
        Locale loc = Locale.getDefault();
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(loc);
        // This pattern gives at least two integer digits and exactly two decimals: 1234.5 gives
        // 1,234.50 and 5 gives 05.00 in a comma-grouping locale. Separators follow the default
        // locale.
        df.applyPattern("#,#00.00");

        return df.format(myDouble) ;
    }

}
