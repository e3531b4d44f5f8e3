package com.teldelor.pension.service.security;

import java.rmi.UnexpectedException;

/**
 * Client-side RMI-IIOP stub for SecurityService. Each method either marshals the call through the
 * ORB or, when the servant lives in the same ORB, calls it directly. On that local path,
 * arguments, results and exceptions are passed through Util.copyObject so that both paths behave
 * as pass-by-value.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub
        implements com.teldelor.pension.service.security.SecurityService {

    // Class cache store
    static java.lang.Class class$java$lang$String;
    /**
     * Lazily filled Class cache. Each field starts null and is set on first use. Two threads
     * racing only resolve the same class twice and store the same value.
     */
    static java.lang.Class class$com$teldelor$pension$service$security$SecurityService;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$java$math$BigDecimal;
    static java.lang.Class class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO;

    public java.util.List searchUserAllContractPermissions(java.lang.Integer userProfileId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        // The loop exists only for retries. A RemarshalException, or a null servant on the local
        // path, starts the next pass. Every other path returns or throws.
        while (true) {
            // Util.isLocal re-checks on every pass, so a retried call can switch between the
            // remote and local branches.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The second argument true means a reply is expected. Arguments must be
                    // written in the same order and with the same types the servant's skeleton
                    // reads them.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("searchUserAllContractPermissions", true);
                    _out.write_value(
                            userProfileId,
                            (class$java$lang$Integer != null) ? class$java$lang$Integer
                                    : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    java.util.List ___result = (java.util.List) _in
                            .read_value((class$java$util$List != null) ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));

                    return ___result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        // The reply body of an application exception begins with the repository ID
                        // of the thrown exception. The exception value follows that ID.
                        String _id = _in.read_string();

                        // Only this repository ID is turned back into SystemException. Any other
                        // ID, including one that differs in spelling or version, reaches the
                        // caller as UnexpectedException.
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null)
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sx) {
                        // A CORBA failure while reading the exception body itself is mapped to a
                        // RemoteException rather than leaking an org.omg type.
                        throw javax.rmi.CORBA.Util.mapSystemException(_sx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException _ex) {
                    // Transport and ORB failures are mapped to the java.rmi RemoteException
                    // hierarchy declared by the interface.
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    // Runs on every exit, including the retry path. _in is still null when the
                    // failure occurred before any reply was read.
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("searchUserAllContractPermissions",
                        (class$com$teldelor$pension$service$security$SecurityService != null)
                                ? class$com$teldelor$pension$service$security$SecurityService
                                : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                // No servant is available for local dispatch right now. Looping re-checks isLocal,
                // so the call may go remote instead.
                if (so == null)
                    continue;

                try {
                    // The caller's argument is replaced by a copy before the servant sees it, so
                    // the servant cannot alter the caller's object.
                    userProfileId = (java.lang.Integer) javax.rmi.CORBA.Util.copyObject(userProfileId, _orb());

                    java.util.List ___result = ((SecurityService) so.servant)
                            .searchUserAllContractPermissions(userProfileId);

                    // The result is copied as well, so the caller never shares the list instance
                    // held by the servant.
                    return (java.util.List) javax.rmi.CORBA.Util.copyObject(___result, _orb());
                } catch (java.lang.Throwable ex) {
                    // The exception is copied before it is inspected. SystemException is rethrown
                    // as declared. Anything else goes through Util.wrapException, which yields a
                    // RemoteException for checked exceptions.
                    ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) ex;

                    throw javax.rmi.CORBA.Util.wrapException(ex);
                } finally {
                    // Must pair with _servant_preinvoke on every path, including after an
                    // exception.
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * Same remote/local pattern as searchUserAllContractPermissions, keyed by the operation name
     * searchUsersByContractId.
     */
    public java.util.List searchUsersByContractId(java.lang.Integer contractId)
            throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("searchUsersByContractId", true);
                    _out.write_value(
                            contractId,
                            (class$java$lang$Integer != null) ? class$java$lang$Integer
                                    : (class$java$lang$Integer = class$("java.lang.Integer")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    java.util.List ___result = (java.util.List) _in
                            .read_value((class$java$util$List != null) ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));

                    return ___result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();

                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException) _in
                                    .read_value((class$com$teldelor$pension$exception$SystemException != null)
                                            ? class$com$teldelor$pension$exception$SystemException
                                            : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("searchUsersByContractId",
                        (class$com$teldelor$pension$service$security$SecurityService != null)
                                ? class$com$teldelor$pension$service$security$SecurityService
                                : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                if (so == null)
                    continue;

                try {
                    contractId = (java.lang.Integer) javax.rmi.CORBA.Util.copyObject(contractId, _orb());

                    java.util.List ___result = ((SecurityService) so.servant).searchUsersByContractId(contractId);

                    return (java.util.List) javax.rmi.CORBA.Util.copyObject(___result, _orb());
                } catch (java.lang.Throwable ex) {
                    ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if (ex instanceof com.teldelor.pension.exception.SystemException)
                        throw (com.teldelor.pension.exception.SystemException) ex;

                    throw javax.rmi.CORBA.Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

    /**
     * This operation declares no application exception. Any ApplicationException from the server
     * therefore becomes UnexpectedException carrying the received repository ID.
     */
    public com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO selectActiveEmpEmailPwdResetRequest(
            java.lang.Integer userId, java.math.BigDecimal contractNumber) throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("selectActiveEmpEmailPwdResetRequest", true);
                    _out.write_value(
                            userId,
                            (class$java$lang$Integer != null) ? class$java$lang$Integer
                                    : (class$java$lang$Integer = class$("java.lang.Integer")));
                    // Written after userId. The server reads the Integer first and the BigDecimal
                    // second.
                    _out.write_value(
                            contractNumber,
                            (class$java$math$BigDecimal != null) ? class$java$math$BigDecimal
                                    : (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);

                    com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO ___result = (com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO) _in
                            .read_value((class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO != null)
                                    ? class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO
                                    : (class$com$teldelor$pension$service$psr$valueobject$PasswordResetEmailVO = class$("com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO")));

                    return ___result;

                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("selectActiveEmpEmailPwdResetRequest",
                        (class$com$teldelor$pension$service$security$SecurityService != null)
                                ? class$com$teldelor$pension$service$security$SecurityService
                                : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                if (so == null)
                    continue;

                try {
                    {
                        // Both arguments are copied in a single copyObjects call, so any reference
                        // shared between them stays shared in the copies. The array order must
                        // match the index casts below.
                        java.lang.Object[] _objs = new java.lang.Object[] { userId, contractNumber };

                        _objs = javax.rmi.CORBA.Util.copyObjects(_objs, _orb());

                        userId = (java.lang.Integer) _objs[0];

                        contractNumber = (java.math.BigDecimal) _objs[1];
                    }

                    com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO ___result = ((SecurityService) so.servant)
                            .selectActiveEmpEmailPwdResetRequest(userId, contractNumber);

                    return (com.teldelor.pension.service.psr.valueobject.PasswordResetEmailVO) javax.rmi.CORBA.Util
                            .copyObject(___result, _orb());
                } catch (java.lang.Throwable ex) {
                    ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // Everything thrown locally is wrapped, because the method's only declared
                    // checked exception is RemoteException.
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }


    /**
     * Void operation: the reply carries no value, so nothing is read after _invoke on success.
     */
    public void sendStepupPasscodeEmail(java.lang.String userProfileId, java.lang.String email, java.lang.String subject, java.lang.String contractId, java.lang.String passcode) throws java.rmi.RemoteException {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this
                            ._request("sendStepupPasscodeEmail", true);
                    _out.write_value(
                            userProfileId,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                            email,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                            subject,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                            contractId,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    _out.write_value(
                            passcode,
                            (class$java$lang$String != null) ? class$java$lang$String
                                    : (class$java$lang$String = class$("java.lang.String")));
                    // The reply stream is not kept. On success _in stays null when the finally
                    // block releases it.
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    try {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        String _id = _in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (org.omg.CORBA.SystemException _sx) {
                        throw javax.rmi.CORBA.Util.mapSystemException(_sx);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    // retry the request
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("sendStepupPasscodeEmail",
                        (class$com$teldelor$pension$service$security$SecurityService != null)
                                ? class$com$teldelor$pension$service$security$SecurityService
                                : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));

                if (so == null)
                    continue;

                try {
                    ((SecurityService) so.servant).sendStepupPasscodeEmail(userProfileId, email, subject, contractId, passcode);
                    return;
                } catch (java.lang.Throwable ex) {
                    // As in the other methods, the exception is copied before wrapping, so the
                    // caller does not receive the servant's own instance.
                    ex = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
    }

}
