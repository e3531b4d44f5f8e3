/*
 * Builds an IKitContract for one contract id from contract details, service features, plan data
 * and 404a5 permissions. gatherContractData is the only public entry point. It copies identity
 * fields, with blanks in place of nulls, then fills service-feature indicators and finally the ACI
 * fields. That order matters: the managing-deferrals step sets the deferral type on the contract,
 * and every ACI percent and amount step reads it back to decide what to fill. All dates pass
 * through two static SimpleDateFormat objects that every instance shares, so formatting is locked
 * per format.
 */
package com.teldelor.pension.service.contract.ikit;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.ContractServiceBean;
import com.teldelor.pension.service.contract.dao.AccessCodeDao;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.fund.delegate.FundServiceDelegate;
import com.teldelor.pension.service.fund.valueobject.Access404a5;
import com.teldelor.pension.service.fund.valueobject.UserAccess;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no per-call state; each gatherContractData call builds and returns its own IKitContract.
 */
public class IKitContractDataGatherer {

    private static final String CLASSNAME = IKitContractDataGatherer.class
            .getName();

    /**
     * Passed as the second argument of getContractDetails, with a value of zero.
     */
    private static final int DI_DURATION_0_MONTHS = 0;
    private static final String BLANK = "";
    private static final String DOLLAR_TYPE = "$";
    private static final String PERCENT_TYPE = "%";
    private static final String DOLLAR_PERCENT_TYPE = "$%";

    private static final String AUTO = "A";
    private static final String SIGNUP = "S";

    private static final String ACIA = "ACIA";
    private static final String ACIM = "ACIM";

   private static final String MONEY_TYPE_ROTH = "EEROT";
   private static final String YES = "Y";
   private static final String NO = "N";

    
    /**
     * ICC availability code used when the notice qualification exists but reports the ICC contact
     * as temporarily missing, alongside the plain "Y" and "N".
     */
    private static final String ALTERNATE_CONTENT = "A";


    /**
     * Compared with the plan's ACI apply-to code; only this value lets the new-participant apply
     * date be copied.
     */
    private static final String ACI_NEW = "NE";

    /**
     * "MM-dd" is zero-padded, so a day such as March 5 becomes "03-05". Sorted as strings in the
     * allowable-dates TreeSet, these values fall in calendar order, with "01-15" ahead of "12-01".
     */
    private static SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat(
            "MM-dd", Locale.US);
    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            "MM-dd-yyyy", Locale.US);

    /**
     * Sign-up method "A" maps to AUTO and "S" to SIGNUP; any other value, including null, becomes
     * OTHERS, which skips every ACI date and increase step.
     */
    private enum Aci_Service_Code {
        AUTO, SIGNUP, OTHERS;
    }

    /**
     * Throws ContractNotExistException for status "OT", in any case, before any field is copied. A
     * non-numeric client id or a failed 404a5 call is absorbed, leaving a blank client name or an
     * "N" ICC flag.
     */
    public IKitContract gatherContractData(int contractId,
            ContractServiceBean contractService) throws SystemException,
            ContractNotExistException {

        IKitContract contract = new IKitContract();

        Contract contractDetails = contractService.getContractDetails(
                contractId, DI_DURATION_0_MONTHS);

        if ("OT".equalsIgnoreCase(contractDetails.getStatus())) {
            String msg = "Contract id=" + contractId + " is in OT status";
            throw new ContractNotExistException(msg);
        }

        contract.setContractId(contractId);
        if (contractDetails.getCompanyCode() != null) {
            contract.setTeldelorCompanyId(contractDetails.getCompanyCode());
        } else {
            contract.setTeldelorCompanyId(BLANK);
        }

        if (contractDetails.getCompanyName() != null) {
            contract.setContractName(contractDetails.getCompanyName());
        } else {
            contract.setContractName(BLANK);
        }

        contract.setStatus(contractDetails.getStatus());

        contract.setContractAccessCode(AccessCodeDao.INSTANCE
                .getAccessCode(contractId));

        Map<String, ContractServiceFeature> csfMap = contractDetails
                .getServiceFeatureMap();

        String giflVersion = contractService
                .getContractGiflVersionNo(contractId);

        contract.setGiflVersionNo(giflVersion);

        // The fee is fetched only when the version is non-blank after trimming; otherwise the GIFL
        // fee keeps whatever default IKitContract holds.
        if (!StringUtils.isEmpty(StringUtils.trimToEmpty(giflVersion))) {
            contract.setGiflFee(contractService
                    .getContractAnnualGIFLFeePercentage(contractId, giflVersion));
        }
        
 
        contract.setRothSelectedInd(ContractDAO.checkContractMoneyType(contractId, MONEY_TYPE_ROTH, true)?YES:NO);
        
        
        // Must run before populateAciData, because the deferral type set here decides which ACI
        // percent and amount limits are filled later.
        populateContractServiceFeatureData(contract,
                contractDetails.getServiceFeatureMap() );


        String signUpMethod = contractService.determineSignUpMethod(
                contractId);

        PlanDataLite planData = contractService
                .getPlanDataLight(contractId);

        populateAciData(contract, csfMap, signUpMethod,
                planData);

        // Integer.parseInt throws NumberFormatException for a null or non-numeric client id. The
        // empty catch leaves gfoNumbers null, so the client name falls back to blank instead of
        // failing the whole gather.
        ClientGFONumbers gfoNumbers = null;
        try {
            int clientId = Integer.parseInt(contractDetails
                    .getClientId());
            gfoNumbers = contractService
                    .getClientGFONumbers(clientId);
        } catch (NumberFormatException ex) {
        }
        if (gfoNumbers != null && gfoNumbers.getClientName() != null) {
            contract.setClientName(gfoNumbers.getClientName());
        } else {
            contract.setClientName(BLANK);
        }

        if (contractDetails.getProductId() != null) {
            contract.setProductId(contractDetails.getProductId());
        } else {
            contract.setProductId(BLANK);
        }

        contract.setDefinedBenefitContract(contractDetails.isDefinedBenefitContract());
        
        // Trimmed and compared ignoring case, so " dq " also sets the QDIA indicator; a null code
        // gives false.
        if ( contractDetails.getConversionOptionCode()!=null && "DQ".equalsIgnoreCase(contractDetails.getConversionOptionCode().trim())){
            contract.setQdiaIndicator(true); 
        }
        else {
            contract.setQdiaIndicator(false);
        }

        // ICC availability is "N" when no qualification comes back for the plan and investment
        // notice facility, "A" when the ICC contact is temporarily missing, and "Y" otherwise.
        try {
            Access404a5 contractAccess=
                FundServiceDelegate.getInstance().getFundServiceRemoteWithPhysicalJndiName().get404a5Permissions(EnumSet.of(
	                    Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE),
	                    contractId, UserAccess.EXTERNAL_APPLICATION);
        	Access404a5.Qualification iccQual = contractAccess.getAccess(Access404a5.Facility._404A5_PLAN_AND_INVESTMENT_NOTICE);
        	if (iccQual == null) {
        	    contract.setIccAvailable("N");
        	} else if (iccQual.getTemporarilyMissingInformation().contains(Access404a5.MissingInformation.ICC_CONTACT)) {
        	    contract.setIccAvailable(ALTERNATE_CONTENT);
        	} else {
        	    contract.setIccAvailable("Y");
        	}
        } catch (RemoteException re) {
            // A remote failure is logged and reported as not available, so the rest of the
            // contract is still returned.
            contract.setIccAvailable("N");
            Logger logger = Logger.getLogger(getClass());
			logger.error(re.getMessage(), re);
        }
        

        return contract;
    }

    /**
     * Reads the "MD", "SPH" and "OBD" entries of the feature map; csfMap itself must not be null,
     * since get is called on it directly.
     */
    private void populateContractServiceFeatureData(
            IKitContract contract,
            Map<String, ContractServiceFeature> csfMap ) {

        ContractServiceFeature managingDeferralsCSF = csfMap
                .get("MD");

        populateManagingDeferralsCSFData(contract,
                managingDeferralsCSF);

        ContractServiceFeature planHighlightsCSF = csfMap
                .get("SPH");
        
        // "Y" only when the SPH feature value and its PHR attribute both convert to true; a
        // missing feature or either flag false gives "N".
        String value=NO;
        if (planHighlightsCSF != null) {
        	boolean isSummaryPlanHighlightAvailable = ContractServiceFeature.internalToBoolean(planHighlightsCSF.getValue());
        	boolean isSummaryPlanHighlightReviewed =  ContractServiceFeature.internalToBoolean(planHighlightsCSF.getAttributeValue("PHR"));
        	if (isSummaryPlanHighlightAvailable &&  isSummaryPlanHighlightReviewed){
        		value=YES;
        	}
        }
        contract.setPlanHighlightsCreatedByJhInd(value);

        ContractServiceFeature onlineBeneficiaryCSF = csfMap
        		.get("OBD");
        
        // The same variable is reset to "N" so the SPH result cannot leak into the OBD indicator.
        value = NO;
        if (onlineBeneficiaryCSF != null) {
        	boolean isOnlineBeneficiaryDesignationAvailable = ContractServiceFeature.internalToBoolean(onlineBeneficiaryCSF.getValue());
        	if (isOnlineBeneficiaryDesignationAvailable){
        		value = YES;
        	}
        }
        contract.setOnlineBeneficiaryDesignationInd(value);
        
    }

    /**
     * Resets enrollment to "N" and the deferral type to null first, so a contract without the MD
     * feature still has defined values.
     */
    private void populateManagingDeferralsCSFData(IKitContract contract,
            ContractServiceFeature managingDeferralsCSF) {
        contract.setIEnrollmentAllowedInd(NO);
        contract.setDeferType(null);

        if (managingDeferralsCSF == null) {
            return;
        }
        if (managingDeferralsCSF
                .getAttributeValue("DFT") == null) {
            contract.setDeferType(null);
        } else {
            // Defer type is Dollar AND Percent
            contract.setDeferType(DOLLAR_PERCENT_TYPE);
        }
        // The EEO attribute is copied trimmed but otherwise unchecked, so any stored code replaces
        // the "N" default.
        if (managingDeferralsCSF
                .getAttributeValue("EEO") != null) {
            contract.setIEnrollmentAllowedInd(managingDeferralsCSF
                    .getAttributeValue("EEO")
                    .trim());
        }
        // Refines the "$%" set above. A DFT of "$" or "%" after trimming is kept as is, while any
        // other non-null value, for example "X", stays "$%". A missing DFT leaves null.
        if (managingDeferralsCSF
                .getAttributeValue("DFT") != null) {
            String deferralType = managingDeferralsCSF
                    .getAttributeValue("DFT").trim();
            if (DOLLAR_TYPE.equals(deferralType)
                    || PERCENT_TYPE.equals(deferralType)) {
                contract.setDeferType(deferralType);
            }
        }

    }

    /**
     * Plan-derived ACI fields are filled before the service-feature ones; both read the service
     * code worked out here from the sign-up method.
     */
    private void populateAciData(IKitContract contract,
            Map<String, ContractServiceFeature> serviceFeatureMap,
            String signUpMethod, PlanDataLite planData) {
        ContractServiceFeature aciCSF = serviceFeatureMap
                .get("ACI");

        Aci_Service_Code serviceCode = Aci_Service_Code.OTHERS;
        if (StringUtils.equals(AUTO, signUpMethod)) {
            serviceCode = Aci_Service_Code.AUTO;
        } else if (StringUtils.equals(SIGNUP, signUpMethod)) {
            serviceCode = Aci_Service_Code.SIGNUP;
        }

        populateAciPlanData(contract, serviceCode, planData);

        populateAciCSFData(contract, aciCSF, planData,
                serviceCode);
    }

    /**
     * Clears every ACI date and plan limit first, so OTHERS contracts or a null planData end with
     * empty or null values rather than stale ones.
     */
    private void populateAciPlanData(IKitContract contract,
            Aci_Service_Code signUpMethod, PlanDataLite planData) {

        // A TreeSet keeps the "MM-dd" strings sorted and drops duplicate days produced by the
        // election calculation.
        Set<String> aciAllowableAnniversaryDates = new TreeSet<String>();
        contract.setAciAllowableAnniversaryDates(aciAllowableAnniversaryDates);
        contract.setAciServiceCode(BLANK);
        contract.setAciEffectiveDate(null);
        contract.setAciNewPptApplyDate(null);
        contract.setAciAnniversaryDate(null);
        contract.setPlanDeferLimitAmt(null);
        contract.setPlanDeferLimitPct(null);

        // The service code is set before the planData null check, so ACIA or ACIM still appear
        // when no plan data exists.
        if (signUpMethod.equals(Aci_Service_Code.AUTO)) {
            contract.setAciServiceCode(ACIA);
        } else if (signUpMethod.equals(Aci_Service_Code.SIGNUP)) {
            contract.setAciServiceCode(ACIM);
        }

        if (planData == null) {
            return;
        }

        // Only AUTO contracts carry an effective date, formatted with the year as "MM-dd-yyyy".
        if (signUpMethod.equals(Aci_Service_Code.AUTO)) {

            if (planData.getAciEffectiveDate() != null) {
                contract.setAciEffectiveDate(getFormattedDate(
                        planData.getAciEffectiveDate(), DATE_FORMAT));
            }
        }

        // Needs all three: ACI allowed "Y", apply-to "NE", and a non-null date; otherwise the
        // apply date stays null.
        if (StringUtils.equals(YES, planData.getAciAllowed())
                && StringUtils.equals(ACI_NEW, planData.getAciApplyTo())
                && planData.getAciNewParticipantApplyDate() != null) {
            contract.setAciNewPptApplyDate(getFormattedDate(
                    planData.getAciNewParticipantApplyDate(), DATE_FORMAT));
        }

        switch (signUpMethod) {
        case AUTO:
            setAciAnniversaryDateForAuto(contract, planData);
            setACiAllowableAnniversaryDates(aciAllowableAnniversaryDates,
                    planData);
            break;
        case SIGNUP:
            setAciAnniversaryDateForSignUp(contract, planData);
            setACiAllowableAnniversaryDates(aciAllowableAnniversaryDates,
                    planData);
            break;
        default:
            // NO OP
        }

        // The amount limit is filled unless the type is "%", and the percent limit unless it is
        // "$". With "$%" or null, both are filled. The plan's deferral maximum wins when non-zero;
        // otherwise the IRS regular maximum is used. For example, a maximum of 0 with an IRS
        // amount of 5000 gives 5000.
        if (!StringUtils.equals(PERCENT_TYPE, contract.getDeferType())) {
            Integer planDeferLimitAmt = null;

            if (planData.getDeferralMaxAmount() != null
                    && planData.getDeferralMaxAmount().intValue() != 0) {
                planDeferLimitAmt = planData.getDeferralMaxAmount()
                        .intValue();

            } else if (planData.getIrsAnnualMaximums() != null
                    && planData.getIrsAnnualMaximums()
                            .getIrsAnnualRegularMaximumAmount() != null) {
                planDeferLimitAmt = planData.getIrsAnnualMaximums()
                        .getIrsAnnualRegularMaximumAmount().intValue();
            }

            contract.setPlanDeferLimitAmt(planDeferLimitAmt);
        }
        if (!StringUtils.equals(DOLLAR_TYPE, contract.getDeferType())) {
            Integer deferralMaxPercent = null;

            // A zero plan percentage counts as unset, so the percent limit stays null and there is
            // no IRS fallback as there is for amounts.
            if (planData.getDeferralMaxPercent() != null
                    && planData.getDeferralMaxPercent().intValue() != 0) {
                deferralMaxPercent = planData.getDeferralMaxPercent()
                        .intValue();
            }

            contract.setPlanDeferLimitPct(deferralMaxPercent);
        }
    }

    /**
     * Formatted without a year; a null annual apply date leaves the anniversary null.
     */
    private void setAciAnniversaryDateForAuto(IKitContract contract,
            PlanDataLite planData) {
        if (planData.getAciAnnualApplyDate() != null) {
            contract.setAciAnniversaryDate(getFormattedDate(
                    planData.getAciAnnualApplyDate().getAsDate(),
                    DISPLAY_DATE_FORMAT));
        }
    }

    /**
     * For open election "O", only the first selected month is used, and an empty month list throws
     * IndexOutOfBoundsException, which nothing here catches. Other codes fall back to the plan
     * year end's plus-one non-leap-year date; if both are missing, the anniversary stays null.
     */
    private void setAciAnniversaryDateForSignUp(IKitContract contract,
            PlanDataLite planData) {
        // Open election: the anniversary is the selected day of the first selected month
        if (planData.getPlanEmployeeDeferralElection() != null
                && "O"
                        .equals(planData
                                .getPlanEmployeeDeferralElection()
                                .getEmployeeDeferralElectionCode())) {
            int day = Integer
                    .valueOf(planData
                            .getPlanEmployeeDeferralElection()
                            .getEmployeeDeferralElectionSelectedDay());
            int month = Integer.valueOf(planData
                    .getPlanEmployeeDeferralElection()
                    .getEmployeeDeferralElectionSelectedMonths().get(0));

            DayOfYear aciAnniversaryDate = new DayOfYear(month, day);
            contract.setAciAnniversaryDate(getFormattedDate(
                    aciAnniversaryDate.getAsDateNonLeapYear(),
                    DISPLAY_DATE_FORMAT));
        } else if (planData.getPlanYearEnd() != null) {
            Calendar planYearEndPlusOne = new GregorianCalendar();
            planYearEndPlusOne.setTime(planData.getPlanYearEnd()
                    .getAsDatePlusOneNonLeapYear());
            contract.setAciAnniversaryDate(getFormattedDate(

            planYearEndPlusOne.getTime(), DISPLAY_DATE_FORMAT));
        }
    }

    /**
     * Adds nothing when the plan has no deferral election. Otherwise each day returned by the
     * static helper, given the plan year end, election code, selected day and months, is formatted
     * as "MM-dd" into the caller's set.
     */
    private void setACiAllowableAnniversaryDates(
            Set<String> aciAllowableAnniversaryDates, PlanDataLite planData) {
        PlanEmployeeDeferralElection data = planData
                .getPlanEmployeeDeferralElection();
        if (data == null) {
            return;
        }

        List<DayOfYear> results = PlanEmployeeDeferralElection.getCalculatedEmployeeDeferralElectionDays(
                planData.getPlanYearEnd(),
                data.getEmployeeDeferralElectionCode(), data
                        .getEmployeeDeferralElectionSelectedDay(), data
                        .getEmployeeDeferralElectionSelectedMonths());

        for (DayOfYear value : results) {
            aciAllowableAnniversaryDates.add(getFormattedDate(
                    value.getAsDateNonLeapYear(), DISPLAY_DATE_FORMAT));
        }
    }

    /**
     * Clears the four ACI increase and limit fields first. Without an ACI feature they all stay
     * null, even if the plan holds percentages. AUTO takes its percentages from plan data and its
     * amounts from the feature; SIGNUP takes both from the feature attributes AIP, DLP, AID and
     * DLD.
     */
    private void populateAciCSFData(IKitContract contract,
            ContractServiceFeature aciCSF, PlanDataLite planData,
            Aci_Service_Code serviceCode) {

        contract.setAciDefDeferIncPct(null);
        contract.setAciDefDeferIncAmt(null);
        contract.setAciDefDeferLimitPct(null);
        contract.setAciDefDeferLimitAmt(null);

        if (aciCSF == null) {
            return;
        }

        switch (serviceCode) {
        case AUTO:
            setAciDeferIncAndLimitPct(contract, planData);
            setAciDeferIncAndLimitAmt(contract, aciCSF);
            break;
        case SIGNUP:
            setAciDeferIncAndLimitPct(contract, aciCSF);
            setAciDeferIncAndLimitAmt(contract, aciCSF);
            break;
        default:
            // NO OP
        }

    }

    /**
     * Skipped for a "$" deferral type; a null planData or null plan percentage leaves that field
     * null.
     */
    private void setAciDeferIncAndLimitPct(IKitContract contract,
            PlanDataLite planData) {
        if (!DOLLAR_TYPE.equals(contract.getDeferType())) {
            if (planData != null) {
                if (planData.getAciDefaultIncreasePercent() != null) {
                    contract.setAciDefDeferIncPct(planData
                            .getAciDefaultIncreasePercent().intValue());
                }

                if (planData.getAciDefaultAutoIncreaseMaxPercent() != null) {
                    contract.setAciDefDeferLimitPct(planData
                            .getAciDefaultAutoIncreaseMaxPercent().intValue());
                }
            }
        }
    }

    /**
     * Null or empty attributes are skipped. A non-numeric string makes new Integer throw
     * NumberFormatException, which is not caught and leaves gatherContractData. A value such as
     * "2" becomes 2.
     */
    private void setAciDeferIncAndLimitPct(IKitContract contract,
            ContractServiceFeature aciCSF) {
        if (!DOLLAR_TYPE.equals(contract.getDeferType())) {

            String defaultIncreasePercentage = aciCSF
                    .getAttributeValue("AIP");
            if (StringUtils.isNotEmpty(defaultIncreasePercentage)) {
                contract.setAciDefDeferIncPct(new Integer(
                        defaultIncreasePercentage));
            }
            String defaultDeferralPercentage = aciCSF
                    .getAttributeValue("DLP");
            if (StringUtils.isNotEmpty(defaultDeferralPercentage)) {
                contract.setAciDefDeferLimitPct(new Integer(
                        defaultDeferralPercentage));
            }
        }
    }

    /**
     * Skipped for a "%" deferral type, mirroring the percent method, so a "$%" or null type fills
     * both percent and amount values.
     */
    private void setAciDeferIncAndLimitAmt(IKitContract contract,
            ContractServiceFeature aciCSF) {
        if (!PERCENT_TYPE.equals(contract.getDeferType())) {

            String defaultIncreaseAmount = aciCSF.getAttributeValue("AID");
            if (StringUtils.isNotEmpty(defaultIncreaseAmount)) {
                contract.setAciDefDeferIncAmt(new Integer(
                        defaultIncreaseAmount));
            }
            String defaultDeferralAmount = aciCSF.getAttributeValue("DLD");
            if (StringUtils.isNotEmpty(defaultDeferralAmount)) {
                contract.setAciDefDeferLimitAmt(new Integer(
                        defaultDeferralAmount));
            }
        }
    }

    /**
     * Synchronized on the given format, so formatting calls through any gatherer do not overlap. The
     * two formats are static and shared by every instance.
     */
    private String getFormattedDate(Date dateToFormat,
            SimpleDateFormat sdf) {
        // Locking the format object itself means "MM-dd" and "MM-dd-yyyy" calls take different
        // locks and do not wait on each other.
        synchronized (sdf) {
            return sdf.format(dateToFormat);
        }
    }

}
