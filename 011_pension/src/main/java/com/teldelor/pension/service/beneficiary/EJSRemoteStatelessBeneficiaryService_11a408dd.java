/*
 * Remote object wrapper the container gives clients for BeneficiaryService.
 * transferBeneficiaryRecord borrows an EJSDeployedSupport and passes the three arguments to
 * preInvoke when the container needs them. It then calls the bean's transferBeneficiaryRecord and
 * records any exception. Its finally block always runs postInvoke and returns the support object.
 */
package com.teldelor.pension.service.beneficiary;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;

public class EJSRemoteStatelessBeneficiaryService_11a408dd extends EJSWrapper implements BeneficiaryService
{

	


    /**
     * EJSRemoteStatelessBeneficiaryService_11a408dd
     **/
    public EJSRemoteStatelessBeneficiaryService_11a408dd() throws RemoteException
    {
	super();
    }

    /**
     * transferBeneficiaryRecord
     **/
    public int
        transferBeneficiaryRecord(String oldContract, String newContractID, Integer insertRowCount)
        throws RemoteException, SystemException
    {
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object [] emd_objArray = null;

        int
            emd_ret   = 0;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The argument order matches the method signature: old contract, new contract id,
                // batch size.
                emd_objArray = new Object[3];
                emd_objArray[0] = oldContract;
                emd_objArray[1] = newContractID;
                emd_objArray[2] = insertRowCount;
            }
            // Index 0 is the only business method on this interface; preInvoke yields the
            // BeneficiaryServiceBean instance that does the work.
            BeneficiaryServiceBean ejb = (BeneficiaryServiceBean) container.preInvoke(this, 0, s, emd_objArray);
            emd_ret = ejb.transferBeneficiaryRecord(oldContract, newContractID, insertRowCount);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (SystemException ex)
        {
            // SystemException is the bean's declared checked exception, so it reaches the client
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Other runtime failures from the bean are recorded as unchecked and reach the client
            // inside a RemoteException.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
	finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

     
        return emd_ret;
    }

	
}
