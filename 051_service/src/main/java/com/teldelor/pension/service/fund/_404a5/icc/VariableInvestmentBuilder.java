/*
 * Builds one content row for each variable investment performance record of the configured
 * investment type. Each row is a String array indexed by VariableInvestmentAttribute ordinals. It
 * holds FundDescriptionFactory descriptions, fund and benchmark returns formatted as percents or
 * as the not-applicable text, and true/false flags marking hypothetical returns. A single array is
 * cleared, refilled and passed to visitor.addContent for every fund, and each fund's footnote
 * symbols are also reported to the visitor.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.dao.cache.InvestmentType;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;
import com.teldelor.pension.util.fund.HypotheticalReturn;
import com.teldelor.pension.util.fund.RorFixedPeriod;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Builder to add the fund performance for each fund to the 404a-5
 * investment document.
 * 
 */

class VariableInvestmentBuilder implements ContentBuilder<DataContextInterface> {
    /**
     * Flag values for the HYPO_* slots. Every flag starts as false and is switched to true only
     * for a return that is not the not-applicable text.
     */
    private static final String HYPOTHETICAL_TRUE = "true";
    private static final String HYPOTHETICAL_FALSE = "false";
    
    private static final FundDescriptionFactory DESCRIBE_FUND = FundDescriptionFactory.INSTANCE;
    private static final BigDecimalFormatter BD_FORMATTER = BigDecimalFormatter.INSTANCE;

    /**
     * Returns the caller's not-applicable text for a missing value; otherwise it returns the
     * toPercentScaleTwo text.
     */
    private static final RateOfReturnFormatter  ROR_FORMATTER = new RateOfReturnFormatter() {
        @Override
        public String format(BigDecimal num, String naText) {
        	if (num == null) {
        		return naText;
        	}
            return BD_FORMATTER.toPercentScaleTwo(num);
        }
    };
    /**
     * Chooses which of the contract's variable investment records this builder turns into rows.
     */
    private final InvestmentType type;
    
    VariableInvestmentBuilder(InvestmentType type) {
        this.type = type;
    }
    
	/**
	 * Add each fund details to table
	 */
    @Override
    public void build(final DataContextInterface dao,
            final ModelBuilderVisitor visitor) throws SystemException {
        // One slot per VariableInvestmentAttribute constant, 25 in all, so each attribute's
        // ordinal is its column.
        String[] content = new String[VariableInvestmentAttribute.values().length];
        Date performanceDate = dao.getVariableInvestmentPerformanceAsOfDate();
        // These are the periods HypotheticalReturn may report. It depends only on the shared
        // performance date, so it is built once for all funds.
        List<RorFixedPeriod> rorFixedPeriods = 
            Arrays.asList(RorFixedPeriod.YTD, 
                    RorFixedPeriod.ONE_YEAR, 
                    RorFixedPeriod.FIVE_YEAR, 
                    RorFixedPeriod.TEN_YEAR);
        
        HypotheticalReturn hypotheticalReturn = new HypotheticalReturn(performanceDate, rorFixedPeriods);
        
		for (DataContextInterface.VariableInvestmentPerformanceData data: dao.getContractVariableInvestmentPerformanceData(type)) {
		    // Clears the previous fund's values, so any slot this pass leaves unset goes out as
		    // null.
		    Arrays.fill(content, null); 
			
			content[VariableInvestmentAttribute.NAME.ordinal()] = DESCRIBE_FUND.createName(data);
			
			// The anonymous map resolves each symbol through the data context's fund footnotes.
			// The FWI symbols below are resolved the same way into their own slot.
			content[VariableInvestmentAttribute.FOOTNOTE_SYMBOLS.ordinal()] = DESCRIBE_FUND.createFundFootnoteSymbols(data.getFundFootnoteSymbols(), new FundDescriptionFactory.FootnoteSymbolMap() {
                @Override
                public Footnote getFundFootnote(String symbol) throws SystemException {
                    return dao.getFundFootnote(symbol);
                }
            });
			
			content[VariableInvestmentAttribute.FWI_FOOTNOTE_SYMBOLS.ordinal()] = DESCRIBE_FUND.createFundFootnoteSymbols(data.getFwiFundFootnoteSymbols(), new FundDescriptionFactory.FootnoteSymbolMap() {
                @Override
                public Footnote getFundFootnote(String symbol) throws SystemException {
                    return dao.getFundFootnote(symbol);
                }
            });
			
			// The visitor also receives all of the fund's raw symbols in one array, with the fund
			// symbols first and the FWI symbols after them.
			List<String> fundFootnoteSymbols = new ArrayList<String>();
			fundFootnoteSymbols.addAll(data.getFundFootnoteSymbols());
			fundFootnoteSymbols.addAll(data.getFwiFundFootnoteSymbols());
			visitor.addFundFootnoteSymbols(fundFootnoteSymbols.toArray(new String[0]));
			
			content[VariableInvestmentAttribute.TYPE.ordinal()] = DESCRIBE_FUND.createTypeOfOption(data);
			
			content[VariableInvestmentAttribute.FUND_SHEET_URL.ordinal()] = DESCRIBE_FUND.createFundSheetUrl(data, dao.getAllClassInformation());
			content[VariableInvestmentAttribute.DISCLOSURE.ordinal()] = data.getDisclosure();
			
			content[VariableInvestmentAttribute.RISK.ordinal()] = DESCRIBE_FUND.createRiskCategory(data);
			content[VariableInvestmentAttribute.RISK_ORDER.ordinal()] = DESCRIBE_FUND.createRiskCategoryOrder(data);
			content[VariableInvestmentAttribute.FUND_CODE.ordinal()] = DESCRIBE_FUND.createFundCode(data);
			
			String na = dao.getNotApplicableText();
			
			DataContextInterface.VariableInvestmentRatesOfReturn ror = data.getFundPerformance();
			content[VariableInvestmentAttribute.PERF_1YR.ordinal()] = ROR_FORMATTER.format(ror.getOneYearMonthEnd(), na);
			content[VariableInvestmentAttribute.PERF_5YR.ordinal()] = ROR_FORMATTER.format(ror.getFiveYearMonthEnd(), na);
			content[VariableInvestmentAttribute.PERF_10YR.ordinal()] = ROR_FORMATTER.format(ror.getTenYearMonthEnd(), na);
			content[VariableInvestmentAttribute.PERF_INCEPTION.ordinal()] = ROR_FORMATTER.format(ror.getSinceInceptionMonthEnd(), na);
			content[VariableInvestmentAttribute.PERF_YTD.ordinal()] = ROR_FORMATTER.format(ror.getYTD(), na);

            // Class information is looked up by the fund's rate type code. If there is no entry, a
            // null class inception date is passed on to HypotheticalReturn.
            ClassInformation classInfo = dao.getAllClassInformation().get(data.getRateTypeCode());
            Date classInceptionDate = classInfo == null ? null : classInfo.getInceptionDate();
			// The pair's first element picks which periods get flagged below, and its second says
			// whether YTD is flagged. A null period leaves every period flag false.
			Pair<RorFixedPeriod, Boolean> pair = hypotheticalReturn.findFirstHypotheticalReturn(classInceptionDate, 
                    data.getFundSubAccountInceptionDate());
			
			Boolean isYtdHypothetical = pair.getSecond();
			RorFixedPeriod rorFixedPerod = pair.getFirst();
			
            content[VariableInvestmentAttribute.HYPO_1YR.ordinal()] = HYPOTHETICAL_FALSE;
            content[VariableInvestmentAttribute.HYPO_5YR.ordinal()] =  HYPOTHETICAL_FALSE;
            content[VariableInvestmentAttribute.HYPO_10YR.ordinal()] = HYPOTHETICAL_FALSE;
            content[VariableInvestmentAttribute.HYPO_INCEPTION.ordinal()] = HYPOTHETICAL_FALSE;
            content[VariableInvestmentAttribute.HYPO_YTD.ordinal()] = HYPOTHETICAL_FALSE;
            
			// The cases fall through. ONE_YEAR flags the 1, 5 and 10 year returns, FIVE_YEAR flags
			// the 5 and 10 year returns, and TEN_YEAR flags only the 10 year return. All three
			// then flag YTD when isYtdHypothetical is true. Any other period, YTD included, throws
			// AssertionError. For example, FIVE_YEAR with a not-applicable 10 year return flags
			// only the 5 year return.
			if (rorFixedPerod != null ) {
				// Each period marks itself and all longer periods as hypothetical
				switch (rorFixedPerod) {
				case ONE_YEAR:
				    if (!content[VariableInvestmentAttribute.PERF_1YR.ordinal()].equals(na)) {
				        content[VariableInvestmentAttribute.HYPO_1YR.ordinal()] = HYPOTHETICAL_TRUE;
				    }
				case FIVE_YEAR:
	                if (!content[VariableInvestmentAttribute.PERF_5YR.ordinal()].equals(na)) {
	                    content[VariableInvestmentAttribute.HYPO_5YR.ordinal()] = HYPOTHETICAL_TRUE;
				    }
				    
				case TEN_YEAR:
				    if (!content[VariableInvestmentAttribute.PERF_10YR.ordinal()].equals(na)) {
                        content[VariableInvestmentAttribute.HYPO_10YR.ordinal()] = HYPOTHETICAL_TRUE;
				    }
				    if (isYtdHypothetical) {
	                    if (!content[VariableInvestmentAttribute.PERF_YTD.ordinal()].equals(na)) {
	                        content[VariableInvestmentAttribute.HYPO_YTD.ordinal()] = HYPOTHETICAL_TRUE;
	                    }
	                }
				    
					break;
				default:
					throw new AssertionError("RorFixedPerod is an invalid type"
							+ rorFixedPerod);
				}

			}

			// Every fund needs an underlying fund inception date. A missing one stops the whole
			// build with an IllegalArgumentException that names the fund.
			if (data.getUnderlyingFundInceptionDate() == null) {
			    throw new IllegalArgumentException("getUnderlyingFundInceptionDate is null for the fund : " + data.getName());
			}
			// The inception return is flagged from a separate comparison of the class, sub-account
			// and underlying fund inception dates, independent of the fixed-period result above.
			if (hypotheticalReturn.compareJHandUnderlyingInceptionDates(classInceptionDate, 
			        data.getFundSubAccountInceptionDate(), data.getUnderlyingFundInceptionDate())){
			    if (!content[VariableInvestmentAttribute.PERF_INCEPTION.ordinal()].equals(na)) {
                    content[VariableInvestmentAttribute.HYPO_INCEPTION.ordinal()] = HYPOTHETICAL_TRUE;
                }
			}

			// The property is a comma-separated list of fund ids and is read again for each fund.
			// Spaces around each id are trimmed when getBenchMarkName matches it.
			String[] fundIds = dao.getJavaProperty(DataContextInterface.PropertyKey.FUNDS_IGNORED_FOR_SEC_BENCHMARK_REMOVAL).split(","); 
			
			// A missing benchmark name shows the not-applicable text instead of being shortened.
			content[VariableInvestmentAttribute.BM_NAME.ordinal()] = data.getBenchmarkName() == null ? dao.getNotApplicableText() : getBenchMarkName(fundIds, data);
			
			ror = data.getBenchmarkPerformance();
            content[VariableInvestmentAttribute.BM_1YR.ordinal()] = ROR_FORMATTER.format(ror.getOneYearMonthEnd(), na);
            content[VariableInvestmentAttribute.BM_5YR.ordinal()] = ROR_FORMATTER.format(ror.getFiveYearMonthEnd(), na);
            content[VariableInvestmentAttribute.BM_10YR.ordinal()] = ROR_FORMATTER.format(ror.getTenYearMonthEnd(), na);
            content[VariableInvestmentAttribute.BM_INCEPTION.ordinal()] = ROR_FORMATTER.format(ror.getSinceInceptionMonthEnd(), na);
            content[VariableInvestmentAttribute.BM_YTD.ordinal()] = ROR_FORMATTER.format(ror.getYTD(), na);
			
			visitor.addContent(content);
		}
	}

	/**
	 * Returns the full benchmark name when the fund id is one of the given
	 * fund ids, otherwise the benchmark name up to the first "(".
	 * 
	 * @param fundIds
	 * @param data
	 * @return String
	 */
	private String getBenchMarkName(String[] fundIds,
			DataContextInterface.VariableInvestmentPerformanceData data) {
		// With the property "101, 202", a fund id "202" matches after trimming and keeps the full
		// name. Any other fund turns "Index (Gross)" into "Index " with the trailing space kept,
		// and a name without "(" is returned whole.
		for (String fundId : fundIds) {
			if (data.getFundId().equals(StringUtils.trimToEmpty(fundId))) {
				return data.getBenchmarkName();
			}
		}
		return StringUtils.substringBefore(data.getBenchmarkName(), "(");
	}
	
	private interface RateOfReturnFormatter {
	    String format(BigDecimal num, String naText);
	}
}
