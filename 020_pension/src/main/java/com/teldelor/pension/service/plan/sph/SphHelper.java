package com.teldelor.pension.service.plan.sph;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stateless formatting and markup helpers. Every formatter is created inside the call, because
 * SimpleDateFormat and NumberFormat are not thread-safe and must not be shared between threads.
 */
public class SphHelper {

	/**
	 * Get current date in the format given as parameter
	 * @param format
	 * @return
	 */
	public static String now(String format) {
		Calendar cal = Calendar.getInstance();
		// The pattern must be valid for SimpleDateFormat or an IllegalArgumentException is thrown.
		// For example, "yyyy-MM-dd".
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(cal.getTime());
	}

	/**
	 * Currency and or Number Formatter
	 * @param bigDecimalValue
	 * @return
	 */
	public static String currencyFormatter( BigDecimal bigDecimalValue ) {
		String dataValue = "";
		if ( bigDecimalValue != null ) {
			// Uses default-locale grouping and rounds to whole units with HALF_EVEN. In a US
			// locale, 1234.5 gives "1,234" and 1235.5 gives "1,236". Null gives "".
			NumberFormat numberFormatter = NumberFormat.getNumberInstance();
			numberFormatter.setMaximumFractionDigits(0);
			numberFormatter.setMinimumFractionDigits(0);
			dataValue = numberFormatter.format(bigDecimalValue);
		}
		return dataValue;
	}
	/**
	 * Currency and or Number Formatter
	 * @param integerValue
	 * @return
	 */
	public static String currencyFormatter( Integer integerValue ) {
		String dataValue = "";
		if ( integerValue != null ) {
			NumberFormat numberFormatter = NumberFormat.getNumberInstance();
			numberFormatter.setMaximumFractionDigits(0);
			numberFormatter.setMinimumFractionDigits(0);
			dataValue = numberFormatter.format(integerValue);
		}
		return dataValue;
	}

	/**
	 * Currency and or Number Formatter
	 * @param bigDecimalValue
	 * @param maxFractionDigits
	 * @return
	 */
	public static String currencyFormatterWithFractionDigits( BigDecimal bigDecimalValue, int maxFractionDigits ) {

		String dataValue = "";
		if ( bigDecimalValue != null ) {
			NumberFormat numberFormatter = NumberFormat.getNumberInstance();
			// The minimum of 0 drops trailing zeros. With 2 digits, 12.50 gives "12.5" and 3.00
			// gives "3".
			numberFormatter.setMaximumFractionDigits(maxFractionDigits);
			numberFormatter.setMinimumFractionDigits(0);
			dataValue = numberFormatter.format(bigDecimalValue);
		}
		return dataValue;
	}

	/**
	 * This method will parse the FO XML string for straight HTML tags
	 * and convert them to HTML Fo tags and returns the XML string with
	 * proper FO tags.
	 *
	 * @param foString
	 * @return
	 */
	public static String replaceHTMLTagsWithFOTags(String foString) {

		// Tags are matched in their escaped form (&lt;b&gt;), so the input must hold XML-escaped
		// HTML. Each tag pair is processed on its own. The FO output uses raw "<", so later passes
		// never match it again.
		String replaceHTMLTagsWithFOTags = foString;

		// Unescape the ampersand of numeric character references
		replaceHTMLTagsWithFOTags = replaceHTMLTagsWithFOTags.replaceAll("&amp;#","&#");

		// Replace
		// <b></b> tags with <fo:inline font-weight="bold"></fo:inline> tags
		// <i></i> tags with <fo:inline font-style="italic"></fo:inline> tags
		// <small></small> tags with <fo:inline font-size="8pt"></fo:inline> tags
		// <p></p> tags with <fo:block margin-top="0.15cm"></fo:block> tags
		// <t></t> tags with indented <fo:block></fo:block> tags
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags, "&lt;b&gt;", "&lt;/b&gt;", "<fo:inline font-weight=\"bold\">", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags, "&lt;i&gt;", "&lt;/i&gt;", "<fo:inline font-style=\"italic\">", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags, "&lt;small&gt;", "&lt;/small&gt;", "<fo:inline font-size=\"8pt\">", "</fo:inline>");
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags, "&lt;p&gt;", "&lt;/p&gt;", "<fo:block margin-top=\"0.15cm\">", "</fo:block>");

		// Four &#160; non-breaking spaces make the indent. Ordinary spaces would be collapsed by
		// FO white-space handling.
		replaceHTMLTagsWithFOTags = findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags, "&lt;t&gt;", "&lt;/t&gt;", "<fo:block>&#160;&#160;&#160;&#160;", "</fo:block>");

		return replaceHTMLTagsWithFOTags;

	}



	/**
	 * This method is used as a helper method for
	 * replaceHTMLTagsWithFOTags(String foString) method.
	 * @param xmlData
	 * @param findHTMLBeginTag
	 * @param findHTMLEndTag
	 * @param replaceFOBeginTag
	 * @param replaceFOEndTag
	 * @return
	 */
	private static String findAndReplaceHTMLTagsWithFOTags(String xmlData, String findHTMLBeginTag, String findHTMLEndTag, String replaceFOBeginTag, String replaceFOEndTag){
		// Calls replaceWord until no begin tag is left. Each pass removes exactly one begin tag,
		// either by replacing it or by dropping it, so the loop ends as long as the FO replacement
		// text never contains the escaped tag. End tags with no begin tag are left as they are.
		boolean isFindAndReplaceDone = false;
		int findFlag = 0;
		String newXmlData = "";
		while(isFindAndReplaceDone != true){
			newXmlData = replaceWord(xmlData, findHTMLBeginTag,findHTMLEndTag, replaceFOBeginTag, replaceFOEndTag);
			findFlag = newXmlData.indexOf(findHTMLBeginTag);
			xmlData = newXmlData;

			if(findFlag == -1){
				isFindAndReplaceDone = true;
			} else {
				isFindAndReplaceDone = false;
			}
		}
		return newXmlData;
	}

	/**
	 * This is a helper method used by findAndReplaceHTMLTagsWithFOTags() method.
	 * @param original
	 * @param findBeginTag
	 * @param findEndTag
	 * @param replacementBeginTag
	 * @param replacementEndTag
	 * @return
	 */
	private static String replaceWord( String original, String findBeginTag, String findEndTag,
			String replacementBeginTag, String replacementEndTag ) {

		// Only the first begin tag is handled per call. It is dropped if no end tag follows it, or
		// if another begin tag comes before the first end tag. Example:
		// "&lt;b&gt;a&lt;b&gt;c&lt;/b&gt;" becomes "a&lt;b&gt;c&lt;/b&gt;", and the next pass
		// gives "a<fo:inline font-weight="bold">c</fo:inline>".
		int begin = original.indexOf(findBeginTag);
		if (begin < 0) { // didn't find the word to replace
			return original;

		}
		String beginString = original.substring(0, begin);
		String tempEndString = original.substring(begin + findBeginTag.length());

		// Both indexes are taken in tempEndString, so they can be compared directly.
		int consecutiveBeginTag = tempEndString.indexOf(findBeginTag);

		int end = tempEndString.indexOf(findEndTag);

		if (end < 0) { // no end tag: drop the begin tag
			return beginString + tempEndString;

		}else if ((consecutiveBeginTag < end) && (consecutiveBeginTag != -1) ) { //found that there are starting tags without ending tags

			return beginString + tempEndString;
		}else {

			String middleString = tempEndString.substring(0, end);
			String endString = tempEndString.substring(end + findEndTag.length());
			return beginString + replacementBeginTag + middleString + replacementEndTag + endString;
		}
	}


	/**
	 * Replace the last comma with 'or' and end the string with a period
	 * @param string
	 * @return
	 */
	public static String subStringHelper(String string) {

		String stringResult = "";

		String alterDistributionSelectedMSGWithORBefore = "";
		String alterDistributionSelectedMSGWithORAfter = ".";

		// Only the last comma becomes " or ", and earlier commas stay. A comma at index 0 is not
		// counted. Example: "A,B,C" gives "A,B or C.", and "A" gives "A.".
		if ( string.lastIndexOf(",") > 0 ) {
			alterDistributionSelectedMSGWithORBefore = string.substring(0, string.lastIndexOf(","));
			alterDistributionSelectedMSGWithORAfter = string.substring(string.lastIndexOf(",") + 1, string.length());
			stringResult = alterDistributionSelectedMSGWithORBefore + " or " + alterDistributionSelectedMSGWithORAfter + ".";
		}
		else {
			 stringResult = string + ".";
		}
		return stringResult;
	}


	/**
	 * Validate date
	 * @param dateStr
	 * @return
	 */
	 public static boolean validateDate( String dateStr ) {
         
        String dt = dateStr;
        dt.split("/");     
        try {
               // SHORT style follows the default locale, for example M/d/yy in the US. Because
               // parsing is not lenient, impossible dates such as 2/30/24 are rejected instead of
               // rolling over.
               DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
               df.setLenient(false);
               df.parse(dt);
               return true;
         } catch (ParseException e) {
               return false;
         } catch (IllegalArgumentException e) {
         	return false;
         }
    }
	 
	 /**
	  * Returns the text before the first "/WEB-INF/". For example, "/app/WEB-INF/classes" gives
	  * "/app" and "/WEB-INF/x" gives "". If the marker is absent, the input is returned unchanged.
	  */
	 public static String getWebContextRoot(String web){
		 String contextRoot = null;
		 contextRoot = web;
		 int begin = contextRoot.indexOf("/WEB-INF/");
		 if (begin < 0) {
			 return contextRoot;
		 }else {
			 contextRoot = contextRoot.substring(0, begin);
		 }	
		return contextRoot;
	 }
}
