package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.DocumentFactory;

import java.util.Map;

/**
 * Encapsulates all components is required to generate the bulk plan notification modeled
 * data for a contract.  The contract is identified by a unique id supplied with a parameter
 * to {@code getDocumentModel}.
 * 
 * @param <E> Type of the entity used to identify a unique contract 
 */
public class PCNotificationFacade<E> {

    /**
     * Built once and shared by every getDocumentModel call; only the data context differs per
     * entity.
     */
    private final DocumentFactory<E, 
                          ElementList, Element, ElementGroup, 
                          DataContextInterface, Map<Element, Object>> 
                        docFactory;
 
    /**
     * Construct a new facade with the specified parameters.
     * 
     * @param envContext {@code EnvContext} instance (must not be {@code null}).
     * @param contentFactory Responsible for providing static content for a client
     * (must not be {@code null}).
     * @param contractFactory Responsible for creating an instance of {@code Contract}
     * given a unique entity (must not be {@code null}).
     */
    public PCNotificationFacade(EnvironmentContext envContext,
                                PCNotificationContentFactory contentFactory,
                                ContractFacadeFactory<E> contractFactory) {

        ElementMapBuilderFactory mapBuilder = new ElementMapBuilderFactory();
        
        // ElementList.INSTANCE supplies the elements, the data context factory supplies
        // per-contract values, and mapBuilder turns them into the Element-to-value map.
        docFactory =
            new DocumentFactory<E, 
                                ElementList, Element, ElementGroup, 
                                DataContextInterface, Map<Element, Object>>(ElementList.INSTANCE,
            		new PCNotificationDataContextFactory<E>(envContext, contentFactory, contractFactory),
            		mapBuilder, null);
    }

    /**
     * Generate an object modeled representing the data content for the IPI 
     * Plan Change Notification for the contract.
     * 
     * @param entity Unique identification of a contract for which data access
     * is required (must not be {@code null}).
     * @return IPI plan change notification data type safe.
     * @throws SystemException If there are problems getting access to the data.
     */
    public Map<Element, Object> getDocumentModel(E entity) throws SystemException {
    	// Each call builds a new data context, so fees and dates are read fresh for this entity.
    	return docFactory.createModel(entity);
    }
}
