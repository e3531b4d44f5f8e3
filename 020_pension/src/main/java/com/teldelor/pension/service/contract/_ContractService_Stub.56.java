package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService over RMI-IIOP. On every call it chooses between a request
 * marshalled to the remote object and a direct call on an in-process servant.
 */
public class _ContractService_Stub extends Stub implements ContractService
{
    static Class class$com$teldelor$pension$service$contract$ContractService;

    public boolean hasStableValueFund(Integer contractId,Date transDate) throws SystemException, RemoteException {

        String str = "hasStableValueFund";

        try
        {
            // Locality is checked on each call, not fixed when the stub is created.
            if (!Util.isLocal(this))
            {
                // begin optimized stub path

                try
                {
                    InputStream in = null;

                    try 
                    {
                        // Passing true means a reply is expected, so the boolean result can be
                        // read from it.
                        OutputStream out = (OutputStream)_request(str, true);
                            // Each Class reference is looked up by name on first use and cached in
                            // its static field afterwards.
                            out.write_value(contractId,class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                            out.write_value(transDate,class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                        in = (InputStream)_invoke(out);
                        boolean arg_ret = in.read_boolean(); 
                        return arg_ret; 

                    }
                    catch (ApplicationException _ex) 
                    {
                        in = (InputStream)_ex.getInputStream();
                        String id = in.read_string();
                        // The repository id must match the id the server writes for this exception
                        // exactly. Any other id is reported as UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){ 
                        throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException _ex)
                    {
                        // The ORB asked for the request to be sent again. Recursing restarts from
                        // the locality check, and nothing bounds how many times this repeats.
                        return hasStableValueFund(contractId,transDate);
                    }
                    finally
                    {
                        // Releases the reply stream on every exit path, whether the call returned
                        // or threw.
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    // CORBA system exceptions reach callers as the mapped RemoteException, not as
                    // CORBA types.
                    throw Util.mapSystemException(ex);
                }

                // end optimized stub path
            }

            // begin optimized local code path

            ServantObject so = _servant_preinvoke(str, class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));

            // no servant available: check locality again
            if (so == null)
            {
                // No local servant was handed out. Recursing re-evaluates Util.isLocal, so this
                // call may now take the marshalled path instead.
                return hasStableValueFund(contractId,transDate);
            }

            try 
            {
                // The arguments are copied so that the in-process call keeps pass-by-value
                // semantics. Changes the servant makes to them never reach the caller's objects.
                Object objs[] = Util.copyObjects
                    (new Object[] { contractId,transDate }, _orb()); 
                contractId=(Integer)objs[0]; 
                transDate=(Date)objs[1]; 
               return ((com.teldelor.pension.service.contract.ContractService)so.servant).hasStableValueFund(contractId,transDate);
            } 
            catch (Throwable ex) 
            {
                // The exception is copied for the same reason as the arguments. Only the declared
                // SystemException is rethrown unchanged; anything else is wrapped by
                // Util.wrapException.
                Throwable exCopy = (Throwable)
                    Util.copyObject(ex, _orb());
                if (exCopy instanceof SystemException){
                    throw (SystemException)exCopy;
                }
                throw Util.wrapException(exCopy);
            }
            finally 
            {
                // This must pair with _servant_preinvoke on every exit, including after an
                // exception.
                _servant_postinvoke(so);
            }

            // end optimized local code path
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }

    }

    static Class class$com$teldelor$pension$exception$ApplicationException;

    static Class class$java$lang$String;

    static Class class$java$lang$Integer;

    static Class class$java$util$Date;

    static Class class$com$teldelor$pension$exception$SystemException;

    static Class class$java$math$BigDecimal;

    public boolean hasContractWithContractServiceFeature(java.math.BigDecimal pvcAmount,java.lang.String pvcThresholdAmount,java.lang.String cafThresholdAmount,java.lang.String amountType) throws com.teldelor.pension.exception.ApplicationException, RemoteException {

        // The operation name carries its parameter types and must match the server's operation
        // name character for character.
        String str = "hasContractWithContractServiceFeature__java_math_BigDecimal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue";

        try
        {
            if (!Util.isLocal(this))
            {
	// begin optimized stub path

                try
                {
        InputStream in = null;
        try 
        {
            OutputStream out = (OutputStream)_request(str, true);
            		out.write_value(pvcAmount, class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
            		out.write_value(pvcThresholdAmount, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            		out.write_value(cafThresholdAmount, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            		out.write_value(amountType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            in = (InputStream)_invoke(out);
        boolean arg_ret = in.read_boolean(); return arg_ret;} 
        catch (ApplicationException _ex) 
        {
            in = (InputStream)_ex.getInputStream();
            String id = in.read_string();
            // Only the declared ApplicationException is unmarshalled; every other id becomes
            // UnexpectedException.
            if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")){
                throw (com.teldelor.pension.exception.ApplicationException)in.read_value(class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException")));
                }
        throw new UnexpectedException(id);
        }
    catch (RemarshalException _ex)
    {
        	return hasContractWithContractServiceFeature(pvcAmount,pvcThresholdAmount,cafThresholdAmount,amountType);	
    }
    finally
    {
        _releaseReply(in);
    }
                }
    catch (org.omg.CORBA.SystemException ex)
    {
        throw Util.mapSystemException(ex);
    }

	// end optimized stub path
            }

        // begin optimized local code path

                ServantObject so = _servant_preinvoke(str, class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));

                // no servant available: check locality again
                if(so == null)
                {
                    return hasContractWithContractServiceFeature(pvcAmount,pvcThresholdAmount,cafThresholdAmount,amountType);
                }

                    try 
                    {
                        Object objs[] = Util.copyObjects
                            (new Object[] { pvcAmount,pvcThresholdAmount,cafThresholdAmount,amountType }, _orb());
                        pvcAmount=(java.math.BigDecimal)objs[0]; 
                        pvcThresholdAmount=(java.lang.String)objs[1]; 
                        cafThresholdAmount=(java.lang.String)objs[2]; 
                        amountType=(java.lang.String)objs[3]; 
                        return ((com.teldelor.pension.service.contract.ContractService)so.servant).hasContractWithContractServiceFeature(pvcAmount,pvcThresholdAmount,cafThresholdAmount,amountType);
                    } 
                    catch (Throwable ex) 
                    {
                        Throwable exCopy = (Throwable)
                            Util.copyObject(ex, _orb());
                        // Only the declared ApplicationException passes through unchanged;
                        // everything else is wrapped as a remote exception.
                        if (exCopy instanceof com.teldelor.pension.exception.ApplicationException){
                            throw (com.teldelor.pension.exception.ApplicationException)exCopy;
                        }
                        throw Util.wrapException(exCopy);
                    }
    		    finally 
                    {
                        _servant_postinvoke(so);
                    }

        // end optimized local code path
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }

    }

    static Class class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO;

    public void insertInitialIPSFeatureAndWeighting(InvestmentPolicyStatementVO ipsVO) throws RemoteException {

        String str = "insertInitialIPSFeatureAndWeighting";

        try
        {
            if (!Util.isLocal(this))
            {
                // begin optimized stub path

                try
                {
                    org.omg.CORBA.portable.InputStream in = null;

                    try 
                    {
                        OutputStream out = (OutputStream)_request(str, true);
                            out.write_value(ipsVO,class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO != null ? class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO : (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO = class$("com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO")));
                        // The method is void, so the reply is not read and in stays null on this
                        // path.
                        _invoke(out);
                        return;
                    }
                    catch (ApplicationException _ex) 
                    {
                        in = (InputStream)_ex.getInputStream();
                        // This operation declares no application exception, so any user exception
                        // from the server becomes UnexpectedException.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch (RemarshalException _ex)
                    {
                        insertInitialIPSFeatureAndWeighting(ipsVO);
                        return;
                    }
                    finally
                    {
                        _releaseReply(in);
                    }
                }
                catch (org.omg.CORBA.SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }

                // end optimized stub path
            }

            // begin optimized local code path

            ServantObject so = _servant_preinvoke(str, class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));

            // no servant available: check locality again
            if (so == null)
            {
                insertInitialIPSFeatureAndWeighting(ipsVO);
                return;
            }

            try 
            {
                // A single argument, copied with copyObject for the same pass-by-value reason.
                ipsVO=(InvestmentPolicyStatementVO)Util.copyObject(ipsVO, _orb()); 
               ((com.teldelor.pension.service.contract.ContractService)so.servant).insertInitialIPSFeatureAndWeighting(ipsVO);
               return;
            } 
            catch (Throwable ex) 
            {
                Throwable exCopy = (Throwable)
                    Util.copyObject(ex, _orb());
                // There is no declared checked exception to rethrow, so every throwable from the
                // servant is wrapped.
                throw Util.wrapException(exCopy);
            }
            finally 
            {
                _servant_postinvoke(so);
            }

            // end optimized local code path
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }

    }

}
