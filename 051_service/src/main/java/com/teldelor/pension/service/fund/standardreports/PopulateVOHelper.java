/*
 * Copies primary fund value objects into the report value objects of the standardreports package,
 * and returns each result as a map keyed the way report code looks rows up: by fund id, by fund id
 * plus rate type, by class, category, group or market index id. Most mappers first fetch the
 * default SVGIF fund list from FundDAO and leave that fund's performance, risk and expense figures
 * unset or null. The Morningstar and market index mappers first call populateAsOfDatesEqualityMap,
 * and copy a group of figures only when the as-of dates of its two sources match. The expense
 * mapper takes the URU value off the AMC and then chains the small null-as-zero arithmetic helpers
 * at the end to derive revenue and net cost figures. The methods are static and keep no state of
 * their own; they read only their arguments, FundDAO and FundFeeDao.
 */
package com.teldelor.pension.service.fund.standardreports;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fund.dao.FundDAO;
import com.teldelor.pension.service.fund.standardreports.valueobject.CurrentAsOfDate;
import com.teldelor.pension.service.fund.standardreports.valueobject.FundExpenses;
import com.teldelor.pension.service.fund.standardreports.valueobject.FundFootnoteSymbol;
import com.teldelor.pension.service.fund.standardreports.valueobject.FundRatetypeKey;
import com.teldelor.pension.service.fund.standardreports.valueobject.FundStandardDeviation;
import com.teldelor.pension.service.fund.standardreports.valueobject.MorningstarCategoryPerformance;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.HypotheticalInfo;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.collections.map.LinkedMap;
import org.apache.commons.lang.StringUtils;

/**
 * This class conatins only static methods for populating all the report related 
 * VO's
 * 
 *
 */
public class PopulateVOHelper {
		
	/**
	 * This method populates the data in the Report Related VO of Type
	 * com.teldelor.pension.service.fund.standardreports.valueobject.Fund, from the 
	 * primary VO of Type com.teldelor.pension.service.fund.valueobject.Fund.
	 * The properties in the result VO are populated with the corresponding property from the 
	 * primary VO. Funds removed from the platform are skipped.
	 * The populated VO's are built into a Map where they are indexed by Fund id(investment id)
	 * 
	 * @param fundsColl
	 * @return
	 * @throws SystemException 
	 */
	public static Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> 
		populateIRepFundVO(Collection<Fund> fundsColl) throws SystemException
	{
		// Keyed by fund id, so a second fund with the same id replaces the first one.
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.Fund> irepFundMap = new HashMap<>();
		com.teldelor.pension.service.fund.standardreports.valueobject.Fund irepFundVO = null;
		// The DAO list is fetched even when the input is empty. Any SystemException it throws
		// leaves the method before any map is built.
		List<SvgifFund> defaultSvgifFunds = FundDAO.getSVGIFDefaultFunds();
		// A null or empty collection gives an empty map rather than null.
		if (fundsColl != null && !fundsColl.isEmpty())
		{
			for (Fund fundVO : fundsColl)
			{
				// True when any default SVGIF entry has the same fund id. The test runs before the
				// closed-fund check, so it is also worked out for funds that are then skipped.
				boolean svgifFund =
						defaultSvgifFunds.stream().anyMatch(o -> o.getFundId().equals(fundVO.getFundId()));
				// Funds with status "CLOS" never reach the map, so report code that looks them up
				// by id gets null.
				if (PopulateVOHelper.isRemovedFromPlatform(fundVO))
				{
					continue;
				}

				irepFundVO = new com.teldelor.pension.service.fund.standardreports.valueobject.Fund();
				irepFundVO.setCompanyId(fundVO.getCompanyId());
				irepFundVO.setInvestmentid(fundVO.getFundId());
				irepFundVO.setFundCategory(fundVO.getFundCategory());
				irepFundVO.setNmlFund(fundVO.isNml());
				irepFundVO.setFiduciaryWarrantyGroupNo(fundVO
						.getFswWarrantyGroupNo());
				irepFundVO.setFundname(fundVO.getFundName());
				irepFundVO.setFundLongName(fundVO.getFundLongName());
				irepFundVO.setInceptionDate(fundVO.getInceptionDate());
				irepFundVO.setInvmanagername(fundVO.getFundManagerName());
				irepFundVO.setAssetcls(fundVO.getAssetClassId());
				irepFundVO.setOrder(fundVO.getOrder()); // set only order
				irepFundVO.setSortnumber(fundVO.getSortNumber());
				irepFundVO.setGroupname(fundVO.getInvestmentCategoryName());
				irepFundVO.setFundtype(fundVO.getFundType());
				irepFundVO.setStopDate(fundVO.getStopDate());
				irepFundVO.setFundStatusCd(fundVO.getFundStatusCd());
				irepFundVO
						.setMorningstarSecurityId(fundVO.getMorningstarSecurityId());
				irepFundVO.setTicker(fundVO.getTickerSymbol());
				irepFundVO.setUnderlyingFundName(fundVO.getUnderlyingFundName());
				irepFundVO.setShareClassType(fundVO.getShareClass());
				irepFundVO.setMorningstarRating(fundVO.getMorningstarRating());
				irepFundVO.setMarketIndexId(fundVO.getMarketIndexId());

				// SVGIF default funds get no Morningstar category id. The category name a few
				// lines below is still copied for them.
				if (!svgifFund)
				{
					irepFundVO.setMorningstarCategoryId(fundVO.getMorningstarCategoryId());
				}
				
				irepFundVO.setAssetCategoryId(fundVO.getAssetCategoryId());
				irepFundVO.setFundCd(fundVO.getFundCode());
				// The Morningstar category name is taken from getFundCategoryName, the same source
				// family as the fund category set near the top.
				irepFundVO
						.setMorningstarCategoryName(fundVO.getFundCategoryName());
				irepFundVO.setMarketIndexName(fundVO.getMarketIndexName());
				irepFundVO.setAssetCategoryName(fundVO.getAssetCategoryName());
				irepFundVO.setAssetCategoryOrderNo(fundVO
						.getAssetCategoryOrderNo());
				irepFundVO.setAssetCategoryGroupId(fundVO
						.getAssetCategoryGroupId());
				irepFundVO.setAssetCategoryGroupName(fundVO
						.getAssetCategoryGroupName());
				irepFundVO.setAssetCategoryGroupOrderNo(fundVO
						.getAssetCategoryGroupOrderNo());
				irepFundVO.setAssetclsDesc(fundVO.getAssetclsDesc());
				irepFundVO.setAssetclsOrder(fundVO.getAssetClassOrder());
				irepFundVO.setFundFamilyCd(fundVO
						.getLifeCycleFundFamilyCode());

				// populate irepFundMap
				irepFundMap.put(fundVO.getFundId(), irepFundVO);
			}
		}

		return irepFundMap;
	}
	
	/**
	 * This method populates the data in the Report Related VO of Type
	 * FundClass, from the 
	 * primary VO of Type FundClassVO. 
	 * The populated VO's are built into a Map where they are indexed by Class id.
	 * 
	 * @param fundClassColl
	 * @return
	 */
	public static Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.FundClassVO> 
		populateIRepFundClassVO(Collection<FundClassVO> fundClassColl)
	{
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.FundClassVO> irepFundClassMap = 
			new HashMap<>();
		com.teldelor.pension.service.fund.standardreports.valueobject.FundClassVO irepFundClassVO = null;
		
		if(fundClassColl != null && !fundClassColl.isEmpty())
		{
			for(FundClassVO fundClassVO: fundClassColl)
			{
				irepFundClassVO = new com.teldelor.pension.service.fund.standardreports.valueobject.FundClassVO();
				irepFundClassVO.setClassId(fundClassVO.getFundClassId());
				irepFundClassVO.setClassName(fundClassVO.getFundClassName());
				irepFundClassVO.setClassShortName(fundClassVO.getFundClassShortName());
				irepFundClassVO.setClassLongName(fundClassVO.getFundClassLongName());
				irepFundClassVO.setBaseClassIndicator(fundClassVO.getFundBaseClassIndicator());
				irepFundClassVO.setSortOrder(fundClassVO.getSortOrder());
				irepFundClassVO.setClassOrderNumber(fundClassVO.getClassOrderNumber());
				irepFundClassVO.setSalesServiceFeePCT(fundClassVO.getSalesServiceFeePct());
				irepFundClassVO.setLastUpdatedTS(null); // not from FundClass VO
				// populate irepFundClassMap
				irepFundClassMap.put(fundClassVO.getFundClassId(), irepFundClassVO);
			}
		}
		
		return irepFundClassMap;
	}

	
	/**
	 * This method populates the data in the Report Related VO of type
	 * FundMetrics, from the
	 * primary VO's of Type FundMetrics. Values of SVGIF default funds are left empty.
	 * The populated VO's are built into a Map where they are indexed by a 
	 * combination of fundid and rate type
	 * 
	 * @param fundMetricsColl
	 * @param isHistorical
	 * @return
	 * @throws SystemException 
	 */
	public static Map<FundRatetypeKey, com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics> populateIRepFundMetricsVO(
			Collection<FundMetrics> fundMetricsColl, boolean isHistorical) throws SystemException
	{
		// Keyed by FundRatetypeKey, so one fund can have one metrics entry per rate type, and a
		// repeated fund and rate type pair keeps only the last record.
		Map<FundRatetypeKey, com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics> irepFundMetricsMap = 
			new HashMap<>();
	    // The list is fetched once per call and scanned with anyMatch for each record.
	    List<SvgifFund> defaultSvgifFunds = FundDAO.getSVGIFDefaultFunds();
		if (fundMetricsColl != null && !fundMetricsColl.isEmpty())
		{
			for (FundMetrics fundMetricsVO : fundMetricsColl)
			{
				com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics irepFundMetricsVO = 
					new com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics();
				
				irepFundMetricsVO.setFundInvestmentid(fundMetricsVO.getFundId());
				irepFundMetricsVO.setRatetype(fundMetricsVO.getRateType());
				
				// The SVGIF test uses the fund id just copied into the report VO, which is the
				// same value as fundMetricsVO.getFundId().
				boolean svgifInd = defaultSvgifFunds.stream().anyMatch(o -> o.getFundId().equals(irepFundMetricsVO.getFundInvestmentid()));
				
				
				// Layout of the values array: 0 total return, 1 alpha, 2 Sharpe ratio, 3
				// information ratio, 4 R-squared, 7 standard deviation, 8 beta, 9 fees. Positions
				// 5 and 6 are not read. When the array is null, none of these setters run.
				BigDecimal[] values =  fundMetricsVO.getValues();
				if (values != null)
				{
				    // For SVGIF funds, all eight metrics are set to null explicitly. This happens
				    // only when the array itself is non-null.
				    if (svgifInd) {
				        irepFundMetricsVO.setFees(null);
                        irepFundMetricsVO.setRSquared(null);
                        irepFundMetricsVO.setInfoRatio(null);
                        irepFundMetricsVO.setStandardDeviation(null);
                        irepFundMetricsVO.setSharpeRatio(null);
                        irepFundMetricsVO.setAlpha(null);
                        irepFundMetricsVO.setBeta(null);
                        irepFundMetricsVO.setTotalReturn(null);
                    }
				    else
				    {
						// Each index is guarded by the array length, so a short array fills only
						// the positions it has. For example, a length-5 array sets total return,
						// alpha, Sharpe ratio, information ratio and R-squared, and leaves
						// standard deviation, beta and fees unset.
						if (values.length > 9)
						{
							irepFundMetricsVO.setFees(values[9]);
						}
						if (values.length > 4)
						{
							irepFundMetricsVO.setRSquared(values[4]);
						}
						if (values.length > 3)
						{
							irepFundMetricsVO.setInfoRatio(values[3]);
						}
						if (values.length > 7)
						{
							irepFundMetricsVO.setStandardDeviation(values[7]);
						}
						if (values.length > 2)
						{
							irepFundMetricsVO.setSharpeRatio(values[2]);
						}
						if (values.length > 1)
						{
							irepFundMetricsVO.setAlpha(values[1]);
						}
						if (values.length > 8)
						{
							irepFundMetricsVO.setBeta(values[8]);
						}
						if (values.length > 0)
						{
							irepFundMetricsVO.setTotalReturn(values[0]);
						}
				    }
				}
				
				// Percentile rankings use the same index layout as the values array, and each one
				// goes to the matching Percent setter.
				BigDecimal[] percentileRankings = fundMetricsVO.getPercentileRankings();
				if (percentileRankings != null)
				{
				    if (svgifInd) {
				        irepFundMetricsVO.setFeesPercent(null);
                        irepFundMetricsVO.setRSquaredPercent(null);
                        irepFundMetricsVO.setInfoRatioPercent(null);
                        irepFundMetricsVO.setStandardDeviationPercent(null);
                        irepFundMetricsVO.setSharpeRatioPercent(null);
                        irepFundMetricsVO.setAlphaPercent(null);
                        irepFundMetricsVO.setBetaPercent(null);
                        irepFundMetricsVO.setTotalReturnPercent(null);
                    }
				    else
				    {
						// The guards work as they do for values above. A percentile array shorter
						// than the values array can therefore leave some percentages unset while
						// their metrics are filled.
						if (percentileRankings.length > 9)
						{
							irepFundMetricsVO.setFeesPercent(percentileRankings[9]);
						}
						if (percentileRankings.length > 4)
						{
							irepFundMetricsVO.setRSquaredPercent(percentileRankings[4]);
						}
						if (percentileRankings.length > 3)
						{
							irepFundMetricsVO.setInfoRatioPercent(percentileRankings[3]);
						}
						if (percentileRankings.length > 7)
						{
							irepFundMetricsVO.setStandardDeviationPercent(percentileRankings[7]);
						}
						if (percentileRankings.length > 2)
						{
							irepFundMetricsVO.setSharpeRatioPercent(percentileRankings[2]);
						}
						if (percentileRankings.length > 1)
						{
							irepFundMetricsVO.setAlphaPercent(percentileRankings[1]);
						}
						if (percentileRankings.length > 8)
						{
							irepFundMetricsVO.setBetaPercent(percentileRankings[8]);
						}
						if (percentileRankings.length > 0)
						{
							irepFundMetricsVO.setTotalReturnPercent(percentileRankings[0]);
						}
				    }
				}
				
				
				// Layout of the month-end returns: 0 one year, 1 three years, 2 five years, 3 ten
				// years, 4 since inception, 5 one month, 6 three months, 7 year to date.
				BigDecimal[] rorMonthEnds = fundMetricsVO.getRorMonthEnds();
				if (rorMonthEnds != null)
				{
				    if(svgifInd) {
				      irepFundMetricsVO.setRor1yr(null);
                      irepFundMetricsVO.setRor3yr(null);
                      irepFundMetricsVO.setRor5yr(null);
                      irepFundMetricsVO.setRor10yr(null);
                      irepFundMetricsVO.setRorSinceInception(null);
                      irepFundMetricsVO.setRor1mth(null);
                      irepFundMetricsVO.setRor3mth(null);
                      irepFundMetricsVO.setRorytd(null);
                    }
				    else {
						if (rorMonthEnds.length > 0)
						{
							irepFundMetricsVO.setRor1yr(rorMonthEnds[0]);
						}
						if (rorMonthEnds.length > 1)
						{
							irepFundMetricsVO.setRor3yr(rorMonthEnds[1]);
						}
						if (rorMonthEnds.length > 2)
						{
							irepFundMetricsVO.setRor5yr(rorMonthEnds[2]);
						}
						if (rorMonthEnds.length > 3)
						{
							irepFundMetricsVO.setRor10yr(rorMonthEnds[3]);
						}
						if (rorMonthEnds.length > 4)
						{
							irepFundMetricsVO.setRorSinceInception(rorMonthEnds[4]);
						}
						if (rorMonthEnds.length > 5)
						{
							irepFundMetricsVO.setRor1mth(rorMonthEnds[5]);
						}
						if (rorMonthEnds.length > 6)
						{
							irepFundMetricsVO.setRor3mth(rorMonthEnds[6]);
						}
						if (rorMonthEnds.length > 7)
						{
							irepFundMetricsVO.setRorytd(rorMonthEnds[7]);
						}
				    }
				}
				
				// The quarter-end array uses the same first five positions as the month-end array.
				// Only those five are read.
				BigDecimal[] rorQuarterEnds = fundMetricsVO.getRorQuarterEnds();
				if (rorQuarterEnds != null) {
				    if(svgifInd) {
				      irepFundMetricsVO.setRor1yrqend(null);
                      irepFundMetricsVO.setRor3yrqend(null);
                      irepFundMetricsVO.setRor5yrqend(null);
                      irepFundMetricsVO.setRor10yrqend(null);
                      irepFundMetricsVO.setRorSinceInceptionqend(null);
				    }
				    else
				    {
				        if(rorQuarterEnds.length > 0){
			                irepFundMetricsVO.setRor1yrqend(rorQuarterEnds[0]);
			            }
			            if(rorQuarterEnds.length > 1){
			                irepFundMetricsVO.setRor3yrqend(rorQuarterEnds[1]);
			            }
			            if(rorQuarterEnds.length > 2){
			                irepFundMetricsVO.setRor5yrqend(rorQuarterEnds[2]);
			            }
			            if(rorQuarterEnds.length > 3){
			                irepFundMetricsVO.setRor10yrqend(rorQuarterEnds[3]);
			            }
			            if(rorQuarterEnds.length > 4){
			                irepFundMetricsVO.setRorSinceInceptionqend(rorQuarterEnds[4]);
			            }
				    }
				}
				
				// The expense ratio is taken from the AIC expense ratio, and only for non-SVGIF
				// funds.
				if (!svgifInd)
				{
					irepFundMetricsVO.setExpenseratio(fundMetricsVO.getAicExpenseRatio()); //aic_exp_ratio
				}
				

				// isHistorical only decides which inception date is copied. Every other field is
				// filled the same way in both modes.
				if (isHistorical)
				{
					irepFundMetricsVO.setInceptionDate(fundMetricsVO
							.getHistoricalInceptionDate());

				} else {
					irepFundMetricsVO.setInceptionDate(fundMetricsVO.getInceptionDate());
				}
				
				HypotheticalInfo hypotheticalInfo = fundMetricsVO.getHypotheticalInfo();
				// A fresh map is always attached, so a VO from this method never carries a null
				// hypotheticals map. The map stays empty for SVGIF funds and when no
				// HypotheticalInfo is present.
				Map<String, Boolean> rorHypotheticals = new HashMap<>();
				if(hypotheticalInfo != null && !svgifInd) 
				{
					// Callers must look these flags up by exactly these string keys. Quarter-end
					// keys end in "qe", except "rorSinceInceptionqend".
					rorHypotheticals.put("rorytd", hypotheticalInfo.isRorYtdHypothetical());
					rorHypotheticals.put("ror1mth", hypotheticalInfo.isRor1mthHypothetical());
					rorHypotheticals.put("ror3mth", hypotheticalInfo.isRor3mthHypothetical());
					rorHypotheticals.put("ror1yr", hypotheticalInfo.isRor1yrHypothetical());
					rorHypotheticals.put("ror3yr", hypotheticalInfo.isRor3yrHypothetical());
					rorHypotheticals.put("ror5yr", hypotheticalInfo.isRor5yrHypothetical());
					rorHypotheticals.put("ror10yr", hypotheticalInfo.isRor10yrHypothetical());
					rorHypotheticals.put("ror1yrqe", hypotheticalInfo.isRor1yrQeHypothetical());
					rorHypotheticals.put("ror3yrqe", hypotheticalInfo.isRor3yrQeHypothetical());
					rorHypotheticals.put("ror5yrqe", hypotheticalInfo.isRor5yrQeHypothetical());
					rorHypotheticals.put("ror10yrqe", hypotheticalInfo.isRor10yrQeHypothetical());
					rorHypotheticals.put("rorSinceInception", hypotheticalInfo.isRorSinceInceptionHypothetical());
					rorHypotheticals.put("rorSinceInceptionqend", hypotheticalInfo.isRorSinceInceptionQeHypothetical());					
				}
				irepFundMetricsVO.setRorHypotheticals(rorHypotheticals);				
				// The key is built from the primary VO's fund id and rate type, the same values
				// already copied into the report VO.
				irepFundMetricsMap.put(new FundRatetypeKey(fundMetricsVO.getFundId(), fundMetricsVO.getRateType()), irepFundMetricsVO);
			}
		}
		return irepFundMetricsMap;
	}
	
	/**
	 * This method populates the data in the Report Related VO of type
	 * InvestmentGroup, from the 
	 * primary VO of Type InvestmentGroup.
	 * The populated VO's are built into a Map where they are indexed by order no..
	 * 
	 * @param investmentGroupColl
	 * @return
	 */
	public static Map<Integer, com.teldelor.pension.service.fund.standardreports.valueobject.InvestmentGroup> 
		populateIRepInvestmentGroupVO(
			Collection<InvestmentGroup> investmentGroupColl)
	{
		// Keyed by group order number, so two groups sharing an order collide and the later one
		// wins.
		Map<Integer, com.teldelor.pension.service.fund.standardreports.valueobject.InvestmentGroup> irepInvestmentGroupMap =
			new HashMap<>();
		com.teldelor.pension.service.fund.standardreports.valueobject.InvestmentGroup irepInvestmentGroupVO = null;
		
		if(investmentGroupColl != null && !investmentGroupColl.isEmpty())
		{
			for(InvestmentGroup investmentGroupVO :investmentGroupColl)
			{
				// Only order, font colour, colour code and group name are carried across.
				irepInvestmentGroupVO = new com.teldelor.pension.service.fund.standardreports.valueobject.InvestmentGroup();
				irepInvestmentGroupVO.setOrder(investmentGroupVO.getOrder());
				irepInvestmentGroupVO.setFontcolor(investmentGroupVO.getFontcolor());
				irepInvestmentGroupVO.setColorcode(investmentGroupVO.getColorcode());
				irepInvestmentGroupVO.setGroupname(investmentGroupVO.getGroupname());
				// populate irepInvestmentGroupMap
				irepInvestmentGroupMap.put(new Integer(investmentGroupVO.getOrder()), irepInvestmentGroupVO);
			}
		}
		
		return irepInvestmentGroupMap;
	}


	/**
	 * This method populates the data in the Report Related VO of Type
	 * MorningstarCategoryPerformance, from the primary VO of Type MorningstarPerformanceAndFundRating.
	 * The populated VO's are built into a Map where they are indexed by fundid(investment-id).
	 * 
	 * @param morningstarAndFundRatingColl
	 * @param asOfDates
	 * @return
	 * @throws SystemException 
	 */
	public static Map<String, MorningstarCategoryPerformance> populateIRepMorningstarCategoryPerformanceVO(
			Collection<MorningstarPerformanceAndFundRating> morningstarAndFundRatingColl, Map<String, Date> asOfDates) throws SystemException
	{
		// Keyed by fund id even though most values are category figures, so funds in one category
		// each get their own copy.
		Map<String, MorningstarCategoryPerformance> irepMorningstarCategoryPerformanceMap = 
			new HashMap<>();

		// The helper always returns a map holding all seven flag keys. The null checks below
		// therefore always pass, and get() never unboxes a null.
		Map<String, Boolean> asOfDatesEqualityMap = populateAsOfDatesEqualityMap(asOfDates);
		
		if(morningstarAndFundRatingColl != null && !morningstarAndFundRatingColl.isEmpty())
		{			
			for(MorningstarPerformanceAndFundRating morningstarAndFundRatingVO : morningstarAndFundRatingColl)
			{
				MorningstarCategoryPerformance irepMorningstarCategoryPerformanceVO = 
					new MorningstarCategoryPerformance();
				irepMorningstarCategoryPerformanceVO.setMorningstarCategoryId(morningstarAndFundRatingVO.getCategoryId());
				irepMorningstarCategoryPerformanceVO.setMorningstarCategoryName(morningstarAndFundRatingVO.getCategoryName());
	
				// Layout of the month-end array: 0 one year, 1 three years, 2 five years, 3 ten
				// years, 4 expense ratio, 5 one month, 6 three months, 7 year to date.
				BigDecimal[] morningstarRor = morningstarAndFundRatingVO.getMorningstarROR();
				// Layout of the quarter-end array: 0 to 3 are the 1, 3, 5 and 10 year returns, 4
				// is the expense ratio, and 8 to 10 are the 3, 5 and 10 year standard deviations.
				// Positions 5 to 7 are not read.
				BigDecimal[] morningstarRorQe = morningstarAndFundRatingVO.getMorningstarRORQe();
	
				if (morningstarRor != null)
				{
					// Month-end returns are copied only when the ROR and MSP as-of dates are
					// equal. Otherwise all seven return fields stay unset. Position 4 is handled
					// separately further down.
					if(asOfDatesEqualityMap != null && asOfDatesEqualityMap.get("isRORAndMSPDatesEqual"))
					{
						if (morningstarRor.length > 0)
						{
							irepMorningstarCategoryPerformanceVO.setRor_1Year(morningstarRor[0]);
						}
						if (morningstarRor.length > 1)
						{
							irepMorningstarCategoryPerformanceVO.setRor_3Year(morningstarRor[1]);
						}
						if (morningstarRor.length > 2)
						{
							irepMorningstarCategoryPerformanceVO.setRor_5Year(morningstarRor[2]);
						}
						if (morningstarRor.length > 3)
						{
							irepMorningstarCategoryPerformanceVO.setRor_10Year(morningstarRor[3]);
						}
						if (morningstarRor.length > 5)
						{
							irepMorningstarCategoryPerformanceVO.setRor_1Month(morningstarRor[5]);
						}
						if (morningstarRor.length > 6)
						{
							irepMorningstarCategoryPerformanceVO.setRor_3Month(morningstarRor[6]);
						}
						if (morningstarRor.length > 7)
						{
							irepMorningstarCategoryPerformanceVO.setRorYtd(morningstarRor[7]);
						}
					}
				}
	
				// Each quarter-end group has its own date test. Returns compare RORQE with MSPQE,
				// standard deviations compare DEVQE with MSPQE, and the expense ratio compares FER
				// with MSPQE. Any one group can be filled while the others stay empty.
				if (morningstarRorQe != null && asOfDatesEqualityMap != null)
				{
					if(asOfDatesEqualityMap.get("isRORQEAndMSPQEDatesEqual"))
					{	
						if (morningstarRorQe.length > 0)
						{
							irepMorningstarCategoryPerformanceVO.setRor_1YearQe(morningstarRorQe[0]);
						}
						if (morningstarRorQe.length > 1)
						{
							irepMorningstarCategoryPerformanceVO.setRor_3YearQe(morningstarRorQe[1]);
						}
						if (morningstarRorQe.length > 2)
						{
							irepMorningstarCategoryPerformanceVO.setRor_5YearQe(morningstarRorQe[2]);
						}
						if (morningstarRorQe.length > 3)
						{
							irepMorningstarCategoryPerformanceVO.setRor_10YearQe(morningstarRorQe[3]);
						}
					}
					if(asOfDatesEqualityMap.get("isDEVQEAndMSPQEDatesEqual"))
					{
						if (morningstarRorQe.length > 8)
						{
							irepMorningstarCategoryPerformanceVO.setStandardDeviation_3Year(morningstarRorQe[8]);
						}
						if (morningstarRorQe.length > 9)
						{
							irepMorningstarCategoryPerformanceVO.setStandardDeviation_5Year(morningstarRorQe[9]);
						}
						if (morningstarRorQe.length > 10)
						{
							irepMorningstarCategoryPerformanceVO.setStandardDeviation_10Year(morningstarRorQe[10]);
						}
					}
					if(asOfDatesEqualityMap.get("isFERAndMSPQEDatesEqual"))
					{
						if (morningstarRorQe.length > 4)
						{
							irepMorningstarCategoryPerformanceVO.setExpenseRatioQe(morningstarRorQe[4]);
						}
					}
				}
	
				// This fetch sits inside the loop, so the SVGIF list is read again for every
				// record.
				List<SvgifFund> defaultSvgifFunds = FundDAO.getSVGIFDefaultFunds();
                boolean isSVGIFFund = 	defaultSvgifFunds.stream().anyMatch(
                        o -> o.getFundId().equals(morningstarAndFundRatingVO.getFundId()));
                // The month-end expense ratio at position 4 is not tied to any as-of date check.
                // It is copied whenever the array has more than four entries and the fund is not
                // an SVGIF default.
                if (morningstarRor != null && morningstarRor.length > 4 && !isSVGIFFund) { 
                  irepMorningstarCategoryPerformanceVO.setExpenseRatio(morningstarRor[4]);
                }
                // Ratings and fund-in-category counts are copied only for non-SVGIF funds.
                if (!isSVGIFFund) {
                  irepMorningstarCategoryPerformanceVO.setThreeYearFundRating(morningstarAndFundRatingVO.getThreeYearFundRating());
                  irepMorningstarCategoryPerformanceVO.setThreeYearNumberofFundsInCategory(
                      morningstarAndFundRatingVO.getThreeYearNumberofFundsInCategory());                  
                  irepMorningstarCategoryPerformanceVO.setOneYearNumberofFundsInCategory(
                      morningstarAndFundRatingVO.getOneYearNumberofFundsInCategory());
                  irepMorningstarCategoryPerformanceVO.setFiveYearFundRating(morningstarAndFundRatingVO.getFiveYearFundRating());
                  irepMorningstarCategoryPerformanceVO.setFiveYearNumberofFundsInCategory(
                      morningstarAndFundRatingVO.getFiveYearNumberofFundsInCategory());
                  irepMorningstarCategoryPerformanceVO.setTenYearFundRating(morningstarAndFundRatingVO.getTenYearFundRating());
                  irepMorningstarCategoryPerformanceVO.setTenYearNumberofFundsInCategory(
                      morningstarAndFundRatingVO.getTenYearNumberofFundsInCategory());
                }
				
				// Footnote data is copied for every record, SVGIF defaults included.
				irepMorningstarCategoryPerformanceVO.setMorningstarFootNoteCMAId(morningstarAndFundRatingVO.getMorningstarFootNoteCMAId());
				irepMorningstarCategoryPerformanceVO.setMorningstarFootNoteParamsList(morningstarAndFundRatingVO.getMorningstarFootNoteParamsList());
				irepMorningstarCategoryPerformanceVO.setMorningstarFootNoteMap(morningstarAndFundRatingVO.getMorningstarFootNoteMap());
				
				irepMorningstarCategoryPerformanceMap.put(morningstarAndFundRatingVO.getFundId(), 
						irepMorningstarCategoryPerformanceVO);
			}
		}
		return irepMorningstarCategoryPerformanceMap;
	}
	
	/**
	 * This method populate the data in the Report Related VO, from the
	 * primary VO of Type MarketIndexPerformance. The resultant VO is of type
	 * FundMetrics and is stored in a Map indexed by fund id(investment id).
	 * 
	 * @param marketIndexPerformanceColl
	 * @return
	 */
	public static Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics> 
		populateIRepMarketIndexPerformanceVO(
			Collection<MarketIndexPerformance> marketIndexPerformanceColl)
	{
		// Keyed by fund id. Only a null input is guarded, so an empty collection simply gives an
		// empty map.
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics>
			irepMarketIndexPerformanceMap = new HashMap<>();
		com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics fundMetricsVO = null;
		
		if(marketIndexPerformanceColl != null)
		{
			for(MarketIndexPerformance marketIndexPerformanceVo:marketIndexPerformanceColl)
			{
				// The report FundMetrics type is reused for index rows. Only month-end returns
				// (one month through ten years) and quarter-end one to ten year returns are set;
				// since-inception, risk and expense fields are not.
				fundMetricsVO = new com.teldelor.pension.service.fund.standardreports.valueobject.FundMetrics();
				fundMetricsVO.setFundInvestmentid(marketIndexPerformanceVo.getFundInvestmentid());
				fundMetricsVO.setRatetype(marketIndexPerformanceVo.getRatetype());
				fundMetricsVO.setRor1mth(marketIndexPerformanceVo.getRor1mth());
				fundMetricsVO.setRor3mth(marketIndexPerformanceVo.getRor3mth());
				fundMetricsVO.setRorytd(marketIndexPerformanceVo.getRorytd());
				fundMetricsVO.setRor1yr(marketIndexPerformanceVo.getRor1yr());
				fundMetricsVO.setRor3yr(marketIndexPerformanceVo.getRor3yr());
				fundMetricsVO.setRor5yr(marketIndexPerformanceVo.getRor5yr());
				fundMetricsVO.setRor10yr(marketIndexPerformanceVo.getRor10yr());
				fundMetricsVO.setRor1yrqend(marketIndexPerformanceVo.getRor1yrQuarterEnd());
				fundMetricsVO.setRor3yrqend(marketIndexPerformanceVo.getRor3yrQuarterEnd());
				fundMetricsVO.setRor5yrqend(marketIndexPerformanceVo.getRor5yrQuarterEnd());
				fundMetricsVO.setRor10yrqend(marketIndexPerformanceVo.getRor10yrQuarterEnd());
				
				irepMarketIndexPerformanceMap.put(marketIndexPerformanceVo.getFundInvestmentid(), 
						fundMetricsVO);
			}
		}	
		return irepMarketIndexPerformanceMap;
	}
	
	/**
	 * This method populates the Report Related VO of type
	 * MarketIndexIbPerformance,
	 * from the raw data available in the primary VO's of type MarketIndexIBPerformance
	 * The resultant VO's are stored in a Map, indexed by market-id .
	 * 
	 * @param marketIndexIbPerformanceColl
	 * @param asOfDates
	 * @return
	 */
	public static Map<String, MarketIndexIbPerformance> 
		populateIRepMarketIndexIbPerformanceVO(
				Collection<MarketIndexIbPerformance> marketIndexIbPerformanceColl, Map<String, Date> asOfDates)
	{
		// The flags are worked out once, before the loop, and apply to every index in the
		// collection.
		Map<String, Boolean> asOfDatesEqualityMap = populateAsOfDatesEqualityMap(asOfDates);
		Map<String, MarketIndexIbPerformance>
			irepMarketIndexIbPerformanceMap = new HashMap<>();
		MarketIndexIbPerformance irepMarketIndexIbPerformanceVO = null;
		
		if(marketIndexIbPerformanceColl != null)
		{
			for(MarketIndexIbPerformance marketIndexIbPerformanceVO:marketIndexIbPerformanceColl)
			{
				// The report VO is built with its market index id. That same id becomes the map
				// key, so a repeated id keeps only the last record.
				irepMarketIndexIbPerformanceVO = new MarketIndexIbPerformance(marketIndexIbPerformanceVO.getMarketIndexId());
				irepMarketIndexIbPerformanceVO.setMarketIndexName(marketIndexIbPerformanceVO.getMarketIndexName());
				
				if(asOfDatesEqualityMap != null)
				{
					// Month-end returns are copied only when the ROR and MKP as-of dates match.
					if(asOfDatesEqualityMap.get("isRORAndMKPDatesEqual"))
					{	
						irepMarketIndexIbPerformanceVO.setRor_1Month(marketIndexIbPerformanceVO.getRor_1Month());
						irepMarketIndexIbPerformanceVO.setRor_3Month(marketIndexIbPerformanceVO.getRor_3Month());
						irepMarketIndexIbPerformanceVO.setRorYtd(marketIndexIbPerformanceVO.getRorYtd());
						irepMarketIndexIbPerformanceVO.setRor_1Year(marketIndexIbPerformanceVO.getRor_1Year());
						irepMarketIndexIbPerformanceVO.setRor_3Year(marketIndexIbPerformanceVO.getRor_3Year());
						irepMarketIndexIbPerformanceVO.setRor_5Year(marketIndexIbPerformanceVO.getRor_5Year());
						irepMarketIndexIbPerformanceVO.setRor_10Year(marketIndexIbPerformanceVO.getRor_10Year());
					}
					// Quarter-end returns need the RORQE and MKPQE dates to match.
					if(asOfDatesEqualityMap.get("isRORQEAndMKPQEDatesEqual"))
					{	
						irepMarketIndexIbPerformanceVO.setRor_1YearQe(marketIndexIbPerformanceVO.getRor_1YearQe());
						irepMarketIndexIbPerformanceVO.setRor_3YearQe(marketIndexIbPerformanceVO.getRor_3YearQe());
						irepMarketIndexIbPerformanceVO.setRor_5YearQe(marketIndexIbPerformanceVO.getRor_5YearQe());
						irepMarketIndexIbPerformanceVO.setRor_10YearQe(marketIndexIbPerformanceVO.getRor_10YearQe());
					}
					// Quarter-end standard deviations need the DEVQE and MKPQE dates to match.
					if(asOfDatesEqualityMap.get("isDEVQEAndMKPQEDatesEqual"))
					{
						irepMarketIndexIbPerformanceVO.setStandardDeviation_3YearQe(
								marketIndexIbPerformanceVO.getStandardDeviation_3YearQe());
						irepMarketIndexIbPerformanceVO.setStandardDeviation_5YearQe(
								marketIndexIbPerformanceVO.getStandardDeviation_5YearQe());
						irepMarketIndexIbPerformanceVO.setStandardDeviation_10YearQe(
								marketIndexIbPerformanceVO.getStandardDeviation_10YearQe());
					}
				}
				// The plain 3, 5 and 10 year standard deviations are copied for every index,
				// whatever the dates.
				irepMarketIndexIbPerformanceVO.setStandardDeviation_3Year(
						marketIndexIbPerformanceVO.getStandardDeviation_3Year());
				irepMarketIndexIbPerformanceVO.setStandardDeviation_5Year(
						marketIndexIbPerformanceVO.getStandardDeviation_5Year());
				irepMarketIndexIbPerformanceVO.setStandardDeviation_10Year(
						marketIndexIbPerformanceVO.getStandardDeviation_10Year());
					
				irepMarketIndexIbPerformanceMap.put(irepMarketIndexIbPerformanceVO.getMarketIndexId(), 
						irepMarketIndexIbPerformanceVO);
			}
		}	
		return irepMarketIndexIbPerformanceMap;
	}
	/**
	 * We create a map to know if the as of dates are same or not for records across different tables
	 * 
	 * @param asOfDates
	 * @return asOfDatesEqual
	 */
	private static Map<String, Boolean> populateAsOfDatesEqualityMap(Map<String, Date> asOfDates)
	{
		// Returns seven flags under fixed string keys. Each flag is false unless both of its dates
		// are present and equal. A null asOfDates map gives all seven false.
		Map<String, Boolean> asOfDatesEqual = new HashMap<>();
		
		boolean isRORAndMKPDatesEqual = false;
		boolean isRORQEAndMKPQEDatesEqual = false;
		boolean isDEVQEAndMKPQEDatesEqual = false;
		boolean isRORAndMSPDatesEqual = false;
		boolean isRORQEAndMSPQEDatesEqual = false;
		boolean isDEVQEAndMSPQEDatesEqual = false;
		boolean isFERAndMSPQEDatesEqual = false;
		
		// The keys read are ROR, RORQE, DEVQE, FER, MKP, MKPQE, MSP and MSPQE. Date.compareTo
		// compares millisecond values, so two dates on the same day but with different times of
		// day count as unequal.
		if(asOfDates != null)
		{
			if(asOfDates.get("ROR") != null && asOfDates.get("MKP") != null && asOfDates.get("ROR").compareTo(asOfDates.get("MKP")) == 0){
				isRORAndMKPDatesEqual = true;
			}
			if(asOfDates.get("RORQE") != null && asOfDates.get("MKPQE") != null && asOfDates.get("RORQE").compareTo(asOfDates.get("MKPQE")) == 0){
				isRORQEAndMKPQEDatesEqual = true;
			}
			// DEVQE is compared with the market quarter-end date MKPQE here, and with MSPQE
			// further down. FER is compared only with MSPQE.
			if(asOfDates.get("DEVQE") != null && asOfDates.get("MKPQE") != null && asOfDates.get("DEVQE").compareTo(asOfDates.get("MKPQE")) == 0){
				isDEVQEAndMKPQEDatesEqual = true;
			}
			if(asOfDates.get("ROR") != null && asOfDates.get("MSP") != null && asOfDates.get("ROR").compareTo(asOfDates.get("MSP")) == 0){
				isRORAndMSPDatesEqual = true;
			}
			if(asOfDates.get("RORQE") != null && asOfDates.get("MSPQE") != null && asOfDates.get("RORQE").compareTo(asOfDates.get("MSPQE")) == 0){
				isRORQEAndMSPQEDatesEqual = true;
			}
			if(asOfDates.get("DEVQE") != null && asOfDates.get("MSPQE") != null && asOfDates.get("DEVQE").compareTo(asOfDates.get("MSPQE")) == 0){
				isDEVQEAndMSPQEDatesEqual = true;
			}
			if(asOfDates.get("FER") != null && asOfDates.get("MSPQE") != null && asOfDates.get("FER").compareTo(asOfDates.get("MSPQE")) == 0){
				isFERAndMSPQEDatesEqual = true;
			}
		}
		
		// The keys are the same strings the mappers above look up. Renaming one here without
		// renaming it there would make get() return null, and that null then fails when it is
		// unboxed.
		asOfDatesEqual.put("isRORAndMKPDatesEqual", isRORAndMKPDatesEqual);
		asOfDatesEqual.put("isRORQEAndMKPQEDatesEqual", isRORQEAndMKPQEDatesEqual);
		asOfDatesEqual.put("isDEVQEAndMKPQEDatesEqual", isDEVQEAndMKPQEDatesEqual);
		asOfDatesEqual.put("isRORAndMSPDatesEqual", isRORAndMSPDatesEqual);
		asOfDatesEqual.put("isRORQEAndMSPQEDatesEqual", isRORQEAndMSPQEDatesEqual);
		asOfDatesEqual.put("isDEVQEAndMSPQEDatesEqual", isDEVQEAndMSPQEDatesEqual);
		asOfDatesEqual.put("isFERAndMSPQEDatesEqual", isFERAndMSPQEDatesEqual);

		return asOfDatesEqual;
	}
	
	/**
	 * This method populates the Report Related VO of type
	 * MarketIndexIbPerformance,
	 * from the raw data available in the primary VO's of type MarketIndexIBPerformance
	 * The resultant VO's are stored in a Map, indexed by market-id .
	 * 
	 * @param marketIndexIbPerformanceColl
	 * @return
	 */
	public static Map<String, MarketIndexIbPerformance> 
		populateIRepMarketIndexIbPerformanceVOForMktIReport(
				Collection<MarketIndexIbPerformance> marketIndexIbPerformanceColl)
	{
		// Same output shape as populateIRepMarketIndexIbPerformanceVO, but with no as-of date
		// checks. Every month-end and quarter-end return and the plain standard deviations are
		// copied. The quarter-end standard deviations are not set.
		Map<String, MarketIndexIbPerformance>
			irepMarketIndexIbPerformanceMap = new HashMap<>();
		MarketIndexIbPerformance irepMarketIndexIbPerformanceVO = null;
		
		if(marketIndexIbPerformanceColl != null)
		{
			for(MarketIndexIbPerformance marketIndexIbPerformanceVO:marketIndexIbPerformanceColl)
			{
				irepMarketIndexIbPerformanceVO = new MarketIndexIbPerformance(marketIndexIbPerformanceVO.getMarketIndexId());
				irepMarketIndexIbPerformanceVO.setMarketIndexName(marketIndexIbPerformanceVO.getMarketIndexName());
				irepMarketIndexIbPerformanceVO.setRor_1Month(marketIndexIbPerformanceVO.getRor_1Month());
				irepMarketIndexIbPerformanceVO.setRor_3Month(marketIndexIbPerformanceVO.getRor_3Month());
				irepMarketIndexIbPerformanceVO.setRorYtd(marketIndexIbPerformanceVO.getRorYtd());
				irepMarketIndexIbPerformanceVO.setRor_1Year(marketIndexIbPerformanceVO.getRor_1Year());
				irepMarketIndexIbPerformanceVO.setRor_3Year(marketIndexIbPerformanceVO.getRor_3Year());
				irepMarketIndexIbPerformanceVO.setRor_5Year(marketIndexIbPerformanceVO.getRor_5Year());
				irepMarketIndexIbPerformanceVO.setRor_10Year(marketIndexIbPerformanceVO.getRor_10Year());
			
				irepMarketIndexIbPerformanceVO.setRor_1YearQe(marketIndexIbPerformanceVO.getRor_1YearQe());
				irepMarketIndexIbPerformanceVO.setRor_3YearQe(marketIndexIbPerformanceVO.getRor_3YearQe());
				irepMarketIndexIbPerformanceVO.setRor_5YearQe(marketIndexIbPerformanceVO.getRor_5YearQe());
				irepMarketIndexIbPerformanceVO.setRor_10YearQe(marketIndexIbPerformanceVO.getRor_10YearQe());
				
				irepMarketIndexIbPerformanceVO.setStandardDeviation_3Year(
						marketIndexIbPerformanceVO.getStandardDeviation_3Year());
				irepMarketIndexIbPerformanceVO.setStandardDeviation_5Year(
						marketIndexIbPerformanceVO.getStandardDeviation_5Year());
				irepMarketIndexIbPerformanceVO.setStandardDeviation_10Year(
						marketIndexIbPerformanceVO.getStandardDeviation_10Year());
					
				irepMarketIndexIbPerformanceMap.put(irepMarketIndexIbPerformanceVO.getMarketIndexId(), 
						irepMarketIndexIbPerformanceVO);
			}
		}	
		return irepMarketIndexIbPerformanceMap;
	}
	
	
	/**
	 * This method populates data in the Report Related VO's of type
	 * FundFootnoteSymbol, from the primary VO's of type FundFootnotes. The resultant VO's are stored in a 
	 * map, in a way to easily access the footnote symbols for a particular fund id. 
	 * 
	 * @param fundFootnoteColl
	 * @return map of fund investment id to the list of its footnote symbols
	 */
	public static Map<String, List<FundFootnoteSymbol>> 
		populateIRepFundFootnoteSymbolVO(Collection<FundFootnote> fundFootnoteColl)
	{
		// Each fund id maps to its own list, and a second record for the same fund id replaces the
		// first list instead of adding to it.
		Map<String, List<FundFootnoteSymbol>> irepFundFootnoteSymbolMap =
			new HashMap<>();
		List<FundFootnoteSymbol> fundFootnoteSymbolCollForAFundID = null;
		FundFootnoteSymbol irepFundFootnoteSymbolVO = null;
		String[] footnoteIDs = null;
		
		if(fundFootnoteColl != null && !fundFootnoteColl.isEmpty())
		{
			for(FundFootnote fundFootnoteVO: fundFootnoteColl)
			{
				// A new list is made for every record, so a record whose id array is null still
				// maps its fund to an empty list.
				fundFootnoteSymbolCollForAFundID = new ArrayList<>();
				footnoteIDs = fundFootnoteVO.getFootnoteIdsAsArray();
				if(footnoteIDs != null)
				{
					for(String footnoteID: footnoteIDs)
					{
						irepFundFootnoteSymbolVO = new FundFootnoteSymbol();
						irepFundFootnoteSymbolVO.setFundInvestmentid(fundFootnoteVO.getFundId());
						// The footnote id string is stored as the symbol unchanged, in the order
						// getFootnoteIdsAsArray returns it.
						irepFundFootnoteSymbolVO.setFootnotesymbol(footnoteID);
						fundFootnoteSymbolCollForAFundID.add(irepFundFootnoteSymbolVO);
					}
				}
				irepFundFootnoteSymbolMap.put(fundFootnoteVO.getFundId(), fundFootnoteSymbolCollForAFundID);
			}
		}	
		return irepFundFootnoteSymbolMap;		
	}
	
	/**
	 * This method populates the data in Report Related VO of type
	 * AssetCategory from the primary VO's of type AssetCateogry. The resultant VO's are stored in a Map
	 * and indexed by asset category id.
	 * 
	 * @param assetCategoryColl
	 * @return
	 */
	public static Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategory> 
		populateIRepAssetCategoryVO(Collection<AssetCategory> assetCategoryColl)
	{
		// Keyed by asset category id. Name, order number, group id and market index id are copied.
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategory> 
			irepAssetCategoryMap = new HashMap<>();
		com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategory irepAssetCategoryVO = null;
		
		if(assetCategoryColl != null && !assetCategoryColl.isEmpty())
		{
			for(AssetCategory assetCategoryVO: assetCategoryColl)
			{
				irepAssetCategoryVO = new com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategory();
				irepAssetCategoryVO.setAssetCategoryId(assetCategoryVO.getAssetCategoryId());
				irepAssetCategoryVO.setAssetCategoryName(assetCategoryVO.getAssetCategoryName());
				irepAssetCategoryVO.setAssetCategoryOrderNo(assetCategoryVO.getAssetCategoryOrderNo());
				irepAssetCategoryVO.setAssetCategoryGroupId(assetCategoryVO.getAssetCategoryGroupId());
				irepAssetCategoryVO.setMarketIndexId(assetCategoryVO.getMarketIndexId());
				// populate irepAssetCategoryMap
				irepAssetCategoryMap.put(assetCategoryVO.getAssetCategoryId(), irepAssetCategoryVO);
			}
		}	
		
		return irepAssetCategoryMap;
	}
	
	/**
	 * This method populates the data in Report Related VO of type
	 * AssetCategoryGroup from the primary VO of type AssetCategryGroup. The resultant VO's are stored in a
	 * Map indexed by asset category group id.
	 * 
	 * @param assetCategoryGroupColl
	 * @return
	 */
	public static Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategoryGroup> 
		populateIRepAssetCategoryGroupVO(Collection<AssetCategoryGroup> assetCategoryGroupColl)
	{
		// Keyed by asset category group id. Only id, name and order number are carried across.
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategoryGroup> 
			irepAssetCategoryGroupMap = new HashMap<>();
		com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategoryGroup irepAssetCategoryGroupVO = null;
		
		if(assetCategoryGroupColl != null && !assetCategoryGroupColl.isEmpty())
		{
			for(AssetCategoryGroup assetCategoryGroupVO: assetCategoryGroupColl)
			{
				irepAssetCategoryGroupVO = new com.teldelor.pension.service.fund.standardreports.valueobject.AssetCategoryGroup();
				irepAssetCategoryGroupVO.setAssetCategoryGroupId(assetCategoryGroupVO.getAssetCategoryGroupId());
				irepAssetCategoryGroupVO.setAssetCategoryGroupName(assetCategoryGroupVO.getAssetCategoryGroupName());
				irepAssetCategoryGroupVO.setAssetCategoryGroupOrderNo(
					assetCategoryGroupVO.getAssetCategoryGroupOrderNo());
				irepAssetCategoryGroupMap.put(assetCategoryGroupVO.getAssetCategoryGroupId(), irepAssetCategoryGroupVO);
			}
			
		}	
		
		return irepAssetCategoryGroupMap;
	}
	
	/**
	 * This method populates the data in Report Related VO of type
	 * AssetClass from the primary VO of type AssetClass. The resultant VO's are stored in a
	 * Map indexed by asset class, kept in ascending order of the asset class order.
	 * 
	 * @param assetClassColl
	 * @return
	 */
	public static Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetClass> 
		populateIRepAssetClassVO(Collection<AssetClass> assetClassColl)
	{
		// This method does not accept a null collection: the ArrayList copy constructor throws
		// NullPointerException on null. An empty collection gives an empty map.
		ArrayList<AssetClass> assetClassList = new ArrayList<>(assetClassColl);

		// Sort by order; a missing or non-numeric order counts as 0
        Collections.sort(assetClassList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
            	// The raw Comparator casts, so every element must be an AssetClass.
            	AssetClass assetClass1 = (AssetClass)o1;
            	AssetClass assetClass2 = (AssetClass)o2;

        		Integer assetClass1Order = 0;
        		Integer assetClass2Order = 0;

        		// Both parses share one try block. If the first order is non-numeric, the second
        		// is never parsed and also stays 0. For example, orders "x" and "5" compare as 0
        		// against 0, which counts as equal.
        		try {
        			if(assetClass1.getOrder() != null)
        			{
        				assetClass1Order = Integer.parseInt(assetClass1.getOrder().trim());
        			}

        			if(assetClass2.getOrder() != null)
        			{
        				assetClass2Order = Integer.parseInt(assetClass2.getOrder().trim());
        			}

        		} catch (NumberFormatException nfe) {
        		} 

                // Collections.sort is stable, so asset classes whose orders compare equal keep
                // their input order.
                return assetClass1Order.compareTo(assetClass2Order);
            }

        });
        
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.AssetClass> 
			irepAssetClassMap = new LinkedMap();
		com.teldelor.pension.service.fund.standardreports.valueobject.AssetClass irepAssetClassVO = null;
		
		if(assetClassList != null && !assetClassList.isEmpty())
		{
			for(AssetClass assetClassVO: assetClassList)
			{
				irepAssetClassVO = new com.teldelor.pension.service.fund.standardreports.valueobject.AssetClass();
				irepAssetClassVO.setAssetcls(assetClassVO.getAssetClass());
				// The order is parsed here without trim or fallback. A null, padded or non-numeric
				// order that sorted as 0 above throws NumberFormatException at this point.
				irepAssetClassVO.setOrder(Integer.parseInt(assetClassVO.getOrder()));
				irepAssetClassVO.setAssetclsDesc(assetClassVO.getAssetClassDescription());
				irepAssetClassVO.setBenchmarkName(assetClassVO.getBenchmarkDescription());
				// populate irepAssetClassMap
				irepAssetClassMap.put(assetClassVO.getAssetClass(), irepAssetClassVO);
			}
		}	

		return irepAssetClassMap;
	}
	
	/**
	 * This method populates the data in Report Related VO's of type
	 * CurrentAsOfDate from the data available as HashMap's 
	 * standardDeviationAsOfDates and fundMetricsAsOfDates available in FundDAO. The resultant VO's are stored in a map indexed by context.
	 * 
	 * @return
	 */
	public static Map<String, CurrentAsOfDate>
		populateIRepCurrentAsOfDate()
	{
		// Reads the static as-of date maps in FundDAO exactly as they are at call time. If both
		// are null or empty, the result is empty.
		Map<String, CurrentAsOfDate> contextToCurrentAsOfDateMap = new HashMap<>();
		if(FundDAO.standardDeviationAsOfDates != null && !FundDAO.standardDeviationAsOfDates.isEmpty())
		{
			for(String context: FundDAO.standardDeviationAsOfDates.keySet())
			{
				CurrentAsOfDate currentAsOfDate = new CurrentAsOfDate();
				currentAsOfDate.setContext(context);
				currentAsOfDate.setAsofdate(FundDAO.standardDeviationAsOfDates.get(context));
				contextToCurrentAsOfDateMap.put(context, currentAsOfDate);
			}
		}
		// The fund metrics dates are loaded second, so when a context appears in both maps the
		// fund metrics date replaces the standard deviation date.
		if(FundDAO.fundMetricsAsOfDates != null && !FundDAO.fundMetricsAsOfDates.isEmpty())
		{
			for(String context: FundDAO.fundMetricsAsOfDates.keySet())
			{
				CurrentAsOfDate currentAsOfDate = new CurrentAsOfDate();
				currentAsOfDate.setContext(context);
				currentAsOfDate.setAsofdate(FundDAO.fundMetricsAsOfDates.get(context));
				contextToCurrentAsOfDateMap.put(context, currentAsOfDate);
			}
		}
		return contextToCurrentAsOfDateMap;
	}
	

	/**
	 * This method populates the Report Related VO's of type FundExpenses from the
	 * primary VO's of type FundMetrics. The URU value of the rate type is taken off the AMC,
	 * and the revenue and net cost figures are derived from it. Expense values of SVGIF
	 * default funds are left empty.
	 * The resultant VO's are stored in a map indexed by combination of fundid and rate type
	 * 
	 * @param allFundMetrics
	 * @param fundIdToFundCdMap 
	 * @return
	 * @throws SystemException
	 */
	public static Map<FundRatetypeKey, FundExpenses>
		populateIRepFundExpenses(Collection<FundMetrics> allFundMetrics, HashMap<String, String> fundIdToFundCdMap) throws SystemException
	{
		// Keyed by FundRatetypeKey, so there is one expense row per fund and rate type.
		Map<FundRatetypeKey, FundExpenses> fundExpensesMap = new HashMap<>();
		BigDecimal jhRevenue = BigDecimal.ZERO;
		List<SvgifFund> defaultSvgifFunds = FundDAO.getSVGIFDefaultFunds();

		if(allFundMetrics != null && !allFundMetrics.isEmpty())
		{
			for(FundMetrics fundMetric: allFundMetrics)
			{
				boolean isSVGIFFund = defaultSvgifFunds.stream().anyMatch(o -> o.getFundId().equals(fundMetric.getFundId()));
				
				FundExpenses fundExpenses = new FundExpenses();
				fundExpenses.setInvestmentid(fundMetric.getFundId());
				fundExpenses.setRateType(fundMetric.getRateType());
				// fundIdToFundCdMap must be non-null whenever there are metrics. A fund id missing
				// from it gives a null fund code.
				fundExpenses.setFundCd(fundIdToFundCdMap.get(fundMetric.getFundId()));
				 
				fundExpenses.setSalesAndServiceFee(fundMetric.getSalesAndServiceFee());
				jhRevenue = fundMetric.getJhRevenue();
				// URU starts at zero, so when the rate type has no entry the sub-account revenue
				// below adds nothing for it.
				Float uruValue = 0.0f;
				BigDecimal uruVal = BigDecimal.ZERO;
				Map<String, Float> fundClassTypes = null;
				 try {
					 // The rate type to URU map is fetched again for every record. A failure there
					 // is handled by the catch below.
					 fundClassTypes = FundFeeDao.getFundClassTypes();
					 // AMC is set only when the rate type has a URU value. It is then the metric
					 // AMC minus URU, or 0 when the metric AMC is null. Without a URU entry setAmc
					 // is never called, and the helpers below treat a null AMC as zero.
					 if((MapUtils.isNotEmpty(fundClassTypes)) && null != fundClassTypes.get(fundMetric.getRateType())) {
						 uruValue = fundClassTypes.get(fundMetric.getRateType());
						 // Going through Float.toString keeps the short decimal. For example,
						 // 0.15f gives 0.15, while building the BigDecimal from the float's double
						 // value would give 0.1500000059604644775390625.
						 uruVal = new BigDecimal(Float.toString(uruValue));
						 fundExpenses.setAmc(fundMetric.getAmc() != null ? fundMetric.getAmc().subtract(uruVal)
								 : BigDecimal.valueOf(0L)); 
					 } 
					 // The order of these steps matters, because later steps read values set by
					 // earlier ones. For example, with metric AMC 0.50 and URU 0.10, AMC is 0.40.
					 // With revenue 0.60, underlying fund revenue is 0.20. With a 0.05 sales and
					 // service fee, sub-account revenue is 0.55. With a fund expense ratio of
					 // 0.90, net cost is 0.70. Total revenue is 0.75.
					 if(!isSVGIFFund) {
						 fundExpenses.setFundExpenseRatio(fundMetric.getFundExpRatio());
						 // The helper computes jhRevenue minus the already reduced AMC, so URU is
						 // not part of this figure.
						 fundExpenses.setRevenueFromUnderlyingFund(getRevenueFromUnderlyingFund(jhRevenue, fundExpenses.getAmc()));
						 // The three-argument overload adds URU back, so the sub-account revenue
						 // comes to the metric AMC plus the sales and service fee.
						 fundExpenses.setRevenueFromSubAccount(getRevenueFromSubAccount(fundExpenses.getAmc(), fundMetric.getSalesAndServiceFeeDecimal(), uruVal));
						 // The second argument is the underlying fund revenue just set, not the
						 // raw jhRevenue.
						 fundExpenses.setUnderlyingFundNetCost(getUnderlyingFundNetCost(fundMetric.getFundExpRatio(), fundExpenses.getRevenueFromUnderlyingFund()));
						 fundExpenses.setTotalRevenueUsedTowardsPlanCosts(getTotalRevenueUsedTowardsPlanCosts(fundExpenses.getRevenueFromUnderlyingFund(), fundExpenses.getRevenueFromSubAccount()));
						 fundExpenses.setAnnualInvestmentCharge(fundMetric.getAicExpenseRatio());
					 }
				} catch (SystemException systemException) {
					throw new SystemException(
							"FundFeeDao.getFundClassTypes method Failed" + systemException.getMessage() 
							+ "& URU value failed for rate type" + fundMetric.getRateType());
				}
				fundExpensesMap.put(new FundRatetypeKey(fundMetric.getFundId(), fundMetric.getRateType()), fundExpenses);
			}
		}
			
		return fundExpensesMap;
	}
	
	
	/**
	 * This method populates the data into the Report Related VO's of type FundStandardDeviation,
	 * from data available as primary VO's of type FundStandardDeviationAndUnitValues.
	 * The resultant VO's are stored in a map indexed by combination of fundid and rate type
	 * 
	 * @param allFundStdDeviationAndUnitValuesColl
	 * @param fundIdToInceptionDateMap
	 * @return
	 */
	public static Map<FundRatetypeKey, FundStandardDeviation>
		populateIRepFundStandardDeviation(
				Collection<FundStandardDeviationAndUnitValues> allFundStdDeviationAndUnitValuesColl, Map<String, Date> fundIdToInceptionDateMap) throws SystemException
	{
		// Keyed by fund id and rate type, while the VO itself stores the fund code.
		Map<FundRatetypeKey, FundStandardDeviation> fundStandardDeviationMap = new HashMap<>();
		FundStandardDeviation fundStandardDeviationVO = null;
		Map<String, Boolean> rorHypotheticals;
		List<SvgifFund> defaultSvgifFunds = FundDAO.getSVGIFDefaultFunds();
		if(allFundStdDeviationAndUnitValuesColl != null && !allFundStdDeviationAndUnitValuesColl.isEmpty())
		{
			for(FundStandardDeviationAndUnitValues fundStdDeviationAndUnitValuesVO: allFundStdDeviationAndUnitValuesColl)
			{
				fundStandardDeviationVO = new FundStandardDeviation();
				fundStandardDeviationVO.setFundCd(fundStdDeviationAndUnitValuesVO.getFundCode());
				fundStandardDeviationVO.setRateType(fundStdDeviationAndUnitValuesVO.getRateTypeId());

			     // This is the same SVGIF membership test as the anyMatch checks elsewhere,
			     // written with filter and findFirst.
			     boolean isSVGIFFund =
			          defaultSvgifFunds.stream().filter(o -> o.getFundId().equals(fundStdDeviationAndUnitValuesVO.getFundId())).findFirst().isPresent();

                 // SVGIF defaults get null standard deviations. Every other fund needs a non-null
                 // quarter-end array of at least three entries, or the reads below throw.
                 if (isSVGIFFund) {
                   fundStandardDeviationVO.setRor3yr(null);
                   fundStandardDeviationVO.setRor5yr(null);
                   fundStandardDeviationVO.setRor10yr(null);
                 } else
                 {
                    // Quarter-end standard deviations are ordered 1)3years 2)5yrs and 3)10yrs
                    fundStandardDeviationVO.setRor3yr(fundStdDeviationAndUnitValuesVO.getStandardDeviationQuarterEnds()[0]);
                    fundStandardDeviationVO.setRor5yr(fundStdDeviationAndUnitValuesVO.getStandardDeviationQuarterEnds()[1]);
                    fundStandardDeviationVO.setRor10yr(fundStdDeviationAndUnitValuesVO.getStandardDeviationQuarterEnds()[2]);
                  }

                // The inception date comes from the caller's map by fund id, so that map must be
                // non-null. A missing id gives a null date.
                fundStandardDeviationVO.setInceptionDate(fundIdToInceptionDateMap.get(fundStdDeviationAndUnitValuesVO.getFundId()));
				
				HypotheticalInfo hypotheticalInfo = fundStdDeviationAndUnitValuesVO.getHypotheticalInfo();
				// Unlike the fund metrics mapper, no hypotheticals map is attached when
				// HypotheticalInfo is null. Readers must therefore allow for a null map here.
				if(hypotheticalInfo != null)
				{
					rorHypotheticals = new HashMap<>();
					rorHypotheticals.put("ror3yr", hypotheticalInfo.isThreeYearSDAsOfQuaterEnd());
					rorHypotheticals.put("ror5yr", hypotheticalInfo.isFiveYearSDAsOfQuaterEnd());
					rorHypotheticals.put("ror10yr", hypotheticalInfo.isTenYearSDAsOfQuaterEnd());
					fundStandardDeviationVO.setRorHypotheticals(rorHypotheticals);
				}
				
				// Disclosure text is kept only for money market funds (code "7DY", case ignored)
				// and SVGIF defaults. Every other fund gets an explicit null.
				if (isMoneyMarketFund(fundStdDeviationAndUnitValuesVO
						.getFundDisclosureCode())) {

					fundStandardDeviationVO
							.setFundDisclosureText(fundStdDeviationAndUnitValuesVO
									.getFundDisclosureText());
				}
				else if(isSVGIFFund){
				    fundStandardDeviationVO.setFundDisclosureText(fundStdDeviationAndUnitValuesVO.getFundDisclosureText());
				}
				else {
					fundStandardDeviationVO.setFundDisclosureText(null);
				}

				// populate the map
				fundStandardDeviationMap.put(
						new FundRatetypeKey(fundStdDeviationAndUnitValuesVO
								.getFundId(),
								fundStdDeviationAndUnitValuesVO
										.getRateTypeId()),
						fundStandardDeviationVO);

			}
		}
		return fundStandardDeviationMap;
	}

	public static Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates> 
		populateIrepGARates(Map<String, GARates> gaRatesForRateId)
	{
		// The result reuses the input's keys. Each value is a new report GARates with class key,
		// fund id, and current and previous dates and rates.
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates> gaRatesForIrep
			= new HashMap<>();
		
		// A null input gives an empty map. Every value in a non-null input must itself be
		// non-null, because its getters are called directly.
		if(gaRatesForRateId != null)
		{
			for(String gaRateKey: gaRatesForRateId.keySet())
			{
				com.teldelor.pension.service.fund.standardreports.valueobject.GARates gaRateForIrep
					= new com.teldelor.pension.service.fund.standardreports.valueobject.GARates();
				GARates gaRate = gaRatesForRateId.get(gaRateKey);
				gaRateForIrep.setClassKey(gaRate.getClassKey());
				gaRateForIrep.setFundid(gaRate.getFundid());
				gaRateForIrep.setCurrenteffectivedate(gaRate.getCurrenteffectivedate());
				gaRateForIrep.setCurrentinterestrate(gaRate.getCurrentinterestrate());
				gaRateForIrep.setPreviouseffectivedate(gaRate.getPreviouseffectivedate());
				gaRateForIrep.setPreviousinterestrate(gaRate.getPreviousinterestrate());
				gaRatesForIrep.put(gaRateKey, gaRateForIrep);
			}
		}
		return gaRatesForIrep;
	}
	
	public static Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates> 
	populateIrepGARatesForContract(GuaranteedFundInterestRates guaranteedFundInterestRate)
	{
		// Builds three fixed entries keyed "3YC", "5YC" and "10YC", each also storing its key as
		// the fund id. All three share the same current and previous effective dates.
		Map<String, com.teldelor.pension.service.fund.standardreports.valueobject.GARates> gaRatesForIrep
			= new HashMap<>();
	    com.teldelor.pension.service.fund.standardreports.valueobject.GARates gaRates = null;

		// A null argument gives an empty map. Unlike populateIrepGARates, no class key is set on
		// these entries.
		if(guaranteedFundInterestRate != null) {
		    gaRates  = new com.teldelor.pension.service.fund.standardreports.valueobject.GARates();
		    gaRates.setFundid("3YC");
		    gaRates.setCurrenteffectivedate(guaranteedFundInterestRate.getCurrentEffectiveDate());
		    gaRates.setPreviouseffectivedate(guaranteedFundInterestRate.getPreviousEffectiveDate());
            // Each rate goes through BigDecimal.valueOf before being stored. The 5 and 10 year
            // entries below repeat this pattern with their own getters.
            gaRates.setCurrentinterestrate(BigDecimal.valueOf(guaranteedFundInterestRate.getCurrent3YrInterestRate()));
            gaRates.setPreviousinterestrate(BigDecimal.valueOf(guaranteedFundInterestRate.getPrevious3YrInterestRate()));
            gaRatesForIrep.put("3YC", gaRates);
            
            gaRates  = new com.teldelor.pension.service.fund.standardreports.valueobject.GARates();
            gaRates.setFundid("5YC");
            gaRates.setCurrenteffectivedate(guaranteedFundInterestRate.getCurrentEffectiveDate());
            gaRates.setPreviouseffectivedate(guaranteedFundInterestRate.getPreviousEffectiveDate());
            gaRates.setCurrentinterestrate(BigDecimal.valueOf(guaranteedFundInterestRate.getCurrent5YrInterestRate()));
            gaRates.setPreviousinterestrate(BigDecimal.valueOf(guaranteedFundInterestRate.getPrevious5YrInterestRate()));
            gaRatesForIrep.put("5YC", gaRates);
            
            gaRates  = new com.teldelor.pension.service.fund.standardreports.valueobject.GARates();
            gaRates.setFundid("10YC");
            gaRates.setCurrenteffectivedate(guaranteedFundInterestRate.getCurrentEffectiveDate());
            gaRates.setPreviouseffectivedate(guaranteedFundInterestRate.getPreviousEffectiveDate());
            gaRates.setCurrentinterestrate(BigDecimal.valueOf(guaranteedFundInterestRate.getCurrent10YrInterestRate()));
            gaRates.setPreviousinterestrate(BigDecimal.valueOf(guaranteedFundInterestRate.getPrevious10YrInterestRate()));
            gaRatesForIrep.put("10YC", gaRates);
		}
		return gaRatesForIrep;
	}
	
	public static boolean isRemovedFromPlatform(Fund fundVO) {
		// The literal is on the left, so a null status returns false. The fund itself must be
		// non-null.
		if ("CLOS".equals(fundVO.getFundStatusCd())) {
			return true;
		}
		return false;
	}
	
	public static boolean isMoneyMarketFund(String fundDisclosureCd) {
		// StringUtils.equalsIgnoreCase is null-safe, so a null code gives false, and "7dy" matches
		// the same as "7DY".
		if (StringUtils.equalsIgnoreCase("7DY",fundDisclosureCd )) {
			return true;
		}
		return false;
		
	}
	
	public static BigDecimal getUnderlyingFundNetCost(BigDecimal fer, BigDecimal jhRevenue) {
		// Null inputs count as zero. For example, fer 0.90 and revenue 0.20 give 0.70. A null fer
		// with revenue 0.20 gives -0.20.
		fer = fer != null ? fer : BigDecimal.ZERO;
		jhRevenue = jhRevenue != null ? jhRevenue : BigDecimal.ZERO;

		return fer.subtract(jhRevenue);
		
	}
	
	public static BigDecimal getRevenueFromUnderlyingFund(BigDecimal jhRevenue, BigDecimal amc) {
		// Returns jhRevenue minus amc, with nulls as zero. For example, 0.60 and 0.40 give 0.20,
		// and a null jhRevenue with amc 0.40 gives -0.40.
		amc = amc != null ? amc : BigDecimal.ZERO;
		jhRevenue = jhRevenue != null ? jhRevenue : BigDecimal.ZERO;	
		return jhRevenue.subtract(amc);
	}
	
	public static BigDecimal getRevenueFromSubAccount(BigDecimal amc, BigDecimal ssf, BigDecimal uru) {
		// Adds all three with nulls as zero. For example, amc 0.40, ssf 0.05 and uru 0.10 give
		// 0.55.
		amc = amc != null ? amc : BigDecimal.ZERO;
		ssf = ssf != null ? ssf : BigDecimal.ZERO;
		uru = uru != null ? uru : BigDecimal.ZERO;
		
		return amc.add(ssf).add(uru);
	}
	
	public static BigDecimal getRevenueFromSubAccount(BigDecimal amc, BigDecimal ssf) {
		// The two-argument form leaves out URU. For example, amc 0.40 and ssf 0.05 give 0.45.
		amc = amc != null ? amc : BigDecimal.ZERO;
		ssf = ssf != null ? ssf : BigDecimal.ZERO;
		
		return amc.add(ssf);
	}
	
	public static BigDecimal getTotalRevenueUsedTowardsPlanCosts(BigDecimal revenueFromUnderlyingFund, BigDecimal revenueFromSubAccount) {
		// Null parts count as zero, so the total is never null. For example, 0.20 and 0.55 give
		// 0.75.
		revenueFromUnderlyingFund = revenueFromUnderlyingFund != null ? revenueFromUnderlyingFund : BigDecimal.ZERO;
		revenueFromSubAccount = revenueFromSubAccount != null ? revenueFromSubAccount : BigDecimal.ZERO;
		return revenueFromUnderlyingFund.add(revenueFromSubAccount);
	}
}
