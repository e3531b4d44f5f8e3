/*
 * Singleton factory whose facades pass a contract id straight to ContractServiceDelegate for
 * contract details and fund profiles. Nothing is cached, so each call queries the service again.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;

import java.util.Map;
import java.util.Set;

public enum ContractFacadeDb2Factory implements ContractFacadeFactory<Integer> {
    INSTANCE;

    public PiAddendumContractFacade createFacade(Integer contractId) {
        // Unboxing here makes a null contract id throw NullPointerException when the facade is
        // created, rather than on its first query.
        final int primitiveContractId = contractId;
        return new PiAddendumContractFacade() {
            public Map<ContractDetail, String> getContractDetail(Set<ContractDetail> properties) throws SystemException {
                return ContractServiceDelegate.getInstance().getContractDetail(primitiveContractId,
                        properties);
            }

            public Map<FundProfileType, Boolean> getFundProfile(Set<FundProfileType> types) throws SystemException {
                return ContractServiceDelegate.getInstance().getFundProfile(primitiveContractId, types);
            }
        };
    }
}
