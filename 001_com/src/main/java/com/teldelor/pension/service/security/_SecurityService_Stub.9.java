package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityService. Each call goes over the ORB when the target is remote, or
 * straight to the servant when it lives in this VM. Both paths give the caller the same declared
 * exceptions.
 */
public class _SecurityService_Stub
        extends Stub
        implements SecurityService {
    /**
     * These fields cache each Class the first time it is looked up, so later calls skip the
     * lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$SecurityService;
    static Class class$com$teldelor$pension$exception$SystemException;

    public String determineStatementDeliveryMode(String contractId, String profileId) throws RemoteException, EZKSecurityException
    {
      try {
        // The loop exists only for retries: a remarshal request or a missing local servant sends
        // control back here. Every other path returns or throws.
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream) _request("determineStatementDeliveryMode", true);
                        // Arguments are written in the order the server reads them: contractId
                        // first, then profileId.
                        _out.write_value(contractId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(profileId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream) _invoke(_out);
                        String _result = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        return _result;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        // The exception's ID comes first in the reply stream and its value
                        // follows, so the read order here cannot change.
                        String _exception_id = _in.read_string();
                        // The repository ID must match the server's text exactly, including the
                        // shortened "Ex" ending of the Java-to-IDL name mapping; any other ID
                        // becomes an UnexpectedException.
                        if (_exception_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                    ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                    : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // the request has to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    // CORBA system exceptions reach the caller as RemoteException subtypes,
                    // matching the throws clause.
                    throw Util.mapSystemException(_exception);
                } finally {
                    // This runs on return, on exception and before a remarshal retry, so every
                    // reply stream is released before the loop sends a new request.
                    _releaseReply(_in);
                }
            }
            // local call on the servant in this VM; retried when no servant is available
            ServantObject _so = _servant_preinvoke("determineStatementDeliveryMode",
                    class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            // A null servant means the local call cannot go ahead yet, so the loop starts over and
            // may take the remote path.
            if (_so == null)
               continue;
            try {
                return ((SecurityService) _so.servant).determineStatementDeliveryMode(contractId, profileId);
            } catch (Throwable _ex) {
                // The exception is copied through the ORB so a local caller gets its own instance,
                // as it would after a remote call, and not the servant's object.
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof EZKSecurityException) {
                    throw (EZKSecurityException) _exception;
                }
                // Exceptions that are not declared are wrapped or rethrown by Util, so only
                // EZKSecurityException passes through unchanged.
                throw Util.wrapException(_exception);
            } finally {
                // This is paired with the preinvoke above and runs even when the servant throws.
                _servant_postinvoke(_so);
            }
        }
      }
      catch (Throwable ex) {
        // Every throwable from both paths leaves the method through this one point.
        throw rethrow$(ex);
      }
    }

    /**
     * This method has the same call and retry rules as determineStatementDeliveryMode, under its
     * own operation name.
     */
    public String determineStatementDeliveryModeForTransition(String contractId, String profileId) throws RemoteException, EZKSecurityException
    {
      try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        OutputStream _out = (OutputStream) _request("determineStatementDeliveryModeForTransition", true);
                        _out.write_value(contractId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _out.write_value(profileId, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        _in = (InputStream) _invoke(_out);
                        String _result = (String) _in.read_value(class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                        return _result;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        // This ID must match the server's exactly, as in
                        // determineStatementDeliveryMode.
                        if (_exception_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                            throw (EZKSecurityException) _in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null
                                    ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                                    : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // the request has to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in);
                }
            }
            // local call on the servant in this VM; retried when no servant is available
            ServantObject _so = _servant_preinvoke("determineStatementDeliveryModeForTransition",
                    class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (_so == null)
               continue;
            try {
                return ((SecurityService) _so.servant).determineStatementDeliveryModeForTransition(contractId, profileId);
            } catch (Throwable _ex) {
                // The copy keeps local and remote callers seeing the same exception semantics.
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof EZKSecurityException) {
                    throw (EZKSecurityException) _exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      catch (Throwable ex) {
        throw rethrow$(ex);
      }
    }

    /**
     * The int contract ID is sent as an IDL long, which is 32 bits and holds every Java int value.
     */
    public boolean displayBrokerContactsTab(int contractId) throws SystemException, RemoteException
    {
      try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("displayBrokerContactsTab", true);
                        _out.write_long(contractId);
                        _in = (InputStream) _invoke(_out);
                        boolean _result = _in.read_boolean();
                        return _result;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        // The "_exception" segment is the escaped form of the package name
                        // "exception", which is an IDL keyword, so this ID must stay in that form
                        // to match what the server sends.
                        if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                    ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        // Any ID other than SystemException's becomes an UnexpectedException.
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // the request has to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in);
                }
            }
            // local call on the servant in this VM; retried when no servant is available
            ServantObject _so = _servant_preinvoke("displayBrokerContactsTab",
                    class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (_so == null)
               continue;
            try {
                return ((SecurityService) _so.servant).displayBrokerContactsTab(contractId);
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                // SystemException is the only checked exception this operation passes back
                // unchanged.
                if (_exception instanceof SystemException) {
                    throw (SystemException) _exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      catch (Throwable ex) {
        throw rethrow$(ex);
      }
    }

    /**
     * This method has the same wire format and exception handling as displayBrokerContactsTab: an
     * int is sent, a boolean comes back, and only SystemException is declared.
     */
    public boolean doesContractHasTrusteeUser(int contractId) throws SystemException, RemoteException
    {
      try {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("doesContractHasTrusteeUser", true);
                        _out.write_long(contractId);
                        _in = (InputStream) _invoke(_out);
                        boolean _result = _in.read_boolean();
                        return _result;
                    } catch (ApplicationException _exception) {
                        _in = (InputStream) _exception.getInputStream();
                        String _exception_id = _in.read_string();
                        // This ID must stay identical to the one in displayBrokerContactsTab.
                        if (_exception_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) _in.read_value(class$com$teldelor$pension$exception$SystemException != null
                                    ? class$com$teldelor$pension$exception$SystemException
                                    : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(_exception_id);
                    }
                } catch (RemarshalException _exception) {
                    // the request has to be sent again
                    continue;
                } catch (org.omg.CORBA.SystemException _exception) {
                    throw Util.mapSystemException(_exception);
                } finally {
                    _releaseReply(_in);
                }
            }
            // local call on the servant in this VM; retried when no servant is available
            ServantObject _so = _servant_preinvoke("doesContractHasTrusteeUser",
                    class$com$teldelor$pension$service$security$SecurityService != null
                    ? class$com$teldelor$pension$service$security$SecurityService
                    : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
            if (_so == null)
               continue;
            try {
                return ((SecurityService) _so.servant).doesContractHasTrusteeUser(contractId);
            } catch (Throwable _ex) {
                Throwable _exception = (Throwable) Util.copyObject(_ex, _orb());
                if (_exception instanceof SystemException) {
                    throw (SystemException) _exception;
                }
                throw Util.wrapException(_exception);
            } finally {
                _servant_postinvoke(_so);
            }
        }
      }
      catch (Throwable ex) {
        throw rethrow$(ex);
      }
    }
}
