package com.teldelor.pension.service.document.data;

import com.teldelor.pension.service.common.cache.NoticeLookup;
import com.teldelor.pension.service.common.util.DateFormatter;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

/**
 * Includes all the CONTENT field mappings for this notice type. The CONTENT fields are the
 * data elements that appear within the body of the document (as opposed to address block and header/footer fields).
 * The field mappings are reflected in the annotated methods that are implemented within this class or one of its super classes.
 * 
 */

public class AnnualNoticeData extends BaseNoticeData {
	
	/**
	 * dQMatEl field mapping method
	 * Returns match value based on the contribution option chosen
	 * 
	 * @return match - value can be "match" or "non-elective" base on
	 *         plan level settings, otherwise null
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQMatEl")
	public String getQMatEl() throws NoticeDataException {
		String dSHQMatEl = null;
		// Match is checked first, so when both flags are set the result is "match". With neither
		// set the method returns null, not the empty string the other fields use when their flag
		// is off.
		if(this.getHasQMatch())
		{
			dSHQMatEl = "match";
		}
		else if(this.getHasQACANonElect())
		{
			dSHQMatEl = "non-elective";
		}

		return dSHQMatEl; 
	}
	
	
		/**
	 * dQNonElEEType field mapping method
	 * Returns the NOTICE_MATCH_TYPE lookup value for the
	 * QACA non-elective contribution option chosen
	 * 
	 * @return Non Elective Type
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQNonElEEType")
	public String getQNonElectEmpType() throws NoticeDataException {
		String dQNonElEEType;
		if (this.getHasQACANonElect())
		{
			// The whole chain down to the options value must be non-null. Any null link is logged
			// with the contract id and reported as MISSING_FIELD.
			if ((this.getNoticeDataItem() != null) && (this.getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) &&
					(this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACANonElectiveContributionOptions() != null))
			{
				// An option value other than "1" or "2", including a blank one, is returned
				// unchanged rather than mapped or rejected.
				dQNonElEEType = this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACANonElectiveContributionOptions();
				
				//Map option 1/2 to its NOTICE_MATCH_TYPE lookup value
				if(StringUtils.isNotBlank(dQNonElEEType) && "1".equalsIgnoreCase(dQNonElEEType))
				{
					dQNonElEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","1");
				}
				else if(StringUtils.isNotBlank(dQNonElEEType) && "2".equalsIgnoreCase(dQNonElEEType))
				{
					dQNonElEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","2");
				}
				
			}
			else
			{
				//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId()); 
				throw new NoticeDataException("dQNonElEEType", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			//Setting to empty string if wrong val
			dQNonElEEType = "";
		}
		return dQNonElEEType;
	}
	
		/**
	 * dESPDRef field mapping method - Annual Notice
	 * 
	 * @return EACA SPD employee contribution reference without a trailing '.'
	 * @throws NoticeDataException
	 */
	@MergeField(name="dESPDRef")
	public String getESPDRef() throws NoticeDataException {
		String dESPDRef =null;
		if(this.getHasEACAEC())//Contribution Option is EACA with EC
		{
			if (getNoticeDataItem() != null ) {
				if((getNoticeDataItem().getNoticePlanDataVO() != null) && 
						(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null))
				{
					String eACASPDEmployeeContRef = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACASPDEmployeeContRef().trim();
					// A blank reference leaves the result null, while a plan without EACA with EC
					// gets "".
					if (StringUtils.isNotBlank(eACASPDEmployeeContRef))
						dESPDRef = eACASPDEmployeeContRef.trim();
					//Remove trailing '.' and trim trailing/leading spaces
					if (dESPDRef != null && StringUtils.isNotEmpty(dESPDRef) && StringUtils.isNotBlank(dESPDRef)) 
						{
							dESPDRef = dESPDRef.trim();
								// Only one trailing period is removed, and the rest is trimmed
								// again. For example, " See section 4. " becomes "See section 4",
								// and "Ends.." becomes "Ends.".
								if (dESPDRef.charAt(dESPDRef.length() -1) == '.') 
									dESPDRef = dESPDRef.substring(0, dESPDRef.length() - 1).trim();
						}
				}
				else
				{
					//log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

					throw new NoticeDataException("dESPDRef", "",
							this.getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
			else
			{
				//logging the exception
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION:NoticeDataItem is null");
				// With no notice data item there is nothing to take the notice type from, so the
				// fixed value "Invalid" is passed instead of calling getNoticeTypeCsf.
				throw new NoticeDataException("dESPDRef", "", "Invalid", NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			dESPDRef = "";
		}
		return dESPDRef;
	}

	
		/**
	 * dDefFreq field mapping method 
	 * If the plan has SH, EACA or QACA and deferral changes are allowed,
	 * pick the value from employeeDeferralElectionCodeDisplay
	 * 
	 * @return dDefFreq
	 * @throws NoticeDataException
	 */
	@MergeField(name="dDefFreq")
	public String getDefFreq() throws NoticeDataException {
		
		String dDefFreq;
		if(this.getHasSHorEACAorQACA())
		{
			// Both the plan type and the change-deferral flag must hold. If either is off the
			// field is blank and no plan data is read.
			if(this.getCHasChangeDef())
			{
				if ((getNoticeDataItem() != null ) && (getNoticeDataItem().getNoticePlanCommonVO() != null))
				{
					// A missing election object or a blank display text counts as missing data and
					// throws, rather than printing as blank.
					if((getNoticeDataItem().getNoticePlanCommonVO().getPlanEmployeeDeferralElection() != null) && (StringUtils.isNotBlank(getNoticeDataItem().getNoticePlanCommonVO().getPlanEmployeeDeferralElection().getEmployeeDeferralElectionCodeDisplay()))){
						dDefFreq = getNoticeDataItem().getNoticePlanCommonVO().getPlanEmployeeDeferralElection().getEmployeeDeferralElectionCodeDisplay();
					}
					else
					{
						//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception
						NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
								"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

						throw new NoticeDataException("dDefFreq", "",
								this.getNoticeTypeCsf(getNoticeDataItem()),NoticeDataException.ReasonCode.MISSING_FIELD);
					}
				}
				else
				{
					//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

					throw new NoticeDataException("dDefFreq", "",
							this.getNoticeTypeCsf(getNoticeDataItem()),NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			   
			}
			else 
			{
				//setting to empty string
				dDefFreq = "";
			}
		}
		else
		{
			//setting to empty string
			dDefFreq = "";
		}
		return dDefFreq;
	}
	
	
	/**
	 * dQMatEEType field mapping method 
	 * Returns the NOTICE_MATCH_TYPE lookup value for the
	 * QACA arrangement option chosen, or null for any other option
	 * 
	 * @return dQMatEEType
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQMatEEType")
	public String getQMatEEType() throws NoticeDataException {
		String dQMatEEType = null; 
		if(this.getHasQMatch())
		{
			if ((this.getNoticeDataItem() != null) && (this.getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null)&&
					(this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAArrangementOptions() !=null)){
				// Unlike dQNonElEEType, an option other than "1" or "2" leaves the result null
				// instead of passing the raw option through.
				String qACAArrangementOptions = this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAArrangementOptions();
				//Map option 1/2 to its NOTICE_MATCH_TYPE lookup value
				if(StringUtils.isNotBlank(qACAArrangementOptions) && "1".equalsIgnoreCase(qACAArrangementOptions))
				{
					dQMatEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","1");
				}
				else if(StringUtils.isNotBlank(qACAArrangementOptions) && "2".equalsIgnoreCase(qACAArrangementOptions))
				{
					dQMatEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","2");
				}
			}
			else
			{
				//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dQMatEEType", "",
						this.getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else{
			//If question not visible on screen Return empty string
			dQMatEEType = "";
		}
			return dQMatEEType;
		}
	
	
		/**
	 * dSHNonElEEType field mapping method 
	 * Returns the NOTICE_MATCH_TYPE lookup value for option 1 or 2
	 * If Contribution Option is SH with NEC(NEC: Non-Elective Contribution)
	 * 
	 * @return dSHNonElEEType
	 * @throws NoticeDataException
	 */
	@MergeField(name="dSHNonElEEType")
	public String getSHNonElectEEType() throws NoticeDataException {
		String dSHNonElEEType;
		if(this.getHasSHNonElective())
		{
		   if ((this.getNoticeDataItem() != null) && (this.getNoticeDataItem().getNoticePlanDataVO() != null) &&
		    (this.getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null) && 
		    (this.getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getNonElectiveAppliesToContrib() != null)){
		 
		 		// Only "1" and "2" are accepted here. Any other value, blank included, throws
		 		// MISSING_FIELD, so this is stricter than the QACA match and non-elective fields.
		 		dSHNonElEEType = this.getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getNonElectiveAppliesToContrib();
		
				//Validate if it has a value
				if(StringUtils.isNotBlank(dSHNonElEEType) && "1".equalsIgnoreCase(dSHNonElEEType))
				{
					dSHNonElEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","1");
				}
				else if(StringUtils.isNotBlank(dSHNonElEEType) && "2".equalsIgnoreCase(dSHNonElEEType))
				{
					dSHNonElEEType = NoticeLookup.getInstance().get("NOTICE_MATCH_TYPE","2");
				}
				else
				{
					//Throw Exception if the value is not 1 or 2
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:"+ getNoticeDataItem().getContractId());
					
					throw new NoticeDataException("dSHNonElEEType", "",
							this.getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
			else 
			{
				//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dSHNonElEEType", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			//SetToEmptyString
			dSHNonElEEType = "";
		}
		return dSHNonElEEType;
	}
	
	
	/**
	 * dSupScrpt field mapping method 
	 * Returns the ordinal suffix of the deferral contribution begin day
	 * 
	 * @return dSupScrpt
	 * @throws NoticeDataException
	 */
	@MergeField(name="dSupScrpt")
	public String getSupScrpt() throws NoticeDataException {
		String dSupScrpt;
		if(getHasAUTO() && getHasFreqNotImmed())
		{
			dSupScrpt = "";
			// A blank begin value gives an empty suffix rather than an error.
			if(StringUtils.isNotBlank(getDefContrBegin())) 
			{
				// The begin value must be integer text here. Integer.parseInt throws
				// NumberFormatException on anything else, and that is not a NoticeDataException.
				int defContrBegin = Integer.parseInt(getDefContrBegin());
				dSupScrpt = getDayNumberSuffix(defContrBegin);
			}
		}
		else
		{
			//setting to empty string			
			dSupScrpt ="";
		}
		return dSupScrpt;

	}
	
	
	
	/**
	 * dWithdr field mapping method
	 * 
	 * @return dWithdr
	 * @throws NoticeDataException
	 */
	@MergeField(name="dWithdr")
	public String getdWithdr() throws NoticeDataException {
		String dWithdr;
		if(getHasSHorEorQWithdr())
		{
			Integer days = null;
			String qACAAutomaticContribWithdrawal = null;
			String eACAAutomaticContribWithdrawal = null;
			String shAutomaticContributionWithdrawal = null;
			// These reads assume the notice data item is present. A missing plan data or container
			// object only leaves that flag null, and the method then ends in the throw below.
			if((getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null)){
				qACAAutomaticContribWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAAutomaticContribWithdrawal();
			}
			if((getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null)){
				eACAAutomaticContribWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACAPlanHasAutoContributionWithdrawals();
			}
			if((getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null)){
				shAutomaticContributionWithdrawal = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getSHAutoContributionWD();
			}
			// The EACA, QACA and safe harbor sources are tried in that order, and the first whose
			// withdrawal flag is "Y" supplies the days. A plan with more than one flag set
			// therefore shows the EACA value.
			if (this.getHasEACA() && StringUtils.isNotBlank(eACAAutomaticContribWithdrawal) && "Y".equalsIgnoreCase(eACAAutomaticContribWithdrawal))
			{
				//Assign days from EACA element
				days = this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().geteACAContributionDays();
			}
			else if (this.getHasQACA() && StringUtils.isNotBlank(qACAAutomaticContribWithdrawal) && "Y".equalsIgnoreCase(qACAAutomaticContribWithdrawal))
			{
				//Assign days from QACA element
				days = this.getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getQACAAutoContribWithdrawaldays();
			}
			else if (this.getHasSHAuto() && StringUtils.isNotBlank(shAutomaticContributionWithdrawal) && "Y".equalsIgnoreCase(shAutomaticContributionWithdrawal))
			{
				//Assign days from shAutomaticContributionDays element
				days = this.getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getSHAutomaticContributionDays();
			}
			else 
			{
				//No withdrawal option applies: log & throw
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dWithdr", "",
						this.getNoticeTypeCsf(getNoticeDataItem()), NoticeDataException.ReasonCode.MISSING_FIELD);
			}
			// Reached only after one of the three branches has assigned days, because every other
			// path has already thrown.
			dWithdr = days.toString();
		}
		else
		{
			//setting to empty string
			dWithdr = "";
		}
		return dWithdr;

	}

	
		/**
	 * dQMatOthPlan field mapping method 
	 * 
	 * @return dQMatOthPlan
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQMatOthPlan")
	public String getQMatOthPlan() throws NoticeDataException {
		String dQMatOthPlan =null;
		if(this.getHasQACAMatchOtherPlan())
		{
			if ((getNoticeDataItem() != null) && (getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null))
			{
				String qACAMatchingContribOtherPlanName = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACAMatchingContribOtherPlanName();

				// WordUtils.capitalize upper-cases the first letter of each whitespace-separated
				// word and leaves the other letters as they are. For example, "other savings
				// plan." becomes "Other Savings Plan." and then loses its period below. A blank
				// name leaves the result null.
				if (StringUtils.isNotBlank(qACAMatchingContribOtherPlanName))
					dQMatOthPlan = WordUtils.capitalize(qACAMatchingContribOtherPlanName);
				//Remove trailing '.' and trim trailing/leading spaces
				if (dQMatOthPlan != null && StringUtils.isNotEmpty(dQMatOthPlan) && StringUtils
						.isNotBlank(dQMatOthPlan)) {
					dQMatOthPlan = dQMatOthPlan.trim();
					if (dQMatOthPlan.charAt(dQMatOthPlan.length() - 1) == '.')
						dQMatOthPlan = dQMatOthPlan.substring(0, dQMatOthPlan.length() - 1).trim();
				}
			}
			else
			{
				//log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dQMatOthPlan", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			dQMatOthPlan = "";
		}
		return dQMatOthPlan;
	}

	
		/**
	 * dAutoHireAfterDate field mapping method 
	 * Uses the automatic enrollment hired-after date when available,
	 * otherwise the safe harbor one
	 * 
	 * @return dAutoHireAfterDate 
	 * @throws NoticeDataException
	 */
	@MergeField(name="dAutoHireAfterDate")
	public String getAutoHireAfterDate() throws NoticeDataException {
		String dAutoHireAfterDate = null;
		if(getHasAutoHiredAfter()) {
			
			// The automatic enrollment date is used when the plan has an auto notice and that date
			// is set. A null date there falls through to the safe harbor feature 2 date instead of
			// failing at once.
			if(getHasAutoNotice() && (getNoticeDataItem() != null)&&(getNoticeDataItem().getNoticePlanDataVO() != null)
					&&(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getaCAHiredAfterDate() != null))
			{
				Date dAutoHireAfterDate_obj = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getaCAHiredAfterDate();

				dAutoHireAfterDate = tmplateDateFormat.format(dAutoHireAfterDate_obj);
			}
			else if(getHasAUTO() && (getNoticeDataItem() != null)&&(getNoticeDataItem().getNoticePlanDataVO() != null)
					&&(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getShContributionFeature2Date() != null))
			{
				Date dAutoHireAfterDate_obj = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getShContributionFeature2Date();

				dAutoHireAfterDate = tmplateDateFormat.format(dAutoHireAfterDate_obj);
			}
			else
			{
				//Log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dAutoHireAfterDate", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			dAutoHireAfterDate="";
		}
		return dAutoHireAfterDate;
	}

	
	/**
	 * dAutoEnrolMinSweep field mapping method 
	 * 
	 * @return dAutoEnrolMinSweep
	 * @throws NoticeDataException
	 */
	@MergeField(name="dAutoEnrolMinSweep")
	public String getAutoEnrolMinSweep() throws NoticeDataException {
		String dAutoEnrolMinSweep =null;
		if(getHasAutoContrLess())
		{
			// The automatic enrollment percentage is chosen whenever the auto notice applies and
			// its containers exist. Only the containers are checked, not the percentage itself.
			// The safe harbor feature 1 percentage is used only when that branch does not apply.
			if(getHasAutoNotice() && (getNoticeDataItem() != null) && (getNoticeDataItem().getNoticePlanDataVO() != null) &&
					(getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null))
			{
				BigDecimal aCAContibLessPercentage = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getaCAContibLessPercentage();

				dAutoEnrolMinSweep = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(aCAContibLessPercentage);
			}
			else if(this.getHasAUTO() && (getNoticeDataItem() != null) && (getNoticeDataItem().getNoticePlanDataVO() != null) && 
					(getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null))
			{
				BigDecimal aCAContibLessPercentage = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().getShContributionFeature1Pct();

				dAutoEnrolMinSweep = DateFormatter.formatRoundUpWithPercentageSymbolOneDecimal(aCAContibLessPercentage);
			}
			else
			{
				//log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
				NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
						"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

				throw new NoticeDataException("dAutoEnrolMinSweep", "",
						this.getNoticeTypeCsf(getNoticeDataItem()),
						NoticeDataException.ReasonCode.MISSING_FIELD);
			}
		}
		else
		{
			dAutoEnrolMinSweep  = "";
		}
		return dAutoEnrolMinSweep ;
	}
	
	
	
		/**
	 * dQSHSPDRef field mapping method - Annual Notice
	 * 
	 * @return SH or QACA SPD reference for additional employer contributions without a trailing '.'
	 * @throws NoticeDataException
	 */
	@MergeField(name="dQSHSPDRef")
	public String getQSHSPDRef() throws NoticeDataException 
	{
		String dQSHSPDRef =null;
		if(getHasSHorQACAAddEC())
		{
			// Safe harbor takes precedence, so a plan with both additional employer contribution
			// options uses the safe harbor description.
			if(getHasSHAddEC())
			{
				if (getNoticeDataItem() != null && (getNoticeDataItem().getNoticePlanDataVO() != null) 
					&& (getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO() != null ))
				{
					String additionalEmpContribSPDDescription = getNoticeDataItem().getNoticePlanDataVO().getSafeHarborVO().
									getAdditionalEmpContribSPDDescription().trim();
					if (StringUtils.isNotBlank(additionalEmpContribSPDDescription))
						dQSHSPDRef = additionalEmpContribSPDDescription;
				}	
				else
				{					
					throw new NoticeDataException("dQSHSPDRef", "",
							this.getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}	
			else if(getHasQACAAddEC())
			{
				if (getNoticeDataItem() != null && (getNoticeDataItem().getNoticePlanDataVO() != null) 
						&& (getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO() != null ))
				{
					String qACASPDEmpContribReference = getNoticeDataItem().getNoticePlanDataVO().getAutomaticEnrollmentVO().getqACASPDEmpContribReference().trim();
					if (StringUtils.isNotBlank(qACASPDEmpContribReference))
						dQSHSPDRef = qACASPDEmpContribReference;
				}	
				else
				{					
					//log that some non-null validations failed & throw a NoticeDataException to bubble up the exception to client
					NoticeExceptionUtility.logError(AnnualNoticeData.class.getName(),
							"ANNUAL NOTICE DATA PREPARATION: Contract Id:" + getNoticeDataItem().getContractId());

					throw new NoticeDataException("dQSHSPDRef", "",
							this.getNoticeTypeCsf(getNoticeDataItem()),
							NoticeDataException.ReasonCode.MISSING_FIELD);
				}
			}
			//Remove trailing '.' and trim trailing/leading spaces
			if (dQSHSPDRef != null && StringUtils.isNotEmpty(dQSHSPDRef) && StringUtils
						.isNotBlank(dQSHSPDRef)) 
			{
				dQSHSPDRef = dQSHSPDRef.trim();
				if (dQSHSPDRef.charAt(dQSHSPDRef.length() -1) == '.') 
					dQSHSPDRef = dQSHSPDRef.substring(0,dQSHSPDRef.length() - 1).trim();
			}
		}
		else
		{
			dQSHSPDRef = "";
		}
		return dQSHSPDRef;
	}
		
}
