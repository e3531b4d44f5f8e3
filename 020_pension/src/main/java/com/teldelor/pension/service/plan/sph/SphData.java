/*
 * Collects the plan facts for one summary report through setters and turns them into a JDOM
 * document whose root element is "sph"; toXml prints that document as indented XML. getDomDocument
 * calls one private builder per report section. Each builder returns an element of "Y"/"N" flags
 * and table rows, and also stores sentence text in fields of this object. getMessages then copies
 * those fields into "message" elements keyed by id, so it must run after the section builders and
 * after getReportingAndChanges. All wording comes from the SphCmaContent passed to the
 * constructor, looked up by numeric id with optional fill-in arguments.
 */
package com.teldelor.pension.service.plan.sph;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.WithdrawalDistributionMethod;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * SphData has the report data.
 */
public class SphData extends BaseSerializableCloneableObject {

	/**
	 * Pattern that getYourContributionParagraph_3_1 applies to the auto-increase percentages: at
	 * most two decimals, with trailing zeros dropped, so 1.50 prints as "1.5" and 3.00 as "3".
	 */
	private static final String DECIMAL_PATTERN = "#.##";

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Flag values written into the XML. Most builders use YES for the positive case and write the
	 * negative case either as NO or as the literal "N", which is the same text.
	 */
	public final static String YES = "Y";
	public final static String NO = "N";
	/**
	 * POINT_FIVE and GRAPHIC_HALF work as a pair: minimum-age text formatted with one decimal has
	 * ".5" replaced by the one-character half sign, so a display age of 59.5 comes out as "59½".
	 */
	public final static String POINT_FIVE = ".5";
	public final static String GRAPHIC_HALF = "\u00bd";	

	/**
	 * Printed in the footnote through toString, so it must be set before getDomDocument runs; a
	 * null id makes the footnote step throw NullPointerException.
	 */
	private Integer contractId;
	
	/* SphTPANamePage data */
	private String teldelorCompanyID;
	/**
	 * Copied unchanged into the header's pdfimagepath element.
	 */
	private String pdfImageWebPath;
	private String formNumber;
	/**
	 * A null or empty name selects the introductory paragraph variants that leave the
	 * administrator name out.
	 */
	private String tpaName;
	/**
	 * Used in the header text and by isPlanNameInUpperCase, which calls length() on it, so it must
	 * be non-null before the document is built.
	 */
	private String planName;
	
	/* SphEligibilityPage data */
	private Map<String, EligibilityRule> moneyTypeEligibilityRules = new HashMap<String, EligibilityRule>();
	private List<String> eligibilityExclusions = new ArrayList<String>();
	
	private Integer partTimeHours;
	/**
	 * One flag drives two elements, eligibilitySectionSpecified and
	 * eligibilityExcludedEmployeeParagraph_2_1, so the two always carry the same value.
	 */
	private boolean isEligibilitySectionSpecified = false;
	/**
	 * Only the exact text "Y" counts as yes; null or any other value is written as "N".
	 */
	private String multipleEligibilityRulesForOneSingleMoneyType;
	private boolean isVestingSectionSpecified;
	/**
	 * Main input of getEligibilitySection: its money-type rows and exclusion rows feed the tables
	 * and the summary messages. When it is null, no table rows are built and
	 * getCheckedORUnCheckedForExcludedEmployeeAttributes returns its start count unchanged.
	 */
	private EligibilityRule eligibilityRule;
	/**
	 * Set by getEligibilitySection when any exclusion row ticks union, nonresident aliens, highly
	 * compensated or leased. getMessages reads it to choose the paragraph 2_1 text, which is one
	 * reason messages are built last.
	 */
	private boolean excludedEmployeesSpecifiedAtLeastOneMoneyType = false;
	/**
	 * Set by getEligibilitySection in the opposite case, when none of those four groups is ticked
	 * on any exclusion row.
	 */
	private boolean noExcludedEmployeesSpecifiedAnyMoneyTypes = false;
	
	/* SphEntryDatesPage data */
	private boolean isPlanEntryFrequenciesSpecified;
	private String planEntryFrequencyType;
	/**
	 * Entry-date rows. Each row whose frequency indicator is non-null and not "U" becomes one
	 * typeAndEntry element.
	 */
	private List<PlanEntryDateTableRow> planEntryMoneyType = new ArrayList<PlanEntryDateTableRow>();
	private boolean isPlanEntryFrequenciesSpecifiedForAnyMoneyType;
	private int firstPlanEntryMonth = 0;
	/**
	 * Feeds getDayOfMonth for the monthly entry text. The default 0 yields an empty ordinal.
	 */
	private int firstPlanEntryDay = 0;
	/**
	 * Built only in getEligibilitySection, when every money type shares one rule and the
	 * requirement pattern matches one of the handled cases. Otherwise it keeps its prior value,
	 * null on a fresh object, and getMessages writes that value.
	 */
	private String eligibilitySectionMessage = null;
	private boolean eligibilityExcludedSectionSpecified = false;
	/**
	 * Holds "Y" when the other exclusion option is chosen. It controls the otherOption elements
	 * and adds an extra sentence to the excluded-employees text.
	 */
	private String eligibilityExcludedOtherSelected = "";
	/**
	 * Built from the list of fully excluded groups in getEligibilitySection. It stays empty when
	 * no group is excluded for every money type.
	 */
	private String eligibilitySectionExcludedEmployeesMessage = "";
	/**
	 * Entry-dates sentence for getMessages. getEntryDatesSection has a local element with the same
	 * name, so it writes this text through this, and later branches there replace earlier ones.
	 */
	private String entryDatesSection = null;
	/**
	 * Filled only when some money type has its own entry frequency; it uses the same text as the
	 * not-specified case.
	 */
	private String entryDatesSpecifiedAnyMoneyType = "";
	private String planEntryFrequencyPeriodMonthAndDayDisplay;
	/**
	 * Shown with one decimal in the automatic enrollment sentence.
	 */
	private BigDecimal defaultDeferralPercentageLimit;
	private boolean isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType; 
	private boolean isNoExcludedEmployees;
	/**
	 * Expected row counts. getEligibilitySection compares them with the rows it actually lists to
	 * decide isMoneyTypeMissingInTheTable.
	 */
	private int numberOfMoneyTypeListedForEligibilityRequirement;
	private int numberOfMoneyTypeListedForExcludedEligibilityRequirement;
	
	/* SphYourContributionsPage data */
	private SphYourContributions sphYourContributions;
	/**
	 * Paragraph texts of the contributions section: getYourContributions overwrites them and
	 * getMessages copies them out. They start empty so that the allParagraphEmpty test can call
	 * equals on each of them, including paragraphs that a build leaves unset.
	 */
	private String   yourContributions_paragraph_1_1  = "";
	private String   yourContributions_paragraph_1_2  = "";
	private String   yourContributions_paragraph_1_3  = "";
	private String   yourContributions_paragraph_2_1  = "";
	private String   yourContributions_paragraph_3_1  = "";
	private String   yourContributions_paragraph_3_2  = "";
	private String   yourContributions_paragraph_4    = "";
	/**
	 * Expected to be "U", "Y" or "N", each selecting a rollover sentence; any other value leaves
	 * paragraph 4 text as it was.
	 */
	private String   rolloversDelayedUntilEligibilityReqtMet;
	
	/* SphYourEmployerPage data */
	private boolean isEmployerMoneyTypeAvailable;
	private boolean isContributionRulesAreSpecified;
	/**
	 * getYourEmployerContributions sorts these rows in place when there are two or more, so the
	 * stored list's order changes after a build.
	 */
	private List<YourEmployerContributionTableRow> yourEmployerContributionTableRows = new ArrayList<YourEmployerContributionTableRow>();

	/* SphLoansPage data */
	private String   loanPermit;
	private BigDecimal maximumLoanPercentage;
	private BigDecimal maximumLoanAmount; 
	private BigDecimal minimumLoanAmount;
	private Integer maximumNumberofLoans;
	private String spousalConsent;
	/**
	 * The loan sentences start null and are filled only by the branches of getLoansSection that
	 * apply; getMessages copies whatever they hold.
	 */
	private String loansSentence_0;
	private String loansSentence_1;
	private String loansSentence_2;
	private String loansSentence_3;
	private String loansSentence_4;
	private String loansSentence_5;
	
	/* SphWithdrawalsPage data */
	private boolean earlyRetirementAllowed = true;
	/**
	 * getWithdrawalSection iterates this list, so it must be a non-null list; an empty list leaves
	 * withdrawal sentence 1_2 out.
	 */
	private List<MoneyTypeVO> allowableMoneyTypesForWithdrawals;
	/**
	 * Starts as an empty instance so that getWithdrawalSection has an object to read; its Boolean
	 * indicators can still be null.
	 */
	private WithdrawalDistributionMethod withdrawalDistributionMethod = new WithdrawalDistributionMethod();
	private boolean                      isPlanAllowWithdrawalsOfEmployeeVoluntaryContributions; 
	
	private String   withdrawalSentence_1_1;
	private String   withdrawalSentence_1_2;
	private String   withdrawalSentence_1_3;
	private String   withdrawalSentence_2_1;
	/**
	 * Accumulates the chosen distribution phrases during getWithdrawalSection before they are
	 * joined into sentence 2_1.
	 */
	private String   withdrawalSentence_2_1_distribution_selected = "";
	private String   withdrawalSentence_2_2;
	private String   withdrawalSentence_2_3;
	private String   withdrawalSentence_3_1; 
	
	/* SphVestingPage data */
	private String multipleVestingSchedulesForOneSingleMoneyType;
	/**
	 * Number of employer money types that are fully vested. When it equals noOfEmployerMoneyTypes
	 * and that number is nonzero, the fully vested paragraph is emitted.
	 */
	private int    fullyVestedEmployerMoneyTypesCount;
	private boolean isVestingInformationAvailable;
	private String  vestingParagraph_1_1_MSG;
	private String  vestingParagraph_1_2_MSG;
	private String  vestingParagraph_1_3_MSG;
	private String  vestingParagraph_1_4_MSG = "";
	private String  vestingParagraph_2_MSG;
	
	private int noOfEmployeeMoneyTypes;
	private int noOfEmployerMoneyTypes;
	private boolean isVestingInformationSpecifiedForAllERMoneyType;
	/**
	 * Vesting schedules, one per vesting table row, each with its money types and a list of
	 * percentages indexed by year of service. getVestingSection may sort this list in place.
	 */
	private ArrayList<VestingSection> vestingSection;
	
	/* SphInvestmentPage data */
	private String  defaultInvestmentOption                  = "";
	private String  investmentSection_msg                    = "";
	private String  investmentEmployerInstruction_msg        = "";
	private String  investmentInstructionsForEmployerMoneyType  = "";
	
	/* SphReportingAndChangesPage data */
	private String   participantStatements_Paragraph1;
	private String   participantStatements_Paragraph2;
	/**
	 * Only "QUARTERLY" selects the first reporting paragraph; every other value, null included,
	 * selects the second.
	 */
	private String   statementFrequency;
	
	/* Raw Data */
	private Map<String,String>          moneyTypePlanEntryFrequency          = new HashMap<String,String>();
	private boolean planHasAutoEnrollment;
	private boolean aeDefaultIsLifeCycle;
	private BigDecimal                   planDeferralPercentage;
	private String                       dioFundName;
	/**
	 * Set only when the plan has auto-enrollment; otherwise getMessages writes its null value.
	 */
	private String					     automaticEnrollmentFeatureText;	
	private BigDecimal                   irsMaximumContributionAmount;
	private BigDecimal                   maximumContributionAmount;
	private BigDecimal                   planDeferralMinimumPercentage;
	private BigDecimal                   planDeferralMaximumPercentage;
	private String                       planAllowContributionChangeFrequency;
	private boolean planSupportsRoth401k;
	private boolean planSupportsAci;
	private boolean planSupportsRollovers;
	private String                       rolloverRequirement;
	private boolean planHasErMatchingContribution;
	private boolean matchingContributionDiscretionary;
	private BigDecimal                   firstErMatchingPercentage;
	private BigDecimal                   firstMatchingParticipantContributionAmount;
	private BigDecimal                   secondErMatchingPercentage;
	private BigDecimal                   planMaximumMatchPercentage;
	private BigDecimal                   planMaximumMatchAmount;
	private boolean isContributionRuleNotSpecifiedForAnyMoneyType;
	private boolean isContributionRuleNotSpecifiedForAllAnyMoneyType;
	/**
	 * Combined with earlyRetirementAllowed to pick one of four opening withdrawal sentences.
	 */
	private boolean                      hardshipsAllowed;
	
	/**
	 * Per-money-type exclusion flags counted by
	 * getCheckedORUnCheckedForExcludedEmployeeAttributes. Its size is the total that those counts
	 * are compared with.
	 */
	private List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees = new ArrayList<MoneyTypeExcludedEmployee>();
	/**
	 * Source of every text in the document; only the constructor sets it.
	 */
	private SphCmaContent sphCmaContent;
	
	/**
	 * getTPANameParagraph reads its name and phone, so it must be set before the document is
	 * built.
	 */
	private ContactVO clientWithPrimaryStatementConsultantAsYes;
	
	public String getPdfImageWebPath() {
		return pdfImageWebPath;
	}

	public void setPdfImageWebPath(String pdfImageWebPath) {
		this.pdfImageWebPath = pdfImageWebPath;
	}

	public String getTeldelorCompanyID() {
		return teldelorCompanyID;
	}

	public void setTeldelorCompanyID(String teldelorCompanyID) {
		this.teldelorCompanyID = teldelorCompanyID;
	}

	public List<MoneyTypeExcludedEmployee> getMoneyTypeExcludedEmployees() {
		return moneyTypeExcludedEmployees;
	}

	public void setMoneyTypeExcludedEmployees(List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees) {
		this.moneyTypeExcludedEmployees = moneyTypeExcludedEmployees;
	}
	
	/**
	 * The only constructor. Every other field is filled through setters before getDomDocument or
	 * toXml is called.
	 */
	public SphData(SphCmaContent sphCmaContent) {
		this.sphCmaContent = sphCmaContent;
	}

	public int getNumberOfMoneyTypeListedForEligibilityRequirement() {
		return numberOfMoneyTypeListedForEligibilityRequirement;
	}

	public void setNumberOfMoneyTypeListedForEligibilityRequirement(
			int numberOfMoneyTypeListedForEligibilityRequirement) {
		this.numberOfMoneyTypeListedForEligibilityRequirement = numberOfMoneyTypeListedForEligibilityRequirement;
	}

	public int getNumberOfMoneyTypeListedForExcludedEligibilityRequirement() {
		return numberOfMoneyTypeListedForExcludedEligibilityRequirement;
	}

	public void setNumberOfMoneyTypeListedForExcludedEligibilityRequirement(
			int numberOfMoneyTypeListedForExcludedEligibilityRequirement) {
		this.numberOfMoneyTypeListedForExcludedEligibilityRequirement = numberOfMoneyTypeListedForExcludedEligibilityRequirement;
	}

	public boolean isPlanEntryFrequenciesSpecifiedForAnyMoneyType() {
		return isPlanEntryFrequenciesSpecifiedForAnyMoneyType;
	}

	public void setPlanEntryFrequenciesSpecifiedForAnyMoneyType(
			boolean isPlanEntryFrequenciesSpecifiedForAnyMoneyType) {
		this.isPlanEntryFrequenciesSpecifiedForAnyMoneyType = isPlanEntryFrequenciesSpecifiedForAnyMoneyType;
	}

	public String getMultipleEligibilityRulesForOneSingleMoneyType() {
		return multipleEligibilityRulesForOneSingleMoneyType;
	}

	public void setMultipleEligibilityRulesForOneSingleMoneyType(
			String multipleEligibilityRulesForOneSingleMoneyType) {
		this.multipleEligibilityRulesForOneSingleMoneyType = multipleEligibilityRulesForOneSingleMoneyType;
	}

	public boolean isContributionRuleNotSpecifiedForAllAnyMoneyType() {
		return isContributionRuleNotSpecifiedForAllAnyMoneyType;
	}

	public void setContributionRuleNotSpecifiedForAllAnyMoneyType(
			boolean isContributionRuleNotSpecifiedForAllAnyMoneyType) {
		this.isContributionRuleNotSpecifiedForAllAnyMoneyType = isContributionRuleNotSpecifiedForAllAnyMoneyType;
	}

	public boolean isContributionRuleNotSpecifiedForAnyMoneyType() {
		return isContributionRuleNotSpecifiedForAnyMoneyType;
	}

	public void setContributionRuleNotSpecifiedForAnyMoneyType(
			boolean isContributionRuleNotSpecifiedForAnyMoneyType) {
		this.isContributionRuleNotSpecifiedForAnyMoneyType = isContributionRuleNotSpecifiedForAnyMoneyType;
	}

	public String getInvestmentInstructionsForEmployerMoneyType() {
		return investmentInstructionsForEmployerMoneyType;
	}

	public void setInvestmentInstructionsForEmployerMoneyType(
			String investmentInstructionsForEmployerMoneyType) {
		this.investmentInstructionsForEmployerMoneyType = investmentInstructionsForEmployerMoneyType;
	}

	public String getStatementFrequency() {
		return statementFrequency;
	}

	public void setStatementFrequency(String statementFrequency) {
		this.statementFrequency = statementFrequency;
	}

	public int getFullyVestedEmployerMoneyTypesCount() {
		return fullyVestedEmployerMoneyTypesCount;
	}

	public void setFullyVestedEmployerMoneyTypesCount(
			int fullyVestedEmployerMoneyTypesCount) {
		this.fullyVestedEmployerMoneyTypesCount = fullyVestedEmployerMoneyTypesCount;
	}

	public boolean isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType() {
		return isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType;
	}

	public void setPlanEntryFrequenciesNotSpecifiedForAnyMoneyType(
			boolean isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType) {
		this.isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType = isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType;
	}

	public String getRolloversDelayedUntilEligibilityReqtMet() {
		return rolloversDelayedUntilEligibilityReqtMet;
	}

	public void setRolloversDelayedUntilEligibilityReqtMet(
			String rolloversDelayedUntilEligibilityReqtMet) {
		this.rolloversDelayedUntilEligibilityReqtMet = rolloversDelayedUntilEligibilityReqtMet;
	}

	public List<YourEmployerContributionTableRow> getYourEmployerContributionTableRows() {
		return yourEmployerContributionTableRows;
	}

	public void setYourEmployerContributionTableRows(
			List<YourEmployerContributionTableRow> listSphYourEmployersContributions) {
		this.yourEmployerContributionTableRows = listSphYourEmployersContributions;
	}

	public boolean isEmployerMoneyTypeAvailable() {
		return isEmployerMoneyTypeAvailable;
	}

	public void setEmployerMoneyTypeAvailable(boolean isEmployerMoneyTypeAvailable) {
		this.isEmployerMoneyTypeAvailable = isEmployerMoneyTypeAvailable;
	}

	
	public boolean isContributionRulesAreSpecified() {
		return isContributionRulesAreSpecified;
	}

	public void setContributionRulesAreSpecified(
			boolean isContributionRulesAreSpecified) {
		this.isContributionRulesAreSpecified = isContributionRulesAreSpecified;
	}

	public SphYourContributions getSphYourContributions() {
		return sphYourContributions;
	}

	public void setSphYourContributions(SphYourContributions sphYourContributions) {
		this.sphYourContributions = sphYourContributions;
	}

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getFormNumber() {
		return formNumber;
	}

	public void setFormNumber(String formNumber) {
		this.formNumber = formNumber;
	}

	public String getEligibilityExcludedOtherSelected() {
		return eligibilityExcludedOtherSelected;
	}

	public void setEligibilityExcludedOtherSelected(
			String eligibilityExcludedOtherSelected) {
		this.eligibilityExcludedOtherSelected = eligibilityExcludedOtherSelected;
	}

	public String getTpaName() {
		return tpaName;
	}

	public void setTpaName(String tpaName) {
		this.tpaName = tpaName;
	}

	public BigDecimal getDefaultDeferralPercentageLimit() {
		return defaultDeferralPercentageLimit;
	}

	public void setDefaultDeferralPercentageLimit(
			BigDecimal defaultDeferralPercentageLimit) {
		this.defaultDeferralPercentageLimit = defaultDeferralPercentageLimit;
	}

	public String getDefaultInvestmentOption() {
		return defaultInvestmentOption;
	}

	public void setDefaultInvestmentOption(String defaultInvestmentOption) {
		this.defaultInvestmentOption = defaultInvestmentOption;
	}

	public boolean isPlanAllowWithdrawalsOfEmployeeVoluntaryContributions() {
		return isPlanAllowWithdrawalsOfEmployeeVoluntaryContributions;
	}

	public void setPlanAllowWithdrawalsOfEmployeeVoluntaryContributions(
			boolean isPlanAllowWithdrawalsOfEmployeeVoluntaryContributions) {
		this.isPlanAllowWithdrawalsOfEmployeeVoluntaryContributions = isPlanAllowWithdrawalsOfEmployeeVoluntaryContributions;
	}

	public int getFirstPlanEntryMonth() {
		return firstPlanEntryMonth;
	}

	public void setFirstPlanEntryMonth(int firstPlanEntryMonth) {
		this.firstPlanEntryMonth = firstPlanEntryMonth;
	}

	public int getFirstPlanEntryDay() {
		return firstPlanEntryDay;
	}

	public void setFirstPlanEntryDay(int firstPlanEntryDay) {
		this.firstPlanEntryDay = firstPlanEntryDay;
	}

	public boolean isEligibilityExcludedSectionSpecified() {
		return eligibilityExcludedSectionSpecified;
	}

	public void setEligibilityExcludedSectionSpecified(
			boolean eligibilityExcludedSectionSpecified) {
		this.eligibilityExcludedSectionSpecified = eligibilityExcludedSectionSpecified;
	}
	
	public boolean isVestingSectionSpecified() {
		return isVestingSectionSpecified;
	}

	public void setVestingSectionSpecified(boolean isVestingSectionSpecified) {
		this.isVestingSectionSpecified = isVestingSectionSpecified;
	}
	
	public boolean isEligibilitySectionSpecified() {
		return isEligibilitySectionSpecified;
	}

	public void setEligibilitySectionSpecified(boolean isEligibilitySectionSpecified) {
		this.isEligibilitySectionSpecified = isEligibilitySectionSpecified;
	}

	public boolean isVestingInformationSpecifiedForAllERMoneyType() {
		return isVestingInformationSpecifiedForAllERMoneyType;
	}

	public void setIsVestingInformationSpecifiedForAllERMoneyType(boolean isVestingInformationSpecifiedForAllERMoneyType) {
		this.isVestingInformationSpecifiedForAllERMoneyType = isVestingInformationSpecifiedForAllERMoneyType;
	}

	public int getNoOfEmployerMoneyTypes() {
		return noOfEmployerMoneyTypes;
	}

	public void setNoOfEmployerMoneyTypes(int noOFEmployerMoneyTypes) {
		this.noOfEmployerMoneyTypes = noOFEmployerMoneyTypes;
	}

	public ArrayList<VestingSection> getVestingSection() {
		return vestingSection;
	}

	public void setVestingSection(ArrayList<VestingSection> vestingSection) {
		this.vestingSection = vestingSection;
	}

	public int getNoOfEmployeeMoneyTypes() {
		return noOfEmployeeMoneyTypes;
	}

	public void setNoOfEmployeeMoneyTypes(int noOFEmployeeMoneyTypes) {
		this.noOfEmployeeMoneyTypes = noOFEmployeeMoneyTypes;
	}

	public boolean isVestingInformationAvailable() {
		return isVestingInformationAvailable;
	}

	public void setVestingInformationAvailable(boolean isVestingInformationAvailable) {
		this.isVestingInformationAvailable = isVestingInformationAvailable;
	}

	/**
	 * Getter for multipleVestingSchedulesForOneSingleMoneyType under a different name;
	 * getVestingSection compares its value with "Y".
	 */
	public String hasPlan2orMoreVestingSchedulesASingleMoneyType() {
		return multipleVestingSchedulesForOneSingleMoneyType;
	}

	public void setMultipleVestingSchedulesForOneSingleMoneyType(
			String hasPlan2orMoreVestingSchedulesASingleMoneyType) {
		this.multipleVestingSchedulesForOneSingleMoneyType = hasPlan2orMoreVestingSchedulesASingleMoneyType;
	}

	public WithdrawalDistributionMethod getWithdrawalDistributionMethod() {
		return withdrawalDistributionMethod;
	}

	public void setWithdrawalDistributionMethod(
			WithdrawalDistributionMethod withdrawalDistributionMethod) {
		this.withdrawalDistributionMethod = withdrawalDistributionMethod;
	}

	public List<MoneyTypeVO> getAllowableMoneyTypesForWithdrawals() {
		return allowableMoneyTypesForWithdrawals;
	}

	public void setAllowableMoneyTypesForWithdrawals(
			List<MoneyTypeVO> allowableMoneyTypesForWithdrawals) {
		this.allowableMoneyTypesForWithdrawals = allowableMoneyTypesForWithdrawals;
	}

	public boolean getEarlyRetirementAllowed() {
		return earlyRetirementAllowed;
	}

	public void setEarlyRetirementAllowed(boolean earlyRetirementAllowed) {
		this.earlyRetirementAllowed = earlyRetirementAllowed;
	}

	public String getSpousalConsent() {
		return spousalConsent;
	}

	public void setSpousalConsent(String spousalConsent) {
		this.spousalConsent = spousalConsent;
	}

	public Integer getMaximumNumberofLoans() {
		return maximumNumberofLoans;
	}

	public void setMaximumNumberofLoans(Integer maximumNumberofLoans) {
		this.maximumNumberofLoans = maximumNumberofLoans;
	}

	public BigDecimal getMinimumLoanAmount() {
		return minimumLoanAmount;
	}

	public void setMinimumLoanAmount(BigDecimal minimumLoanAmount) {
		this.minimumLoanAmount = minimumLoanAmount;
	}

	public BigDecimal getMaximumLoanAmount() {
		return maximumLoanAmount;
	}

	public void setMaximumLoanAmount(BigDecimal maximumLoanAmount) {
		this.maximumLoanAmount = maximumLoanAmount;
	}

	public BigDecimal getMaximumLoanPercentage() {
		return maximumLoanPercentage;
	}

	public void setMaximumLoanPercentage(BigDecimal maximumLoanPercentage) {
		this.maximumLoanPercentage = maximumLoanPercentage;
	}

	/**
	 * Returns the raw loan permission string that getLoansSection compares with "N", "U" and "Y",
	 * not a boolean.
	 */
	public String isLoanPermit() {
		return loanPermit;
	}

	public void setLoanPermit(String loanPermit) {
		this.loanPermit = loanPermit;
	}

	public boolean isNoExcludedEmployees() {
		return isNoExcludedEmployees;
	}

	public void setNoExcludedEmployees(boolean isNoExcludedEmployees) {
		this.isNoExcludedEmployees = isNoExcludedEmployees;
	}

	public String getPlanEntryFrequencyPeriodMonthAndDayDisplay() {
		return planEntryFrequencyPeriodMonthAndDayDisplay;
	}

	public void setPlanEntryFrequencyPeriodMonthAndDayDisplay(
			String planEntryFrequencyPeriodMonthAndDayDisplay) {
		this.planEntryFrequencyPeriodMonthAndDayDisplay = planEntryFrequencyPeriodMonthAndDayDisplay;
	}

	public String getEligibilitySectionMessage() {
		return eligibilitySectionMessage;
	}

	public void setEligibilitySectionMessage(String eligibilitySectionMessage) {
		this.eligibilitySectionMessage = eligibilitySectionMessage;
	}

	public List<PlanEntryDateTableRow> getPlanEntryMoneyType() {
		return planEntryMoneyType;
	}

	public void setPlanEntryMoneyType(
			List<PlanEntryDateTableRow> planEntryMoneyType) {
		this.planEntryMoneyType = planEntryMoneyType;
	}

	public String getPlanEntryFrequencyType() {
		return planEntryFrequencyType;
	}

	public void setPlanEntryFrequencyType(String planEntryFrequencyType) {
		this.planEntryFrequencyType = planEntryFrequencyType;
	}

	public boolean getIsPlanEntryFrequenciesSpecified() {
		return isPlanEntryFrequenciesSpecified;
	}

	public void setPlanEntryFrequenciesSpecified(boolean isPlanEntryFrequenciesSpecified) {
		this.isPlanEntryFrequenciesSpecified = isPlanEntryFrequenciesSpecified;
	}

	public EligibilityRule getEligibilityRule() {
		return eligibilityRule;
	}

	public void setEligibilityRule(EligibilityRule eligibilityRule) {
		this.eligibilityRule = eligibilityRule;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}
	
	/**
	 * Returns the text "true" or "false" for the header's planNameInUpperCase element. Non-letters
	 * are ignored, and the result is "true" only when upper-case letters outnumber lower-case
	 * ones, so a tie gives "false". For "ACME co." four upper-case letters against two lower-case
	 * letters give "true".
	 */
	public String isPlanNameInUpperCase() {
		int upperCaseCount = 0;
		int lowerCaseCount = 0;
		for(int i=0;i<planName.length()-1;i++) {
			char c = planName.charAt(i);
			if(Character.isLetter(c)) {
				if(Character.isUpperCase(c)) {
					upperCaseCount++;
				} else {
					lowerCaseCount++;
				}
			}
		}
		return upperCaseCount>lowerCaseCount?"true":"false";
	}

	public Map<String, EligibilityRule> getMoneyTypeEligibilityRules() {
		return moneyTypeEligibilityRules;
	}

	public void setMoneyTypeEligibilityRules(
			Map<String, EligibilityRule> moneyTypeEligibilityRules) {
		this.moneyTypeEligibilityRules = moneyTypeEligibilityRules;
	}

	public List<String> getEligibilityExclusions() {
		return eligibilityExclusions;
	}

	public void setEligibilityExclusions(List<String> eligibilityExclusions) {
		this.eligibilityExclusions = eligibilityExclusions;
	}

	public Map<String, String> getMoneyTypePlanEntryFrequency() {
		return moneyTypePlanEntryFrequency;
	}

	public void setMoneyTypePlanEntryFrequency(Map<String, String> moneyTypePlanEntryFrequency) {
		this.moneyTypePlanEntryFrequency = moneyTypePlanEntryFrequency;
	}

	public boolean isPlanHasAutoEnrollment() {
		return planHasAutoEnrollment;
	}

	public void setPlanHasAutoEnrollment(boolean planHasAutoEnrollment) {
		this.planHasAutoEnrollment = planHasAutoEnrollment;
	}

	public boolean isAeDefaultIsLifeCycle() {
		return aeDefaultIsLifeCycle;
	}

	public void setAeDefaultIsLifeCycle(boolean aeDefaultIsLifeCycle) {
		this.aeDefaultIsLifeCycle = aeDefaultIsLifeCycle;
	}

	public BigDecimal getIrsMaximumContributionAmount() {
		return irsMaximumContributionAmount;
	}

	public void setIrsMaximumContributionAmount(
			BigDecimal irsMaximumContributionAmount) {
		this.irsMaximumContributionAmount = irsMaximumContributionAmount;
	}

	public BigDecimal getMaximumContributionAmount() {
		return maximumContributionAmount;
	}

	public void setMaximumContributionAmount(BigDecimal maximumContributionAmount) {
		this.maximumContributionAmount = maximumContributionAmount;
	}

	public BigDecimal getPlanDeferralMinimumPercentage() {
		return planDeferralMinimumPercentage;
	}

	public void setPlanDeferralMinimumPercentage(
			BigDecimal planDeferralMinimumPercentage) {
		this.planDeferralMinimumPercentage = planDeferralMinimumPercentage;
	}

	public BigDecimal getPlanDeferralMaximumPercentage() {
		return planDeferralMaximumPercentage;
	}

	public void setPlanDeferralMaximumPercentage(
			BigDecimal planDeferralMaximumPercentage) {
		this.planDeferralMaximumPercentage = planDeferralMaximumPercentage;
	}

	public String getPlanAllowContributionChangeFrequency() {
		return planAllowContributionChangeFrequency;
	}

	public void setPlanAllowContributionChangeFrequency(
			String planAllowContributionChangeFrequency) {
		this.planAllowContributionChangeFrequency = planAllowContributionChangeFrequency;
	}

	public boolean isPlanSupportsRoth401k() {
		return planSupportsRoth401k;
	}

	public void setPlanSupportsRoth401k(boolean planSupportsRoth401k) {
		this.planSupportsRoth401k = planSupportsRoth401k;
	}

	public boolean isPlanSupportsAci() {
		return planSupportsAci;
	}

	public void setPlanSupportsAci(boolean planSupportsAci) {
		this.planSupportsAci = planSupportsAci;
	}

	public boolean isPlanSupportsRollovers() {
		return planSupportsRollovers;
	}

	public void setPlanSupportsRollovers(boolean planSupportsRollovers) {
		this.planSupportsRollovers = planSupportsRollovers;
	}

	public String getRolloverRequirement() {
		return rolloverRequirement;
	}

	public void setRolloverRequirement(String rolloverRequirement) {
		this.rolloverRequirement = rolloverRequirement;
	}

	public boolean isPlanHasErMatchingContribution() {
		return planHasErMatchingContribution;
	}

	public void setPlanHasErMatchingContribution(
			boolean planHasErMatchingContribution) {
		this.planHasErMatchingContribution = planHasErMatchingContribution;
	}

	public boolean isMatchingContributionDiscretionary() {
		return matchingContributionDiscretionary;
	}

	public void setMatchingContributionDiscretionary(
			boolean matchingContributionDiscretionary) {
		this.matchingContributionDiscretionary = matchingContributionDiscretionary;
	}

	public BigDecimal getFirstErMatchingPercentage() {
		return firstErMatchingPercentage;
	}

	public void setFirstErMatchingPercentage(BigDecimal firstErMatchingPercentage) {
		this.firstErMatchingPercentage = firstErMatchingPercentage;
	}

	public BigDecimal getFirstMatchingParticipantContributionAmount() {
		return firstMatchingParticipantContributionAmount;
	}

	public void setFirstMatchingParticipantContributionAmount(
			BigDecimal firstMatchingParticipantContributionAmount) {
		this.firstMatchingParticipantContributionAmount = firstMatchingParticipantContributionAmount;
	}

	public BigDecimal getSecondErMatchingPercentage() {
		return secondErMatchingPercentage;
	}

	public void setSecondErMatchingPercentage(
			BigDecimal secondErMatchingPercentage) {
		this.secondErMatchingPercentage = secondErMatchingPercentage;
	}

	public BigDecimal getPlanMaximumMatchPercentage() {
		return planMaximumMatchPercentage;
	}

	public void setPlanMaximumMatchPercentage(BigDecimal planMaximumMatchPercentage) {
		this.planMaximumMatchPercentage = planMaximumMatchPercentage;
	}

	public BigDecimal getPlanMaximumMatchAmount() {
		return planMaximumMatchAmount;
	}

	public void setPlanMaximumMatchAmount(BigDecimal planMaximumMatchAmount) {
		this.planMaximumMatchAmount = planMaximumMatchAmount;
	}

	public Integer getPartTimeHours() {
		return partTimeHours;
	}

	public void setPartTimeHours(Integer partTimeHours) {
		this.partTimeHours = partTimeHours;
	}

	public BigDecimal getPlanDeferralPercentage() {
		return planDeferralPercentage;
	}

	public void setPlanDeferralPercentage(BigDecimal planDeferralPercentage) {
		this.planDeferralPercentage = planDeferralPercentage;
	}
	
	public String getDioFundName() {
		return dioFundName;
	}
	
	public void setDioFundName(String dioFundName) {
		this.dioFundName = dioFundName;
	}	
	
	public boolean getHardshipsAllowed() {
		return hardshipsAllowed;
	}

	public void setHardshipsAllowed(boolean hardshipsAllowed) {
		this.hardshipsAllowed = hardshipsAllowed;
	}

	/**
	 * Builds the eligibility element. As side effects it sets eligibilitySectionMessage,
	 * eligibilitySectionExcludedEmployeesMessage and the two excluded-employees flags that
	 * getMessages reads. It works in passes: header flags, a classification of each excluded group
	 * across money types, scans of the rule's rows for requirement columns that are ever nonzero,
	 * then the eligibility and exclusion table rows, and last the summary sentences used when all
	 * money types share one rule.
	 */
	private Element getEligibilitySection(Namespace ns) {
		boolean isOneMoneyTypeHasImmediateEligibility = false;
		boolean isAllMinimumAgeZero = true;
		boolean isAllHoursOfServiceZero = true;
		boolean isAllLengthOfServiceZero = true;
		boolean isAllUnionNotChecked = true;
		boolean isAllNonResidentAliensNotChecked = true;
		boolean isAllHighlyCompensatedNotChecked = true;
		boolean isAllLeasedNotChecked = true;
		boolean isAllPartTimeOrTemporaryNotChecked = true;
		boolean showExcludedGrid = false;
		boolean allIdentical = false;
		// totLength is the number of money-type exclusion entries; checked and notChecked count
		// how many of those entries have the current group ticked and not ticked.
		int totLength = 0;
		int checked = 0;
		int notChecked = 0;
		int minimumAge = 0;
		int hoursOfService = 0;
		int lengthOfService = 0;
		BigDecimal minimumAgeDisplay = new BigDecimal(0);
		String lengthOfServiceDisplayUnit = "";
		String unionIdentical = null;
		String nonResidentAliensIdentical = null;
		String highlyCompensatedIdentical = null;
		String leasedIdentical = null;
		String eligibilityExcludedMSGList = "";
		// This local shadows the field. The instance created here is replaced at once by the
		// field's value, so every later use is guarded by a null check.
		EligibilityRule eligibilityRule = new EligibilityRule();
		
		eligibilityRule = getEligibilityRule();
		Element eligibilitySection = new Element("eligibilitySection", ns);
		if("Y".equals(getMultipleEligibilityRulesForOneSingleMoneyType())) {
			eligibilitySection.addContent(new Element("multipleEligibilityRulesForOneSingleMoneyType", ns).setText(YES));
		} else {
			eligibilitySection.addContent(new Element("multipleEligibilityRulesForOneSingleMoneyType", ns).setText("N"));
		}
		
		if(isEligibilitySectionSpecified) {
			eligibilitySection.addContent(new Element("eligibilitySectionSpecified", ns).setText(YES));
			eligibilitySection.addContent(new Element("eligibilityExcludedEmployeeParagraph_2_1", ns).setText(YES));
		} else {
			eligibilitySection.addContent(new Element("eligibilitySectionSpecified", ns).setText("N"));
			eligibilitySection.addContent(new Element("eligibilityExcludedEmployeeParagraph_2_1", ns).setText("N"));
		}
		
		if(isEligibilityExcludedSectionSpecified()) {
			eligibilitySection.addContent(new Element("eligibilityExcludedEmployeeSpecified", ns).setText(YES));
		} else {
			eligibilitySection.addContent(new Element("eligibilityExcludedEmployeeSpecified", ns).setText("N"));
		}
		 
		// Without a rule, paragraph 1_1 and allIdentical are both written as "N". allIdentical is
		// also kept in a local for the missing-row test at the end.
		if(eligibilityRule != null && eligibilityRule.getEligibilityParagraph_1_1()) {
			eligibilitySection.addContent(new Element("eligibilityParagraph_1_1", ns).setText(YES));
		} else {
			eligibilitySection.addContent(new Element("eligibilityParagraph_1_1", ns).setText("N"));
		}
		
		if(eligibilityRule != null && eligibilityRule.getAllIdentical()) {
			eligibilitySection.addContent(new Element("allIdentical", ns).setText(YES));
			allIdentical = true;
		} else {
			eligibilitySection.addContent(new Element("allIdentical", ns).setText("N"));
		}
		// When isNoExcludedEmployees is true the whole classification is skipped, so the four
		// group results stay null and the excluded grid is not shown.
		if(!isNoExcludedEmployees) {
			eligibilitySection.addContent(new Element("noExcludedEmployees", ns).setText("N"));
			
			if(eligibilityRule != null) {
				totLength = getMoneyTypeExcludedEmployees().size();
			}
			// Each group is classified from the two counts. If every entry is ticked, the group
			// gets "Y" and its label is added to the message list; if some entries are ticked and
			// some are not, it gets "Complex"; otherwise it gets "N". With three entries where
			// union is TRUE, TRUE and null, checked is 2 and notChecked is 1, so union is
			// "Complex". With three FALSE entries, checked is 0, so union is "N".
			checked = getCheckedORUnCheckedForExcludedEmployeeAttributes(checked, true, "union");
			notChecked = getCheckedORUnCheckedForExcludedEmployeeAttributes(notChecked, false, "union");
			if (totLength == checked) {
				unionIdentical = "Y";
				eligibilityExcludedMSGList = eligibilityExcludedMSGList + " Union employees,";
			} else if ((totLength != notChecked) && checked != 0 && notChecked != 0) {
				if(totLength > notChecked || totLength > checked) {
					unionIdentical = "Complex";
				}
			} else {
				unionIdentical = "N";
			}
			// The counters go back to zero here because
			// getCheckedORUnCheckedForExcludedEmployeeAttributes adds onto the value passed in.
			checked = 0;
			notChecked = 0;
			checked = getCheckedORUnCheckedForExcludedEmployeeAttributes(checked, true, "nonResidentAliens");
			notChecked = getCheckedORUnCheckedForExcludedEmployeeAttributes(notChecked, false, "nonResidentAliens");
			if (totLength == checked) {
				nonResidentAliensIdentical = "Y";
				eligibilityExcludedMSGList = eligibilityExcludedMSGList + " nonresident aliens,";
			} else if ((totLength != notChecked) && checked != 0 && notChecked != 0) {
				if(totLength > notChecked || totLength > checked) {
					nonResidentAliensIdentical = "Complex";
				}	
			} else {
				nonResidentAliensIdentical = "N";
			}
			checked = 0;
			notChecked = 0;
			checked = getCheckedORUnCheckedForExcludedEmployeeAttributes(checked, true, "highlyCompensated");
			notChecked = getCheckedORUnCheckedForExcludedEmployeeAttributes(notChecked, false, "highlyCompensated");
			if (totLength == checked) {
				highlyCompensatedIdentical = "Y";
				eligibilityExcludedMSGList = eligibilityExcludedMSGList + " highly compensated employees,";
			} else if ((totLength != notChecked) && checked != 0 && notChecked != 0) {
				if(totLength > notChecked || totLength > checked) {
					highlyCompensatedIdentical = "Complex";
				}
			} else{
				highlyCompensatedIdentical = "N";
			}
			checked = 0;
			notChecked = 0;
			checked = getCheckedORUnCheckedForExcludedEmployeeAttributes(checked, true, "leased");
			notChecked = getCheckedORUnCheckedForExcludedEmployeeAttributes(notChecked, false, "leased");
			if (totLength == checked) {
				leasedIdentical = "Y";
				eligibilityExcludedMSGList = eligibilityExcludedMSGList + " leased employees,";
			} else if ((totLength != notChecked) && checked != 0 && notChecked != 0) {
				if(totLength > notChecked || totLength > checked) {
					leasedIdentical = "Complex";
				}
			} else {
				leasedIdentical = "N";
			}
			checked = 0;
			notChecked = 0;
			checked = getCheckedORUnCheckedForExcludedEmployeeAttributes(checked, true, "partTimeOrTemporary");
			notChecked = getCheckedORUnCheckedForExcludedEmployeeAttributes(notChecked, false, "partTimeOrTemporary");
			if (totLength == checked) {
				eligibilityExcludedMSGList = eligibilityExcludedMSGList + "";
			}
			
		} else {
			eligibilitySection.addContent(new Element("noExcludedEmployees", ns).setText(YES));
		}
		
		// The per-group grid is needed when any of the four groups is "Complex", that is, ticked
		// for some money types but not for others.
		if((unionIdentical != null && "Complex".equals(unionIdentical)) || 
				(nonResidentAliensIdentical != null && "Complex".equals(nonResidentAliensIdentical)) || 
				(highlyCompensatedIdentical != null && "Complex".equals(highlyCompensatedIdentical)) || 
				(leasedIdentical != null && "Complex".equals(leasedIdentical))) {
			eligibilitySection.addContent(new Element("showExcludedGrid", ns).setText(YES));
			showExcludedGrid = true;
		} else {
			eligibilitySection.addContent(new Element("showExcludedGrid", ns).setText("N"));
		}			
		
		if(eligibilityRule != null) {

			// After this loop minimumAge, minimumAgeDisplay, hoursOfService and lengthOfService
			// hold the last row's values. The summary sentence at the end uses them, and they
			// match every row only when all rows are identical. lengthOfServiceDisplayUnit comes
			// from the first row with a positive length. Each row's age, hours and length must be
			// non-null because intValue is called on them.
			for( MoneyTypeEligibilityTableRow listOfMoneyType: eligibilityRule.getListOfMoneyType()) {
				if (listOfMoneyType.getImmediateEligibilityChecked()){
					if(!isOneMoneyTypeHasImmediateEligibility) {
						isOneMoneyTypeHasImmediateEligibility = true;
					}
				}
				minimumAge = listOfMoneyType.getMinimumAge().intValue();
				minimumAgeDisplay = listOfMoneyType.getMinimumAgeDisplay();
				hoursOfService = listOfMoneyType.getHoursOfService().intValue();
				lengthOfService = listOfMoneyType.getLengthOfService().intValue();
				if((listOfMoneyType.getLengthOfService() != null) && (listOfMoneyType.getLengthOfService().intValue() > 0)){
				}
				if (isAllMinimumAgeZero) {
					if (minimumAge > 0){
						isAllMinimumAgeZero = false;
					}
				}
				if (isAllHoursOfServiceZero) {
					if (hoursOfService > 0){
						isAllHoursOfServiceZero = false;
					}
				}
				if (isAllLengthOfServiceZero) {
					if (lengthOfService > 0){
						isAllLengthOfServiceZero = false;
						lengthOfServiceDisplayUnit = listOfMoneyType.getPeriodOfServiceAndUnitDisplay();
					}
				}
				
			}
			// Each isAll...NotChecked flag turns false at the first exclusion row that has that
			// group TRUE and then stays false; null counts as not ticked. The part-time or
			// temporary group is read from getOther.
			for( MoneyTypeExclusionTableRow listOfMoneyType: eligibilityRule.getExclusionTableRows()) {
				if (isAllUnionNotChecked) {
					if (null != listOfMoneyType.getUnion()) {
						if(listOfMoneyType.getUnion().booleanValue()) {
							isAllUnionNotChecked = false;
						}
					}
				}
				if (isAllNonResidentAliensNotChecked) {
					if (null != listOfMoneyType.getNonResidentAliens()) {
						if(listOfMoneyType.getNonResidentAliens().booleanValue()) {
							isAllNonResidentAliensNotChecked = false;
						}
					}
				}
				if (isAllHighlyCompensatedNotChecked) {
					if (null != listOfMoneyType.getHighlyCompensated()) {
						if(listOfMoneyType.getHighlyCompensated().booleanValue()) {
							isAllHighlyCompensatedNotChecked = false;
						}
					}
				}
				if (isAllLeasedNotChecked) {
					if (null != listOfMoneyType.getLeased()) {
						if(listOfMoneyType.getLeased().booleanValue()) {
							isAllLeasedNotChecked = false;
						}
					}
				}
				if (isAllPartTimeOrTemporaryNotChecked) {
					if (null != listOfMoneyType.getOther()) {
						if(listOfMoneyType.getOther().booleanValue()) {
							isAllPartTimeOrTemporaryNotChecked = false;
						}
					}
				}
			}
		}
		
		// Column flags are only ever written as "Y". A column whose value is zero on every row
		// gets no element at all.
		if (!isAllLengthOfServiceZero) eligibilitySection.addContent(new Element("showLengthOfService", ns).setText(YES));
		if (!isAllMinimumAgeZero) eligibilitySection.addContent(new Element("showMinimumAge", ns).setText(YES));
		if (!isAllHoursOfServiceZero) eligibilitySection.addContent(new Element("showHoursOfService", ns).setText(YES));
		
		// showEligibilty, with the element name spelled as written, is "Y" only when no row has
		// any age, hours or length requirement.
		if(isAllMinimumAgeZero && isAllLengthOfServiceZero && isAllHoursOfServiceZero) {
			eligibilitySection.addContent(new Element("showEligibilty", ns).setText(YES));
		} else {
			eligibilitySection.addContent(new Element("showEligibilty", ns).setText(NO));
		}
		
		// otherOption is written only when other is "Y". It is "N" when each of the four groups is
		// ticked on some row and "Y" when none is. When only some groups are ticked, no element is
		// written.
		if(getEligibilityExcludedOtherSelected() != null) {
			if(!isAllUnionNotChecked && !isAllNonResidentAliensNotChecked && !isAllHighlyCompensatedNotChecked && !isAllLeasedNotChecked) {	
				if("Y".equals(eligibilityExcludedOtherSelected)) {
					eligibilitySection.addContent(new Element("otherOption", ns).setText("N"));
				}
			} else if(isAllUnionNotChecked && isAllNonResidentAliensNotChecked && isAllHighlyCompensatedNotChecked && isAllLeasedNotChecked) {
				if("Y".equals(eligibilityExcludedOtherSelected)) {
					eligibilitySection.addContent(new Element("otherOption", ns).setText(YES));
				}
			}
		}
		
		if(getEligibilityExcludedOtherSelected() != null && "Y".equals(getEligibilityExcludedOtherSelected())) {
			eligibilitySection.addContent(new Element("otherOptionSelectedAnyMoneyType", ns).setText(YES));
		}
		
		if(eligibilityRule != null && eligibilityRule.isMoneyTypeWihtHoursGreaterThanZero()) {
			eligibilitySection.addContent(new Element("isMoneyTypeWihtHoursGreaterThanZero", ns).setText(YES));
		}
		
		// Exactly one of the two fields is set to true on each call; this step never sets either
		// of them back to false.
		if (isAllUnionNotChecked && isAllNonResidentAliensNotChecked && isAllHighlyCompensatedNotChecked && isAllLeasedNotChecked) {
			noExcludedEmployeesSpecifiedAnyMoneyTypes = true;
		} else {
			excludedEmployeesSpecifiedAtLeastOneMoneyType = true;
		}
	
		// Each group column appears only when at least one exclusion row ticks that group.
		if (!isAllUnionNotChecked) eligibilitySection.addContent(new Element("showUnion", ns).setText(YES));
		if (!isAllNonResidentAliensNotChecked) eligibilitySection.addContent(new Element("showNonResidentAliens", ns).setText(YES));
		if (!isAllHighlyCompensatedNotChecked) eligibilitySection.addContent(new Element("showHighlyCompensated", ns).setText(YES));
		if (!isAllLeasedNotChecked) eligibilitySection.addContent(new Element("showLeased", ns).setText(YES));
		

		if(eligibilityRule != null) {
			
			List<MoneyTypeEligibilityTableRow> moneyTypeEligibilityTableRow = new ArrayList<MoneyTypeEligibilityTableRow>();
			moneyTypeEligibilityTableRow = eligibilityRule.getListOfMoneyType();
			
			// Sorts the row list returned by the rule with the rows' natural ordering, so table
			// rows appear in that order.
			Collections.sort(moneyTypeEligibilityTableRow);
			int countEligibilityRows = 0;
			for( MoneyTypeEligibilityTableRow listOfMoneyType: moneyTypeEligibilityTableRow) {
				Element listOfMoneyTypeTag = new Element("listOfMoneyType", ns);
				// countEligibilityRows adds one for each row that has any requirement, and one
				// more for each money type after the first. A row with immediate eligibility and
				// money types A, B and C adds 3. A row with no requirement and types A and B adds
				// 1.
				if(listOfMoneyType.getImmediateEligibilityChecked() ||
						listOfMoneyType.getMinimumAge().intValue() != 0 || 
						listOfMoneyType.getHoursOfService().intValue() != 0 ||
						listOfMoneyType.getLengthOfService().intValue() != 0) {
					countEligibilityRows++;
				}
				StringBuffer sb = new StringBuffer();
				boolean isMoreThanOneMT = false;
				// A row's money types are joined as the first name followed by each later name
				// wrapped in <p> and </p>, so A and B give "A<p>B</p>". The tags are stored as
				// element text, so the XML output escapes them.
				for(String moneyType: listOfMoneyType.getMoneyTypes()) {
					if (isMoreThanOneMT) {
						sb.append("<p>").append(moneyType).append("</p>");
						countEligibilityRows++;
					} else {
						sb.append(moneyType);
						isMoreThanOneMT = true;
					}
				}
				
				listOfMoneyTypeTag.addContent(new Element("moneyType", ns).setText(sb.toString()));
				if(listOfMoneyType.getImmediateEligibilityChecked()) {
					listOfMoneyTypeTag.addContent(new Element("EligibilityChecked", ns).setText("immediate"));

					// Immediate rows carry two alternative texts; the consumer of the XML decides
					// which one is shown.
					listOfMoneyTypeTag.addContent(new Element("onlyEligibilityCheckedText", ns).setText(this.sphCmaContent.loadCMASPHContent(67702)));
					listOfMoneyTypeTag.addContent(new Element("eligibilityCheckedText", ns).setText(this.sphCmaContent.loadCMASPHContent(68137)));
				} else {
					listOfMoneyTypeTag.addContent(new Element("EligibilityChecked", ns).setText("NotImmediate"));
				}
				// Cells go through getNAData, so a null, empty or "0" value shows as "n/a". The
				// age uses one decimal with ".5" shown as the half sign, and the period of service
				// is lower-cased.
				listOfMoneyTypeTag.addContent(new Element("minimumAge", ns).setText(
						getNAData(SphHelper.currencyFormatterWithFractionDigits(listOfMoneyType.getMinimumAgeDisplay(), 1).replace(POINT_FIVE, GRAPHIC_HALF))));
				listOfMoneyTypeTag.addContent(new Element("hoursOfService", ns).setText(getNAData(SphHelper.currencyFormatter(listOfMoneyType.getHoursOfService()).toString())));
				listOfMoneyTypeTag.addContent(new Element("lengthOfService", ns).setText(getNAData(StringUtils.lowerCase(listOfMoneyType.getPeriodOfServiceAndUnitDisplay()))));
				// A row with no immediate eligibility, zero age and hours, and an empty period
				// display is marked skipRow. The period text must be non-null here because equals
				// is called on it.
				if((!listOfMoneyType.getImmediateEligibilityChecked()) && (listOfMoneyType.getMinimumAge().intValue() == 0) &&
						listOfMoneyType.getHoursOfService().intValue() == 0 && listOfMoneyType.getPeriodOfServiceAndUnitDisplay().equals("")) {
					listOfMoneyTypeTag.addContent(new Element("skipRow", ns).setText(YES));
				} else {
					listOfMoneyTypeTag.addContent(new Element("skipRow", ns).setText(NO));
				}
				
				// colSpan counts the requirement columns that are zero on every row: three such
				// columns give 3, two give 2, one gives 1, and none leaves 0. For example, a plan
				// that uses an age requirement but never hours or length gives 2. The same value
				// is written once before each row element.
				int colSpan = 0;
				if(isAllMinimumAgeZero && isAllLengthOfServiceZero && isAllHoursOfServiceZero) {
					colSpan = 3;
				} else if(isAllMinimumAgeZero && isAllLengthOfServiceZero && !isAllHoursOfServiceZero) {
					colSpan = 2;
				} else if(isAllMinimumAgeZero && !isAllLengthOfServiceZero && isAllHoursOfServiceZero) {
					colSpan = 2;
				} else if(!isAllMinimumAgeZero && isAllLengthOfServiceZero && isAllHoursOfServiceZero) {
					colSpan = 2;
				} else if(!isAllMinimumAgeZero && !isAllLengthOfServiceZero && isAllHoursOfServiceZero) {
					colSpan = 1;
				} else if(!isAllMinimumAgeZero && isAllLengthOfServiceZero && !isAllHoursOfServiceZero) {
					colSpan = 1;
				} else if(isAllMinimumAgeZero && !isAllLengthOfServiceZero && !isAllHoursOfServiceZero) {
					colSpan = 1;
				}
				eligibilitySection.addContent(new Element("colSpan", ns).setText("" + colSpan));
				eligibilitySection.addContent(listOfMoneyTypeTag);		
			}
			// Only exclusion rows with union, nonresident aliens, highly compensated or leased
			// TRUE become table rows. countExcludedEligibilityRows adds one per money type in each
			// such row, the first included, so a row for A and B adds 2.
			int countExcludedEligibilityRows = 0;
			for( MoneyTypeExclusionTableRow listOfMoneyType: eligibilityRule.getExclusionTableRows()) {
				if (isAnyExcludedOptionSelected(listOfMoneyType)) {
					Element listOfMoneyTypeTag = new Element("exclusionTable", ns);
					StringBuffer sb = new StringBuffer();
					boolean isMoreThanOneMT = false;
					for(String moneyType: listOfMoneyType.getMoneyTypes()) {
						if (isMoreThanOneMT) {
							sb.append("<p>").append(moneyType).append("</p>");
							countExcludedEligibilityRows++;
						} else {
							sb.append(moneyType);
							countExcludedEligibilityRows++;
							isMoreThanOneMT = true;
						}
					}
					listOfMoneyTypeTag.addContent(new Element("moneyType", ns).setText(sb.toString()));
					// Each group cell holds the check-mark text when the value is TRUE and is
					// empty when it is FALSE or null. Comparing toString with "true" gives the
					// same answer as the Boolean value.
					if (listOfMoneyType.getUnion() == null){
						listOfMoneyTypeTag.addContent(new Element("union", ns).setText(""));
					} else {
						if("true".equals(listOfMoneyType.getUnion().toString())) {
							listOfMoneyTypeTag.addContent(new Element("union", ns).setText(this.sphCmaContent.loadCMASPHContent(67688)));
						} else { 
							listOfMoneyTypeTag.addContent(new Element("union", ns).setText(""));
						}
					}
					if(listOfMoneyType.getNonResidentAliens() == null){
						listOfMoneyTypeTag.addContent(new Element("nonResidentAliens", ns).setText(""));	
					}else if(listOfMoneyType.getNonResidentAliens().toString().equals("true")){
						listOfMoneyTypeTag.addContent(new Element("nonResidentAliens", ns).setText(this.sphCmaContent.loadCMASPHContent(67688)));	
					}else{
						listOfMoneyTypeTag.addContent(new Element("nonResidentAliens", ns).setText(""));	
					}
					if(listOfMoneyType.getHighlyCompensated() == null){
						listOfMoneyTypeTag.addContent(new Element("highlyCompensated", ns).setText("") );		
					}else if(listOfMoneyType.getHighlyCompensated().toString().equals("true")){
						listOfMoneyTypeTag.addContent(new Element("highlyCompensated", ns).setText(this.sphCmaContent.loadCMASPHContent(67688)) );		
					}else{
						listOfMoneyTypeTag.addContent(new Element("highlyCompensated", ns).setText("") );		
					}
					if(listOfMoneyType.getLeased() == null){
						listOfMoneyTypeTag.addContent(new Element("leased", ns).setText("") );	
					}else if(listOfMoneyType.getLeased().toString().equals("true")){
						listOfMoneyTypeTag.addContent(new Element("leased", ns).setText(this.sphCmaContent.loadCMASPHContent(67688)) );	
					}else{
						listOfMoneyTypeTag.addContent(new Element("leased", ns).setText("") );	
					}
					if(listOfMoneyType.getOther() == null) {
						listOfMoneyTypeTag.addContent(new Element("partTimeOrTemporary", ns).setText("") );		
					}else if(listOfMoneyType.getOther().toString().equals("true")) {
						listOfMoneyTypeTag.addContent(new Element("partTimeOrTemporary", ns).setText(this.sphCmaContent.loadCMASPHContent(67688)) );
					} else{
						listOfMoneyTypeTag.addContent(new Element("partTimeOrTemporary", ns).setText("") );
					}
					eligibilitySection.addContent(listOfMoneyTypeTag);
				}
			}
			// isMoneyTypeMissingInTheTable needs three things. A listed count must differ from its
			// expected number, at least one row must be listed, and either the excluded grid is
			// shown or, with non-identical rules, the eligibility count differs. Example: 3
			// expected eligibility rows, 2 listed, matching exclusions and allIdentical false give
			// "Y". With allIdentical true and no grid, the element stays absent.
			if((countEligibilityRows != getNumberOfMoneyTypeListedForEligibilityRequirement() || 
					countExcludedEligibilityRows != getNumberOfMoneyTypeListedForExcludedEligibilityRequirement()) &&
					(countEligibilityRows != 0 || countExcludedEligibilityRows !=0) &&
					(showExcludedGrid || 
							(!allIdentical && countEligibilityRows != getNumberOfMoneyTypeListedForEligibilityRequirement()))) {
				eligibilitySection.addContent(new Element("isMoneyTypeMissingInTheTable", ns).setText(YES));
			}
		}
		
		// The summary sentence is built only when the rule reports all money types identical, and
		// it uses the last row's values. Handled patterns are: immediate with no requirements, age
		// only, age with hours and length, age with length, length only, and hours with length.
		// Any other mix, such as hours only, leaves eligibilitySectionMessage unchanged. Each
		// requirement is wrapped in <t> and </t> after the lead text.
		if(eligibilityRule != null) {
			if(eligibilityRule.getAllIdentical()) {
				if(isOneMoneyTypeHasImmediateEligibility && minimumAge == 0 && hoursOfService == 0 && lengthOfService == 0) {
					eligibilitySectionMessage = this.sphCmaContent.loadCMASPHContent(67691);
				}
				if(!isOneMoneyTypeHasImmediateEligibility && minimumAge > 0 && hoursOfService == 0 && lengthOfService == 0) {
					eligibilitySectionMessage = this.sphCmaContent.loadCMASPHContent(67692)
						+ "<t>"
						+ this.sphCmaContent.loadCMASPHContent(67693) + " "
						+ SphHelper.currencyFormatterWithFractionDigits(minimumAgeDisplay,1).replace(POINT_FIVE, GRAPHIC_HALF)
						+ "</t>";
				}
				if(!isOneMoneyTypeHasImmediateEligibility && minimumAge > 0 && hoursOfService > 0 && lengthOfService > 0) {
					eligibilitySectionMessage = 
						this.sphCmaContent.loadCMASPHContent(67692)
						+ "<t>"
						+ this.sphCmaContent.loadCMASPHContent(67693) + " "
						+ SphHelper.currencyFormatterWithFractionDigits(minimumAgeDisplay,1).replace(POINT_FIVE, GRAPHIC_HALF)
						+ "</t>"
						+ "<t>"
						+ this.sphCmaContent.loadCMASPHContent(67694) + " "
						+ SphHelper.currencyFormatter(Integer.valueOf(hoursOfService))
						+ "</t>"
						+ "<t>"
						+ this.sphCmaContent.loadCMASPHContent(67695) + " "
						+ lengthOfServiceDisplayUnit
						+ "</t>";
				}					
				if(!isOneMoneyTypeHasImmediateEligibility && minimumAge > 0 && hoursOfService == 0 && lengthOfService > 0) {
						eligibilitySectionMessage = 
							this.sphCmaContent.loadCMASPHContent(67692)
							+ "<t>"
							+ this.sphCmaContent.loadCMASPHContent(67693) + " "
							+ SphHelper.currencyFormatterWithFractionDigits(minimumAgeDisplay,1).replace(POINT_FIVE, GRAPHIC_HALF)
							+ "</t>"
							+ "<t>"
							+ this.sphCmaContent.loadCMASPHContent(67695) + " "
							+ lengthOfServiceDisplayUnit	
							+ "</t>";
				}
				if(!isOneMoneyTypeHasImmediateEligibility && minimumAge == 0 && hoursOfService == 0 && lengthOfService > 0) {
					eligibilitySectionMessage = this.sphCmaContent.loadCMASPHContent(67692)
							+ "<t>"
							+ this.sphCmaContent.loadCMASPHContent(67695) + " "
							+ lengthOfServiceDisplayUnit
							+ "</t>";
				}
				if(!isOneMoneyTypeHasImmediateEligibility && minimumAge == 0 && hoursOfService > 0 && lengthOfService > 0) {
					eligibilitySectionMessage = this.sphCmaContent.loadCMASPHContent(67692)
							+ "<t>"
							+ this.sphCmaContent.loadCMASPHContent(67694) + " "
							+ SphHelper.currencyFormatter(Integer.valueOf(hoursOfService))
							+ "</t>"
							+ "<t>"
							+ this.sphCmaContent.loadCMASPHContent(67695) + " "
							+ lengthOfServiceDisplayUnit
							+ "</t>";
				}
			}
		}
		
		// The group labels were appended as " label," pieces. Trimming, dropping the last comma,
		// turning the remaining commas into semicolons and adding a period makes " Union
		// employees, leased employees," into "Union employees; leased employees." before it fills
		// the excluded-employees text.
		if(eligibilityExcludedMSGList != null) {
			
			if(eligibilityExcludedMSGList.indexOf(",") > 0) {
				eligibilityExcludedMSGList =  eligibilityExcludedMSGList.trim().substring(0,eligibilityExcludedMSGList.trim().length()-1);
			}
			
			if(!eligibilityExcludedMSGList.equals("")) {
				eligibilitySectionExcludedEmployeesMessage = this.sphCmaContent.loadCMASPHContent(67682,
					eligibilityExcludedMSGList.replaceAll(",", ";") + ".");
				// When other is selected, an extra sentence is appended after a space.
				if("Y".equals(eligibilityExcludedOtherSelected)){
					eligibilitySectionExcludedEmployeesMessage = eligibilitySectionExcludedEmployeesMessage + " " + this.sphCmaContent.loadCMASPHContent(70825);
				}
			}
			
		}
	return eligibilitySection;
	
	}

	/**
	 * Returns true when any of union, nonresident aliens, highly compensated or leased is TRUE;
	 * FALSE and null values count as not selected. The other (part-time) flag is not considered,
	 * so a row with only that group ticked gives false.
	 */
	private boolean isAnyExcludedOptionSelected(MoneyTypeExclusionTableRow moneyTypeExclusionTableRow){
		boolean isAnyExcludedOptionSelected = false;
		if(moneyTypeExclusionTableRow.getUnion() == null && moneyTypeExclusionTableRow.getNonResidentAliens() == null
				&& moneyTypeExclusionTableRow.getHighlyCompensated() == null && moneyTypeExclusionTableRow.getLeased() == null) {
			isAnyExcludedOptionSelected = false;
		}else if(Boolean.TRUE.equals(moneyTypeExclusionTableRow.getUnion()) || Boolean.TRUE.equals(moneyTypeExclusionTableRow.getNonResidentAliens())
				|| Boolean.TRUE.equals(moneyTypeExclusionTableRow.getHighlyCompensated())|| Boolean.TRUE.equals(moneyTypeExclusionTableRow.getLeased())
				) {
			isAnyExcludedOptionSelected = true;
		}else{
			isAnyExcludedOptionSelected = false;
		}
		return isAnyExcludedOptionSelected;
	}
	
	/**
	 * Builds the entry-dates element and sets entryDatesSection, entryDatesSpecifiedAnyMoneyType
	 * and automaticEnrollmentFeatureText for getMessages.
	 */
	private Element getEntryDatesSection(Namespace ns) {
		Element entryDatesSection = new Element("entryDatesSection", ns);
		
		// The two frequency flags pick a starting text or element, and setting both flags to true
		// sets nothing here. The frequency-type checks further down may then replace
		// entryDatesSection.
		if(isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType() && !getIsPlanEntryFrequenciesSpecified()) {
			this.entryDatesSection = this.sphCmaContent.loadCMASPHContent(67701);
		} else if ((!isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType()) && getIsPlanEntryFrequenciesSpecified()) {
			entryDatesSection.addContent(new Element("planEntryFrequency", ns).setText(getPlanEntryFrequencyType()));
		} else if ((!isPlanEntryFrequenciesNotSpecifiedForAnyMoneyType()) && (!getIsPlanEntryFrequenciesSpecified())) {
			this.entryDatesSection = this.sphCmaContent.loadCMASPHContent(67707);
		}
		// A "Complex" frequency type always adds a planEntryFrequency element; together with the
		// second branch above, this can give two such elements.
		if("Complex".equals(getPlanEntryFrequencyType())) {
			entryDatesSection.addContent(new Element( "planEntryFrequency", ns ).setText(getPlanEntryFrequencyType() ));
		}
		
		// The auto-enrollment sentence is filled with the default deferral limit shown with one
		// decimal.
		if(isPlanHasAutoEnrollment()) {
			entryDatesSection.addContent( new Element( "isPlanHasAutoEnrollment", ns ).setText(YES));
			this.automaticEnrollmentFeatureText = this.sphCmaContent.loadCMASPHContent(67708,SphHelper.currencyFormatterWithFractionDigits(getDefaultDeferralPercentageLimit(),1));
		} else {
			entryDatesSection.addContent( new Element( "isPlanHasAutoEnrollment", ns ).setText(NO));
		}
		
		if(isPlanEntryFrequenciesSpecifiedForAnyMoneyType()) {
			entryDatesSection.addContent(new Element( "entryDatesSpecifiedAnyMoneyType", ns ).setText(YES));
			this.entryDatesSpecifiedAnyMoneyType = this.sphCmaContent.loadCMASPHContent(67707);
			
		}
		// planEntryFrequencyType must be non-null, since the "Monthly" test calls equals on it.
		// The monthly text uses the first entry day as an ordinal, so day 15 gives "15th". "Q",
		// "S" and "A" use the prepared month-and-day display, and any other value keeps the
		// earlier text.
		if("immediate".equals(getPlanEntryFrequencyType())) {
			this.entryDatesSection = "Immediate ";
		} else if(getPlanEntryFrequencyType().equals("Monthly")) {
			this.entryDatesSection = this.sphCmaContent.loadCMASPHContent(67703, getDayOfMonth(getFirstPlanEntryDay()));
		} else if("Q".equals(getPlanEntryFrequencyType()) || "S".equals(getPlanEntryFrequencyType()) || "A".equals(getPlanEntryFrequencyType()) ) {
			this.entryDatesSection = this.sphCmaContent.loadCMASPHContent(67704, getPlanEntryFrequencyPeriodMonthAndDayDisplay());
		}
		
		// Rows with a null or "U" frequency indicator are left out of the table. The other rows
		// join their money types the same way as the eligibility table.
		for( PlanEntryDateTableRow listOfMoneyType: getPlanEntryMoneyType()) {
			if(listOfMoneyType.getFrequencyIndicator() != null && !"U".equals(listOfMoneyType.getFrequencyIndicator())) {
				Element typeAndEntry = new Element( "typeAndEntry", ns);
				StringBuffer sb = new StringBuffer();
				boolean isMoreThanOneMT = false;
				for(String moneyType: listOfMoneyType.getMoneyTypes()) {
					if(isMoreThanOneMT) {
						sb.append("<p>").append(moneyType).append("</p>");
					} else {
						sb.append(moneyType);
						isMoreThanOneMT = true;
					}
					
				}
				typeAndEntry.addContent(new Element( "moneyType", ns).setText(sb.toString()) );
				typeAndEntry.addContent(new Element( "planEntryDates", ns).setText(listOfMoneyType.getPlanEntryFrequencyDates()));
				entryDatesSection.addContent(typeAndEntry);
			}
		}
		return entryDatesSection;
	}
	
	/**
	 * Writes four Y/N flags, then one employerContributions element per row. The row list must be
	 * non-null; when it has two or more rows, it is first sorted in place by the rows' natural
	 * order.
	 */
	private Element getYourEmployerContributions(Namespace ns) {
		Element yourERContributionsSection = new Element("yourERContributionsSection", ns);
		
		List<YourEmployerContributionTableRow> yourEmployerContributionTableRows = new ArrayList<YourEmployerContributionTableRow>();
		
		if(isEmployerMoneyTypeAvailable()) {
			yourERContributionsSection.addContent(new Element("isEmployerMoneyTypeSpecified", ns).setText(YES));
		} else {
			yourERContributionsSection.addContent(new Element("isEmployerMoneyTypeSpecified", ns).setText("N"));
		}
		
		if(isContributionRulesAreSpecified()) {
			yourERContributionsSection.addContent(new Element("isContributionRulesAreSpecified", ns).setText(YES));
		} else {
			yourERContributionsSection.addContent(new Element("isContributionRulesAreSpecified", ns).setText("N"));
		}
		
		if(isContributionRuleNotSpecifiedForAnyMoneyType()) {
			yourERContributionsSection.addContent(new Element("isContributionRuleNotSpecifiedForAnyMoneyType", ns).setText(YES));
		} else {
			yourERContributionsSection.addContent(new Element("isContributionRuleNotSpecifiedForAnyMoneyType", ns).setText("N"));
		}
		
		if(isContributionRuleNotSpecifiedForAllAnyMoneyType()) {
			yourERContributionsSection.addContent(new Element("isContributionRuleNotSpecifiedForAllAnyMoneyType", ns).setText(YES));
		} else {
			yourERContributionsSection.addContent(new Element("isContributionRuleNotSpecifiedForAllAnyMoneyType", ns).setText("N"));
		}
		
		yourEmployerContributionTableRows = getYourEmployerContributionTableRows();
		if(yourEmployerContributionTableRows.size() > 1) {
			Collections.sort(yourEmployerContributionTableRows);
		}
		for( YourEmployerContributionTableRow moneyTypes: yourEmployerContributionTableRows) {
			Element employerMoneyType = new Element("employerContributions", ns);
			employerMoneyType.addContent(new Element("moneyType", ns).setText(moneyTypes.getMoneyType()));
			employerMoneyType.addContent(new Element("contributionDesc", ns).setText(moneyTypes.getContributionDesc()));
			yourERContributionsSection.addContent(employerMoneyType);
		}
		
		return yourERContributionsSection;
	}
	
	/**
	 * sphYourContributions must be set before the build; the placeholder instance created at the
	 * start is replaced by the field's value. Each paragraph is computed into its field, and most
	 * paragraphs get a flag of "Y" or "N" that records whether their text is non-empty.
	 */
	private Element getYourContributions(Namespace ns) {
		
		SphYourContributions sphYourContributions = new SphYourContributions();
		Element yourContributionsSection = new Element("yourContributionsSection", ns);
		
		sphYourContributions = getSphYourContributions();
		
		if(sphYourContributions.isEmployeeMoneyTypes()) {
			yourContributionsSection.addContent(new Element("yourContributionsMTSpecified", ns).setText(YES));
		} else {
			yourContributionsSection.addContent(new Element("yourContributionsMTSpecified", ns).setText(NO));
		}
		yourContributions_paragraph_1_1 = "";
		yourContributions_paragraph_1_1 = 
		getYourContributionParagraph_1_1(sphYourContributions);
		
		yourContributions_paragraph_1_2 = "";
		yourContributions_paragraph_1_2 = 
		getYourContributionParagraph_1_2(sphYourContributions);
		
		if(!yourContributions_paragraph_1_1.equals("")) {
			yourContributionsSection.addContent(new Element("paragraph_1_1", ns).setText(YES));
		} else {
			yourContributionsSection.addContent(new Element("paragraph_1_1", ns).setText(NO));
		}
		
		if(!yourContributions_paragraph_1_2.equals("")) {
			yourContributionsSection.addContent(new Element("paragraph_1_2", ns).setText(YES));
		} else {
			yourContributionsSection.addContent(new Element("paragraph_1_2", ns).setText(NO));
		}	
		
		// For salary deferral elections, "U" gives the flag "N" and any other value gives "Y",
		// even when the text then ends up empty. "M" and "P" pick fixed texts; otherwise a
		// month-and-day display that is neither null nor "U" fills the date text. A null election
		// value reaches the "P" test and throws, so callers must set it.
		if("U".equals(sphYourContributions.getParticipantsSalaryDeferralElections())) {
			yourContributionsSection.addContent(new Element("paragraph_1_3", ns).setText(NO));
		} else {
			yourContributionsSection.addContent(new Element("paragraph_1_3", ns).setText(YES));
			if("M".equals(sphYourContributions.getParticipantsSalaryDeferralElections())) {
				yourContributions_paragraph_1_3 = this.sphCmaContent.loadCMASPHContent(67719);
			} else if (sphYourContributions.getParticipantsSalaryDeferralElections().equals("P")) {
				yourContributions_paragraph_1_3 = this.sphCmaContent.loadCMASPHContent(67718);
			} else if((sphYourContributions.getDisplayMonthAndDayForSalaryDeferralElections() != null) && 
					!"U".equals(sphYourContributions.getDisplayMonthAndDayForSalaryDeferralElections())) {
				yourContributions_paragraph_1_3 = this.sphCmaContent.loadCMASPHContent(67720, sphYourContributions.getDisplayMonthAndDayForSalaryDeferralElections());
			} else {
				yourContributions_paragraph_1_3 = "";
			}
		}
		
		yourContributions_paragraph_2_1 = 
			getYourContributionParagraph_2_1(sphYourContributions);
		if(!yourContributions_paragraph_2_1.equals("")) {
			yourContributionsSection.addContent(new Element("paragraph_2_1", ns).setText(YES));
		} else {
			yourContributionsSection.addContent(new Element("paragraph_2_1", ns).setText(NO));
		}
		
		yourContributions_paragraph_3_1 = 
			getYourContributionParagraph_3_1(sphYourContributions);
		yourContributions_paragraph_3_2 = 
			getYourContributionParagraph_3_2(sphYourContributions);
		if(!yourContributions_paragraph_3_1.equals("")) {
			yourContributionsSection.addContent(new Element("paragraph_3_1", ns).setText(YES));
		} else {
			yourContributionsSection.addContent(new Element("paragraph_3_1", ns).setText(NO));
		}
		
		if(!yourContributions_paragraph_3_2.equals("")) {
			yourContributionsSection.addContent(new Element("paragraph_3_2", ns).setText(YES));
		} else {
			yourContributionsSection.addContent(new Element("paragraph_3_2", ns).setText(NO));
		}
		
		// Paragraph 4 is flagged whenever the plan has a rollover money type, and its text depends
		// on the delayed-until-eligibility value.
		if(sphYourContributions.getRolloverMoneyTypeCount() != 0
				) {
			yourContributionsSection.addContent(new Element("paragraph_4", ns).setText(YES));
			if("U".equals(getRolloversDelayedUntilEligibilityReqtMet())) {
				yourContributions_paragraph_4 = this.sphCmaContent.loadCMASPHContent(67725);
			} else if ("Y".equals(getRolloversDelayedUntilEligibilityReqtMet())) {
				yourContributions_paragraph_4 = this.sphCmaContent.loadCMASPHContent(67726);
			} else if ("N".equals(getRolloversDelayedUntilEligibilityReqtMet())) {
				yourContributions_paragraph_4 = this.sphCmaContent.loadCMASPHContent(67727);
			}
		} else {
			yourContributionsSection.addContent(new Element("paragraph_4", ns).setText("N"));
		}
		
		// allParagraphEmpty is "Y" only when all seven paragraph fields are empty strings.
		if (yourContributions_paragraph_1_1.equals("") && yourContributions_paragraph_1_2.equals("") && yourContributions_paragraph_1_3.equals("") &&
				yourContributions_paragraph_2_1.equals("") && yourContributions_paragraph_3_1.equals("") && yourContributions_paragraph_3_2.equals("") &&
				yourContributions_paragraph_4.equals("")) { 
			yourContributionsSection.addContent(new Element("allParagraphEmpty", ns).setText(YES));
		} else {
			yourContributionsSection.addContent(new Element("allParagraphEmpty", ns).setText(NO));
		}
		
		return yourContributionsSection;
	}
	
	/**
	 * Builds the vesting element and sets the vestingParagraph message fields. If several
	 * schedules apply to one money type, or there is no vesting information, no employee money
	 * type and no fully vested employer type, only paragraph 1_1 is produced. Otherwise it
	 * compares the schedules, writes one row per schedule and a condensed identical-schedule
	 * table, and adds the paragraph flags.
	 */
	private Element getVestingSection(Namespace ns) {
		boolean isEmployerVestingSchedulesIdentical = true;
		boolean isAllYearsOfServiceSpecified100Percent = false;
		boolean showZeroYrColumn = true;
		boolean atleastOneMThasZeroYRGreaterThanZero = false;
		
		int yearOfService = 0;
		
		Element vestingSection = new Element("vestingSection", ns);
		
		if (isVestingSectionSpecified) {
			vestingSection.addContent(new Element("vestingSectionSpecified", ns).setText(YES));
		} else {
			vestingSection.addContent(new Element("vestingSectionSpecified", ns).setText(NO));
			vestingParagraph_1_1_MSG = this.sphCmaContent.loadCMASPHContent(67753);
		}
		
		if ("Y".equals(hasPlan2orMoreVestingSchedulesASingleMoneyType())) {
			vestingSection.addContent(new Element("twoOrMoreVestingSchedulesForAnySingleMT", ns).setText(YES));
		} else {
			vestingSection.addContent(new Element("twoOrMoreVestingSchedulesForAnySingleMT", ns).setText("N"));
		}
		// With no vesting information at all, this adds a second
		// twoOrMoreVestingSchedulesForAnySingleMT element set to "Y" after the one written just
		// above.
		if(!isVestingInformationAvailable() && (getNoOfEmployeeMoneyTypes() == 0) 
				&& (getFullyVestedEmployerMoneyTypesCount() == 0)) {
			vestingSection.addContent(new Element("twoOrMoreVestingSchedulesForAnySingleMT", ns).setText(YES));
		}
		
		if (!("Y".equals(hasPlan2orMoreVestingSchedulesASingleMoneyType())) && 
				(isVestingInformationAvailable() || (getNoOfEmployeeMoneyTypes() != 0) 
					|| (getFullyVestedEmployerMoneyTypesCount() != 0))) {
			if (getNoOfEmployeeMoneyTypes() == 0) {
				vestingParagraph_1_2_MSG = "";
			} else {
				vestingParagraph_1_2_MSG = this.sphCmaContent.loadCMASPHContent(67754);
			}
			if (vestingParagraph_1_2_MSG != null && vestingParagraph_1_2_MSG != "") {
				vestingSection.addContent(new Element("vestingParagraph_1_2", ns).setText(YES));
			}
			if (getNoOfEmployerMoneyTypes() == 0) {
				vestingParagraph_1_3_MSG = "";
			} else {
				// Paragraph 1_3 is used only when there are employer money types, vesting
				// information is neither available nor specified for all of them, and none of them
				// is fully vested.
				if(  !isVestingInformationSpecifiedForAllERMoneyType() && !isVestingInformationAvailable() && (getFullyVestedEmployerMoneyTypesCount() == 0)) {
					vestingParagraph_1_3_MSG = this.sphCmaContent.loadCMASPHContent(67755);
					vestingSection.addContent(new Element("vestingParagraph_1_3", ns).setText(YES));
				}
			}
			
			// When every employer money type is fully vested, the paragraph 1_4 text replaces its
			// empty default.
			if (getNoOfEmployerMoneyTypes() == getFullyVestedEmployerMoneyTypesCount() && (getNoOfEmployerMoneyTypes() != 0)) {
				vestingSection.addContent(new Element("vestingParagraph_1_4", ns).setText(YES));
				vestingParagraph_1_4_MSG = this.sphCmaContent.loadCMASPHContent(67756);
			}
			
			// Compare each schedule's percentages against the following schedules; the percentage index is not reset between them.
			ArrayList<VestingSection> VestingSection2 = new ArrayList<VestingSection>();
			// scheduleOffset restarts at 1 for each outer schedule, so each outer schedule is
			// compared with the schedules at positions 1 onward. Values are compared by intValue,
			// so 33.3 and 33.9 count as equal. The first unequal pair clears the identical flag
			// and ends all three loops. Example: [0,50,100] and [0,50,100] stay identical, while
			// [0,50,100] and [0,40,100] differ at the second value. A single schedule is never
			// compared and stays identical.
			VestingSection2 = getVestingSection();
			if (null != getVestingSection()) {
				for(VestingSection vestingSectionsLoop: getVestingSection()) {
					int scheduleOffset = 0;
					int percentIndex = 0;
					ArrayList<BigDecimal> perCentVested = new ArrayList<BigDecimal>();
					perCentVested = vestingSectionsLoop.getVestingPercentage();
					for(int i= 0;i<VestingSection2.size();i++){
						scheduleOffset++;
						if(scheduleOffset > (VestingSection2.size()-1)) {
							break;
						}
						ArrayList<BigDecimal> perCentVested2 = new ArrayList<BigDecimal>();
						VestingSection VestingSection3 = VestingSection2.get(scheduleOffset);
						perCentVested2 = VestingSection3.getVestingPercentage();
						for(int j=0;j<perCentVested2.size();j++) {
							if(percentIndex > (perCentVested.size()-1)) {
								continue;
							}
							if(perCentVested.get(percentIndex) != null && perCentVested2.get(j) != null) {
								if(perCentVested.get(percentIndex).intValue() == perCentVested2.get(j).intValue()) {
									isEmployerVestingSchedulesIdentical = true;
									percentIndex++;
								} else {
									isEmployerVestingSchedulesIdentical = false;
									break;
								}
							} else {
								percentIndex++;
							}
						}
						if(!isEmployerVestingSchedulesIdentical) {
							break;
						}
					}
					if(!isEmployerVestingSchedulesIdentical) {
						break;
					}
				}
			}
			
			if (null != getVestingSection()) {
				List<VestingSection> listVestingSection = new ArrayList<VestingSection>();
				listVestingSection = getVestingSection();
				// Sorting is skipped when isNullAvailableInVestionSchedule finds a null percentage
				// in any schedule. Otherwise two or more schedules are sorted in place by their
				// natural order.
				if (listVestingSection.size() > 1 && !isNullAvailableInVestionSchedule(listVestingSection)) {
					Collections.sort(listVestingSection);
				}
				boolean isEmployerVestingSchedulesIdenticalAndSkip = false;
				// Within each schedule, yearOfService is the index in the percentage list and also
				// advances over nulls, so [null, 20, 100] writes percentVested1 "20%" and
				// percentVested2 "100%". The row is appended only when some percentage is
				// non-null.
				for(VestingSection vestingSectionsLoop: listVestingSection) {
					ArrayList<BigDecimal> perCentVested = new ArrayList<BigDecimal>();
					yearOfService = 0;
					perCentVested = vestingSectionsLoop.getVestingPercentage();
					Element employerMoneyType = new Element("employerContributions", ns);
					StringBuffer sb = new StringBuffer();
					boolean isMoreThanOneMT = false;
					for(String moneyType: vestingSectionsLoop.getMoneyTypes()) {
						if (isMoreThanOneMT) {
							sb.append("<p>").append(moneyType).append("</p>");
						} else {
							sb.append(moneyType);
							isMoreThanOneMT = true;
						}
					}
					employerMoneyType.addContent(new Element("moneyType", ns).setText(sb.toString()));
					boolean isAnyperCentVestedSpecified = false;
					for(BigDecimal perCentVestedInside :perCentVested) {
						// Up to three decimals with trailing zeros dropped: 33.3330 prints
						// "33.333" and 20.00 prints "20".
						DecimalFormat formatter = new DecimalFormat("###.###");
						if(perCentVestedInside != null) {
							isAnyperCentVestedSpecified = true;
							employerMoneyType.addContent(new Element("percentVested" + yearOfService, ns ).setText(formatter.format(perCentVestedInside) + "%" ));
							
							// A year-0 value above zero turns showZeroYrColumn on for good. A
							// year-0 zero turns it off only while no earlier schedule had a
							// positive year-0 value. So schedules with year-0 values 0 then 10 end
							// with the column shown, and 10 then 0 also end with it shown.
							if(yearOfService == 0 && perCentVestedInside.intValue() == 0 && atleastOneMThasZeroYRGreaterThanZero == false) {
									showZeroYrColumn = false;
							} else if(yearOfService == 0 && perCentVestedInside.intValue() > 0) {
								showZeroYrColumn = true;
								atleastOneMThasZeroYRGreaterThanZero = true;
							}
							
							// When the schedules were found identical, the condensed table is
							// written from the percentages in order, continuing into later
							// schedules, until a 100% value at year 6 or earlier. That value
							// writes "N +" as the year and stops further rows. A year-0 value of 0
							// writes an element with no children. Example [0, 20, 100]: an empty
							// element, then 20% with year 1, then 100% with "2 +". A 100% value at
							// year 0 also sets the all-years flag.
							if(isEmployerVestingSchedulesIdentical && isEmployerVestingSchedulesIdenticalAndSkip == false) {
								int perCentVestedIdentical = perCentVestedInside.intValue();
								Element employerIdentical = new Element("employerContributionsIdentical", ns);
								boolean showZeroYrColumnIdentical;
								if(yearOfService == 0 && perCentVestedIdentical == 0) {
									showZeroYrColumnIdentical = false;
								} else {
									showZeroYrColumnIdentical = true;
								}
								
								if (showZeroYrColumnIdentical) {
									employerIdentical.addContent(new Element( "percentVested", ns ).setText( perCentVestedIdentical + "%"));
								}
								if(perCentVestedIdentical != 100) {
									if (showZeroYrColumnIdentical) employerIdentical.addContent(new Element( "yearOfService", ns ).setText( yearOfService + "" ) );
									vestingSection.addContent(employerIdentical);
								} else if (yearOfService <= 6) {
									employerIdentical.addContent(new Element( "yearOfService", ns ).setText( yearOfService + " +" ));
									vestingSection.addContent(employerIdentical);
									isEmployerVestingSchedulesIdenticalAndSkip = true;
									if(yearOfService == 0) {
										isAllYearsOfServiceSpecified100Percent = true;
									}
								} else {
									if (showZeroYrColumnIdentical) employerIdentical.addContent(new Element( "yearOfService", ns ).setText( yearOfService + "" ) );
									vestingSection.addContent(employerIdentical);
								}
							}
						}						
						yearOfService ++;
					}
				    if(isAnyperCentVestedSpecified) {
				    	vestingSection.addContent(employerMoneyType);
				    }
				}
			}
			
			// The identical flag also requires every schedule to have at least one non-null
			// percentage, as checked by isAllVestingScheduleSpecified, which returns false for an
			// empty list.
			if (isEmployerVestingSchedulesIdentical && isAllVestingScheduleSpecified(getVestingSection())) {
				vestingSection.addContent(new Element("isEmployerVestingSchedulesIdentical", ns ).setText(YES));
			} else {
				vestingSection.addContent(new Element("isEmployerVestingSchedulesIdentical", ns ).setText(NO));
			}
			
			if (showZeroYrColumn) {
				vestingSection.addContent(new Element("showZeroYr", ns ).setText(YES));
			} else {
				vestingSection.addContent(new Element("showZeroYr", ns ).setText(NO));
			}
			
			// The all-100% text is written into the element and also stored as paragraph 1_4,
			// replacing any earlier 1_4 text.
			if (isAllYearsOfServiceSpecified100Percent && isEmployerVestingSchedulesIdentical && isAllVestingScheduleSpecified(getVestingSection())) {
				vestingSection.addContent(new Element("isAllYearsOfServiceSpecified100Percent", ns ).setText(YES));
				vestingSection.addContent(new Element("allYearsOfServiceSpecified100PercentMsg", ns ).setText(this.sphCmaContent.loadCMASPHContent(67756)));
				vestingParagraph_1_4_MSG = this.sphCmaContent.loadCMASPHContent(67756);
			} else {
				vestingSection.addContent(new Element("isAllYearsOfServiceSpecified100Percent", ns ).setText(NO));

			}
			
			// Paragraph 2 applies when the plan has employer money types and vesting information
			// is available but not specified for all of them.
			if( ((getNoOfEmployerMoneyTypes() != 0) && !isVestingInformationSpecifiedForAllERMoneyType() && isVestingInformationAvailable())) {
				vestingParagraph_2_MSG = this.sphCmaContent.loadCMASPHContent(67762);
				vestingSection.addContent(new Element("vestingParagraph_2", ns ).setText(YES));
			}
			
		} else {
			// This fallback path flags paragraph 1_1 and loads the same text that the
			// not-specified branch at the top uses.
			vestingSection.addContent(new Element("vestingParagraph_1_1", ns ).setText(YES));
			vestingParagraph_1_1_MSG = this.sphCmaContent.loadCMASPHContent(67753);
		}
		
		return vestingSection;
	}
	
	/**
	 * Returns true only when the list is non-empty and each schedule has at least one non-null
	 * percentage. [[null, 20], [0]] gives true, [[20], [null, null]] gives false, and an empty
	 * list gives false.
	 */
	private boolean isAllVestingScheduleSpecified(List<VestingSection> listVestingSection) {
		boolean isAllVestingScheduleSpecified = false;
		boolean isAllperCentVestedSpecified = false;
		for(VestingSection vestingSections: listVestingSection) {
			ArrayList<BigDecimal> perCentVested = new ArrayList<BigDecimal>();
			perCentVested = vestingSections.getVestingPercentage();
			isAllperCentVestedSpecified = false;
			for(BigDecimal perCentVestedInside :perCentVested) {
				if(perCentVestedInside != null) {
					isAllperCentVestedSpecified = true;
					break;
				} else {
					isAllperCentVestedSpecified = false;
				}
			}
			if(!isAllperCentVestedSpecified) {
				isAllVestingScheduleSpecified = false;
				break;
			} else {
				isAllVestingScheduleSpecified = true;
			}
		}
		return isAllVestingScheduleSpecified;
	}
	
	/**
	 * Adds the version text and the contract number text; contractId must be non-null here.
	 */
	private Element getFootNotesSection(Namespace ns) {
		Element footNotesSection = new Element("footNotesSection", ns);
		footNotesSection.addContent(new Element( "version", ns ).setText(this.sphCmaContent.loadCMASPHContent(67675)));
		footNotesSection.addContent(new Element( "contractNumber", ns ).setText(this.sphCmaContent.loadCMASPHContent(67676,getContractId().toString()))); 
	
		return footNotesSection;
	}
	
	/**
	 * Copies the sentence fields into message elements keyed by id. It reads values left by the
	 * section builders and by getReportingAndChanges, so it must be called after them. Fields that
	 * were never set keep their initial null or empty value.
	 */
	private Element getMessages(Namespace ns) {
		String message = "";
		
		Element messageSection = new Element("messages", ns);
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "entryDatesSection").setText(entryDatesSection));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "entryDatesSpecifiedAnyMoneyType").setText(entryDatesSpecifiedAnyMoneyType));
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilitySectionSpecifiedMSG").setText(this.sphCmaContent.loadCMASPHContent(67680)));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilityParagraph_1_1").setText(this.sphCmaContent.loadCMASPHContent(67680)));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilitySection").setText(eligibilitySectionMessage));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilityExcludedEmployeesMSG").setText(eligibilitySectionExcludedEmployeesMessage));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "multipleEligibilityRulesForOneSingleMoneyType_MSG").setText(this.sphCmaContent.loadCMASPHContent(67680)));
		// The paragraph 2_1 message uses the "other selected" text when other is "Y" or when any
		// excluded group is ticked on some row, and the alternative text otherwise. The chosen
		// text is written after the fixed other-selected message.
		if("Y".equals(getEligibilityExcludedOtherSelected())) {
			message = this.sphCmaContent.loadCMASPHContent(67689);
		} else {
			message = this.sphCmaContent.loadCMASPHContent(67690);
		}
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilityExcludedEmployeeOtherSelected_MSG").setText(this.sphCmaContent.loadCMASPHContent(70825)));
		if(excludedEmployeesSpecifiedAtLeastOneMoneyType) {
			message = this.sphCmaContent.loadCMASPHContent(67689);
		}	
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilityExcludedEmployeeParagraph_2_1_MSG").setText(message));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilityRequiredLead").setText(this.sphCmaContent.loadCMASPHContent(67692)));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilityExcludedEmployeesOtherMSG").setText(this.sphCmaContent.loadCMASPHContent(67681)));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilityExcludedEmployeesOtherMSG2").setText(this.sphCmaContent.loadCMASPHContent(67700)));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "eligibilityMoneyTypeHoursGreaterThanZero").setText(this.sphCmaContent.loadCMASPHContent(98274)));
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "automaticEnrollmentFeatureMSG").setText(this.automaticEnrollmentFeatureText));
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "loansSentence_0").setText(loansSentence_0));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "loansSentence_1").setText(loansSentence_1));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "loansSentence_2").setText(loansSentence_2));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "loansSentence_3").setText(loansSentence_3));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "loansSentence_4").setText(loansSentence_4));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "loansSentence_5").setText(loansSentence_5));
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourContributionsMTSpecified_MSG").setText(""));		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourContributions_1_1").setText(yourContributions_paragraph_1_1));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourContributions_1_2").setText(yourContributions_paragraph_1_2));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourContributions_1_3").setText(yourContributions_paragraph_1_3));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourContributions_2_1").setText(yourContributions_paragraph_2_1));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourContributions_3_1").setText(yourContributions_paragraph_3_1));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourContributions_3_2").setText(yourContributions_paragraph_3_2));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourContributions_4").setText(yourContributions_paragraph_4));
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourERContributionsNotSpecifiedAnyMoneyType").setText(this.sphCmaContent.loadCMASPHContent(67752)));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "yourERContributionsNotSpecifiedAllMoneyType").setText(this.sphCmaContent.loadCMASPHContent(67728)));
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "vestingSection_1_1").setText(vestingParagraph_1_1_MSG));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "vestingSection_1_2").setText(vestingParagraph_1_2_MSG));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "vestingSection_1_3").setText(vestingParagraph_1_3_MSG));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "vestingSection_1_4").setText(vestingParagraph_1_4_MSG));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "vestingSection_2").setText(vestingParagraph_2_MSG));
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "withdrawalSentence_1_1").setText(withdrawalSentence_1_1));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "withdrawalSentence_1_2").setText(withdrawalSentence_1_2));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "withdrawalSentence_1_3").setText(withdrawalSentence_1_3));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "withdrawalSentence_2_1").setText(withdrawalSentence_2_1));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "withdrawalSentence_2_2").setText(withdrawalSentence_2_2));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "withdrawalSentence_2_3").setText(withdrawalSentence_2_3));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "withdrawalSentence_3_1").setText(withdrawalSentence_3_1));	
		
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "investmentParagraph").setText(investmentSection_msg));	
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "investmentParagraph_2").setText(investmentEmployerInstruction_msg));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "reportingParagraph_1").setText(participantStatements_Paragraph1));
		messageSection.addContent(new Element( "message", ns ).setAttribute("id", "reportingParagraph_2").setText(participantStatements_Paragraph2));
		
		return messageSection;
        
	}
	
	/**
	 * Section titles come from the section-level lookup instead of loadCMASPHContent, one title
	 * per report section, in page order.
	 */
	private Element getPageSectionText(Namespace ns) {
		Element section = new Element("pageSectionText", ns);
		section.addContent(new Element( "eligibility", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67353)));
		section.addContent(new Element( "entryDates", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67354)));
		section.addContent(new Element( "yourContributions", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67355)));
		section.addContent(new Element( "yourERContributions", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67356)));
		section.addContent(new Element( "vesting", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67357)));
		section.addContent(new Element( "loans", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67358)));
		section.addContent(new Element( "withdrawals", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67359)));
		section.addContent(new Element( "investmentOptions", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67360)));
		section.addContent(new Element( "reportingAndChanges", ns ).setText(this.sphCmaContent.loadCMASPHSectionContent(67361)));
		
		return section;
	}
	
	/**
	 * Fixed column headings and table lead texts. The XML consumer reads the element names exactly
	 * as written, spelling included.
	 */
	private Element getTableHeader(Namespace ns) {
		Element section = new Element("tableHeaderSection", ns);
		section.addContent(new Element( "moneyType", ns ).setText(this.sphCmaContent.loadCMASPHContent(67677)));
		section.addContent(new Element( "exclutionsAboveTableMSG", ns ).setText(this.sphCmaContent.loadCMASPHContent(67683)));	
		section.addContent(new Element( "union", ns ).setText(this.sphCmaContent.loadCMASPHContent(67684)));
		section.addContent(new Element( "nonresidentAliens", ns ).setText(this.sphCmaContent.loadCMASPHContent(67685)));
		section.addContent(new Element( "highlyCompensated", ns ).setText(this.sphCmaContent.loadCMASPHContent(67686)));
		section.addContent(new Element( "leased", ns ).setText(this.sphCmaContent.loadCMASPHContent(67687)));
		section.addContent(new Element( "checkMark", ns ).setText(this.sphCmaContent.loadCMASPHContent(67688)));
		section.addContent(new Element( "eligibility", ns ).setText(this.sphCmaContent.loadCMASPHContent(67696)));
		section.addContent(new Element( "minimmumAge", ns ).setText(this.sphCmaContent.loadCMASPHContent(67697)));
		section.addContent(new Element( "hoursOfService", ns ).setText(this.sphCmaContent.loadCMASPHContent(67698)));
		section.addContent(new Element( "periodOfService", ns ).setText(this.sphCmaContent.loadCMASPHContent(67699)));
		section.addContent(new Element( "planEntryDatesTableLead", ns ).setText(this.sphCmaContent.loadCMASPHContent(67705)));
		section.addContent(new Element( "planEntryDates", ns ).setText(this.sphCmaContent.loadCMASPHContent(67706)));
		section.addContent(new Element( "yourERContributionTableLead", ns ).setText(this.sphCmaContent.loadCMASPHContent(67729)));
		
		section.addContent(new Element( "vestingOneScheduleTableLead", ns ).setText(this.sphCmaContent.loadCMASPHContent(67757)));	
		section.addContent(new Element( "yearOfServiceForOneSchedule", ns ).setText(this.sphCmaContent.loadCMASPHContent(67758)));
		section.addContent(new Element( "percentVestedForOneSchedule", ns ).setText(this.sphCmaContent.loadCMASPHContent(67759)));
		
		
		section.addContent(new Element( "vestingMultipleScheduleTableLead", ns ).setText(this.sphCmaContent.loadCMASPHContent(67760)));
		section.addContent(new Element( "percentVestedForMultipleSchedule", ns ).setText(this.sphCmaContent.loadCMASPHContent(67761)));
		section.addContent(new Element( "yourERContribution", ns ).setText(this.sphCmaContent.loadCMASPHContent(67730)));
		return section;
	}
	
	/**
	 * Builds the loan flags and sentences. loanPermit must be non-null because the first two tests
	 * call equals on it. "N" and "U" each set only the opening sentence, "Y" picks one limit
	 * sentence, and any other value just flags loansSentence_1 as "N".
	 */
	private Element getLoansSection(Namespace ns) {
		Element section = new Element("loansSection", ns);
		if(isLoanPermit().equals("N")) {
			section.addContent(new Element( "loanSpecified", ns ).setText(NO));
			loansSentence_0 = this.sphCmaContent.loadCMASPHContent(67764);
		} else if(isLoanPermit().equals("U")) {
			section.addContent(new Element( "loanSpecified", ns ).setText("U"));
			loansSentence_0 = this.sphCmaContent.loadCMASPHContent(67763);
		} else if("Y".equals(isLoanPermit())){
			section.addContent(new Element( "loanSpecified", ns ).setText(YES));
			section.addContent(new Element( "loansSentence_1", ns ).setText(YES));
			// A limit counts as set only when its intValue is above zero, so a maximum percentage
			// of 0.5 is treated as absent. Percent 50 with amount 50000 uses the combined text,
			// percent 50 with no amount uses the percentage text, and an amount alone uses the
			// amount text. Percent 50 with amount 0 matches none of these and gets the general
			// text. Percentages show three decimals and amounts show two.
			if( getMaximumLoanPercentage() != null && getMaximumLoanPercentage().intValue() > 0 
					&& getMaximumLoanAmount() != null && getMaximumLoanAmount().intValue() > 0) {
				loansSentence_1 = this.sphCmaContent.loadCMASPHContent(67765,
						SphHelper.currencyFormatterWithFractionDigits(getMaximumLoanPercentage(),3).toString(), 
						SphHelper.currencyFormatterWithFractionDigits(getMaximumLoanAmount(),2).toString(), "", "");
			} else if( getMaximumLoanPercentage() != null && getMaximumLoanPercentage().intValue() > 0 
					&& getMaximumLoanAmount() == null) {
				loansSentence_1 = this.sphCmaContent.loadCMASPHContent(67766, 
						SphHelper.currencyFormatterWithFractionDigits(getMaximumLoanPercentage(),3).toString());
			} else if(getMaximumLoanAmount() != null && getMaximumLoanAmount().intValue() > 0 &&
					(getMaximumLoanPercentage() == null || getMaximumLoanPercentage().intValue() <= 0)) {
				loansSentence_1 = this.sphCmaContent.loadCMASPHContent(67767, 
						SphHelper.currencyFormatterWithFractionDigits(getMaximumLoanAmount(),2).toString());
			} else { 
				loansSentence_1 = this.sphCmaContent.loadCMASPHContent(67768); 
			}
		} else {
			section.addContent(new Element( "loansSentence_1", ns ).setText(NO));
		}
		
		// Reads the field directly. A minimum below 1, such as 0.50, has intValue 0 and gives no
		// sentence.
		if( minimumLoanAmount != null && minimumLoanAmount.intValue() > 0) {
			section.addContent(new Element( "loansSentence_2", ns ).setText(YES));
			loansSentence_2 = this.sphCmaContent.loadCMASPHContent(67769, 
					SphHelper.currencyFormatterWithFractionDigits(minimumLoanAmount,2).toString());
		} else {
			section.addContent(new Element( "loansSentence_2", ns ).setText(NO));
		}
		
		// One loan and 2 to 97 loans use different texts; 98 or more sets an empty sentence but
		// still flags "Y".
		if(maximumNumberofLoans != null && maximumNumberofLoans.intValue() > 0) {
			if(maximumNumberofLoans.intValue() == 1) {
				loansSentence_3 = this.sphCmaContent.loadCMASPHContent(67770);
			} else if(maximumNumberofLoans.intValue() > 1 && maximumNumberofLoans.intValue() < 98) {
				loansSentence_3 = this.sphCmaContent.loadCMASPHContent(67771, maximumNumberofLoans.toString());
			} else {
				loansSentence_3 = "";
			}
			section.addContent(new Element( "loansSentence_3", ns ).setText(YES));
		} else {
			section.addContent(new Element( "loansSentence_3", ns ).setText(NO));
		}
		// The spousal consent sentence appears only for exactly "Y".
		if(spousalConsent != null && spousalConsent != "" && YES.equals(spousalConsent)) {
			section.addContent(new Element( "loansSentence_4", ns ).setText(YES));
			loansSentence_4 = this.sphCmaContent.loadCMASPHContent(67772, "");
		} else {
			section.addContent(new Element( "loansSentence_4", ns ).setText(NO));
		}
	
		// The closing loan sentence depends only on loanPermit being "Y".
		if("Y".equals(isLoanPermit())){
			section.addContent(new Element( "loansSentence_5", ns ).setText(YES));
			loansSentence_5 = this.sphCmaContent.loadCMASPHContent(67773, "");
		} else {
			section.addContent(new Element( "loansSentence_5", ns ).setText(NO));
		}
		return section;
	}
	
	/**
	 * Builds the withdrawal flags and sets withdrawalSentence_1_x, 2_x and 3_1 for getMessages.
	 */
	private Element getWithdrawalSection(Namespace ns) {
		boolean isMinWithdrawalAmountAvailale = false;
		Element withdrawalSection = new Element("withdrawalSection", ns);
		// Hardships and early retirement form four cases, each with its own opening text, so
		// withdrawalSentence_1_1 is always assigned before the equals test below.
		if (getHardshipsAllowed() && getEarlyRetirementAllowed()) {
			withdrawalSentence_1_1 = this.sphCmaContent.loadCMASPHContent(67774);
		} else if (getHardshipsAllowed() && !getEarlyRetirementAllowed()) {
			withdrawalSentence_1_1 = this.sphCmaContent.loadCMASPHContent(67775);
		} else if (!getHardshipsAllowed() && getEarlyRetirementAllowed()) {
			withdrawalSentence_1_1 = this.sphCmaContent.loadCMASPHContent(67776);
		} else if (!getHardshipsAllowed() && !getEarlyRetirementAllowed()) {
			withdrawalSentence_1_1 = this.sphCmaContent.loadCMASPHContent(67777);
		}
		
		if(!withdrawalSentence_1_1.equals("")) {
			withdrawalSection.addContent(new Element( "withdrawalSentence_1_1", ns ).setText(YES));
		} else {
			withdrawalSection.addContent(new Element( "withdrawalSentence_1_1", ns ).setText(NO));
		}
		withdrawalSentence_1_2 = "";
		// withdrawalSentence_1_2 serves as a temporary "Y"/"N" marker, set to "Y" once any
		// allowable money type's id equals "EEVND" ignoring case. The marker is then replaced by
		// the sentence or by an empty string.
		Iterator<MoneyTypeVO> itr = getAllowableMoneyTypesForWithdrawals().iterator();
        while(itr.hasNext()) { 
        	MoneyTypeVO moneyType = itr.next();
        	if(StringUtils.equalsIgnoreCase(moneyType.getId(), "EEVND")){
        		withdrawalSentence_1_2 = "Y";
        		break;
        	}else{
        		withdrawalSentence_1_2 = "N";	
        	}
        }
        
		// Sentence 1_2 needs that money type present, withdrawals of voluntary contributions not
		// allowed, and early retirement allowed.
		if ("Y".equals(withdrawalSentence_1_2) && 
				!isPlanAllowWithdrawalsOfEmployeeVoluntaryContributions && getEarlyRetirementAllowed()) {
			withdrawalSentence_1_2 = this.sphCmaContent.loadCMASPHContent(67778, "");
			withdrawalSection.addContent(new Element( "withdrawalSentence_1_2", ns ).setText(YES));
		} else {
			withdrawalSentence_1_2 = "";
			withdrawalSection.addContent(new Element( "withdrawalSentence_1_2", ns ).setText(NO));
		}
		
		
		// Uses the same exact-"Y" test as the loan spousal consent sentence.
		if (getSpousalConsent() != null && getSpousalConsent() != "" &&
		  YES.equals(getSpousalConsent())) {
			withdrawalSentence_1_3 = this.sphCmaContent.loadCMASPHContent(67779);
			withdrawalSection.addContent(new Element( "withdrawalSentence_1_3", ns ).setText(YES));
		} else {
			withdrawalSentence_1_3 = "";
			withdrawalSection.addContent(new Element( "withdrawalSentence_1_3", ns ).setText(NO));
		}
		
		WithdrawalDistributionMethod withdrawalDistributionMethod = new WithdrawalDistributionMethod();
		withdrawalDistributionMethod = getWithdrawalDistributionMethod();
		// An other indicator of TRUE gives the general distribution text and skips the list of
		// methods.
		if(withdrawalDistributionMethod.getOtherIndicator() != null && withdrawalDistributionMethod.getOtherIndicator()) {
			withdrawalSentence_2_1 = this.sphCmaContent.loadCMASPHContent(67781, "");
		} else {
			// Phrases are appended in a fixed order: lump-sum, installment payments, annuity,
			// partial withdrawal. Annuity also sets sentence 2_3. A partial withdrawal whose
			// minimum has intValue above zero sets sentence 2_2 and marks the minimum as present,
			// which keeps the closing period off the list.
			if(( withdrawalDistributionMethod.getLumpSumIndicator() != null && withdrawalDistributionMethod.getLumpSumIndicator()) || 
					( withdrawalDistributionMethod.getInstallmentsIndicator() != null && withdrawalDistributionMethod.getInstallmentsIndicator()) || 
					( withdrawalDistributionMethod.getPartialWithdrawalIndicator() != null && withdrawalDistributionMethod.getPartialWithdrawalIndicator()) || 
					( withdrawalDistributionMethod.getOtherIndicator() != null && withdrawalDistributionMethod.getOtherIndicator()) ||
					( withdrawalDistributionMethod.getAnnuityIndicator() != null && withdrawalDistributionMethod.getAnnuityIndicator())) { 
				if(withdrawalDistributionMethod.getLumpSumIndicator()) withdrawalSentence_2_1_distribution_selected = withdrawalSentence_2_1_distribution_selected + "a lump-sum, ";
				if(withdrawalDistributionMethod.getInstallmentsIndicator()) withdrawalSentence_2_1_distribution_selected = withdrawalSentence_2_1_distribution_selected + " installment payments, ";
				if(withdrawalDistributionMethod.getAnnuityIndicator()) {
						withdrawalSentence_2_1_distribution_selected = withdrawalSentence_2_1_distribution_selected + " an annuity, ";
						withdrawalSentence_2_3 = this.sphCmaContent.loadCMASPHContent(67784);}
				if(withdrawalDistributionMethod.getPartialWithdrawalIndicator()) {
						withdrawalSentence_2_1_distribution_selected = withdrawalSentence_2_1_distribution_selected + " a partial withdrawal,";
						if(withdrawalDistributionMethod.getMinWithdrawalAmount() != null && withdrawalDistributionMethod.getMinWithdrawalAmount().intValue() > 0) {
							isMinWithdrawalAmountAvailale = true;
							withdrawalSentence_2_2 = this.sphCmaContent.loadCMASPHContent(67783, 
									SphHelper.currencyFormatter(withdrawalDistributionMethod.getMinWithdrawalAmount()).toString());
						}
				}
			} else {
				// When no method is selected, the fallback text is used.
				withdrawalSentence_2_1 = this.sphCmaContent.loadCMASPHContent(67780, "");
			}

			// The list becomes sentence 2_1 only when the other indicator is non-null and FALSE. A
			// lump-sum alone, with no minimum amount, ends as "a lump-sum." because a period is
			// added whenever no minimum withdrawal amount is shown.
			if(withdrawalDistributionMethod.getOtherIndicator() != null && !withdrawalDistributionMethod.getOtherIndicator()) {
				
				if(!withdrawalSentence_2_1_distribution_selected.equals("")) {
					// Drop the trailing comma and join the last two options with "or".
					String alterDistributionSelectedMSG = withdrawalSentence_2_1_distribution_selected.trim();
					String alterDistributionSelectedMSGWithORBefore = "";
					String alterDistributionSelectedMSGWithORAfter = "";
					alterDistributionSelectedMSG = alterDistributionSelectedMSG.substring(alterDistributionSelectedMSG.length()-1,alterDistributionSelectedMSG.length()) ;
					if(alterDistributionSelectedMSG.equals(",")) {
						alterDistributionSelectedMSG = withdrawalSentence_2_1_distribution_selected.trim().substring(0,withdrawalSentence_2_1_distribution_selected.trim().length()-1);
						if(alterDistributionSelectedMSG.lastIndexOf(",") > 0) {
							alterDistributionSelectedMSGWithORBefore = alterDistributionSelectedMSG.substring(0,alterDistributionSelectedMSG.lastIndexOf(","));
							alterDistributionSelectedMSGWithORAfter = alterDistributionSelectedMSG.substring(alterDistributionSelectedMSG.lastIndexOf(",") + 1 , alterDistributionSelectedMSG.length());
							alterDistributionSelectedMSG = alterDistributionSelectedMSGWithORBefore + " or " + alterDistributionSelectedMSGWithORAfter;
							if(!isMinWithdrawalAmountAvailale) {
								alterDistributionSelectedMSG = alterDistributionSelectedMSG + ".";
							}
						} else if(!isMinWithdrawalAmountAvailale){
							alterDistributionSelectedMSG = alterDistributionSelectedMSG + ".";
							}
						withdrawalSentence_2_1_distribution_selected = alterDistributionSelectedMSG;
					}
					withdrawalSentence_2_1 = this.sphCmaContent.loadCMASPHContent(67782, withdrawalSentence_2_1_distribution_selected);
				}
			}
		}
		// Flags 2_1, 2_2 and 2_3 are added only when their text is non-empty; they have no "N"
		// form.
		if(withdrawalSentence_2_1 != null && !withdrawalSentence_2_1.equals("")) {
			withdrawalSection.addContent(new Element( "withdrawalSentence_2_1", ns ).setText(YES));
		}
		
		if(withdrawalSentence_2_2 != null && !withdrawalSentence_2_2.equals("")) {
			withdrawalSection.addContent(new Element( "withdrawalSentence_2_2", ns ).setText(YES));
		}
		
		if(withdrawalSentence_2_3 != null && !withdrawalSentence_2_3.equals("")) {
			withdrawalSection.addContent(new Element( "withdrawalSentence_2_3", ns ).setText(YES));
		}
		
		// Sentence 3_1 is always present.
		withdrawalSection.addContent(new Element( "withdrawalSentence_3_1", ns ).setText(YES));
		withdrawalSentence_3_1 = this.sphCmaContent.loadCMASPHContent(67785);
		
		
		
		return withdrawalSection;
	}
	
	/**
	 * Only sets investmentSection_msg and investmentEmployerInstruction_msg for getMessages; the
	 * returned element has no children. defaultInvestmentOption must be non-null. A value starting
	 * with "LC_" passes the rest of the string, so "LC_X" passes "X".
	 */
	private Element getInvestmentSection(Namespace ns) {
		Element investmentSection = new Element("investmentSection", ns);
		if(getDefaultInvestmentOption().equals("")) {
			investmentSection_msg = this.sphCmaContent.loadCMASPHContent(67786);
		} else if(getDefaultInvestmentOption().equals("MULTIPLE")){
			investmentSection_msg = this.sphCmaContent.loadCMASPHContent(67787);
		} else if(StringUtils.substring(getDefaultInvestmentOption(), 0, 3).equals("LC_")){
			investmentSection_msg =  this.sphCmaContent.loadCMASPHContent(67788,(StringUtils.substring(getDefaultInvestmentOption(), 3)));
		} else {
			investmentSection_msg =  this.sphCmaContent.loadCMASPHContent(67789,getDefaultInvestmentOption());
		}
		
		// The employer instruction text is set only when instructions are non-empty; otherwise the
		// field keeps its prior value.
		if(getInvestmentInstructionsForEmployerMoneyType() != null && !getInvestmentInstructionsForEmployerMoneyType().equals("")) {
			investmentEmployerInstruction_msg = this.sphCmaContent.loadCMASPHContent(67790, getInvestmentInstructionsForEmployerMoneyType());
		}
		
		return investmentSection;
	}
	
	/**
	 * Resets both reporting paragraphs, then fills exactly one of them. The company ID must be
	 * non-null. Two specific IDs each select a web address that is passed into the text, and any
	 * other ID passes an empty string. "QUARTERLY" fills paragraph 1 and anything else fills
	 * paragraph 2.
	 */
	private void	getReportingAndChanges() {
		participantStatements_Paragraph1   = "";
		participantStatements_Paragraph2   = "";
		
		String	URL					   = "";
		
		if(getTeldelorCompanyID().equals("019")){
			URL = "www.plan-portal.example";
		} else if(getTeldelorCompanyID().equals("094")) {
			URL = "www.ny-plan-portal.example";
		}
		if("QUARTERLY".equals(getStatementFrequency())) {
			participantStatements_Paragraph1 = 
				this.sphCmaContent.loadCMASPHContent(67791, URL);
		} else {
			participantStatements_Paragraph2 = 
				this.sphCmaContent.loadCMASPHContent(67792, URL);
		}
	}
	
	 /**
     * Serializes the document built by getDomDocument as pretty-printed XML.
     */
    public String toXml() {
    	// Each call rebuilds the whole document, rerunning every builder and its field updates.
    	// The IOException declared by the outputter is turned into IllegalStateException.
    	Format format = Format.getPrettyFormat();
    	XMLOutputter outputter = new XMLOutputter(format);
    	
    	try {
    	 	StringWriter writer = new StringWriter();
	    	outputter.output(getDomDocument(), writer);
    		writer.flush();
    		return writer.toString();
    	} catch (IOException e) {
    		throw new IllegalStateException("Cannot write to string");
    	}
    }
    
    /**
     * Builds the tree in a fixed order: header, section builders, footnotes,
     * getReportingAndChanges, messages, table headers and section titles. getMessages must come
     * after the builders because it reads the sentence fields they set.
     */
    public Document getDomDocument() {
    	String getTPANameParagraph = getTPANameParagraph();
    	Namespace ns = Namespace.NO_NAMESPACE;
    	Element root = new Element("sph" ,ns);
    	
    	Element header = new Element("header", ns);
    	header.addContent(new Element("planName", ns).setText(sphCmaContent.loadCMASPHContent(67673, planName)));
    	header.addContent(new Element("planNameInUpperCase", ns).setText(isPlanNameInUpperCase()));
    	// The page number and page-of texts differ only in their second fill-in argument.
    	header.addContent(new Element("pageNumber", ns).setText(sphCmaContent.loadCMASPHContent(67674, "!", "", "", "")));
    	header.addContent(new Element("pageNumberOf", ns).setText(sphCmaContent.loadCMASPHContent(67674, "!", "@", "", "")));
    	header.addContent(new Element("introductory", ns).setText(getTPANameParagraph));
    	header.addContent(new Element("pdfimagepath", ns).setText(getPdfImageWebPath()));
    	
    	Element eligibilitySection = getEligibilitySection( ns );
    	Element entryDatesSection = getEntryDatesSection( ns );
    	Element yourContributions = getYourContributions( ns );
    	Element yourEmployerContributions = getYourEmployerContributions ( ns );
    	Element vestingSection = getVestingSection( ns );
    	Element loansSection = getLoansSection( ns );
    	Element withdrawalSection = getWithdrawalSection( ns ); 
    	Element investmentSection = getInvestmentSection( ns );
    	Element footNotesSection = getFootNotesSection( ns );
    	// Returns nothing; it only prepares the reporting paragraphs that getMessages reads next.
    	getReportingAndChanges();
    	Element messages = getMessages( ns );
    	Element tableHeader = getTableHeader( ns );
    	Element pageSection = getPageSectionText ( ns );
    	      	
    	// Children are appended in report order. Reordering these lines changes the XML layout,
    	// while reordering the builder calls above can change message texts.
    	root.addContent(header);
    	root.addContent(eligibilitySection);
    	root.addContent(entryDatesSection);
    	root.addContent(yourContributions);
    	root.addContent(yourEmployerContributions);
    	root.addContent(vestingSection);
    	root.addContent(loansSection);
    	root.addContent(withdrawalSection);
    	root.addContent(investmentSection);
    	root.addContent(footNotesSection);
    	root.addContent(messages);
    	root.addContent(tableHeader);
    	root.addContent(pageSection);
    	

    	return new Document(root);
    }
    
    /**
     * Counts exclusion entries for one group and adds them to check. With checkVal true only TRUE
     * values count; with false, both FALSE and null count. For a known type, the true and false
     * counts therefore add up to the entry total. Example: union TRUE, null, FALSE gives 1 for
     * true and 2 for false. An unknown type or a null eligibilityRule field returns check
     * unchanged.
     */
    public int getCheckedORUnCheckedForExcludedEmployeeAttributes(int check, boolean checkVal, String type) {
    	if(eligibilityRule != null) {
			for( MoneyTypeExcludedEmployee listOfMoneyType: getMoneyTypeExcludedEmployees()) {	
				if ("union".equals(type)) {
					if (listOfMoneyType.getUnion() != null && listOfMoneyType.getUnion().booleanValue() == checkVal) {
						check ++;
					} else if (!checkVal && listOfMoneyType.getUnion() == null){
						check ++;
					}
				}
				if ("nonResidentAliens".equals(type)) {
					if (listOfMoneyType.getNonResidentAliens() != null && listOfMoneyType.getNonResidentAliens().booleanValue() == checkVal) {
						check ++;
					} else if (!checkVal && listOfMoneyType.getNonResidentAliens() == null){
						check ++;
					}
				}
				if ("highlyCompensated".equals(type)) {
					if (listOfMoneyType.getHighlyCompensated() != null && listOfMoneyType.getHighlyCompensated().booleanValue() == checkVal) {
						check ++;
					} else if (!checkVal && listOfMoneyType.getHighlyCompensated() == null){
						check ++;
					}
				}
				if ("leased".equals(type)) {
					if (listOfMoneyType.getLeased() != null && listOfMoneyType.getLeased().booleanValue() == checkVal) {
						check ++;
					} else if (!checkVal && listOfMoneyType.getLeased() == null){
						check ++;
					}
				}
				if ("partTimeOrTemporary".equals(type)) {
					if (listOfMoneyType.getOther() != null && listOfMoneyType.getOther().booleanValue() == checkVal) {
						check ++;
					} else if (!checkVal && listOfMoneyType.getOther() == null){
						check ++;
					}
				}
			}	
		}
    	return check;
    }
    
    /**
     * Returns "n/a" for null, empty or exactly "0", and the input otherwise, so "0.0" or "00" pass
     * through unchanged.
     */
    public String getNAData(String naData) {
    	String getNAData = "";
    	
     	if(naData != null && !naData.equals("")) {
     		if(naData.equals("0")) {
     			getNAData = "n/a";
     		} else {
     			getNAData = naData;
     		}
     	} else {
     		getNAData = "n/a";
     	}
     	return getNAData;
    }
    
	/**
	 * Adds an English ordinal suffix: 1, 21 and 31 get "st", 2 and 22 get "nd", 3 and 23 get "rd",
	 * and everything else gets "th". So 11 gives "11th" and 12 gives "12th", while 0 gives an
	 * empty string.
	 */
	public static String getDayOfMonth(int day) {
    	 String getDayOfMonth = "";
		if (day == 0) {
			getDayOfMonth = "";
		} else if (day == 1 || day == 21 || day == 31) {
			getDayOfMonth = day + "st";
		} else if (day == 2 || day == 22) {
			getDayOfMonth = day + "nd";
		} else if (day == 3 || day == 23) {
			getDayOfMonth = day + "rd";
		} else {
			getDayOfMonth = day + "th"; 
			
		}
		return getDayOfMonth;
    }
    
    /**
     * Returns true when every value in the map equals the first one visited, using
     * EligibilityRule.equals. An empty map or a single entry gives true.
     */
    public boolean allMoneyTypesHaveSameEligilbityRules() {
    	EligibilityRule rule = null;
    	for (Map.Entry<String, EligibilityRule> entry : moneyTypeEligibilityRules.entrySet()) {
    		if (rule == null)
    			rule = entry.getValue();
    		else 
    			if (!entry.getValue().equals(rule))
    				return false;
    	}
    	
    	return true;
    }

	private String getYourContributionParagraph_1_1(SphYourContributions sphYourContributions) {
		String getYourContributionParagraph_1_1 = "";
		// Runs only when some maximum exists and either the IRS limit applies or the plan maximum
		// amount is positive. The branches are not exclusive, and every match is appended in
		// order. For example, no max percent, no min percent, IRS applies and a max amount add
		// both the IRS-limit text and the plan-amount text. A null getDeferralIrsApplies counts
		// as false.
		if((sphYourContributions.getDeferralMaxAmount() != null || sphYourContributions.getIrsAnnualRegularMaximumAmount() != null) &&
				(((sphYourContributions.getDeferralIrsApplies() != null && sphYourContributions.getDeferralIrsApplies()))||
						(((sphYourContributions.getDeferralMaxAmount() != null && sphYourContributions.getDeferralMaxAmount().intValue() > 0))))) {
			// IRS limit only: no maximum or minimum percent and the IRS limit applies. It fills
			// the IRS amount and the contribution year.
			if( sphYourContributions.getDeferralMaxPercent() == null && Boolean.TRUE.equals(sphYourContributions.getDeferralIrsApplies()) &&
					sphYourContributions.getDeferralMinPercent() == null) {
				  getYourContributionParagraph_1_1 = getYourContributionParagraph_1_1 + 
					this.sphCmaContent.loadCMASPHContent(67709,
							SphHelper.currencyFormatter(sphYourContributions.getIrsAnnualRegularMaximumAmount()).toString(), 
							sphYourContributions.getIrsContributionYear().toString(), "", "");
			}
			// Plan dollar maximum with no percentages at all.
			if(sphYourContributions.getDeferralMaxPercent() == null && sphYourContributions.getDeferralMaxAmount() != null && 
					sphYourContributions.getDeferralMinPercent() == null) {
				getYourContributionParagraph_1_1 = getYourContributionParagraph_1_1 + 
					this.sphCmaContent.loadCMASPHContent(67710,
					SphHelper.currencyFormatter(sphYourContributions.getDeferralMaxAmount()).toString(), "", "", "");
			}
			// Maximum percent above zero by intValue, with the IRS amount present and neither a
			// plan amount nor a minimum.
			if(sphYourContributions.getDeferralMaxPercent() != null && sphYourContributions.getDeferralMaxPercent().intValue() > 0 && 
					sphYourContributions.getIrsAnnualRegularMaximumAmount() != null && sphYourContributions.getDeferralMaxAmount() == null && sphYourContributions.getDeferralMinPercent() == null) {
				getYourContributionParagraph_1_1 += 
					this.sphCmaContent.loadCMASPHContent(67711,
					SphHelper.currencyFormatterWithFractionDigits(sphYourContributions.getDeferralMaxPercent(),3).toString(),
					SphHelper.currencyFormatter(sphYourContributions.getIrsAnnualRegularMaximumAmount()).toString(),
					sphYourContributions.getIrsContributionYear().toString(),"");
			}
			// Maximum percent with the plan amount, and no minimum or a minimum of zero or less.
			// The minimum-present branch below only needs a non-null minimum, so a minimum of 0
			// matches both branches and adds both texts.
			if(sphYourContributions.getDeferralMaxPercent() != null && sphYourContributions.getDeferralMaxPercent().intValue() > 0 && 
					sphYourContributions.getDeferralMaxAmount() != null && 
					( sphYourContributions.getDeferralMinPercent() == null || sphYourContributions.getDeferralMinPercent().compareTo(BigDecimal.ZERO) <= 0)) {
				getYourContributionParagraph_1_1 += 
					this.sphCmaContent.loadCMASPHContent(67712,
					SphHelper.currencyFormatterWithFractionDigits(sphYourContributions.getDeferralMaxPercent(),3).toString(),
					SphHelper.currencyFormatter(sphYourContributions.getDeferralMaxAmount()).toString(),
					"","");
			}
			// Minimum and maximum percent with the IRS limit applying.
			if(sphYourContributions.getDeferralMaxPercent() != null && sphYourContributions.getDeferralMaxPercent().intValue() > 0 && 
					Boolean.TRUE.equals(sphYourContributions.getDeferralIrsApplies()) && (sphYourContributions.getDeferralMinPercent() != null)) {
				getYourContributionParagraph_1_1 += 
					this.sphCmaContent.loadCMASPHContent(67713,
					SphHelper.currencyFormatterWithFractionDigits(sphYourContributions.getDeferralMinPercent(),3).toString(),
					SphHelper.currencyFormatterWithFractionDigits(sphYourContributions.getDeferralMaxPercent(),3).toString(),
					SphHelper.currencyFormatter(sphYourContributions.getIrsAnnualRegularMaximumAmount()).toString(),
					sphYourContributions.getIrsContributionYear().toString());
			}
			if(sphYourContributions.getDeferralMaxPercent() != null && sphYourContributions.getDeferralMaxPercent().intValue() > 0 && 
					sphYourContributions.getDeferralMaxAmount() != null && sphYourContributions.getDeferralMinPercent() != null) {
				getYourContributionParagraph_1_1 += 
					this.sphCmaContent.loadCMASPHContent(67714,
					SphHelper.currencyFormatterWithFractionDigits(sphYourContributions.getDeferralMinPercent(),3).toString(),
					SphHelper.currencyFormatterWithFractionDigits(sphYourContributions.getDeferralMaxPercent(),3).toString(),
					SphHelper.currencyFormatter(sphYourContributions.getDeferralMaxAmount()).toString(),
					"");
			}
			// Minimum percent with the plan amount and no maximum percent.
			if(sphYourContributions.getDeferralMaxPercent() == null && sphYourContributions.getDeferralMaxAmount() != null &&  
					sphYourContributions.getDeferralMinPercent() != null) {
				getYourContributionParagraph_1_1 += 
					this.sphCmaContent.loadCMASPHContent(67715,
					SphHelper.currencyFormatterWithFractionDigits(sphYourContributions.getDeferralMinPercent(),3).toString(),
					SphHelper.currencyFormatter(sphYourContributions.getDeferralMaxAmount()).toString(),
					"","");
			}
			// Minimum percent with the IRS amount, and neither a maximum percent nor a plan
			// amount.
			if((sphYourContributions.getDeferralMaxPercent() == null) && (sphYourContributions.getIrsAnnualRegularMaximumAmount() != null) &&  
					sphYourContributions.getDeferralMaxAmount() == null && sphYourContributions.getDeferralMinPercent() != null) { 
				getYourContributionParagraph_1_1 += 
					this.sphCmaContent.loadCMASPHContent(67716,
					SphHelper.currencyFormatterWithFractionDigits(sphYourContributions.getDeferralMinPercent(),3).toString(),
					SphHelper.currencyFormatter(sphYourContributions.getIrsAnnualRegularMaximumAmount()).toString(),
					sphYourContributions.getIrsContributionYear().toString(),
					"");
			}
		}
		return getYourContributionParagraph_1_1;
	}

	/**
	 * The catch-up text needs the setting "Y" and a true isEEDEForEEROTPresent. It fills the IRS
	 * catch-up amount and year.
	 */
	private String getYourContributionParagraph_1_2(SphYourContributions sphYourContributions) {
		String getYourContributionParagraph_1_2;
		getYourContributionParagraph_1_2 = "";
		if("Y".equals(sphYourContributions.getCatchUpContributionsAllowed()) && 
				sphYourContributions.isEEDEForEEROTPresent()) {
			getYourContributionParagraph_1_2 = 
				this.sphCmaContent.loadCMASPHContent(67717, 
					SphHelper.currencyFormatter(sphYourContributions.getIrsAnnualCatchUpAmount()).toString(),
					sphYourContributions.getIrsContributionYear().toString(),
					"","");
		}
		return getYourContributionParagraph_1_2;
	}
	
	/**
	 * Returns the fixed text when any employee money type name equals "EEROT" exactly; a null list
	 * or no match gives an empty string.
	 */
	private String getYourContributionParagraph_2_1(SphYourContributions sphYourContributions) {
		String getYourContributionParagraph_2_1;
		getYourContributionParagraph_2_1 = "";
		if(sphYourContributions.getEeMoneyTypeName() != null) {
			for(String eeMoneyTypename :sphYourContributions.getEeMoneyTypeName()) {
				if(eeMoneyTypename.equals("EEROT")) {
					getYourContributionParagraph_2_1 = this.sphCmaContent.loadCMASPHContent(67721, "");
				}
			}
		}
		return getYourContributionParagraph_2_1;
	}
	
	/**
	 * The auto-increase paragraph is built only when getAciAllowed is "Y", and
	 * getPlanAutoContributionIncrease must then be non-null. Missing percentages print "0", and a
	 * missing apply date prints the literal "<MMMM dd>". A date prints as the full month name and
	 * day in the default locale, such as "January 5", and 1.50 prints "1.5".
	 */
	private String getYourContributionParagraph_3_1(SphYourContributions sphYourContributions) {
		String getYourContributionParagraph_3_1;
		getYourContributionParagraph_3_1 = "";
		String aciDefaultIncreasePercent = "";
		String aciApplyDate = "";
		String aciDefaultAutoIncreaseMaxPercent = "";
		SimpleDateFormat sdf = new SimpleDateFormat("MMMMM d");
		DecimalFormat df = new DecimalFormat();
		df.applyPattern(DECIMAL_PATTERN);
		
		if("Y".equals(sphYourContributions.getAciAllowed())) {
			PlanAutoContributionIncrease planAutoContributionIncrease = sphYourContributions.getPlanAutoContributionIncrease();
			
			if (null != planAutoContributionIncrease.getDefaultIncreasePercent()) {
				aciDefaultIncreasePercent = formatDecimal(planAutoContributionIncrease.getDefaultIncreasePercent(), df);
			} else {
				aciDefaultIncreasePercent = "0";
			}
			
			if (null != planAutoContributionIncrease.getAnnualApplyDate()) {
				aciApplyDate = sdf.format(planAutoContributionIncrease.getAnnualApplyDate().getAsDateNonLeapYear());
			} else {
				aciApplyDate = "<MMMM dd>";
			}
			
			if (null != planAutoContributionIncrease.getDefaultAutoIncreaseMaxPercent()) {
				aciDefaultAutoIncreaseMaxPercent = formatDecimal(planAutoContributionIncrease.getDefaultAutoIncreaseMaxPercent(), df);
			} else {
				aciDefaultAutoIncreaseMaxPercent = "0";
			}
					
			getYourContributionParagraph_3_1 = 
				this.sphCmaContent.loadCMASPHContent(67722, aciDefaultIncreasePercent, aciApplyDate, aciDefaultAutoIncreaseMaxPercent, "");
		}
		return getYourContributionParagraph_3_1;
	}
	
	/**
	 * The applies-to codes "AU" and "NE" each pick a text; "AL", any other code and null give an
	 * empty string. It runs whatever getAciAllowed returns, so getPlanAutoContributionIncrease
	 * must be non-null on every build.
	 */
	private String getYourContributionParagraph_3_2(SphYourContributions sphYourContributions) {
		String getYourContributionParagraph_3_2;
		getYourContributionParagraph_3_2 = "";
		PlanAutoContributionIncrease planAutoContributionIncrease = sphYourContributions.getPlanAutoContributionIncrease();
		if(planAutoContributionIncrease.getAppliesTo() != null) {
			if("AL".equals(planAutoContributionIncrease.getAppliesTo())) {
				getYourContributionParagraph_3_2 = "";
			} else if("AU".equals(planAutoContributionIncrease.getAppliesTo())) {
				getYourContributionParagraph_3_2 = this.sphCmaContent.loadCMASPHContent(67723, "");
			} else if("NE".equals(planAutoContributionIncrease.getAppliesTo())) {
				getYourContributionParagraph_3_2 = this.sphCmaContent.loadCMASPHContent(67724, "");
			}
		} else {
			getYourContributionParagraph_3_2 = "";
		}
		
		return getYourContributionParagraph_3_2;
	}
	
	/**
	 * Chooses among four introductory texts by whether a TPA name is present and whether the
	 * primary consultant's name equals "" exactly. StringUtils.equals treats null as different
	 * from "", so a null consultant name takes the variants that include name and phone. The
	 * current date is formatted as month name, day and year.
	 */
	private String getTPANameParagraph() {
		String getTPANameParagraph = "";
		if (null != getTpaName() && !getTpaName().equals("")){
			
			if( StringUtils.equals("", getClientWithPrimaryStatementConsultantAsYes().getName())){
				getTPANameParagraph = 	 this.sphCmaContent.loadCMASPHContent(67678, SphHelper.now("MMMMM d, yyyy"), getTpaName());
			} else {
				getTPANameParagraph =	 this.sphCmaContent.loadCMASPHContent(74693, SphHelper.now("MMMMM d, yyyy"), getTpaName(), getClientWithPrimaryStatementConsultantAsYes().getName(), getClientWithPrimaryStatementConsultantAsYes().getPhone());
			}
		} else {
			if( StringUtils.equals("", getClientWithPrimaryStatementConsultantAsYes().getName())){
				getTPANameParagraph =	 this.sphCmaContent.loadCMASPHContent(67679, SphHelper.now("MMMMM d, yyyy"));
			} else {
				getTPANameParagraph =	 this.sphCmaContent.loadCMASPHContent(74694, SphHelper.now("MMMMM d, yyyy"), getClientWithPrimaryStatementConsultantAsYes().getName(), getClientWithPrimaryStatementConsultantAsYes().getPhone());
			}
		}
		return getTPANameParagraph;
	}

	/**
	 * Returns true as soon as any schedule contains a null percentage; getVestingSection then
	 * leaves the schedules unsorted.
	 */
	public boolean isNullAvailableInVestionSchedule( List<VestingSection> listVestingSection) {
		boolean isNullAvailableInVestionSchedule = false;
		for(VestingSection vestingSectionsLoop: listVestingSection) {
			ArrayList<BigDecimal> perCentVested = vestingSectionsLoop.getVestingPercentage();
			for(BigDecimal perCentVestedInside :perCentVested) {
				if(perCentVestedInside == null) {
					isNullAvailableInVestionSchedule = true;
					break;
				}
			}
			if(isNullAvailableInVestionSchedule) {
				break;
			}
		}
		return isNullAvailableInVestionSchedule;	
	}

	public ContactVO getClientWithPrimaryStatementConsultantAsYes() {
		return clientWithPrimaryStatementConsultantAsYes;
	}

	public void setClientWithPrimaryStatementConsultantAsYes(ContactVO clientWithPrimaryStatementConsultantAsYes) {
		this.clientWithPrimaryStatementConsultantAsYes = clientWithPrimaryStatementConsultantAsYes;
	}
	
	/**
	 * A null number gives an empty string; otherwise the number is formatted with df.
	 */
	private String formatDecimal(BigDecimal number, DecimalFormat df) {
		String result = "";
		if(number != null) {
			result = df.format(number);
		}
		return result;
	}
}
