/*
 * Builds, for one contract entity, the data context that the plan change notification document
 * reads from. It gets a contract facade from the factory and reads, once, the current and
 * hypothetical fee maps, both discontinuance scales, the current and new expense parameters and
 * the company code. It then returns an anonymous DataContextInterface that closes over those
 * values. Its getters return hypothetical fees, and its is...Applicable checks compare them with
 * current fees to decide which sections apply. Static content is picked by company, and the
 * discontinuance contract year is computed on first use and cached per context.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.util.DiscontinuanceContractYearCalcuator;
import com.teldelor.pension.service.fee.util.FeeUtil;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameter;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.document.model.DataContextFactory;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Implementation of {@code DataContextFactory} that provides
 * access to data relevant to the IPI plan change notification.
 * 
 */
class PCNotificationDataContextFactory<E> implements DataContextFactory<DataContextInterface, E> {

    /**
     * Set once in the constructor and shared by every data context this factory creates.
     */
    private final EnvironmentContext context;
    private final PCNotificationContentFactory contentFactory;
    private final ContractFacadeFactory<E> contractFactory;

    
    
    /**
     * Construct a new factory facade with the specified values.
     * 
     * @param context {@code EnvironmentContext} instance (must not be {@code null}).
     * @param contentFactory {@code PCNotificationContentFactory} instance (must not be {@code null}).
     * @param contractFactory {@code ContractFacadeFactory} instance (must not be {@code null})
     */
    PCNotificationDataContextFactory(EnvironmentContext context, 
                                     PCNotificationContentFactory contentFactory,
                                     ContractFacadeFactory<E> contractFactory) {
        this.context = context;
        this.contentFactory = contentFactory;
        this.contractFactory = contractFactory;
    }

    /**
     * {@inheritDoc}
     * @see com.teldelor.pension.util.document.model.DataContextFactory#createDataContext(java.lang.Object)
     */
    @Override
    public DataContextInterface createDataContext(E entity) throws SystemException {

        // All contract data is read here, before the context exists, so each context works on one
        // snapshot and later facade changes do not reach it.
        final PCNotificationContractFacade contract = contractFactory.createFacade(entity);
        final Map<AdministrativeExpense, BigDecimal> currentFeesMap = contract.getCurrentFeeMap();        
        final Map<AdministrativeExpense, BigDecimal> hypotheticalFeesMap = contract.gethypotheticalFeeMap();
        final List<String> currentDiScale = contract.getCurrentDiScale();
        final List<String> inputDiScale = contract.getInputDiScale();
        final AdministrativeExpenseParameterMap newAdminExpenseParaMap = contract.getNewPricingFees();
        final AdministrativeExpenseParameterMap currentAdminExpenseParaMap = contract.getCurrentFees();
        // Company and status code are requested, but only the company is read below.
        final Map<ContractDetail, String> contractDetail = contract.getContractDetail(
        		ArrayUtility.<ContractDetail> toUnsortedSet
        		(ContractDetail.TELDELOR_COMPANY, ContractDetail.CONTRACT_STATUS_CODE));
        return new DataContextInterface() {
        	// Created when the anonymous context is constructed, so the content source is chosen
        	// once per createDataContext call, from the company code converted from its database
        	// form.
        	private final PCNotificationContent content = 
        		contentFactory.createPCNotificationContent(
        				PCNotificationContractFacade.TeldelorCompany.convertFromDbCode(contractDetail.get(ContractDetail.TELDELOR_COMPANY)));
        	// Null until getHypotheticalDiscontinuanceYear first runs, then holds the computed
        	// year for this context's lifetime.
        	private Integer dcYear;
           
            @Override
    		public boolean isTrusteeChargeApplicable() throws SystemException {

                // A zero hypothetical fee still passes the signum check, so the section shows
                // whenever the fee is non-negative and differs from the current fee.
                return (getTrusteeAssetBasedCharges().signum() >= 0 && isFeeChanged(AdministrativeExpense.ASSET_BASED_TRUSTEE_CHARGE));
            }

            @Override
            public boolean isSalesAndServicePercentageBasedChargeApplicable() 
            	throws SystemException {

                return (getSalesAndServicePercentageBasedFee().signum() >= 0 && 
                		isFeeChanged(AdministrativeExpense.ASSET_BASED_SALES_AND_SERVICE_CHARGE));
            }

            @Override
            public boolean isSalesAndServiceDollarBasedChargeApplicable()
            	throws SystemException {
            	
                return (getSalesAndServiceDollarBasedFee().signum() >= 0 && 
                		isFeeChanged(AdministrativeExpense.PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE));
            }

            @Override
            public boolean isJhAssetBasedChargeApplicable() throws SystemException {

                // Unlike its siblings, this check has no sign test and depends only on the fee
                // having changed.
                return isFeeChanged(AdministrativeExpense.JH_ASSET_BASED_RECORDKEEPING_CHARGE);
                
            }

            @Override
            public boolean isJhParticipantBasedChargeApplicable() throws SystemException {

                return (getJhParticipantBasedFee().signum() >= 0 && 
                		isFeeChanged(AdministrativeExpense.JH_PARTICIPANT_BASED_RECORDKEEPING_CHARGE));
            }

            @Override
            public boolean isJhOtherChargeApplicable() throws SystemException {
                boolean flag = false;
                AdministrativeExpenseParameter.RecoveryMethod assetCharge = AdministrativeExpenseParameter.RecoveryMethod.ASSET_CHARGES_RECOVERY_METHOD;
                // The expense parameter maps are keyed by recovery method here and yield a payment
                // type; the asset charge recovery method is compared between new pricing and
                // current fees.
                Constants.PaymentTypes newRecoveryMethod = newAdminExpenseParaMap.get(assetCharge);
                Constants.PaymentTypes currrentRecoveryMethod = currentAdminExpenseParaMap.get(assetCharge);
                // A missing or EMPTY_SPACE new method means no change was entered, so the current
                // method is used in its place.
                if(newRecoveryMethod == null || Constants.PaymentTypes.EMPTY_SPACE.equals(newRecoveryMethod)) {
                    newRecoveryMethod = currrentRecoveryMethod;
                }
                
                // Example: new is null and current is a non-blank, non-billed method; new becomes
                // current, the methods are equal, and the result depends only on whether the
                // market value equalizer fee changed.
                if(newRecoveryMethod != null && StringUtils.isNotBlank(newRecoveryMethod.getCode())
                        && !Constants.PaymentTypes.BILLED_TO_CLIENT.equals(newRecoveryMethod)) {
                    if(isFeeChanged(AdministrativeExpense.MARKET_VALUE_EQUALIZER) || !newRecoveryMethod.equals(currrentRecoveryMethod)) {
                        flag = true;    
                    }
                }
                
                return flag;
            }
            
            @Override
            public boolean isDiscontinuanceChargeApplicable() throws SystemException {
                // Applies when the scale changed for the current or future years and some
                // remaining year still has a positive charge.
                return (!isDIFeeZero() && FeeUtil.isDIFeeChangedForCurrentandFutureYears(getHypotheticalDiscontinuanceYear(), currentDiScale, inputDiScale));
            }
            @Override
            public boolean isCurrentYearDiscontinuanceChargeZero() throws SystemException{
                // This is the complement of isDiscontinuanceChargeApplicable under the same change
                // test: the scale changed but every remaining year is zero or blank.
                return ( FeeUtil.isDIFeeChangedForCurrentandFutureYears(getHypotheticalDiscontinuanceYear(), currentDiScale, inputDiScale) && isDIFeeZero());
            }
            
            @Override
            public boolean isDetailedStatementsSelected() 
            	throws SystemException {

                return (getDetailedParticipantStatementFee().signum() >= 0 && 
                		isFeeChanged(AdministrativeExpense.JH_DETAILED_STATEMENT_CHARGE));
            }
            
            @Override
            public BigDecimal getTrusteeAssetBasedCharges()
            	throws SystemException {
            	
                // Like the other fee getters, this returns the hypothetical value, which is null
                // if the map has no entry for the expense.
                return hypotheticalFeesMap.get(AdministrativeExpense.ASSET_BASED_TRUSTEE_CHARGE);
            }
            
            @Override
            public String getStaticContent(int cmaId) throws SystemException {
            	return content.getStaticContent(cmaId);
            }

            @Override
            public BigDecimal getSalesAndServicePercentageBasedFee()
            	throws SystemException {

                return hypotheticalFeesMap.get(AdministrativeExpense.ASSET_BASED_SALES_AND_SERVICE_CHARGE);
                
            }

            @Override
            public BigDecimal getSalesAndServiceDollarBasedFee() 
            	throws SystemException {

                return hypotheticalFeesMap.get(AdministrativeExpense.PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE);
                
            }

            @Override
            public BigDecimal getJhParticipantBasedFee() 
            	throws SystemException {

                return hypotheticalFeesMap.get(AdministrativeExpense.JH_PARTICIPANT_BASED_RECORDKEEPING_CHARGE);
                
            }

            @Override
            public BigDecimal getJhAssetBasedFee() 
                throws SystemException {

                return hypotheticalFeesMap.get(AdministrativeExpense.JH_ASSET_BASED_RECORDKEEPING_CHARGE);
            }

            @Override
            public BigDecimal getMarketValueEqualizerFee() throws SystemException {
                return hypotheticalFeesMap.get(AdministrativeExpense.MARKET_VALUE_EQUALIZER);
            }



			@Override
			public Date getGenerationDate() throws SystemException {
				// Reads the environment clock on each call, so two calls can return different
				// dates.
				return context.getCurrentTime();
			}

			@Override
			public int getHypotheticalDiscontinuanceYear() throws SystemException {
				// Only the first call uses the generation date; later calls return the cached year
				// even after the clock moves on.
				if (dcYear == null) {
				    dcYear = new Integer(DiscontinuanceContractYearCalcuator.getDiscontinunaceContractYear(
						    		                contract.getContractDiscontinuanceParam(), 
						    		                getGenerationDate()));
				}
				return dcYear;
			}

			@Override
			public List<String> getDiscontinuanceChargeScale() 
				throws SystemException {
				
				// Returns the scale as entered for the hypothetical, not the current scale.
				return inputDiScale;
			}

			@Override
			public BigDecimal getDetailedParticipantStatementFee() 
				throws SystemException {
				
				return hypotheticalFeesMap.get(AdministrativeExpense.JH_DETAILED_STATEMENT_CHARGE);
			}

			@Override
			public String getContractLegalPlanName() throws SystemException {
				return contract.getContractLegalPlanName();
			}
			
			// =============  private implementation details  =======================
			private boolean isFeeChanged(AdministrativeExpense feeType) {
				// Both maps must hold a value for feeType. compareTo ignores scale, so 0.5 and
				// 0.50 count as unchanged.
				if (currentFeesMap.get(feeType).compareTo(hypotheticalFeesMap.get(feeType)) == 0) {
				    return false;
				}
				
				return true;
			}
			
			private boolean isDIFeeZero() throws SystemException {
			    // The contract year is 1-based, so year 1 maps to scale index 0.
			    int contractYear = getHypotheticalDiscontinuanceYear();
			    boolean diFeeZero = true;
			    int inputDISize = inputDiScale.size();
			    // If the scale has fewer entries than the contract year, no future year remains
			    // and the fee is treated as zero.
			    if(inputDISize >= contractYear) {
			        for(int i = contractYear - 1; i < inputDISize; i++) {
			            // Blank entries count as zero. Example: year 3 with scale ["2","1","0",""]
			            // checks indices 2 and 3, finds no positive value, and returns true.
			            if(StringUtils.isNotBlank(inputDiScale.get(i)) && Double.parseDouble(inputDiScale.get(i)) > 0) {
			                diFeeZero = false;
			                break;
			            }
			        }
			    }   
			    
			    return diFeeZero;
			}
        };
    }

}
