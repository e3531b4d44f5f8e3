/*
 * Loads the rows behind the ICC fund table for either a saved proposal or an existing contract and
 * turns them into a read-only IccTableData view. Both getIccTableData methods run a fund query and
 * a footnote query against the customerService data source and build loan settings. They then hand
 * all of it, plus the fund DAO's performance, expense and seven-day disclosure maps, to
 * convertResults. convertResults walks the fund rows with IccResultCursor and moves a second
 * pointer over the footnote rows in step with it. For a fund to find its footnotes, the footnote
 * rows must be grouped by fund id in the same order the fund rows appear. The conversion classes
 * each wrap one fund row plus its footnote range and expose it through the DataContextInterface
 * types.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface.BasicContractDetail;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface.FeesData;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface.FundDescription;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface.FundType;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface.GuaranteedAccountPerformanceData;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface.VariableInvestmentPerformanceData;
import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface.VariableInvestmentRatesOfReturn;
import com.teldelor.pension.service.fund._404a5.icc.FootnoteQueryFactory.FootnoteColumn;
import com.teldelor.pension.service.fund._404a5.icc.FundQueryFactory.IccColumn;
import com.teldelor.pension.service.fund._404a5.icc.FundSheetUrlFactory.FundSheetUrlParameters;
import com.teldelor.pension.service.fund._404a5.icc.IccContractFacade.IccTableData;
import com.teldelor.pension.service.fund.dao.SelectColumnUtil;
import com.teldelor.pension.service.fund.dao.cache.FundDaoInterface;
import com.teldelor.pension.service.fund.dao.cache.FundExpense;
import com.teldelor.pension.service.fund.dao.cache.FundPerformance;
import com.teldelor.pension.service.fund.dao.cache.InvestmentType;
import com.teldelor.pension.service.fund.dao.cache.RatesOfReturn;
import com.teldelor.pension.service.fund.valueobject.Company;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;
import com.teldelor.pension.service.fund.valueobject.LoansValuedAt;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;

/**
 * An enum with a single constant serves as a singleton. It has no instance fields, so calls share
 * only the static constants, and every other value lives in locals or per-call objects.
 */
public enum IccDao {
    INSTANCE;
    /**
     * Asset class code that, when found on a variable fund row, sets the table's lifecycle flag.
     */
    private static final String LIFECYCLE_ASSET_CLASS_CODE = "LCF";
    /**
     * Term in years for each guaranteed account fund id, read by
     * GuaranteedAccountPerformanceConversion.getTerm. For an id outside these six keys the lookup
     * gives null, and unboxing that null to int throws NullPointerException.
     */
    private final static Map<String,Integer> GA_TERM_MAP;
    /**
     * Reads the loan valuation option code and the plan's loans-allowed indicator from the LRK
     * product feature in effect for a contract. It binds the contract id and then the same date
     * twice, so a feature matches when start <= date < end. The contract path's LoanSettings reads
     * the two columns by index 0 and 1.
     */
    private static final String LOAN_VALUE_SQL = " select      cpf.transaction_value_option_code  " +
    		", p.loans_allowed_ind from     psw100. contract_product_feature_hist  cpf, prop100.contract_cs cs, psw100.plan p " +
    		" where  cpf.proposal_no = cs.proposal_no     and cs.contract_id=p.plan_id     and cs.contract_id= ?     and " +
    		"product_feature_type_code ='LRK'    and product_feature_start_date <= ?     and " +
    		"product_feature_end_date > ?  for read only ";	
    static {
        // The map is built mutable and then wrapped unmodifiable, so the shared static map cannot
        // change after class initialisation.
        Map<String,Integer> termMap = new HashMap<String,Integer>();
        // Each term has two codes with the same number of years; for example, 5YS and 5YC both
        // give 5.
        termMap.put("3YS", Integer.valueOf(3));
        termMap.put("3YC", Integer.valueOf(3));
        termMap.put("5YS", Integer.valueOf(5));
        termMap.put("5YC", Integer.valueOf(5));
        termMap.put("10YS", Integer.valueOf(10));
        termMap.put("10YC", Integer.valueOf(10));
        
        GA_TERM_MAP = Collections.unmodifiableMap(termMap);
    }

    /**
     * IccResultCursor.getFundExpense returns this object when the expense map has no entry for the
     * fund or the rate type, so FeesConversion can delegate without a null check. It reports the
     * underlying fund fee as unavailable and every amount as null.
     */
    private static final FundExpense FUND_EXPENSE_SENTINEL = new FundExpense() {
        @Override public boolean isUnderlyingFundFeeAvailable() { return false; }
        @Override public BigDecimal getExpenseRatio() { return null; }
        @Override public BigDecimal getAssetManagementCharge() { return null; }
        @Override public BigDecimal getBasicExpenseRatio() { return null; }
        @Override public BigDecimal getJhRevenuePct() { return null; }
        @Override public BigDecimal getUnderlyingRevenueUsedPct() { return null; }
    };

    /**
     * Returns data for the proposal ICC table.
     * 
     * @param iccProposal The proposal detail data.
     * @param performanceAsOfDate The performance as of date field
     * @param ytdAsOfDate The ytd as of date field
     * @param disclosureAsOfDate the disclosure as of date field
     * @param reportAsOfDate The report as of date field
     * @param contract The contract-specific data.
     * @param fundDao The DAO data source for fund data.
     * @return ICC table data with the results in the database.
     * @throws SystemException Thrown in the event of system failure.
     */
    public IccContractFacade.IccTableData getIccTableData(IccProposalDetails iccProposal, Date performanceAsOfDate,
        Date ytdAsOfDate, Date disclosureAsOfDate, Date reportAsOfDate,
        final BasicContractDetail contract, FundDaoInterface fundDao) throws SystemException {
        // Single quotes inside each id are doubled so every id can sit inside a quoted SQL string
        // literal. A null id stays null, and StringUtils.join renders it as an empty string.
        List<String> quotedInvestmentIds = new ArrayList<String>();
        for (Object investmentId : iccProposal.getInvestmentIdSet()) {
            quotedInvestmentIds.add(investmentId == null ? null : StringUtils.replace(investmentId.toString(), "'", "''"));
        }
        // Builds an IN-style list; for example, ids A1 and B2 give ('A1', 'B2'), and an empty id
        // set gives ('').
        StringBuffer investmentIdString = new StringBuffer("('");
        investmentIdString.append(StringUtils.join(quotedInvestmentIds, "', '"));
        investmentIdString.append("')");
        Object[][] iccResult;
        try {
            // Today's date moved to the first day of the month. It is used only as the GA rate
            // date when the proposal has none.
            Calendar cal = GregorianCalendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // The query text comes from FundQueryFactory, given the rate class, the quoted id
            // list, the three GA rates, the GA rate date and the flags. The select call below
            // binds the remaining values.
            SelectMultiFieldMultiRowQueryHandler iccQuery = new SelectMultiFieldMultiRowQueryHandler(
                JdbcHelper.getCachedDataSource("jdbc/customerService"),
                FundQueryFactory.INSTANCE.getFundQueryInstance(iccProposal.getRateTypeClass().getClassId(), investmentIdString.toString(),
                    iccProposal.getThreeYearGaInterestRate(), iccProposal.getFiveYearGaInterestRate(), iccProposal.getTenYearGaInterestRate(),
                    iccProposal.getGaRateAsOfDate() == null ? cal.getTime() : iccProposal.getGaRateAsOfDate(),
                    iccProposal.getJhiFlag(), iccProposal.getSvpFlag(), reportAsOfDate),
                new int[] { Types.DATE, Types.DATE, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DATE, Types.DATE, Types.DATE }, 
                SelectColumnUtil.getTypeArray(IccColumn.values())
                );
            // Values are bound in this order: proposal created date twice, the trimmed proposal
            // number (null becomes empty), the service company db code, the report date twice,
            // then the YTD date.
            iccResult = (Object[][]) iccQuery.select(new Object[] { iccProposal.getProposalCreatedDate(), iccProposal.getProposalCreatedDate(), 
                StringUtils.trimToEmpty(iccProposal.getProposalNo()), contract.getServiceCompany().getDbCode(),
                reportAsOfDate, reportAsOfDate, ytdAsOfDate });
        } catch (NamingException ne) {
            // JNDI lookup failures and DAO failures are both rewrapped as SystemException, the
            // only checked exception this method throws.
            throw new SystemException(ne, ne.getMessage());
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        
        // Footnotes are filtered by the same quoted id list passed to the factory, so this query
        // binds no parameters.
        Object[][] footnoteResult;
        try {
            SelectMultiFieldMultiRowQueryHandler footnoteQuery = new SelectMultiFieldMultiRowQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    FootnoteQueryFactory.INSTANCE.getFootnoteQueryInstance(investmentIdString.toString()),
                    SelectColumnUtil.getTypeArray(FootnoteColumn.values())
                );
            footnoteResult = (Object[][]) footnoteQuery.select(new Object[0]);
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        
        // The fund DAO maps are keyed by fund investment id; the cursor looks them up per row
        // while converting.
        return convertResults(iccResult, footnoteResult,
            new LoanSettings() {
                @Override public boolean isLoanAllowed() { return iccProposal.isLoanAllowed(); }
                @Override public LoansValuedAt getLoanValuedAt() { return iccProposal.getLoanValuedAt(); }
            },
            new BasicContractDetail() {
                @Override public String[] getLongName() { throw new UnsupportedOperationException("IccProposalDetail does not support contract long name"); }
                @Override public String[] getLegalName() { throw new UnsupportedOperationException("IccProposalDetail does not support contract legal name"); }
                @Override public Company getServiceCompany() { return iccProposal.getCompany(); }
                @Override public String getProductId() { return iccProposal.getProductId(); }
                @Override public String getFundPackageSeries() { return iccProposal.getFundPackageSeries(); }
                @Override public String getClassId() { return contract.getClassId(); }
            },
            fundDao.getAllFundPerformance(performanceAsOfDate, ytdAsOfDate),
            fundDao.getAllFundExpense(ytdAsOfDate),
            fundDao.getAllSevenDayDisclosure(disclosureAsOfDate));
    }
    
    /**
     * Get summary of ICC Table Data with the passed contract id.
     * 
     * @param contractId
     *            The contract contractId.
     * @param reportAsOfDate
     *            The as of date.
     * @return IccTableData object with the results in the databases.
     * @throws SystemException
     *             When any error occurs.
     */
    IccTableData getIccTableData(int contractId, Date performanceAsOfDate, Date ytdAsOfDate,
        Date disclosureAsOfDate, Date reportAsOfDate, final BasicContractDetail contract,
        FundDaoInterface fundDao) throws SystemException {
        // In the contract path the query is fixed and the contract id is bound as a parameter. The
        // bound order is report date twice, contract id, service company db code, report date,
        // contract id, report date twice, then YTD date, matching the nine declared SQL types.
        Object[][] iccResult;
        try {
            SelectMultiFieldMultiRowQueryHandler iccQuery = new SelectMultiFieldMultiRowQueryHandler(
                JdbcHelper.getCachedDataSource("jdbc/customerService"),
                FundQueryFactory.INSTANCE.getFundQueryInstance(),
                new int[] { Types.DATE, Types.DATE, Types.INTEGER, Types.VARCHAR, Types.DATE, Types.INTEGER, Types.DATE, Types.DATE, Types.DATE },
                SelectColumnUtil.getTypeArray(IccColumn.values())
                );
            iccResult = (Object[][]) iccQuery.select(new Object[]{ 
                reportAsOfDate, reportAsOfDate, Integer.valueOf(contractId), contract.getServiceCompany().getDbCode(), reportAsOfDate, 
                    Integer.valueOf(contractId),
                    reportAsOfDate, reportAsOfDate, ytdAsOfDate });
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        
        Object[][] footnoteResult;
        try {
            // Footnotes for the contract are selected by the contract id alone.
            SelectMultiFieldMultiRowQueryHandler footnoteQuery = new SelectMultiFieldMultiRowQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    FootnoteQueryFactory.INSTANCE.getFootnoteQueryInstance(),
                    new int[] { Types.INTEGER },
                    SelectColumnUtil.getTypeArray(FootnoteColumn.values())
                );
            footnoteResult = (Object[][]) footnoteQuery.select(new Object[] { Integer.valueOf(contractId) });
        } catch (NamingException ne) {
            throw new SystemException(ne, ne.getMessage());
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
        
        // Loan settings are read once, using LOAN_VALUE_SQL at the YTD date. The anonymous
        // LoanSettings below captures the returned row.
        final LoanSettings loanSettings;
        try {
            SelectMultiFieldQueryHandler singleMultiQueryHandler = new SelectMultiFieldQueryHandler(
				JdbcHelper.getCachedDataSource("jdbc/customerService"), LOAN_VALUE_SQL,
				new int[] {Types.INTEGER, Types.DATE, Types.DATE}, new Class[]{ String.class, String.class });
            	// Both getters below treat a null result as meaning no loan feature row, and check
            	// for it on every call.
            	final Object[] loansResult = (Object[]) singleMultiQueryHandler.select(new Object[] {  Integer.valueOf(contractId),
            			 ytdAsOfDate, ytdAsOfDate });
            	loanSettings =  new LoanSettings() {
            		@Override public boolean isLoanAllowed() {
            			if (loansResult != null) {
            				// Loans count as allowed only when the indicator column is exactly Y;
            				// any other value, including null, means not allowed.
            				return "Y".equals(loansResult[1]);
            			} else  {
            				return false;
            			}
            		}
            		@Override public LoansValuedAt getLoanValuedAt() {
            			if (loansResult != null) {
            				// Index 0 holds the transaction value option code, which is converted
            				// into a LoansValuedAt value.
            				return LoansValuedAt.convertFromDbCode((String)loansResult[0]);
            			} else {
            				new IllegalStateException("LoansValuedAt is not available for contract : ");
            			}
            		// When no loan row was returned, callers get a null valuation.
            		return null;
            		}
                };
        }  catch (NamingException ne) {
             throw new SystemException(ne, ne.getMessage());
        } catch (DAOException daoe) {
             throw new SystemException(daoe, daoe.getMessage());
        }
 
        // Unlike the proposal path, the caller's contract is passed through unchanged, so its
        // names stay available to the conversions.
        return convertResults(iccResult, footnoteResult,
            loanSettings,
            contract,
            fundDao.getAllFundPerformance(performanceAsOfDate, ytdAsOfDate),
            fundDao.getAllFundExpense(ytdAsOfDate),
            fundDao.getAllSevenDayDisclosure(disclosureAsOfDate));
    }
    
    /**
     * Forward-only cursor over the fund rows that caches the current row's key columns and joins
     * them to the fund DAO maps. It starts before the first row and advances once in its
     * constructor, so hasFund is the only check needed before reading.
     */
    private static class IccResultCursor {
        /**
         * A value of -1 means before the first row; the constructor's nextFund call moves it to 0.
         */
        private int index = -1;
        private final Object[][] iccResult;
        private final Map<String,FundPerformance> fundPerformance;
        private final Map<String,Map<String,FundExpense>> fundExpense;
        private final Map<String,Map<String,String>> sevenDayDisclosure;
        /**
         * Holds the current row. Once the index passes the last row the decoded fields below are
         * cleared, but this keeps the last row.
         */
        private Object[] iccRow;
        private InvestmentType investmentType;
        private String fundInvestmentId;
        private String rateTypeCode;
        private String fundFamilyCatCode;
        private String fundGroup;
        
        private IccResultCursor(Object[][] iccResult, Map<String,FundPerformance> fundPerformance,
                Map<String,Map<String,FundExpense>> fundExpense, Map<String,Map<String,String>> sevenDayDisclosure) {
            this.iccResult = iccResult;
            this.fundPerformance = fundPerformance;
            this.fundExpense = fundExpense;
            this.sevenDayDisclosure = sevenDayDisclosure;
            nextFund();
        }

        private void nextFund() {
            index++;
            if (index < iccResult.length) {
                iccRow = iccResult[index];
                // Investment type decoded from the asset house column; it decides which branch of
                // convertResults handles the row.
                investmentType = InvestmentType.convertFromDbCode((String)iccRow[IccColumn.ASSET_HOUSE.ordinal()]);
                fundInvestmentId = (String) iccRow[IccColumn.FUND_INVESTMENT_ID.ordinal()];
                rateTypeCode = (String) iccRow[IccColumn.RATE_TYPE_CODE.ordinal()];
                fundFamilyCatCode = (String) iccRow[IccColumn.FUND_FAMILY_CATEGORY_CODE.ordinal()];
                this.fundGroup = (String) iccRow[IccColumn.FUND_GROUP.ordinal()];
            } else {
                investmentType = null;
                fundInvestmentId = null;
                rateTypeCode = null;
                fundFamilyCatCode = null;
                fundGroup = null;
            }
        }

        private boolean hasFund() {
            // For an empty result this is false at once: the constructor moves the index to 0,
            // which is not below a length of 0.
            return (index < iccResult.length) && (index >= 0);
        }
        
        private Object[] getIccRow() {
            return iccRow;
        }
        
        private InvestmentType getInvestmentType() {
            return investmentType;
        }
        
        private String getFundInvestmentId() {
            return fundInvestmentId;
        }
        
        private String getRateTypeCode() {
            return rateTypeCode;
        }
        
        private FundPerformance getFundPerformance() {
            // Returns null when the DAO has no performance entry for the fund; convertResults then
            // passes nulls to the conversion.
            return fundPerformance.get(fundInvestmentId);
        }
        
        private FundExpense getFundExpense() {
            // Two-level lookup, first by fund investment id and then by rate type code; for
            // example, fund X with rate type R reads fundExpense[X][R].
            Map<String,FundExpense> expenseRatioFund = fundExpense.get(fundInvestmentId);
            FundExpense value = (expenseRatioFund == null) ? null : expenseRatioFund.get(rateTypeCode); 
            if(value == null) {
                value = FUND_EXPENSE_SENTINEL;
            }
            return value;
        }
        
        private String getSevenDayDisclosure() {
            Map<String,String> sevenDayDisclosureFund = sevenDayDisclosure.get(fundInvestmentId);
            // Uses the same two-level lookup as expenses, but a miss at either level returns null
            // instead of a default.
            return (sevenDayDisclosureFund == null) ? null : sevenDayDisclosureFund.get(rateTypeCode);
        }
        
        private String getFundFamilyCatCode() {
            return fundFamilyCatCode;
        }

    	
    }
    
 
    /**
     * Groups consecutive fund rows by investment type. Variable equity, bond and other rows each
     * feed a performance list and a fee list, and fixed rows feed the guaranteed-account list and
     * a fee list. Rows of any other type produce no entries. The footnote range variables carry
     * across all groups, so footnote rows are consumed in one forward pass.
     */
    private IccContractFacade.IccTableData convertResults(Object[][] iccResult, Object[][] footnoteResult,
            LoanSettings loanSettings,
            final BasicContractDetail contract, Map<String,FundPerformance> fundPerformance,
            Map<String,Map<String,FundExpense>> fundExpense, Map<String,Map<String,String>> sevenDayDisclosure) {
        Map<InvestmentType,List<VariableInvestmentPerformanceData>> varPerfMap =
            new HashMap<InvestmentType,List<VariableInvestmentPerformanceData>>();
        List<GuaranteedAccountPerformanceData> gaPerf = new ArrayList<GuaranteedAccountPerformanceData>();
        Map<InvestmentType,List<FeesData>> feesMap = new HashMap<InvestmentType,List<FeesData>>();

        // Half-open range [start, end) of footnote rows for the current fund; end only ever moves
        // forward.
        int footnoteStartRow = 0, footnoteEndRow = 0;
        
        // These flags are set only from variable fund rows; the fixed branch never changes them.
        boolean isLifeCycleIncluded = false;
        boolean isPersonalBrokerageAccountIncluded = false;
        boolean isStableValueFundIncluded = false;
        boolean isMoneyMarketFundIncluded = false;

        IccResultCursor cursor = new IccResultCursor(iccResult, fundPerformance, fundExpense, sevenDayDisclosure);

        while (cursor.hasFund()) {
            InvestmentType type = cursor.getInvestmentType();

            if (cursor.getInvestmentType() == InvestmentType.VARIABLE_EQUITY
               || cursor.getInvestmentType() == InvestmentType.VARIABLE_BOND
               || cursor.getInvestmentType() == InvestmentType.VARIABLE_OTHER) {
                List<VariableInvestmentPerformanceData> varPerfList = null;
                List<FeesData> feeList = null;
                // Lists are fetched by type before new ones are created, so when a type's rows
                // appear again later in the result they append to the same list.
                varPerfList = varPerfMap.get(cursor.getInvestmentType());
                
                if (varPerfList == null) {
                    varPerfList = new ArrayList<VariableInvestmentPerformanceData>();
                    varPerfMap.put(cursor.getInvestmentType(), varPerfList);
                }
                feeList = feesMap.get(cursor.getInvestmentType());

                if (feeList == null) {
                    feeList = new ArrayList<FeesData>();
                    feesMap.put(cursor.getInvestmentType(), feeList);
                }
                // Handles rows until the investment type changes or the rows run out.
                do {
                    footnoteStartRow = footnoteEndRow;
                    // Claims the run of footnote rows whose fund id equals the current fund's id.
                    // For example, footnote ids A, A, B with funds A then B give A the rows 0..2
                    // and B the rows 2..3. A fund with no matching row gets an empty range, with
                    // start equal to end.
                    while (footnoteEndRow < footnoteResult.length
                    && footnoteResult[footnoteEndRow][FootnoteColumn.FUND_INVESTMENT_ID.ordinal()]
                        .equals(cursor.getFundInvestmentId())) {
                        footnoteEndRow++;
                    }
                    // When no performance entry exists, every performance argument is null, and
                    // the conversion replaces the rates with all-null ones.
                    FundPerformance fpEntry = cursor.getFundPerformance();
                    varPerfList.add(new VariableInvestmentPerformanceConversion(cursor.getIccRow(), footnoteResult,
                            footnoteStartRow, footnoteEndRow, contract, cursor.getRateTypeCode(),
                            (fpEntry == null) ? null : fpEntry.getFundPerformance(cursor.getRateTypeCode()),
                            (fpEntry == null) ? null : fpEntry.getBenchmarkName(),
                            (fpEntry == null) ? null : fpEntry.getBenchmarkPerformance(),
                            cursor.getSevenDayDisclosure(),
                            (fpEntry == null) ? null : fpEntry.getUnderlyingFundInceptionDate()));
                    // The fee entry uses the same row and footnote range as the performance entry
                    // just added.
                    feeList.add(new FeesConversion(cursor.getIccRow(), footnoteResult, loanSettings, footnoteStartRow, footnoteEndRow, contract,
                            cursor.getRateTypeCode(), cursor.getFundExpense(),
                            cursor.getSevenDayDisclosure()));
                    if ((LIFECYCLE_ASSET_CLASS_CODE.equals((String) cursor.getIccRow()[IccColumn.ASSET_CLASS_CODE.ordinal()]))) {
                        isLifeCycleIncluded = true;
                    }
                    // The fund type column, not the investment type, decides whether the row is a
                    // personal brokerage account.
                    if (FundType.convertFromDbCode((String) cursor.getIccRow()[IccColumn.FUND_TYPE.ordinal()]) == FundType.PBA) {
                        isPersonalBrokerageAccountIncluded = true;
                    }
                    // Family category SVF marks a stable value fund and MMF a money market fund;
                    // both checks run on every variable row.
                    if ("SVF".equals(cursor.getFundFamilyCatCode())) {
                        isStableValueFundIncluded = true;
                    }
                    if ("MMF".equals(cursor.getFundFamilyCatCode())) {
                        isMoneyMarketFundIncluded = true;
                    }
                        
                    // After the last row, the break leaves the do-while at once, and the outer
                    // while then sees hasFund as false.
                    cursor.nextFund();
                    if (!cursor.hasFund()) {
                        break;
                    }
                } while (cursor.getInvestmentType() == type);
            } else if (cursor.getInvestmentType() == InvestmentType.FIXED) {
                // Fixed rows get a new fee list stored under their type.
                final List<FeesData> feeList = new ArrayList<FeesData>();
                feesMap.put(type, feeList);

                do {
                    footnoteStartRow = footnoteEndRow;
                    
                    while (footnoteEndRow < footnoteResult.length
                        && footnoteResult[footnoteEndRow][FootnoteColumn.FUND_INVESTMENT_ID.ordinal()]
                            .equals(cursor.getFundInvestmentId())) {
                        footnoteEndRow++;
                    }
                    
                    // The guaranteed-account entry and the fee entry share this row and its
                    // footnote range.
                    gaPerf.add(new GuaranteedAccountPerformanceConversion(cursor.getIccRow(), footnoteResult,
                        footnoteStartRow, footnoteEndRow, contract, cursor.getSevenDayDisclosure()));
                    feeList.add(new FeesConversion(cursor.getIccRow(), footnoteResult, loanSettings,
                        footnoteStartRow, footnoteEndRow, contract, cursor.getRateTypeCode(),
                        cursor.getFundExpense(), cursor.getSevenDayDisclosure()));

                    cursor.nextFund();
                    if (!cursor.hasFund()) {
                        break;
                    }
                } while (cursor.getInvestmentType() == type);
            } else {
                    // Rows of any other investment type add nothing; the cursor simply steps past
                    // the whole run of that type.
                    do {
                        cursor.nextFund();
                    } while (cursor.hasFund() && cursor.getInvestmentType() == type);
            }
        }

        // All done processing results, let's finallize the lists.

        // Make each list unmodifiable, using an empty list for investment types without funds.
        for (InvestmentType type : InvestmentType.values()) {
            // After this loop every InvestmentType value is a key in both maps, so the view's two
            // per-type getters return a list, never null, for any type.
            if (varPerfMap.containsKey(type)) {
                varPerfMap.put(type, Collections.unmodifiableList(varPerfMap.get(type)));
            } else {
                varPerfMap.put(type, Collections.unmodifiableList(new ArrayList<VariableInvestmentPerformanceData>(0)));
            }
            if (feesMap.containsKey(type)) {
                feesMap.put(type, Collections.unmodifiableList(feesMap.get(type)));
            } else {
                feesMap.put(type, Collections.unmodifiableList(new ArrayList<FeesData>(0)));
            }
        }

        // The maps, and the lists inside them, are read-only before the returned view captures
        // them.
        final Map<InvestmentType,List<VariableInvestmentPerformanceData>> var = Collections.unmodifiableMap(varPerfMap);
        final List<GuaranteedAccountPerformanceData> ga = Collections.unmodifiableList(gaPerf);
        final Map<InvestmentType,List<FeesData>> fees = Collections.unmodifiableMap(feesMap);
        // Counts every fund row the query returned, including rows of skipped types.
        final int fundCount = iccResult.length;
        // The flags are copied into finals so the anonymous result class can capture them.
        final boolean iccTableDataIsLifecycleIncluded = isLifeCycleIncluded;
        final boolean iccTableDataIsPbaIncluded = isPersonalBrokerageAccountIncluded;
        final boolean iccTableDataIsStableValueFundIncluded = isStableValueFundIncluded;
        final boolean iccTableDataIsMoneyMarketFundIncluded = isMoneyMarketFundIncluded;

        // Each getter returns a value fixed when conversion finished.
        return new IccContractFacade.IccTableData() {
            public List<VariableInvestmentPerformanceData> getVariableInvestmentPerformanceData(InvestmentType type) { return var.get(type); }
            public List<GuaranteedAccountPerformanceData> getGuaranteedAccountPerformanceData() { return ga; }
            public List<FeesData> getFeesData(InvestmentType type) { return fees.get(type); }
            public int getFundCount() { return fundCount; }
            public boolean isLifeCycleIncluded() { return iccTableDataIsLifecycleIncluded; }
            public boolean isPersonalBrokerageAccountIncluded() { return iccTableDataIsPbaIncluded; }
            public boolean isStableValueFundIncluded() { return iccTableDataIsStableValueFundIncluded; }
            public boolean isMoneyMarketFundIncluded() { return iccTableDataIsMoneyMarketFundIncluded; }
        };
    }
    
    /**
     * Shared base for all three conversions. It wraps one fund row, the fund sheet link
     * parameters, and the ROR and FWI footnote symbols from rows [footnoteStartRow,
     * footnoteEndRow) of the footnote result.
     */
    private static class FundDescriptionConversion implements FundDescription {
        private final Object[] iccResult;
        private final FundSheetUrlParameters fundSheet;
        private final List<String> footnoteSymbols;
        private final List<String> fwiFootnoteSymbols;
        /**
         * Disclosure text for the fund and rate type, possibly null; getDisclosure returns it.
         */
        final String sevenDayDisclosure;
        
        private FundDescriptionConversion(final Object[] iccResult, Object[][] footnoteResult,
            int footnoteStartRow, int footnoteEndRow, final BasicContractDetail contract, String sevenDayDisclosure) {
            this.iccResult = iccResult;
            // The fund sheet parameters read the row and the contract on each call instead of
            // copying them.
            fundSheet = new FundSheetUrlParameters() {
                    @Override public Company getServiceCompany() { return contract.getServiceCompany(); }
                    @Override public String getRateType() {
                    	
                    	String rateType =  (String) iccResult[IccColumn.RATE_TYPE_CODE.ordinal()];
            			// Check if rate type code is one of "CX0","CY1" and "CY2". If yes then the rate type code is passed through, 
            			// else contract class id is passed irrespective of the rate type that we got.
                    	if (rateType != null && ("CX0".equals(rateType) || "CY1".equals(rateType) || "CY2".equals(rateType))) {
                    		return rateType;
                    	} else {
                    		return contract.getClassId();
                    	}
                    }
                    @Override public String getProductId() { return contract.getProductId(); }
                    @Override public String getFundType() { return (String) iccResult[IccColumn.FUND_TYPE.ordinal()]; }
                    @Override public String getFundSeries() { return contract.getFundPackageSeries(); }
                    @Override public String getFundId() { return (String) iccResult[IccColumn.FUND_INVESTMENT_ID.ordinal()]; }
                };
            // A second index over the same range is needed because the first loop advances
            // footnoteStartRow to the end.
            int fwiFootnoteStartRow = footnoteStartRow;
            // The initial capacity is the size of the range, or 0 for an empty or inverted range.
            List<String> symbols = new ArrayList<String>((footnoteEndRow <= footnoteStartRow)
                ? 0 : footnoteEndRow - footnoteStartRow);
            // Blank or null ROR symbols are dropped, so a footnote row that carries only a fee or
            // FWI symbol adds nothing to this list.
            while (footnoteStartRow < footnoteEndRow) {
                String symbol = (String)footnoteResult[footnoteStartRow][FootnoteColumn.ROR_FOOTNOTE.ordinal()];
                if (StringUtils.isNotBlank(symbol)) {
                    symbols.add(symbol);
                }
                footnoteStartRow++;
            }
            this.footnoteSymbols = Collections.unmodifiableList(symbols);
            // A new list is used for FWI symbols because the ROR list is already wrapped and
            // stored.
            symbols = new ArrayList<String>();
            while (fwiFootnoteStartRow < footnoteEndRow) {
                String fwiSymbol = (String)footnoteResult[fwiFootnoteStartRow][FootnoteColumn.FWI_FOOTNOTE.ordinal()];
                if (StringUtils.isNotBlank(fwiSymbol)) {
                    symbols.add(fwiSymbol);
                }
                fwiFootnoteStartRow++;
            }
            this.fwiFootnoteSymbols = Collections.unmodifiableList(symbols);
            this.sevenDayDisclosure = sevenDayDisclosure;
       }
        
        @Override public String getName() { return (String) iccResult[IccColumn.FUND_NAME.ordinal()]; }
        @Override public String getFundId() { return (String) iccResult[IccColumn.FUND_INVESTMENT_ID.ordinal()]; }
        @Override public String getTypeOfOptionDescription() { return (String) iccResult[IccColumn.ASSET_CLASS.ordinal()]; }
        @Override public List<String> getFundFootnoteSymbols() { return footnoteSymbols; }
        @Override public List<String> getFwiFundFootnoteSymbols() { return fwiFootnoteSymbols; }
        @Override public FundSheetUrlParameters getFundSheetUrlParameters() { return fundSheet; }
        @Override public String getRiskCategoryDescription() { return (String) iccResult[IccColumn.RISK_GROUP.ordinal()]; }
        @Override public String getDisclosure() { return sevenDayDisclosure; }
        @Override public String getRiskCategoryOrder() { return (String) iccResult[IccColumn.RISK_ORDER.ordinal()]; }
        
    }
    
    /**
     * Performance entry for a variable fund. It adds the rate type, the fund and benchmark rates
     * of return, and the inception dates to the base description.
     */
    private static class VariableInvestmentPerformanceConversion extends FundDescriptionConversion
        implements VariableInvestmentPerformanceData {

        private final String rateTypeCode;
        private final VariableInvestmentRatesOfReturn fundRor;
        private final String benchmarkName;
        private final VariableInvestmentRatesOfReturn bmRor;
        private final Date underlyingFundInceptionDate;

        private VariableInvestmentPerformanceConversion(Object[] result, Object[][] footnoteResult,
            int footnoteStartRow, int footnoteEndRow, BasicContractDetail contract, String rateTypeCode,
            RatesOfReturn fundRor, String benchmarkName, RatesOfReturn bmRor, String sevenDayDisclosure,
                                                        Date underlyingFundInceptionDate) {
            super(result, footnoteResult, footnoteStartRow, footnoteEndRow, contract, sevenDayDisclosure);
            this.rateTypeCode = rateTypeCode;
            // A null rates-of-return source becomes an object whose getters all return null, so
            // callers never need a null check. Otherwise each getter delegates to the source on
            // every call.
            this.fundRor = (fundRor == null) ? new VariableInvestmentRatesOfReturn() {
                    public BigDecimal getTenYearMonthEnd() { return null; }
                    public BigDecimal getSinceInceptionMonthEnd() { return null; }
                    public BigDecimal getOneYearMonthEnd() { return null; }
                    public BigDecimal getFiveYearMonthEnd() { return null; }
                    public BigDecimal getYTD() { return null; }
                } : new VariableInvestmentRatesOfReturn() {
                    public BigDecimal getTenYearMonthEnd() { return fundRor.getTenYearMonthEnd(); }
                    public BigDecimal getSinceInceptionMonthEnd() { return fundRor.getSinceInceptionMonthEnd(); }
                    public BigDecimal getOneYearMonthEnd() { return fundRor.getOneYearMonthEnd(); }
                    public BigDecimal getFiveYearMonthEnd() { return fundRor.getFiveYearMonthEnd(); }
                    public BigDecimal getYTD() { return fundRor.getYTD(); }
                };
            this.benchmarkName = benchmarkName;
            // Benchmark rates follow the same null rule as the fund rates.
            this.bmRor = (bmRor == null) ? new VariableInvestmentRatesOfReturn() {
                    public BigDecimal getTenYearMonthEnd() { return null; }
                    public BigDecimal getSinceInceptionMonthEnd() { return null; }
                    public BigDecimal getOneYearMonthEnd() { return null; }
                    public BigDecimal getFiveYearMonthEnd() { return null; }
                    public BigDecimal getYTD() { return null; }
                } : new VariableInvestmentRatesOfReturn() {
                    public BigDecimal getTenYearMonthEnd() { return bmRor.getTenYearMonthEnd(); }
                    public BigDecimal getSinceInceptionMonthEnd() { return bmRor.getSinceInceptionMonthEnd(); }
                    public BigDecimal getOneYearMonthEnd() { return bmRor.getOneYearMonthEnd(); }
                    public BigDecimal getFiveYearMonthEnd() { return bmRor.getFiveYearMonthEnd(); }
                    public BigDecimal getYTD() { return bmRor.getYTD(); }
                };
            this.underlyingFundInceptionDate = underlyingFundInceptionDate;
        }
        
        @Override public String getRateTypeCode() { return rateTypeCode; }
        @Override public VariableInvestmentRatesOfReturn getFundPerformance() { return fundRor; }
        @Override public String getBenchmarkName() { return benchmarkName; }
        @Override public VariableInvestmentRatesOfReturn getBenchmarkPerformance() { return bmRor; }
        /**
         * The sub-account inception date comes from the fund row, while the underlying fund
         * inception date comes from the performance entry.
         */
        @Override public Date getFundSubAccountInceptionDate() { return (Date)super.iccResult[IccColumn.SUB_ACCOUNT_INCEPTION_DATE.ordinal()]; }
        @Override public Date getUnderlyingFundInceptionDate() { return underlyingFundInceptionDate; }

    }
    
    /**
     * Guaranteed account entry whose rate, term and as-of date all come from the fund row.
     */
    private static class GuaranteedAccountPerformanceConversion extends FundDescriptionConversion
        implements GuaranteedAccountPerformanceData {
        
        private GuaranteedAccountPerformanceConversion(Object[] result, Object[][] footnoteResult,
            int footnoteStartRow, int footnoteEndRow, BasicContractDetail contract, String sevenDayDisclosure) {
            super(result, footnoteResult, footnoteStartRow, footnoteEndRow, contract, sevenDayDisclosure);
        }
        
        @Override public BigDecimal getRateOfReturn() { return (BigDecimal) super.iccResult[IccColumn.INTEREST_RATE.ordinal()]; }
        /**
         * The term is looked up by fund investment id; for example, fund id 10YC returns 10.
         */
        @Override public int getTerm() { return GA_TERM_MAP.get((String) super.iccResult[IccColumn.FUND_INVESTMENT_ID.ordinal()]); }
        @Override public Date getGiaAsOfDate() { return (Date) super.iccResult[IccColumn.GIA_AS_OF_DATE.ordinal()]; }
        @Override public String getRiskCategoryOrder() { return (String) super.iccResult[IccColumn.RISK_ORDER.ordinal()]; }
        @Override public String getFundId() { return (String) super.iccResult[IccColumn.FUND_INVESTMENT_ID.ordinal()]; }
        @Override public boolean isSVGIF() {
			// True only when the fund group column equals SV2.
			if ("SV2".equals(super.iccResult[IccColumn.FUND_GROUP.ordinal()])) {
				return true;
			}	
			return false;
			
		}
        
    }
    
    /**
     * Fee entry for a variable or fixed fund. Expense figures delegate to the FundExpense,
     * redemption fee values come from the row, and loan values come from the shared LoanSettings.
     * The redemption fee footnote is checked once, at construction.
     */
    private static class FeesConversion extends FundDescriptionConversion implements FeesData {
        
        private final String rateTypeCode;
        private final FundExpense fundExpense;
        private final List<String> redemptionFeeFootnoteSymbols;
        private final String redemptionFeeFootnoteError;
        private final LoanSettings loanSettings;
        
            private FeesConversion(Object[] result, Object[][] footnoteResult, LoanSettings loanSettings, int footnoteStartRow,
                int footnoteEndRow, BasicContractDetail contract,
                String rateTypeCode, FundExpense fundExpense, String sevenDayDisclosure) {
            super(result, footnoteResult, footnoteStartRow, footnoteEndRow, contract, sevenDayDisclosure);
            this.loanSettings = loanSettings;
            String error = null;

            // The scan skips rows without a fee symbol and stops at the first row that has one, so
            // at most one symbol is kept. For example, rows (ROR 1, fee null) then (ROR 2, fee a)
            // give [a]. If the first fee row has a null ROR, the not-in-ROR error is recorded
            // instead.
            List<String> symbols = new ArrayList<String>();
            
            while (footnoteStartRow < footnoteEndRow) {
                Object[] curMapping = footnoteResult[footnoteStartRow];
                String curSymbol = (String) curMapping[FootnoteColumn.REDEMPTION_FEE_FOOTNOTE.ordinal()];
                if (curSymbol == null) { footnoteStartRow++; continue; }
                // A fee footnote must also be present in the fund's ROR footnote set.
                if (curMapping[FootnoteColumn.ROR_FOOTNOTE.ordinal()] == null) {
                    error = "FEE footnote " + curSymbol + " for fund investment ID "
                            + (String)curMapping[FootnoteColumn.FUND_INVESTMENT_ID.ordinal()]
                            + " not in ROR set";
                } else if (StringUtils.isEmpty(curSymbol)) {
                    // An empty but non-null fee symbol is recorded as an error rather than
                    // skipped.
                    error = "FEE footnote for fund investment ID " + curMapping[FootnoteColumn.FUND_INVESTMENT_ID.ordinal()]
                        + " is empty";
                } else {
                    symbols.add(curSymbol);
                    break;
                }
                // This line is reached only after an error was recorded, and the scan ends there
                // too.
                break;
            }
            
            this.rateTypeCode = rateTypeCode;
            this.fundExpense = fundExpense;
            redemptionFeeFootnoteError = error;
            // On error the symbol list stays null; getRedemptionFeeFootnoteSymbols throws before
            // the list could be returned.
            if (redemptionFeeFootnoteError == null) {
                redemptionFeeFootnoteSymbols = Collections.unmodifiableList(symbols);
            } else {
                redemptionFeeFootnoteSymbols = null;
            }
        }

        /**
         * When built by convertResults, the FundExpense is never null because the cursor
         * substitutes FUND_EXPENSE_SENTINEL for a missing entry.
         */
        @Override public boolean isUnderlyingFundFeeAvailable() { return fundExpense.isUnderlyingFundFeeAvailable(); }

        @Override public String getRateTypeCode() { return rateTypeCode; }
        @Override public Date getFundSubAccountInceptionDate() { return (Date) super.iccResult[IccColumn.SUB_ACCOUNT_INCEPTION_DATE.ordinal()]; }
        /**
         * The fund expense ratio maps to the basic expense ratio, while the AIC ratio maps to the
         * plain expense ratio.
         */
        @Override public BigDecimal getFundExpenseRatio() { return fundExpense.getBasicExpenseRatio(); }
        @Override public BigDecimal getAssetManagementCharge() { return fundExpense.getAssetManagementCharge(); }
        @Override public BigDecimal getAicExpenseRatio() { return fundExpense.getExpenseRatio(); }
        @Override public BigDecimal getJhRevenuePercent() { return fundExpense.getJhRevenuePct(); }
        @Override public BigDecimal getUnderlyingRevenueUsedPct() { return fundExpense.getUnderlyingRevenueUsedPct(); }
        @Override public BigDecimal getRedemptionFeeRate() { return (BigDecimal) super.iccResult[IccColumn.REDEMPTION_FEE.ordinal()]; }
        @Override public BigDecimal getRedemptionFeeHoldingPeriodDays() { return (BigDecimal) super.iccResult[IccColumn.REDEMPTION_FEE_HOLDING_DAYS.ordinal()]; }
        /**
         * A footnote problem found at construction surfaces here as a SystemException, so building
         * the table succeeds but reading the symbols fails.
         */
        @Override public List<String> getRedemptionFeeFootnoteSymbols() throws SystemException {
            if (redemptionFeeFootnoteError != null) {
                throw new SystemException(redemptionFeeFootnoteError);
            }
            return redemptionFeeFootnoteSymbols;
        }
        /**
         * Uses the same SVF category test that sets the table-level stable value flag.
         */
        @Override public boolean isStableValueFund() {
            return "SVF".equals(super.iccResult[IccColumn.FUND_FAMILY_CATEGORY_CODE.ordinal()]);
        }
        
        @Override public boolean isSVGIF() {
    		if ("SV2".equals(super.iccResult[IccColumn.FUND_GROUP.ordinal()])) {
    			return true;
    		}	
    		return false;
    	}
        
        /**
         * One LoanSettings is passed for every row of a table, so all fee entries of that table
         * report the same loan values.
         */
        @Override public boolean isLoansAllowed() { return loanSettings.isLoanAllowed(); }
        @Override public LoansValuedAt getLoansValuedAt() { return loanSettings.getLoanValuedAt(); }
        /**
         * Decided by the fund type column, not by the investment type that chose the branch in
         * convertResults.
         */
        @Override public boolean isGuaranteedInterestAccount() {
            return FundType.convertFromDbCode((String) super.iccResult[IccColumn.FUND_TYPE.ordinal()])
                == FundType.GUARANTEED;
        }
        
    }
    
    /**
     * Source of loan values for fee entries. The proposal path reads them from the proposal, and
     * the contract path reads them from the LOAN_VALUE_SQL row.
     */
    private interface LoanSettings {
        boolean isLoanAllowed();
        LoansValuedAt getLoanValuedAt();
    }

}
