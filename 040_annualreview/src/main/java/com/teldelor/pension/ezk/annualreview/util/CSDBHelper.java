/*
 * Builds an AnnualReviewData record for one participant profile. It draws on the party service's
 * retirement goal data and risk profile, plus the contract's GFO from ContractProfileDAO, and it
 * also passes the DAO's contract and participant lookups straight through. getAnnualReviewData
 * first fetches the goal object and returns null when there is none. It then copies each
 * sub-object's string fields into the record, converting them with the stringTo helpers. Every
 * stringTo call there is wrapped, so bad text leaves 0 or no value, while a bad birth date, a
 * non-positive spouse retirement age, a profile without a risk tolerance or a failing service or
 * DAO call ends the call with an exception.
 */
package com.teldelor.pension.ezk.annualreview.util;

import com.teldelor.pension.ezk.annualreview.dao.ContractProfileDAO;
import com.teldelor.pension.ezk.annualreview.exceptions.AnnualReviewException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.valueobject.AdditionalSavingsValueObject;
import com.teldelor.pension.service.party.valueobject.PersonalInfoValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementActionPlanValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementAgeValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RetirementLifestyleValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;
import com.teldelor.pension.service.party.valueobject.SpousalInfoValueObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;

public class CSDBHelper {

	/**
	 * Each helper instance owns one DAO; the three lookup methods below and the GFO step of
	 * getAnnualReviewData all go through it.
	 */
	ContractProfileDAO _contractProfileDAO = new ContractProfileDAO();
	public static final String DATA_SOURCE        = "jdbc/customerServiceEZk";
	private static final String COLUMN_CONTRACT_ID        = "contract_id";
	private static final String COLUMN_PROFILE_ID        = "profile_id";
	/** Name of the column to read the loan principal amount for profile data item. */
	private static final String COLUMN_LOAN_PRINCIPAL_AMOUNT    = "loan_principal_amt";
	private static Logger logger = Logger.getLogger(CSDBHelper.class);
	/**
	 * getAnnualReviewData does not read this field, because its partyService parameter shadows it.
	 */
	private PartyService partyService = null;
	private Connection connection = null;
	
	public List getSortedContracts() throws Exception {
		return _contractProfileDAO.getSortedContracts();
	}
	
	public List getParticipants(int contractNumber) throws Exception {
		return _contractProfileDAO.getParticipants(contractNumber);
	}
	
	public String getGFO(int contractNumber) throws Exception {
		return _contractProfileDAO.getGFO(contractNumber);
	}
	
	/**
	 * Returns null only when the goal lookup yields null. Otherwise it returns a record even when
	 * the lifestyle, personal, spousal, savings, age or action-plan parts are absent, and it logs
	 * a warning for most of those.
	 */
	public AnnualReviewData getAnnualReviewData(
		PartyService partyService,
		int contractNumber, long profileId) throws Exception {

		// These defaults are what reach the setters when a wrapped conversion fails; e.g. a
		// contract id of "A12" leaves contractId 0 and setContractId(0) still runs.
		int contractId=0;
		double participantId=0;
		double retirementGoal=0;
		String lifestyleCode=null;
				
		double annualIncome=0;
		short spouseRetirementAge=0;
		double spouseAnnualSalary=0;
		double spouseSSB=0;

		AnnualReviewData ar = new AnnualReviewData();

		RetirementGoalValueObject rgvo = getRetirementGoalValueObject(
			partyService,
			profileId,
			contractNumber);
		if (rgvo == null) return null;
		
		try{
			contractId = stringToInt(rgvo.getContractId());
		}catch(Exception ex){}
		ar.setContractId(contractId);

		RetirementLifestyleValueObject rlvo = rgvo.getRetirementLifestyleVO();
		if (rlvo != null) {
			try{
				retirementGoal = stringToDouble(rlvo.getRetirementIncome());
			}catch(Exception ex){}
			ar.setRetirementGoal(retirementGoal);
			ar.setRetirementLifestyle(rlvo.getLifestyleCode());
		}

		PersonalInfoValueObject pivo = rgvo.getPersonalInfo();
		// Preset so that gender is defined even when personal info is missing.
		ar.setGender("");
		if (pivo == null) {
			logger.warn(
				"null PersonalInfoValueObject. Contract/ProfileId: " + contractNumber + "/" + profileId);
		} else {
			try{
				annualIncome = stringToDouble(pivo.getAnnualIncome());
			}catch(Exception ex){}
			ar.setAnnualSalary(annualIncome);
			
			// A null value, or anything other than Y or y, gives N; case is ignored, so "y" yields
			// "Y".
			if(pivo.getIncludeSpouse() != null ){
				if(pivo.getIncludeSpouse().equalsIgnoreCase("Y")){
					ar.setIncludePartnerInd("Y");
				}else{
					ar.setIncludePartnerInd("N");
				}
			}else{
				ar.setIncludePartnerInd("N");
			}

			// Normalizes case, so "f" becomes "F"; any other value, including null, becomes empty.
			if("M".equalsIgnoreCase(pivo.getGender())){
				ar.setGender("M");
			}else if("F".equalsIgnoreCase(pivo.getGender())){
				ar.setGender("F");
			}else{
				ar.setGender("");
			}
				
			
			if(pivo.getBirthDate() != null ) {
				java.util.Date bod;
				SimpleDateFormat sdf;
				
				// SimpleDateFormat is lenient by default, so "13/01/1980" rolls to January 1981; a
				// ParseException is not caught here and aborts the whole method.
				sdf = new SimpleDateFormat("MM/dd/yyyy");
				bod = sdf.parse(pivo.getBirthDate());
				ar.setDOB(bod);
				
			}
			
		}	
		ar.setSpouseGender("");
		// This check is case-sensitive, unlike the indicator above: an includeSpouse of "y" sets
		// the indicator to Y but skips every spouse field here.
		if(pivo != null && "Y".equals(pivo.getIncludeSpouse())){
			
			SpousalInfoValueObject sivo = rgvo.getSpousalInfo();
			if (sivo == null) {
				logger.warn(
					"null SpousalInfoValueObject. Contract/ProfileId: " + contractNumber + "/" + profileId);
			} else {
				try{
					spouseRetirementAge = stringToShort(sivo.getPartnerRetirementAge());
				}catch(Exception ex){}
				// A missing or unparsable partner age keeps the initial 0 and so throws here too,
				// e.g. "abc" leaves 0 and raises the exception.
				if (spouseRetirementAge < 1)
					throw new Exception(
						"Spouse cannot have a retirement less than or equal to 0!");
				ar.setSpouseRetirementAge(spouseRetirementAge);
				
				try{
					spouseAnnualSalary = stringToDouble(sivo.getPartnerAnnualIncome());
				}catch(Exception ex){}
				ar.setSpouseAnnualSalary(spouseAnnualSalary);
						
				try{
					int day =stringToInt( sivo.getPartnerBirthDay());
					// Calendar months are zero-based, so "3" becomes 2, which is March.
					int month = stringToInt(sivo.getPartnerBirthMonth())-1;
					int year = stringToInt(sivo.getPartnerBirthYear());
		            Calendar cal = Calendar.getInstance();
		            // set keeps the current time of day, and the lenient Calendar rolls overflow,
		            // so day 31 with month "4" becomes May 1. Any unparsable part skips
		            // setSpouseDOB.
		            cal.set(year, month, day);
		            java.util.Date bod = cal.getTime();
					ar.setSpouseDOB(bod);
				}catch(Exception ex){}
				if("M".equalsIgnoreCase(sivo.getPartnerGender())){
					ar.setSpouseGender("M");	
				}else if("F".equalsIgnoreCase(sivo.getPartnerGender())){
					ar.setSpouseGender("F");
				}else{
					ar.setSpouseGender("");
				}
				try{
					spouseSSB = stringToDouble(sivo.getPartnerAnnualSocSecIncAmt());
				}catch(Exception ex){}
				ar.setSpouseSSB(spouseSSB);
			}
		
		}

		
		// Savings are read only when personal info exists. Each field converts on its own, so one
		// bad value skips just its own setter.
		if (pivo != null) {
			AdditionalSavingsValueObject asvo = rgvo.getAdditionalSavings();
			if (asvo == null) {

				logger.warn(
					"null AdditionalSavingsValueObject. Contract/Participant: "
						+ contractNumber
						+ "/"
						+ profileId);

			} else {
				try{
					ar.setCurrentMonthlyContribution(
						stringToDouble(asvo.getTeldelorMonthlyContribution()));
				}catch(Exception ex){}
				try{
					ar.setCurrentMonthlyBalance(
						stringToDouble(asvo.getTeldelorCurrentBalance()));
				}catch(Exception ex){}
				try{
					ar.setOtherRetirementIncome(
						stringToDouble(
							asvo.getDefinedBenefitsAnnualAmount()));
				}catch(Exception ex){}
				try{
					ar.setOtherRetirementIncomeStartAge(
						stringToShort(asvo.getDefinedBenefitsStartAge()));
				}catch(Exception ex){}
				try{
					// Monthly amounts are annualized: "150.50" gives 150.5 × 12 = 1806.0.
					ar.setTaxDeferredAnnualContribution(
						stringToDouble(asvo.getTaxDeferredMonthlyContribution()) * 12);
				}catch(Exception ex){}
				try{
					ar.setTaxDeferredCurrentBalance(
						stringToDouble(asvo.getTaxDeferredCurrentBalance()));
				}catch(Exception ex){}
				try{
					ar.setTaxableAnnualContribution(
						stringToDouble(asvo.getTaxableMonthlyContribution()) * 12);
				}catch(Exception ex){}
				try{
					ar.setTaxableCurrentBalance(
						stringToDouble(asvo.getTaxableCurrentBalance()));
				}catch(Exception ex){}

				/* spouse */
				try{
				// Partner savings are copied whenever the savings object exists, whatever the
				// include-spouse flag says.
				ar.setSpouseOtherRetirementIncome(
						stringToDouble(
							asvo.getPartnerDefinedBenefitsAnnualAmount()));
				}catch(Exception ex){}
				try{
					ar.setSpouseOtherRetirementIncomeStartAge(
							stringToShort(asvo.getPartnerDefinedBenefitsStartAge()));
				}catch(Exception ex){}
				try{
					ar.setSpouseTaxDeferredCurrentBalance(
							stringToDouble(asvo.getPartnerTaxDeferredCurrentBalance()));
				}catch(Exception ex){}
				try{
					ar.setSpouseTaxDeferredAnnualContribution(
						stringToDouble(asvo.getPartnerTaxDeferredMonthlyContribution()) * 12);
				}catch(Exception ex){}
				try{
					ar.setSpouseTaxableAnnualContribution(
						stringToDouble(asvo.getPartnerTaxableMonthlyContribution()) * 12);
				}catch(Exception ex){}
				try{
					ar.setSpouseTaxableCurrentBalance(
						stringToDouble(asvo.getPartnerTaxableCurrentBalance()));
				}catch(Exception ex){}
			}
		}

		RetirementAgeValueObject ravo = rgvo.getRetirementAge();
		if (ravo == null) {
			 logger.warn(
				"null RetirementAgeValueObject. Contract/Participant: "
					+ contractNumber
					+ "/"
					+ profileId);
		} else {
			try{
				ar.setRetirementAge(stringToShort(ravo.getRetirementAge()));
			}catch(Exception ex){}
			try{
				ar.setAge(stringToShort(ravo.getAge()));
			}catch(Exception ex){}
		}

		RetirementActionPlanValueObject rapvo = rgvo.getRetirementActionPlan();
		if (rapvo == null) {
			  logger.warn(
				"null RetirementActionPlanValueObject. Contract/Participant: "
					+ contractNumber
					+ "/"
					+ profileId);
		} else {
			try{
				// This runs after the savings block, so a parsable action-plan amount overwrites
				// the contribution taken from the savings object; if parsing fails, the earlier
				// value stays.
				ar.setCurrentMonthlyContribution(
					stringToDouble(rapvo.getCurrentMonthlyContribAmt()));
			}catch(Exception ex){}
			try{
				ar.setProjectedSSB(
					stringToDouble(rapvo.getRevAnnualSocSecIncmAmt()));
			}catch(Exception ex){}
		}

		// get Risk Profile
		RiskProfileValueObject rpvo = partyService
				.getRiskProfile(Long.toString(profileId));
		// A null risk profile leaves the tolerance unset, while a profile without a tolerance
		// aborts the call.
		if (rpvo != null) {
			// only set the risk profile if it is valid
			if (rpvo.getRiskTolerance() == null) {
				throw new Exception("This user has no Risk Tolerance set.");
			}
			ar.setRiskTolerance(rpvo.getRiskTolerance());

		}
		
		//set GFO info
		ar.setGroupFieldOffice(getGFO(contractNumber));
		return ar;
		
	}

	/**
	 * A null input is thrown inside the try and caught again, so its message is wrapped twice.
	 * Decimals such as "12.0" and surrounding spaces also fail.
	 */
	private int stringToInt(String string)  throws AnnualReviewException {
		int intValue = 0;
		try {
			if (string == null) {
				throw new AnnualReviewException("stringToInt:Unable to parse: " + string);
			}
			intValue = Integer.parseInt(string);
		} catch (Exception e) {
			throw new AnnualReviewException("stringToInt:Unable to parse: " + string + " " + e);
		}
		return intValue;
	}
	
	/**
	 * Values outside -32768..32767, such as "40000", are rejected the same way as malformed text.
	 */
	private short stringToShort(String string)  throws AnnualReviewException {
		short shortValue = 0;
		try {
			if (string == null) {
				throw new AnnualReviewException("stringToShort:Unable to parse null value: " + string);
			}
			shortValue = Short.parseShort(string);
		} catch (Exception e) {
			throw new AnnualReviewException("stringToShort:Unable to parse: " + string + " " + e);
		}
		return shortValue;
	}
	
	/**
	 * Accepts any BigDecimal literal, e.g. "1E+3"; null or malformed text ends in
	 * AnnualReviewException.
	 */
	private BigDecimal stringToBigDec(String string) throws AnnualReviewException {
		BigDecimal bigDecValue = null;
		try {
			if (string == null) {
				throw new AnnualReviewException("stringToBigDec:Unable to parse null value: " + string);
			}
			bigDecValue = new BigDecimal(string);
		} catch (Exception e) {
			throw new AnnualReviewException("stringToBigDec:Unable to parse: " + string + " " + e);
		}
		return bigDecValue;
	}
	
	private double stringToDouble(String string) throws AnnualReviewException {
		try {
			if (string == null) {
				throw new AnnualReviewException("stringToDouble:Unable to parse null value: " + string);
			}
			// Parsing through BigDecimal accepts exponents such as "2.5E3" (2500.0) but rejects
			// "NaN", "Infinity", grouping commas and whitespace.
			return (new BigDecimal(string).doubleValue());
		} catch (Exception e) {
			throw new AnnualReviewException("stringToDouble:Unable to parse: " + string + " " + e);
		}		
	}
	
	/**
	 * Retrieve retirement goal information from the party service
	 * 
	 * @param partyService
	 * @param profileId
	 * @param contractNumber
	 * @return    an object containing Retirement Goal information
	 */
	private RetirementGoalValueObject getRetirementGoalValueObject(
		PartyService partyService,
		long profileId,
		int contractNumber) throws AnnualReviewException {

		RetirementGoalValueObject rgvo = null;

		try {

			// Always requests goal number 1, as a principal named by the profile id with the
			// single role Participant.
			String goalNo = "1";
			CustomerServicePrincipal principal = new CustomerServicePrincipal();
			principal.setName(Long.toString(profileId));
			String[] roles = new String[] {"Participant"};
			principal.setRoles(roles);

			rgvo = partyService.getRetirementGoal(
				principal,
				Long.toString(profileId),
				goalNo,
				Integer.toString(contractNumber));
							
		} catch (Exception e) {
			// Writes to standard output instead of the class logger, then rethrows with only the
			// cause's message; the cause itself is not attached.
			System.out.println("AR2: Failed to get Retirement goal object for profileId: "
						+ profileId
						+ " and contractNumber: "
						+ contractNumber);
			throw new AnnualReviewException(
					"Failed to get Retirement goal object. Exception: " + e.getMessage());

		}
		// Null when the service returns null, which makes getAnnualReviewData return null.
		return rgvo;
	}	
}
