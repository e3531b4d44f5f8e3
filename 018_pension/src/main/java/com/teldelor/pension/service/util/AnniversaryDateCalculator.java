package com.teldelor.pension.service.util;

import com.teldelor.pension.service.account.entity.DeferralData;
import com.teldelor.pension.service.account.valueobject.Deferral;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Results depend on earlier calls on the same instance: hasCurrentACIRequest stores the matching
 * request and its status, isOptOutPeriod stores the opt-out date, and getNextAnniversaryDate reads
 * the stored status back.
 */
public class AnniversaryDateCalculator {

	private static Logger logger = Logger.getLogger( AnniversaryDateCalculator.class );
	private String aciRequestStatus = "";
	private Date optOutDate; 
	private Deferral currentACIRequest = null;
	private static String ACI_INSTRN_SRC_CODE = "CI";
	private static String ROTH_MONEY_TYPE = "EEROT";
	private static String PENDING_APPROVAL = "PA";
	

	
	 public String getACIRequestStatus() {
		return aciRequestStatus;
	}

	 public void setACIRequestStatus(String aciRequestStatus) {
		this.aciRequestStatus = aciRequestStatus;
	}

	 public Date getOptOutDate() {
		return optOutDate;
	}
 
	 public void setOptOutDate(Date optOutDate) {
		this.optOutDate = optOutDate;
	}

	 public Deferral getCurrentACIRequest() {
		return currentACIRequest;
	}

	 public void setCurrentACIRequest(Deferral currentACIRequest) {
		this.currentACIRequest = currentACIRequest;
	}

	/**
	 * Checks if current date is in Opt Out Period
	 * @param currentAnnivDate
	 * @param optOutDaysParam
	 * @return true/false
	 * 
	 */
	 public boolean isOptOutPeriod(Date currentAnnivDate, String optOutDaysParam){
		Date aciAnniversaryDate = currentAnnivDate;
		String optOutDays;
		int optOutNumDays;
		// A null, "Blank" or empty value counts as zero days, which returns false below. Any other
		// non-numeric text makes parseInt throw NumberFormatException.
		if (optOutDaysParam == null || "Blank".equals(optOutDaysParam) || "".equals(optOutDaysParam))
			optOutDays = "0";
		else
			optOutDays = optOutDaysParam;
		
		optOutNumDays = Integer.parseInt(optOutDays) ;
		if(aciAnniversaryDate == null || optOutNumDays == 0)
			return false;
		
		//calculate opt-out period
		Date currentDate = new Date();
		Date optOutDate = null;
		// The 24L keeps the multiplication in long. For example, 30 days is 2,592,000,000 ms,
		// which is above the int maximum of 2,147,483,647.
		optOutDate = new Date(aciAnniversaryDate.getTime() - (optOutNumDays*24L*60*60*1000));
		// The date is stored before the window check, so getOptOutDate reflects the last computed
		// window whatever the result.
		setOptOutDate(optOutDate);
		// True when now lies in the window from optOutDate to the anniversary, both ends included,
		// compared to the millisecond.
		if ((currentDate.compareTo(optOutDate) == 0) || 
			(currentDate.compareTo(aciAnniversaryDate)==0) || 
			((currentDate.compareTo(optOutDate))>0) && ((currentDate.compareTo(aciAnniversaryDate )) < 0)) {
			return true;
		}
		
		return false;
	}
	 

	/**
	 * Method added to determine if a contract has current ACI request
	 * @returns Status
	 * 
	 */
	 public boolean  hasCurrentACIRequest(Deferral[] currentContributions ) {
		
		boolean foundACIRequest = false;
	
		if ( currentContributions != null ) {
			for (int i=0; i<currentContributions.length; i++) {
				// The constant is on the left, so a null source code does not throw. A matching
				// entry must still have a non-null money type. There is no break, so the last
				// matching entry wins.
				if (ACI_INSTRN_SRC_CODE.equals(currentContributions[i].getContributionInstructSrcCode()) && !(currentContributions[i].getMoneyType().equals(ROTH_MONEY_TYPE))) { 
						setCurrentACIRequest(currentContributions[i]);
						foundACIRequest = true; 
						// A null status keeps whatever status is already stored, including one
						// from an earlier call.
						if (currentContributions[i].getProcessedStatusCode() != null)
							setACIRequestStatus(currentContributions[i].getProcessedStatusCode());
				}	
			}
			// Only the request is cleared here; aciRequestStatus keeps its previous value.
			if (!foundACIRequest)
				setCurrentACIRequest(null);
			
		} else {
			setCurrentACIRequest(null);
		}
		return foundACIRequest ;
	}

	/**
	 * Method added to determine if the processedDate is within opt out period for a contract
	 * @param processedDate
	 * @param aciAnniversaryDate
	 * @param optOutDays
	 * @returns boolean True or False
	 * 
	 */
	 public boolean processedDateWithinOptOutPeriod(Date processedDate,Date aciAnniversaryDate, String optOutDays) {
		
		Date optOutDate = null;
		// Unlike isOptOutPeriod, optOutDays must be numeric text and both dates must be non-null.
		// The window is the same inclusive range.
		optOutDate = new Date(aciAnniversaryDate.getTime() - ((Integer.parseInt(optOutDays)*24L*60*60*1000)));
		
		if ((processedDate.compareTo(optOutDate) == 0) || (processedDate.compareTo(aciAnniversaryDate)==0) 
				|| ((processedDate.compareTo(optOutDate))>0) && ((processedDate.compareTo(aciAnniversaryDate )) < 0)) {
			return true;
		}	
	
		return false;
	}
	 
	/** 
	 * Method to get the next anniversary date. 
	 * 
	 */
	
	 public Date getNextAnniversaryDate(String participantACISettingInd, Date currentAnnivDate,
				Deferral[] currentContributions, String optOutDays) {
		
		Date aciAnniversaryDate = currentAnnivDate;
		Date nextAnniversaryDate = null;
		
		if ( aciAnniversaryDate != null ) {
			Date currentDate = new Date();
			Calendar calAnnivDate = Calendar.getInstance();
			Calendar calCurrnetDate = Calendar.getInstance();	
			
			calAnnivDate.setTime(aciAnniversaryDate);
			//check if the participant have a pending approval request
			if (hasCurrentACIRequest(currentContributions) && PENDING_APPROVAL.equals(getACIRequestStatus())) {
				nextAnniversaryDate = getCurrentACIRequest().getAciAnniversaryDate();
			}else {
				//check if aciAnniversaryDate is greater than today
				//if yes nextAnniversaryDate is aciAnniversaryDate
				
				if (aciAnniversaryDate.after(currentDate)) {
					nextAnniversaryDate = aciAnniversaryDate;
				} 
				else {
					//check if aciAnniversaryDate is less than equal to today	
					int annivMonth = calAnnivDate.get(Calendar.MONTH);
					int annivDay = calAnnivDate.get(Calendar.DATE);
					int currMonth = calCurrnetDate.get(Calendar.MONTH);
					int currDay = calCurrnetDate.get(Calendar.DATE);
					
					// The year is chosen by month and day only, and time of day is kept. For an
					// anniversary of 10 March, today 5 March gives 10 March this year; today 10
					// March or 1 June gives next year.
					if ((annivMonth > currMonth) || (((annivMonth == currMonth) && (annivDay > currDay)))) {
						calAnnivDate.set (Calendar.YEAR, calCurrnetDate.get(Calendar.YEAR));
						nextAnniversaryDate = calAnnivDate.getTime();
					} 
						
					else if ((annivMonth < currMonth) || ((annivMonth == currMonth) && (annivDay <= currDay))) {
						calAnnivDate.set ( Calendar.YEAR ,(calCurrnetDate.get(Calendar.YEAR) + 1));
						nextAnniversaryDate = calAnnivDate.getTime();
					}
				}
			}
		}		
		return nextAnniversaryDate;	
	}
	
	/** 
	 * Method to get the next anniversary date, where the parameter is a deferral dependent object.
	 * 
	 */
	
	 public Date getNextAnniversaryDate(String participantACISettingInd, Date currentAnnivDate,
				DeferralData[] currentContributions, String optOutDays){
		// currentContributions must be non-null, because its length is read here.
		Deferral[] deferral = new Deferral[currentContributions.length];
		deferral = this.populateValueObjectFromDependent(currentContributions);
		
		return this.getNextAnniversaryDate(participantACISettingInd, currentAnnivDate,deferral,optOutDays);
		
	}

	/**
	 * Converts the deferral dependent objects into deferral value objects.
	 * @param dependent
	 * @return Deferral[]
	 */
	private Deferral[] populateValueObjectFromDependent(DeferralData[] dependent)
	{
		// A null input gives an empty array, which hasCurrentACIRequest treats as no request.
		Deferral[] deferrals = new Deferral[0];
		
		if(null != dependent){
			deferrals	= new Deferral[dependent.length];
			for(int i =0;i<dependent.length;i++){
				deferrals[i] = TransferObjectUtils.toDeferral(dependent[i]);
			}
		}
		return deferrals;
	}
}
