/*
 * Builds, for each contract id given, one row of display text keyed by the IPIBOBCSVHEADER column
 * constants, ready to be written out as comma-separated output. getIpiBobCsvData sets up one
 * factory chain per call and asks it for a data context for each contract. It then walks every
 * IPIBOBCSVHEADER constant in declaration order and switches on it to read the matching value from
 * that context. Amounts pass through dollar or percentage formatters that blank out zero, and free
 * text that may hold commas is quoted by escapeCommaForCsv. Three constants have no case of their
 * own and are filled from neighbouring cases, and some columns are left out of a row when the
 * context has nothing to show.
 */
package com.teldelor.pension.service.fund.valueobject;

import static com.teldelor.pension.service.fund.valueobject.IpiBoBHelper.LEVEL_1_HEADER.*;
import static com.teldelor.pension.service.fund.valueobject.IpiBoBHelper.LEVEL_2_HEADER.*;

import com.teldelor.pension.delegate.TPAServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.Constants.ContractIndividualExpense;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.DiscontinuaceFee;
import com.teldelor.pension.service.fund._404a5.ipi.BigDecimalFormatter;
import com.teldelor.pension.service.fund._404a5.ipi.ContractFacadeCacheFactory;
import com.teldelor.pension.service.fund._404a5.ipi.ContractFacadeDb2Factory;
import com.teldelor.pension.service.fund._404a5.ipi.ContractFacadeFactory;
import com.teldelor.pension.service.fund._404a5.ipi.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.ipi.EnvironmentContext;
import com.teldelor.pension.service.fund._404a5.ipi.LiveEnvironmentContext;
import com.teldelor.pension.service.fund._404a5.ipi.PiCmaContentFactory;
import com.teldelor.pension.service.fund._404a5.ipi.PiDataContextFactory;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.util.document.model.DataContextFactory;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holds only static members and enums; no instance fields are declared, so the Serializable marker
 * and serialVersionUID carry no state.
 */
public class IpiBoBHelper implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Text written into the yes/no columns: web and IVR access, SVF, MMF, GIA, PBA, and the
   * ALLOWLOANS and HARDSHIP flags set from the withdrawal options.
   */
  private static final String Y = "YES";
  private static final String N = "NO";

  /**
   * Each constant is one output column: a column label plus optional first- and second-level group
   * headers. getIpiBobCsvData iterates values() in declaration order, so reordering constants here
   * reorders the cells inserted into each row. Many individual-fee constants carry a null label,
   * so getColumnName returns null for them.
   */
  public enum IPIBOBCSVHEADER {

    CONTRACTID("Contract Number", null, null), CONTRACTNAME("Contract Name", null, null),
    TPAID("TPA ID", null, null), TPAFIRMNAME("TPA Firm Name", null, null),
    /**
     * Both all-parties total columns sit only under a second-level header; their first-level
     * header is null.
     */
    ASSETBASEDTOTALPARTIES("Asset-based", null, TOTALALLPARTIES),
    PARTICIPANTBASEDTOTALPARTIES("Participant-based", null, TOTALALLPARTIES),
    JHASSETBASEDRECORDKEEPINGCHARGE("Asset-based", ADMINISTRATIVEFEES, RECORDKEEPING),
    JHPARTICIPANTBASEDRECORDKEEPINGCHARGE("Participant-based", ADMINISTRATIVEFEES, RECORDKEEPING),
    JHDETAILPARTICIPANTBASEDFEE("Detailed Participant Statement Fee (if selected at contract level)",
        ADMINISTRATIVEFEES, RECORDKEEPING), JHOTHERCHARGES("Asset-based", ADMINISTRATIVEFEES,
            JHOTHERCHARGE),
    SALESANDSERVICEASSETBASEDFEE("Asset-based", ADMINISTRATIVEFEES, SALESANDSERVICEFEE),
    SALESANDSERVICPARTICEIPANTBASEDFEE("Participant-based", ADMINISTRATIVEFEES, SALESANDSERVICEFEE),
    TRUSTEEASSETBASEDFEE("Asset-based", ADMINISTRATIVEFEES, TRUSTEE),

    /**
     * DICHARGE has no case in the switch. Its cell is written by the DISCALEYEAR case, directly
     * after the DISCALEYEAR cell.
     */
    DISCALEYEAR("Year", DISCONTINUANCESCALE, DISCALE), DICHARGE("Charge", DISCONTINUANCESCALE,
        DISCALE),

    // Individual Fees
    PERAINDIVIDUALCHARGE("PERA", INDIVIDUALFEES, null), MONTHLYLOANFEE("JH Monthly Loan Fee",
        INDIVIDUALFEES, null), INDIVIDUAL_JH_DEATH_WITHDRAWAL_FEE(null, INDIVIDUALFEES,
            null), INDIVIDUAL_JH_DISABILITY_WITHDRAWAL_FEE(null, INDIVIDUALFEES,
                null), INDIVIDUAL_JH_HARDSHIP_WITHDRAWAL_FEE(null, INDIVIDUALFEES,
                    null), INDIVIDUAL_JH_EMPLOYEE_ROLLOVER_WITHDRAWAL_FEE(null, INDIVIDUALFEES,
                        null), INDIVIDUAL_JH_MINREQUIRED_DIST_WITHDRAWAL_FEE(null, INDIVIDUALFEES,
                            null), INDIVIDUAL_JH_MANDATORY_WITHDRAWAL_FEE(null, INDIVIDUALFEES,
                                null), INDIVIDUAL_JH_PRERETIREMENT_WITHDRAWAL_FEE(null,
                                    INDIVIDUALFEES,
                                    null), INDIVIDUAL_JH_QDRO_WITHDRAWAL_FEE(null, INDIVIDUALFEES,
                                        null), INDIVIDUAL_JH_RETIREMENT_WITHDRAWAL_FEE(null,
                                            INDIVIDUALFEES,
                                            null), INDIVIDUAL_JH_TERMINATION_WITHDRAWAL_FEE(null,
                                                INDIVIDUALFEES,
                                                null), INDIVIDUAL_JH_VOLUNTARY_WITHDRAWAL_FEE(null,
                                                    INDIVIDUALFEES,
                                                    null), GIFLFEE("Guaranteed Income For Life Fee",
                                                        INDIVIDUALFEES, null),
    /**
     * From LOAN_SETUP_FEE through IN_PLAN_ROTH_ROLLOVER the label is null. The cell comes from the
     * contract's individual expense map, and only when the data context says that fee code should
     * be shown; otherwise the row has no key for the column.
     */
    DETAILPARTICIPANTBASEDFEEINDIVIDUAL(
        "Detailed Participant Statement Fee (if selected at contract level)", INDIVIDUALFEES,
        null), LOAN_SETUP_FEE(null, INDIVIDUALFEES, null), LOAN_MAINTENANCE(null, INDIVIDUALFEES,
            null), TERMINATION_OF_EMPLOYMENT(null, INDIVIDUALFEES,
                null), RETIREMENT(null, INDIVIDUALFEES, null),
    HARDSHIPFEE(null, INDIVIDUALFEES, null), PRE_RETIREMENT(null, INDIVIDUALFEES,
        null), IN_SERVICE_AGE_59_AND_HALF(null, INDIVIDUALFEES,
            null), MANDATORY_DISTRIBUTION(null, INDIVIDUALFEES, null),
    QUALIFIED_DOMESTIC_RELATIONS_ORDER(null, INDIVIDUALFEES,
        null), DEATH(null, INDIVIDUALFEES, null), DISABILITY(null, INDIVIDUALFEES,
            null), REQUIRED_MINIMUM_DISTRIBUTION(null, INDIVIDUALFEES,
                null), VOLUNTARY_CONTRIBUTIONS(null, INDIVIDUALFEES,
                    null), AUTOMATIC_CONTRIBUTIONS(null, INDIVIDUALFEES,
                        null), EXCESS_CONTRIBUTIONS(null, INDIVIDUALFEES,
                            null), EXCESS_DEFERRALS(null, INDIVIDUALFEES,
                                null), EXCESS_ANNUAL_ADDITIONS(null, INDIVIDUALFEES,
                                    null), EMPLOYEE_ROLLOVER(null, INDIVIDUALFEES,
                                        null), IN_PLAN_ROTH_ROLLOVER(null, INDIVIDUALFEES, null),
    /**
     * Each custom expense uses a pair of columns. The TYPE constant receives the fee description
     * and the VALUE constant the formatted amount, both read from the same individual expense
     * entry.
     */
    TPA_CUSTOM_OTHER_FEE_TYPE_1("Custom TPA Expense 1*", INDIVIDUALFEES, null),
    TPA_CUSTOM_OTHER_FEE_VALUE_1("Custom TPA Expense 1 Value", INDIVIDUALFEES, null),

    TPA_CUSTOM_OTHER_FEE_TYPE_2("Custom TPA Expense 2*", INDIVIDUALFEES, null),
    TPA_CUSTOM_OTHER_FEE_VALUE_2("Custom TPA Expense 2 Value", INDIVIDUALFEES, null),

    TPA_CUSTOM_OTHER_FEE_TYPE_3("Custom TPA Expense 3*", INDIVIDUALFEES, null),
    TPA_CUSTOM_OTHER_FEE_VALUE_3("Custom TPA Expense 3 Value", INDIVIDUALFEES, null),

    TPA_CUSTOM_OTHER_FEE_TYPE_4("Custom TPA Expense 4*", INDIVIDUALFEES, null),

    TPA_CUSTOM_OTHER_FEE_VALUE_4("Custom TPA Expense 4 Value", INDIVIDUALFEES, null),

    TPA_CUSTOM_OTHER_FEE_TYPE_5("Custom TPA Expense 5*", INDIVIDUALFEES, null),
    TPA_CUSTOM_OTHER_FEE_VALUE_5("Custom TPA Expense 5 Value", INDIVIDUALFEES, null),

    NON_TPA_CUSTOM_FEE_TYPE_1("Custom Plan Expense 1*", INDIVIDUALFEES, null),
    NON_TPA_CUSTOM_FEE_VALUE_1("Custom Plan Expense 1 Value", INDIVIDUALFEES, null),

    NON_TPA_CUSTOM_FEE_TYPE_2("Custom Plan Expense 2*", INDIVIDUALFEES, null),
    NON_TPA_CUSTOM_FEE_VALUE_2("Custom Plan Expense 2 Value", INDIVIDUALFEES, null),

    NON_TPA_CUSTOM_FEE_TYPE_3("Custom Plan Expense 3*", INDIVIDUALFEES, null),
    NON_TPA_CUSTOM_FEE_VALUE_3("Custom Plan Expense 3 Value", INDIVIDUALFEES, null),

    NON_TPA_CUSTOM_FEE_TYPE_4("Custom Plan Expense 4*", INDIVIDUALFEES, null),
    NON_TPA_CUSTOM_FEE_VALUE_4("Custom Plan Expense 4 Value", INDIVIDUALFEES, null),

    NON_TPA_CUSTOM_FEE_TYPE_5("Custom Plan Expense 5*", INDIVIDUALFEES, null),
    NON_TPA_CUSTOM_FEE_VALUE_5("Custom Plan Expense 5 Value", INDIVIDUALFEES, null),


    /**
     * Plan-level columns are mostly YES/NO flags. ALLOWLOANS and HARDSHIP have no case of their
     * own and are set by the LOANSDEDUCTED and HARDSHIPDECUTED cases.
     */
    PLANEFFECTIVEDATE("Plan Effective Date", PLANLEVELDATA, null),
    WEBACCESS("Participant Website Access", PLANLEVELDATA, null),
    IVRACCESS("IVR Access", PLANLEVELDATA, null),
    MONEYTYPETRUSTEE("Trustee Directed Money Types", PLANLEVELDATA, null),
    SVF("Stable Value Fund (SVF)", PLANLEVELDATA, null),
    MMF("Money Market Fund (MMF)", PLANLEVELDATA, null),
    GIA("Guaranteed Interest Accounts", PLANLEVELDATA, null),
    GICDATES("Guaranteed Interest Account IAT Dates", PLANLEVELDATA, null),
    ALLOWLOANS("Allow Loans", PLANLEVELDATA, null),
    LOANSDEDUCTED("Loans Deducted at LS or BV", PLANLEVELDATA, null),
    HARDSHIP("Allows Hardship", PLANLEVELDATA, null),
    HARDSHIPDECUTED("Hardships deducted at LS or BV", PLANLEVELDATA, null),
    PBA("PBA with JH", PLANLEVELDATA, null),

    /**
     * Investment manager columns have no first-level header. Each reads one field of the
     * designated investment manager details, or empty text when there are no details.
     */
    INVESTMENT_MANAGER_FIRSTNAME("First Name", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_LASTNAME("Last Name", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_COMPANY("Company Name", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_ADDR1("Address Line 1", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_ADDR2("Address Line 2", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_CITY("City", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_STATE("State", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_ZIP("ZIP", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_PHONE("Phone", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_PHONEEXT("Phone Extension", null, INVESTMENTMANAGER),
    INVESTMENT_MANAGER_EMAIL("Email Address", null, INVESTMENTMANAGER);


    private String value;
    private LEVEL_1_HEADER header1;
    private LEVEL_2_HEADER header2;

    private IPIBOBCSVHEADER(String value, LEVEL_1_HEADER header1, LEVEL_2_HEADER header2) {
      this.value = value;
      this.header1 = header1;
      this.header2 = header2;
    }

    /**
     * Null for the identifying columns, the two all-parties total columns and the investment
     * manager columns.
     */
    public LEVEL_1_HEADER getTopLevelHeader() {
      return header1;
    }

    public String getColumnName() {
      return value;
    }

    /**
     * Null for the identifying columns and for every individual-fee and plan-level column.
     */
    public LEVEL_2_HEADER getLevel2Header() {
      return header2;
    }

  }

  /**
   * Second-level group headers. They sit under a LEVEL_1_HEADER group, or stand alone for
   * TOTALALLPARTIES and INVESTMENTMANAGER, whose columns have no first-level header.
   */
  public enum LEVEL_2_HEADER {

    TOTALALLPARTIES("Total – all parties combined"),
    RECORDKEEPING("Recordkeeping (John Hancock)"), JHOTHERCHARGE("Other Charges (John Hancock)"),
    SALESANDSERVICEFEE("Sales and Service - includes applicable TPA, RIA & FR charges"),
    TRUSTEE("Trustee Fee"), DISCALE("Contract Discontinuance Charge Scale"),
    INVESTMENTMANAGER("Designated Investment Manager");

    private String value;

    private LEVEL_2_HEADER(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

  }

  /**
   * Level 1 column headers description
   */
  public enum LEVEL_1_HEADER {

    /**
     * ADMINISTRATIVEFEES spans the recordkeeping, other-charge, sales-and-service and trustee
     * columns, and DISCONTINUANCESCALE spans the year and charge pair. INDIVIDUALFEES and
     * PLANLEVELDATA columns have no second-level split.
     */
    ADMINISTRATIVEFEES("Administrative Fees"),
    DISCONTINUANCESCALE("Discontinuance Scale Information"), INDIVIDUALFEES("Individual Fees"),
    PLANLEVELDATA("Plan Level Data");

    private String value;

    private LEVEL_1_HEADER(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

  }


  /**
   * Returns one row map per contract, in the order of eligibleContractList; an empty list gives an
   * empty map. Each row holds a key only for the cells that were written, so absent keys and empty
   * text both stand for a blank cell. SystemException and runtime failures from any contract end
   * the whole call, so no partial result is returned.
   */
  public static Map<Integer, Map<IPIBOBCSVHEADER, String>> getIpiBobCsvData(
      List<Integer> eligibleContractList) throws SystemException {

    // LinkedHashMap keeps rows in list order. A contract id listed twice is processed twice; the
    // second row replaces the first but keeps the first position.
    Map<Integer, Map<IPIBOBCSVHEADER, String>> ipiBoBDataMap = new LinkedHashMap<>();

    // One environment and one factory chain serve every contract in this call.
    // ContractFacadeCacheFactory wraps the DB2-backed factory, and PiDataContextFactory builds
    // data contexts from it using the shared PiCmaContentFactory instance.
    EnvironmentContext context = new LiveEnvironmentContext();

    ContractFacadeFactory<Integer> contractFactory =
        new ContractFacadeCacheFactory<Integer>(new ContractFacadeDb2Factory(context));

    DataContextFactory<?, Integer> daoFactory =
        new PiDataContextFactory<>(context, PiCmaContentFactory.INSTANCE, contractFactory);


    // Each contract gets its own data context and its own row map, so no cell carries over between
    // contracts.
    for (Integer contractId : eligibleContractList) {

      Map<IPIBOBCSVHEADER, String> innerMap = new LinkedHashMap<>();

      // createDataContext returns a generic type, and the cast throws ClassCastException if
      // another kind of context comes back. Every cell of this row is read from this one object.
      DataContextInterface dao = (DataContextInterface) daoFactory.createDataContext(contractId);

      // Scratch variable for the expense cases. Each case assigns it before reading it, so an
      // entry from an earlier column never leaks into a later one.
      ContractCustomizedFeeVO fee = null;
      // Walking values() in declaration order fixes the insertion order of each row map, apart
      // from the three cells written from other cases.
      for (IPIBOBCSVHEADER field : IPIBOBCSVHEADER.values()) {

        // There is no default branch. DICHARGE, ALLOWLOANS and HARDSHIP do nothing here and get
        // their cells from DISCALEYEAR, LOANSDEDUCTED and HARDSHIPDECUTED respectively.
        switch (field) {

          case CONTRACTID:
            innerMap.put(field, String.valueOf(contractId));
            break;
          case CONTRACTNAME:
            // Legal names are preferred; the long names are used only when the legal names are
            // blank (null, empty or whitespace). Either result is quoted, so commas inside the
            // names stay within one cell.
            innerMap.put(field,
                StringUtils.isBlank(dao.getConcatenatedContractLegalNames())
                    ? escapeCommaForCsv(dao.getConcatenatedContractLongNames())
                    : escapeCommaForCsv(dao.getConcatenatedContractLegalNames()));
            break;
          case TPAID:
            // Stored unquoted and may be null. A null id also makes the TPAFIRMNAME case skip its
            // lookup.
            innerMap.put(field, dao.getContractTpaId());
            break;
          case TPAFIRMNAME:
            // Quoted like the contract name, because a firm name can hold commas. A contract
            // without a TPA, or with a TPA id that names no firm, gets no firm name.
            if (dao.getContractTpaId() != null) {
              // The TPA id is text here. Integer.parseInt throws NumberFormatException if it is
              // not a whole number, which aborts the whole call.
              TPAFirmInfo tpaFirm =
                  TPAServiceDelegate.getInstance().getFirmInfo(Integer.parseInt(dao.getContractTpaId()));
              if (tpaFirm != null) {
                innerMap.put(field, escapeCommaForCsv(tpaFirm.getName()));
              }
            }
            break;
          case ASSETBASEDTOTALPARTIES:

            // Sum of four asset-based parts: the base recordkeeping fee for this contract's
            // pinpoint flag, trustee charges, the sales-and-service sum and other charges. For
            // 0.10 + 0.05 + 0.30 + 0.02 the cell is 0.47%. A negative total still prints, because
            // this formatter blanks only zero.
            BigDecimal totalAssetBased = dao.getJhAssetBasedFee(dao.isPinPointContract())
                .add(dao.getTrusteeAssetBasedCharges())
                .add(getSalesandServiceFeeAssetBased(dao).add(dao.getJohnHancockChargesOther()));
            innerMap.put(field, formatToPercentageScaleInNegative(totalAssetBased));
            break;
          case PARTICIPANTBASEDTOTALPARTIES:

            // Participant-based fee plus TPA participant charges, e.g. 30 and 20.5 give $50.50. A
            // total of zero or less gives empty text.
            BigDecimal totalParticipantBased =
                dao.getJhParticipantBasedFee().add(dao.getTpaParticipantBasedCharges());
            innerMap.put(field, formatToDollerScale(totalParticipantBased));
            break;
          case JHDETAILPARTICIPANTBASEDFEE:
            // The individual-fees column DETAILPARTICIPANTBASEDFEEINDIVIDUAL reads a different
            // getter, getDetailedParticipantStatementFee, so the two columns can differ.
            innerMap.put(field, formatToDollerScale(dao.getDetailedStatementFee()));
            break;

          case JHASSETBASEDRECORDKEEPINGCHARGE:

            // Uses the same call as the first term of the asset-based total, so this cell and the
            // total agree; negative values are kept here too.
            innerMap.put(field,
                formatToPercentageScaleInNegative(dao.getJhAssetBasedFee(dao.isPinPointContract())));
            break;

          case JHPARTICIPANTBASEDRECORDKEEPINGCHARGE:
            innerMap.put(field, formatToDollerScale(dao.getJhParticipantBasedFee()));
            break;

          case JHOTHERCHARGES:
            // Unlike the total, the component columns use formatToPercentageScale, which blanks
            // negative values as well as zero.
            innerMap.put(field, formatToPercentageScale(dao.getJohnHancockChargesOther()));
            break;


          case SALESANDSERVICEASSETBASEDFEE:
            // The TPA, RIA and broker asset-based sum shown alone. Zero or negative shows as empty
            // text.
            innerMap.put(field, formatToPercentageScale(getSalesandServiceFeeAssetBased(dao)));
            break;

          case SALESANDSERVICPARTICEIPANTBASEDFEE:
            innerMap.put(field, formatToDollerScale(dao.getTpaParticipantBasedCharges()));
            break;

          case TRUSTEEASSETBASEDFEE:
            innerMap.put(field, formatToPercentageScale(dao.getTrusteeAssetBasedCharges()));
            break;

          case DISCALEYEAR:
            // Two parallel comma-separated lists are built from the discontinuance scale with one
            // entry per kept row in each, so year ranges and charges line up position by position.
            StringBuffer dcScale = new StringBuffer();
            StringBuffer dcFee = new StringBuffer();

            for (DiscontinuaceFee item : dao.getAllYearsDiscontinuanceChargeScale()) {
              // Rows whose maximum year parses to 999 are left out of both lists. The year text
              // must be numeric, or Integer.parseInt throws NumberFormatException.
              if (Integer.parseInt(item.getMaximumYear()) != 999) {
                // A one-year row prints a single number and a longer row prints min - max.
                // Integer.valueOf drops leading zeros, so rows (01,01) and (02,05) give 1,2 - 5.
                if (Integer.parseInt(item.getMinimumYear()) == Integer
                    .parseInt(item.getMaximumYear())) {
                  dcScale.append(Integer.valueOf(item.getMinimumYear()).toString());
                } else {
                  dcScale.append(Integer.valueOf(item.getMinimumYear()).toString() + " - "
                      + Integer.valueOf(item.getMaximumYear()).toString());
                }
                dcScale.append(",");
                dcFee.append(BigDecimalFormatter.INSTANCE.toScaleTwo(item.getAmountValue(), true)
                    + "%");
                dcFee.append(",");
              }

            }
            // Removes the trailing comma from both buffers. Checking dcFee alone is enough,
            // because every kept row appends to both buffers, so they are empty or non-empty
            // together.
            if (dcFee.length() > 0) {
              dcFee.setLength(dcFee.length() - 1);
              dcScale.setLength(dcScale.length() - 1);
            }

            // With no kept rows both strings are empty, and escapeCommaForCsv yields empty text
            // rather than a pair of quotes. DICHARGE is put right after DISCALEYEAR, so it sits
            // next to its year column in the row map.
            innerMap.put(field, escapeCommaForCsv(dcScale.toString()));
            innerMap.put(IPIBOBCSVHEADER.DICHARGE, escapeCommaForCsv(dcFee.toString()));
            break;

          case PERAINDIVIDUALCHARGE:
            // Shown as a percentage with two decimals, rounded half up: 0.125 becomes 0.13%. Zero
            // or negative gives empty text.
            BigDecimal value = dao.getPeraChargesWrapped();
            innerMap.put(field,
                value.signum() <= 0 ? "" : String.valueOf(value.setScale(2, BigDecimal.ROUND_HALF_UP)) + "%");
            break;

          case MONTHLYLOANFEE:
            BigDecimal loanFee = dao.getMonthlyLoanFee();
            // The null check matters because formatToDollerScale calls signum on its argument.
            // Null, zero and negative fees all end up as empty text.
            innerMap.put(field,
                (loanFee != null && BigDecimal.ZERO.compareTo(loanFee) < 0) ? formatToDollerScale(loanFee) : "");
            break;



          case GIFLFEE:
            // Empty text when the rider fee is zero or negative.
            innerMap.put(field, formatToDollerScale(dao.getGiflRiderFee()));
            break;

          case DETAILPARTICIPANTBASEDFEEINDIVIDUAL:
            innerMap.put(field, formatToDollerScale(dao.getDetailedParticipantStatementFee()));
            break;

          case PLANEFFECTIVEDATE:
            // Put as returned, neither formatted nor quoted.
            innerMap.put(field, dao.getContractEffectiveDate());
            break;

          case WEBACCESS:
            innerMap.put(field, dao.isParticipantWebsiteAccessOn() ? Y : N);
            break;

          case IVRACCESS:
            innerMap.put(field, dao.isIvrAccessOn() ? Y : N);
            break;

          case MONEYTYPETRUSTEE:
            // Names are joined with commas, the trailing comma is trimmed and the whole list is
            // quoted. Names a and b give "a,b" in one cell, and no names give empty text.
            StringBuffer moneyTypes = new StringBuffer();

            for (String moneyType : dao.getTrusteeDirectedEmployerMoneyTypeNames()) {
              moneyTypes.append(moneyType);
              moneyTypes.append(",");
            }
            if (moneyTypes.length() > 0) {
              moneyTypes.setLength(moneyTypes.length() - 1);
            }
            innerMap.put(field, escapeCommaForCsv(moneyTypes.toString()));
            break;

          case SVF:
            innerMap.put(field, dao.isStableValueFundSelected() ? Y : N);
            break;

          case MMF:
            innerMap.put(field, dao.isMoneyMarketFundSelected() ? Y : N);
            break;

          case GIA:
            innerMap.put(field, dao.isGiaSelected() ? Y : N);
            break;

          case GICDATES:
            // A null array leaves the GICDATES key out of the row, while an empty array stores
            // empty text.
            Date[] giaDates = dao.getGiaIatDateArray();
            if (giaDates != null) {
              // Pattern M/d gives month and day with no padding and no year, so March 5 prints as
              // 3/5. The formatter is created per contract and stays local, because
              // SimpleDateFormat keeps mutable state.
              SimpleDateFormat dateFormat = new SimpleDateFormat("M/d");
              StringBuffer dates = new StringBuffer();
              for (int i = 0; i < giaDates.length; i++) {
                dates.append(dateFormat.format(giaDates[i]));
                dates.append(",");
              }
              if (dates.length() > 0) {
                dates.setLength(dates.length() - 1);
              }

              innerMap.put(field, escapeCommaForCsv(dates.toString()));
            }
            break;

          case LOANSDEDUCTED:
            // A loan withdrawal option fills this cell with its value and sets ALLOWLOANS to YES;
            // without one, this cell is empty and ALLOWLOANS is NO. ALLOWLOANS is inserted after
            // this cell, so walking the row map shows it after LOANSDEDUCTED, although the enum
            // lists it before.
            if (dao.getGiaWithdrawalValueAtOption(GiaWithdrawalType.LOAN) != null) {

              innerMap.put(field, dao.getGiaWithdrawalValueAtOption(GiaWithdrawalType.LOAN).getValue());
              innerMap.put(IPIBOBCSVHEADER.ALLOWLOANS, Y);
            } else {
              innerMap.put(field, "");
              innerMap.put(IPIBOBCSVHEADER.ALLOWLOANS, N);

            }
            break;

          case HARDSHIPDECUTED:

            // Same pattern for hardship. The option value fills this cell and HARDSHIP becomes
            // YES; otherwise the cell is empty text and HARDSHIP is NO. HARDSHIP is inserted after
            // this cell.
            if (dao.getGiaWithdrawalValueAtOption(GiaWithdrawalType.HARDSHIP) != null) {
              innerMap.put(field, dao.getGiaWithdrawalValueAtOption(GiaWithdrawalType.HARDSHIP).getValue());
              innerMap.put(IPIBOBCSVHEADER.HARDSHIP, Y);
            } else {
              innerMap.put(field, "");
              innerMap.put(IPIBOBCSVHEADER.HARDSHIP, N);

            }

            break;

          case PBA:
            innerMap.put(field, dao.isPbaSelected() ? Y : N);
            break;

          case INVESTMENT_MANAGER_FIRSTNAME:
            // Every investment manager case repeats this null check and calls the getter twice.
            // With no designated manager all eleven columns get empty text, while a manager with a
            // null field stores null for that column.
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getFirstName() : "");
            break;

          case INVESTMENT_MANAGER_LASTNAME:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getLastName() : "");
            break;

          case INVESTMENT_MANAGER_COMPANY:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getCompany() : "");
            break;

          case INVESTMENT_MANAGER_ADDR1:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getAddressLine1() : "");
            break;

          case INVESTMENT_MANAGER_ADDR2:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getAddressLine2() : "");
            break;

          case INVESTMENT_MANAGER_CITY:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getCity() : "");
            break;

          case INVESTMENT_MANAGER_STATE:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getState() : "");
            break;

          case INVESTMENT_MANAGER_ZIP:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getZipCode() : "");
            break;

          case INVESTMENT_MANAGER_PHONE:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getPhone() : "");
            break;


          case INVESTMENT_MANAGER_PHONEEXT:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getPhoneExt() : "");
            break;


          case INVESTMENT_MANAGER_EMAIL:
            innerMap.put(field, dao.getDesginatedInvestmentManagerDetails() != null
                ? dao.getDesginatedInvestmentManagerDetails().getEmailAddress() : "");
            break;

          case LOAN_SETUP_FEE:
            // The individual-expense cases share one pattern: ask showIndividualExpenseForFeeCode
            // first, and only then take the entry from getContractIndividualExpenses. A fee the
            // context says not to show leaves no key in the row. The stored text is the entry's
            // own formatted amount, not passed through the dollar formatter.
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.LOAN_SET_UP)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.LOAN_SET_UP);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          case LOAN_MAINTENANCE:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.LOAN_MAINTENANCE)) {
              fee = dao.getContractIndividualExpenses().get(ContractIndividualExpense.LOAN_MAINTENANCE);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          case TERMINATION_OF_EMPLOYMENT:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.TERMINATION_OF_EMPLOYMENT)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.TERMINATION_OF_EMPLOYMENT);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          case RETIREMENT:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.RETIREMENT)) {
              fee = dao.getContractIndividualExpenses().get(ContractIndividualExpense.RETIREMENT);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          case HARDSHIPFEE:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.HARDSHIP)) {
              fee = dao.getContractIndividualExpenses().get(ContractIndividualExpense.HARDSHIP);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          case PRE_RETIREMENT:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.PRE_RETIREMENT)) {
              fee = dao.getContractIndividualExpenses().get(ContractIndividualExpense.PRE_RETIREMENT);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case IN_SERVICE_AGE_59_AND_HALF:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.IN_SERVICE_AGE_59_AND_HALF)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.IN_SERVICE_AGE_59_AND_HALF);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case MANDATORY_DISTRIBUTION:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.MANDATORY_DISTRIBUTION)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.MANDATORY_DISTRIBUTION);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case QUALIFIED_DOMESTIC_RELATIONS_ORDER:
            if (dao.showIndividualExpenseForFeeCode(
                ContractIndividualExpense.QUALIFIED_DOMESTIC_RELATIONS_ORDER)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.QUALIFIED_DOMESTIC_RELATIONS_ORDER);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case DEATH:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.DEATH)) {
              fee = dao.getContractIndividualExpenses().get(ContractIndividualExpense.DEATH);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case INDIVIDUAL_JH_DEATH_WITHDRAWAL_FEE:
            // The withdrawal fee cases need both isContractEligible and showWithdrawalLoanFeeCode.
            // They read from a separate withdrawal-and-loan fee map, and a null formatted amount
            // is stored as empty text.
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_DEATH_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_DEATH_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_DISABILITY_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_DISABILITY_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_DISABILITY_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_HARDSHIP_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_HARDSHIP_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_HARDSHIP_WITHDRAWAL_FEE);
              // The hardship, employee rollover, pre-retirement and voluntary withdrawal fees add
              // one more condition: areWithdrawalsElected must be true for that case's code
              // string. Otherwise the cell holds empty text rather than being missing.
              innerMap.put(field, fee.getDisplayFormattedAmount() != null && dao.areWithdrawalsElected("HSW") ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_EMPLOYEE_ROLLOVER_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_EMPLOYEE_ROLLOVER_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_EMPLOYEE_ROLLOVER_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null && dao.areWithdrawalsElected("ISR") ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_MINREQUIRED_DIST_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_MINREQUIRED_DIST_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_MINREQUIRED_DIST_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_MANDATORY_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_MANDATORY_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_MANDATORY_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_PRERETIREMENT_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_PRERETIREMENT_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_PRERETIREMENT_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null && dao.areWithdrawalsElected("PRW") ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_QDRO_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_QDRO_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_QDRO_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_RETIREMENT_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_RETIREMENT_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_RETIREMENT_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_TERMINATION_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_TERMINATION_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_TERMINATION_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case INDIVIDUAL_JH_VOLUNTARY_WITHDRAWAL_FEE:
            if (dao.isContractEligible() && dao.showWithdrawalLoanFeeCode(Constants.WithdrawalFeeType.INDIVIDUAL_JH_VOLUNTARY_WITHDRAWAL_FEE)) {
              fee = dao.getContractIndividualExpensesWithdrawalLoanFee()
                  .get(Constants.WithdrawalFeeType.INDIVIDUAL_JH_VOLUNTARY_WITHDRAWAL_FEE);
              innerMap.put(field, fee.getDisplayFormattedAmount() != null && dao.areWithdrawalsElected("VCW") ? fee.getDisplayFormattedAmount() : "");
            }
            break;
          case DISABILITY:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.DISABILITY)) {
              fee = dao.getContractIndividualExpenses().get(ContractIndividualExpense.DISABILITY);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case REQUIRED_MINIMUM_DISTRIBUTION:
            if (dao.showIndividualExpenseForFeeCode(
                ContractIndividualExpense.REQUIRED_MINIMUM_DISTRIBUTION)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.REQUIRED_MINIMUM_DISTRIBUTION);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          case VOLUNTARY_CONTRIBUTIONS:
            if (dao.showIndividualExpenseForFeeCode(
                ContractIndividualExpense.VOLUNTARY_CONTRIBUTIONS)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.VOLUNTARY_CONTRIBUTIONS);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          case AUTOMATIC_CONTRIBUTIONS:
            if (dao.showIndividualExpenseForFeeCode(
                ContractIndividualExpense.AUTOMATIC_CONTRIBUTIONS)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.AUTOMATIC_CONTRIBUTIONS);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          case EXCESS_CONTRIBUTIONS:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.EXCESS_CONTRIBUTIONS)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.EXCESS_CONTRIBUTIONS);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case EXCESS_DEFERRALS:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.EXCESS_DEFERRALS)) {
              fee = dao.getContractIndividualExpenses().get(ContractIndividualExpense.EXCESS_DEFERRALS);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case EXCESS_ANNUAL_ADDITIONS:
            if (dao.showIndividualExpenseForFeeCode(
                ContractIndividualExpense.EXCESS_ANNUAL_ADDITIONS)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.EXCESS_ANNUAL_ADDITIONS);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case EMPLOYEE_ROLLOVER:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.EMPLOYEE_ROLLOVER)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.EMPLOYEE_ROLLOVER);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case IN_PLAN_ROTH_ROLLOVER:
            if (dao.showIndividualExpenseForFeeCode(ContractIndividualExpense.IN_PLAN_ROTH_ROLLOVER)) {
              fee = dao.getContractIndividualExpenses()
                  .get(ContractIndividualExpense.IN_PLAN_ROTH_ROLLOVER);
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_TYPE_1:
            // Custom expense cases need no show check; a missing entry simply leaves the key out.
            // TYPE and VALUE for the same slot look up the same entry, one taking the description
            // and the other the formatted amount.
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_1);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_VALUE_1:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_1);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_TYPE_2:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_2);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_VALUE_2:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_2);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_TYPE_3:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_3);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_VALUE_3:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_3);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_TYPE_4:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_4);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_VALUE_4:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_4);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_TYPE_5:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_5);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case TPA_CUSTOM_OTHER_FEE_VALUE_5:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.TPA_CUSTOM_OTHER_FEE_5);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;

          // The plan custom expenses follow the same TYPE/VALUE pairing, keyed by the
          // NON_TPA_CUSTOM_FEE entries.
          case NON_TPA_CUSTOM_FEE_TYPE_1:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_1);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case NON_TPA_CUSTOM_FEE_VALUE_1:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_1);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case NON_TPA_CUSTOM_FEE_TYPE_2:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_2);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case NON_TPA_CUSTOM_FEE_VALUE_2:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_2);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case NON_TPA_CUSTOM_FEE_TYPE_3:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_3);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case NON_TPA_CUSTOM_FEE_VALUE_3:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_3);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case NON_TPA_CUSTOM_FEE_TYPE_4:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_4);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case NON_TPA_CUSTOM_FEE_VALUE_4:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_4);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
          case NON_TPA_CUSTOM_FEE_TYPE_5:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_5);
            if (fee != null) {
              innerMap.put(field, fee.getFeeDescription());
            }
            break;
          case NON_TPA_CUSTOM_FEE_VALUE_5:
            fee = dao.getContractIndividualExpenses()
                .get(ContractIndividualExpense.NON_TPA_CUSTOM_FEE_5);
            if (fee != null) {
              innerMap.put(field, fee.getDisplayFormattedAmount());
            }
            break;
        }

      }
      // The row is stored even when many cells were skipped, so the result holds one entry per
      // distinct contract id.
      ipiBoBDataMap.put(contractId, innerMap);
    }

    return ipiBoBDataMap;
  }

  /**
   * Dollar text with two decimals, rounded half up: 12.345 becomes $12.35. Zero and negative
   * amounts give empty text, so a blank cell can mean either. signum is called directly, so the
   * argument must be non-null.
   */
  private static String formatToDollerScale(BigDecimal value) {
    String formattedValue;
    if (value.signum() <= 0) {
      formattedValue = "";
    } else {
      formattedValue = "$" + String.valueOf(value.setScale(2, BigDecimal.ROUND_HALF_UP));
    }
    return formattedValue;
  }

  /**
   * Percentage text rounded half up to five decimals, with trailing zeros removed: 0.123456
   * becomes 0.12346% and 0.500 becomes 0.5%. Zero and negative values give empty text.
   */
  private static String formatToPercentageScale(BigDecimal value) {
    String formattedValue;
    if (value.signum() <= 0) {
      formattedValue = "";
    } else {
      formattedValue =
          String.valueOf(value.setScale(5, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()) + "%";
    }
    return formattedValue;
  }

  /**
   * Formats like formatToPercentageScale, but only zero is blanked, so -0.25 prints as -0.25%.
   * Used for the asset-based total and the base recordkeeping column.
   */
  private static String formatToPercentageScaleInNegative(BigDecimal value) {
    String formattedValue;
    if (value.signum() == 0) {
      formattedValue = "";
    } else {
      formattedValue =
          String.valueOf(value.setScale(5, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()) + "%";
    }
    return formattedValue;
  }


  /**
   * Wraps non-blank text in double quotes, so A, B becomes "A, B". Null, empty or whitespace-only
   * text becomes empty text with no quotes, and characters inside are left unchanged.
   */
  private static String escapeCommaForCsv(String value) {
    return StringUtils.isNotBlank(value) ? "\"" + value + "\"" : ""; // to handle fields that
                                                                     // contain comma(,) within the
                                                                     // report.
  }

  /**
   * Sum of TPA, RIA and broker asset-based charges, e.g. 0.20 + 0.00 + 0.10 = 0.30. It is used
   * both for the sales-and-service column and inside the all-parties asset-based total, so both
   * add the same three parts.
   */
  private static BigDecimal getSalesandServiceFeeAssetBased(DataContextInterface dao)
      throws SystemException {
    return dao.getTpaAssetBasedCharges().add(dao.getRiaAssetBasedCharges())
        .add(dao.getBrokerAssetBasedCharges());
  }

}
