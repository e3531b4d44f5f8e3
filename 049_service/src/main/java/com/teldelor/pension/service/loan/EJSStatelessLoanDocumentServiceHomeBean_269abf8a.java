/*
 * Home bean for the loan document service, which creates its remote and local business objects
 * through the container's EJSHome. Each create asks the superclass for a wrapper with a null key.
 * It flags any failure, calls createFailure when the flag is set, and passes on checked exceptions
 * while converting other throwables into CreateFailureException.
 */
package com.teldelor.pension.service.loan;

public class EJSStatelessLoanDocumentServiceHomeBean_269abf8a extends com.ibm.ejs.container.EJSHome
{
    /**
     * Fixed serialization version; changing it breaks deserialization of instances serialized
     * under the old value.
     */
    static final long serialVersionUID = 61L;
    
    public EJSStatelessLoanDocumentServiceHomeBean_269abf8a() throws java.rmi.RemoteException
    {
        super();
    }
    
    /**
     * Returns the remote wrapper that createWrapper builds, cast to the remote business interface.
     */
    public com.teldelor.pension.service.loan.LoanDocumentServiceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException 
    {
        com.teldelor.pension.service.loan.LoanDocumentServiceRemote result = null;
        boolean createFlag = false;
        com.ibm.ejs.container.BeanO beanO = null;
        // No key is supplied, so createWrapper receives null.
        java.lang.Object key = null;
        try 
        {
            result = (com.teldelor.pension.service.loan.LoanDocumentServiceRemote) super.createWrapper(key);
        }
        
        
        catch (javax.ejb.CreateException ex)
        {
            // Every failure path sets this flag before rethrowing, so the finally block can tell
            // failure from success.
            createFlag = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createFlag = true;
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            createFlag = true;
            // Throwables other than CreateException and RemoteException are converted to
            // CreateFailureException.
            throw new com.ibm.ejs.container.CreateFailureException(t);
        }
        finally
        {
            // Runs createFailure only after a failed creation and never on success.
            if (createFlag)
            {
                super.createFailure(beanO);
            }
            
        }
        return result;
    }
    
    
	/**
	 * Local counterpart of create: it builds a wrapper through createWrapper_Local and returns the
	 * local interface.
	 */
	public com.teldelor.pension.service.loan.LoanDocumentService create_Local( ) throws javax.ejb.CreateException, java.rmi.RemoteException 
    {
        com.teldelor.pension.service.loan.LoanDocumentService result = null;
        boolean createFlag = false;
        com.ibm.ejs.container.BeanO beanO = null;
        java.lang.Object key = null;
        boolean ejctxset = false;
        try 
        {
            // Same null key as the remote path; the result is cast to the local business
            // interface.
            result = (com.teldelor.pension.service.loan.LoanDocumentService) super.createWrapper_Local(key );
        }
        
        
        catch (javax.ejb.CreateException ex)
        {
            createFlag = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createFlag = true;
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            createFlag = true;
            throw new com.ibm.ejs.container.CreateFailureException(t);
        }
        finally
        {
            
            if (createFlag)
            {
                super.createFailure(beanO);
            }               
        }
        return result;
    }
    
    
    
} // end of class
