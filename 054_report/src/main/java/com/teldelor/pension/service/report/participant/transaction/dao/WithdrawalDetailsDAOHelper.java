/*
 * Turns fixed-width withdrawal strings into lists of payee payment and money type value objects.
 * Each record is cut into slices by the widths in the Fields enum, in declaration order. Each
 * slice is trimmed or reshaped, replaced by a description from EnvironmentServiceDelegate where it
 * is a lookup code, and passed to a setter found by reflection from the field's property name. A
 * payee record ends in a block of after-tax money type records, which a second parser turns into a
 * sorted list set on that payee. Payee lists come back highest payment first, and failures surface
 * as SystemException.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.exception.InvalidBankAccountTypeException;
import com.teldelor.pension.service.report.exception.InvalidPayeeTypeException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalAfterTaxInfoVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalMoneyTypeVO;
import com.teldelor.pension.service.report.participant.transaction.valueobject.WithdrawalPayeePaymentVO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * All members are static and keep no state between calls; each parse holds its offset, payee type
 * and after-tax count in locals.
 */
public class WithdrawalDetailsDAOHelper {

	/**
	 * Property names the parser tests to apply field-specific handling; each must equal the name
	 * given to the matching Fields constant, or that handling silently stops applying.
	 */
	private static final String FIELD_ACCOUNT_TYPE = "accountType";
	private static final String FIELD_ROUTING_ABA_NUMBER = "routingABAnumber";
	private static final String FIELD_PAYMENT_TO = "paymentTo";
	private static final String FIELD_PAYMENT_METHOD = "paymentMethod";
	private static final String FIELD_PAYEE_NAME = "payeeName";
	private static final String FIELD_PAYEE_ID = "payeeId";

	private static final String FIELD_MONEYTYPE_CNT = "afterTaxRecordCount";
	private static final String FIELD_AFTERTAX_MONEYTYPE = "aftertax_moneytype";
	private static final String FIELD_AFTERTAX_WD_MONEYTYPE_INFO = "afterTaxVO";
	private static final String FIELD_AFTERTAX_WD_TABLE_LENGTH = "aftertaxTableLength"; 
	private static final String FIELD_AFTERTAX_WD_MONEYTYPE_LONG = "aftertax_moneytype_long"; 
	private static final String FIELD_AFTERTAX_NET_CONTRIB = "aftertax_net_contrib";
	private static final String FIELD_AFTERTAX_NET_EARNING = "aftertax_net_earning";
	private static final String FIELD_AFTERTAX_WD_AMT = "aftertax_wd_amt";
	
	/**
	 * Leading character removed from routing and count fields before Integer.valueOf, since their
	 * slices may carry an explicit plus sign.
	 */
	private final static String POSITIVE_SIGN = "+";
	private final static String COMMA = ",";

	/**
	 * Payee type codes whose 65-character name is split into a 45-character first part and the
	 * remainder.
	 */
	private static final String PAYEE_TYPE_OT = "OT";
	private static final String PAYEE_TYPE_PA = "PA";
	private static final String PAYEE_TYPE_BE = "BE";

	/**
	 * Payee type codes whose name slice is used whole, only trimmed.
	 */
	private static final String PAYEE_TYPE_TR = "TR";
	private static final String PAYEE_TYPE_CL = "CL";
	private static final String PAYEE_TYPE_DB = "DB";
	private static final String PAYEE_TYPE_FI = "FI";


	/**
	 * Fixed-width layout: each constant gives the bean property its slice is set on, the setter's
	 * parameter type and the slice width in characters. Declaration order is the order of slices
	 * in a record, and the three range sets below depend on it, so inserting or moving a constant
	 * shifts both the offsets and which set it belongs to.
	 */
	private enum Fields {

		PAYEE_ID("payeeId", String.class, 10),
		PAYMENT_AMOUNT("paymentAmount", BigDecimal.class, 13),
		PAYMENT_TO(FIELD_PAYMENT_TO, String.class, 2),
		PAYMENT_METHOD(FIELD_PAYMENT_METHOD, String.class, 14),
		ACCOUNT_TYPE(FIELD_ACCOUNT_TYPE, String.class, 1),
		PAYEE_NAME(FIELD_PAYEE_NAME, String.class, 65),
		ADDRESSLINE1("addressLine1", String.class, 30),
		ADDRESSLINE2("addressLine2", String.class, 30),
		CITY("city", String.class, 25),
		STATE("state", String.class,  2),
		ZIP("zip", String.class, 9),
		COUNTRY("country", String.class, 3),
		BANK_BRANCH_NAME("bankBranchName", String.class, 70),
		ROUTING_NUMBER(FIELD_ROUTING_ABA_NUMBER, String.class, 10),
		ACCOUNT_NUMBER("accountNumber", String.class, 34),
		CREDIT_PAYEE_NAME("creditPayeeName", String.class, 70),
		MONEYTYPE_COUNT(FIELD_MONEYTYPE_CNT, String.class, 3),  
		AFTERTAX_WD_TBL_LEN(FIELD_AFTERTAX_WD_TABLE_LENGTH, String.class, 2),  
		AFTERTAX_WD_TBL_CONTENT(FIELD_AFTERTAX_WD_MONEYTYPE_INFO, WithdrawalAfterTaxInfoVO.class, 750),  
		AFTERTAX_WD_MONEYLEN(FIELD_AFTERTAX_MONEYTYPE, String.class, 5),  
		AFTERTAX_WD_MONEY_LONG(FIELD_AFTERTAX_WD_MONEYTYPE_LONG, String.class, 30),  
		AFTERTAX_WD_NET_CONTRIB(FIELD_AFTERTAX_NET_CONTRIB, BigDecimal.class, 13),  
		AFTERTAX_WD_NET_EARN(FIELD_AFTERTAX_NET_EARNING, BigDecimal.class, 13),  
		AFTERTAX_WD_AMT(FIELD_AFTERTAX_WD_AMT, BigDecimal.class, 14), 
		MONEY_TYPE_CATEGORY("moneyTypeCategory", String.class, 2),
		MONEY_TYPE("moneyType", String.class, 30),
		ACCOUNT_BALANCE("accountBalance", BigDecimal.class, 13), 
		PW_ACCOUNT_BALANCE("pwAccountBalance", BigDecimal.class, 13), 
		VESTING_PERCENTAGE("vestingPercentage", BigDecimal.class, 8), 
		AVAILABLE_AMOUNT("availableAmount", BigDecimal.class, 13);

		private String name = null;

		private Class<?> dataTypeClass;

		private int length;

		/**
		 * A payee record is 1143 characters: 393 for the scalar fields plus a 750-character block
		 * holding up to ten 75-character after-tax records (5+30+13+13+14). A money type record is
		 * 79 characters (2+30+13+13+8+13).
		 */
		public static final EnumSet<Fields> PAYEE_FIELDS = EnumSet.range(PAYEE_ID, AFTERTAX_WD_TBL_CONTENT);
		public static final EnumSet<Fields> AFTERTAX_FIELDS = EnumSet.range(AFTERTAX_WD_MONEYLEN, AFTERTAX_WD_AMT);
		public static final EnumSet<Fields> MONEY_TYPE_FIELDS = EnumSet.range(MONEY_TYPE_CATEGORY, Fields.AVAILABLE_AMOUNT);

		private Fields(String name, Class<?> dataTypeClass, int length) {
			this.name = name;
			this.dataTypeClass = dataTypeClass;
			this.length = length;
		}

		public String getName() {
			return name;
		}

		public Class<?> getDataTypeClass() {
			return dataTypeClass;
		}

		public int getLength() {
			return length;
		}
	}

	/**
	 * Expects totalNumberOfRecords payee records of 1143 characters each, placed back to back.
	 */
	public static List<WithdrawalPayeePaymentVO> parseAndCreatePayeeList(
			final String parsableString, final int totalNumberOfRecords, String applicationId) throws SystemException {

		final List<WithdrawalPayeePaymentVO> payeeList = parseAndCreateVOList(
				parsableString, totalNumberOfRecords,
				WithdrawalPayeePaymentVO.class, Fields.PAYEE_FIELDS, applicationId);
		
		// Two stable sorts, payee ID descending first and then amount descending, so equal amounts
		// keep ID descending order. Example: amounts 50 (ID A), 100 (ID B), 50 (ID C) end as B, C,
		// A.
		Comparator cmp1 = new PayeePaymentAmtComparator();
		Comparator cmp2 = new PayeeIDComparator();
        Collections.sort(payeeList, Collections.reverseOrder(cmp2)); 
        Collections.sort(payeeList, Collections.reverseOrder(cmp1));
        
		return payeeList;

	}
	
	/**
	 * Money type records are 79 characters each and come back in input order.
	 */
	public static List<WithdrawalMoneyTypeVO> parseAndCreateMoneyTypeList(
			final String parsableString, final int totalNumberOfRecords, String applicationId) throws SystemException {

		return parseAndCreateVOList(
				parsableString, totalNumberOfRecords,
				WithdrawalMoneyTypeVO.class, Fields.MONEY_TYPE_FIELDS, applicationId);

	}


	/**
	 * Parses fixed-width records from the given string and populates value objects
	 * of the given class through their setters, one per field in the field set.
	 */
	private static <T> List<T> parseAndCreateVOList(
			final String parsableString, final int totalNumberOfRecords,
			Class<T> clazz, EnumSet<Fields> fieldSet, String applicationId) throws SystemException { 

		// State shared across the loop; startIndex is never reset per record, so each record
		// begins where the previous one ended.
		String fieldName = null;
		int fieldlength = 0;
		String fieldValue = null;
		String paymentMethodValue = "";
		List<T> returnList = new ArrayList<T> (); 
		String methodName = null;
		T valueObject = null;
		Method setterMethod = null;
		int startIndex = 0;
		int endIndex = 0;
		// Raw paymentTo code of the current record. PAYMENT_TO precedes PAYEE_NAME in the enum, so
		// it is set before the name is built in the same record.
		String payeeType = null;
		// After-tax record count for the current payee, reset for each record and read when the
		// after-tax block is reached.
		int totalATRecords = 0;
		try {
			for(int currentRecord = 1; currentRecord <= totalNumberOfRecords; currentRecord++) {
				// Needs an accessible no-argument constructor; failures here become
				// SystemException.
				valueObject = clazz.newInstance();
				totalATRecords = 0;
				// EnumSet iterates in declaration order, which is the layout order.
				for(Fields field : fieldSet) {
					fieldName = field.getName();
					fieldlength = field.getLength();
					Class<?> fieldTypeClass = field.getDataTypeClass();
					endIndex = startIndex + fieldlength;
					// A string shorter than the computed end throws
					// StringIndexOutOfBoundsException, reported as a parse error.
					fieldValue =parsableString.substring(startIndex, endIndex);
					// Trim all field values except for a few
					if (!FIELD_PAYEE_NAME.equalsIgnoreCase(fieldName) && !FIELD_AFTERTAX_WD_MONEYTYPE_INFO.equalsIgnoreCase(fieldName) ) {
						fieldValue= fieldValue.trim();
					}
					// Trim payee ID as well
					if (Fields.PAYEE_ID.getName().equalsIgnoreCase(fieldName)) {
						fieldValue= fieldValue.trim();
					}
					
					if (Fields.PAYEE_NAME.getName().equalsIgnoreCase(fieldName)) {
						
						StringBuffer fullName = new StringBuffer();
						
						// A blank name, or a payee type outside the seven listed codes, leaves the
						// name empty.
						if (StringUtils.isNotBlank(fieldValue) && payeeType != null) {
							// Check on the type of customer/beneficiary
							if (PAYEE_TYPE_FI.equalsIgnoreCase(payeeType) || 
									 PAYEE_TYPE_DB.equalsIgnoreCase(payeeType) || 
									 PAYEE_TYPE_CL.equalsIgnoreCase(payeeType) || 
									 PAYEE_TYPE_TR.equalsIgnoreCase(payeeType) ) {
									fullName.append(fieldValue.trim());
								} else if (PAYEE_TYPE_BE.equalsIgnoreCase(payeeType) || 
										 PAYEE_TYPE_PA.equalsIgnoreCase(payeeType) || 
										 PAYEE_TYPE_OT.equalsIgnoreCase(payeeType)) {
									
									// Example: first part "A" padded to 45 and last part "B"
									// padded to 20 gives "A B"; when only one part is non-blank,
									// that part alone is kept.
									String firstName = fieldValue.substring(0, 45).trim();
									
									String lastName = "";
									// The slice is the untrimmed 65 characters, so the last name
									// is its trailing 20.
									if(fieldValue.length() >= 45) {
								        lastName = fieldValue.substring(45).trim();
									} 
									
									if ( StringUtils.isNotBlank(firstName) && StringUtils.isNotBlank(lastName) ) {
										fullName.append(firstName).append(" ").append(lastName);
									} else if (  StringUtils.isBlank(lastName) && StringUtils.isNotBlank(firstName))  {
										fullName.append(firstName);
									} else if (  StringUtils.isBlank(firstName) && StringUtils.isNotBlank(lastName) )  {
										fullName.append(lastName);
									}
								}
						}
						fieldValue = fullName.toString();
					}
					
					if (FIELD_PAYMENT_METHOD.equalsIgnoreCase(fieldName) ) {
						paymentMethodValue = fieldValue;
					}

					//Strip out the Positive sign character and handle special cases of non zero ABA Codes
					if( FIELD_ROUTING_ABA_NUMBER.equalsIgnoreCase(fieldName) &&
							fieldValue != null ) {
						
						// The trimmed slice must hold at least one character: an empty routing
						// field throws StringIndexOutOfBoundsException and a non-numeric one
						// NumberFormatException, both wrapped as SystemException. Example:
						// "+000000000" becomes "000000000", parses to 0 and is stored as empty.
						if(StringUtils.equalsIgnoreCase(POSITIVE_SIGN, fieldValue.substring(0,1))) {
							   fieldValue = fieldValue.substring(1);
						}
						// If ABA Code is formatted as 0000000, make it an empty string
						int abaValue = Integer.valueOf(fieldValue);
						if (abaValue == 0) {
							fieldValue = "";
						}
					} 
					if( FIELD_PAYMENT_TO.equalsIgnoreCase(fieldName) ) { 
						// The raw code is kept for the name logic before the value becomes its
						// description; a code whose lookup comes back blank ends the whole parse.
						payeeType = fieldValue;
						 fieldValue = getPayeeTypeDesc (fieldValue, applicationId);
						if(StringUtils.isBlank(fieldValue)) {
							throw new InvalidPayeeTypeException("WithdrawalDetailsDAOHelper", "parseAndCreateVOList", "Invalid Payee Type Lookup code has been received....["+fieldValue+"]");
						}
					} else if (FIELD_ACCOUNT_TYPE.equalsIgnoreCase(fieldName)) {
						// A blank account type skips the lookup and is stored as an empty string.
						if(StringUtils.isNotEmpty(fieldValue)) {
							 fieldValue = getBankAccountTypeDesc (fieldValue, applicationId);
							if(StringUtils.isEmpty(fieldValue)) {
								throw new InvalidBankAccountTypeException("WithdrawalDetailsDAOHelper", "parseAndCreateVOList", "Invalid Bank Account Type Lookup code has been received....["+fieldValue+"]");
							}
						}
					}
					
					// Strip out the Positive sign character and handle special cases of non zero Money Type after tax records
					List<WithdrawalAfterTaxInfoVO> afterTaxList = new ArrayList<WithdrawalAfterTaxInfoVO>();
					// Example: "+3" becomes "3" and sets the after-tax count to 3, while "000" is
					// stored as empty and leaves it 0. The count field precedes the table length
					// and the block, so the count is known before they are read.
					if(FIELD_MONEYTYPE_CNT.equalsIgnoreCase(fieldName)
							&& fieldValue != null && !fieldValue.isEmpty()) {
						
						if(StringUtils.equalsIgnoreCase(POSITIVE_SIGN, fieldValue.substring(0,1))) {
							fieldValue = fieldValue.substring(1);
						}
						int moneyCountValue = Integer.valueOf(fieldValue);
						if (moneyCountValue > 0) {
							//Set Number of after tax records available for processing
							totalATRecords = Integer.parseInt(fieldValue);
						} else {
							fieldValue = "";
						}
					}
					//Strip out the Positive sign character and handle special cases of non zero Money Type after tax Table length
					if(FIELD_AFTERTAX_WD_TABLE_LENGTH.equalsIgnoreCase(fieldName)
							&& fieldValue != null && !fieldValue.isEmpty() ) {
						
						if(StringUtils.equalsIgnoreCase(POSITIVE_SIGN, fieldValue.substring(0,1))) {
							fieldValue = fieldValue.substring(1);
						}
						int moneyTableLength = Integer.valueOf(fieldValue);
						// A zero table length cancels any count read just before, so no after-tax
						// records are parsed.
						if (moneyTableLength <= 0) {
							totalATRecords = 0;
							fieldValue = "";
						}
					} 
					if (FIELD_AFTERTAX_WD_MONEYTYPE_INFO.equalsIgnoreCase(fieldName) 
							&& fieldValue != null && !fieldValue.isEmpty()) {
						// Process the after tax moneytype information string and create a list 
						String afterTaxInfoinString = fieldValue.substring(0);
						// Reads that many 75-character records from the start of the 750-character
						// block; a count above ten runs past it and fails as a parse error.
						if (totalATRecords > 0) {
							afterTaxList = parseAndCreateAfferTaxVOList(afterTaxInfoinString, totalATRecords, Fields.AFTERTAX_FIELDS, applicationId);
						}
						// The setter is then looked up as setAfterTaxVO taking ArrayList, so the
						// value object must declare exactly that parameter type.
						fieldName = FIELD_AFTERTAX_WD_MONEYTYPE_INFO;
						fieldTypeClass = ArrayList.class;
					}
					
					startIndex = startIndex + fieldlength;
					if(StringUtils.isNotEmpty(fieldName)){
						// Example: routingABAnumber gives setRoutingABAnumber.
						methodName =  "set"+fieldName.substring(0,1).toUpperCase()+ fieldName.substring(1);
					}

					// getMethod finds only a public setter whose parameter type equals the Fields
					// type exactly; otherwise NoSuchMethodException becomes SystemException.
					setterMethod = clazz.getMethod(methodName, fieldTypeClass);

					if (fieldTypeClass == ArrayList.class) {
						// With no parsed after-tax records the setter is not called, leaving the
						// object's own default.
						if(!afterTaxList.isEmpty()) {
						setterMethod.invoke(valueObject, afterTaxList);
						}
					} else if (fieldTypeClass == BigDecimal.class ) {
						// An empty numeric slice throws NumberFormatException, reported as wrong
						// parameters; a leading plus sign is accepted, and zero is stored as 0.00.
						setterMethod.invoke(valueObject, validateBigDecimalForDefaultValue(new BigDecimal(fieldValue)));
					} else {
						setterMethod.invoke(valueObject, validateStringForDefaultValue(fieldValue));
					}
				}
				// Added only after every field in the set has been set, so a failure partway drops
				// the whole list.
				returnList.add(valueObject);
			}

		} catch (NoSuchMethodException noSuchMethodException) {
			throw new SystemException(noSuchMethodException, "No such method for the specified attribute...");
		} catch (StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
			throw new SystemException(stringIndexOutOfBoundsException, "Error occurred while parsing the string...");
		} catch (IllegalAccessException illegalAccessException) {
			throw new SystemException(illegalAccessException, "Access privilege issue for the methods...");
		} catch (IllegalArgumentException illegalArgumentException) {
			throw new SystemException(illegalArgumentException, "Wrong parameters passed for the invoked method...");
		} catch (InvocationTargetException invocationTargetException) {
			throw new SystemException(invocationTargetException, "Exception while invoking the specified method...");
		} catch (InstantiationException instantiationException) {
			throw new SystemException(instantiationException, "Exception while Instantiating the given Object...");
		} catch (ApplicationException applicationException) {
			// Any ApplicationException raised in the loop is rewrapped, so callers handle only
			// SystemException.
			throw new SystemException(applicationException, "Application Error - Invalid Lookup Code has been received...");
		}
		return returnList;
	}

	
	/**
	 * Parses the fixed-width after tax money type records into a list sorted by money type description.
	 */
	private static List<WithdrawalAfterTaxInfoVO> parseAndCreateAfferTaxVOList(
			final String parsableString, final int totalNumberOfRecords,
			EnumSet<Fields> fieldSet, String applicationId) 
			throws SystemException {

		String fieldName = null;
		int fieldlength = 0;
		String fieldValue = null;
		List<WithdrawalAfterTaxInfoVO> returnList = new ArrayList<WithdrawalAfterTaxInfoVO> (); 
		// Offsets run on across records, 75 characters per record, starting at the front of the
		// block.
		int startIndex = 0;
		int endIndex = 0;
		boolean minRothRecordPresent = false;
		boolean isRothRecord = false;
		BigDecimal rothEarningsNetAmount = new BigDecimal (0);
		BigDecimal rothNetContributionAmount = new BigDecimal (0);
		BigDecimal rothWithdrawalAmount = new BigDecimal (0);

		try {
			for(int currentRecord = 1; currentRecord <= totalNumberOfRecords; currentRecord++) {
				WithdrawalAfterTaxInfoVO afterTaxVO = new WithdrawalAfterTaxInfoVO();
				isRothRecord = false;
				for(Fields field : fieldSet) {
					fieldName = field.getName();
					fieldlength = field.getLength();
					endIndex = startIndex + fieldlength;
					// Every slice is trimmed here, so padded text and amounts parse cleanly.
					fieldValue =parsableString.substring(startIndex, endIndex).trim();

					// An all-blank slice leaves that property unset rather than storing empty text
					// or zero.
					if (!(fieldValue.isEmpty())) {
						if (FIELD_AFTERTAX_MONEYTYPE.equalsIgnoreCase(fieldName)) {
							afterTaxVO.setMoneyType(fieldValue);
						}  else
							if(FIELD_AFTERTAX_WD_MONEYTYPE_LONG.equalsIgnoreCase(fieldName)) {
								afterTaxVO.setMoneyTypeInfo(fieldValue);
							} else if (FIELD_AFTERTAX_NET_CONTRIB.equalsIgnoreCase(fieldName)) {
								// Amounts keep their sign through the BigDecimal constructor; zero
								// is stored as 0.00.
								afterTaxVO.setAfterTaxNetContribution(
										validateBigDecimalForDefaultValue(new BigDecimal(fieldValue)));
							} else if (FIELD_AFTERTAX_NET_EARNING.equalsIgnoreCase(fieldName)) {
								afterTaxVO.setAfterTaxNetEarning(
										validateBigDecimalForDefaultValue(new BigDecimal(fieldValue)));
							} else if (FIELD_AFTERTAX_WD_AMT.equalsIgnoreCase(fieldName)) {
								afterTaxVO.setAfterTaxWDAmt(
										validateBigDecimalForDefaultValue(new BigDecimal(fieldValue)));
							}
					} 

					startIndex = startIndex + fieldlength;
				}
				
					returnList.add(afterTaxVO);
					
			}
			// Sorted ascending by the long money type description, ignoring case.
			Comparator cmp = new AfterTaxDataComparator();
	        Collections.sort(returnList, cmp); 
		} catch (StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
			throw new SystemException(stringIndexOutOfBoundsException, "Error occurred while parsing the string...");
		} catch (IllegalArgumentException illegalArgumentException) {
			throw new SystemException(illegalArgumentException, "Wrong parameters passed for the invoked method...");
		} catch (Exception e) {
			throw new SystemException(e, "Error Occured" );
		}
		
		return returnList;
	}

	/**
	 * Each lookup resolves the delegate for the given application id and returns the description
	 * it maps the code to.
	 */
	public static String getWithdrawalTypeDesc(String withdrawalTypeCode, String applicationId) throws SystemException {
		return EnvironmentServiceDelegate.getInstance(applicationId).getWithdrawalTypeDesc(withdrawalTypeCode);
	}

	public static String getBankAccountTypeDesc(String bankAccountTypeCode, String applicationId) throws SystemException {
		return EnvironmentServiceDelegate.getInstance(applicationId).getBankAccountTypeDesc(bankAccountTypeCode);
	}

	public static String getPayeeTypeDesc(String payeeTypeCode, String applicationId) throws SystemException {
		return EnvironmentServiceDelegate.getInstance(applicationId).getPayeeTypeDesc(payeeTypeCode);
	}

	/**
	 * Null or empty input gives an empty string; anything else is returned trimmed.
	 */
	public static String validateStringForDefaultValue (String inputString) {
		// If the input is empty, default with a blank string
		if (StringUtils.isEmpty(inputString)) {
			return "";
		}
		return inputString.trim();
	}
	
	public static BigDecimal validateBigDecimalForDefaultValue (BigDecimal inputValue) {
		// If the value is zero, default to 0.00
		if (inputValue.compareTo(new BigDecimal(0)) == 0) {
			return new BigDecimal("0.00");
		}
		return inputValue;
	}

	/**
	 * Orders after-tax records by moneyTypeInfo, ignoring case.
	 */
	protected static class AfterTaxDataComparator implements Comparator {
	    public int compare(Object o1, Object o2) { 
	    	WithdrawalAfterTaxInfoVO dt1 = (WithdrawalAfterTaxInfoVO) o1; 
	        WithdrawalAfterTaxInfoVO dt2 = (WithdrawalAfterTaxInfoVO) o2; 
	        String moneyType1 = dt1.getMoneyTypeInfo();
	        String moneyType2 = dt2.getMoneyTypeInfo(); 
	       return moneyType1.compareToIgnoreCase(moneyType2);
	    }
	}
	
	/**
	 * Ascending by payment amount numerically, so 5.0 and 5.00 compare equal; the payee parser
	 * reverses it for highest first.
	 */
	protected static class PayeePaymentAmtComparator implements Comparator {
	    public int compare(Object o1, Object o2) { 
	    	WithdrawalPayeePaymentVO dt1 = (WithdrawalPayeePaymentVO) o1; 
	        WithdrawalPayeePaymentVO dt2 = (WithdrawalPayeePaymentVO) o2; 
	        BigDecimal moneyType1 = dt1.getPaymentAmount();
	        BigDecimal moneyType2 = dt2.getPaymentAmount(); 
	       return (moneyType1.compareTo(moneyType2));
	    }
	}

	/**
	 * Case-insensitive ascending order of payee IDs; the payee parser applies it reversed, before
	 * the amount sort.
	 */
	protected static class PayeeIDComparator implements Comparator {
	    public int compare(Object o1, Object o2) { 
	    	WithdrawalPayeePaymentVO dt1 = (WithdrawalPayeePaymentVO) o1; 
	        WithdrawalPayeePaymentVO dt2 = (WithdrawalPayeePaymentVO) o2; 
	        String payID1 = dt1.getPayeeId();
	        String payID2 = dt2.getPayeeId(); 
	       return payID1.compareToIgnoreCase(payID2);
	    }
	}


}
