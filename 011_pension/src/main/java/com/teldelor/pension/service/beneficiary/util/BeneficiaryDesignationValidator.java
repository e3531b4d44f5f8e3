/*
 * Checks a set of beneficiary designations field by field and then as a whole, collecting every
 * problem instead of stopping at the first. validateBeneficiaryDesignationData runs each
 * non-deleted record through the rule objects and builds each record error through
 * getBeneficiaryValidationError. It then adds set-level errors from hasContingentWithZeroPrimary
 * and getSumOfValidSharePctError. On each call the input's type-description map is stored in a
 * field so that getBeneficiaryTypeName can label record errors, so it must be set before any
 * record error is built. Every error created here has the error type, and none is a warning.
 */
package com.teldelor.pension.service.beneficiary.util;

import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignation;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.validation.rules.BeneficiaryTypeRule;
import com.teldelor.pension.validation.rules.DateFormatRule;
import com.teldelor.pension.validation.rules.FutureDateRule;
import com.teldelor.pension.validation.rules.MandatoryRule;
import com.teldelor.pension.validation.rules.MaxLengthRule;
import com.teldelor.pension.validation.rules.NameRule;
import com.teldelor.pension.validation.rules.PercentageRangeRule;
import com.teldelor.pension.validation.rules.PercentageRule;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BeneficiaryDesignationValidator {
	/**
	 * This relationship code makes otherRelationshipDesc required, name-valid and length-checked.
	 * The code is compared after trimming, so " 09 " also matches.
	 */
	private static final String OTHER_RELATIONSHIP_CODE = "09";
	/**
	 * This is the target total for each share group. compareTo ignores scale, so a sum of 100 or
	 * 100.0 equals it just as 100.00 does.
	 */
	private static final BigDecimal ONE_HUNDRED = new BigDecimal("100.00");
	private static final int ZERO = 0;
	
    private static final Logger logger = Logger.getLogger(BeneficiaryDesignationValidator.class);
  
    /**
     * These property names go in the third slot of each error's params. The last four name
     * set-level checks rather than fields of a record.
     */
    public enum PropertyName {
    	BENEFICIARY_NO("beneficiaryNo"),
    	RELATIONSHIP_CODE("relationshipCode"),
    	OTHERRELATIONSHIP_DESC("otherRelationshipDesc"),
    	FIRST_NAME("firstName"),
    	LAST_NAME("lastName"),
    	BIRTH_DATE("birthDate"),
    	BENEFICIARY_TYPE_CODE("beneficiaryTypeCode"),
    	SHARE_PCT("sharePct"),
    	ZERO_BENEFICIARY_COUNT("zeroBeneficiaryCount"),
    	CONTINGENT_WITH_ZERO_PRIMARY("contingentWithZeroPrimary"),
    	PRIMARY_PERCENTAGE_EXCEEDS_HUNDRED("primaryPercentageExceedsHundred"),
    	CONTIGENT_PERCENTAGE_EXCEEDS_HUNDRED("contigentPercentageExceedsHundred")
    	;

    	private final String propertyName;

    	PropertyName(String propertyName) {
    		this.propertyName = propertyName;
    	}
    	
    	public String getPropertyName() {
    		return propertyName;
    	}
    }
    
	/**
	 * This map from type code to description is replaced by the input's map at the start of every
	 * validation and read by getBeneficiaryTypeName. It can become null if the input supplies
	 * none, and getBeneficiaryTypeName allows for that.
	 */
	private Map<String, String> beneficiaryTypeDescription;
	
  
    /**
     * Creates a validator.
     */
    public BeneficiaryDesignationValidator() {
    	super();
    	beneficiaryTypeDescription = new HashMap<String, String>();
    }
    
    /**
     * Each rule's validate call takes a property-name array and the raw string value, and a false
     * result adds one error for that field.
     */
    private FutureDateRule futureDateRule = FutureDateRule.getInstance(); 
    private MandatoryRule mandatoryRule = MandatoryRule.getInstance();
    private MaxLengthRule maxLengthRule = MaxLengthRule.getInstance();
    private NameRule nameRule = NameRule.getInstance();
    private PercentageRangeRule percentageRangeRule = PercentageRangeRule.getInstance();
    private PercentageRule percentageRule = PercentageRule.getInstance();
    private DateFormatRule dateFormatRule = DateFormatRule.getInstance();
    private BeneficiaryTypeRule beneficiaryTypeRule = BeneficiaryTypeRule.getInstance();

    /**
     * Validates each non-deleted beneficiary designation, then checks the
     * beneficiary counts and the primary and contingent share percentage totals.
     * 
     * @param beneficiaryDesignationData The beneficiary designations to validate.
     * @return The collected validation errors.
     */
    public BeneficiaryDesignationErrors validateBeneficiaryDesignationData(BeneficiaryDesignationData beneficiaryDesignationData){
    	if (logger.isDebugEnabled()) {
    		logger.debug("BeneficiaryDesignationValidator -> validateBeneficiaryDesignationData -> start");
    	}
    	BeneficiaryDesignationErrors beneficiaryDesignationErrors = new BeneficiaryDesignationErrors();
    	// The full list, deleted entries included, drives the per-record checks. The share totals
    	// and the primary/contingent check later read separate lists from
    	// getPrimaryOrContingentBeneficiaryList.
    	List<BeneficiaryDesignation> beneficiaryDesignationList = beneficiaryDesignationData.getBeneficiaryDesignationList();
    	beneficiaryTypeDescription = beneficiaryDesignationData.getBeneficiaryTypeDescription();
    	boolean zeroBeneficiaryCount = false;
    	int totalBeneficiaryCount = 0;
    	int deletedBeneficiaryCount = 0;
    	// A null or empty list skips all per-record checks and leads only to ZeroBeneficiaryCount
    	// among the record-count errors.
    	if(beneficiaryDesignationList == null || beneficiaryDesignationList.isEmpty()){
    		zeroBeneficiaryCount = true;
    	}
    	else{
    		totalBeneficiaryCount = beneficiaryDesignationList.size();
    		for (BeneficiaryDesignation beneficiaryDesignation : beneficiaryDesignationList) {
    			// Deleted entries are only counted, and none of their fields is checked.
    			if(!beneficiaryDesignation.isBeneficiaryDeleted()){
    				// A missing first name is reported alone. The name and length rules run only
    				// when a value is present, and both can report for the same value.
    				if(!mandatoryRule.validate(new String[]{PropertyName.FIRST_NAME.getPropertyName()}, beneficiaryDesignation.getFirstName())){
	       				beneficiaryDesignationErrors.addRecordError(
	       						getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.MandatoryFirstName, PropertyName.FIRST_NAME, beneficiaryDesignation.getFirstName()));
	       			}
    				else{
    					if(!nameRule.validate(new String[]{PropertyName.FIRST_NAME.getPropertyName()}, beneficiaryDesignation.getFirstName())){
    						beneficiaryDesignationErrors.addRecordError(
    								getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.InvalidFirstName, PropertyName.FIRST_NAME, beneficiaryDesignation.getFirstName()));
    					}
    					if(!maxLengthRule.validate(new String[]{}, beneficiaryDesignation.getFirstName())){
    						beneficiaryDesignationErrors.addRecordError(
    								getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.MaxLengthFirstName, PropertyName.FIRST_NAME, beneficiaryDesignation.getFirstName()));
    					}
    				}
    				
    				// The last name follows the same pattern: a mandatory failure suppresses the
    				// format and length checks.
    				if(!mandatoryRule.validate(new String[]{PropertyName.LAST_NAME.getPropertyName()}, beneficiaryDesignation.getLastName())){
    					beneficiaryDesignationErrors.addRecordError(
    							getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.LastNameMandatory, PropertyName.LAST_NAME, beneficiaryDesignation.getLastName()));
    				}
    				else{
    					if(!nameRule.validate(new String[]{PropertyName.LAST_NAME.getPropertyName()}, beneficiaryDesignation.getLastName())){
    						beneficiaryDesignationErrors.addRecordError(
    								getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.LastNameInvalid, PropertyName.LAST_NAME, beneficiaryDesignation.getLastName()));
    					}
    					if(!maxLengthRule.validate(new String[]{}, beneficiaryDesignation.getLastName())){
    						beneficiaryDesignationErrors.addRecordError(
    								getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.MaxLengthLastName, PropertyName.LAST_NAME, beneficiaryDesignation.getLastName()));
    					}
    				}
    				
    				// The birth date is optional, so a blank value gets no error. The future-date
    				// rule runs only on a well-formed date, so a record gets at most one birth
    				// date error.
    				if(StringUtils.isNotBlank(beneficiaryDesignation.getStringBirthDate())){
    					if(!dateFormatRule.validate(new String[]{PropertyName.BIRTH_DATE.getPropertyName()},beneficiaryDesignation.getStringBirthDate())){
    						beneficiaryDesignationErrors.addRecordError(
    								getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.BirthDateInvalid, PropertyName.BIRTH_DATE, beneficiaryDesignation.getStringBirthDate()));
    					}
    					else if(!futureDateRule.validate(new String[]{PropertyName.BIRTH_DATE.getPropertyName()},beneficiaryDesignation.getStringBirthDate())){
    						beneficiaryDesignationErrors.addRecordError(
    								getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.BirthDateFutureDateInvalid, PropertyName.BIRTH_DATE, beneficiaryDesignation.getStringBirthDate()));
    					}
    				}
    				
    				if (!mandatoryRule.validate(new String[]{PropertyName.RELATIONSHIP_CODE.getPropertyName()}, beneficiaryDesignation.getRelationshipCode())) {
    					beneficiaryDesignationErrors.addRecordError(
    							getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.RelationshipCodeMandatory, PropertyName.RELATIONSHIP_CODE, beneficiaryDesignation.getRelationshipCode()));
    				}
    				else{
    					// Only the other-relationship code makes the description required. Any
    					// other present code needs no description.
    					if(beneficiaryDesignation.getRelationshipCode() != null && OTHER_RELATIONSHIP_CODE.equals(beneficiaryDesignation.getRelationshipCode().trim())){
    						if (!mandatoryRule.validate(new String[]{PropertyName.OTHERRELATIONSHIP_DESC.getPropertyName()}, beneficiaryDesignation.getOtherRelationshipDesc())){
    	    					beneficiaryDesignationErrors.addRecordError(
    	    							getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.OtherRelationshipCodeMandatory, PropertyName.OTHERRELATIONSHIP_DESC, beneficiaryDesignation.getOtherRelationshipDesc()));
    	    				}
    	    				else{
    	    					if(!nameRule.validate(new String[]{PropertyName.OTHERRELATIONSHIP_DESC.getPropertyName()}, beneficiaryDesignation.getOtherRelationshipDesc())){
    	    						beneficiaryDesignationErrors.addRecordError(
    	    								getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.OtherRelationshipCodeInvalid, PropertyName.OTHERRELATIONSHIP_DESC, beneficiaryDesignation.getOtherRelationshipDesc()));
    	    					}
    	    					if(!maxLengthRule.validate(new String[]{}, beneficiaryDesignation.getOtherRelationshipDesc())){
    	    						beneficiaryDesignationErrors.addRecordError(
    	    								getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.MaxLengthOtherRelationshipCode, PropertyName.OTHERRELATIONSHIP_DESC, beneficiaryDesignation.getOtherRelationshipDesc()));
    	    					}
    	    				}
    					}
    				}
    				
    				// The share checks form a chain that reports only the first failure. A blank
    				// value gives SharePctNull, a value the percentage rule rejects gives
    				// SharePctMandatory, and a value the range rule rejects gives SharePctInvalid.
    				if(StringUtils.isBlank(beneficiaryDesignation.getStringSharePct())){
    					beneficiaryDesignationErrors.addRecordError(
    							getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.SharePctNull, PropertyName.SHARE_PCT, beneficiaryDesignation.getStringSharePct()));
    				}
    				else if(!percentageRule.validate(new String[]{PropertyName.SHARE_PCT.getPropertyName()}, beneficiaryDesignation.getStringSharePct())){
    					beneficiaryDesignationErrors.addRecordError(
    							getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.SharePctMandatory, PropertyName.SHARE_PCT, beneficiaryDesignation.getStringSharePct()));
    				}
    				else if(!percentageRangeRule.validate(new String[]{}, beneficiaryDesignation.getStringSharePct())){
    					beneficiaryDesignationErrors.addRecordError(
    							getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.SharePctInvalid, PropertyName.SHARE_PCT, beneficiaryDesignation.getStringSharePct()));
    				}
    				// The type code is checked for every non-deleted record, with no separate
    				// mandatory check first.
    				if (!beneficiaryTypeRule.validate(
    						new String[] { PropertyName.BENEFICIARY_TYPE_CODE.getPropertyName() }, beneficiaryDesignation.getBeneficiaryTypeCode())) {
    					beneficiaryDesignationErrors.addRecordError(
    							getBeneficiaryValidationError(beneficiaryDesignation, BeneficiaryValidationErrorCode.BeneficiaryTypeInvalid, PropertyName.BENEFICIARY_TYPE_CODE, beneficiaryDesignation.getBeneficiaryTypeCode()));
    				}
    				
    			}else{
    				deletedBeneficiaryCount++;
    			}
    		}
    		
    		// If every entry is deleted, that counts as having no beneficiaries. Three entries all
    		// marked deleted give totals of 3 and 3 and raise ZeroBeneficiaryCount.
    		if(totalBeneficiaryCount==deletedBeneficiaryCount){
    			zeroBeneficiaryCount = true;
    		}
    	}
    	if (logger.isDebugEnabled()) {
    		logger.debug("BeneficiaryDesignationValidator -> validateBeneficiaryDesignationData -> Common validation starts");
    	}
    	// Because of the else, the contingent-without-primary error is raised only when some
    	// beneficiaries remain. Set-level params leave the number, type name and value blank.
    	if(zeroBeneficiaryCount){
    		 String ErrorFiledInfo[] = { "","", PropertyName.ZERO_BENEFICIARY_COUNT.getPropertyName(), "" };
    		 beneficiaryDesignationErrors.addRecordError(new BeneficiaryValidationError(BeneficiaryValidationErrorCode.ZeroBeneficiaryCount, BeneficiaryValidationError.ErrorType.error, ErrorFiledInfo));
    	}
    	else if(hasContingentWithZeroPrimary(beneficiaryDesignationData)){
    		 String ErrorFiledInfo[] = { "","", PropertyName.CONTINGENT_WITH_ZERO_PRIMARY.getPropertyName(), "" };
    		 beneficiaryDesignationErrors.addRecordError(new BeneficiaryValidationError(BeneficiaryValidationErrorCode.ContingentWithZeroPrimary, BeneficiaryValidationError.ErrorType.error, ErrorFiledInfo));
    	}
    	// Both share totals are checked whatever happened above. A group with no non-blank,
    	// non-deleted shares yields null and adds nothing.
    	BeneficiaryValidationError primaryBeneficiaryValidationError = getSumOfValidSharePctError(beneficiaryDesignationData.getPrimaryOrContingentBeneficiaryList("1"),"1");
    	if(primaryBeneficiaryValidationError != null){
    		beneficiaryDesignationErrors.addRecordError(primaryBeneficiaryValidationError);
    	}
    	BeneficiaryValidationError contigentBeneficiaryValidationError = getSumOfValidSharePctError(beneficiaryDesignationData.getPrimaryOrContingentBeneficiaryList("2"),"2");
		if(contigentBeneficiaryValidationError != null){
    		beneficiaryDesignationErrors.addRecordError(contigentBeneficiaryValidationError);
    	}
		if (logger.isDebugEnabled()) {
    		logger.debug("BeneficiaryDesignationValidator -> validateBeneficiaryDesignationData -> end");
    	}
		return beneficiaryDesignationErrors;
  	}
    
    /**
     * Params always follow the layout [beneficiary number, type name, property name, raw value].
     * The number is converted with toString, so a designation with a null number throws here.
     */
    private BeneficiaryValidationError getBeneficiaryValidationError(BeneficiaryDesignation beneficiaryDesignation,
    		BeneficiaryValidationErrorCode errorCode, PropertyName fieldName, String fieldValue) {
    	String ErrorFiledInfo[] = { beneficiaryDesignation.getBeneficiaryNo().toString()
        		,getBeneficiaryTypeName(beneficiaryDesignation)
        		, fieldName.getPropertyName()
        		, fieldValue };
    	return new BeneficiaryValidationError(errorCode, BeneficiaryValidationError.ErrorType.error, ErrorFiledInfo);
    }
    
	/**
	 * Sums the shares of the non-deleted entries that have a non-blank value and returns an error
	 * when the sum differs from 100, or null otherwise. For example, shares 33.33, 33.33 and 33.33
	 * total 99.99, so for group "1" the error carries "99.99", while shares 60 and 40 total 100.00
	 * and give null. A total below 100 is reported too, not only one above it.
	 */
	private BeneficiaryValidationError getSumOfValidSharePctError(List<BeneficiaryDesignation> beneficiaryDesignationList,String beneficiaryTypeCode) {
		BeneficiaryValidationError beneficiaryValidationError = null;
		BigDecimal totalSharePct = new BigDecimal("0.00");
		int validBeneficiaryCount = 0;
		if(beneficiaryDesignationList != null && !beneficiaryDesignationList.isEmpty()){
			for (BeneficiaryDesignation beneficiaryDesignation : beneficiaryDesignationList) {
				if(!beneficiaryDesignation.isBeneficiaryDeleted()){
    				try{
    					// The count goes up before parsing, so an unparseable value still counts
    					// but adds nothing. Shares 60 and abc give a count of 2 and a total of
    					// 60.00, which raises the error.
    					if(beneficiaryDesignation.getStringSharePct()!= null 
    							&& beneficiaryDesignation.getStringSharePct().trim().length()> ZERO){
    						validBeneficiaryCount++;
    						totalSharePct = totalSharePct.add(new BigDecimal(beneficiaryDesignation.getStringSharePct().trim()));
    					}
    				}catch(NumberFormatException e) {
    					if (logger.isDebugEnabled()) {
    			    		logger.debug("BeneficiaryDesignationValidator -> getSumOfValidSharePctError");
    			    	}
    				}
				}
			}
		}
		// A group with no counted shares raises no total error, even though its total is 0.00.
		if (validBeneficiaryCount > ZERO && totalSharePct.compareTo(ONE_HUNDRED) != ZERO) {
			// Group codes other than "1" and "2" produce no error even when the total is off.
			if("1".equals(beneficiaryTypeCode)){
				 String ErrorFiledInfo[] = { "", "", PropertyName.PRIMARY_PERCENTAGE_EXCEEDS_HUNDRED.getPropertyName(), totalSharePct.toString() };
			 	    beneficiaryValidationError = new BeneficiaryValidationError(BeneficiaryValidationErrorCode.PrimaryPercentageExceedsHundred, BeneficiaryValidationError.ErrorType.error, ErrorFiledInfo);
			}
			else if("2".equals(beneficiaryTypeCode)){
				 String ErrorFiledInfo[] = { "", "", PropertyName.CONTIGENT_PERCENTAGE_EXCEEDS_HUNDRED.getPropertyName(), totalSharePct.toString() };
			 	 beneficiaryValidationError = new BeneficiaryValidationError(BeneficiaryValidationErrorCode.ContingentPercentageExceedsHundred, BeneficiaryValidationError.ErrorType.error, ErrorFiledInfo);
			}
		}
		return beneficiaryValidationError;
	}
	
	/**
	 * Returns true when the "1" list has no non-deleted entries but the "2" list has at least one.
	 * Both lists are iterated directly, so neither can be null.
	 */
	private boolean hasContingentWithZeroPrimary(BeneficiaryDesignationData beneficiaryDesignationData){
		boolean isValid = false;
		int validPrimaryBeneficiaryCount = 0;
		int validContingentBeneficiaryCount = 0;
		List<BeneficiaryDesignation> primaryBeneficiaryList = beneficiaryDesignationData.getPrimaryOrContingentBeneficiaryList("1");
		List<BeneficiaryDesignation> contignentBeneficiaryList = beneficiaryDesignationData.getPrimaryOrContingentBeneficiaryList("2");
		for (BeneficiaryDesignation primaryBeneficiary : primaryBeneficiaryList) {
			if(!primaryBeneficiary.isBeneficiaryDeleted()){
				validPrimaryBeneficiaryCount++;
			}
		}
		for (BeneficiaryDesignation contignentBeneficiary : contignentBeneficiaryList) {
			if(!contignentBeneficiary.isBeneficiaryDeleted()){
				validContingentBeneficiaryCount++;
			}
		}
		if(validPrimaryBeneficiaryCount == ZERO & validContingentBeneficiaryCount > ZERO){
			isValid =true;
		}
		return isValid;
	}
	
	/**
	 * Returns the lower-cased description of the beneficiary's type, or the
	 * type code itself when no description is available.
	 * 
	 * @param beneficiaryDesignation
	 * @return the type name
	 */
	private String getBeneficiaryTypeName(BeneficiaryDesignation beneficiaryDesignation) {
		// A missing or empty map, or a blank or absent description, falls back to the raw type
		// code. A description that is found is returned lower-cased.
		if (beneficiaryTypeDescription != null && !beneficiaryTypeDescription.isEmpty()) {
			String beneficiaryTypeName = beneficiaryTypeDescription.get(beneficiaryDesignation.getBeneficiaryTypeCode());
			if (beneficiaryTypeName != null && beneficiaryTypeName.trim().length() > 0) {
				return beneficiaryTypeName.toLowerCase();
			}
		}
		return beneficiaryDesignation.getBeneficiaryTypeCode();
	}
}
