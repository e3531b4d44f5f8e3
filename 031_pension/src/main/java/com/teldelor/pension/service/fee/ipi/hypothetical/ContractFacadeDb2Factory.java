/*
 * Creates contract facades for an IpiHypotheticalVO, combining values the VO already carries with
 * lookups through the contract and fee service delegates. Contract detail, legal plan name and
 * discontinuance parameters are fetched by contract id on each call. Fee maps, fee parameter maps
 * and charge scales come straight from the VO. ContractFacadeCacheFactory can wrap this factory to
 * cache contract detail.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContractFacadeDb2Factory implements ContractFacadeFactory<IpiHypotheticalVO> {

    /**
     * Supplies the application code passed to the fee service delegate.
     */
    private final EnvironmentContext context;
    
    /**
     * Package-private, so instances are created only within this package.
     */
    ContractFacadeDb2Factory(EnvironmentContext context) {
        this.context = context;
    }
    
    @Override
    public PCNotificationContractFacade createFacade(final IpiHypotheticalVO feeVo) {
        
        // Read once when the facade is created, while the VO's fee data is read on every call.
        final int contractId = feeVo.getContractId();
        return new PCNotificationContractFacade() {
            
            @Override
            public Map<ContractDetail, String> getContractDetail(Set<ContractDetail> spec) throws SystemException {
                return ContractServiceDelegate.getInstance().getContractDetail(contractId, spec);
            }

            @Override
            public String getContractLegalPlanName() throws SystemException {
                return ContractServiceDelegate.getInstance().getContractLegalPlanName(contractId);
            }
            
            @Override
            public Map<AdministrativeExpense, BigDecimal> getCurrentFeeMap() throws SystemException{
                // Current fees come from the VO's current summary, and hypothetical fees from its
                // new summary.
                return feeVo.getCurrentSummary();
            }
            
            public Map<AdministrativeExpense, BigDecimal> gethypotheticalFeeMap() throws SystemException{
                return feeVo.getNewSummary();
            }
            
            
            public DiscontuanceContractYearParam getContractDiscontinuanceParam() throws SystemException {
        	// Each call goes to the fee service, and the result is not stored.
        	return FeeServiceDelegate.getInstance(context.getApplicationCodeForLogging()).getContractDiscontinuanceParameters(contractId);
            }
            
            public List<String> getCurrentDiScale() throws SystemException {
        	return feeVo.getCurrentDiScale();
            }
            
            // The input scale is the VO's new scale, and the current scale is its current one.
            public List<String> getInputDiScale() throws SystemException {
        	return feeVo.getNewDiScale();
            }

            public AdministrativeExpenseParameterMap getNewPricingFees()
        	    throws SystemException {
        	return feeVo.getNewPricingFees();
            }
            
            @Override
            public AdministrativeExpenseParameterMap getCurrentFees()
            	    throws SystemException {
        	return feeVo.getCurrentFees();
            }
        };
    }

    
}
