package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.UnvestedMoneyOption;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;

public class PlanUtils {
    
    /**
     * 
     *@param String
     *@return boolean
     */
    public static boolean isNumeric(String str) {
        if (StringUtils.isBlank(str)) {
            return false;
        }
        // Without Unicode flags, \d matches only ASCII 0-9, and matches() needs the whole string
        // to match. Signs, decimal points, commas and spaces therefore all fail. Any length
        // passes, so true does not mean the value fits an Integer.
        if (str.matches("\\d+")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     *@param String
     *@return boolean
     **/
    public static boolean isValidDate(String date) {
        try {
            // Blank input makes s2d return null, so it counts as invalid instead of throwing.
            if (s2d(date) == null) {
                return false;
            }
            else {
                return true;                    
            }
        }
        catch (ParseException pe) {
            return false;
        }
    }

    /**
     * @param String
     *@return boolean
     **/
    public static boolean isValidDate(String date, String customizedFormatter) {
        try {
            if (s2d(date, customizedFormatter) == null) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (ParseException pe) {
            return false;
        }
    }

    /**
     *@param String
     *@return Date
     **/
    public static Date s2d(String str) throws ParseException {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        // A new SimpleDateFormat is built per call because it keeps parse state and must not be
        // shared across threads.
        SimpleDateFormat f = new SimpleDateFormat(PlanConstants.DATE_FORMAT);
        f.setLenient(false);
        // Strict parsing rejects out-of-range fields such as month 13 or day 31 in a 30-day month.
        // Digit counts in the pattern are not enforced: a single-digit month or day is accepted,
        // and a two-digit year is taken literally. Text after a complete date is ignored.
        return f.parse(str.trim());
    }

    /**
     *@param String
     *@return Date
     **/
    public static Date s2d(String str, String customizedFormatter) throws ParseException {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat(customizedFormatter);
        f.setLenient(false);
        return f.parse(str.trim());

    }

    /**
     *@param String
     *@return java.sql.Date
     **/
    public static java.sql.Date s2SqlD(String str) {
        try {
            // Blank or unparseable input gives null, and the ParseException never reaches the
            // caller.
            return s2d(str) == null ? null : new java.sql.Date(s2d(str).getTime());
        }
        catch (ParseException pe) {
            return null;
        }

    }

    /**
     *@param Date
     *@return String
     **/
    public static String d2s(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(PlanConstants.DATE_FORMAT).format(date);
    }
    
    public static String d2s(Date date, String dateFormat) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(dateFormat).format(date);
    }
    
    public static String d2ts(Date d) throws ParseException {
        if(d==null) {
            return "";
        }
        Timestamp ts = new Timestamp(d.getTime());
        SimpleDateFormat f = new SimpleDateFormat(PlanConstants.DB2_TIMESTAMP_FORMAT);
        return f.format(ts);
    }

    /**
     * @param date
     * @return date. The day after the given date.
     */
    public static Date getNextDay(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // This adds one calendar day in the default time zone, rolling the month and year over as
        // needed. Across a daylight-saving change the elapsed time is 23 or 25 hours.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * convert a List of String to a String array.
     *@param List
     *@return String[]
     **/
    public static String[] l2a(List l) {
        if (l == null || (l != null && l.isEmpty())) {
            return new String[0];
        }
        String[] a = new String[l.size()];
        Iterator itor = l.iterator();
        int i = 0;
        while (itor.hasNext()) {
            // Every element must be a String or this throws ClassCastException; null elements stay
            // null.
            a[i] = (String) itor.next();
            i++;
        }
        return a;
    }
    
    /**
     * convert a List of String to a comma separated String of quoted values.
     * 
     * @param l
     * @return String
     */
    public static String l2s(List l) {
        if (l == null || (l != null && l.isEmpty())) {
            return "";
        }
        String s = "";
        Iterator itor = l.iterator();
        int i = 0;
        while (itor.hasNext()) {
            if (i==0) {
                // Each value is wrapped in single quotes and joined with ", ", so [A, B] gives
                // "'A', 'B'". A null element becomes 'null'.
                s += "'" + (String) itor.next() + "'";
            }
            else {
                s += ", '" + (String) itor.next() + "'";
            }
            i++;
        }
        return s;
    }

    /**
     * 
     *@param Boolean
     *@return String
     **/
    public static String b2yn(Boolean b) {
        if (b == null)
        return "";
        // Null maps to an empty string, not "N".
        return (b.booleanValue() ? "Y" : "N");
    }
    
    public static String b2YesNo(Boolean b) {
        if (b == null)
        return "";
        return (b.booleanValue() ? "Yes" : "No");
    }

    public static String lookupValueMap(String code, Map m) {

        if (code != null) {
            // Trimming and upper-casing let " y " find the "Y" key, so map keys must be
            // upper-case. A null or unknown code falls through to "Unspecified", even for maps
            // without a "U" entry.
            code = code.trim().toUpperCase();
            if (m.containsKey(code)) {
                return (String) m.get(code);
            }
        }
        return PlanConstants.U_VALUE; // if code not found, then default to "Unspecified"
    }
    
    public static String lookupLabelValueBeanList(String code, List<LabelValueBean> lst) {
        if(code != null) {
            for(LabelValueBean lvb : lst) {
                // Only the code is trimmed, and the bean value is compared as stored, ignoring
                // case. The first matching bean wins.
                if(lvb.getValue().equalsIgnoreCase(code.trim())) {
                    return lvb.getLabel();
                }
            }
        }
        return "";
    }
    
    public static String lookupUnvestedMoneyOptions(String[] a, List<UnvestedMoneyOption> options) {
        String s = "";
        String umoCode = null;
        String umoValue = null;
        for (int i=0; i<a.length; i++) {
            umoCode = a[i];
            // A code with no matching option is shown as the raw code. Descriptions are joined
            // with ", ", and an empty array gives "".
            umoValue = umoCode;
            for (UnvestedMoneyOption umo : options) {
                if (umo.getOptionCode().equalsIgnoreCase(umoCode)) {
                    umoValue = umo.getOptionDesc();
                    break;
                }
            }
            if (i==0) {
                s += umoValue;
            }
            else {
                s += ", " + umoValue;
            }
        }
        return s;
    }
    
    public static String lookupMoneyTypes(String[] a, List<MoneyTypeVO> types) {
        String s = "";
        String mtId = null;
        String mtDesc = null;
        for (int i=0; i<a.length; i++) {
            mtId = a[i];
            mtDesc = mtId;
            for (MoneyTypeVO mtv : types) {
                if (mtv.getId().equalsIgnoreCase(mtId)) {
                    // Each entry reads "long name (short name)", and unmatched ids are shown as
                    // given.
                    mtDesc = mtv.getContractLongName() + " (" + mtv.getContractShortName() + ")";
                    break;
                }
            }
            if (i==0) {
                s += mtDesc;
            }
            else {
                s += ", " + mtDesc;
            }
        }
        return s;
    }
    
    /**
     * 
     *@param String
     *@return Integer
     **/
    public static Integer s2int(String str) {
        Integer i = null;
        if (StringUtils.isBlank(str)) {
            return i;
        }
        try {
            // There is no trimming, so " 5" gives null. Values beyond the int range also give null
            // instead of an exception.
            return Integer.valueOf(str);
        }
        catch (NumberFormatException ne) {
        }
        return i;
    }

    /**
     * 
     *@param String
     *@return BigDecimal
     **/
    public static BigDecimal s2decimal(String str) {
        BigDecimal d = null;
        if (StringUtils.isBlank(str)) {
            return d;
        }
        try {
            // Grouping commas are rejected, so "1,000" gives null, while exponent forms such as
            // "1E3" parse.
            return new BigDecimal(str);
        }
        catch (NumberFormatException ne) {
        }
        return d;
    }

    public static String fmtPctStr(String str) {
        BigDecimal d = s2decimal(str);
        // Blank or unparseable input gives "", otherwise "12.34567" gives "12.346".
        return d==null?"":PlanConstants.formatBigDecimalPercentageFormatter(d);
    }
    
    /**
     * 
     *@param Boolean
     *@param Boolean
     *@return boolean
     **/
    public static boolean isChanged(Boolean before, Boolean after) {
        if (before != null && after != null) {
            return before.booleanValue() != after.booleanValue();
        }
        // both are null
        else if (before == null && after == null) {
            return false; // consider them equal
        }
        else {
            return true; // one value is null, the other is not
        }
    }

    /**
     * 
     *@param String
     *@param String
     *@return boolean
     **/
    public static boolean isChanged(String before, String after) {
        // both are blank
        if (StringUtils.isBlank(before) && StringUtils.isBlank(after)) {
            return false; // consider them equal
        }
        // one of which is null
        else if ((before != null && after == null) || (before == null && after != null)) {
            // the current value is null, submitted value is not or vice versa
            return true;
        }

        // Surrounding whitespace is ignored but case is not, so " a" equals "a" while "a" differs
        // from "A".
        return !before.trim().equals(after.trim());
    }

    /**
     * 
     *@param String
     *@return boolean
     **/
    public static boolean isChanged(String before, String after, int numberType) {
        // both are blank
        if (StringUtils.isBlank(before) && StringUtils.isBlank(after)) {
            return false; // consider them equal
        }

        if (StringUtils.isBlank(before) || StringUtils.isBlank(after)) {
            return true; // one value is blank, the other is not
        }
        before = StringUtils.trim(before);
        // Commas are removed first, so "1,000.50" and "1000.5" compare equal under the decimal
        // type.
        before = StringUtils.remove(before, PlanConstants.NUMBER_SEP);
        after = StringUtils.trim(after);
        after = StringUtils.remove(after, PlanConstants.NUMBER_SEP);

        try {
            // 4 = integer type, 3 = decimal type
            if (numberType == 4) {
                Integer iBefore = s2int(before);
                Integer iAfter = s2int(after);
                
                if (iBefore == null || iAfter == null) {
                    return true; // treat a number conversion failure as changed
                }
                return (iBefore.intValue() != iAfter.intValue());
            }
            else if (numberType == 3) {
                BigDecimal dBefore = s2decimal(before);
                BigDecimal dAfter = s2decimal(after);
                // The values are compared as doubles, so scale does not count and "1.0" equals
                // "1.00".
                if (dBefore == null || dAfter == null) {
                    return true; // treat a number conversion failure as changed
                }
                return (dBefore.doubleValue() != dAfter.doubleValue());
            }
        }
        catch (NumberFormatException ne) {
            return true; // treat a number conversion failure as changed
        }
        
        // Any numberType other than 3 or 4 reports a change.
        return true; // default is changed
    }
    
    /**
     *@param String[]
     *@param String[]
     *@return boolean
     **/
    public static boolean isChanged(String[] before, String[] after) {
        // both are non-empty
        if (before.length > 0 && after.length > 0) {
            // consider them changed if the size is difference.
            if (before.length != after.length)
                return true;
            
            // List is easy to operation
            List<String> beforeList = Arrays.asList(before);
            // Order does not matter, so {"A","B"} and {"B","A"} count as unchanged.
            List<String> afterList = Arrays.asList(after);
            // Any one of them is not in the other, then they're not equal
            return !afterList.containsAll(beforeList);
        }
        
        // both are empty
        if (before.length == 0 && after.length == 0) {
            return false; // consider them equal
        }
        else {
            return true; // only one of them is empty
        }
    }
    
    /**
     * Special checking method for auto increase percent field. Compares the two values
     * numerically, ignoring scale.
     * @param value1 the first value
     * @param value2 the second value
     * @return Boolean, true if both values are equal, otherwise false
     */
    public static boolean autoIncreasePercentEquals(BigDecimal value1, BigDecimal value2) {
        // if both are null, consider them equal
        if (value1 == null && value2 == null) {
            return true;
        }
        // if one of them is null, consider them not equal
        else if (value1 == null || value2 == null) {
            // Under this rule 5 and 5.00 are equal, although BigDecimal.equals would call them
            // different.
            return false;
        }
        // compareTo returns zero if they are equivalent without caring about precision
        return (value1.compareTo(value2) == 0); 
    }
    
    public static FastDateFormat getDateFormatter(String format){
        // FastDateFormat instances are immutable and cached per pattern, so one can be shared
        // across threads.
        return FastDateFormat.getInstance(format);
        
    }
    
}
