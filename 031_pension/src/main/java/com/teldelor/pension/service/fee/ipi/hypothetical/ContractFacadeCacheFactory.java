/*
 * Wraps another ContractFacadeFactory so that each facade it creates remembers the contract
 * details it has already fetched. Only getContractDetail is cached, and every other method passes
 * straight to the wrapped facade. The cache belongs to one created facade, so separate facades
 * fetch separately.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpense;
import com.teldelor.pension.service.fee.valueobject.AdministrativeExpenseParameterMap;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
 * {@link ContractFacadeFactory} implementation that provides caching of the {@link ContractDetail} content
 *
 */
public class ContractFacadeCacheFactory<E> implements ContractFacadeFactory<E> {

    /**
     * Each createFacade call asks this factory for a fresh facade to delegate to.
     */
    private final ContractFacadeFactory<E> factory;
    
    public ContractFacadeCacheFactory(ContractFacadeFactory<E> factory) {
        this.factory = factory;
    }
    
    @Override
    public PCNotificationContractFacade createFacade(final E entity) {
        final PCNotificationContractFacade facade = factory.createFacade(entity);
        return new PCNotificationContractFacade() {
            
            // Holds every key fetched so far; it is null until the first getContractDetail call.
            private Map<ContractDetail, String> contractDetail;
            
            @Override
            public Map<ContractDetail, String> getContractDetail(Set<ContractDetail> spec) throws SystemException {
                // The first call stores whatever map the delegate returns for the full spec.
                if (contractDetail == null) {
                    contractDetail = facade.getContractDetail(spec);
                } else {
                    // Later calls fetch only the keys not yet held: holding A and B and asked for
                    // B and C, only C is requested. A key the delegate left out earlier is
                    // requested again.
                    HashSet<ContractDetail> trimmedSpec = new HashSet<ContractDetail>(spec);
                    trimmedSpec.removeAll(contractDetail.keySet());
                    if (!trimmedSpec.isEmpty()) {
                        Map<ContractDetail,String> diff = facade.getContractDetail(trimmedSpec);
                        for (Map.Entry<ContractDetail, String> entry : diff.entrySet()) {
                            contractDetail.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // Returns the whole accumulated map, which can hold more keys than this call asked
                // for.
                return contractDetail;
            }

			// Not cached, so each call reaches the wrapped facade.
			public Map<AdministrativeExpense, BigDecimal> getCurrentFeeMap() throws SystemException{
				return facade.getCurrentFeeMap();
			}
			
			public Map<AdministrativeExpense, BigDecimal> gethypotheticalFeeMap() throws SystemException{
				return facade.gethypotheticalFeeMap();
			}

			public DiscontuanceContractYearParam getContractDiscontinuanceParam() throws SystemException {
				return facade.getContractDiscontinuanceParam();
			}

			public List<String> getCurrentDiScale() throws SystemException {
				return facade.getCurrentDiScale();
			}

			public List<String> getInputDiScale() throws SystemException {
				return facade.getInputDiScale();
			}

			public String getContractLegalPlanName() throws SystemException {
				return facade.getContractLegalPlanName();
			}

			public AdministrativeExpenseParameterMap getNewPricingFees() throws SystemException {
				return facade.getNewPricingFees();
			}

			@Override
			public AdministrativeExpenseParameterMap getCurrentFees()
					throws SystemException {
				return facade.getCurrentFees();
			}
			
        };
    }
}
