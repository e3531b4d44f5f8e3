/*
 * Holds the single proposal facade, built once when the enum initialises. It uses
 * /IccContent.properties, an IccCmaContentFactory and a ContractFacadeCacheFactory around
 * IccProposalFacadeFactory. getFacade returns that same instance every time.
 */
package com.teldelor.pension.service.fund._404a5.icc.proposal;

import com.teldelor.pension.service.fund._404a5.icc.ContractFacadeCacheFactory;
import com.teldelor.pension.service.fund._404a5.icc.IccCmaContentFactory;
import com.teldelor.pension.service.fund._404a5.icc.IccPropertyFileFactory;
import com.teldelor.pension.service.fund.valueobject.IccProposalDetails;

public enum IccProposalFactory {
    INSTANCE;

    private IccProposalFacade facade = new IccProposalFacade(
            IccProposalEnvironmentContext.INSTANCE, new IccPropertyFileFactory(
                    "/IccContent.properties"), new IccCmaContentFactory(),
            new ContractFacadeCacheFactory<IccProposalDetails>(
                    IccProposalFacadeFactory.INSTANCE));

    public IccProposalFacade getFacade() {
        return facade;
    }
}
