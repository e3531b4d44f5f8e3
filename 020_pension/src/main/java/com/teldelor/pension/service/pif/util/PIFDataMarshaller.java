/*
 * Converts plan information value objects to and from XML with XStream. It also builds a separate
 * change-report XML that compares a submission's draft and final versions question by question.
 * comparePIFDataAndCreateXMLData deserializes both versions and calls one builder per section in a
 * fixed order; each builder writes every question's final value with a changed attribute from
 * createElementWithAttribute. Change state travels through Boolean arrays whose slots are raised
 * together on a difference and reset by callers to scope sections, subsections and items. The
 * EEVND removal flag set while building money types is read later by the withdrawals builder, and
 * several builders remove matched entries from the draft's lists.
 */
package com.teldelor.pension.service.pif.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.valueobject.ScheduleAmount;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.pif.dao.PIFDAO;
import com.teldelor.pension.service.pif.util.PIFConstants.MoneyGroup;
import com.teldelor.pension.service.pif.util.PIFConstants.PIFXMLElement;
import com.teldelor.pension.service.pif.valueobject.EligibilityRequirementsVO;
import com.teldelor.pension.service.pif.valueobject.ForfeituresOptionVO;
import com.teldelor.pension.service.pif.valueobject.PIFAllowableMoneyTypesVO;
import com.teldelor.pension.service.pif.valueobject.PIFMoneyType;
import com.teldelor.pension.service.pif.valueobject.PlanGeneralInfoVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoContributionsVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoEligibilityVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoForfeituresVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoLoansVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoMoneyTypeVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoVestingVO;
import com.teldelor.pension.service.pif.valueobject.PlanInfoWithdrawalsVO;
import com.teldelor.pension.service.pif.valueobject.PlanOtherInfoVO;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;
import com.teldelor.pension.util.CalendarUtils;
import com.teldelor.pension.util.XMLUtility;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * This class contains the business logic for marshalling plan information
 * related data to and from XML format. <br>
 */
public class PIFDataMarshaller {
	/**
	 * Used only to log errors just before they are rethrown as SystemException.
	 */
	private static final Logger logger = Logger
			.getLogger(PIFDataMarshaller.class);

	/**
	 * Every element built in this class uses this namespace, so the report's tags carry no
	 * namespace prefix or declaration, like the unqualified tags XStream writes for the serialized
	 * data.
	 */
	private static final Namespace ns = Namespace.NO_NAMESPACE;

	/**
	 * This method is used to marshall the PIF data object to xml object.
	 * 
	 * @param planInfoVO
	 * @return String
	 * @throws SystemException
	 */
	public static String convertPIFDataToXMLData(PlanInfoVO planInfoVO)
			throws SystemException {
		// Stays empty only until serialization succeeds; on any failure the method throws instead
		// of returning it.
		String planInfoXMLData = "";
		try {
			XStream xStream = getPlanInfoXStreamObject();
			// XStream writes the whole object graph under the root alias set in
			// getPlanInfoXStreamObject. The text then goes through filterOutInvalidXMLChar,
			// because control characters copied from field values would make the stored XML
			// unreadable by an XML 1.0 parser when convertXMLToPIFData later reads it back.
			planInfoXMLData = filterOutInvalidXMLChar(xStream.toXML(planInfoVO));
		} catch (Exception e) {
			logger.error("Problem while converting PIFData To XMLData " + e);
			// Any exception, checked or runtime, is logged and wrapped, so callers handle a single
			// SystemException type.
			throw new SystemException(e,
					"Problem while converting PIFData To XMLData");
		}
		return planInfoXMLData;
	}

	/**
	 * filter invalid XML characters.
	 * 
	 * @param xml
	 * @return valid String
	 */
	static public String filterOutInvalidXMLChar(String xml) {
		// Copies the text character by character into a buffer of the same length. Tab, newline,
		// carriage return and anything at code 32 or above are kept; every other control character
		// becomes a space, so the letters a and b around a code-1 character come out as a, space,
		// b, and character offsets stay unchanged. A null argument fails here with
		// NullPointerException.
		int len = xml.length();
		StringBuffer buf = new StringBuffer(len);

		for (int i = 0; i < len; i++) {
			char c = xml.charAt(i);
			if (c >= 32 || c == '\t' || c == '\n' || c == '\r')
				buf.append(c);
			else
				buf.append(' ');
		}

		return buf.toString();
	}

	/**
	 * This method is used to unmarshall the PIF xml data to PIF data object
	 * 
	 * @param planInfoXMLData
	 * @return PlanInfoVO
	 * @throws SystemException
	 */
	public static PlanInfoVO convertXMLToPIFData(String planInfoXMLData)
			throws SystemException {
		// Set only by a successful parse; any failure throws instead of returning.
		PlanInfoVO planInfoVO = null;
		try {
			XStream xStream = getPlanInfoXStreamObject();
			// The cast throws ClassCastException if the XML's root maps to another class; like
			// parse errors, it is wrapped below as SystemException.
			planInfoVO = (PlanInfoVO) xStream.fromXML(planInfoXMLData);
		} catch (Exception e) {
			logger.error("Problem while converting XMLData To PIFData" + e);
			throw new SystemException(e,
					"Problem while converting XMLData To PIFData");
		}
		return planInfoVO;
	}

	/**
	 * Builds a fresh XStream on each call with the DOM-based driver and a single alias, so
	 * marshalling and unmarshalling share one configuration: the root tag is the enum constant
	 * name PIFXMLElement.PlanInfoVO instead of the fully qualified class name. A change to this
	 * alias affects both directions at once, and XML already stored under the old tag would no
	 * longer map to PlanInfoVO.
	 */
	private static XStream getPlanInfoXStreamObject() {
		XStream xStream = new XStream(new DomDriver());
		xStream.alias(PIFXMLElement.PlanInfoVO.name(),
				PlanInfoVO.class);
		return xStream;
	}

	/*
	 * This method is used to create final XML data for each question with
	 * initial and final values and set the modified flag for each question.
	 * 
	 * @param PlanInfoSubmissionHistoryVO
	 * 
	 * @return String
	 * 
	 * @throws SystemException
	 */
	public static String comparePIFDataAndCreateXMLData(
			PlanInfoSubmissionHistoryVO submissionHistory)
			throws SystemException {
		// The report's root reuses the serialized PlanInfoVO tag, but the children below follow
		// the builders' own layout with changed attributes, not XStream's field layout.
		Element root = new Element(PIFXMLElement.PlanInfoVO.name(), ns);
		try {
			// The draft XML holds the state before editing and the final XML the submitted state;
			// every builder below takes the draft value first and the final value second.
			String initialPlanInfoXMLData = submissionHistory.getDraftPIFData();
			String finalPlanInfoXMLData = submissionHistory.getFinalPIFData();

			// Deserialize the XML data to PlanInfoVO
			PlanInfoVO initialDraft = convertXMLToPIFData(initialPlanInfoXMLData);
			PlanInfoVO finalPlanData = convertXMLToPIFData(finalPlanInfoXMLData);

			// Set to true when the EEVND money type gets deselected
			Boolean moneyTypeEEVNDRemoved[] = new Boolean[] { new Boolean(false) };

			// Looks up the date of the earlier submission for the same contract; a null result
			// leaves prevSubmissionDate null, and createElement then writes an empty
			// previousSubmissionDate.
			Timestamp previousSubmissionDateDB = PIFDAO
					.getPreviousSubmissionDate(
							submissionHistory.getContractNumber(),
							submissionHistory.getSubmissionId());

			String prevSubmissionDate = null;
			if (previousSubmissionDateDB != null) {
				// Uses the same pattern as the current submission date in createHeaderInfoElement,
				// and the equality check there depends on it; changing one pattern without the
				// other stops matching timestamps from being blanked.
				prevSubmissionDate = CalendarUtils.formatDate(
						previousSubmissionDateDB,
						"MMM/dd/yyyy HH:mm a");
			}
			// Creating xml data for modified sub sections
			Element headerInfoElement = createHeaderInfoElement(
					submissionHistory, prevSubmissionDate);
			Element generalInfoElement = createGeneralInfoElement(
					initialDraft.getGeneralInformations(),
					finalPlanData.getGeneralInformations());

			// Must run before createWithdrawalsElement: it may set moneyTypeEEVNDRemoved[0] to
			// true, and the withdrawals builder reads that slot to force its
			// voluntary-contributions question to changed.
			Element moneyTypeElement = createMoneyTypeElement(
					initialDraft.getPifMoneyType(),
					finalPlanData.getPifMoneyType(), moneyTypeEEVNDRemoved);

			Element eligibilityElement = createEligibilityElement(
					initialDraft.getEligibility(), finalPlanData
							.getEligibility());

			// Receives the whole final PlanInfoVO rather than just its contributions, because
			// deleted formulas are reported only when the final money-type section has a selected
			// employer money type, and because the final contributions' rule numbers are rewritten
			// in place.
			Element contributionsElement = createContributionsElement(
					initialDraft.getContributions(), finalPlanData);

			Element vestingElement = createVestingElement(
					initialDraft.getVesting(), finalPlanData.getVesting());

			Element forfeituresElement = createForfeituresElement(initialDraft
					.getForfeitures(), finalPlanData.getForfeitures());

			Element withdrawalsElement = createWithdrawalsElement(initialDraft
					.getWithdrawals(), finalPlanData.getWithdrawals(),
					moneyTypeEEVNDRemoved);

			Element loansElement = createLoansElement(
					initialDraft.getLoans(), finalPlanData.getLoans());

			Element otherInfoElement = createOtherInfoElement(initialDraft
					.getOtherInformation(), finalPlanData.getOtherInformation());

			// adding each element to root
			root.addContent(headerInfoElement);
			// Section order in the report follows this sequence of addContent calls, independent
			// of the order in which the sections were built above.
			root.addContent(generalInfoElement);
			root.addContent(moneyTypeElement);
			root.addContent(eligibilityElement);
			root.addContent(contributionsElement);
			root.addContent(vestingElement);
			root.addContent(forfeituresElement);
			root.addContent(withdrawalsElement);
			root.addContent(loansElement);
			root.addContent(otherInfoElement);

		} catch (Exception e) {
			// Failures from deserialization, the database lookup or any builder end here, are
			// logged and rethrown as SystemException.
			logger
					.error("Problem while comparing initial and final version of PIFData"
							+ e);
			throw new SystemException(e,
					"Problem while comparing initial and final version of PIFData");
		}
		// Runs outside the try block, so whatever XMLUtility.toXml throws is not wrapped by the
		// handler above.
		return XMLUtility.toXml(new Document(root));
	}

	/*
	 * This method is used to create an jdom element with name elementName and
	 * value finalValue
	 * 
	 * @param parentElement, elementName, finalObject
	 */
	private static void createElement(Element parentElement,
			String elementName, Object finalObject) {
		// Writes the value with no changed attribute, with null written as empty text. Used for
		// identifying or descriptive fields such as names and codes that are shown but never
		// compared.
		String finalValue = (finalObject != null) ? finalObject.toString()
				: "";
		Element element = new Element(elementName, ns);
		element.setText(finalValue);
		parentElement.addContent(element);
	}

	/*
	 * This method is used to create a jdom element with elementName and the
	 * attribute changed set to flag and add this element to parent element
	 * 
	 * @param parentElement, elementName, flag
	 */
	private static void createSubSectionElement(Element parentElement,
			String elementName, Boolean flag) {
		// Produces an empty marker element whose only payload is the changed attribute. Builders
		// add it right after the questions it summarizes, passing one slot of their flag array, so
		// a reader can tell which subsection changed without inspecting each question. A null flag
		// would fail on toString.
		Element element = new Element(elementName, ns);
		element
				.setAttribute("changed", flag
						.toString());
		parentElement.addContent(element);
	}

	/*
	 * This method is used to create a jdom element with elementName and value
	 * finalValue. The changed attribute of the element will be true if
	 * initialValue and finalValue are different. for BigDecimal values the
	 * string comparison fails for some data with different decimal digits.To
	 * handle this case do arithmetic comparison in case of string comparison
	 * fails.
	 * 
	 * @param parentElement, elementName, initialObject, finalObject,
	 * sectionModifiedFlag
	 */
	private static void createElementWithAttribute(Element parentElement,
			String elementName, Object initialObject, Object finalObject,
			Boolean[] sectionModifiedFlag) {

		// Despite its name, difference becomes true only when the values are numerically equal
		// BigDecimals, and it then suppresses the changed branch.
		boolean difference = false;
		// Both sides are compared as text with null read as empty, so null and an empty string
		// count as equal, and values of different types compare by their printed form: the Integer
		// 1 and the String "1" match.
		String initialValue = (initialObject != null) ? initialObject
				.toString() : "";
		String finalValue = (finalObject != null) ? finalObject.toString()
				: "";
		Element element = new Element(elementName, ns);
		element.setText(finalValue);
		// The array length decides how many nesting levels one change marks; callers pass arrays
		// of one to five slots, and slots past index 4 are never touched.
		int arrayLength = sectionModifiedFlag.length;
		if (StringUtils.equals(initialValue, finalValue)) {
			element.setAttribute("changed", "false");
		} else {
			// The texts differ, but BigDecimal values such as 1.0 and 1.00 are numerically equal,
			// so compareTo returning 0 keeps changed false. This check applies only when both
			// values are non-null and the initial value is a BigDecimal.
			if (initialObject != null && finalObject != null
					&& initialObject instanceof BigDecimal
					&& ((BigDecimal) initialObject)
							.compareTo((BigDecimal) finalObject) == 0) {
				element.setAttribute("changed", "false");
				difference = true;
			}
			// A real change raises every slot from 0 up to index 4 that exists: with a three-slot
			// array the section (slot 0), the subsection (slot 1) and the current item (slot 2)
			// all become true. Slots are only raised here, never lowered, so a later unchanged
			// question cannot clear an earlier change; resetting is left to the caller.
			if (!difference) {
				element.setAttribute("changed", "true");
				if (!sectionModifiedFlag[0]) {
					sectionModifiedFlag[0] = true;
				}
				if (arrayLength > 1) {
					if (!sectionModifiedFlag[1]) {
						sectionModifiedFlag[1] = true;
					}
					if (arrayLength > 2) {
						if (!sectionModifiedFlag[2]) {
							sectionModifiedFlag[2] = true;
						}
						if (arrayLength > 3) {
							if (!sectionModifiedFlag[3]) {
								sectionModifiedFlag[3] = true;
							}
						}
						if (arrayLength > 4) {
							if (!sectionModifiedFlag[4]) {
								sectionModifiedFlag[4] = true;
							}
						}
					}
				}
			}
		}

		// The element is always attached, changed or not; only its attribute records the outcome
		// of the comparison.
		parentElement.addContent(element);
	}

	/*
	 * Creates an element with value finalValue that is always marked as
	 * changed, and sets all section modified flags.
	 */
	private static void createEEVNDElementWithAttribute(Element parentElement,
			String elementName, Object finalObject, Boolean[] sectionModifiedFlag) {

		// Used in place of createElementWithAttribute when the EEVND money type was deselected: no
		// draft value is compared, the element is always marked changed, and the same slots are
		// raised as for a real change, so the enclosing subsection and section report a change
		// too.
		String finalValue = (finalObject != null) ? finalObject.toString()
				: "";
		Element element = new Element(elementName, ns);
		element.setText(finalValue);
		int arrayLength = sectionModifiedFlag.length;

		element.setAttribute("changed", "true");
		if (!sectionModifiedFlag[0]) {
			sectionModifiedFlag[0] = true;
		}
		if (arrayLength > 1) {
			if (!sectionModifiedFlag[1]) {
				sectionModifiedFlag[1] = true;
			}
			if (arrayLength > 2) {
				if (!sectionModifiedFlag[2]) {
					sectionModifiedFlag[2] = true;
				}
				if (arrayLength > 3) {
					if (!sectionModifiedFlag[3]) {
						sectionModifiedFlag[3] = true;
					}
				}
				if (arrayLength > 4) {
					if (!sectionModifiedFlag[4]) {
						sectionModifiedFlag[4] = true;
					}
				}
			}
		}

		parentElement.addContent(element);
	}

	/*
	 * This method is used to create an jdom element with name elementName and
	 * value finalValue. flag will be used as the changed attribute of the
	 * element.
	 * 
	 * @param parentElement, elementName, finalObject, flag
	 */
	private static void createElementWithFlagAttribute(Element parentElement,
			String elementName, Object finalObject, String flag) {
		// Used for list entries that were added or removed, where flag is the literal "new" or
		// "deleted" rather than a comparison result; it raises no slots, so callers using it set
		// the section flags themselves.
		String finalValue = (finalObject != null) ? finalObject.toString()
				: "";
		Element element = new Element(elementName, ns);
		element.setText(finalValue);
		element.setAttribute("changed", flag);
		parentElement.addContent(element);
	}

	/*
	 * Create PlanInfoHeaderInfo Element jdom element form bean object.
	 * PlanInfoHeaderInfo element contains five sub elements:
	 * profileId,submissionId,userName,submissionDate,previousSubmissionDate
	 * 
	 * @param PlanInfoSubmissionHistoryVO
	 * 
	 * @return Element
	 */
	private static Element createHeaderInfoElement(
			PlanInfoSubmissionHistoryVO submissionHistory,
			String prevSubmissionDate) {
		// Header fields are copied from the submission record without comparison, so none of them
		// carries a changed attribute.
		Element headerInfoElement = new Element(
				PIFXMLElement.headerInfoElement.name(), ns);
		createElement(headerInfoElement, PIFXMLElement.profileId.name(),
				submissionHistory.getLastSubmittedUserProfileId());
		createElement(headerInfoElement, PIFXMLElement.submissionId.name(),
				submissionHistory.getSubmissionId());
		createElement(headerInfoElement, PIFXMLElement.userName.name(),
				submissionHistory.getUserName());
		// Formatted with the same pattern as the previous submission date so the two strings can
		// be compared below.
		String submissionDate = CalendarUtils.formatDate(submissionHistory
				.getLastSubmittedTS(), "MMM/dd/yyyy HH:mm a");
		createElement(headerInfoElement, PIFXMLElement.submissionDate.name(),
				submissionDate);
		// When the previous date formats to the same minute as this submission, it is written as
		// empty rather than repeated.
		if (StringUtils.equals(submissionDate, prevSubmissionDate)) {
			prevSubmissionDate = "";
		}
		createElement(headerInfoElement,
				PIFXMLElement.previousSubmissionDate.name(),
				prevSubmissionDate);

		return headerInfoElement;
	}

	/**
	 * Create GeneralInformations element using jdom from bean object The
	 * GeneralInformations element has following sub elements :tpaFirmName,
	 * tpaFirmId, contractName, teldelorCompanyId, planName, contractNumber,
	 * employerTaxIdentificationNumber, irsPlanNumber, planEffectiveDate,
	 * planYearEnd, isSafeHarborPlan, isQacaIncluded,
	 * isForfeitureReallocationAllowed, and attribute changed.
	 * 
	 */
	protected static Element createGeneralInfoElement(
			PlanGeneralInfoVO iniGeneralInfoVo, PlanGeneralInfoVO generalInfoVo)
			throws SystemException {

		Element generalInfoElement = new Element(
				PIFXMLElement.generalInformations.name(), ns);

		// One slot is enough because general information has no subsection markers; a change only
		// needs to reach the section's own changed attribute. The array lets
		// createElementWithAttribute update a flag the caller sees, which a plain Boolean argument
		// could not.
		Boolean[] sectionModifiedFlag = new Boolean[] { new Boolean(false) };

		// Firm, contract and company identifiers come from the final version only and are never
		// compared, so edits to them cannot mark this section changed.
		createElement(generalInfoElement, PIFXMLElement.tpaFirmName.name(),
				generalInfoVo.getTpaFirmName());
		createElement(generalInfoElement, PIFXMLElement.tpaFirmId.name(),
				generalInfoVo.getTpaFirmId());
		createElement(generalInfoElement, PIFXMLElement.contractName.name(),
				generalInfoVo.getContractName());
		createElement(generalInfoElement,
				PIFXMLElement.teldelorCompanyId.name(), generalInfoVo
						.getTeldelorCompanyId());
		createElementWithAttribute(generalInfoElement, PIFXMLElement.planName
				.name(), iniGeneralInfoVo.getPlanName(), generalInfoVo
				.getPlanName(), sectionModifiedFlag);
		createElement(generalInfoElement,
				PIFXMLElement.contractNumber.name(), generalInfoVo
						.getContractNumber());
		createElementWithAttribute(generalInfoElement,
				PIFXMLElement.employerTaxIdentificationNumber.name(),
				iniGeneralInfoVo.getEmployerTaxIdentificationNumber(),
				generalInfoVo.getEmployerTaxIdentificationNumber(),
				sectionModifiedFlag);
		createElementWithAttribute(generalInfoElement,
				PIFXMLElement.irsPlanNumber.name(), iniGeneralInfoVo
						.getIrsPlanNumber(),
				generalInfoVo.getIrsPlanNumber(), sectionModifiedFlag);
		// Dates are compared after formatting to MM/dd/yyyy, so two values on the same day compare
		// equal whatever their time of day.
		String iniPlanEffectiveDate = CalendarUtils.formatDate(
				(iniGeneralInfoVo.getPlanEffectiveDate()),
				"MM/dd/yyyy");
		String planEffectiveDate = CalendarUtils.formatDate((generalInfoVo
				.getPlanEffectiveDate()), "MM/dd/yyyy");
		createElementWithAttribute(generalInfoElement,
				PIFXMLElement.planEffectiveDate.name(), iniPlanEffectiveDate,
				planEffectiveDate, sectionModifiedFlag);
		// For contracts where ContractDAO reports a default plan year end, the draft value is
		// ignored and the Integer 1 is the baseline; the question is then unchanged only when the
		// final planYearEnd prints as "1", so a final value of 12 is marked changed.
		if (ContractDAO.isDefaultPlanYearEndDate(generalInfoVo
				.getContractNumber())) {
			createElementWithAttribute(generalInfoElement,
					PIFXMLElement.planYearEnd.name(), 1, generalInfoVo
							.getPlanYearEnd(), sectionModifiedFlag);
		} else {
			createElementWithAttribute(generalInfoElement,
					PIFXMLElement.planYearEnd.name(), iniGeneralInfoVo
							.getPlanYearEnd(), generalInfoVo.getPlanYearEnd(),
					sectionModifiedFlag);
		}
		createElementWithAttribute(generalInfoElement,
				PIFXMLElement.isSafeHarborPlan.name(), iniGeneralInfoVo
						.getIsSafeHarborPlan(), generalInfoVo
						.getIsSafeHarborPlan(), sectionModifiedFlag);
		createElementWithAttribute(generalInfoElement,
				PIFXMLElement.isQacaIncluded.name(), iniGeneralInfoVo
						.getIsQacaIncluded(), generalInfoVo.getIsQacaIncluded(),
				sectionModifiedFlag);
		createElementWithAttribute(generalInfoElement,
				PIFXMLElement.isForfeitureReallocationAllowed.name(),
				iniGeneralInfoVo.getIsForfeitureReallocationAllowed(),
				generalInfoVo.getIsForfeitureReallocationAllowed(),
				sectionModifiedFlag);

		// Slot 0 is true if any compared question above differed; it is never reset in this
		// method.
		generalInfoElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());

		return generalInfoElement;
	}

	/**
	 * Create MoneyTypeElement using jdom from bean object The MoneyTypeElement
	 * element has following sub elements : moneyType
	 * (moneyGroup,moneyTypeCode
	 * ,moneyTypeShortName,moneyTypeDescription,tpaSourceCode
	 * ,moneyPurchaseIndicator
	 * ,selectedIndicator,removedFromPlan,investmentIndicator)
	 * ,rolloverContributionsPermitted and attribute changed set to true
	 * or false
	 * 
	 */
	protected static Element createMoneyTypeElement(
			PlanInfoMoneyTypeVO iniMoneyTypeVo, PlanInfoMoneyTypeVO moneyTypeVo,
			Boolean[] moneyTypeEEVNDRemoved) {

		Element moneyTypeVOElement = new Element(
				PIFXMLElement.pifMoneyType.name(), ns);
		Element moneyTypeMapElement = new Element(
				PIFXMLElement.moneyType.name(), ns);
		Map<String, List<PIFMoneyType>> iniMoneyTypeMap = iniMoneyTypeVo
				.getMoneyType();
		Map<String, List<PIFMoneyType>> moneyTypeMap = moneyTypeVo
				.getMoneyType();

		// Slot 0 collects any change in the section, slot 1 is scoped to one subsection at a time
		// and cleared after each marker, and slot 2 is cleared per money type inside
		// createMoneyTypeMapElement.
		Boolean sectionModifiedFlag[] = new Boolean[] { new Boolean(false),
				new Boolean(false), new Boolean(false) };
		createMoneyTypeMapElement(iniMoneyTypeMap, moneyTypeMap,
				MoneyGroup.EMPLOYEE.getGroup(), moneyTypeMapElement,
				sectionModifiedFlag, moneyTypeEEVNDRemoved);
		// The employee marker reflects only the employee money types, since slot 1 was still false
		// when that group was processed.
		createSubSectionElement(moneyTypeVOElement,
				PIFXMLElement.permittedEmployeeMoneyTypes.name(),
				sectionModifiedFlag[1]);
		// Cleared so the rollover marker below counts only the rolloverContributionsPermitted
		// question and the rollover money types.
		sectionModifiedFlag[1] = false;
		createElementWithAttribute(moneyTypeVOElement,
				PIFXMLElement.rolloverContributionsPermitted.name(),
				iniMoneyTypeVo.getRolloverContributionsPermitted(), moneyTypeVo
						.getRolloverContributionsPermitted(),
				sectionModifiedFlag);
		createMoneyTypeMapElement(iniMoneyTypeMap, moneyTypeMap,
				MoneyGroup.ROLLOVER.getGroup(), moneyTypeMapElement,
				sectionModifiedFlag, moneyTypeEEVNDRemoved);
		createSubSectionElement(moneyTypeVOElement,
				PIFXMLElement.rolloverContributions.name(),
				sectionModifiedFlag[1]);
		sectionModifiedFlag[1] = false;
		// Employer money types go into the same map element as the other two groups. The map
		// element is attached only after all three entries exist, so in the output it follows the
		// rollover marker and precedes the employer marker.
		createMoneyTypeMapElement(iniMoneyTypeMap, moneyTypeMap,
				MoneyGroup.EMPLOYER.getGroup(), moneyTypeMapElement,
				sectionModifiedFlag, moneyTypeEEVNDRemoved);
		moneyTypeVOElement.addContent(moneyTypeMapElement);
		createSubSectionElement(moneyTypeVOElement,
				PIFXMLElement.permittedEmployerMoneyTypes.name(),
				sectionModifiedFlag[1]);

		// Slot 0 was never cleared, so it reports a change in any of the three groups or in the
		// rollover question.
		moneyTypeVOElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());

		return moneyTypeVOElement;
	}

	/**
	 * This method is used to create moneyTypeMap jdom element. It has two
	 * sub-elements: string followed by list of moneyTypes.
	 * 
	 * @param List
	 *            iniMoneyTypeMap
	 * @param List
	 *            moneyTypeMap
	 * @param String
	 *            moneyGroup
	 * @param Element
	 *            moneyTypeMapElement
	 * @param Boolean []
	 *            sectionModifiedFlag
	 * @param Boolean
	 *            [] moneyTypeEEVNDRemoved
	 */
	private static void createMoneyTypeMapElement(
			Map<String, List<PIFMoneyType>> iniMoneyTypeMap,
			Map<String, List<PIFMoneyType>> moneyTypeMap, String moneyGroup,
			Element moneyTypeMapElement, Boolean[] sectionModifiedFlag,
			Boolean[] moneyTypeEEVNDRemoved) {
		// Both maps are keyed by the group string. The final map must hold a list for each group
		// passed in, or the loop below throws NullPointerException; a null draft list only makes
		// every type appear without comparison.
		List<PIFMoneyType> iniMoneyTypeList = iniMoneyTypeMap.get(moneyGroup);
		List<PIFMoneyType> moneyTypeList = moneyTypeMap
				.get(moneyGroup);

		// Builds the entry, string and list shape that XStream uses for a map entry, so the
		// report's money-type block mirrors the serialized map with changed attributes added.
		Element entryElement = new Element(PIFXMLElement.entry.name(), ns);
		Element stringElement = new Element(PIFXMLElement.string.name(), ns);
		stringElement.setText(moneyGroup);
		entryElement.addContent(stringElement);
		Element listElement = new Element(PIFXMLElement.list.name(), ns);

		for (PIFMoneyType moneyType : moneyTypeList) {
			// Cleared per money type so each PIFMoneyType element's changed attribute reflects
			// only its own three compared indicators.
			sectionModifiedFlag[2] = false;
			Element pifMoneyTypeElement = new Element(
					PIFXMLElement.PIFMoneyType.name(), ns);
			// Code, names, TPA source code and money-purchase indicator come from the final
			// version only and are never compared.
			createElement(pifMoneyTypeElement,
					PIFXMLElement.moneyTypeCode.name(), moneyType
							.getMoneyTypeCode());
			createElement(pifMoneyTypeElement,
					PIFXMLElement.moneyTypeShortName.name(), moneyType
							.getShortName());
			createElement(pifMoneyTypeElement,
					PIFXMLElement.moneyTypeDescription.name(), moneyType
							.getMoneyTypeDescription());
			createElement(pifMoneyTypeElement,
					PIFXMLElement.tpaSourceCode.name(), moneyType
							.getTpaSourceCode());
			createElement(pifMoneyTypeElement,
					PIFXMLElement.moneyPurchaseIndicator.name(), moneyType
							.getMoneyPurchaseIndicator());
			if (iniMoneyTypeList != null) {
				// Matching relies on PIFMoneyType.equals. A type with no equal draft entry keeps
				// only its descriptive children and gets no changed attribute, and types found
				// only in the draft produce no element.
				int index = iniMoneyTypeList.indexOf(moneyType);
				if (index != -1) {
					PIFMoneyType iniMoneyType = iniMoneyTypeList
							.get(index);
					createElementWithAttribute(pifMoneyTypeElement,
							PIFXMLElement.selectedIndicator.name(), iniMoneyType
									.getSelectedIndicator(), moneyType
									.getSelectedIndicator(), sectionModifiedFlag);
					createElementWithAttribute(pifMoneyTypeElement,
							PIFXMLElement.removedFromPlan.name(), iniMoneyType
									.getRemovedFromPlan(), moneyType
									.getRemovedFromPlan(), sectionModifiedFlag);
					createElementWithAttribute(pifMoneyTypeElement,
							PIFXMLElement.investmentIndicator.name(),
							iniMoneyType.getInvestmentIndicator(), moneyType
									.getInvestmentIndicator(),
							sectionModifiedFlag);
					// EEVND counts as removed only when the matched type is EEVND on both sides,
					// something in that item changed, and the final selectedIndicator is false; a
					// switch from selected to unselected qualifies, and so does an unselected
					// EEVND whose investment indicator changed. The flag is never cleared here, so
					// it stays true for the rest of the comparison.
					if (moneyType.getMoneyTypeCode() != null
							&& iniMoneyType.getMoneyTypeCode() != null
							&& moneyType.getMoneyTypeCode().equals("EEVND")
							&& iniMoneyType.getMoneyTypeCode().equals("EEVND")) {
						if (sectionModifiedFlag[2]) {
							if (moneyType.getSelectedIndicator() == false) {
								moneyTypeEEVNDRemoved[0] = true;
							}
						}
					}
					pifMoneyTypeElement.setAttribute("changed",
							sectionModifiedFlag[2].toString());
				}
			}
			listElement.addContent(pifMoneyTypeElement);
		}
		entryElement.addContent(listElement);
		moneyTypeMapElement.addContent(entryElement);
	}

	/**
	 * This method creates eligibility element using bean objects
	 * iniEligibilityVo and eligibilityVo.
	 */
	protected static Element createEligibilityElement(
			PlanInfoEligibilityVO iniEligibilityVo,
			PlanInfoEligibilityVO eligibilityVo) {
		Element eligibilityElement = new Element(
				PIFXMLElement.planInfoEligibility.name(), ns);
		Boolean[] sectionModifiedFlag = new Boolean[] { new Boolean(false),
				new Boolean(false), new Boolean(false) };
		// This question raises slots 0 to 2, but slot 1 is cleared just after it, so it affects
		// only the section's changed attribute and no subsection marker.
		createElementWithAttribute(eligibilityElement,
				PIFXMLElement.hasMultipleEligibilityRules.name(),
				iniEligibilityVo.getHasMultipleEligibilityRules(), eligibilityVo
						.getHasMultipleEligibilityRules(), sectionModifiedFlag);
		List<EligibilityRequirementsVO> iniRequirementsList = iniEligibilityVo
				.getEligibilityRequirements();
		List<EligibilityRequirementsVO> requirementsList = eligibilityVo
				.getEligibilityRequirements();
		Element reqListElement = new Element(
				PIFXMLElement.eligibilityRequirements.name(), ns);
		Element reqSecElement = new Element(
				PIFXMLElement.eligibilityRequirementsSec.name(), ns);
		sectionModifiedFlag[1] = false;

		// Each final requirement is matched through EligibilityRequirementsVO.equals. A matched
		// draft entry is removed from the draft list, which mutates the deserialized draft object;
		// the entries left afterwards are the deleted requirements, and a second equal entry in
		// the final list finds no partner and is reported as new.
		for (EligibilityRequirementsVO requirementsVO : requirementsList) {
			sectionModifiedFlag[2] = false;
			Element requirementsElement = new Element(
					PIFXMLElement.EligibilityRequirementsVO.name(), ns);
			boolean elementExistFlag = false;
			if (iniRequirementsList != null) {
				int index = iniRequirementsList.indexOf(requirementsVO);
				if (index != -1) {
					EligibilityRequirementsVO iniRequirementsVO = iniRequirementsList
							.get(index);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.moneyTypeId.name(),
							iniRequirementsVO.getMoneyTypeId(), requirementsVO
									.getMoneyTypeId(), sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.contractMoneyTypeShortName.name(),
							iniRequirementsVO.getContractMoneyTypeShortName(),
							requirementsVO.getContractMoneyTypeShortName(),
							sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.contractMoneyTypeLongName.name(),
							iniRequirementsVO.getContractMoneyTypeLongName(),
							requirementsVO.getContractMoneyTypeLongName(),
							sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.planEntryFrequencyIndicator.name(),
							iniRequirementsVO.getPlanEntryFrequencyIndicator(),
							requirementsVO.getPlanEntryFrequencyIndicator(),
							sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.immediateEligibilityIndicator.name(),
							iniRequirementsVO.getImmediateEligibilityIndicator(),
							requirementsVO.getImmediateEligibilityIndicator(),
							sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.minimumAge.name(),
							iniRequirementsVO.getMinimumAge(), requirementsVO
									.getMinimumAge(), sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.serviceCreditingMethod.name(),
							iniRequirementsVO.getServiceCreditingMethod(),
							requirementsVO.getServiceCreditingMethod(),
							sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.hoursOfService.name(),
							iniRequirementsVO.getHoursOfService(), requirementsVO
									.getHoursOfService(), sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.periodOfService.name(),
							iniRequirementsVO.getPeriodOfService(),
							requirementsVO.getPeriodOfService(),
							sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.periodOfServiceUnit.name(),
							iniRequirementsVO.getPeriodOfServiceUnit(),
							requirementsVO.getPeriodOfServiceUnit(),
							sectionModifiedFlag);
					createElementWithAttribute(requirementsElement,
							PIFXMLElement.partTimeEligibilityIndicator.name(),
							iniRequirementsVO.getPartTimeEligibilityIndicator(),
							requirementsVO.getPartTimeEligibilityIndicator(),
							sectionModifiedFlag);
					requirementsElement.setAttribute("changed",
							sectionModifiedFlag[2].toString());
					elementExistFlag = true;
					iniRequirementsList.remove(requirementsVO);
				}
			}
			// A requirement with no draft match is compared with fixed defaults in
			// createEligibilityReqListElement, so only values that differ from those defaults are
			// marked changed.
			if (!elementExistFlag) {
				createEligibilityReqListElement(requirementsElement,
						requirementsVO, sectionModifiedFlag, "new");
				requirementsElement.setAttribute("changed",
						sectionModifiedFlag[2].toString());
			}
			reqSecElement.addContent(requirementsElement);
		}
		// Draft requirements that found no match are listed as deleted with no child values. This
		// raises no slots, so a deletion alone does not mark reqSec or the section changed. The
		// draft list must not be null here.
		for (EligibilityRequirementsVO iniRequirementsVO : iniRequirementsList) {
			Element requirementsElement = new Element(
					PIFXMLElement.EligibilityRequirementsVO.name(), ns);
			requirementsElement.setAttribute("changed",
					"deleted");
			reqSecElement.addContent(requirementsElement);
		}

		// These plan-entry questions sit inside reqSec and share slot 1 with the requirements, so
		// the reqSec changed attribute covers both.
		createElementWithAttribute(reqSecElement,
				PIFXMLElement.firstPlanEntryDate.name(), iniEligibilityVo
						.getFirstPlanEntryDate(), eligibilityVo
						.getFirstPlanEntryDate(), sectionModifiedFlag);
		createElementWithAttribute(reqSecElement,
				PIFXMLElement.planEntryDateBasis.name(), iniEligibilityVo
						.getPlanEntryDateBasis(), eligibilityVo
						.getPlanEntryDateBasis(), sectionModifiedFlag);
		createElementWithAttribute(reqSecElement,
				PIFXMLElement.eligibilityComputationPeriod.name(),
				iniEligibilityVo.getEligibilityComputationPeriod(), eligibilityVo
						.getEligibilityComputationPeriod(), sectionModifiedFlag);
		createElementWithAttribute(reqSecElement,
				PIFXMLElement.rolloversDelayedUntilEligibilityReqtMet.name(),
				iniEligibilityVo.getRolloversDelayedUntilEligibilityReqtMet(),
				eligibilityVo.getRolloversDelayedUntilEligibilityReqtMet(),
				sectionModifiedFlag);
		reqSecElement.setAttribute("changed", sectionModifiedFlag[1]
				.toString());
		reqListElement.addContent(reqSecElement);
		eligibilityElement.addContent(reqListElement);

		// Cleared so the excludedEmployees marker counts only excluded-employee changes.
		sectionModifiedFlag[1] = false;

		List<MoneyTypeExcludedEmployee> iniExcludedEmpsList = iniEligibilityVo
				.getMoneyTypeExcludedEmployees();
		List<MoneyTypeExcludedEmployee> excludedEmpsList = eligibilityVo
				.getMoneyTypeExcludedEmployees();
		Element excludedEmpsListElement = new Element(
				PIFXMLElement.moneyTypeExcludedEmployees.name(), ns);
		// Same scheme as the requirements: lookup through equals, removal of the matched draft
		// entry, and leftovers treated as deleted after the loop.
		for (MoneyTypeExcludedEmployee excludedEmployee : excludedEmpsList) {
			sectionModifiedFlag[2] = false;
			Element excludedEmpElement = new Element(
					PIFXMLElement.MoneyTypeExcludedEmployee.name(), ns);
			boolean elementExistFlag = false;
			if (iniExcludedEmpsList != null) {
				int index = iniExcludedEmpsList.indexOf(excludedEmployee);
				if (index != -1) {
					MoneyTypeExcludedEmployee iniExcludedEmployee = iniExcludedEmpsList
							.get(index);
					createElementWithAttribute(excludedEmpElement,
							PIFXMLElement.moneyTypeId.name(),
							iniExcludedEmployee.getMoneyTypeId(),
							excludedEmployee.getMoneyTypeId(), sectionModifiedFlag);
					createElementWithAttribute(excludedEmpElement,
							PIFXMLElement.contractMoneyTypeShortName.name(),
							iniExcludedEmployee.getContractMoneyTypeShortName(),
							excludedEmployee.getContractMoneyTypeShortName(),
							sectionModifiedFlag);
					createElementWithAttribute(excludedEmpElement,
							PIFXMLElement.contractMoneyTypeLongName.name(),
							iniExcludedEmployee.getContractMoneyTypeLongName(),
							excludedEmployee.getContractMoneyTypeLongName(),
							sectionModifiedFlag);
					createElementWithAttribute(excludedEmpElement,
							PIFXMLElement.union.name(), iniExcludedEmployee
									.getUnion(), excludedEmployee.getUnion(),
							sectionModifiedFlag);
					createElementWithAttribute(excludedEmpElement,
							PIFXMLElement.nonResidentAliens.name(),
							iniExcludedEmployee.getNonResidentAliens(),
							excludedEmployee.getNonResidentAliens(),
							sectionModifiedFlag);
					createElementWithAttribute(excludedEmpElement,
							PIFXMLElement.highlyCompensated.name(),
							iniExcludedEmployee.getHighlyCompensated(),
							excludedEmployee.getHighlyCompensated(),
							sectionModifiedFlag);
					createElementWithAttribute(excludedEmpElement,
							PIFXMLElement.leased.name(), iniExcludedEmployee
									.getLeased(), excludedEmployee.getLeased(),
							sectionModifiedFlag);
					createElementWithAttribute(excludedEmpElement,
							PIFXMLElement.other.name(), iniExcludedEmployee
									.getOther(), excludedEmployee.getOther(),
							sectionModifiedFlag);
					excludedEmpElement.setAttribute("changed",
							sectionModifiedFlag[2].toString());
					elementExistFlag = true;
					iniExcludedEmpsList.remove(excludedEmployee);
				}
			}
			// New entries pass PIFConstants.NULL as the flag; createExcludedEmployeeListElement
			// compares the five category values with "false" only when the flag it receives is
			// null.
			if (!elementExistFlag) {
				createExcludedEmployeeListElement(excludedEmpElement,
						excludedEmployee, sectionModifiedFlag, PIFConstants.NULL);
				excludedEmpElement.setAttribute("changed",
						sectionModifiedFlag[2].toString());
			}
			excludedEmpsListElement.addContent(excludedEmpElement);
		}
		// Deleted entries are written with their draft values through plain createElement calls,
		// so they raise no slots and the marker below reflects only added or changed entries.
		for (MoneyTypeExcludedEmployee iniExcludedEmployee : iniExcludedEmpsList) {
			Element excludedEmpElement = new Element(
					PIFXMLElement.MoneyTypeExcludedEmployee.name(), ns);
			createExcludedEmployeeListElement(excludedEmpElement,
					iniExcludedEmployee, sectionModifiedFlag, "deleted");
			excludedEmpElement.setAttribute("changed",
					"deleted");
			excludedEmpsListElement.addContent(excludedEmpElement);
		}
		eligibilityElement.addContent(excludedEmpsListElement);
		createSubSectionElement(eligibilityElement,
				PIFXMLElement.excludedEmployees.name(), sectionModifiedFlag[1]);
		// The automatic-enrollment questions start from a cleared slot 1 and their marker is added
		// after them; slot 1 is not cleared afterwards because nothing later in this method reads
		// it.
		sectionModifiedFlag[1] = false;

		// for automatic enrollment
		createElementWithAttribute(eligibilityElement,
				PIFXMLElement.isAutomaticEnrollmentAllowed.name(),
				iniEligibilityVo.getIsAutomaticEnrollmentAllowed(),
				eligibilityVo.getIsAutomaticEnrollmentAllowed(),
				sectionModifiedFlag);
		// Day-level formatting, as for the plan effective date, so only a change of calendar day
		// is flagged.
		String iniEnrollmentDate = CalendarUtils.formatDate(iniEligibilityVo
				.getAutomaticEnrollmentDate(),
				"MM/dd/yyyy");
		String enrollmentDate = CalendarUtils.formatDate(eligibilityVo
				.getAutomaticEnrollmentDate(), "MM/dd/yyyy");
		createElementWithAttribute(eligibilityElement,
				PIFXMLElement.automaticEnrollmentDate.name(),
				iniEnrollmentDate, enrollmentDate, sectionModifiedFlag);
		createElementWithAttribute(
				eligibilityElement,
				PIFXMLElement.isAutomaticContributionsWithdrawalsAllowed
						.name(),
				iniEligibilityVo
						.getIsAutomaticContributionsWithdrawalsAllowed(),
				eligibilityVo.getIsAutomaticContributionsWithdrawalsAllowed(),
				sectionModifiedFlag);

		createElementWithAttribute(eligibilityElement,
				PIFXMLElement.defaultDeferralPercentage.name(),
				iniEligibilityVo.getDefaultDeferralPercentage(),
				eligibilityVo.getDefaultDeferralPercentage(),
				sectionModifiedFlag);

		createSubSectionElement(eligibilityElement,
				PIFXMLElement.automaticEnrollment.name(),
				sectionModifiedFlag[1]);

		eligibilityElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());

		return eligibilityElement;

	}

	/**
	 * Creates Eligibility Requirements List element with jdom element using
	 * Eligibility Requirements Vo for each moneyType.
	 * 
	 * @param parentElement
	 * @param requirementsVO
	 * @param sectionModifiedFlag
	 * @param flag
	 */
	private static void createEligibilityReqListElement(Element parentElement,
			EligibilityRequirementsVO requirementsVO,
			Boolean[] sectionModifiedFlag, String flag) {
		// The identifying fields are compared with themselves, so every child carries a changed
		// attribute like a matched entry, always false for these three.
		createElementWithAttribute(parentElement,
				PIFXMLElement.moneyTypeId.name(), requirementsVO
						.getMoneyTypeId(), requirementsVO.getMoneyTypeId(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.contractMoneyTypeShortName.name(), requirementsVO
						.getContractMoneyTypeShortName(), requirementsVO
						.getContractMoneyTypeShortName(), sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.contractMoneyTypeLongName.name(), requirementsVO
						.getContractMoneyTypeLongName(), requirementsVO
						.getContractMoneyTypeLongName(), sectionModifiedFlag);
		// The remaining fields are compared with fixed defaults instead of a draft value: "U" for
		// the two code fields, false for the two indicators and an empty string otherwise. A new
		// requirement with minimumAge 21 is marked changed, one with immediateEligibilityIndicator
		// false is not, and a null indicator prints as empty and is marked changed.
		createElementWithAttribute(parentElement,
				PIFXMLElement.planEntryFrequencyIndicator.name(), "U",
				requirementsVO.getPlanEntryFrequencyIndicator(),
				sectionModifiedFlag);

		createElementWithAttribute(parentElement,
				PIFXMLElement.immediateEligibilityIndicator.name(), false,
				requirementsVO.getImmediateEligibilityIndicator(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.minimumAge.name(), "", requirementsVO
						.getMinimumAge(), sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.serviceCreditingMethod.name(), "U",
				requirementsVO.getServiceCreditingMethod(), sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.hoursOfService.name(), "", requirementsVO
						.getHoursOfService(), sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.periodOfService.name(), "", requirementsVO
						.getPeriodOfService(), sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.periodOfServiceUnit.name(), "", requirementsVO
						.getPeriodOfServiceUnit(), sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.partTimeEligibilityIndicator.name(), false,
				requirementsVO.getPartTimeEligibilityIndicator(),
				sectionModifiedFlag);
	}

	/**
	 * This method creates a jdom element and adds its child elements using Vo
	 * objects of moneytype excluded employee.
	 */
	private static void createExcludedEmployeeListElement(Element parentElement,
			MoneyTypeExcludedEmployee excludedEmployee,
			Boolean[] sectionModifiedFlag, String flag) {
		// Identifying fields are always written uncompared. With flag "deleted" the five
		// categories are written uncompared too; any other non-null flag writes no category; a
		// null flag compares each category with "false", so a new entry is flagged wherever a
		// category prints otherwise, for example true or null.
		createElement(parentElement, PIFXMLElement.moneyTypeId.name(),
				excludedEmployee.getMoneyTypeId());
		createElement(parentElement, PIFXMLElement.contractMoneyTypeShortName
				.name(), excludedEmployee.getContractMoneyTypeShortName());
		createElement(parentElement, PIFXMLElement.contractMoneyTypeLongName
				.name(), excludedEmployee.getContractMoneyTypeLongName());
		if (flag != null) {
			if ("deleted".equals(flag)) {
				createElement(parentElement, PIFXMLElement.union.name(),
						excludedEmployee.getUnion());
				createElement(parentElement,
						PIFXMLElement.nonResidentAliens.name(), excludedEmployee
								.getNonResidentAliens());
				createElement(parentElement,
						PIFXMLElement.highlyCompensated.name(),
						excludedEmployee.getHighlyCompensated());
				createElement(parentElement, PIFXMLElement.leased.name(),
						excludedEmployee.getLeased());
				createElement(parentElement, PIFXMLElement.other.name(),
						excludedEmployee.getOther());
			}
		} else {
			createElementWithAttribute(parentElement,
					PIFXMLElement.union.name(), "false", excludedEmployee
							.getUnion(), sectionModifiedFlag);
			createElementWithAttribute(parentElement,
					PIFXMLElement.nonResidentAliens.name(), "false",
					excludedEmployee.getNonResidentAliens(), sectionModifiedFlag);
			createElementWithAttribute(parentElement,
					PIFXMLElement.highlyCompensated.name(), "false",
					excludedEmployee.getHighlyCompensated(), sectionModifiedFlag);
			createElementWithAttribute(parentElement,
					PIFXMLElement.leased.name(), "false", excludedEmployee
							.getLeased(), sectionModifiedFlag);
			createElementWithAttribute(parentElement,
					PIFXMLElement.other.name(), "false", excludedEmployee
							.getOther(), sectionModifiedFlag);
		}
	}

	/**
	 * This method creates contributions jdom element using initial and final
	 * version of PlanInfoVO bean objects.
	 * 
	 */
	protected static Element createContributionsElement(
			PlanInfoContributionsVO iniContributionsVo, PlanInfoVO planInfoVo) {

		PlanInfoContributionsVO contributionsVo = planInfoVo
				.getContributions();

		Element contributionsElement = new Element(
				PIFXMLElement.planInfoContributions.name(), ns);
		// Five slots because createPlanMoneyTypeEmployerContributionElement writes slots 3 and 4.
		// Slot 1 scopes each subsection and later each formula, and slot 2 the selected-months
		// list and each formula's money-type list.
		Boolean[] sectionModifiedFlag = new Boolean[] { new Boolean(false),
				new Boolean(false), new Boolean(false), new Boolean(false),
				new Boolean(false) };
		Element defElectionElement = new Element(
				PIFXMLElement.planEmployeeDeferralElection.name(), ns);
		PlanEmployeeDeferralElection iniDefElection = iniContributionsVo
				.getPlanEmployeeDeferralElection();
		PlanEmployeeDeferralElection defElection = contributionsVo
				.getPlanEmployeeDeferralElection();
		createElementWithAttribute(defElectionElement,
				PIFXMLElement.employeeDeferralElectionCode.name(), iniDefElection
						.getEmployeeDeferralElectionCode(),
				defElection.getEmployeeDeferralElectionCode(),
				sectionModifiedFlag);
		createElementWithAttribute(defElectionElement,
				PIFXMLElement.employeeDeferralElectionSelectedDay.name(),
				iniDefElection.getEmployeeDeferralElectionSelectedDay(),
				defElection.getEmployeeDeferralElectionSelectedDay(),
				sectionModifiedFlag);

		List<String> iniSelMonthsList = iniDefElection
				.getEmployeeDeferralElectionSelectedMonths();
		List<String> selMonthsList = defElection
				.getEmployeeDeferralElectionSelectedMonths();
		Element selMonthsElement = new Element(
				PIFXMLElement.employeeDeferralElectionSelectedMonths.name(), ns);
		// Cleared after the election code and day were compared, so the months element's changed
		// attribute reflects only month additions and removals, while the code and day still count
		// toward slots 0 and 1.
		sectionModifiedFlag[2] = false;
		// Months are matched as strings. For draft months A and B and final months A and C: A is
		// found and written unchanged, C is written as new, and B, left in the draft list after A
		// was removed, is written as deleted; the months element and the employeeContributions
		// marker both become changed. Removing matched months mutates the draft object's list.
		for (String month : selMonthsList) {
			boolean elementExistFlag = false;
			if (iniSelMonthsList != null) {
				int index = iniSelMonthsList.indexOf(month);
				if (index != -1) {
					sectionModifiedFlag[3] = false;
					String iniMonth = iniSelMonthsList.get(index);
					createElementWithAttribute(selMonthsElement,
							PIFXMLElement.string.name(), iniMonth, month,
							sectionModifiedFlag);
					elementExistFlag = true;
					iniSelMonthsList.remove(month);
				}
			}
			if (!elementExistFlag) {
				// createElementWithFlagAttribute raises no slots, so added and removed months set
				// slots 0 to 2 here directly.
				sectionModifiedFlag[0] = true;
				sectionModifiedFlag[1] = true;
				sectionModifiedFlag[2] = true;
				createElementWithFlagAttribute(selMonthsElement,
						PIFXMLElement.string.name(), month, "new");
			}
		}
		for (String iniMonth : iniSelMonthsList) {
			sectionModifiedFlag[0] = true;
			sectionModifiedFlag[1] = true;
			sectionModifiedFlag[2] = true;
			createElementWithFlagAttribute(selMonthsElement,
					PIFXMLElement.string.name(), iniMonth, "deleted");
		}
		selMonthsElement.setAttribute("changed",
				sectionModifiedFlag[2].toString());
		defElectionElement.addContent(selMonthsElement);
		contributionsElement.addContent(defElectionElement);

		createElementWithAttribute(contributionsElement,
				PIFXMLElement.catchUpContributionsAllowed.name(),
				iniContributionsVo.getCatchUpContributionsAllowed(),
				contributionsVo.getCatchUpContributionsAllowed(),
				sectionModifiedFlag);

		Element deferralElement = new Element(
				PIFXMLElement.PlanDeferralLimits.name(), ns);
		PlanDeferralLimits iniDeferralLimits = iniContributionsVo
				.getPlanDeferralLimits();
		PlanDeferralLimits deferralLimits = contributionsVo
				.getPlanDeferralLimits();
		createElementWithAttribute(deferralElement,
				PIFXMLElement.deferralMinPercent.name(), iniDeferralLimits
						.getDeferralMinPercent(), deferralLimits
						.getDeferralMinPercent(), sectionModifiedFlag);
		createElementWithAttribute(deferralElement,
				PIFXMLElement.deferralMaxPercent.name(), iniDeferralLimits
						.getDeferralMaxPercent(), deferralLimits
						.getDeferralMaxPercent(), sectionModifiedFlag);
		createElementWithAttribute(deferralElement,
				PIFXMLElement.deferralMaxAmount.name(), iniDeferralLimits
						.getDeferralMaxAmount(), deferralLimits
						.getDeferralMaxAmount(), sectionModifiedFlag);
		createElementWithAttribute(deferralElement,
				PIFXMLElement.deferralIrsApplies.name(), iniDeferralLimits
						.getDeferralIrsApplies(), deferralLimits
						.getDeferralIrsApplies(), sectionModifiedFlag);

		contributionsElement.addContent(deferralElement);
		// The employeeContributions marker covers the election, the months, the catch-up question
		// and the deferral limits, all of which fed slot 1 since the start of the method.
		createSubSectionElement(contributionsElement,
				PIFXMLElement.employeeContributions.name(),
				sectionModifiedFlag[1]);
		// Cleared so the automaticContributionIncreases marker counts only the ACI questions
		// below; slot 1 is not cleared after that marker because each formula clears it again.
		sectionModifiedFlag[1] = false;

		// for ACI

		createElementWithAttribute(contributionsElement,
				PIFXMLElement.aciAllowed.name(), iniContributionsVo
						.getAciAllowed(), contributionsVo.getAciAllowed(),
				sectionModifiedFlag);

		Element autoIncreaseElement = new Element(
				PIFXMLElement.PlanAutoContributionIncrease.name());
		PlanAutoContributionIncrease iniAutoIncrease = iniContributionsVo
				.getPlanAutoContributionIncrease();
		PlanAutoContributionIncrease autoIncrease = contributionsVo
				.getPlanAutoContributionIncrease();
		createElementWithAttribute(autoIncreaseElement,
				PIFXMLElement.appliesTo.name(),
				iniAutoIncrease.getAppliesTo(), autoIncrease.getAppliesTo(),
				sectionModifiedFlag);

		// Both dates are compared at day precision after formatting, while annualApplyDate below
		// is compared as its own text.
		String iniEffectiveDate = CalendarUtils.formatDate(iniAutoIncrease
				.getEffectiveDate(), "MM/dd/yyyy");
		String effectiveDate = CalendarUtils.formatDate(autoIncrease
				.getEffectiveDate(), "MM/dd/yyyy");
		createElementWithAttribute(autoIncreaseElement,
				PIFXMLElement.contributionEffectiveDate.name(),
				iniEffectiveDate, effectiveDate, sectionModifiedFlag);

		String iniNewParticipantApplyDate = CalendarUtils.formatDate(
				iniAutoIncrease.getNewParticipantApplyDate(), "MM/dd/yyyy");
		String newParticipantApplyDate = CalendarUtils.formatDate(autoIncrease
				.getNewParticipantApplyDate(), "MM/dd/yyyy");
		createElementWithAttribute(autoIncreaseElement,
				PIFXMLElement.newParticipantApplyDate.name(),
				iniNewParticipantApplyDate, newParticipantApplyDate,
				sectionModifiedFlag);
		createElementWithAttribute(autoIncreaseElement,
				PIFXMLElement.annualApplyDate.name(),
				iniAutoIncrease.getAnnualApplyDate(), autoIncrease
						.getAnnualApplyDate(), sectionModifiedFlag);
		createElementWithAttribute(autoIncreaseElement,
				PIFXMLElement.defaultIncreasePercent.name(), iniAutoIncrease
						.getDefaultIncreasePercent(), autoIncrease
						.getDefaultIncreasePercent(), sectionModifiedFlag);
		createElementWithAttribute(autoIncreaseElement,
				PIFXMLElement.defaultAutoIncreaseMaxPercent.name(),
				iniAutoIncrease.getDefaultAutoIncreaseMaxPercent(),
				autoIncrease.getDefaultAutoIncreaseMaxPercent(),
				sectionModifiedFlag);
		contributionsElement.addContent(autoIncreaseElement);

		createSubSectionElement(contributionsElement,
				PIFXMLElement.automaticContributionIncreases.name(),
				sectionModifiedFlag[1]);

		// for formulas
		List<PlanContributionRule> iniFormulaList = iniContributionsVo
				.getPlanContributionRules();
		List<PlanContributionRule> formulaList = contributionsVo
				.getPlanContributionRules();
		Element formulaListElement = new Element(
				PIFXMLElement.contributionFormulas.name(), ns);

		// The draft's rule count is the starting point for numbering rules without a permanent
		// number, so they are numbered after the existing ones.
		int iniFormulaListSize = 0;
		if (iniFormulaList != null) {
			iniFormulaListSize = iniFormulaList.size();
		}

		List<PlanMoneyTypeEmployerContribution> planMoneyTypeEmployerContributions = contributionsVo
				.getPlanMoneyTypeEmployerContributions();

		// Renumbers the final employer contributions in place. A contribution with a permanent
		// rule number takes it; otherwise each change of temporary rule number opens the next
		// number, and repeats reuse it. With two draft rules and temporary numbers 7, 7, 9 in that
		// order, the contributions become 3, 3 and 4. A null rule number reuses the current
		// counter.
		int ruleNumber = 0;
		for (PlanMoneyTypeEmployerContribution contributions : planMoneyTypeEmployerContributions) {
			if (contributions.getPermanentRuleNumber() != null) {
				contributions.setRuleNumber(contributions
						.getPermanentRuleNumber());
			} else if ((contributions.getRuleNumber() != null)
					&& (contributions.getRuleNumber() != ruleNumber)) {
				iniFormulaListSize++;
				ruleNumber = contributions.getRuleNumber();
				contributions.setRuleNumber(iniFormulaListSize);
			} else {
				contributions.setRuleNumber(iniFormulaListSize);
			}

		}
		// The same list is stored back on the final VO, so later lookups by rule number see the
		// renumbered values.
		contributionsVo
				.setPlanMoneyTypeEmployerContributions(planMoneyTypeEmployerContributions);
		// The counter restarts from the draft count so formulas without a permanent number get the
		// same sequence, draft count plus 1, plus 2 and so on, that their contributions received
		// above; the pairing depends on both lists presenting those rules in the same order.
		iniFormulaListSize = 0;
		if (iniFormulaList != null) {
			iniFormulaListSize = iniFormulaList.size();
		}
		HashMap<Integer, Element> contributionMap = new HashMap<Integer, Element>();
		boolean formulasChanged = false;
		// Each final formula is renumbered in place, matched against the draft through
		// PlanContributionRule.equals and stored in contributionMap under its number. Slot 1 is
		// cleared per formula so its changed attribute reflects only that formula, while
		// formulasChanged keeps the union for the employerContributions marker.
		for (PlanContributionRule rule : formulaList) {
			sectionModifiedFlag[1] = false;
			Element ruleElement = new Element(
					PIFXMLElement.PlanContributionRule.name(), ns);
			if (rule.getPermanentRuleNumber() != null) {
				rule.setRuleNumber(rule.getPermanentRuleNumber());
			} else {
				iniFormulaListSize++;
				rule.setRuleNumber(iniFormulaListSize);
			}
			boolean elementExistFlag = false;
			if (iniFormulaList != null) {
				int index = iniFormulaList.indexOf(rule);
				if (index != -1) {
					PlanContributionRule iniRule = iniFormulaList
							.get(index);
					// Rule code, percentages and amounts are compared; any held as BigDecimal
					// compare by value, so a difference only in scale is not a change.
					createElementWithAttribute(ruleElement,
							PIFXMLElement.ruleCode.name(), iniRule.getRuleCode(),
							rule.getRuleCode(), sectionModifiedFlag);
					createElement(ruleElement, PIFXMLElement.ruleNumber.name(),
							rule.getRuleNumber());
					createElementWithAttribute(ruleElement,
							PIFXMLElement.employerMatchContributionFirstPercent
									.name(), iniRule
									.getEmployerMatchContributionFirstPercent(),
							rule.getEmployerMatchContributionFirstPercent(),
							sectionModifiedFlag);
					createElementWithAttribute(ruleElement,
							PIFXMLElement.employerMatchContributionNextPercent
									.name(), iniRule
									.getEmployerMatchContributionNextPercent(),
							rule.getEmployerMatchContributionNextPercent(),
							sectionModifiedFlag);
					createElementWithAttribute(
							ruleElement,
							PIFXMLElement.employerMatchFirstEmployeeDeferralPercent
									.name(), iniRule
									.getEmployerMatchFirstEmployeeDeferralPercent(),
							rule
									.getEmployerMatchFirstEmployeeDeferralPercent(),
							sectionModifiedFlag);
					createElementWithAttribute(ruleElement,
							PIFXMLElement.employerMatchFirstEmployeeDeferralAmount
									.name(), iniRule
									.getEmployerMatchFirstEmployeeDeferralAmount(),
							rule.getEmployerMatchFirstEmployeeDeferralAmount(),
							sectionModifiedFlag);
					createElementWithAttribute(ruleElement,
							PIFXMLElement.employerMatchNextEmployeeDeferralPercent
									.name(), iniRule
									.getEmployerMatchNextEmployeeDeferralPercent(),
							rule.getEmployerMatchNextEmployeeDeferralPercent(),
							sectionModifiedFlag);
					createElementWithAttribute(ruleElement,
							PIFXMLElement.employerMatchNextEmployeeDeferralAmount
									.name(), iniRule
									.getEmployerMatchNextEmployeeDeferralAmount(),
							rule.getEmployerMatchNextEmployeeDeferralAmount(),
							sectionModifiedFlag);
					createElementWithAttribute(ruleElement,
							PIFXMLElement.employerContributionMaxMatchPercent
									.name(), iniRule
									.getEmployerContributionMaxMatchPercent(),
							rule.getEmployerContributionMaxMatchPercent(),
							sectionModifiedFlag);
					createElementWithAttribute(ruleElement,
							PIFXMLElement.employerContributionMaxMatchAmount
									.name(), iniRule
									.getEmployerContributionMaxMatchAmount(),
							rule.getEmployerContributionMaxMatchAmount(),
							sectionModifiedFlag);
					createElementWithAttribute(ruleElement,
							PIFXMLElement.nonElectiveContributionPercent.name(),
							iniRule.getNonElectiveContributionPercent(), rule
									.getNonElectiveContributionPercent(),
							sectionModifiedFlag);

					// The type and value fields are written from the final rule without comparison
					// and never mark the formula changed.
					createElement(ruleElement, PIFXMLElement.maxMatchType
							.name(), rule.getMaxMatchType());
					createElement(ruleElement,
							PIFXMLElement.firstEmployeeDeferralType.name(),
							rule.getFirstEmployeeDeferralType());
					createElement(ruleElement,
							PIFXMLElement.nextEmployeeDeferralType.name(),
							rule.getNextEmployeeDeferralType());
					createElement(ruleElement,
							PIFXMLElement.maxMatchValue.name(), rule
									.getMaxMatchValue());
					createElement(ruleElement,
							PIFXMLElement.firstEmployeeDeferralValue.name(),
							rule.getFirstEmployeeDeferralValue());
					createElement(ruleElement,
							PIFXMLElement.nextEmployeeDeferralValue.name(), rule
									.getNextEmployeeDeferralValue());

					// The draft rule's own number selects the draft contributions and the final
					// rule's number the final ones, so a formula renumbered between versions is
					// still compared with its own money types.
					createPlanMoneyTypeEmployerContributionElement(iniRule.getRuleNumber(),
							rule.getRuleNumber(), iniContributionsVo, contributionsVo,
							ruleElement, sectionModifiedFlag);
					ruleElement.setAttribute("changed",
							sectionModifiedFlag[1].toString());
					elementExistFlag = true;
					// Removing the matched formula mutates the draft VO's list and leaves only
					// unmatched draft formulas for the deleted pass below.
					iniFormulaList.remove(rule);
				}
			}
			// A formula with no draft match is compared with empty strings, so every non-empty
			// field and its selected money types count as changes.
			if (!elementExistFlag) {
				sectionModifiedFlag[1] = false;
				createContributionFormulaListElement(ruleElement, rule, "new",
						iniContributionsVo, contributionsVo, sectionModifiedFlag);
				ruleElement.setAttribute("changed",
						sectionModifiedFlag[1].toString());
			}
			// Keying by rule number lets the deleted formulas added below sort among the final
			// ones; a later put with the same number replaces the earlier element.
			contributionMap.put(rule.getRuleNumber(), ruleElement);
			formulasChanged = formulasChanged || sectionModifiedFlag[1];
		}

		// Deleted formulas are reported only if the final version has at least one selected
		// permitted employer money type; otherwise the leftover draft formulas are left out of the
		// report.
		boolean moneyTypeExists = false;
		List<PIFMoneyType> employerMoneyTypes = planInfoVo.getPifMoneyType()
				.getPermittedEmployerMoneyTypes();

		if (employerMoneyTypes != null && !employerMoneyTypes.isEmpty()) {
			for (PIFMoneyType pifMoneyType : employerMoneyTypes) {
				if (pifMoneyType.getSelectedIndicator()) {
					moneyTypeExists = true;
					break;
				}
			}

		}
		if (moneyTypeExists) {
			// Each leftover draft formula is written against empty baselines, which raises slots 0
			// and 1 whenever it has non-empty values, before its changed attribute is overwritten
			// with "deleted"; that slot 1 value reaches the employerContributions marker through
			// the OR below.
			for (PlanContributionRule iniRule : iniFormulaList) {
				Element ruleElement = new Element(
						PIFXMLElement.PlanContributionRule.name(), ns);
				createContributionFormulaListElement(ruleElement, iniRule,
						"deleted", iniContributionsVo, contributionsVo,
						sectionModifiedFlag);
				ruleElement.setAttribute("changed",
						"deleted");
				contributionMap.put(iniRule.getRuleNumber(), ruleElement);
			}
		}

		// Elements are appended in ascending rule number, not in HashMap order.
		if (contributionMap != null && !contributionMap.isEmpty()) {
			for (Element formulaElement : new TreeMap<Integer, Element>(
					contributionMap).values()) {
				formulaListElement.addContent(formulaElement);
			}
		}
		contributionsElement.addContent(formulaListElement);
		// formulasChanged carries changes from any matched or new formula; slot 1 adds changes
		// raised while writing deleted formulas, or by the last formula processed.
		createSubSectionElement(contributionsElement,
				PIFXMLElement.employerContributions.name(),
				formulasChanged || sectionModifiedFlag[1]);
		// Slot 0 was never cleared in this method, so it reflects every comparison and every
		// hand-set addition or deletion above.
		contributionsElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());

		return contributionsElement;
	}

	/**
	 * Writes one whole formula against empty baselines, so any non-empty rule code, percentage or
	 * amount is marked changed; the caller uses it for formulas new in the final version and for
	 * draft formulas that were removed, and sets the changed attribute itself afterwards.
	 */
	private static void createContributionFormulaListElement(
			Element parentElement, PlanContributionRule rule, String flag,
			PlanInfoContributionsVO iniContributionsVo,
			PlanInfoContributionsVO contributionsVo, Boolean[] sectionModifiedFlag) {
		createElementWithAttribute(parentElement,
				PIFXMLElement.ruleCode.name(), "", rule.getRuleCode(),
				sectionModifiedFlag);
		createElement(parentElement, PIFXMLElement.ruleNumber.name(), rule
				.getRuleNumber());
		createElementWithAttribute(parentElement,
				PIFXMLElement.employerMatchContributionFirstPercent.name(), "",
				rule.getEmployerMatchContributionFirstPercent(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.employerMatchContributionNextPercent.name(), "",
				rule.getEmployerMatchContributionNextPercent(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.employerMatchFirstEmployeeDeferralPercent.name(),
				"",
				rule.getEmployerMatchFirstEmployeeDeferralPercent(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.employerMatchFirstEmployeeDeferralAmount.name(),
				"",
				rule.getEmployerMatchFirstEmployeeDeferralAmount(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.employerMatchNextEmployeeDeferralPercent.name(),
				"",
				rule.getEmployerMatchNextEmployeeDeferralPercent(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.employerMatchNextEmployeeDeferralAmount.name(),
				"",
				rule.getEmployerMatchNextEmployeeDeferralAmount(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.employerContributionMaxMatchPercent.name(), "",
				rule.getEmployerContributionMaxMatchPercent(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.employerContributionMaxMatchAmount.name(), "",
				rule.getEmployerContributionMaxMatchAmount(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.nonElectiveContributionPercent.name(), "",
				rule.getNonElectiveContributionPercent(), sectionModifiedFlag);
		createElement(parentElement, PIFXMLElement.maxMatchType.name(), rule
				.getMaxMatchType());
		createElement(parentElement,
				PIFXMLElement.firstEmployeeDeferralType.name(), rule
						.getFirstEmployeeDeferralType());
		createElement(parentElement,
				PIFXMLElement.nextEmployeeDeferralType.name(), rule
						.getNextEmployeeDeferralType());
		createElement(parentElement, PIFXMLElement.maxMatchValue.name(), rule
				.getMaxMatchValue());
		createElement(parentElement,
				PIFXMLElement.firstEmployeeDeferralValue.name(), rule
						.getFirstEmployeeDeferralValue());
		createElement(parentElement,
				PIFXMLElement.nextEmployeeDeferralValue.name(), rule
						.getNextEmployeeDeferralValue());

		// Passing the same number twice means the draft contributions compared are those carrying
		// this formula's number in the draft list.
		createPlanMoneyTypeEmployerContributionElement(rule.getRuleNumber(),
				rule.getRuleNumber(), iniContributionsVo, contributionsVo, parentElement,
				sectionModifiedFlag);

	}

	/**
	 * Needs a flag array of at least five slots, since slots 3 and 4 are written, and two non-null
	 * rule numbers, since equals is called on them. Both versions' contributions are filtered by
	 * number into fresh lists, so the removals below leave the value objects' lists intact.
	 */
	private static void createPlanMoneyTypeEmployerContributionElement(
			Integer iniRuleNumber, Integer ruleNumber,
			PlanInfoContributionsVO iniContributionsVo,
			PlanInfoContributionsVO contributionsVo, Element element,
			Boolean[] sectionModifiedFlag) {
		List<PlanMoneyTypeEmployerContribution> iniAllMoneyList = iniContributionsVo
				.getPlanMoneyTypeEmployerContributions();
		List<PlanMoneyTypeEmployerContribution> allMoneyList = contributionsVo
				.getPlanMoneyTypeEmployerContributions();
		List<PlanMoneyTypeEmployerContribution> iniMoneyList = new ArrayList<PlanMoneyTypeEmployerContribution>();
		List<PlanMoneyTypeEmployerContribution> moneyList = new ArrayList<PlanMoneyTypeEmployerContribution>();
		for (PlanMoneyTypeEmployerContribution iniMoneyType : iniAllMoneyList) {
			if (iniRuleNumber
					.equals(iniMoneyType.getRuleNumber())) {
				iniMoneyList.add(iniMoneyType);
			}
		}
		for (PlanMoneyTypeEmployerContribution moneyType : allMoneyList) {
			if (ruleNumber.equals(moneyType.getRuleNumber())) {
				moneyList.add(moneyType);
			}
		}

		Element allowedMoneyTypesElement = new Element(
				PIFXMLElement.planMoneyTypeEmployerContributions.name(), ns);
		// Cleared first so the list's final changed attribute covers only this formula's money
		// types.
		sectionModifiedFlag[2] = false;
		for (PlanMoneyTypeEmployerContribution moneyType : moneyList) {
			sectionModifiedFlag[3] = false;
			sectionModifiedFlag[4] = false;
			Element moneyTypesElement = new Element(
					PIFXMLElement.PlanMoneyTypeEmployerContribution.name(), ns);
			createElement(moneyTypesElement, PIFXMLElement.ruleNumber.name(),
					moneyType.getRuleNumber());

			createElement(moneyTypesElement, PIFXMLElement.moneyTypeId.name(),
					moneyType.getMoneyTypeId());
			createElement(moneyTypesElement, PIFXMLElement.shortName.name(),
					moneyType.getShortName());
			// Matching uses PlanMoneyTypeEmployerContribution.equals within the filtered draft
			// list; a matched draft item is removed so the items left afterwards are the
			// draft-only ones.
			int index = iniMoneyList.indexOf(moneyType);
			boolean elementExistFlag = false;

			if (iniMoneyList.size() > 0 && index != -1) {
				PlanMoneyTypeEmployerContribution iniMoneyType = iniMoneyList.get(index);
				createElementWithAttribute(moneyTypesElement,
						PIFXMLElement.selectedIndicator.name(), iniMoneyType
								.getSelectedInd(), moneyType.getSelectedInd(),
						sectionModifiedFlag);
				moneyTypesElement.setAttribute("changed",
						sectionModifiedFlag[4].toString());
				elementExistFlag = true;
				iniMoneyList.remove(moneyType);
			}

			// A money type absent from the draft is compared with "false": a final selected value
			// of true is a change, false is not.
			if (!elementExistFlag) {
				createElementWithAttribute(moneyTypesElement,
						PIFXMLElement.selectedIndicator.name(), "false",
						moneyType.getSelectedInd(), sectionModifiedFlag);
				moneyTypesElement.setAttribute("changed",
						sectionModifiedFlag[4].toString());
			}
			allowedMoneyTypesElement
					.setAttribute("changed", sectionModifiedFlag[3]
							.toString());
			allowedMoneyTypesElement.addContent(moneyTypesElement);
			// An item unselected in the final version and unchanged is taken out again, so the
			// list shows selected items and changed ones only. Slots 3 and 4 always move together
			// here, because they are cleared together and any change raises both.
			if (moneyType.getSelectedInd() == false && sectionModifiedFlag[3] == false && sectionModifiedFlag[4] == false) {
				allowedMoneyTypesElement.removeContent(moneyTypesElement);
			}
		}

		// A draft-only item is reported as deleted only when it was selected in the draft and an
		// equal item still exists in the unfiltered final list, which also supplies the short
		// name; such deletions raise slots 0 to 2 directly. Other draft-only items produce no
		// element.
		for (PlanMoneyTypeEmployerContribution iniMoneyType : iniMoneyList) {

			Element moneyTypesElement = new Element(
					PIFXMLElement.PlanMoneyTypeEmployerContribution.name(), ns);
			createElement(moneyTypesElement, PIFXMLElement.ruleNumber.name(),
					iniMoneyType.getRuleNumber());
			createElement(moneyTypesElement, PIFXMLElement.moneyTypeId.name(),
					iniMoneyType.getMoneyTypeId());

			int index = allMoneyList.indexOf(iniMoneyType);
			if (index != -1) {
				PlanMoneyTypeEmployerContribution allMoneyType = allMoneyList.get(index);
				createElement(moneyTypesElement, PIFXMLElement.shortName
						.name(), allMoneyType
						.getShortName());
			}
			createElement(moneyTypesElement,
					PIFXMLElement.selectedIndicator.name(), iniMoneyType
							.getSelectedInd());
			if (iniMoneyType.getSelectedInd() == true && index != -1) {
				moneyTypesElement.setAttribute("changed",
						"deleted");
				allowedMoneyTypesElement.addContent(moneyTypesElement);

				sectionModifiedFlag[0] = true;
				sectionModifiedFlag[1] = true;
				sectionModifiedFlag[2] = true;
			}

		}
		// Replaces the attribute set inside the loop with slot 2, which gathers changes and
		// deletions across all of this formula's money types.
		allowedMoneyTypesElement.setAttribute("changed",
				sectionModifiedFlag[2].toString());
		element.addContent(allowedMoneyTypesElement);
	}

	/**
	 * This method creates Vesting element using initial and final bean objects,
	 * of Vesting.
	 * 
	 */
	protected static Element createVestingElement(PlanInfoVestingVO iniVestingVo,
			PlanInfoVestingVO vestingVo) {

		Element vestingElement = new Element(PIFXMLElement.planInfoVesting
				.name(), ns);

		// Three slots: the section, the current subsection, and the current reason or schedule.
		Boolean[] sectionModifiedFlag = new Boolean[] { new Boolean(false),
				new Boolean(false), new Boolean(false) };
		Element reasonsElement = new Element(
				PIFXMLElement.withdrawalReasons.name(), ns);
		List<WithdrawalReason> iniWithdrawalReasons = iniVestingVo
				.getWithdrawalReasonsList();
		List<WithdrawalReason> withdrawalReasons = vestingVo
				.getWithdrawalReasonsList();
		// Reasons are matched through WithdrawalReason.equals against a draft list that must not
		// be null. Only reasons whose selectedIndicator changed are added, so unchanged reasons
		// and reasons absent from the draft leave no element; the draft list is not modified here.
		for (WithdrawalReason reason : withdrawalReasons) {
			sectionModifiedFlag[2] = false;
			int index = iniWithdrawalReasons.indexOf(reason);
			if (index != -1) {
				WithdrawalReason iniReason = iniWithdrawalReasons
						.get(index);
				Element reasonElement = new Element(
						PIFXMLElement.reason.name(), ns);
				createElement(reasonElement, PIFXMLElement.withdrawalReasonCode
						.name(), reason.getWithdrawalReasonCode());
				createElement(reasonElement,
						PIFXMLElement.withdrawalReasonDescription.name(),
						reason.getWithdrawalReasonDescription());
				createElementWithAttribute(reasonElement,
						PIFXMLElement.selectedIndicator.name(), iniReason
								.getSelectedIndicator(), reason
								.getSelectedIndicator(), sectionModifiedFlag);
				reasonElement.setAttribute("changed",
						sectionModifiedFlag[2].toString());
				if (sectionModifiedFlag[2])
					reasonsElement.addContent(reasonElement);
			}
		}
		// Slot 0 reflects only the withdrawal reasons at this point, since they are the first
		// comparisons in the method.
		reasonsElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());
		vestingElement.addContent(reasonsElement);
		createElementWithAttribute(vestingElement, PIFXMLElement.creditingMethod
				.name(), iniVestingVo.getCreditingMethod(), vestingVo
				.getCreditingMethod(), sectionModifiedFlag);
		createElementWithAttribute(vestingElement, PIFXMLElement.hoursOfService
				.name(), iniVestingVo.getHoursOfService(), vestingVo
				.getHoursOfService(), sectionModifiedFlag);
		createElementWithAttribute(vestingElement, PIFXMLElement.ComputationPeriod
				.name(), iniVestingVo.getComputationPeriod(), vestingVo
				.getComputationPeriod(), sectionModifiedFlag);
		createElementWithAttribute(vestingElement,
				PIFXMLElement.hasMultipleVestingSchedules.name(), iniVestingVo
						.getHasMultipleVestingSchedules(), vestingVo
						.getHasMultipleVestingSchedules(), sectionModifiedFlag);
		// Slot 1 was not cleared after the reasons, so the generalVestingProvisions marker covers
		// both the reasons and the four provision questions.
		createSubSectionElement(vestingElement,
				PIFXMLElement.generalVestingProvisions.name(),
				sectionModifiedFlag[1]);
		sectionModifiedFlag[1] = false;
		List<VestingSchedule> iniVestingList = iniVestingVo.getVestingSchedules();
		List<VestingSchedule> vestingList = vestingVo.getVestingSchedules();
		Element vestingListElement = new Element(
				PIFXMLElement.vestingSchedules.name(), ns);
		for (VestingSchedule vestSchedule : vestingList) {
			sectionModifiedFlag[2] = false;
			Element vestScheduleElement = new Element(
					PIFXMLElement.VestingSchedule.name(), ns);
			boolean elementExistFlag = false;
			if (iniVestingList != null) {
				int index = iniVestingList.indexOf(vestSchedule);
				if (index != -1) {
					VestingSchedule iniVestSchedule = iniVestingList.get(index);
					createElementWithAttribute(vestScheduleElement,
							PIFXMLElement.moneyTypeShortName.name(),
							iniVestSchedule.getMoneyTypeShortName(), vestSchedule
									.getMoneyTypeShortName(),
							sectionModifiedFlag);
					createElementWithAttribute(vestScheduleElement,
							PIFXMLElement.moneyTypeLongName.name(),
							iniVestSchedule.getMoneyTypeLongName(), vestSchedule
									.getMoneyTypeLongName(),
							sectionModifiedFlag);
					createElementWithAttribute(vestScheduleElement,
							PIFXMLElement.moneyTypeId.name(), iniVestSchedule
									.getMoneyTypeId(),
							vestSchedule.getMoneyTypeId(), sectionModifiedFlag);
					createElementWithAttribute(vestScheduleElement,
							PIFXMLElement.vestingScheduleType.name(),
							iniVestSchedule.getVestingScheduleType(), vestSchedule
									.getVestingScheduleType(),
							sectionModifiedFlag);
					createElementWithAttribute(vestScheduleElement,
							PIFXMLElement.vestingScheduleDescription.name(),
							iniVestSchedule.getVestingScheduleDescription(),
							vestSchedule.getVestingScheduleDescription(),
							sectionModifiedFlag);

					Collection<ScheduleAmount> iniSchedulesList = iniVestSchedule
							.getSchedules();
					Collection<ScheduleAmount> schedulesList = vestSchedule
							.getSchedules();
					Element schedulesElement = new Element(
							PIFXMLElement.schedules.name(), ns);
					// Amounts are paired by iteration position, not by matching. The draft
					// collection needs at least as many amounts as the final one, or
					// iniIterator.next() throws NoSuchElementException; extra draft amounts are
					// ignored.
					Iterator<ScheduleAmount> iterator = schedulesList.iterator();
					Iterator<ScheduleAmount> iniIterator = iniSchedulesList
							.iterator();
					while (iterator.hasNext()) {
						Element amountElement = new Element(
								PIFXMLElement.ScheduleAmount.name(), ns);
						ScheduleAmount scheduleAmount = iterator
								.next();
						ScheduleAmount iniScheduleAmount = iniIterator
								.next();
						createElementWithAttribute(amountElement,
								PIFXMLElement.amount.name(), iniScheduleAmount
										.getAmount(), scheduleAmount.getAmount(),
								sectionModifiedFlag);
						schedulesElement.addContent(amountElement);
					}
					vestScheduleElement.addContent(schedulesElement);
					vestScheduleElement.setAttribute("changed",
							sectionModifiedFlag[2].toString());
					elementExistFlag = true;
					// Matched draft schedules are removed, but the leftovers are never written, so
					// a schedule dropped from the final version leaves no element.
					iniVestingList.remove(vestSchedule);
				}
			}
			if (!elementExistFlag) {
				createVestingScheduleListElement(vestScheduleElement,
						vestSchedule, sectionModifiedFlag, "new");
				vestScheduleElement.setAttribute("changed",
						sectionModifiedFlag[2].toString());
			}
			vestingListElement.addContent(vestScheduleElement);
		}
		vestingElement.addContent(vestingListElement);
		createSubSectionElement(vestingElement,
				PIFXMLElement.vestingSchedulesSec.name(),
				sectionModifiedFlag[1]);
		vestingElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());
		return vestingElement;
	}

	/**
	 * This method creates vesting schedule list jdom element.
	 */
	private static void createVestingScheduleListElement(Element parentElement,
			VestingSchedule vestSchedule, Boolean[] sectionModifiedFlag,
			String flag) {
		// Identifying fields are written plainly, while type, description, category code and every
		// amount are compared with empty strings, so a new schedule is flagged for each non-empty
		// value.
		createElement(parentElement, PIFXMLElement.moneyTypeShortName.name(),
				vestSchedule.getMoneyTypeShortName());
		createElement(parentElement, PIFXMLElement.moneyTypeLongName.name(),
				vestSchedule.getMoneyTypeLongName());
		createElement(parentElement, PIFXMLElement.moneyTypeId.name(),
				vestSchedule.getMoneyTypeId());
		createElementWithAttribute(parentElement,
				PIFXMLElement.vestingScheduleType.name(), "", vestSchedule
						.getVestingScheduleType(), sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.vestingScheduleDescription.name(), "",
				vestSchedule.getVestingScheduleDescription(),
				sectionModifiedFlag);
		createElementWithAttribute(parentElement,
				PIFXMLElement.moneyTypeCategoryCode.name(), "", vestSchedule
						.getMoneyTypeCategoryCode(), sectionModifiedFlag);
		Collection<ScheduleAmount> schedulesList = vestSchedule.getSchedules();
		Element schedulesElement = new Element(PIFXMLElement.schedules
				.name(), ns);
		for (ScheduleAmount scheduleAmount : schedulesList) {
			Element amountElement = new Element(
					PIFXMLElement.ScheduleAmount.name(), ns);
			createElementWithAttribute(amountElement, PIFXMLElement.amount
					.name(), "", scheduleAmount.getAmount(), sectionModifiedFlag);
			schedulesElement.addContent(amountElement);
		}
		parentElement.addContent(schedulesElement);
	}

	/**
	 * Creates Forfeitures element using initial and final Forfeitures bean
	 * objects. It will set changed attribute as true if any question is
	 * modified.
	 */
	protected static Element createForfeituresElement(
			PlanInfoForfeituresVO iniForfeituresVO,
			PlanInfoForfeituresVO forfeituresVO) {

		Element forfeituresElement = new Element(
				PIFXMLElement.forfeitures.name(), ns);

		Element optionElement = new Element(
				PIFXMLElement.forfeituresOptions.name(), ns);

		Boolean[] sectionModifiedFlag = new Boolean[] { new Boolean(false),
				new Boolean(false), new Boolean(false) };

		// The draft's default option is kept as an attribute, with null written as empty, so the
		// report holds the old default here and the new one as defaultOption text.
		forfeituresElement.setAttribute("initialValue", StringUtils
				.defaultString(iniForfeituresVO.getDefaultOption()));
		createElementWithAttribute(forfeituresElement,
				PIFXMLElement.defaultOption.name(), iniForfeituresVO
						.getDefaultOption(), forfeituresVO.getDefaultOption(),
				sectionModifiedFlag);
		// Read right after the only question compared so far, so it records whether the default
		// option itself changed.
		boolean defaultHasChange = sectionModifiedFlag[0];
		List<ForfeituresOptionVO> iniForfeituresOptions = iniForfeituresVO
				.getForfeituresOptions();
		List<ForfeituresOptionVO> forfeituresOptions = forfeituresVO
				.getForfeituresOptions();

		for (ForfeituresOptionVO forfeituresOption : forfeituresOptions) {
			sectionModifiedFlag[2] = false;

			Element optionVOElement = new Element(
					PIFXMLElement.ForfeituresOptionVO.name(), ns);
			createElement(optionVOElement, PIFXMLElement.availableOptionsCode
					.name(), forfeituresOption.getAvailableOptionsCode());
			createElement(optionVOElement, PIFXMLElement.availableOptionsDesc
					.name(), forfeituresOption.getAvailableOptionsDesc());

			// Options with no equal draft entry keep only code and description, with no
			// selectOption child and no changed attribute.
			if (iniForfeituresOptions != null) {
				int index = iniForfeituresOptions.indexOf(forfeituresOption);
				if (index != -1) {
					ForfeituresOptionVO iniForfeituresOption = iniForfeituresOptions
							.get(index);
					createElementWithAttribute(optionVOElement,
							PIFXMLElement.selectOption.name(), iniForfeituresOption
									.getSelectOption(), forfeituresOption
									.getSelectOption(), sectionModifiedFlag);
					// When the default changed, the options equal to the new or the old default
					// are flagged even if their own selectOption did not change. For a default
					// moving from A to B, options A and B are marked changed, and option C only if
					// its selectOption changed.
					if ((defaultHasChange)
							&& (StringUtils.equals(forfeituresOption
									.getAvailableOptionsCode(), forfeituresVO
									.getDefaultOption()) || (StringUtils.equals(
									forfeituresOption.getAvailableOptionsCode(),
									iniForfeituresVO.getDefaultOption())))) {
						sectionModifiedFlag[2] = true;
					}
					optionVOElement.setAttribute("changed",
							sectionModifiedFlag[2].toString());
				}
			}
			optionElement.addContent(optionVOElement);
		}
		forfeituresElement.addContent(optionElement);
		forfeituresElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());
		return forfeituresElement;
	}

	/**
	 * Raises slots 0 and 1 without any comparison; with flag "deleted" it also writes the option's
	 * code and description, and it always writes selectOption with the flag as its changed
	 * attribute.
	 */
	private static void createForfeituresOptionsListElement(Element parentElement,
			ForfeituresOptionVO forfeituresOption, Boolean[] sectionModifiedFlag,
			String flag) {

		sectionModifiedFlag[0] = true;
		sectionModifiedFlag[1] = true;
		if (StringUtils.equals("deleted", flag)) {
			createElement(parentElement, PIFXMLElement.availableOptionsCode
					.name(), forfeituresOption.getAvailableOptionsCode());
			createElement(parentElement, PIFXMLElement.availableOptionsDesc
					.name(), forfeituresOption.getAvailableOptionsDesc());

		}
		createElementWithFlagAttribute(parentElement,
				PIFXMLElement.selectOption.name(), forfeituresOption
						.getSelectOption(), flag);
	}

	/**
	 * Creates Withdrawals jdom element. using PlanInfoWithdrawalsVO bean
	 * objects initial and final. Attribute changed set to true or false.
	 * Withdrawals element has generalWithdrawalProvisions, retirementProvisions,
	 * etc. sub elements.
	 * 
	 */
	protected static Element createWithdrawalsElement(
			PlanInfoWithdrawalsVO iniWithdrawalsVo,
			PlanInfoWithdrawalsVO withdrawalsVo, Boolean[] moneyTypeEEVNDRemoved) {
		Element withdrawalsElement = new Element(
				PIFXMLElement.withdrawals.name(), ns);

		// Three slots: the section, the current subsection, and an allowed money type inside
		// createAllowableMoneyTypeElement.
		Boolean[] sectionModifiedFlag = new Boolean[] { new Boolean(false),
				new Boolean(false), new Boolean(false) };
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.requiresSpousalConsentForDistributions.name(),
				iniWithdrawalsVo.getRequiresSpousalConsentForDistributions(),
				withdrawalsVo.getRequiresSpousalConsentForDistributions(),
				sectionModifiedFlag);
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.allowMandatoryDistributions.name(),
				iniWithdrawalsVo.getAllowMandatoryDistributions(),
				withdrawalsVo.getAllowMandatoryDistributions(),
				sectionModifiedFlag);
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.allowQualifiedBirthOrAdoptionDistribution.name(),
				iniWithdrawalsVo.getAllowQualifiedBirthOrAdoptionDistribution(),
				withdrawalsVo.getAllowQualifiedBirthOrAdoptionDistribution(),
				sectionModifiedFlag);
		// When EEVND was deselected in the money types, the voluntary-contributions question is
		// forced to changed whatever its draft value, raising slots 0 to 2 so the general
		// provisions marker and the section show a change too.
		if (moneyTypeEEVNDRemoved[0] == true) {
			createEEVNDElementWithAttribute(withdrawalsElement,
					PIFXMLElement.allowEmployeeVoluntaryContributions.name(),
					withdrawalsVo.getAllowEmployeeVoluntaryContributions(),
					sectionModifiedFlag);
		} else {
			createElementWithAttribute(withdrawalsElement,
					PIFXMLElement.allowEmployeeVoluntaryContributions.name(),
					iniWithdrawalsVo.getAllowEmployeeVoluntaryContributions(),
					withdrawalsVo.getAllowEmployeeVoluntaryContributions(),
					sectionModifiedFlag);
		}
		createSubSectionElement(withdrawalsElement,
				PIFXMLElement.generalWithdrawalProvisions.name(),
				sectionModifiedFlag[1]);
		// Each subsection below starts from a cleared slot 1 and ends with its own marker:
		// retirement, hardship, allowable hardship money types, and forms of distribution.
		sectionModifiedFlag[1] = false;
		// for retirement provison
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.retirementAge.name(), iniWithdrawalsVo
						.getRetirementAge(), withdrawalsVo.getRetirementAge(),
				sectionModifiedFlag);
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.allowPreRetirementWithdrawals.name(),
				iniWithdrawalsVo.getAllowPreRetirementWithdrawals(), withdrawalsVo
						.getAllowPreRetirementWithdrawals(), sectionModifiedFlag);
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.preRetirementWithdrawalsAge.name(),
				iniWithdrawalsVo.getPreRetirementWithdrawalsAge(), withdrawalsVo
						.getPreRetirementWithdrawalsAge(), sectionModifiedFlag);
		createSubSectionElement(withdrawalsElement,
				PIFXMLElement.retirementProvisions.name(), sectionModifiedFlag[1]);
		sectionModifiedFlag[1] = false;
		// for hardship provision
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.allowHardshipWithdrawals.name(), iniWithdrawalsVo
						.getAllowHardshipWithdrawals(), withdrawalsVo
						.getAllowHardshipWithdrawals(), sectionModifiedFlag);
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.hardshipWithdrawalsBase.name(), iniWithdrawalsVo
						.getHardshipWithdrawalsBase(), withdrawalsVo
						.getHardshipWithdrawalsBase(), sectionModifiedFlag);
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.eedefEarningsAllowedInd.name(), iniWithdrawalsVo
						.getEedefEarningsAllowedInd(), withdrawalsVo
						.getEedefEarningsAllowedInd(), sectionModifiedFlag);
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.minimumHardshipAmount.name(), iniWithdrawalsVo
						.getMinimumHardshipAmount(), withdrawalsVo
						.getMinimumHardshipAmount(), sectionModifiedFlag);
		createElementWithAttribute(withdrawalsElement,
				PIFXMLElement.maximumHardshipAmount.name(), iniWithdrawalsVo
						.getMaximumHardshipAmount(), withdrawalsVo
						.getMaximumHardshipAmount(), sectionModifiedFlag);
		createSubSectionElement(withdrawalsElement,
				PIFXMLElement.hardshipProvisions.name(),sectionModifiedFlag[1]);
		sectionModifiedFlag[1] = false;
		// for allowed money types for hardship withdrawals.
		List<PIFAllowableMoneyTypesVO> iniAllowedMoneyTypes = iniWithdrawalsVo
				.getAllowedMoneyTypesForHardship();
		List<PIFAllowableMoneyTypesVO> allowedMoneyTypes = withdrawalsVo
				.getAllowedMoneyTypesForHardship();

		// Shares this method's flag array; changes in the allowed money types raise slot 1 for the
		// marker below and slot 0 for the section.
		createAllowableMoneyTypeElement(iniAllowedMoneyTypes, allowedMoneyTypes,
				withdrawalsElement, sectionModifiedFlag);
		createSubSectionElement(withdrawalsElement,
				PIFXMLElement.allowableMoneyTypesForHardshipWithdrawals.name(),
				sectionModifiedFlag[1]);

		sectionModifiedFlag[1] = false;

		Element distributionElement = new Element(
				PIFXMLElement.withdrawalDistributionMethod.name(), ns);

		// for withdrawal distribution
		WithdrawalDistributionMethod iniDistribution = iniWithdrawalsVo
				.getWithdrawalDistributionMethod();
		WithdrawalDistributionMethod distribution = withdrawalsVo
				.getWithdrawalDistributionMethod();
		createElementWithAttribute(distributionElement,
				PIFXMLElement.lumpSumIndicator.name(), iniDistribution
						.getLumpSumIndicator(), distribution
						.getLumpSumIndicator(), sectionModifiedFlag);
		createElementWithAttribute(distributionElement,
				PIFXMLElement.installmentsIndicator.name(), iniDistribution
						.getInstallmentsIndicator(), distribution
						.getInstallmentsIndicator(), sectionModifiedFlag);
		createElementWithAttribute(distributionElement,
				PIFXMLElement.annuityIndicator.name(), iniDistribution
						.getAnnuityIndicator(), distribution.getAnnuityIndicator(),
				sectionModifiedFlag);
		createElementWithAttribute(distributionElement,
				PIFXMLElement.partialWithdrawalIndicator.name(), iniDistribution
						.getPartialWithdrawalIndicator(), distribution
						.getPartialWithdrawalIndicator(), sectionModifiedFlag);
		createElementWithAttribute(distributionElement,
				PIFXMLElement.minWithdrawalAmount.name(), iniDistribution
						.getMinWithdrawalAmount(), distribution
						.getMinWithdrawalAmount(), sectionModifiedFlag);
		createElementWithAttribute(distributionElement,
				PIFXMLElement.otherIndicator.name(), iniDistribution
						.getOtherIndicator(),
				distribution.getOtherIndicator(), sectionModifiedFlag);

		withdrawalsElement.addContent(distributionElement);

		createSubSectionElement(withdrawalsElement,
				PIFXMLElement.formsOfDistribution.name(), sectionModifiedFlag[1]);
		withdrawalsElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());
		return withdrawalsElement;
	}

	/**
	 * This method is used to create AllowableMoneyType Element of jdom.
	 * 
	 * @param List
	 *            iniAllowedMoneyTypes
	 * @param List
	 *            allowedMoneyTypes
	 * @param Element
	 *            element
	 * @param Boolean []
	 *            sectionModifiedFlag
	 */
	private static void createAllowableMoneyTypeElement(
			List<PIFAllowableMoneyTypesVO> iniAllowedMoneyTypes,
			List<PIFAllowableMoneyTypesVO> allowedMoneyTypes, Element element,
			Boolean[] sectionModifiedFlag) {

		Element allowedMoneyTypesElement = new Element(
				PIFXMLElement.allowedMoneyTypes.name(), ns);

		// Matched entries are compared on selectedIndicator only and removed from the draft list,
		// which mutates the draft VO's list; the entries left over are the draft-only ones. The
		// draft list must be non-null for the deleted loop after this one.
		for (PIFAllowableMoneyTypesVO allowedMoneyType : allowedMoneyTypes) {
			sectionModifiedFlag[2] = false;
			Element moneyTypesElement = new Element(
					PIFXMLElement.PIFAllowableMoneyTypesVO.name(), ns);
			createElement(moneyTypesElement, PIFXMLElement.moneyTypeId.name(),
					allowedMoneyType.getMoneyTypeId());
			createElement(moneyTypesElement,
					PIFXMLElement.moneyTypeShortName.name(), allowedMoneyType
							.getMoneyTypeShortName());
			createElement(moneyTypesElement,
					PIFXMLElement.moneyTypeLongName.name(), allowedMoneyType
							.getMoneyTypeLongName());
			int index;
			boolean elementExistFlag = false;
			if (iniAllowedMoneyTypes != null) {
				index = iniAllowedMoneyTypes.indexOf(allowedMoneyType);
				if (index != -1) {
					PIFAllowableMoneyTypesVO iniAllowedMoneyType = iniAllowedMoneyTypes
							.get(index);
					createElementWithAttribute(moneyTypesElement,
							PIFXMLElement.selectedIndicator.name(),
							iniAllowedMoneyType.getSelectedIndicator(),
							allowedMoneyType.getSelectedIndicator(),
							sectionModifiedFlag);
					moneyTypesElement.setAttribute("changed",
							sectionModifiedFlag[2].toString());
					elementExistFlag = true;
					iniAllowedMoneyTypes.remove(allowedMoneyType);
				}
			}
			// A new entry is compared with the "N" baseline in
			// createAllowableMoneyTypeListElement, which writes only selectedIndicator because the
			// identifying fields are already present.
			if (!elementExistFlag) {
				createAllowableMoneyTypeListElement(moneyTypesElement,
						allowedMoneyType, sectionModifiedFlag, "new");
				moneyTypesElement.setAttribute("changed",
						sectionModifiedFlag[2].toString());
			}
			allowedMoneyTypesElement.addContent(moneyTypesElement);
		}
		// Draft-only entries are listed with their draft selectedIndicator compared with "N", so
		// removing a money type that was "Y" in the draft raises slots 0 to 2 while removing one
		// at "N" does not; the changed attribute is then forced to "deleted".
		for (PIFAllowableMoneyTypesVO iniAllowedMoneyType : iniAllowedMoneyTypes) {
			Element moneyTypesElement = new Element(
					PIFXMLElement.PIFAllowableMoneyTypesVO.name(), ns);
			createAllowableMoneyTypeListElement(moneyTypesElement,
					iniAllowedMoneyType, sectionModifiedFlag, "deleted");
			moneyTypesElement.setAttribute("changed",
					"deleted");
			allowedMoneyTypesElement.addContent(moneyTypesElement);
		}
		element.addContent(allowedMoneyTypesElement);
	}

	/**
	 * This method created the PIFAllowable MoneyType List Element.
	 * 
	 * @param Element
	 *            parentElement
	 * @param PIFAllowableMoneyTypesVO
	 *            allowedMoneyType
	 * @param Boolean []
	 *            sectionModifiedFlag
	 */
	private static void createAllowableMoneyTypeListElement(
			Element parentElement, PIFAllowableMoneyTypesVO allowedMoneyType,
			Boolean[] sectionModifiedFlag, String flag) {

		// Identifying fields are written only for deleted entries, because the caller already
		// wrote them for new ones.
		if (StringUtils.equals("deleted", flag)) {
			createElement(parentElement, PIFXMLElement.moneyTypeId.name(),
					allowedMoneyType.getMoneyTypeId());
			createElement(parentElement,
					PIFXMLElement.moneyTypeShortName.name(), allowedMoneyType
							.getMoneyTypeShortName());
			createElement(parentElement,
					PIFXMLElement.moneyTypeLongName.name(), allowedMoneyType
							.getMoneyTypeLongName());
		}
		// Baseline "N": for a new entry, "Y" is marked changed and "N" is not; a null value prints
		// as empty and is also marked changed.
		createElementWithAttribute(parentElement,
				PIFXMLElement.selectedIndicator.name(), "N", allowedMoneyType
						.getSelectedIndicator(), sectionModifiedFlag);

	}

	/**
	 * This method creates Loans element using initial and final version of bean
	 * objects.Loans element has two sub elements: GeneralLoanProvisions and
	 * AllowableMoneyTypesForLoans.
	 * 
	 */

	protected static Element createLoansElement(PlanInfoLoansVO iniLoansVo,
			PlanInfoLoansVO loansVo) {
		Element loansElement = new Element(PIFXMLElement.loans.name(), ns);

		Boolean[] sectionModifiedFlag = new Boolean[] { new Boolean(false),
				new Boolean(false), new Boolean(false) };
		// The general loan questions share slot 1 for the generalLoanProvisions marker; any
		// amounts or rates held as BigDecimal compare by value, so 1000 and 1000.00 count as
		// equal.
		createElementWithAttribute(loansElement, PIFXMLElement.allowLoans
				.name(), iniLoansVo.getAllowLoans(), loansVo.getAllowLoans(),
				sectionModifiedFlag);
		createElementWithAttribute(loansElement,
				PIFXMLElement.requireSpousalConsent.name(), iniLoansVo
						.getRequireSpousalConsent(), loansVo
						.getRequireSpousalConsent(), sectionModifiedFlag);
		createElementWithAttribute(loansElement,
				PIFXMLElement.maxAmortizationPeriodGeneral.name(), iniLoansVo
						.getMaxAmortizationPeriodGeneral(), loansVo
						.getMaxAmortizationPeriodGeneral(), sectionModifiedFlag);

		createElementWithAttribute(loansElement,
				PIFXMLElement.maxAmortizationPeriodHardship.name(), iniLoansVo
						.getMaxAmortizationPeriodHardship(), loansVo
						.getMaxAmortizationPeriodHardship(), sectionModifiedFlag);

		createElementWithAttribute(loansElement,
				PIFXMLElement.maxAmortizationPeriodPrimaryResidence.name(),
				iniLoansVo.getMaxAmortizationPeriodPrimaryResidence(), loansVo
						.getMaxAmortizationPeriodPrimaryResidence(),
				sectionModifiedFlag);

		createElementWithAttribute(loansElement,
				PIFXMLElement.minimumLoanAmount.name(), iniLoansVo
						.getMinimumLoanAmount(), loansVo.getMinimumLoanAmount(),
				sectionModifiedFlag);

		createElementWithAttribute(loansElement,
				PIFXMLElement.maximumLoanAmount.name(), iniLoansVo
						.getMaximumLoanAmount(), loansVo.getMaximumLoanAmount(),
				sectionModifiedFlag);
		createElementWithAttribute(loansElement,
				PIFXMLElement.maximumLoanPercentage.name(), iniLoansVo
						.getMaximumLoanPercentage(), loansVo
						.getMaximumLoanPercentage(), sectionModifiedFlag);

		createElementWithAttribute(loansElement,
				PIFXMLElement.maximumNumberOfOutstandingLoans.name(), iniLoansVo
						.getMaximumNumberOfOutstandingLoans(), loansVo
						.getMaximumNumberOfOutstandingLoans(), sectionModifiedFlag);
		createElementWithAttribute(loansElement,
				PIFXMLElement.maxNumberOfOutstandingLoansIndicator.name(),
				iniLoansVo.getMaxNumberOfOutstandingLoansIndicator(), loansVo
						.getMaxNumberOfOutstandingLoansIndicator(),
				sectionModifiedFlag);
		createElementWithAttribute(loansElement,
				PIFXMLElement.loanInterestRateAbovePrime.name(), iniLoansVo
						.getLoanInterestRateAbovePrime(), loansVo
						.getLoanInterestRateAbovePrime(), sectionModifiedFlag);

		createElementWithAttribute(loansElement,
				PIFXMLElement.loanInterestAbovePrimeIndicator.name(),
				iniLoansVo.getLoanInterestAbovePrimeIndicator(), loansVo
						.getLoanInterestAbovePrimeIndicator(),
				sectionModifiedFlag);
		createSubSectionElement(loansElement,
				PIFXMLElement.generalLoanProvisions.name(), sectionModifiedFlag[1]);
		// Cleared so the allowableMoneyTypesForLoans marker counts only changes to the loan money
		// types.
		sectionModifiedFlag[1] = false;
		List<PIFAllowableMoneyTypesVO> iniAllowedMoneyTypes = iniLoansVo
				.getAllowedMoneyTypesForLoans();
		List<PIFAllowableMoneyTypesVO> allowedMoneyTypes = loansVo
				.getAllowedMoneyTypesForLoans();
		createAllowableMoneyTypeElement(iniAllowedMoneyTypes, allowedMoneyTypes,
				loansElement, sectionModifiedFlag);
		createSubSectionElement(loansElement,
				PIFXMLElement.allowableMoneyTypesForLoans.name(),
				sectionModifiedFlag[1]);
		loansElement.setAttribute("changed", sectionModifiedFlag[0]
				.toString());
		return loansElement;
	}

	/**
	 * This method creates Other information jdom element using initial and
	 * final version.
	 * 
	 */
	protected static Element createOtherInfoElement(PlanOtherInfoVO iniOtherInfoVo,
			PlanOtherInfoVO otherInfoVo) {
		Element otherInfoElement = new Element(PIFXMLElement.otherInformation
				.name(), ns);
		// One slot is enough here: the section has no subsection markers, so a change only needs
		// to reach this element's changed attribute.
		Boolean[] sectionModifiedFlag = new Boolean[] { new Boolean(false) };

		createElementWithAttribute(otherInfoElement,
				PIFXMLElement.permittedDisparityProvided.name(), iniOtherInfoVo
						.getPermittedDisparityProvided(), otherInfoVo
						.getPermittedDisparityProvided(), sectionModifiedFlag);
		createElementWithAttribute(otherInfoElement,
				PIFXMLElement.individualSecuritiesInvestmentAllowed.name(),
				iniOtherInfoVo.getIndividualSecuritiesInvestmentAllowed(),
				otherInfoVo.getIndividualSecuritiesInvestmentAllowed(),
				sectionModifiedFlag);
		createElementWithAttribute(otherInfoElement,
				PIFXMLElement.qdiaRestrictionImposed.name(), iniOtherInfoVo
						.getQdiaRestrictionImposed(), otherInfoVo
						.getQdiaRestrictionImposed(), sectionModifiedFlag);
		createElementWithAttribute(otherInfoElement,
				PIFXMLElement.qdiaRestrictionDetails.name(), iniOtherInfoVo
						.getQdiaRestrictionDetails(), otherInfoVo
						.getQdiaRestrictionDetails(), sectionModifiedFlag);
		otherInfoElement.setAttribute("changed",
				sectionModifiedFlag[0].toString());

		return otherInfoElement;
	}

}
