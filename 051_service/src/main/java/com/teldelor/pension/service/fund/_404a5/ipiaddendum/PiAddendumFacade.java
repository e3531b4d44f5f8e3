/*
 * Turns an entity into the addendum document model. The constructor wires a DocumentFactory with
 * the element list, PiArrayBuilderFactory, and a PiAddendumDataContextFactory built from the given
 * clock, content factory and contract factory. getDocumentModel hands the entity to that
 * DocumentFactory.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.DocumentFactory;

/**
 * Contains some client-facing method for the initialization and runtime
 * of the Plan & Investment addendum document model
 */
public class PiAddendumFacade<E>{
    
    private final DocumentFactory<E, ElementList, Element, ElementGroup, DataContextInterface, String> 
    docFactory;
    
    public PiAddendumFacade (EnvironmentContext envContext, 
            PiAddendumContentFactory contentFactory, ContractFacadeFactory<E> contractFactory) {
        docFactory = new DocumentFactory<E, ElementList, Element, ElementGroup, DataContextInterface, String>( 
                ElementList.INSTANCE, new PiAddendumDataContextFactory<E>(
                        envContext, contentFactory, contractFactory),
                PiArrayBuilderFactory.INSTANCE, null);
    }
    
    public String getDocumentModel(E entity) throws SystemException {
        return docFactory.createModel (entity);
    }
}
