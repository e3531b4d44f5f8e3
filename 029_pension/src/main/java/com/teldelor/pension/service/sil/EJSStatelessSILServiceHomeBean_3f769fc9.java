package com.teldelor.pension.service.sil;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

//------------------------------------------------------------------------------
// Class EJSStatelessSILServiceHomeBean_3f769fc9
//------------------------------------------------------------------------------

public class EJSStatelessSILServiceHomeBean_3f769fc9 extends EJSHome
{

    /**
     * Kept fixed so serialized instances stay compatible.
     */
    static final long serialVersionUID = 61L;

    /**
     * ContainerMethod: create
     */
    public SILService create()
        throws CreateException, RemoteException
    {

        // Declare local variables.

        BeanO beanO = null;
        Object localObject = null;
        SILService ret = null;
        // The flag is set on every failure path and never on success, so the finally block calls
        // createFailure only when creation did not complete.
        boolean createFailureCalled = false;

        // ----------------------------------------------------------------
        // Perform some Home initialization prior to parameter
        // and return value marshalling.  Send create request to
        // container specific subclass.
        // ----------------------------------------------------------------

        try
        {
            // No key is passed to createWrapper. On success the wrapper is returned directly and
            // the flag stays false.
            ret = (SILService) super.createWrapper(null);
            return ret;
        }
        // ----------------------------------------------------------------
        // Catch declared exceptions issued by container subclass.  Handle
        // appropriately, then convey to client.
        // ----------------------------------------------------------------

        catch(CreateException ex)
        {
            createFailureCalled = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailureCalled = true;
            throw ex;
        }
        // ----------------------------------------------------------------
        // Catch any Runtime exceptions and convey to client.
        // ----------------------------------------------------------------

        catch(Throwable ex)
        {
            createFailureCalled = true;
            // Failures other than the two declared exceptions are wrapped in
            // CreateFailureException, with the original as its argument.
            throw new CreateFailureException(ex);
        }
        finally
        {
            // Call Home class 'create method failed' for cleanup.

            if (createFailureCalled == true)           
            {
                // beanO is never assigned in this method, so createFailure always receives null
                // here.
                super.createFailure(beanO);
            }
        }
    }

    public EJSStatelessSILServiceHomeBean_3f769fc9() throws RemoteException
    {
        super();
    }

}
