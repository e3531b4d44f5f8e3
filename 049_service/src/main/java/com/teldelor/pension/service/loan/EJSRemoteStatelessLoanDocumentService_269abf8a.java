/*
 * Remote object wrapper for the loan document service; its remote interface declares no business
 * methods, so only a constructor remains.
 */
package com.teldelor.pension.service.loan;

public class EJSRemoteStatelessLoanDocumentService_269abf8a extends com.ibm.ejs.container.EJSWrapper implements LoanDocumentServiceRemote
{
    
    
    public EJSRemoteStatelessLoanDocumentService_269abf8a() throws java.rmi.RemoteException
    {
        super();
    }
    
} // end of class
