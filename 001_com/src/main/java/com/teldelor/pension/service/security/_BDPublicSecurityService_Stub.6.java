package com.teldelor.pension.service.security;

import org.omg.CORBA_2_3.portable.InputStream;


/**
 * Client stub for BDPublicSecurityService. Each method either marshals its arguments into an IIOP
 * request or, when the servant is local, calls it directly with ORB copies of the arguments.
 */
public class _BDPublicSecurityService_Stub
    extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.security.BDPublicSecurityService {
    



    // methods
    public void registerBroker(com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject brokerReg, String ua, String operatorId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
try {
// The loop exists only for retries: a RemarshalException, or a null servant on the local path,
// falls through to another pass, and every other outcome leaves by return or throw.
do {
if (!javax.rmi.CORBA.Util.isLocal(this)) {
InputStream in = null;
try {
    // Passing true asks for a reply, so _invoke waits for completion or an exception instead of
    // returning at once.
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("registerBroker", true);
    // Arguments are written in declaration order and the receiving side reads them back in that
    // order, so reordering these writes breaks the call.
    out.write_value(brokerReg, (class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject")));
    out.write_value(ua, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    out.write_value(operatorId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    this._invoke(out);

    // The method is void, so there is no reply value to read.
    return;

} catch (org.omg.CORBA.portable.ApplicationException e) {
    try {
        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
        String id = in.read_string();
        // Each repository id stands for one declared exception; the rest of the reply is read as
        // that type and rethrown with its own class.
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
        // A reply id matching no declared exception reaches the caller as an UnexpectedException
        // carrying the id.
        throw new java.rmi.UnexpectedException(id);
    } catch (org.omg.CORBA.SystemException ex) {
        // A failure while reading the exception reply is mapped the same way as a failure of the
        // call itself.
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
} catch (org.omg.CORBA.portable.RemarshalException e) {
    // retry the request
} catch (org.omg.CORBA.SystemException e) {
    // ORB-level failures are mapped to the RMI exception form the interface declares.
    throw javax.rmi.CORBA.Util.mapSystemException(e);
} finally {
    // Runs on every exit from the remote path; in stays null unless an application exception reply
    // was opened.
    this._releaseReply(in);
}
//Servant approach
} else {
org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("registerBroker", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
// A null result means the ORB will not serve this call locally, so the call is retried from the
// top of the loop.
if (so == null) {
    continue;
}
try {
    // Arguments are copied through the ORB before the local call so the servant gets value
    // semantics as it would over the wire, and changes it makes to them do not reach the caller's
    // objects.
    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {brokerReg, ua, operatorId}, this._orb());
    com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject _brokerReg = (com.teldelor.pension.service.security.bd.valueobject.BrokerRegistrationValueObject)objs[0];
    java.lang.String _ua = (java.lang.String)objs[1];
    java.lang.String _operatorId = (java.lang.String)objs[2];
    ((BDPublicSecurityService)so.servant).registerBroker(_brokerReg, _ua, _operatorId);

    return;

} catch (Throwable e) {
    // The thrown exception is copied for the same reason, so the caller does not share that object
    // with the servant.
    e = (Throwable)javax.rmi.CORBA.Util.copyObject(e, this._orb());
    if (e instanceof com.teldelor.pension.exception.SystemException)
        throw (com.teldelor.pension.exception.SystemException)e;
    else if (e instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)e;
    // Anything the interface does not declare goes through wrapException instead of escaping as
    // is.
    throw javax.rmi.CORBA.Util.wrapException(e);
} finally {
    // Pairs with _servant_preinvoke and runs on every exit from the local call, including
    // exceptions.
    _servant_postinvoke(so);
}
//End of servant approach
}

}while (true);
} catch (Throwable undeclared) {
    // Whatever escapes the loop, declared or not, is handed to rethrow$.
    throw rethrow$(undeclared);
}
    }

    // methods
    public void registerBrokerAssistant(com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject assistantReg, String ua, String operatorId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
try {
do {
// Same remote-or-local choice and retry rules as registerBroker.
if (!javax.rmi.CORBA.Util.isLocal(this)) {
InputStream in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("registerBrokerAssistant", true);
    out.write_value(assistantReg, (class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject")));
    out.write_value(ua, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    out.write_value(operatorId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    this._invoke(out);

    return;

} catch (org.omg.CORBA.portable.ApplicationException e) {
    try {
        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
        throw new java.rmi.UnexpectedException(id);
    } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
} catch (org.omg.CORBA.portable.RemarshalException e) {
    // retry the request
} catch (org.omg.CORBA.SystemException e) {
    throw javax.rmi.CORBA.Util.mapSystemException(e);
} finally {
    this._releaseReply(in);
}
//Servant approach
} else {
org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("registerBrokerAssistant", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
if (so == null) {
    continue;
}
try {
    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {assistantReg, ua, operatorId}, this._orb());
    com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject _assistantReg = (com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject)objs[0];
    java.lang.String _ua = (java.lang.String)objs[1];
    java.lang.String _operatorId = (java.lang.String)objs[2];
    ((BDPublicSecurityService)so.servant).registerBrokerAssistant(_assistantReg, _ua, _operatorId);

    return;

} catch (Throwable e) {
    e = (Throwable)javax.rmi.CORBA.Util.copyObject(e, this._orb());
    if (e instanceof com.teldelor.pension.exception.SystemException)
        throw (com.teldelor.pension.exception.SystemException)e;
    else if (e instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)e;
    throw javax.rmi.CORBA.Util.wrapException(e);
} finally {
    _servant_postinvoke(so);
}
//End of servant approach
}

}while (true);
} catch (Throwable undeclared) {
    throw rethrow$(undeclared);
}
    }

    // methods
    public void registerFirmRep(com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject firmRepRegValueObj, String userId, String firmrepId, long firmRepManagedContractCount) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.exception.SecurityServiceException {
try {
do {
// Same remote-or-local choice and retry rules as registerBroker, plus one primitive argument.
if (!javax.rmi.CORBA.Util.isLocal(this)) {
InputStream in = null;
try {
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("registerFirmRep", true);
    out.write_value(firmRepRegValueObj, (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject != null) ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject")));
    out.write_value(userId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    out.write_value(firmrepId, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    // The Java long is sent as an IDL long long, which is also 64 bits, so the full range of the
    // count is carried.
    out.write_longlong(firmRepManagedContractCount);
    this._invoke(out);

    return;

} catch (org.omg.CORBA.portable.ApplicationException e) {
    try {
        in = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
        String id = in.read_string();
        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
            throw (com.teldelor.pension.exception.SystemException) in.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
        else if (id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
            throw (com.teldelor.pension.service.security.exception.SecurityServiceException) in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null) ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
        throw new java.rmi.UnexpectedException(id);
    } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
} catch (org.omg.CORBA.portable.RemarshalException e) {
    // retry the request
} catch (org.omg.CORBA.SystemException e) {
    throw javax.rmi.CORBA.Util.mapSystemException(e);
} finally {
    this._releaseReply(in);
}
//Servant approach
} else {
org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("registerFirmRep", (class$com$teldelor$pension$service$security$BDPublicSecurityService != null) ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")));
if (so == null) {
    continue;
}
try {
    // The long count is not in the copied array because a primitive already goes by value.
    Object objs[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {firmRepRegValueObj, userId, firmrepId}, this._orb());
    com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject _firmRepRegValueObj = (com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject)objs[0];
    java.lang.String _userId = (java.lang.String)objs[1];
    java.lang.String _firmrepId = (java.lang.String)objs[2];
    ((BDPublicSecurityService)so.servant).registerFirmRep(_firmRepRegValueObj, _userId, _firmrepId, firmRepManagedContractCount);

    return;

} catch (Throwable e) {
    e = (Throwable)javax.rmi.CORBA.Util.copyObject(e, this._orb());
    if (e instanceof com.teldelor.pension.exception.SystemException)
        throw (com.teldelor.pension.exception.SystemException)e;
    else if (e instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
        throw (com.teldelor.pension.service.security.exception.SecurityServiceException)e;
    throw javax.rmi.CORBA.Util.wrapException(e);
} finally {
    _servant_postinvoke(so);
}
//End of servant approach
}

}while (true);
} catch (Throwable undeclared) {
    throw rethrow$(undeclared);
}
    }

    /**
     * Class lookups shared by all methods; each is filled by class$ on first use and reused after
     * that.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$FirmRepRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerRegistrationValueObject;
}
