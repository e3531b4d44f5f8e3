/*
 * Forwards each remote home call for the participant statement history transaction to a home bean
 * through the inherited EJB container, with one method per home operation. Every method follows
 * the same steps. It borrows an EJSDeployedSupport from the container and asks preInvoke for the
 * bean under that method's index. It delegates to the bean, then in finally blocks runs postInvoke
 * with the same index and hands the support object back. The indices are 0 for create, 1 for
 * getEJBMetaData, 2 for getHomeHandle, 3 for remove by primary key and 4 for remove by handle.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessParticipantStatementHistoryTransHome_253099b5 extends EJSWrapper implements ParticipantStatementHistoryTransactionHome {
    public EJSRemoteStatelessParticipantStatementHistoryTransHome_253099b5() throws RemoteException {
        super();
    }

    @Override
    public ParticipantStatementHistoryTransaction create() throws CreateException, RemoteException  {
        // The support object carries this call's state between preInvoke, the exception setters
        // and postInvoke; it is taken before the try so that the finally block can always release
        // it.
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        ParticipantStatementHistoryTransaction result = null;
        Object [] __currentArgs = null;
        try                 {
            // Arguments are packed only when the container reports that its authorization check
            // needs them, and null goes to preInvoke otherwise; create takes no arguments, so the
            // array is empty.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {};
            }
            // Index 0 ties this call to create; preInvoke returns the bean instance, which is cast
            // to the home bean class before the call is delegated.
            result = ((EJSStatelessParticipantStatementHistoryTransHomeBean_253099b5)container.preInvoke(this, 0,s,__currentArgs)).create();
        } catch (CreateException ex) {
            // CreateException is declared by create, so it is recorded on the support object as a
            // checked exception and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Anything undeclared, such as a runtime exception or an error, is recorded as
            // unchecked and reaches the remote caller as a RemoteException with the original as
            // its cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke runs whether the bean call returned or threw, and it uses the same
                // index as preInvoke.
                container.postInvoke(this, 0, s);
            } finally {
                // The nested finally hands the support object back even if postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public EJBMetaData getEJBMetaData() throws RemoteException  {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        EJBMetaData result = null;
        Object [] __currentArgs = null;
        try                 {
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {};
            }
            // Index 1 marks the metadata request; only RemoteException is declared here, so no
            // checked exception is passed through.
            result = ((EJSStatelessParticipantStatementHistoryTransHomeBean_253099b5)container.preInvoke(this, 1,s,__currentArgs)).getEJBMetaData();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public HomeHandle getHomeHandle() throws RemoteException  {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        HomeHandle result = null;
        Object [] __currentArgs = null;
        try                 {
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {};
            }
            // Index 2 marks the home handle request, which is handled like the metadata request
            // apart from the index.
            result = ((EJSStatelessParticipantStatementHistoryTransHomeBean_253099b5)container.preInvoke(this, 2,s,__currentArgs)).getHomeHandle();
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    @Override
    public void remove(Object primaryKey) throws RemoteException,RemoveException  {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        Object [] __currentArgs = null;
        try                 {
            // The primary key is the one argument shown to the authorization check, and the call
            // goes to the bean under index 3.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {primaryKey};
            }
            ((EJSStatelessParticipantStatementHistoryTransHomeBean_253099b5)container.preInvoke(this, 3,s,__currentArgs)).remove(primaryKey);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            // RemoveException is the declared failure of remove, so it is recorded as checked and
            // rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 3 pairs this postInvoke with the preInvoke of remove by primary key.
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    @Override
    public void remove(Handle handle) throws RemoteException,RemoveException  {
        EJSDeployedSupport s =
                   container.getEJSDeployedSupport(this);
        Object [] __currentArgs = null;
        try                 {
            // This follows the same flow as remove by primary key, but under index 4 and with the
            // handle as the only argument.
            if(container.doesJaccNeedsEJBArguments(this))
            {__currentArgs = new Object [] {handle};
            }
            ((EJSStatelessParticipantStatementHistoryTransHomeBean_253099b5)container.preInvoke(this, 4,s,__currentArgs)).remove(handle);
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
