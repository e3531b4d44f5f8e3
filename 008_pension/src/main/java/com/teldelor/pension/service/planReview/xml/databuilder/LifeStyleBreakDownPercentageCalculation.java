/*
 * Turns a contract's month-end lifestyle fund balances into percentage splits for five age bands
 * plus all ages, and stores them on the plan review document. buildData first asks the DAO whether
 * lifestyle applies. Only when the answer is "N" does it load the breakdown rows, total each age
 * column with getTotalFundBalance, and turn each row's column value into a share of that column's
 * total, filed under the row's sub-type code. getAdjustPCT then moves the gap between each band's
 * summed percentages and 100 onto its largest percentage. The result goes onto the document's
 * investing-style-by-age object, with all six band percentages null when lifestyle does not apply.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.LifeStyleBreakDownVO;
import com.teldelor.pension.service.planReview.xml.vo.LifestyleBreakdownPercentagesVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data builder whose only state is the document held in the inherited field; each buildData call
 * replaces the lifestyle breakdown object on that document.
 */
public class LifeStyleBreakDownPercentageCalculation extends AbstractDataBuilder {

	/**
	 * Keeps the document reference for buildData, which later reaches through its investment
	 * object, so that object and its investing-style-by-age child must exist by the time buildData
	 * runs.
	 */
	public LifeStyleBreakDownPercentageCalculation( PlanReviewDocument planReviewDocument ) {
		this.planReviewDocument = planReviewDocument;
	}

	/**
	 * Builds fresh VOs on every call, so nothing carries over between contracts or month ends; DAO
	 * failures surface as SystemException before the document is touched.
	 */
	@Override
	public void buildData( int contractId, Date monthEndDate ) throws SystemException {
		LifeStyleBreakDownVO lifeStyleBreakDownVO = new LifeStyleBreakDownVO();
		// One percentages VO per age column, each with nine fund slots, filled row by row in the
		// loop below and adjusted at the end.
		LifestyleBreakdownPercentagesVO lifeStyleAgeUnder30sVO = new LifestyleBreakdownPercentagesVO();
		LifestyleBreakdownPercentagesVO lifeStyleAge30sVO = new LifestyleBreakdownPercentagesVO();
		LifestyleBreakdownPercentagesVO lifeStyleAge40sVO = new LifestyleBreakdownPercentagesVO();
		LifestyleBreakdownPercentagesVO lifeStyleAge50sVO = new LifestyleBreakdownPercentagesVO();
		LifestyleBreakdownPercentagesVO lifeStyleAge60PlusVO = new LifestyleBreakdownPercentagesVO();
		LifestyleBreakdownPercentagesVO lifeStyleAllAgesVO = new LifestyleBreakdownPercentagesVO();
		List<LifeStyleBreakDownVO> lifeStyleBreakDownVOList = new ArrayList<LifeStyleBreakDownVO>();

		// Any indicator other than "N", null included, takes the else branch and leaves every band
		// percentage null.
		String lifeStyleNotSelectedInd = PlanReviewInvestmentDAO.getLifeStyleNotSelectedInd( contractId, monthEndDate );

		if ( "N".equals( lifeStyleNotSelectedInd ) ) {
			lifeStyleBreakDownVOList = PlanReviewInvestmentDAO.getLifeStyleBreakDownData( contractId, monthEndDate );

			// The totals are positional: index 0 is under 30, then 30s, 40s, 50s, 60 plus, and
			// index 5 is all ages, so this order must match the adds in getTotalFundBalance.
			List<BigDecimal> list = getTotalFundBalance( lifeStyleBreakDownVOList );
			BigDecimal totalFundBalaneunder30s = list.get( 0 );
			BigDecimal totalFundBalance30s = list.get( 1 );
			BigDecimal totalFundBalance40s = list.get( 2 );
			BigDecimal totalFundBalance50s = list.get( 3 );
			BigDecimal totalFundBalance60Plus = list.get( 4 );
			BigDecimal totalFundBalanceAllAges = list.get( 5 );

			// Each row fills the slot named by its sub-type in all six band VOs; a second row with
			// the same sub-type overwrites the first. Rows of another category type are skipped. A
			// row whose sub-type is none of the nine codes still counts toward the totals but
			// fills no slot, so that band's raw percentages sum to less than 100 before
			// adjustment.
			for ( LifeStyleBreakDownVO value : lifeStyleBreakDownVOList ) {

				if ( "BREAKDOWN_LIFESTYLE".equals( value.getCategoryTypeCode() ) ) {
					if ( "AG".equals( value.getCategorySubTypeCode() ) ) {

						// Every branch follows this pattern: each of the row's six column values
						// is passed to getPercentageValue together with the total of that same
						// column.
						lifeStyleAgeUnder30sVO.setAggressieGrowthLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setAggressieGrowthLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setAggressieGrowthLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setAggressieGrowthLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setAggressieGrowthLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setAggressieGrowthLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					} else if ( "GIFL_GR".equals( value.getCategorySubTypeCode() ) ) {

						lifeStyleAgeUnder30sVO.setGrowthfundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setGrowthfundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setGrowthfundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setGrowthfundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setGrowthfundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setGrowthfundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					} else if ( "GR".equals( value.getCategorySubTypeCode() ) ) {

						lifeStyleAgeUnder30sVO.setGrowthfundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setGrowthfundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setGrowthfundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setGrowthfundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setGrowthfundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setGrowthfundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					} else if ( "GIFL_GI".equals( value.getCategorySubTypeCode() ) ) {

						lifeStyleAgeUnder30sVO.setGrowthandInomeWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setGrowthandInomeWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setGrowthandInomeWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setGrowthandInomeWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setGrowthandInomeWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setGrowthandInomeWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					} else if ( "GI".equals( value.getCategorySubTypeCode() ) ) {

						lifeStyleAgeUnder30sVO.setGrowthandInomeWitOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setGrowthandInomeWitOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setGrowthandInomeWitOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setGrowthandInomeWitOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setGrowthandInomeWitOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setGrowthandInomeWitOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					} else if ( "GIFL_IN".equals( value.getCategorySubTypeCode() ) ) {

						lifeStyleAgeUnder30sVO.setIncomefundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setIncomefundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setIncomefundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setIncomefundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setIncomefundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setIncomefundWithGIFLLifeStylePCT( PlanReviewRequestUtil.getPercentageValue(
								value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					} else if ( "IN".equals( value.getCategorySubTypeCode() ) ) {

						lifeStyleAgeUnder30sVO.setIncomefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setIncomefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setIncomefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setIncomefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setIncomefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setIncomefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					} else if ( "GIFL_CN".equals( value.getCategorySubTypeCode() ) ) {

						lifeStyleAgeUnder30sVO.setConservativefundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setConservativefundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setConservativefundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setConservativefundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setConservativefundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setConservativefundWithGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					} else if ( "CN".equals( value.getCategorySubTypeCode() ) ) {

						lifeStyleAgeUnder30sVO.setConservativefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeUnder30(), totalFundBalaneunder30s ) );
						lifeStyleAge30sVO.setConservativefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf30Value(), totalFundBalance30s ) );
						lifeStyleAge40sVO.setConservativefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf40Value(), totalFundBalance40s ) );
						lifeStyleAge50sVO.setConservativefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf50Value(), totalFundBalance50s ) );
						lifeStyleAge60PlusVO.setConservativefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOf60Value(), totalFundBalance60Plus ) );
						lifeStyleAllAgesVO.setConservativefundWithOutGIFLLifeStylePCT( PlanReviewRequestUtil
								.getPercentageValue( value.getAgeOfAllValue(), totalFundBalanceAllAges ) );

					}
				}

			}

			// Adjustment waits until every row has been read, because the largest slot and the gap
			// to 100 are only known then; getAdjustPCT changes and returns the same VO it is
			// given.
			lifeStyleBreakDownVO.setUnder30Percent( getAdjustPCT( lifeStyleAgeUnder30sVO ) );
			lifeStyleBreakDownVO.setPercent30s( getAdjustPCT( lifeStyleAge30sVO ) );
			lifeStyleBreakDownVO.setPercent40s( getAdjustPCT( lifeStyleAge40sVO ) );
			lifeStyleBreakDownVO.setPercent50s( getAdjustPCT( lifeStyleAge50sVO ) );
			lifeStyleBreakDownVO.setPercent60Plus( getAdjustPCT( lifeStyleAge60PlusVO ) );
			lifeStyleBreakDownVO.setPercentAllAges( getAdjustPCT( lifeStyleAllAgesVO ) );
		} else {

			// Null rather than empty VOs, so the document shows no breakdown at all for contracts
			// where lifestyle was not selected.
			lifeStyleBreakDownVO.setUnder30Percent( null );
			lifeStyleBreakDownVO.setPercent30s( null );
			lifeStyleBreakDownVO.setPercent40s( null );
			lifeStyleBreakDownVO.setPercent50s( null );
			lifeStyleBreakDownVO.setPercent60Plus( null );
			lifeStyleBreakDownVO.setPercentAllAges( null );
		}

		// Replaces whatever breakdown object the document already held, on both branches.
		planReviewDocument.getInvestmentVO().getInvestingStyleByAgeVO().setLifestyleBreakdownVO( lifeStyleBreakDownVO );

	}

	/**
	 * Sums each of the six age columns over the rows whose category type is BREAKDOWN_LIFESTYLE.
	 * All totals start at zero, so an empty list yields six zeros. BigDecimal.add throws on null,
	 * so every matching row must carry all six column values.
	 */
	private List<BigDecimal> getTotalFundBalance( List<LifeStyleBreakDownVO> lifeStyleBreakDownVOList ) {

		List<BigDecimal> totallifeStyleBreakDownVOList = new ArrayList<BigDecimal>();
		BigDecimal totaLifeStyleFundBalaneUnder30s = BigDecimal.ZERO;
		BigDecimal totaLifeStyleFundBalane30s = BigDecimal.ZERO;
		BigDecimal totaLifeStyleFundBalane40s = BigDecimal.ZERO;
		BigDecimal totaLifeStyleFundBalane50s = BigDecimal.ZERO;
		BigDecimal totaLifeStyleFundBalane60plus = BigDecimal.ZERO;
		BigDecimal totaLifeStyleFundBalaneAllAges = BigDecimal.ZERO;

		for ( LifeStyleBreakDownVO value : lifeStyleBreakDownVOList ) {

			if ( "BREAKDOWN_LIFESTYLE".equals( value.getCategoryTypeCode() ) ) {
				totaLifeStyleFundBalaneUnder30s = totaLifeStyleFundBalaneUnder30s.add( value.getAgeUnder30() );
				totaLifeStyleFundBalane30s = totaLifeStyleFundBalane30s.add( value.getAgeOf30Value() );
				totaLifeStyleFundBalane40s = totaLifeStyleFundBalane40s.add( value.getAgeOf40Value() );
				totaLifeStyleFundBalane50s = totaLifeStyleFundBalane50s.add( value.getAgeOf50Value() );
				totaLifeStyleFundBalane60plus = totaLifeStyleFundBalane60plus.add( value.getAgeOf60Value() );
				totaLifeStyleFundBalaneAllAges = totaLifeStyleFundBalaneAllAges.add( value.getAgeOfAllValue() );

			}
		}

		// Fixed order that buildData reads back by index; adding or reordering a band means
		// changing both places.
		totallifeStyleBreakDownVOList.add( totaLifeStyleFundBalaneUnder30s );
		totallifeStyleBreakDownVOList.add( totaLifeStyleFundBalane30s );
		totallifeStyleBreakDownVOList.add( totaLifeStyleFundBalane40s );
		totallifeStyleBreakDownVOList.add( totaLifeStyleFundBalane50s );
		totallifeStyleBreakDownVOList.add( totaLifeStyleFundBalane60plus );
		totallifeStyleBreakDownVOList.add( totaLifeStyleFundBalaneAllAges );

		return totallifeStyleBreakDownVOList;

	}

	/**
	 * Makes a band's nine percentages sum to exactly 100 by adding the difference to one entry,
	 * then writes every value back into the same VO.
	 */
	private static LifestyleBreakdownPercentagesVO getAdjustPCT( LifestyleBreakdownPercentagesVO adjustPctVo ) {

		BigDecimal sumPct = BigDecimal.ZERO;
		BigDecimal defferancePct = BigDecimal.ZERO;
		BigDecimal zero = new BigDecimal( "0.0" );
		BigDecimal centPct = new BigDecimal( 100 );

		// A LinkedHashMap keeps insertion order, so iteration and the tie-break below both follow
		// this sequence, with AG first and CN last.
		Map<String, BigDecimal> hsmp = new LinkedHashMap<String, BigDecimal>();
		hsmp.put( "AG", adjustPctVo.getAggressieGrowthLifeStylePCT() );
		hsmp.put( "GIFL_GR", adjustPctVo.getGrowthfundWithGIFLLifeStylePCT() );
		hsmp.put( "GR", adjustPctVo.getGrowthfundWithOutGIFLLifeStylePCT() );
		hsmp.put( "GIFL_GI", adjustPctVo.getGrowthandInomeWithGIFLLifeStylePCT() );
		hsmp.put( "GI", adjustPctVo.getGrowthandInomeWitOutGIFLLifeStylePCT() );
		hsmp.put( "GIFL_IN", adjustPctVo.getIncomefundWithGIFLLifeStylePCT() );
		hsmp.put( "IN", adjustPctVo.getIncomefundWithOutGIFLLifeStylePCT() );
		hsmp.put( "GIFL_CN", adjustPctVo.getConservativefundWithGIFLLifeStylePCT() );
		hsmp.put( "CN", adjustPctVo.getConservativefundWithOutGIFLLifeStylePCT() );

		// Totals the nine values; each must be non-null, or add throws. Putting a value back under
		// a key it already has leaves the map unchanged.
		for ( Map.Entry<String, BigDecimal> entry : hsmp.entrySet() ) {
			sumPct = sumPct.add( entry.getValue() );
			hsmp.put( entry.getKey(), entry.getValue() );
		}

		// compareTo ignores scale, so a sum of 0, 0.0 or 0.00 all match here; a band with no
		// balance keeps all its zeros instead of having 100 forced onto one fund.
		if ( sumPct.compareTo( zero ) == 0 ) {
			for ( Map.Entry<String, BigDecimal> entry : hsmp.entrySet() ) {
				hsmp.put( entry.getKey(), entry.getValue() );
			}
		} else {
			// Example: AG 33.3, GR 33.3, IN 33.3 and the rest 0 sum to 99.9, giving a difference
			// of 0.1. A sum above 100, say 100.1, gives -0.1, which is subtracted from the chosen
			// entry.
			defferancePct = centPct.subtract( sumPct );
			if ( defferancePct.compareTo( BigDecimal.ZERO ) != 0 ) {
				// the rounding difference goes onto the largest percentage only
				for ( Map.Entry<String, BigDecimal> entry : hsmp.entrySet() ) {

					// Collections.max returns the first greatest value in iteration order, and the
					// test compares references, so only the entry holding that exact object
					// matches. In the example that is AG, which becomes 33.4. Replacing the value
					// of an existing key during iteration is not a structural change, and the
					// break stops after a single adjustment.
					if ( entry.getValue() == (Collections.max( hsmp.values() )) ) {
						hsmp.put( entry.getKey(), Collections.max( hsmp.values() ).add( defferancePct ) );
						break;
					}

				}
			}
		}

		// adjusting values to VO
		for ( Map.Entry<String, BigDecimal> entry : hsmp.entrySet() ) {

			// Copies each map entry back to the VO field it was read from, so the key strings here
			// must match those used when filling the map.
			if ( "AG".equals( entry.getKey() ) ) {
				adjustPctVo.setAggressieGrowthLifeStylePCT( entry.getValue() );
			}
			if ( "GIFL_GR".equals( entry.getKey() ) ) {
				adjustPctVo.setGrowthfundWithGIFLLifeStylePCT( entry.getValue() );
			}
			if ( "GR".equals( entry.getKey() ) ) {
				adjustPctVo.setGrowthfundWithOutGIFLLifeStylePCT( entry.getValue() );
			}
			if ( "GIFL_GI".equals( entry.getKey() ) ) {
				adjustPctVo.setGrowthandInomeWithGIFLLifeStylePCT( entry.getValue() );
			}
			if ( "GI".equals( entry.getKey() ) ) {
				adjustPctVo.setGrowthandInomeWitOutGIFLLifeStylePCT( entry.getValue() );
			}
			if ( "GIFL_IN".equals( entry.getKey() ) ) {
				adjustPctVo.setIncomefundWithGIFLLifeStylePCT( entry.getValue() );
			}
			if ( "IN".equals( entry.getKey() ) ) {
				adjustPctVo.setIncomefundWithOutGIFLLifeStylePCT( entry.getValue() );
			}
			if ( "GIFL_CN".equals( entry.getKey() ) ) {
				adjustPctVo.setConservativefundWithGIFLLifeStylePCT( entry.getValue() );
			}
			if ( "CN".equals( entry.getKey() ) ) {
				adjustPctVo.setConservativefundWithOutGIFLLifeStylePCT( entry.getValue() );
			}

		}

		// Returns the same instance it was given, now holding the adjusted values.
		return adjustPctVo;

	}

}
