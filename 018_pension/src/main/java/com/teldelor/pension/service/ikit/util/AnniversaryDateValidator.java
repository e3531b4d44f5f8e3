/*
 * Checks an enrollment's ACI anniversary date and records each rule it breaks as a coded error on
 * the enrollment through IKitHelper.populateErrors. Each check runs on its own, so one date can
 * collect several errors: February 29, a past date, a date after December 31 two years ahead, a
 * month and day not on the contract's allowed list, and a date sooner than 89 days out. Both
 * methods share one MM/dd/yyyy formatter, and get2YearDateLimit switches it to strict parsing for
 * later use.
 */
package com.teldelor.pension.service.ikit.util;

import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.ikit.util.rules.DateFormatRule;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AnniversaryDateValidator {

	/**
	 * Shared by both methods; once get2YearDateLimit runs, this formatter stays non-lenient for
	 * the rest of the instance's life.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy",
			Locale.US);

	public void validateAnniversayDate(IKitEnrollmentData enrollmentData,
			IKitContract contractData) {
		StringBuffer elementStr = null;
		// Must be non-null, because it is dereferenced below without a check.
		Date selectedAnnivDate = enrollmentData.getAciAnniversaryDate();
		String formattedAnnivDate = IKitHelper.getFormattedDate(
				selectedAnnivDate, sdf);
		Date currentDate = new Date();
		// Takes the "MM/dd" prefix of the MM/dd/yyyy text, so February 29 of any year gives
		// "02/29".
		String annivDateMonthAndDay = formattedAnnivDate.substring(0, 5);
		String feb29Date = "02/29";
		if (annivDateMonthAndDay.equals(feb29Date)) {
			elementStr = new StringBuffer();
			elementStr.append("aci_anniversary_date");
			elementStr.append("=");
			elementStr.append(formattedAnnivDate);

			IKitHelper
					.populateErrors(
							enrollmentData,
							"070",
							"February 29 is not a valid anniversary date, even during leap years.",
							elementStr.toString());
		}
		// Compared with the current instant including time of day, so a date set to today but
		// earlier in the day than now also counts as past.
		if (selectedAnnivDate.before(currentDate)) {
			elementStr = new StringBuffer();
			elementStr.append("aci_anniversary_date");
			elementStr.append("=");
			elementStr.append(formattedAnnivDate);

			IKitHelper
					.populateErrors(
							enrollmentData,
							"065",
							"The Anniversary date you selected for your JH EZincrease auto contribution increase cannot be a date in the past.",
							elementStr.toString());
		}
		
		/* Determine if the selected anniversary date is within (inclusive) 2 years from now.
		We will have until 12/31 of the year that is two years after the current year.
		*/
		Date dateLimit2Year= get2YearDateLimit();
		
		// A null limit, when the rule rejects the limit text, skips this check entirely.
		if (dateLimit2Year != null && selectedAnnivDate.after(dateLimit2Year)) {
			elementStr = new StringBuffer();
			elementStr.append("aci_anniversary_date");
			elementStr.append("=");
			elementStr.append(formattedAnnivDate);

			IKitHelper
					.populateErrors(
							enrollmentData,
							"066",
							"The Anniversary date you selected for your JH EZincrease auto contribution increase cannot be greater than the current year plus two (2) years.",
							elementStr.toString());
		}

		Collection<String> aciAllowableAnniversaryDate = contractData.getAciAllowableAnniversaryDates();
		if(aciAllowableAnniversaryDate != null && !aciAllowableAnniversaryDate.isEmpty()){
			// Copied only to use contains; the lookup is an exact string match.
			List<String> allowableDateList = new ArrayList<>(aciAllowableAnniversaryDate);
			// allowable dates are kept as MM-dd
			String formattedDate = formattedAnnivDate.substring(0,5);
			// Converts "MM/dd" to the list's "MM-dd" form, for example "03/15" becomes "03-15".
			formattedDate = formattedDate.replace('/','-');
			if (!allowableDateList.contains(formattedDate)) {
				elementStr = new StringBuffer();
				elementStr.append("aci_anniversary_date");
				elementStr.append("=");
				elementStr.append(formattedAnnivDate);

				IKitHelper.populateErrors(
						enrollmentData,
						"067",
						"The Anniversary date you selected does not match with the contract allowable dates.",
						elementStr.toString());
			}
		}
		
		Calendar currentCalendar = Calendar.getInstance();
		// Adding 89 to the day of month can exceed the month's length; the default lenient
		// Calendar rolls the excess into the following months.
		currentCalendar.set(  
				Calendar.DAY_OF_MONTH,
				currentCalendar.get(Calendar.DAY_OF_MONTH) + 89);
		
		// Formatting and parsing again drops the time of day, so the limit is midnight of the day
		// 89 days ahead; earlier dates get error 068.
		Date limit_89Days = IKitHelper.getParsedDate(IKitHelper.getFormattedDate(currentCalendar.getTime(), sdf),sdf);
		if ( limit_89Days != null && selectedAnnivDate.compareTo(limit_89Days) < 0) {
			elementStr = new StringBuffer();
			elementStr.append("aci_anniversary_date");
			elementStr.append("=");
			elementStr.append(formattedAnnivDate);

			IKitHelper
					.populateErrors(
							enrollmentData,
							"068",
							"The Anniversary date you selected for your JH EZincrease auto contribution increase has to be greater than 89 days from the current date.",
							elementStr.toString());
		}
	}

	/**
	 * Builds the text "12/31/" plus the current year plus two, and parses it only when
	 * DateFormatRule accepts it; otherwise it returns null.
	 */
	private Date get2YearDateLimit(){
		Calendar currentCalendar = Calendar.getInstance();
		int maxYear = currentCalendar.get(Calendar.YEAR) + 2;
		
		DateFormatRule dfRule = DateFormatRule.getInstance();
		if (dfRule.validate("aci_anniversary_date",
				"12/31/" + maxYear)) {
			
			//Set lenient to false in order to validate the correct format Date
			sdf.setLenient(false);
			return IKitHelper.getParsedDate("12/31/" + maxYear,sdf);
			
		}
		return null; 
	}
}
