package com.teldelor.pension.service.security;

/**
 * Client stub for BDPublicSecurityService. Each call goes to a local servant in the same ORB when
 * one exists, and otherwise over IIOP. Both paths keep pass-by-value behaviour and the declared
 * exception types.
 */
public class _BDPublicSecurityService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.BDPublicSecurityService {
    /**
     * These Class fields are null until first use. Each is then filled from the class name and
     * reused as the expected type for write_value and read_value. Two threads racing on the same
     * field store the same Class, so no lock is held.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
    static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject;
    static Class class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException;
    public void validateBasicBrokerInfo(com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject userRegistrationInfo, java.lang.String ipAddress) throws com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException, com.teldelor.pension.service.security.exception.SecurityServiceException, java.rmi.RemoteException {
        // The loop exists only for retries. A RemarshalException or a missing local servant sends
        // control back here, and the local-or-remote choice is made again on each pass.
        while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The true flag asks the ORB to wait for a reply, so _invoke returns only
                        // after the server has answered or thrown.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateBasicBrokerInfo",true); 
                        {
                            // Arguments are marshalled in declared parameter order, and the server
                            // skeleton reads them in that same order. Reordering or adding a write
                            // breaks the wire format. Strings go as value types, so a null
                            // argument reaches the server as null.
                            $out.write_value(userRegistrationInfo,(class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$UserRegistrationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject"))));
                            $out.write_value(ipAddress,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        }
                        _invoke($out);
                        // This method has no result, so the reply stream is not read on success
                        // and $in stays null.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        // An application exception reply starts with the repository id of the
                        // thrown exception. The id must match the server's exception exactly. Any
                        // id not listed here becomes an UnexpectedException carrying that id.
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/security/bd/_exception/BDPeopleSoftNotAvailableEx:1.0"))
                            throw (com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException)$in.read_value((class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException != null ? class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException : (class$com$teldelor$pension$service$security$bd$exception$BDPeopleSoftNotAvailableException = class$("com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException"))));
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        // ORB failures such as communication errors are turned into the matching
                        // java.rmi.RemoteException subclass, so callers only see RemoteException.
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        // The reply buffer is released on every exit, including the throws above.
                        _releaseReply($in);
                    }
                } else {
                    // The interface class lets the ORB check that the local servant really
                    // implements this service.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateBasicBrokerInfo",(class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService"))));
                    // no local servant available, try again
                    if (_so == null)
                       continue;
                    try {
                        java.lang.Object _userRegistrationInfo = (userRegistrationInfo);
                        java.lang.Object _ipAddress = (ipAddress);
                        Object _arguments[] = new Object[] {
                            _userRegistrationInfo,
                            _ipAddress
                        };
                        // The arguments are copied together, so sharing between them is kept while
                        // the servant gets its own objects, as it would over the wire. The
                        // parameters are then reassigned to the copies so the caller's objects are
                        // never handed to the servant.
                        _arguments = javax.rmi.CORBA.Util.copyObjects(_arguments,_orb());
                        {
                            userRegistrationInfo = (com.teldelor.pension.service.security.bd.valueobject.UserRegistrationValueObject)_arguments[0];
                            ipAddress = (java.lang.String)_arguments[1];
                        }
                        ((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).validateBasicBrokerInfo(userRegistrationInfo, ipAddress);
                        return;
                    } catch (java.lang.Throwable _ex) {
                        // The exception is copied for the same reason as the arguments, so the
                        // caller never shares an object graph with the servant.
                        java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                        if (copyEx instanceof com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException)
                            throw (com.teldelor.pension.service.security.bd.exception.BDPeopleSoftNotAvailableException)copyEx;
                        if (copyEx instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)copyEx;
                        // Anything not declared by the interface is converted to its client-side
                        // form, the same form a remote call would produce.
                        throw javax.rmi.CORBA.Util.wrapException(copyEx);
                    } finally {
                        // This must run on every exit to close the preinvoke above, even when the
                        // servant throws.
                        _servant_postinvoke(_so);
                    }
                }
            }
    }

    public com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject validateBrokerAssistantRegInfo(long brokerId, java.lang.String emailAddress, java.lang.String userId, java.lang.String teleCode) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateBrokerAssistantRegInfo",true); 
                        {
                            // brokerId is written as a 64-bit CORBA long long, which keeps the
                            // full Java long range.
                            $out.write_longlong(brokerId);
                            $out.write_value(emailAddress,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(userId,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(teleCode,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        }
                        // Unlike the void call, the reply stream is kept here. The result is read
                        // from it, and the finally block releases it.
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject $result = (com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject)$in.read_value((class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$BrokerAssistantCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        // Exact string match; the order of the two checks does not matter.
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateBrokerAssistantRegInfo",(class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService"))));
                    // no local servant available, try again
                    if (_so == null)
                       continue;
                    try {
                        // The arguments are passed without copying: long is a primitive and String
                        // is immutable, so the servant cannot change the caller's values. The
                        // result is copied, so the caller and servant never share it.
                        return (com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject)javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).validateBrokerAssistantRegInfo(brokerId, emailAddress, userId, teleCode),_orb());
                    } catch (java.lang.Throwable _ex) {
                        // Same exception handling as the remote path, except this one matches Java
                        // types where the remote path matches repository ids.
                        java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                        if (copyEx instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)copyEx;
                        if (copyEx instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)copyEx;
                        throw javax.rmi.CORBA.Util.wrapException(copyEx);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
    }

    public com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject validateFirmRepRegInfo(long MRUUserID, java.lang.String FirmID, java.lang.String FirstName, java.lang.String LastName, java.lang.String EmailAddress) throws com.teldelor.pension.service.security.exception.SecurityServiceException, com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
                if (!javax.rmi.CORBA.Util.isLocal(this)) {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("validateFirmRepRegInfo",true); 
                        {
                            // MRUUserID travels as a 64-bit long long, in the first position of
                            // the argument stream.
                            $out.write_longlong(MRUUserID);
                            $out.write_value(FirmID,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(FirstName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(LastName,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(EmailAddress,(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        }
                        $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
                        com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject $result = (com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject)$in.read_value((class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject != null ? class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject : (class$com$teldelor$pension$service$security$bd$valueobject$FirmRepCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject"))));
                        return $result;
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0"))
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)$in.read_value((class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException"))));
                        if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (com.teldelor.pension.exception.SystemException)$in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                        throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // the request has to be sent again
                        continue;
                    } catch (org.omg.CORBA.SystemException $ex) {
                        throw javax.rmi.CORBA.Util.mapSystemException($ex);
                    } finally {
                        _releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateFirmRepRegInfo",(class$com$teldelor$pension$service$security$BDPublicSecurityService != null ? class$com$teldelor$pension$service$security$BDPublicSecurityService : (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService"))));
                    // no local servant available, try again
                    if (_so == null)
                       continue;
                    try {
                        // Only the returned object is copied. The primitive and String arguments
                        // cannot be changed by the servant.
                        return (com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject)javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.BDPublicSecurityService)_so.servant).validateFirmRepRegInfo(MRUUserID, FirmID, FirstName, LastName, EmailAddress),_orb());
                    } catch (java.lang.Throwable _ex) {
                        // A copied SecurityServiceException or SystemException is rethrown as its
                        // declared type. Anything else is wrapped.
                        java.lang.Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,_orb());
                        if (copyEx instanceof com.teldelor.pension.service.security.exception.SecurityServiceException)
                            throw (com.teldelor.pension.service.security.exception.SecurityServiceException)copyEx;
                        if (copyEx instanceof com.teldelor.pension.exception.SystemException)
                            throw (com.teldelor.pension.exception.SystemException)copyEx;
                        throw javax.rmi.CORBA.Util.wrapException(copyEx);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
    }

}
