/*
 * Local business wrapper that forwards each DeliveryPreference call through the EJB container to a
 * DeliveryPreferenceBean instance. Every method borrows an EJSDeployedSupport and calls preInvoke
 * with its own fixed index, from 0 through 3. It then invokes the bean, calls postInvoke with the
 * same index and finally returns the support object. Within each method, the index passed to
 * preInvoke is repeated unchanged in postInvoke.
 */
package com.teldelor.pension.service.econsent;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;

import java.rmi.RemoteException;
import java.util.EnumMap;

public class EJSLocalStatelessDeliveryPreferenceService_727bf320 extends EJSLocalWrapper implements DeliveryPreference
{
    public boolean isParticipantAllowedToManageDeliveryPreference(Integer contractId, Integer profileId)
        throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // The result stays false unless the bean call returns, and it is returned only after the
        // container cleanup in finally.
        boolean result = false;
        try
        {
            Object args[] = null;
            // Arguments are copied into an array only when the container says its JACC check needs
            // them, in the same order as the method parameters.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                (args = new Object[2])[0] = contractId;
                args[1] = profileId;
            }
            result = ((DeliveryPreferenceBean)container.preInvoke(this, 0, s, args)).isParticipantAllowedToManageDeliveryPreference(contractId, profileId);
        }
        catch(SystemException __ex)
        {
            // SystemException is the declared checked exception, so it is recorded with
            // setCheckedException and rethrown unchanged. Anything else goes to
            // setUncheckedLocalException.
            s.setCheckedException(__ex);
            throw __ex;
        }
        catch(RemoteException __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        catch(Throwable __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        finally
        {
            // postInvoke sits in a nested try, so putEJSDeployedSupport in the inner finally still
            // runs if postInvoke throws.
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException __ex)
            {
                s.setUncheckedLocalException(__ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * The raw EnumMap matches the interface's generic return type after erasure, and the map built
     * by the bean is returned as is.
     */
    public EnumMap getAllContractPptConsentInfo(Integer contractId, Integer profileId) throws SystemException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        EnumMap result = null;
        try
        {
            Object args[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
            {
                (args = new Object[2])[0] = contractId;
                args[1] = profileId;
            }
            // Index 1, here and in postInvoke, identifies getAllContractPptConsentInfo.
            result = ((DeliveryPreferenceBean)container.preInvoke(this, 1, s, args)).getAllContractPptConsentInfo(contractId, profileId);
        }
        catch(SystemException __ex)
        {
            s.setCheckedException(__ex);
            throw __ex;
        }
        catch(RemoteException __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        catch(Throwable __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException __ex)
            {
                s.setUncheckedLocalException(__ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void updateAllPptConsentTypes(PptConsentInfo pptConsentInfo)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // No checked exception is declared here, so the EJBException the bean throws after a
        // failed DAO write falls to the Throwable catch and goes to setUncheckedLocalException.
        try
        {
            Object args[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
                (args = new Object[1])[0] = pptConsentInfo;
            ((DeliveryPreferenceBean)container.preInvoke(this, 2, s, args)).updateAllPptConsentTypes(pptConsentInfo);
        }
        catch(RemoteException __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        catch(Throwable __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch(RemoteException __ex)
            {
                s.setUncheckedLocalException(__ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The raw EnumMap parameter is passed to the bean unchanged, and its key set decides which
     * consent types are written.
     */
    public void updateContractPptConsentInfo(EnumMap updatedPptConsentInfo)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            Object args[] = null;
            if(container.doesJaccNeedsEJBArguments(this))
                (args = new Object[1])[0] = updatedPptConsentInfo;
            ((DeliveryPreferenceBean)container.preInvoke(this, 3, s, args)).updateContractPptConsentInfo(updatedPptConsentInfo);
        }
        catch(RemoteException __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        catch(Throwable __ex)
        {
            s.setUncheckedLocalException(__ex);
        }
        finally
        {
            try
            {
                // Index 3 here matches the preInvoke call for updateContractPptConsentInfo.
                container.postInvoke(this, 3, s);
            }
            catch(RemoteException __ex)
            {
                s.setUncheckedLocalException(__ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
