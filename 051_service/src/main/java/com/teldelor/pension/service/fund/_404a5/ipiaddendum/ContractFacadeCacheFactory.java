/*
 * Wraps another ContractFacadeFactory so that each facade it creates remembers its contract-detail
 * and fund-profile results. Every createFacade call gets a facade from the wrapped factory and
 * returns a wrapper with its own two maps. The cache therefore lasts for that one facade and is
 * never shared across entities. Later requests fetch only the keys not yet held and merge them in.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ContractFacadeCacheFactory<E> implements ContractFacadeFactory<E>{

    private final ContractFacadeFactory<E> factory;
    
    public ContractFacadeCacheFactory (ContractFacadeFactory<E> factory) {
        this.factory = factory;
    }
    
    public PiAddendumContractFacade createFacade(final E entity) {
    	final PiAddendumContractFacade facade = factory.createFacade(entity);
        return new PiAddendumContractFacade() {

            private Map<ContractDetail, String> contractDetail;
            
            private Map<FundProfileType, Boolean>  fundProfile;
            
            @SuppressWarnings("unchecked")
            public Map<ContractDetail, String> getContractDetail(Set<ContractDetail> properties) throws SystemException {
                // The first call keeps the delegate's map itself, and later calls add entries to
                // it with put, so that map must accept changes.
                if (contractDetail == null) {
                    contractDetail = facade.getContractDetail(properties);
                } else {
                    // Example: after a first call for {A, B}, a call for {B, C} fetches only {C}.
                    // The returned map then holds A, B and C, which is more than was asked for.
                    HashSet<ContractDetail> trimmedSpec = new HashSet(properties);
                    trimmedSpec.removeAll(contractDetail.keySet());
                    if (!trimmedSpec.isEmpty()) {
                        Map<ContractDetail, String> diff  = facade.getContractDetail(trimmedSpec);
                        for (Map.Entry<ContractDetail, String> entry : diff.entrySet()) {
                            contractDetail.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                return contractDetail;
            }

            @SuppressWarnings("unchecked")
            public Map<FundProfileType, Boolean> getFundProfile(Set<FundProfileType> types) throws SystemException {
                // Same scheme as getContractDetail, applied to the fund-profile flags.
                if (fundProfile == null) {
                    fundProfile = facade.getFundProfile(types);
                } else {
                    HashSet<FundProfileType> trimmedSpec = new HashSet(types);
                    trimmedSpec.removeAll(fundProfile.keySet());
                    if (!trimmedSpec.isEmpty()) {
                        Map<FundProfileType, Boolean> diff  = facade.getFundProfile(trimmedSpec);
                        for (Map.Entry<FundProfileType, Boolean> entry : diff.entrySet()) {
                            fundProfile.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                return fundProfile;
            }
        };
    }
}
