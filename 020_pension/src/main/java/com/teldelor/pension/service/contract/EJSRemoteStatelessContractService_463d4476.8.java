package com.teldelor.pension.service.contract;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Remote wrapper for ContractService. Every method hands the call to a ContractServiceBean
 * obtained from the container's preInvoke and always ends with postInvoke. Each method passes its
 * own fixed number, 135 through 154, to both preInvoke and postInvoke. Each number must stay
 * unique within the class and must match between the two calls in the same method.
 */
public class EJSRemoteStatelessContractService_463d4476 extends EJSWrapper implements ContractService {

	/**
	 * Every method follows the same order: take a deployed support, build the JACC arguments if
	 * needed, call preInvoke, call the bean, classify any exception, then call postInvoke and put
	 * the support back. Returns the bean's String unchanged.
	 */
	@Override
	public String updateSYWInstallmentIndicator(int int0, int int1,
			boolean boolean2) throws SystemException, RemoteException {
		// This per-call state must be returned through putEJSDeployedSupport on every path. The
		// nested finally below guarantees that, including when postInvoke throws.
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] merlinArgs = null;
        java.lang.String returnValue = null;

        try {
            // The argument array is built only when the container reports that JACC authorization
            // needs the call's arguments. Otherwise null goes to preInvoke and the primitives are
            // never boxed.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Element order must follow the bean method's parameter order: int0, int1,
                // boolean2.
                merlinArgs = new java.lang.Object[3];
            merlinArgs[0] = new java.lang.Integer(int0);
            merlinArgs[1] = new java.lang.Integer(int1);
            merlinArgs[2] = new java.lang.Boolean(boolean2);
            }

            // The number 135 identifies this method to the container and must equal the one given
            // to postInvoke below. The cast applies to whatever preInvoke returns. A
            // ClassCastException would land in the Throwable handler and reach the caller as a
            // RemoteException.
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 135, deployedSupport, merlinArgs);

            returnValue = beanRef.updateSYWInstallmentIndicator(int0, int1, boolean2);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            // The exception is marked as checked on deployedSupport before postInvoke receives
            // that object. It is then rethrown unchanged, so the caller sees the declared
            // SystemException.
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        } catch (java.lang.Throwable ex) {
            // Any other failure, including runtime exceptions and errors, is marked as unchecked.
            // It is then wrapped so that callers only ever see declared types, and the original
            // stays available as the cause.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke still reads deployedSupport, so it must run before the support is put
            // back. The inner finally still returns the support if postInvoke itself throws.
            try {
                container.postInvoke(this, 135, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 136. The three ints are boxed in parameter order, and the bean's String array
	 * is returned as is.
	 */
	@Override
	public String[] getOutstandingLoanAmountAndParticipantName(int int0,
			int int1, int int2) throws SystemException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] merlinArgs = null;
        java.lang.String[] returnValue = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[3];
            merlinArgs[0] = new java.lang.Integer(int0);
            merlinArgs[1] = new java.lang.Integer(int1);
            merlinArgs[2] = new java.lang.Integer(int2);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 136, deployedSupport, merlinArgs);

            returnValue = beanRef.getOutstandingLoanAmountAndParticipantName(int0, int1, int2);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        } catch (java.lang.Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 136, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 137. It takes one int argument, boxed into a one-element array only when JACC
	 * asks for arguments.
	 */
	@Override
	public String[] getParticipantFirstAndLastName(int int0)
			throws SystemException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] merlinArgs = null;
        java.lang.String[] returnValue = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[1];
            merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 137, deployedSupport, merlinArgs);

            returnValue = beanRef.getParticipantFirstAndLastName(int0);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deployedSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        } catch (java.lang.Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 137, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 138. This method does not declare SystemException, so there is no
	 * checked-exception branch here. Every bean failure other than RemoteException becomes a
	 * RemoteException through the Throwable handler.
	 */
	@Override
	public String[] getPlanContributionRulesDescriptions(
			List list, String string) throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] merlinArgs = null;
        java.lang.String[] returnValue = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[2];
            // The list and string references go into the array directly without copying. A null
            // argument reaches preInvoke and the bean as null.
            merlinArgs[0] = list;
            merlinArgs[1] = string;
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 138, deployedSupport, merlinArgs);

            returnValue = beanRef.getPlanContributionRulesDescriptions(list, string);
        
        } catch (RemoteException e) {
            deployedSupport.setUncheckedException(e);
        } catch (java.lang.Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 138, deployedSupport);
            } finally {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 139. The two-argument overload below uses 140. These numbers are what tell the
	 * container which overload ran, so they must not be swapped or shared.
	 */
	@Override
	public BigDecimal getContractAnnualGIFLFeePercentage(int int0)
			throws SystemException, RemoteException {
		// deserializeObjectInput0 holds this call's deployed support. It plays the same role as
		// deployedSupport in the other methods.
		EJSDeployedSupport deserializeObjectInput0 = container
                .getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.math.BigDecimal returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[1];
                merlinArgs[0] =  (new java.lang.Integer(int0)) ;
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 139, deserializeObjectInput0,  merlinArgs);
            returnValue = beanRef.getContractAnnualGIFLFeePercentage(int0);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deserializeObjectInput0.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deserializeObjectInput0.setUncheckedException(e);
        } catch (Throwable t) {
            deserializeObjectInput0.setUncheckedException(t);
            throw new RemoteException("bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 139, deserializeObjectInput0);
            } finally {
                container.putEJSDeployedSupport(deserializeObjectInput0);
            }
        }
        return returnValue;
	}

	/**
	 * Method number 140, the overload with a String. string1 is passed through as given, so null
	 * stays null.
	 */
	@Override
	public BigDecimal getContractAnnualGIFLFeePercentage(int int0, String string1)
			throws SystemException, RemoteException {
		EJSDeployedSupport deserializeObjectInput0 = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.math.BigDecimal returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                merlinArgs = new java.lang.Object[2];
                merlinArgs[0] = (new java.lang.Integer(int0));
                merlinArgs[1] = string1;
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 140, deserializeObjectInput0, merlinArgs);
            returnValue = beanRef.getContractAnnualGIFLFeePercentage(int0, string1);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deserializeObjectInput0.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deserializeObjectInput0.setUncheckedException(e);
        } catch (Throwable t) {
            deserializeObjectInput0.setUncheckedException(t);
            throw new RemoteException(
                    "bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 140, deserializeObjectInput0);
            } finally {
                container.putEJSDeployedSupport(deserializeObjectInput0);
            }
        }
        return returnValue;
	}

	/**
	 * Method number 141. This method takes no parameters.
	 */
	@Override
	public ArrayList getActiveCoFidServiceProviders() throws SystemException,
			RemoteException {
		EJSDeployedSupport deserializeObjectInput0 = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, JACC still receives an empty array rather than null, so the
                // container can tell "no arguments" from "arguments not requested".
                merlinArgs = new java.lang.Object[0];
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 141, deserializeObjectInput0,
                    merlinArgs);
            returnValue = beanRef.getActiveCoFidServiceProviders();
        } catch (com.teldelor.pension.exception.SystemException ex) {
            deserializeObjectInput0.setCheckedException(ex);
            throw ex;
        } catch (RemoteException e) {
            deserializeObjectInput0.setUncheckedException(e);
        } catch (Throwable t) {
            deserializeObjectInput0.setUncheckedException(t);
            throw new RemoteException(
                    "bean method raised unchecked exception", t);
        } finally {
            try {
                container.postInvoke(this, 141, deserializeObjectInput0);
            } finally {
                container.putEJSDeployedSupport(deserializeObjectInput0);
            }
        }
        return returnValue;
	}

	/**
	 * Method number 142. Only RemoteException is declared, so every other bean failure is wrapped
	 * by the Throwable handler.
	 */
	@Override
	public ArrayList getDirectDebitAccounts(int int0) throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 142, deployedSupport, merlinArgs);
            returnValue = beanRef.getDirectDebitAccounts(int0);
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 142, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 143. Here RemoteException is caught before SystemException; the two orders are
	 * equivalent as long as both stay ahead of Throwable. Java rejects a specific catch placed
	 * after the Throwable catch, so new checked types must be added above it.
	 */
	@Override
	public ArrayList getEmployeeList(int int0) throws RemoteException,
			SystemException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 143, deployedSupport, merlinArgs);
            returnValue = beanRef.getEmployeeList(int0);
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 143, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 144. This method declares two checked types, ApplicationException and
	 * ParseException. Each is marked as checked and rethrown unchanged. date1 is passed by
	 * reference, so the bean receives the caller's Date object.
	 */
	@Override
	public ArrayList getNextPlanEntryDates(int int0, Date date1, int int2)
			throws ApplicationException, ParseException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[3];
                merlinArgs[0] = new java.lang.Integer(int0);
                // The Date goes into the array as is, while the two ints around it are boxed. The
                // positions follow the bean signature: int0, date1, int2.
                merlinArgs[1] = date1;
                merlinArgs[2] = new java.lang.Integer(int2);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 144, deployedSupport, merlinArgs);
            returnValue = beanRef.getNextPlanEntryDates(int0, date1, int2);
        }
        catch (com.teldelor.pension.exception.ApplicationException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.text.ParseException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 144, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 145. Only RemoteException is declared, so a SystemException from the bean
	 * would surface wrapped in a RemoteException.
	 */
	@Override
	public ArrayList getStatementDates(int int0) throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.ArrayList returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 145, deployedSupport, merlinArgs);
            returnValue = beanRef.getStatementDates(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 145, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;
	}

	/**
	 * Method number 146. contractId is already an Integer, so it is stored without boxing, and a
	 * null id is forwarded as null.
	 */
	@Override
	public Collection getContractAddresses(Integer contractId)
			throws RemoteException, SystemException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = contractId;

            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 146, deployedSupport, merlinArgs);
            returnValue = beanRef.getContractAddresses(contractId);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 146, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 147. Both SystemException and RemoteException are declared; any other failure
	 * is wrapped.
	 */
	@Override
	public Collection getContractDefaultInvestments(int int0)
			throws RemoteException, SystemException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }

            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 147, deployedSupport, merlinArgs);
             returnValue = beanRef.getContractDefaultInvestments(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 147, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
	}

	/**
	 * Method number 148. Only RemoteException is declared.
	 */
	@Override
	public Collection getContractLifecycleFamilySuites(int int0)
			throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 148, deployedSupport, merlinArgs);
            returnValue = beanRef.getContractLifecycleFamilySuites(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 148, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;
	}

	/**
	 * Method number 149. Same shape as the method above, but it must keep its own number so the
	 * container can tell the two apart.
	 */
	@Override
	public Collection getContractSelectedLifecycleSuites(int int0)
			throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 149, deployedSupport, merlinArgs);
            returnValue = beanRef.getContractSelectedLifecycleSuites(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 149, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;
	}

	/**
	 * Method number 150. SystemException is marked as checked and rethrown; anything else but
	 * RemoteException is wrapped.
	 */
	@Override
	public Collection getFullyVestedWithdrawalReasons(int int0)
			throws RemoteException, SystemException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = new java.lang.Integer(int0);
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 150, deployedSupport, merlinArgs);
            returnValue = beanRef.getFullyVestedWithdrawalReasons(int0);

        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 150, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }


        return returnValue;

	}

	/**
	 * Method number 151. This method takes no parameters, so an empty array is used when JACC asks
	 * for arguments.
	 */
	@Override
	public Collection getPilotList() throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[0];
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 151, deployedSupport, merlinArgs);
            returnValue = beanRef.getPilotList();
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 151, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;
	}

	/**
	 * Method number 152. The Integer contractId goes to JACC and the bean unchanged, including
	 * null.
	 */
	@Override
	public Collection loadVestingSchedules(Integer contractId) throws RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Collection returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = contractId;
            } 
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 152, deployedSupport, merlinArgs);
            returnValue = beanRef.loadVestingSchedules(contractId);


        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
            
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 152, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }

        return returnValue;

	}

	/**
	 * Method number 153. The list reference is forwarded without copying, so the bean sees the
	 * caller's List.
	 */
	@Override
	public Date getAdjustedNextPaymentDate(List list) throws SystemException,
			RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Date returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[1];
                merlinArgs[0] = list;
            } 
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 153, deployedSupport, merlinArgs);
            returnValue = beanRef.getAdjustedNextPaymentDate(list);


        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
            
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 153, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }
        return returnValue;
	}

	/**
	 * Method number 154, the highest number in this class. This method takes no parameters.
	 * SystemException is marked as checked and rethrown before the Throwable catch-all.
	 */
	@Override
	public Date getBatchRunDate() throws SystemException, RemoteException {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] merlinArgs = null;
        java.util.Date returnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                merlinArgs = new Object[0];
            }
            ContractServiceBean beanRef = (ContractServiceBean) container.preInvoke(this, 154, deployedSupport, merlinArgs);
            returnValue = beanRef.getBatchRunDate();

        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException e)
        {
            deployedSupport.setUncheckedException(e);
        }
        catch (java.lang.Throwable t)
        {
            deployedSupport.setUncheckedException(t);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 154, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }

        }


		return returnValue;
	}

}
