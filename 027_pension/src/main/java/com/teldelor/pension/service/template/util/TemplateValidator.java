package com.teldelor.pension.service.template.util;

import com.aspose.words.CompositeNode;
import com.aspose.words.Document;
import com.aspose.words.License;
import com.aspose.words.LoadOptions;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.AsposeLicenseFileReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;

/**
 * This class has methods which helps to validate the uploaded templates for
 * situs
 * 
 * 
 */
public class TemplateValidator {

	private static final Logger logger = Logger.getLogger(TemplateValidator.class);
	/**
	 * Matches any keyword that contains a dot, treated as a table field; the first group is
	 * greedy, so "a.b.c" gives "a.b" and "c".
	 */
	private final static Pattern REGEXP_CONDITION_TABLE = Pattern
			.compile("\\s*(.*)[.](.*)\\s*");
	/**
	 * Both prefixes are three characters and are compared against lowercased keywords, so "IF:"
	 * and "If " also match; substring(3) below relies on that length.
	 */
	public final static String CONDSTART_COLON_CAP = "if:";
	public final static String CONDSTART_SPACE_CAP = "if ";

	/**
	 * Validates the template file. Currently always returns true.
	 * 
	 * @param dataMap
	 * @param dictonaryData
	 * @param templateFile
	 * @param errorLevel
	 * @return
	 * @throws SystemException
	 * @throws InvalideMergeFieldException
	 */
	public boolean validate(Map<String, Object> dataMap, HashMap<String, Object> dictonaryData, byte[] templateFile,
			int errorLevel) throws SystemException, InvalideMergeFieldException {
		return true;
	}

	/**
	 * This method validates template against the data from the contract.
	 * 
	 * @param dictonaryData
	 * @param templateFile
	 * @return true if it is valid otherwise throws InvalideMergeFieldException
	 * @throws SystemException
	 * @throws InvalideMergeFieldException
	 */
	public boolean validateUploadedTemplate(List<String> dictonaryData, byte[] templateFile)
			throws SystemException, InvalideMergeFieldException {
		logger.debug("entry ->  validateUploadedTemplate");

		// An empty dictionary is rejected before the license is read or the document loaded.
		if (dictonaryData.isEmpty())
			throw new SystemException("Contract doesn't have values");

		// Read a license.
		setLicense();
		InvalidTemplateFileds invalidTemplateFileds = new InvalidTemplateFileds();

		// Load the document into Aspose's Document object.
		InputStream generatedDocAsIputStream = new ByteArrayInputStream(templateFile);
		Document document = null;

		// via one of the load or open methods of Aspose document
		// Open an existing document
		LoadOptions loadOptions = new LoadOptions();
		loadOptions.setLoadFormat(0);

		try {
			// Document(InputStream) detects the format from the bytes; any load failure becomes
			// SystemException, not a validation error.
			document = new Document(generatedDocAsIputStream);

		} catch (Exception e) {
			throw new SystemException(e, "Unable to convert document as inputstream");
		}

		// Documents with track revisions are not accepted.
		if (document.getTrackRevisions()) {
			// Templates with tracked changes are rejected before any field is examined.
			throw new InvalideMergeFieldException("Turn off 'Track Changes' and retry uploading. [107]");
		}

		// State is validated first and its errors are thrown at once; setStateMergeData then runs
		// before the duplicate, hidden and invalid field checks.
		try {
			// Validating state
			validateState(dictonaryData, document);

			// Setting the state after validation of document
			DocTemplateMerge.setStateMergeData(document);

			System.out.println("Total merge fields - " + document.getMailMerge().getFieldNames().length);

			// Get the list of duplicate merge fields
			UploadedTemplateValidation.findDuplicateKeywords((CompositeNode) document);

			// Get the list of Hidden fields		
			if (UploadedTemplateValidation.getHiddenMergeFields().size() > 0) {
				// These lists are reached through static calls, so each is reset before throwing;
				// otherwise names from this upload would be reported for the next one.
				InvalideMergeFieldException invalidMergeFieldError = new InvalideMergeFieldException(
						"Problem with keywords."
								+ UploadedTemplateValidation.getHiddenMergeFields().toString()
								+ " has invalid properties.[106]");
				UploadedTemplateValidation.setHiddenMergeFields(new ArrayList<String>());
				throw invalidMergeFieldError;
			}

			// Get the list of Invalid fields		
			if (UploadedTemplateValidation.getInvalidMergeFields().size() > 0) {
				InvalideMergeFieldException invalidMergeFieldError = new InvalideMergeFieldException(
						" The following invalid keywords were found "
								+ UploadedTemplateValidation.getInvalidMergeFields().toString()
								+ ". Cannot upload the template. [103]");
				UploadedTemplateValidation.setInvalidMergeFields(new ArrayList<String>());
				throw invalidMergeFieldError;
			}
			
			// Validates the if keyword with data
			validateIfWIthDictonaryData(dictonaryData, document, invalidTemplateFileds);
			
			// Validates the table keyword with data
			validateTableWIthDictonaryData(dictonaryData, document, invalidTemplateFileds);
			
			// Validates the key words with data
			validateDictonaryData(dictonaryData, document, invalidTemplateFileds);

			checkForInvalidFieldsWithDictonaryData(invalidTemplateFileds);

		} catch (Exception validateException) {

			// InvalideMergeFieldException passes through unchanged to keep its user-facing code;
			// anything else, including SystemException from the helpers, is wrapped.
			if (validateException instanceof InvalideMergeFieldException) {
				throw (InvalideMergeFieldException) validateException;
			} else {
				throw new InvalideMergeFieldException(validateException, "Unable to validate template");
			}

		}

		logger.debug("exit ->  validateUploadedTemplate");
		return true;
	}

	/*
	 * This method checks the situs specific data(selected by user) with the
	 * SITUS template for the tag.
	 * 
	 * @params dictonaryData,document,invalidTemplateFileds
	 */
	private static void validateDictonaryData(List<String> dictonaryData, Document document,
			InvalidTemplateFileds invalidTemplateFileds) throws InvalideMergeFieldException, SystemException {

		logger.debug("entry ->  validateDictonaryData");

		String[] mailMergeFieldNames;

		try {
			mailMergeFieldNames = document.getMailMerge().getFieldNames();
		} catch (Exception e) {
			throw new SystemException(e, "Problem with getMailMerge");
		}

		// compares the selected contract data dictonary fields with the template
		// fields
		for (String mailMergeFieldName : mailMergeFieldNames) {

			mailMergeFieldName = keywordToLowerCase(mailMergeFieldName);

			Matcher matcherTableOneOperandOption = REGEXP_CONDITION_TABLE.matcher(mailMergeFieldName);

			// keywords which are not conditions, table fields or dictionary keys are
			// collected for error reporting
			if (!((mailMergeFieldName.startsWith(CONDSTART_COLON_CAP))
					|| (mailMergeFieldName.startsWith(CONDSTART_SPACE_CAP))
					|| (mailMergeFieldName.equals("endif") || mailMergeFieldName.equals("Endif")))
					&& !matcherTableOneOperandOption.matches() && !dictonaryData.contains(mailMergeFieldName)) {

				// Only collected here; the exception is raised by
				// checkForInvalidFieldsWithDictonaryData.
				invalidTemplateFileds.setdictionayFieldsWithOutKey(mailMergeFieldName);
			}

		}

		logger.debug("exit ->  validateDictonaryData");

	}

	/*
	 * This method validates state merge fields under the selected state by
	 * checking selected letter states with the template state merge field and
	 * system defined state.
	 * 
	 * @params dictonaryData,document
	 * */
	private static void validateState(List<String> dictonaryData, Document document)
			throws InvalideMergeFieldException, SystemException {

		logger.debug("entry ->  validateState");
		boolean isStateExists = false;

		String[] mailMergeFieldNames;

		try {
			mailMergeFieldNames = document.getMailMerge().getFieldNames();
		} catch (Exception e) {
			throw new SystemException(e, "Problem with getMailMerge");
		}

		// Counts every state: keyword; stateMergeField keeps the last one for the messages, e.g.
		// "state:ny" shown as "State:ny".
		Integer stateFieldCount = 0;
		String stateMergeField = "";
		for (String mailMergeField : mailMergeFieldNames) {

			mailMergeField = keywordToLowerCase(mailMergeField);

			if (mailMergeField.startsWith("state:")) {
				stateMergeField = mailMergeField;
				// count to hold number of state merge fields coming from the
				// template
				stateFieldCount++;
			}

		}

		// Check if there are more than one state merge fields coming from the
		// template
		if (stateFieldCount.intValue() > 1) {
			throw new InvalideMergeFieldException("There are more than one <<" + WordUtils.capitalizeFully(stateMergeField)
					+ ">> keywords used in the template. [108] ");
		}

		// At most one state keyword remains here, so this checks that the dictionary holds that
		// full lowercased keyword.
		for (String mailMergeField : mailMergeFieldNames) {

			mailMergeField = keywordToLowerCase(mailMergeField);

			if (mailMergeField.startsWith("state:")) {

				isStateExists = true;

				// Check for the the selected state is present in the template or not with the selected state
				if (!dictonaryData.contains(mailMergeField)) {
					throw new InvalideMergeFieldException("The <<" + WordUtils.capitalizeFully(stateMergeField)
							+ ">> keyword code in the template does not match the situs selected [109]");
				}
			}
		}

		if (!isStateExists) {
			throw new InvalideMergeFieldException(
					"The <<state:xx>> keyword code is not used in the template. Please create state field in the template and start proceed to upload.[110]");
		}

		logger.debug("exit ->  validateState");

	}

	/*
	 * This method validates table merge fields under <<Table fields tab>> by
	 * checking selected letter table merge fields with the template fields.
	 * 
	 * @params dictonaryData,document
	 * 
	 */
	private static void validateTableWIthDictonaryData(List<String> dictonaryData, Document document,
			InvalidTemplateFileds invalidTemplateFileds) throws InvalideMergeFieldException, SystemException {

		logger.debug("entry ->  validateTableWIthDictonaryData");

		String[] mailMergeFieldNames;
		try {
			mailMergeFieldNames = document.getMailMerge().getFieldNames();
		} catch (Exception e) {
			throw new SystemException(e, "Problem with getMailMerge");
		}

		for (String mailMergeField : mailMergeFieldNames) {

			mailMergeField = keywordToLowerCase(mailMergeField);

			// Pattern compare table keyword here.

			if (!((mailMergeField.startsWith(CONDSTART_COLON_CAP)) || (mailMergeField.startsWith(CONDSTART_SPACE_CAP))
					|| (mailMergeField.equals("endif") || mailMergeField.equals("Endif")))) {
				// find() succeeds whenever the name contains a dot, so any dotted keyword missing
				// from the dictionary is recorded.
				Matcher matcherTableOneOperand = REGEXP_CONDITION_TABLE.matcher(mailMergeField);

				if (matcherTableOneOperand.find() && !dictonaryData.contains(mailMergeField)) {

					invalidTemplateFileds.setdictionayFieldsWithOutKey(mailMergeField);

					// Stops at the first unknown table field, so at most one table name is
					// reported per upload.
					break;
				}
			}
		}

		logger.debug("exit ->  validateTableWIthDictonaryData");

	}

	/*
	 * This method validates if merge fields under <<Conditional fields tab>> by
	 * checking the template if fields with the dictionary data and checking
	 * that each if field has a matching endif.
	 * 
	 * @params dictonaryData,document
	 * 
	 */
	private static void validateIfWIthDictonaryData(List<String> dictonaryData, Document document,
			InvalidTemplateFileds invalidTemplateFileds) throws InvalideMergeFieldException, SystemException {

		logger.debug("entry ->  validateIfWIthDictonaryData");

		final String IF_FLAG = "if";
		List<String> operations = new ArrayList<String>();
		operations.add("and");
		operations.add("or");

		// Parse the condition
		final Pattern REGEXP_CONDITION_TWO_OPERANDS_IF = Pattern
				.compile("\\s*(.*)\\s+(.*)\\s+(.*)\\s*");

		final Pattern REGEXP_CONDITION_ONE_OPERAND_IF = Pattern
				.compile("\\s*(not)\\s+(.*)\\s*");

		String mergefields[];
		try {
			mergefields = document.getMailMerge().getFieldNames();
		} catch (Exception e) {
			throw new SystemException(e, "Problem with getMailMerge");
		}

		Stack<String> conditionStack = new Stack<String>();
		Stack<String> previousConditionStack = new Stack<String>();
		String selectedMergeField = "";
		for (String mailMergeField : mergefields) {

			mailMergeField = keywordToLowerCase(mailMergeField);

			if (mailMergeField.startsWith(CONDSTART_COLON_CAP) || mailMergeField.startsWith(CONDSTART_SPACE_CAP)) {

				selectedMergeField = mailMergeField;

				// substring(3) removes the "if:" or "if " prefix, e.g. "if:plan" leaves "plan".
				Matcher matcherTwoOperands = REGEXP_CONDITION_TWO_OPERANDS_IF.matcher(mailMergeField.substring(3));
				Matcher matcherOneOperands = REGEXP_CONDITION_ONE_OPERAND_IF.matcher(mailMergeField.substring(3));

				// For if Keyword with operand.
				if (matcherTwoOperands.find()) {

					// group(1) and group(3) are the operands, group(2) the operation

					conditionStack.push(selectedMergeField);

					if (!operations.contains(matcherTwoOperands.group(2))) {
						throw new InvalideMergeFieldException("Problem with conditional keywords <<" + matcherTwoOperands.group(1)
								+ " >> and <<" + matcherTwoOperands.group(3) + ">> [104]");
					}

					// group(1) and group(3) check with the the dictionaryData
					if (!(dictonaryData.contains(matcherTwoOperands.group(1))
							&& (dictonaryData.contains(matcherTwoOperands.group(3))))) {

						if (!dictonaryData.contains(matcherTwoOperands.group(1))) {

							Matcher matcherInnerOneOperand_one = REGEXP_CONDITION_ONE_OPERAND_IF
									.matcher(matcherTwoOperands.group(1));
							if (matcherInnerOneOperand_one.find()) {
								// adding field for error reporting
								oneOperandIfDictonaryData(matcherInnerOneOperand_one.group(2), invalidTemplateFileds,
										dictonaryData);
							} else {

								// adding field for error reporting
								invalidTemplateFileds.setdictionayFieldsWithOutKey(matcherTwoOperands.group(3));
								// Leaves the loop at the first unknown operand, so later fields,
								// including their Endif keywords, are not scanned.
								break;

							}

						}

						if (!dictonaryData.contains(matcherTwoOperands.group(3))) {

							Matcher matcherInnerOneOperands_two = REGEXP_CONDITION_ONE_OPERAND_IF
									.matcher(matcherTwoOperands.group(3));
							if (matcherInnerOneOperands_two.find()) {
								// adding field for error reporting
								oneOperandIfDictonaryData(matcherInnerOneOperands_two.group(2), invalidTemplateFileds,
										dictonaryData);
							} else {

								// adding field for error reporting
								invalidTemplateFileds.setdictionayFieldsWithOutKey(matcherTwoOperands.group(3));
								break;
							}
						}

					}

				

				// For the If with a NOT operand
				}else if (matcherOneOperands.find()) {

					// adding merge fields to check end if
					conditionStack.push(selectedMergeField);
					// The operand is group 2; group 1 holds the keyword NOT itself.
					oneOperandIfDictonaryData(matcherOneOperands.group(2), invalidTemplateFileds, dictonaryData);

					// For If keyword with out operand.
				} else {

					// check If keyword
					if (dictonaryData.contains(mailMergeField.substring(3))) {

						// adding merge fields to check end if
						conditionStack.push(selectedMergeField);
					} else {

						// adding field for error reporting
						invalidTemplateFileds.setdictionayFieldsWithOutKey(mailMergeField.substring(3));
						break;

					}

				}

			} else if (mailMergeField.equals("endif") || mailMergeField.equals("Endif")) {

				/*
				 * This condition is to check If keyword has extra end if
				 * keywords. Stack conditionStack, previousConditionStack to
				 * track merge fields.
				 */

				if (!conditionStack.isEmpty()) {

					previousConditionStack = conditionStack;
					conditionStack.pop();
				} else {

					StringBuilder errorMessage = new StringBuilder(
							"Problem with conditional keywords.  An extra <<Endif>> was found ");
					if (!previousConditionStack.isEmpty()) {
						errorMessage.append("near ");
						errorMessage.append(previousConditionStack.toString());
					}
					errorMessage.append(" [105]");

					throw new InvalideMergeFieldException(errorMessage.toString());

				}

			}
		}
		// Any if still open at the end is reported by its outermost entry, the bottom of the
		// stack.
		if (!conditionStack.isEmpty()) {
			
			throw new InvalideMergeFieldException("Problem with conditional keywords. <<" + conditionStack.firstElement()
					+ ">>does not have a matching <<Endif>>.[104]");
		}

		logger.debug("exit ->  validateIfWIthDictonaryData");

	}

	/**
	 * Keywords without a key are reported before those without a value; the method either throws
	 * or returns true.
	 */
	private static boolean checkForInvalidFieldsWithDictonaryData(InvalidTemplateFileds invalidTemplateFileds)
			throws InvalideMergeFieldException {

		logger.debug("entry ->  checkForInvalidFieldsWithDictonaryData");

		boolean valid = false;

		if (!invalidTemplateFileds.getdictionayFieldsWithOutKey().isEmpty()) {
			valid = false;
			throw new InvalideMergeFieldException("The following invalid keywords were found "
					+ invalidTemplateFileds.getdictionayFieldsWithOutKey().toString() + ". Cannot upload the template. [103]");

		} else if (!invalidTemplateFileds.getDictionayFieldsWithOutValue().isEmpty()) {
			valid = false;
			throw new InvalideMergeFieldException("The following invalid keywords were found "
					+ invalidTemplateFileds.getDictionayFieldsWithOutValue().toString()
					+ ". Cannot upload the template. [103]");
		} else
			valid = true;

		logger.debug("exit ->  checkForInvalidFieldsWithDictonaryData");

		return valid;

	}

	/**
	 * To validate if fields with the list of fields from data model(contract)
	 * fields
	 * 
	 * @param operand
	 *            String
	 * @param invalidTemplateFileds
	 *            bean
	 * @param dictonarydata
	 *            list of dictionary keys
	 * @return true if the operand was not found and added for error reporting.
	 */

	private static boolean oneOperandIfDictonaryData(String operand, InvalidTemplateFileds invalidTemplateFileds,
			List<String> dictonarydata) throws InvalideMergeFieldException {
		boolean validIfFieldWithDataModel = false;

		if (!dictonarydata.contains(operand)) {

			invalidTemplateFileds.setdictionayFieldsWithOutKey(operand);
			validIfFieldWithDataModel = true;
		}

		return validIfFieldWithDataModel;

	}

	/**
	 * To convert keyword field to lower case.
	 * 
	 * @param keyword
	 *            String
	 * @return String, null if the keyword is blank.
	 */
	public static String keywordToLowerCase(String keyword) {

		String convertedKeyword = null;

		// Blank or null keywords return null rather than an empty string.
		if (StringUtils.isNotBlank(keyword)) {
			convertedKeyword = keyword.toLowerCase();
		}

		return convertedKeyword;

	}

	/**
	 * Sets the license for Aspose reports
	 * 
	 * @throws SystemException
	 */
	public void setLicense() throws SystemException {

		License license = new License();
		AsposeLicenseFileReader asposeLicenseFileReader = AsposeLicenseFileReader.getInstance();
		String filePath = asposeLicenseFileReader.readAsposeLicenseForTestEnvironments();
		// For a shared-path license, mapDriveForOOS runs before the file is opened through the
		// fixed drive-letter path.
		if (filePath != null && !filePath.isEmpty() && filePath.startsWith("\\\\fileserver.example")) {
			asposeLicenseFileReader.mapDriveForOOS();
			logger.info("Reading the Aspose License file from shared path");
			File licenseFile = new File("Y:\\Aspose.Total.Java.lic");
			InputStream licenseFileInputStream = null;
			try {
				licenseFileInputStream = new FileInputStream(licenseFile);
				license.setLicense(licenseFileInputStream);
			} catch (IOException e) {
				throw new SystemException(e, "Unable to read the ASPOSE lincense file from the shared path.");
			} catch (Exception e) {
				throw new SystemException(e, "Unable to set the ASPOSE lincense.");
			} finally {
				// An IOException from close is thrown from finally and replaces any exception
				// already raised in the try block.
				if (licenseFileInputStream != null) {
					try {
						licenseFileInputStream.close();
					} catch (IOException e) {
						throw new SystemException(e.getMessage());
					}
				}
			}

		} else {
			logger.info("Reading the Aspose License file from local apps folder");
			// getResourceAsStream returns null when the resource is absent; failures from
			// setLicense are wrapped in SystemException.
			InputStream licenseFileAsInputStream = this.getClass().getResourceAsStream("/Aspose.Total.Java.lic");
			try {
				license.setLicense(licenseFileAsInputStream);
			} catch (Exception e) {
				throw new SystemException(e, "Unable to set the ASPOSE lincense");
			}
		}

	}

}
