package com.teldelor.pension.service.fee;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.dao.FundFeeDao;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.ContractFeeDetail;
import com.teldelor.pension.service.fee.util.ContractFeeTransformer;
import com.teldelor.pension.service.fee.util.ContractRecordKeepingCharges;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.FeeData;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.ejb.SessionBean;
import org.apache.log4j.Logger;

/**
 * Session bean that turns the computed contract fee tree into the flat name-to-amount breakdown.
 */
public class FeeServiceBean implements SessionBean {

    private static final Logger logger = Logger.getLogger(FeeServiceBean.class);

    /**
     * Builds the breakdown of estimated recordkeeping cost for a contract as of asOfDate. Returns
     * a flat map from display name to amount. SystemException from the contract, environment or
     * fee lookups is passed to the caller.
     */
    public Map<String, BigDecimal> getEstimatedCostOfRecordKeepingFee(int contractId, java.util.Date asOfDate)
            throws SystemException {

        if (logger.isDebugEnabled()) logger.debug("entry -> getEstimatedCostOfRecordKeepingFee");
        FeeData feeData = getContractFees(contractId, asOfDate);
        // The fund data date must be set before the charges are computed, because the calculation
        // reads it from feeData.
        Date currentFeeEffectiveDate = FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory(asOfDate);
        feeData.setFundDataAsOfDate(currentFeeEffectiveDate);
        boolean isBundledContract = ContractServiceDelegate.getInstance().isBundledGaContract(contractId);
        // The bundled flag is set on the contract details before they are passed to the
        // calculation, so the calculation sees it.
        feeData.getContractDetails().setBundledContract(isBundledContract);
        ContractFeeTransformer fee = new ContractFeeTransformer(feeData.getContractFee()
                .getContractFeeDetails());
        // Fetched once and captured by the callback. Every call to getOtherContractFeeDetails
        // returns this same map.
        Map<Constants.ContractFeeCodes, Object> feeMap = getOtherContractFeeDetails(contractId, asOfDate);

        ContractFeeDetail estimatedCostOfRecordKeeping =
            ContractRecordKeepingCharges.getContractEstimatedRecordKeepingCharges(
                fee, feeData.getContractDetails(),
                feeData.getContractFee().getAverageAmcRate(), feeData.getContractFee().getAverageJHRevenue(),
                feeData.getAsOfDate(), feeData.getFundDataAsOfDate(),
                new ContractRecordKeepingCharges.ContractRecordKeepingChargesUtility(){
                    @Override
                    public String getBusinessParam(String paramName) throws SystemException {
                        // Each parameter is read from the environment service at the time the
                        // calculation asks for it.
                        return EnvironmentServiceDelegate.getInstance().getBusinessParam(paramName);
                    }
                    @Override
                    public Map<Constants.ContractFeeCodes, Object> getOtherContractFeeDetails() throws SystemException {
                        return feeMap;
                    }
                });

        // Keys are display names from EstimatedCostOfRecordKeeping and values are amounts from
        // getAmountValue(2). A HashMap keeps no order, so callers must look entries up by name.
        Map<String, BigDecimal> estimatedCostOfRecordKeepingFeeList = new HashMap<String, BigDecimal>();


        // The total and the JH services amount are always present in the result. Most other
        // entries depend on their sub-fee existing and on its amount.
        estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.CostOfRecordKeeping.getName(), 
        		estimatedCostOfRecordKeeping.getAmountValue(2));
        

        // The JH services node is used without a null check. The computed detail must always
        // contain it, or every lookup below fails.
        ContractFeeDetail estimatedCostForJHServices = estimatedCostOfRecordKeeping
        	.getSubComponentFee(Constants.ContractFeeCodes.ESTIMATED_COST_FOR_JH_SERVICES.getCode());
        
        estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.EstimatedCostForJHServices.getName(), 
        		estimatedCostForJHServices.getAmountValue(2));

//////////// ESTIMATED COST FOR JH SERVICES /////////////

        ContractFeeDetail recordKeepingChargesDeducted =
            estimatedCostForJHServices.getSubComponentFee(
                Constants.ContractFeeCodes.RECORD_KEEPKING_CHARGES_DEDUCTED.getCode());
        
///////////// RECORDKEEPING CHARGES DEDUCTED /////////////
        if (recordKeepingChargesDeducted != null) {
        	estimatedCostOfRecordKeepingFeeList.put(
        			Constants.EstimatedCostOfRecordKeeping.RecordKeepingChargesDeducted.getName(), 
        			recordKeepingChargesDeducted.getAmountValue(2));

            ContractFeeDetail baseAssetCharge =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());

            if (baseAssetCharge != null) {
                BigDecimal value = baseAssetCharge.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
                	                			Constants.EstimatedCostOfRecordKeeping.BaseAssetChargeDeducted.getName(), value);
                }
            }
            
            ContractFeeDetail marketValueAmount =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode());
            if (marketValueAmount != null) {
                BigDecimal value = marketValueAmount.getAmountValue(2);

                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.MarketValueEqualizerDeducted.getName(), value);
                }
            }
            
            ContractFeeDetail standardSsfRecordKeepingAB =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.SSF_ASSET_BASED.getCode());
            if (standardSsfRecordKeepingAB != null) {
                BigDecimal value = standardSsfRecordKeepingAB.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.SsfAssetBasedDeducted.getName(), value);
                }
            }

            ContractFeeDetail jhWrappedBrokerCost =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.JH_WRAPPED_BROKER_COST.getCode());
            if (jhWrappedBrokerCost != null) {
                BigDecimal value = jhWrappedBrokerCost.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.JhWrappedBrokerCost.getName(), value);
                }
            }
            
            ContractFeeDetail annualizedPptFeeDeducted =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode());
            // Unlike the asset-based parts, this fee is put even when zero or negative.
            if (annualizedPptFeeDeducted != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.AnnualizedPptFeeDeducted.getName(), 
	                			annualizedPptFeeDeducted.getAmountValue(2));
            }

            ContractFeeDetail jhWrappedPera =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());
            if (jhWrappedPera != null) {
                BigDecimal value = jhWrappedPera.getAmountValue(2);
                // The not-equal-to-zero check, unlike the greater-than-zero checks above, keeps
                // negative amounts. This matters for PERA and credits, which can be below zero.
                if (!FeeUtil.isAmountEqualToZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.JhWrappedPera.getName(), value);
                }
                
            }
            
            ContractFeeDetail creditsToParticipants =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS.getCode());
            if (creditsToParticipants != null) {
                BigDecimal value = creditsToParticipants.getAmountValue(2);
                if (!FeeUtil.isAmountEqualToZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.CreditsToParticipants.getName(), value);
                }
                
            }

            ContractFeeDetail recordKeepingfee =
                recordKeepingChargesDeducted.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE_DEDUCTED.getCode());
            // Put whenever the sub-fee exists, whatever its amount.
            if (recordKeepingfee != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.RecordKeepingChargesDeductedRKFee.getName(), 
            				recordKeepingfee.getAmountValue(2));
            }
        }
 ///////////// RECORDKEEPING CHARGES BILLED /////////////
        ContractFeeDetail recordKeepingChargesBilled =
            estimatedCostForJHServices.getSubComponentFee(
                Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED.getCode());

        // Billed sub-fees, including the adjustment, are only read when the billed node exists.
        if (recordKeepingChargesBilled != null) {
        	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.RecordKeepingChargesBilled.getName(), 
        				recordKeepingChargesBilled.getAmountValue(2));

            ContractFeeDetail baseAssetCharge =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());
            if (baseAssetCharge != null) {
                BigDecimal value = baseAssetCharge.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.BaseAssetChargeBilled.getName(), value);
                }
            }
            
            ContractFeeDetail marketValueAmount =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.MARKET_VALUE_EQUALIZER.getCode());
            if (marketValueAmount != null) {
                BigDecimal value = marketValueAmount.getAmountValue(2);

                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.MarketValueEqualizerBilled.getName(), value);
                }
            }
            
            ContractFeeDetail standardSsfRecordKeepingAB =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.SSF_ASSET_BASED.getCode());
            if (standardSsfRecordKeepingAB != null) {
                BigDecimal value = standardSsfRecordKeepingAB.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.SsfAssetBasedBilled.getName(), value);
                }
            }

            ContractFeeDetail jhWrappedBrokerCost =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.JH_WRAPPED_BROKER_COST.getCode());
            if (jhWrappedBrokerCost != null) {
                BigDecimal value = jhWrappedBrokerCost.getAmountValue(2);
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	// This key is also written in the deducted branch. When both branches have
                	// this fee, the billed value replaces the deducted one.
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.JhWrappedBrokerCost.getName(), value);
                }
            }

            ContractFeeDetail annualizedPptFeeBiled =
                recordKeepingChargesBilled.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_PARTICIPANT_FEE.getCode());
            if (annualizedPptFeeBiled != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
            			Constants.EstimatedCostOfRecordKeeping.AnnualizedPptFeeBilled.getName(), annualizedPptFeeBiled.getAmountValue(2));
            }

            // The adjustment node is read from the JH services node, not from the billed node. Its
            // entries are only produced when a billed node exists.
            ContractFeeDetail recordKeepingChargesBilledAdjustment =
                estimatedCostForJHServices.getSubComponentFee(
                    Constants.ContractFeeCodes.RECORD_KEEPING_CHARGES_BILLED_ADJUSTMENT.getCode());
            if (recordKeepingChargesBilledAdjustment != null) {
                ContractFeeDetail adjustmentToAssetCharges =
                    recordKeepingChargesBilledAdjustment.getSubComponentFee(Constants.ContractFeeCodes.BASE_ASSET_CHARGE.getCode());
                if (adjustmentToAssetCharges != null) {
                    BigDecimal value = adjustmentToAssetCharges.getAmountValue(2);
                    // Negative adjustments are kept. Only an exact zero is left out.
                    if (!FeeUtil.isAmountEqualToZero(value)) {
                    	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.AdjustmentToAssetCharges.getName(), value);
                    }
                }
                
                // This value is reused by the PERA and credits checks below. Each check reassigns
                // it before reading it.
                BigDecimal value = recordKeepingChargesBilledAdjustment.getAmountValue(2);
                if (!FeeUtil.isAmountEqualToZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.RecordKeepingChargesBilledAdjustment.getName(), value);
                }
                
                ContractFeeDetail jhWrappedPera =
                    recordKeepingChargesBilledAdjustment.getSubComponentFee(Constants.ContractFeeCodes.JHA_WRAPPED_PERA.getCode());
                if (jhWrappedPera != null) {
                    value = jhWrappedPera.getAmountValue(2);
                    if (!FeeUtil.isAmountEqualToZero(value)) {
                    	// This key and the credits key below are also written in the deducted
                    	// branch. The adjustment value is written later, so it wins when both
                    	// exist.
                    	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.JhWrappedPera.getName(), value);
                    }
                }
                
                ContractFeeDetail creditsToParticipants =
                    recordKeepingChargesBilledAdjustment.getSubComponentFee(Constants.ContractFeeCodes.PINPOINT_CREDITS.getCode());
                if (creditsToParticipants != null) {
                    value = creditsToParticipants.getAmountValue(2);
                    if (!FeeUtil.isAmountEqualToZero(value)) {
                    	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.CreditsToParticipants.getName(), value);
                    }
                }
            }

        }
      ///////////// RECORDKEEPING FEE DEDUCTED /////////////
         ContractFeeDetail recordKeepingfee =
                estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.RECORD_KEEPING_FEE.getCode());
            // Read from the JH services node directly, independent of the deducted and billed
            // branches.
            if (recordKeepingfee != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.RecordKeepingFeeDeducted.getName(), recordKeepingfee.getAmountValue(2));
            }

 ///////////// ANNUALIZED DETAIL STMT FEE /////////////
         ContractFeeDetail annualizedPptStmtFee =
                estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.ANNUALIZED_DETAIL_STMNT_FEE.getCode());
            if (annualizedPptStmtFee != null) {
            	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.AnnualizedDtlStmntFee.getName(), annualizedPptStmtFee.getAmountValue(2));
            }
 ///////////// Price Credit /////////////
            
            ContractFeeDetail priceCredit =
                estimatedCostForJHServices.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
            if (priceCredit != null) {
                // Credits arrive as negative amounts and are negated for display. A credit of
                // -40.00 is reported as 40.00. A positive or zero amount becomes zero or negative
                // after negation and is dropped.
                BigDecimal value = priceCredit.getAmountValue(2).negate();
                if (FeeUtil.isAmountGreaterThanZero(value)) {
                	estimatedCostOfRecordKeepingFeeList.put(
	                			Constants.EstimatedCostOfRecordKeeping.PriceCreditIncluedtoJhServices.getName(), value);
                }
            }
////////////// INVESTMENT Related revenue to jh services /////////////
        ContractFeeDetail investmentRelatedRevenueToJH = estimatedCostOfRecordKeeping
        	.getSubComponentFee(Constants.ContractFeeCodes.INVESTMENT_RELATED_REVENUE_TO_JH.getCode());
        
        // Like the JH services node, this node is assumed present. It is always put in the map,
        // even when zero.
        estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.InvestmentRelatedRevenueToJh.getName(), 
        		investmentRelatedRevenueToJH.getAmountValue(2));
        	
       ///////////// Fund Revenue Details  /////////////
        ContractFeeDetail avgUnderlyingFundRevenue =
        	investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.AVG_FUND_REVENUE.getCode());
 		// Average fund revenue, average AMC and total SSF are only reported when greater than zero
 		// after scaling.
 		if (avgUnderlyingFundRevenue != null) {
 			BigDecimal value = avgUnderlyingFundRevenue.getAmountValue(2);
 			if (FeeUtil.isAmountGreaterThanZero(value)) {
 				estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.AverageFundRevenue.getName(),
 	            		value);
 			}
 		}
        ContractFeeDetail averageAMC =
 			investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.AVG_AMC.getCode());
 		if (averageAMC != null) {
 			BigDecimal value = averageAMC.getAmountValue(2);
 			if (FeeUtil.isAmountGreaterThanZero(value)) {
 				estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.AverageAMC.getName(), value);
 			}
 		}
        
        ContractFeeDetail totalSSF = 
        	investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.TOTAL_RECORDKEEPING_SSF.getCode());
        
		// The JH cost lines below are only computed when a total SSF node exists, even if its own
		// amount was zero and not reported.
		if (totalSSF != null) {
 			BigDecimal value = totalSSF.getAmountValue(2);
 			if (FeeUtil.isAmountGreaterThanZero(value)) {
 				estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.RecordkeepingSSf.getName(), value);
 			}

 			// Running total of the two JH parts of the SSF: the JH recordkeeping portion
 			// (investment-based cost plus embedded fee) and the embedded broker cost. For example,
 			// 10.00 investment-based plus 2.50 embedded gives a portion of 12.50; adding a 3.00
 			// broker cost makes 15.50.
 			BigDecimal jhSsfRecordkeepingCost = new BigDecimal("0.00");
 			// Only non-zero parts are added, so this stays 0.00 when both parts are missing or
 			// zero. In that case the portion key is not written.
 			BigDecimal jhRecordKeepingPortionCostValue = new BigDecimal("0.00");
 			ContractFeeDetail ssfInvestmentBasedCost = totalSSF.getSubComponentFee(Constants.ContractFeeCodes.SSF_INVESTMENT_BASED
 						.getCode());
 				if (ssfInvestmentBasedCost != null) {
 					value = ssfInvestmentBasedCost.getAmountValue(2);
 					if (!FeeUtil.isAmountEqualToZero(value)) {
 						jhRecordKeepingPortionCostValue = jhRecordKeepingPortionCostValue.add(value);
 					}
 				}
 			// Looked up by a literal code rather than a ContractFeeCodes constant. The string must
 			// match the code on the sub-fee exactly.
 			ContractFeeDetail embeddedFee = totalSSF.getSubComponentFee("embeddedFee");
 			if (embeddedFee != null) {
 				value = embeddedFee.getAmountValue(2);
 				if (!FeeUtil.isAmountEqualToZero(value)) {
 						jhRecordKeepingPortionCostValue = jhRecordKeepingPortionCostValue.add(value);
							}
						}
				    	if (! FeeUtil.isAmountEqualToZero(jhRecordKeepingPortionCostValue)) {
				    		estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.JhRecordKeepingPortionCost.getName(),
				    				jhRecordKeepingPortionCostValue);
				    		jhSsfRecordkeepingCost = jhSsfRecordkeepingCost.add(jhRecordKeepingPortionCostValue);
				    	}
		              	    	
				    	ContractFeeDetail jhEmbeddedBrokerCost =
				                totalSSF.getSubComponentFee("jhEmbedBrokerCost");
				    	if (jhEmbeddedBrokerCost != null) {
				    		value = jhEmbeddedBrokerCost
				                        .getAmountValue(2);
				                    if (!FeeUtil.isAmountEqualToZero(value)) {
						    		estimatedCostOfRecordKeepingFeeList.put(
						    				Constants.EstimatedCostOfRecordKeeping.JhEmbeddedBrokerCost.getName(), value);
				                        jhSsfRecordkeepingCost = jhSsfRecordkeepingCost.add(value);
                    }
                }
				    	// signum is used instead of the greater-than-zero helper, so a negative
				    	// total is still reported. Only an exact zero is left out.
				    	if (jhSsfRecordkeepingCost.signum() != 0) {
				    		estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.JhSsfRecordkeepingCost.getName(), 
				    				jhSsfRecordkeepingCost);
			}
        }
        priceCredit = investmentRelatedRevenueToJH.getSubComponentFee(Constants.ContractFeeCodes.PRICE_CREDIT.getCode());
        if (priceCredit != null) {
			// Same negation rule as the JH services price credit, but stored under a separate key.
			// Both credits can appear in the result at once.
			BigDecimal value = priceCredit.getAmountValue(2).negate();
			if (FeeUtil.isAmountGreaterThanZero(value)) {
				estimatedCostOfRecordKeepingFeeList.put(Constants.EstimatedCostOfRecordKeeping.PriceCreditIncluedtoInvestmentRelatedRevenue.getName(),
	            		value);
			}
		}
        if (logger.isDebugEnabled()) logger.debug("exit -> getEstimatedCostOfRecordKeepingFeeMap");

        return estimatedCostOfRecordKeepingFeeList;
    }
}
