package com.teldelor.pension.service.account;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioTPA;
import java.math.BigDecimal;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for the AccountService remote interface. Each method uses the IIOP request path when
 * the target is remote and the servant path when it is in the same ORB, and loops until one of
 * them returns or throws.
 */
public class _AccountService_Stub extends javax.rmi.CORBA.Stub
    implements AccountService
{
    /**
     * Class objects are looked up lazily on first use in a method and then reused from these
     * fields.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$java$math$BigDecimal;
    static Class class$com$teldelor$pension$service$account$valueobject$LoanScenarioTPA;
    static Class array$B;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$pelrofen$dao$DAOException;
    public byte[] getTPALoanAmortizationSchedulePDF(CustomerServicePrincipal customerServicePrincipal, LoanScenarioTPA tpaLoanReq)
        throws java.rmi.RemoteException, AccountException
    {
        try
        {
        do
        {
            // Util.isLocal decides the path again on every pass, so a retried call may take the
            // other branch.
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // The true flag means a reply is expected, so _invoke blocks for it.
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getTPALoanAmortizationSchedulePDF", true);
                    // Arguments go out in parameter order. The server reads them back in that same
                    // order, so reordering these writes corrupts the request.
                    _os.write_value(customerServicePrincipal, _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    _os.write_value(tpaLoanReq, _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanScenarioTPA != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanScenarioTPA : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$LoanScenarioTPA = class$("com.teldelor.pension.service.account.valueobject.LoanScenarioTPA")));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    // "[B" is the JVM name of byte[], so the reply is read back as a byte array
                    // value.
                    return (byte[])_is.read_value(_AccountService_Stub.array$B != null ? _AccountService_Stub.array$B : (_AccountService_Stub.array$B = class$("[B")));
                }
                catch(ApplicationException _ex)
                {
                    // The reply stream holds the exception's repository ID first and then the
                    // exception value, so the ID must be read before read_value.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // Under the Java-to-IDL mapping a name ending in "Exception" gets the ID
                    // suffix "Ex". AccountException therefore arrives as "AccountEx", and this
                    // must match exactly.
                    if(_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)_is.read_value(_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountException : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // the ORB asks for the request to be sent again
                    continue;
                }
                catch(org.omg.CORBA.SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    // _is is still null if the request failed before a reply arrived.
                    _releaseReply(_is);
                }
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTPALoanAmortizationSchedulePDF", _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            // A null servant means the local call cannot go ahead now, so the loop starts over
            // instead of failing.
            if(_so == null)
                continue;
            try
            {
                // Both arguments are copied in one call so that references shared between them
                // stay shared in the copies. This keeps pass-by-value behaviour even within one
                // process.
                java.lang.Object _arguments[] = Util.copyObjects(new java.lang.Object[] {customerServicePrincipal, tpaLoanReq}, _orb());
                // The result is copied too, so the caller never holds the servant's own array.
                byte[] ret = (byte[])Util.copyObject(((AccountService)_so.servant).getTPALoanAmortizationSchedulePDF((CustomerServicePrincipal)_arguments[0], (LoanScenarioTPA)_arguments[1]), _orb());
                return ret;
            }
            catch(Throwable _ex)
            {
                // The exception is copied for the same reason. Only AccountException, which the
                // method declares, is rethrown as is. Anything else is wrapped for the caller.
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                if(_exception instanceof AccountException)
                    throw (AccountException)_exception;
                else
                    throw Util.wrapException(_exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    public boolean isAPOLLOAvailable(CustomerServicePrincipal customerServicePrincipal)
        throws java.rmi.RemoteException
    {
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("isAPOLLOAvailable", true);
                    _os.write_value(customerServicePrincipal, _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (_AccountService_Stub.class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    return _is.read_boolean();
                }
                catch(ApplicationException _ex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // This method declares no application exceptions, so every repository ID that
                    // arrives here is unexpected.
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // the ORB asks for the request to be sent again
                    continue;
                }
                catch(org.omg.CORBA.SystemException _ex)
                {
                    // CORBA system exceptions become RemoteException subclasses for the caller.
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAPOLLOAvailable", _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if(_so == null)
                continue;
            try
            {
                Object customerServicePrincipal_copy = Util.copyObject(customerServicePrincipal, _orb());
                java.lang.Object _arguments[] = new java.lang.Object[1];
                _arguments[0] = customerServicePrincipal_copy;
                boolean ret = ((AccountService)_so.servant).isAPOLLOAvailable((CustomerServicePrincipal)_arguments[0]);
                return ret;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                // With no declared checked exception, every local failure goes through
                // wrapException.
                throw Util.wrapException(_exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    public boolean isEmployeeFullyEnrolled(int contractNumber, BigDecimal userProfileID)
        throws com.teldelor.pension.exception.SystemException, DAOException, java.rmi.RemoteException
    {
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("isEmployeeFullyEnrolled", true);
                    // IDL long is 32 bits, the same width as Java int, so contractNumber is
                    // written directly.
                    _os.write_long(contractNumber);
                    _os.write_value(userProfileID, _AccountService_Stub.class$java$math$BigDecimal != null ? _AccountService_Stub.class$java$math$BigDecimal : (_AccountService_Stub.class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
                    return _is.read_boolean();
                }
                catch(ApplicationException _ex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
                    String _id = _is.read_string();
                    // The package segment "exception" is an IDL keyword, so the mapped ID escapes
                    // it as "_exception". SystemException arrives as "SystemEx".
                    if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        throw (com.teldelor.pension.exception.SystemException)_is.read_value(_AccountService_Stub.class$com$teldelor$pension$exception$SystemException != null ? _AccountService_Stub.class$com$teldelor$pension$exception$SystemException : (_AccountService_Stub.class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    // This is a separate if. A SystemEx ID has already thrown above, so the else
                    // only applies when neither ID matches.
                    if(_id.equals("IDL:com/pelrofen/dao/DAOEx:1.0"))
                        throw (DAOException)_is.read_value(_AccountService_Stub.class$com$pelrofen$dao$DAOException != null ? _AccountService_Stub.class$com$pelrofen$dao$DAOException : (_AccountService_Stub.class$com$pelrofen$dao$DAOException = class$("com.pelrofen.dao.DAOException")));
                    else
                        throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // the ORB asks for the request to be sent again
                    continue;
                }
                catch(org.omg.CORBA.SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isEmployeeFullyEnrolled", _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService != null ? _AccountService_Stub.class$com$teldelor$pension$service$account$AccountService : (_AccountService_Stub.class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService")));
            if(_so == null)
                continue;
            try
            {
                // Only the BigDecimal is copied. The int is a primitive and is passed as is.
                Object userProfileID_copy = Util.copyObject(userProfileID, _orb());
                boolean ret = ((AccountService)_so.servant).isEmployeeFullyEnrolled(contractNumber, (BigDecimal)userProfileID_copy);
                return ret;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                // SystemException and DAOException are both declared, so they reach the caller
                // unwrapped. The order of the checks matters only if one type extends the other.
                if(_exception instanceof com.teldelor.pension.exception.SystemException)
                    throw (com.teldelor.pension.exception.SystemException)_exception;
                if(_exception instanceof DAOException)
                    throw (DAOException)_exception;
                else
                    throw Util.wrapException(_exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

    public boolean isIdentical(EJBObject obj)
        throws java.rmi.RemoteException
    {
        try
        {
        do
        {
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
                    // The EJBObject is sent as a remote object reference, not by value. That is
                    // why the plain CORBA streams are enough here.
                    Util.writeRemoteObject(_os, obj);
                    _is = _invoke(_os);
                    return _is.read_boolean();
                }
                catch(ApplicationException _ex)
                {
                    _is = _ex.getInputStream();
                    String _id = _is.read_string();
                    throw new UnexpectedException(_id);
                }
                catch(RemarshalException _ex)
                {
                    // the ORB asks for the request to be sent again
                    continue;
                }
                catch(org.omg.CORBA.SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            // isIdentical is declared on EJBObject, so the local servant is requested for that
            // type rather than AccountService.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", _AccountService_Stub.class$javax$ejb$EJBObject != null ? _AccountService_Stub.class$javax$ejb$EJBObject : (_AccountService_Stub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null)
                continue;
            try
            {
                Object obj_copy = Util.copyObject(obj, _orb());
                boolean ret = ((EJBObject)_so.servant).isIdentical((EJBObject)obj_copy);
                return ret;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exception);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
        }
        catch(Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }

}
