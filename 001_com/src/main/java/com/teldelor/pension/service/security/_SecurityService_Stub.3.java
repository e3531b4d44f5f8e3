package com.teldelor.pension.service.security;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.Challenge;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP proxy for SecurityService. Each method either marshals its arguments into a
 * CORBA request or, when the target lives in the same process, calls the servant directly on
 * copies of the arguments. On both paths EZKSecurityException reaches the caller as itself.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
	/**
	 * These fields cache Class objects looked up by name on first use. The inline null checks fill
	 * each one once and reuse it on later calls.
	 */
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$service$security$entity$Challenge;
	static Class class$java$math$BigDecimal;

    /**
     * Returns the BigDecimal produced by the service. On the local path it is a copy, and on the
     * remote path it is unmarshalled from the reply.
     */
    public java.math.BigDecimal authenticateVerificationCode(java.lang.String param0,int param1,java.lang.String param2,java.util.Date param3,java.lang.String param4) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
        // Same-process calls skip marshalling and go straight to the servant. Otherwise the
        // request travels over IIOP.
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // true asks for a reply, which carries either the BigDecimal result or an
                    // exception.
                    OutputStream _out = (OutputStream)_request("authenticateVerificationCode", true);
                    _out.write_value(param0, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The int goes out as a 32-bit IDL long. The writes must stay in the parameter
                    // order the server reads them back in, or every later argument is misread.
                    _out.write_long(param1);
                    _out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param3, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _out.write_value(param4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (InputStream)_invoke(_out);

                    return (java.math.BigDecimal)_in.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    // The Java-to-IDL mapping turns the EZKSecurityException class name into this
                    // repository id ending in "Ex". Any other id, or a renamed exception class,
                    // falls through to UnexpectedException.
                    if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    return authenticateVerificationCode(param0,param1,param2,param3,param4);
                } finally {
                    // Releases the reply stream on every exit, whether a result, an application
                    // exception or a remarshal ended the attempt.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                // Marshalling and transport failures arrive as CORBA system exceptions.
                // Util.mapSystemException converts them, so callers see RMI exception types
                // instead of CORBA ones.
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("authenticateVerificationCode", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            // no local servant available: try again
            if (_so == null)
               return authenticateVerificationCode(param0,param1,param2,param3,param4);
            try {
                // copied together so that shared references stay shared
                Object[] _copies = Util.copyObjects(new Object[]{param0, param2, param3, param4}, _orb());
                java.lang.String _arg0 = (java.lang.String)_copies[0];
                java.lang.String _arg1 = (java.lang.String)_copies[1];
                java.util.Date _arg2 = (java.util.Date)_copies[2];
                java.lang.String _arg3 = (java.lang.String)_copies[3];
                // The int is passed as is between the copied arguments. The copies keep the
                // servant from altering objects the caller still holds.
                java.math.BigDecimal _result = ((SecurityService)_so.servant).authenticateVerificationCode(_arg0,param1,_arg1,_arg2,_arg3);
                // The result is copied as well, so the caller never shares an object with the
                // servant.
                return (java.math.BigDecimal)Util.copyObject(_result, _orb());
            } catch (Throwable _ex) {
                // The exception is copied before it leaves, so the caller does not hold the
                // servant's own instance.
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_exCopy;
                // Only EZKSecurityException passes through as itself. Every other throwable is
                // wrapped by Util.wrapException before it is thrown.
                throw Util.wrapException(_exCopy);
            } finally {
                // Runs on every exit from the try and balances the _servant_preinvoke above. The
                // early return when _so is null skips it, because no servant was obtained.
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable _thrown) {
            // Every throwable from either branch, including the declared exceptions, passes
            // through rethrow$ before leaving the method.
            throw rethrow$(_thrown);
        }
    }

    /**
     * Follows the same two paths as authenticateVerificationCode but has no result. A normal
     * remote reply is released without being read.
     */
    public void changeChallengeQuestions(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0,java.lang.String param1,java.lang.String param2,java.lang.String param3,com.teldelor.pension.service.security.entity.Challenge param4,java.lang.String param5) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    OutputStream _out = (OutputStream)_request("changeChallengeQuestions", true);
                    _out.write_value(param0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    _out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param4, class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                    _out.write_value(param5, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // Nothing is read from a normal reply because the method returns no value. The
                    // stream is only inspected when an exception comes back.
                    _in = (InputStream)_invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    changeChallengeQuestions(param0,param1,param2,param3,param4,param5);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            ServantObject _so = _servant_preinvoke("changeChallengeQuestions", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            // no local servant available: try again
            if (_so == null) {
               changeChallengeQuestions(param0,param1,param2,param3,param4,param5);
               return;
            }
            try {
                // copied together so that shared references stay shared
                Object[] _copies = Util.copyObjects(new Object[]{param0, param1, param2, param3, param4, param5}, _orb());
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_copies[0];
                java.lang.String _arg1 = (java.lang.String)_copies[1];
                java.lang.String _arg2 = (java.lang.String)_copies[2];
                java.lang.String _arg3 = (java.lang.String)_copies[3];
                com.teldelor.pension.service.security.entity.Challenge _arg4 = (com.teldelor.pension.service.security.entity.Challenge)_copies[4];
                java.lang.String _arg5 = (java.lang.String)_copies[5];
                ((SecurityService)_so.servant).changeChallengeQuestions(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
                return;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }


    /**
     * Follows the same two paths as changeChallengeQuestions, under an overloaded operation name.
     */
    public void changePassword(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal param0,java.lang.String param1,java.lang.String param2,com.teldelor.pension.service.security.entity.Challenge param3,java.lang.String param4,java.lang.String param5,java.lang.String param6) throws java.rmi.RemoteException,com.teldelor.pension.service.security.transaction.EZKSecurityException {
        try {
        if (!Util.isLocal(this)) {
            InputStream _in = null;
            try {
                try {
                    // The operation name spells out every parameter type, which is the form the
                    // Java-to-IDL mapping gives an overloaded method. It must match the string the
                    // server dispatches on, so it changes whenever this signature does.
                    OutputStream _out = (OutputStream)_request("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                    _out.write_value(param0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    _out.write_value(param1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param3, class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge")));
                    _out.write_value(param4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param5, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(param6, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (InputStream)_invoke(_out);
                } catch (ApplicationException _ex) {
                    _in = (InputStream)_ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else
                        throw new UnexpectedException(_id);
                } catch (RemarshalException _rm) {
                    // the ORB asked for the request to be sent again
                    changePassword(param0,param1,param2,param3,param4,param5,param6);
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } else {
            // Uses the same mangled operation name as the remote request, so the local servant is
            // found under the same operation.
            ServantObject _so = _servant_preinvoke("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            // no local servant available: try again
            if (_so == null) {
               changePassword(param0,param1,param2,param3,param4,param5,param6);
               return;
            }
            try {
                // copied together so that shared references stay shared
                Object[] _copies = Util.copyObjects(new Object[]{param0, param1, param2, param3, param4, param5, param6}, _orb());
                com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _arg0 = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)_copies[0];
                java.lang.String _arg1 = (java.lang.String)_copies[1];
                java.lang.String _arg2 = (java.lang.String)_copies[2];
                com.teldelor.pension.service.security.entity.Challenge _arg3 = (com.teldelor.pension.service.security.entity.Challenge)_copies[3];
                java.lang.String _arg4 = (java.lang.String)_copies[4];
                java.lang.String _arg5 = (java.lang.String)_copies[5];
                java.lang.String _arg6 = (java.lang.String)_copies[6];
                ((SecurityService)_so.servant).changePassword(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5,_arg6);
                return;
            } catch (Throwable _ex) {
                Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException)
                    throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)_exCopy;
                throw Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        } catch (Throwable _thrown) {
            throw rethrow$(_thrown);
        }
    }

}
