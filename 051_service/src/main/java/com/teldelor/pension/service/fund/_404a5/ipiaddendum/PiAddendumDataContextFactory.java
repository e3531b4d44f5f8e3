/*
 * Builds the data context that each addendum document is rendered from. createDataContext makes a
 * contract facade for the entity and fetches the long names, legal names and company code in one
 * query. It then returns a context that loads the company's static content as soon as the context
 * is constructed. Names and static text come from these fetched values. The PBA flag is queried
 * through the facade on each call, and the generation date comes from the EnvironmentContext.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.fund._404a5.ipiaddendum.PiAddendumContractFacade.TeldelorCompany;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.document.model.DataContextFactory;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

class PiAddendumDataContextFactory<E> implements DataContextFactory<DataContextInterface, E> {

    private final EnvironmentContext context;
    
    private final PiAddendumContentFactory contentFactory;
    
    private final ContractFacadeFactory<E> contractFactory;

    PiAddendumDataContextFactory(EnvironmentContext context,
            PiAddendumContentFactory contentFactory, ContractFacadeFactory<E> contractFactory) {
        this.context = context;
        this.contentFactory = contentFactory;
        this.contractFactory = contractFactory;
    }
    
    public DataContextInterface createDataContext(final E entity) throws SystemException {
    	final PiAddendumContractFacade contract = contractFactory.createFacade(entity);
        final Map<ContractDetail, String> contractDetail = contract.getContractDetail(ArrayUtility.toUnsortedSet(
                ContractDetail.LONG_NAME_1, ContractDetail.LONG_NAME_2, 
                ContractDetail.LEGAL_NAME_1, ContractDetail.LEGAL_NAME_2,
                ContractDetail.TELDELOR_COMPANY));
        return new DataContextInterface() {
            // Initialized when the context is created, so an unknown or missing company code fails
            // inside createDataContext, not on first use.
            private final PiAddendumContent content =
                    contentFactory.createPiAddendumContent(
                            TeldelorCompany.convertFromDbCode(contractDetail.get(ContractDetail.TELDELOR_COMPANY)));

            public String getStaticContent(int cmaId) throws SystemException {
                return content.getStaticContent(cmaId);
            }

            public Date getGenerationDate() throws SystemException {
                return context.getCurrentTime();
            }

            public String getConcatenatedContractLongNames() throws SystemException {
                return concatenateNames(contractDetail.get(ContractDetail.LONG_NAME_1), 
                        contractDetail.get(ContractDetail.LONG_NAME_2));
            }
            
            public String getConcatenatedContractLegalNames() throws SystemException {
                return concatenateNames(contractDetail.get(ContractDetail.LEGAL_NAME_1), 
                        contractDetail.get(ContractDetail.LEGAL_NAME_2));
            }
            
            // Trims both name lines and joins them with one space: " Acme " and "Plan " give "Acme
            // Plan". A blank second line yields only the first. A second line without a first
            // throws IllegalArgumentException naming the entity, and two blank lines give an empty
            // string.
            private String concatenateNames(String name1, String name2) {
                String concatenatedName = null;
                if (!StringUtils.isBlank(name1)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(name1.trim());
                    if (!StringUtils.isBlank(name2)) {
                        sb.append(" ").append(name2.trim());
                    }
                    concatenatedName = sb.toString();
                } else if (!StringUtils.isBlank(name2)) {
                    throw new IllegalArgumentException(
                            "Name second line exists without first for " +entity.toString());
                } else if (StringUtils.isBlank(name1) && StringUtils.isBlank(name2)) {
                    concatenatedName =  "";
                }
                return concatenatedName;
            }
            
            // Each call queries the facade again; with ContractFacadeCacheFactory, only the first
            // call reaches the contract service.
            private Map<FundProfileType, Boolean> getFundProfile() throws SystemException {
            	return contract.getFundProfile(ArrayUtility.toUnsortedSet(
            			FundProfileType.PERSONAL_BROKERAGE_ACCOUNT));
            }

			@Override
			public boolean isPbaSelected() throws SystemException {
				
				// Expects the returned map to hold the PERSONAL_BROKERAGE_ACCOUNT key; an absent
				// entry would fail when unboxed.
				return getFundProfile().get(FundProfileType.PERSONAL_BROKERAGE_ACCOUNT).booleanValue();
			}
        };
    }
}
