/*
 * Wires the live ICC setup: a LiveEnvironmentContext for time and application, and a DB2 contract
 * facade factory wrapped by ContractFacadeCacheFactory. The same context and the same contract
 * facade factory instance go to both the AccessControl and the IccFacade, so both work from one
 * factory.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;

public class IccLiveFactory {

    private IccFacade facade;

    private AccessControl accessControl;

    public IccLiveFactory() throws SystemException {
        LiveEnvironmentContext context = new LiveEnvironmentContext();
        ContractFacadeFactory<Integer> contractFacadeFactory =
                new ContractFacadeCacheFactory<Integer>(ContractFacadeDb2Factory.INSTANCE);
        accessControl = new AccessControl(context, contractFacadeFactory);
        facade =
                new IccFacade(
                        context,
                        new IccPropertyFileFactory("/IccContent.properties"),
                        new IccCmaContentFactory(),
                        contractFacadeFactory);
    }
    
    /**
     * Same wiring as the no-argument constructor, except that content comes from
     * LiveIccCmaContentFactory, which queries the content browse service, instead of from
     * IccCmaContentFactory.
     */
    public IccLiveFactory(boolean alwaysUseLiveContent) throws SystemException {
        LiveEnvironmentContext context = new LiveEnvironmentContext();
        ContractFacadeFactory<Integer> contractFacadeFactory =
                new ContractFacadeCacheFactory<Integer>(ContractFacadeDb2Factory.INSTANCE);
        accessControl = new AccessControl(context, contractFacadeFactory);
        facade = new IccFacade(
                        context,
                        new IccPropertyFileFactory("/IccContent.properties"),
                        new LiveIccCmaContentFactory(),
                        contractFacadeFactory);
    }
    
    public IccFacade getFacade() {
        return facade;
    }

    public AccessControl getAccessControl() {
        return accessControl;
    }

}
