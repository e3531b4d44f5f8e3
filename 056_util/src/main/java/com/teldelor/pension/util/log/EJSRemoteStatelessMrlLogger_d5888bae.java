/*
 * Remote wrapper through which clients call logRecord on the stateless MrlLogger bean. It borrows
 * a support record and passes the arguments to preInvoke only when JACC needs them. It delegates
 * to the MrlLoggerBean instance returned, then always calls postInvoke and releases the record.
 */
package com.teldelor.pension.util.log;

import com.ibm.ejs.container.EJSWrapper;

import org.apache.log4j.spi.LoggingEvent;

public class EJSRemoteStatelessMrlLogger_d5888bae extends EJSWrapper
    implements MrlLogger {

    // Remote interface methods

    public void logRecord(LoggingEvent param_arg0,
                          java.lang.String param_arg1,
                          java.lang.String param_arg2,
                          java.lang.String param_arg3,
                          java.lang.String param_arg4)
        throws java.sql.SQLException, java.lang.Exception, java.rmi.RemoteException {
       com.ibm.ejs.container.EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object[] beanMethodArgs = null ;
        
        MrlLoggerBean beanRef = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                    // All five parameters, including the log4j event, are passed in signature
                    // order.
                    beanMethodArgs = new Object[] {param_arg0, param_arg1, param_arg2, param_arg3, param_arg4 }  ;
            } 

         // Index 0 is this wrapper's only method index, and preInvoke returns the bean instance
         // itself, cast to MrlLoggerBean.
         beanRef = (MrlLoggerBean) container.preInvoke(this, 0, s, beanMethodArgs);

            beanRef.logRecord(param_arg0, param_arg1, param_arg2, param_arg3, param_arg4);
        }
        catch  (java.sql.SQLException ex)
        {
            // SQLException is caught ahead of Exception so that it is recorded as checked and
            // rethrown with its own type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch  (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch  (java.lang.RuntimeException ex)
        {
            // This clause must come before the Exception clause; otherwise runtime exceptions
            // would be recorded as checked.
            s.setUncheckedException(ex);
        }
        catch  (java.lang.Exception ex)
        {
            // The throws clause allows any Exception, so the rest are recorded as checked and
            // rethrown as they are.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
                // Only throwables that are not Exceptions, such as Errors, get here, and they are
                // wrapped in RemoteException.
                s.setUncheckedException(ex);
                throw new java.rmi.RemoteException("bean method raised unchecked exception", ex );
        } finally {
            try{ 
              container.postInvoke(this, 0, s);
            } 
            finally { 
              container.putEJSDeployedSupport(s);
            }
        }
    }

    public EJSRemoteStatelessMrlLogger_d5888bae() throws java.rmi.RemoteException { super(); }
}
