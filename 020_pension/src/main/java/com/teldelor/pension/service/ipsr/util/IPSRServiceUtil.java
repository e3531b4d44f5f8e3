package com.teldelor.pension.service.ipsr.util;

import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.UnderlyingFundVO;
import com.teldelor.pension.service.ipsr.document.valueobject.AdminFormFundInstInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.AnnualReviewReport;
import com.teldelor.pension.service.ipsr.document.valueobject.FundSymbolInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSCriteriaWeightingInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSRFundInstructionInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSReviewAnalysisResultInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.UnmonitioredFundInfo;
import com.teldelor.pension.service.ipsr.domain.IPSRStateEnum;
import com.teldelor.pension.service.ipsr.valueobject.FromFundVO;
import com.teldelor.pension.service.ipsr.valueobject.ToFundVO;
import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang.StringUtils;

/**
 * This class consists of helper methods used for IPSR service.
 */
public class IPSRServiceUtil {

	/**
	 * Appended to the lower-cased, trimmed fund id to form the fund directory, so fund id "ABC"
	 * gives directory "abca".
	 */
	private static final String SUFFIX = "a";
	public static final String FUND_PACKAGE_MULTICLASS = "MC";
	public static final String BD_PRODUCT_ID = "ARABD";
	public static final String BD_PRODUCT_NY_ID = "ARABDY";
	
	public static final String FUNDSHEET_URL = "java:comp/env/FundSheetURL";
	
	/**
	 * Matched against the trimmed fund id; an exact, case-sensitive match returns the placeholder
	 * string instead of a URL.
	 */
	public static final String[] PBA_FUND_TYPE = new String[] {"PBA", "NPB"};
	/**
	 * Matching is exact and case-sensitive, which is why both "GA" and "ga" are listed.
	 */
	public static final String[] GA_FUND_TYPE = new String[] {"GA", "ga", "GUARANTEED"};
	public static final String SITEMODE_USA = "usa";
	public static final String SITEMODE_NY = "ny";
	private static final String USA_G_FUND_CODE = "giaa";
	private static final String NY_G_FUND_CODE = "nsaa";

	/**
	 * Prefix of the fallback URL returned when building a fund sheet URL throws.
	 */
	public static final String DUMMY_URL = "http://";
	
	/**
	 * True only when both codes match exactly; a null fromStateCode or fromSubStateCode gives
	 * false, and a null stateEnum throws.
	 */
	public static boolean isValidFromState(IPSRStateEnum stateEnum,
			String fromStateCode, String fromSubStateCode) {
		//Checking the from state and from substate are correct or not.
		if ((stateEnum.getRequestStatusCode().equals(fromStateCode))
				&& (stateEnum.getRequestSubStatusCode()
						.equals(fromSubStateCode))) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * This method provides the alias of the document vo for generating the xml
	 * 
	 * @param annualReviewReport
	 * @param xstream
	 */
	private static void getAnnualReviewReportAlias(
			AnnualReviewReport annualReviewReport, XStream xstream) {

		// These aliases set the element names in the generated XML; renaming one changes the
		// structure seen by anything reading the document.
		xstream.alias("annual_review_report", AnnualReviewReport.class);
		xstream.alias("ips_criteria_weighting_info",
				IPSCriteriaWeightingInfo.class);
		xstream.alias("ips_review_analysis_info",
				IPSReviewAnalysisResultInfo.class);
		xstream.alias("unmonitored_fund_info", UnmonitioredFundInfo.class);
		xstream.alias("ips_fund_instruction_info", IPSRFundInstructionInfo.class);
		xstream.alias("admin_form_fund_instruction_info",
				AdminFormFundInstInfo.class);
		xstream.alias("top_rank_fund_info", ToFundVO.class);
		xstream.alias("current_fund_info", FromFundVO.class);
		xstream.alias("fund_symbol_info", FundSymbolInfo.class);
		xstream.alias("morningstar_performance_fundrating",
				MorningstarPerformanceAndFundRating.class);
		xstream.alias("underlying_funds", UnderlyingFundVO.class);
	}

	/**
	 * This method converts the VOs(either AnnualReview or
	 * NotificationAlertReport) into a XML
	 * 
	 * @param object
	 * @return
	 */
	public static String createXMLFromVO(Object object) {

		XStream xstream = null;
		xstream = new XStream();
		// Repeated objects are written out in full rather than as references, so the object graph
		// must not contain cycles.
		xstream.setMode(XStream.NO_REFERENCES);
		String xml = null;

		// Types other than the two handled here are serialized under XStream's default element
		// names.
		if (object instanceof ParticipantNotificationInfo) {
			xstream = getParticipantNotificationReportAlias((ParticipantNotificationInfo) object);
		} else if (object instanceof AnnualReviewReport) {
			getAnnualReviewReportAlias((AnnualReviewReport) object, xstream);
		}

		xml = xstream.toXML(object);

		return xml;
	}

	/**
	 * This method returns the xstream for notification alert report document
	 * 
	 * @param participantNotificationInfo
	 * @return
	 */
	private static XStream getParticipantNotificationReportAlias(
			ParticipantNotificationInfo participantNotificationInfo) {

		XStream xStream = new XStream();
		xStream.setMode(XStream.NO_REFERENCES);

		if (participantNotificationInfo != null) {
			xStream.alias("participant_notification_report",
					ParticipantNotificationInfo.class);
			xStream.alias("ips_fundinstruction_info",
					IPSRFundInstructionInfo.class);
			xStream.alias("top_rank_fund_info", ToFundVO.class);
			xStream.alias("current_fund_info", FromFundVO.class);
		}
		return xStream;
	}

	/**
	 * This method gets the date list for the last four quarter end dates.
	 * 
	 * @param fundMetricsAsOfDate --
	 *            Current quarter end date.
	 * @return List of quarter end dates.
	 */
	public static List<Date> getFourPreviousQuarterEndDates(
			Date fundMetricsAsOfDate) {
		List<Date> dateList = new ArrayList<Date>();

		Calendar cal = Calendar.getInstance();
		Calendar fundMetricsCal = Calendar.getInstance();
		fundMetricsCal.setTime(fundMetricsAsOfDate);

		//Get the month and year from the current quarter end date
		int currentMth = fundMetricsCal.get(Calendar.MONTH);
		int currentYear = fundMetricsCal.get(Calendar.YEAR);

		//End month (0 based) of the quarters
		int[] qMe = { Calendar.DECEMBER, Calendar.MARCH, Calendar.JUNE,
				Calendar.SEPTEMBER, Calendar.DECEMBER };

		// Declared outside the loop because its final value picks the quarter end month below.
		int i = 0;

		//Logic to get the nearest quarter end date for a given fundmetricsAsOfDate.
		for (i = 1; i < qMe.length; i++) {
			// Only the month is compared, so any day in a quarter end month counts as that
			// quarter. A mid-September date gives September 30 of the same year, and a December
			// date runs the loop to i = 5, giving December 31 of the same year.
			if (currentMth >= qMe[i]) {
				continue;
			} else {
				//Before the end of March, the last quarter end is December of the previous year.
				if (qMe[i] == Calendar.MARCH) {
					// January and February fall here: i stays 1, qMe[0] is December, and the year
					// steps back one.
					currentYear = currentYear - 1;
				}
				break;
			}
		}

		//Set the most recent quarter end date.
		cal.clear();
		cal.set(Calendar.YEAR, currentYear);
		// qMe[i - 1] is the last quarter end month not after the fund metrics as of date
		cal.set(Calendar.MONTH, qMe[i - 1]);
		// Setting the day after clear(), year and month makes getActualMaximum use the chosen
		// month, so February gets 28 or 29.
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		dateList.add(cal.getTime());

		//Set the remaining three quarter end dates.
		for (int j = 0; j < 3; j++) {
			// add() clamps the day to the new month, so June 30 becomes March 30; the next line
			// moves it back to March 31. August input yields June 30, March 31, December 31 and
			// September 30 of the prior year.
			cal.add(Calendar.MONTH, -3);
			cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
			dateList.add(cal.getTime());
		}

		return dateList;
	}

	/**
	 * This method gets the FundSheet PDF URL from the FundId and rateType.
	 * @param productId 
	 * @param fundType 
	 * @param fundID
	 * @param rateType
	 * @param fundSeries
	 * @return fundSheetUrl
	 */
	public static String getFundSheetURL(String productId, String fundType, String url,String fundID,
			String rateType, String fundSeries, String siteLocation) {
		// Computed outside the try block, so a null fundID throws to the caller instead of
		// reaching the fallback URL.
		String fundDirectory = fundID.trim().toLowerCase().concat(SUFFIX);
		String fileName = "-EN-bk.pdf";
		
		try {
			String fundsheetUrl = url.concat("/").concat(siteLocation);
			String fundClassNumber = null;
			if (FUND_PACKAGE_MULTICLASS.equalsIgnoreCase(fundSeries)) {
				// Multi-class series use the class of the given rate type; other series use a
				// fixed class chosen by product.
				fundClassNumber = FundClassUtility.getInstance().getFundClassNumber(rateType);
			} else {
				if (BD_PRODUCT_ID.equalsIgnoreCase(productId) || BD_PRODUCT_NY_ID.equalsIgnoreCase(productId)) {
					fundClassNumber = FundClassUtility.getInstance().getFundClassNumber("CL2");
				} else {
					fundClassNumber = FundClassUtility.getInstance().getFundClassNumber("CL5");	
				}
			}
			// Pads the class number to two digits: "5" becomes "05" and directory "C05", while
			// "12" becomes "012", is cut back to "12" and gives "C12". A null class number throws
			// here and ends in the fallback URL.
			fundClassNumber = "0".concat(fundClassNumber);
			if (fundClassNumber.length() == 3){
				fundClassNumber = fundClassNumber.substring(1);
			}
			String fundClassDirectory = "/C".concat(fundClassNumber);
			fundsheetUrl = fundsheetUrl.concat(fundClassDirectory).concat("/");
			
			// Changing the URL for GA funds.  
			if (Arrays.asList(GA_FUND_TYPE).contains(fundType.trim())) {
				// Any site location other than "usa", including null, uses the NY code.
				if (SITEMODE_USA.equals(siteLocation)) {
					fundDirectory = USA_G_FUND_CODE;
				} else {
					fundDirectory = NY_G_FUND_CODE;
				}				
			}
			String fundClassName = FundClassUtility.getInstance().getFundClassName(rateType);
			
			// CL0 overrides whatever name the utility returned.
			if(StringUtils.isNotBlank(rateType) && rateType.equalsIgnoreCase("CL0")){
				fundClassName="CLASS0";
			}
			
			fundClassName = StringUtils.deleteWhitespace(StringUtils.upperCase(fundClassName));
			String upperCaseFundId = StringUtils.upperCase(fundID);
			//return the dummy link if it is a PBA fund.
			if (Arrays.asList(PBA_FUND_TYPE).contains(fundID.trim())) {
				return "nothingimplemented";
			} else {
				// Only the directory has '&' replaced; the file name keeps the upper-cased fund
				// id, giving url/site/C05/abca/ABC-NAME-EN-bk.pdf.
				fundsheetUrl = fundsheetUrl.concat(fundDirectory.replace('&', '_')).concat("/").concat(upperCaseFundId.concat("-").concat(fundClassName).concat(fileName));
			}
			return fundsheetUrl;
			
		} catch (Exception e) {
			// Any exception in building the URL, such as a null fundType or class name, is
			// swallowed and this fallback is returned.
			return DUMMY_URL.concat(fundDirectory.replace('&', '_'));
		}
	}
	
	public static byte[] getFundSheetPDF(String url) throws HttpException, IOException{

		HttpClient httpclient = new HttpClient();
		GetMethod getMethod = new GetMethod(url);

		httpclient.executeMethod(getMethod);
		return getMethod.getResponseBody();
		
	}

	/**
	 * Gives you the next date of service review based on the service rendered
	 * date
	 * 
	 * @param annualReviewDate
	 * @return
	 */
	public static Date getServiceReviewDate(DayOfYear annualReviewDate) {
		Calendar currentCalendar = Calendar.getInstance();
		//since calendar is zero based and dayofyear is one based
		int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
		int currentYear = currentCalendar.get(Calendar.YEAR);
		int currentDate = currentCalendar.get(Calendar.DATE);
		GregorianCalendar reviewCalendar = new GregorianCalendar();
		// A review date equal to today stays in the current year; an earlier day in the same month
		// moves to next year.
		if (annualReviewDate.getMonth() > currentMonth) {
			// if service rendered month is greater than current month return
			// this year's
			reviewCalendar.set(Calendar.YEAR, currentYear);
		} else if (annualReviewDate.getMonth() == currentMonth) {
			// if service rendered month is equal to current month
			if (annualReviewDate.getDay() >= currentDate) {
				// if service rendered day is not before the current day then
				// return this year
				reviewCalendar.set(Calendar.YEAR, currentYear);
			} else {
				// return next year
				reviewCalendar.set(Calendar.YEAR, currentYear + 1);
			}
		} else {
			// if service rendered month is lesser than current month return
			// next year's
			reviewCalendar.set(Calendar.YEAR, currentYear + 1);
		}
		reviewCalendar.set(Calendar.MONTH, annualReviewDate.getMonth() - 1);
		// The calendar is lenient, so February 29 in a non-leap year rolls over to March 1.
		reviewCalendar.set(Calendar.DAY_OF_MONTH, annualReviewDate.getDay());
		reviewCalendar = resetTheTime(reviewCalendar);
		return reviewCalendar.getTime();
	}

	/**
	 * This method resets the time part of the date
	 * 
	 * @param cal
	 * @return
	 */
	public static GregorianCalendar resetTheTime(GregorianCalendar cal) {
		// HOUR is the 12-hour field, so HOUR 0 with AM gives midnight. The argument is changed in
		// place and the same instance is returned.
		cal.set(Calendar.HOUR, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.AM_PM, Calendar.AM);
		return cal;
	}

	/**
	 * This method gets the FundSheetHtml URL from the FundId and rateType.
	 * @param productId 
	 * @param fundType 
	 * @param fundID
	 * @param rateType
	 * @param fundSeries
	 * @return fundSheetUrl
	 */
	public static String getFundSheetHtmlURL(String productId, String fundType, String url,String fundID,
			String rateType, String fundSeries, String siteLocation) {
		// Same class-directory and GA rules as getFundSheetURL, but the result ends in the
		// directory's index.html, with no class name in the path.
		String fundDirectory = fundID.trim().toLowerCase().concat(SUFFIX);
		String fileName = "/index.html";
		StringBuilder fundSheetURL = new StringBuilder();
		try {
			fundSheetURL.append(url);
			fundSheetURL.append("/");
			fundSheetURL.append(siteLocation);
			String fundClassNumber = null;
			if (FUND_PACKAGE_MULTICLASS.equalsIgnoreCase(fundSeries)) {
				fundClassNumber = FundClassUtility.getInstance().getFundClassNumber(rateType);
			} else {
				if (BD_PRODUCT_ID.equalsIgnoreCase(productId) || BD_PRODUCT_NY_ID.equalsIgnoreCase(productId)) {
					fundClassNumber = FundClassUtility.getInstance().getFundClassNumber("CL2");
				} else {
					fundClassNumber = FundClassUtility.getInstance().getFundClassNumber("CL5");	
				}
			}
			fundClassNumber = "0".concat(fundClassNumber);
			if (fundClassNumber.length() == 3){
				fundClassNumber = fundClassNumber.substring(1);
			}
			String fundClassDirectory = "/C".concat(fundClassNumber);
			fundSheetURL.append(fundClassDirectory);
			fundSheetURL.append("/");

			// Changing the URL for GA funds.  
			if (Arrays.asList(GA_FUND_TYPE).contains(fundType.trim())) {
				if (SITEMODE_USA.equals(siteLocation)) {
					fundDirectory = USA_G_FUND_CODE;
				} else {
					fundDirectory = NY_G_FUND_CODE;
				}				
			}
			String fundClassName = FundClassUtility.getInstance().getFundClassName(rateType);
			fundClassName = StringUtils.deleteWhitespace(StringUtils.upperCase(fundClassName));
			StringUtils.upperCase(fundID);
			//return the dummy link if it is a PBA fund.
			if (Arrays.asList(PBA_FUND_TYPE).contains(fundID.trim())) {
				return "nothingimplemented";
			} else {
				fundSheetURL.append(fundDirectory.replace('&', '_'));
				fundSheetURL.append(fileName);
			}
			return fundSheetURL.toString();
			
		} catch (Exception e) {
			return DUMMY_URL.concat(fundDirectory.replace('&', '_'));
		}
	}
}
