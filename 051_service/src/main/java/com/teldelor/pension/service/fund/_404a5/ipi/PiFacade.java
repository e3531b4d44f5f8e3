/*
 * Assembles one document pipeline. The constructor joins the fixed ElementList, a
 * PiDataContextFactory built from the environment, content and contract factories, and
 * PiArrayBuilderFactory into a DocumentFactory. getDocumentModel passes an event of type E to that
 * factory and returns the finished model string.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.DocumentFactory;
import com.teldelor.pension.util.document.model.ModelBuilderFactory;

import java.util.Set;

public class PiFacade<E>
{
    private final DocumentFactory<E,ElementList,Element,ElementGroup,DataContextInterface,String> docFactory;
    
    public PiFacade( Set<String> permittedContractStatuses, EnvironmentContext envContext,
            PiContentFactory contentFactory, ContractFacadeFactory<E> contractFactory )
    {
        ModelBuilderFactory<Element,ElementGroup,String> piArrayFactory = new PiArrayBuilderFactory();
        // Built with a raw type, so the generic arguments of docFactory are not checked at this
        // call.
        this.docFactory = new DocumentFactory( 
                ElementList.INSTANCE, new PiDataContextFactory<E>( envContext, contentFactory, contractFactory ),
                piArrayFactory, null );
    }
    
    /**
     * Each call builds a new model from the event.
     */
    public String getDocumentModel( E event ) 
            throws SystemException
    {
        return this.docFactory.createModel( event );
    }
}
