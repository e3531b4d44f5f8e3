package com.teldelor.pension.service.distribution;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Local home wrapper. Each call takes deployed support from the container, runs preInvoke, calls
 * the home bean, then always runs postInvoke and hands the support back.
 */
public class EJSLocalStatelessNoticeDistributionServiceHome_9d3c72ad
    extends EJSLocalWrapper
    implements com.teldelor.pension.service.distribution.NoticeDistributionServiceLocalHome
{

    @Override
	public com.teldelor.pension.service.distribution.NoticeDistributionService create()
        throws CreateException
    {
        // Obtain the deployed support for the method being called on the Home interface.
        //
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // The arguments are only passed when JACC needs them.
        //
        Object[] args = null;

        com.teldelor.pension.service.distribution.NoticeDistributionService result = null;

        // The method index passed to preInvoke and postInvoke must be the same in both calls: 0
        // for create and 1 for remove.
        try {
            // Arguments are built only when the container reports that JACC needs them. Otherwise
            // preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }

            // Invoke the preInvoke method and then the implementation method on the home bean.
            //
            result = ((EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad) container.preInvoke(
                    this, 0, s, args)).create_Local();
        }
        // Catch all checked exceptions for normal completion.
        //
        catch (CreateException e) {
            // CreateException is recorded as checked and rethrown. Any other failure is recorded
            // as unchecked on the deployed support instead of being thrown here, and result stays
            // null.
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        }
        // Catch all throwables for abnormal completion.
        //
        catch (Throwable e) {
            s.setUncheckedLocalException(e);
        }
        finally {
            try {
                // If postInvoke throws, the exception is reported via the deployed support.
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            }
            finally {
                // Hand the deployed support back to the container.
                //
                container.putEJSDeployedSupport(s);
            }
        }

        return result;

    }

    @Override
	public void remove(Object key)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // The arguments are only passed when JACC needs them.
        //
        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The key is the only argument passed to remove.
                args = new Object[1];
                args[0] = key;
            }

            ((EJSStatelessNoticeDistributionServiceHomeBean_9d3c72ad) container.preInvoke(
                    this, 1, s, args)).remove(key);
        }
        catch (RemoveException e) {
            // RemoveException is the declared failure: it is recorded as checked and rethrown.
            // EJBException and all other throwables go to the deployed support as unchecked.
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable e) {
            s.setUncheckedLocalException(e);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
