package com.teldelor.pension.service.security.transaction;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for SecurityServiceTransaction. Each method either marshals the call
 * to a remote ORB or, when the target is in the same process, calls the servant directly and
 * copies values so both paths keep pass-by-value behaviour.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements com.teldelor.pension.service.security.transaction.SecurityServiceTransaction {

    public void handleEmployeePasswordResetEmailBounceBackEvent(int eventType, java.lang.String userID, java.lang.String emailAddress, java.lang.String bounceReason)
        throws java.rmi.RemoteException
        {
        // The loop repeats the whole call when the ORB asks for a remarshal or when local dispatch
        // is refused. Every other outcome leaves through return, break or throw.
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // The operation name must match the name the server side dispatches on. The
                    // true flag means a reply is expected even though the method is void.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("handleEmployeePasswordResetEmailBounceBackEvent", true);
                    // Arguments are written in declaration order, and the server reads them in
                    // that same order.
                    out.write_long((int)eventType);
                    // The cached Class is looked up once and then reused by every later write in
                    // this class.
                    out.write_value(userID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(emailAddress, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(bounceReason, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // This method declares no application exceptions, so any repository id
                    // received here is reported as unexpected.
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // The ORB asked for the request to be sent again, so the loop rebuilds it from
                    // scratch.
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into RemoteException subclasses to fit
                    // the throws clause.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }finally {
                    // This runs on every path. In is still null after a void success or a failed
                    // request.
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("handleEmployeePasswordResetEmailBounceBackEvent", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                // Null means the servant cannot be used in-process right now. Going round the loop
                // re-checks isLocal and may take the remote path instead.
                if (so == null) 
                    continue;
                try {
                    ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) so.servant).handleEmployeePasswordResetEmailBounceBackEvent(eventType, userID, emailAddress, bounceReason);
                } catch (Throwable ex) {
                    // The exception is copied so the caller never shares an object with the
                    // servant, just as after a remote call.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with this call, including
                    // when the servant throws.
                    _servant_postinvoke(so);
                }
                // Void methods leave the loop here, while the remote branch leaves through return.
                break;
            }
        }
        }


    public void insertSecurityActivityRecord(com.teldelor.pension.service.security.entity.SecurityActivity activity)
        throws java.rmi.RemoteException
        {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("insertSecurityActivityRecord", true);
                    out.write_value(activity, class$com$teldelor$pension$service$security$entity$SecurityActivity != null ? class$com$teldelor$pension$service$security$entity$SecurityActivity : (class$com$teldelor$pension$service$security$entity$SecurityActivity = class$("com.teldelor.pension.service.security.entity.SecurityActivity")));
                    _invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("insertSecurityActivityRecord", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                if (so == null) 
                    continue;
                try {
                    // The argument is copied before the call so the servant cannot change the
                    // caller's object.
                    com.teldelor.pension.service.security.entity.SecurityActivity activityCopy = (com.teldelor.pension.service.security.entity.SecurityActivity) javax.rmi.CORBA.Util.copyObject(activity, _orb());
                    ((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) so.servant).insertSecurityActivityRecord(activityCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
                break;
            }
        }
        }


    public boolean isIdentical(javax.ejb.EJBObject ejbObject)
        throws java.rmi.RemoteException
        {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream in = null;
                try {
                    // A plain stream is enough because no value types are written. The EJBObject
                    // goes out as an object reference.
                    org.omg.CORBA.portable.OutputStream out = _request("isIdentical", true);
                    // The EJBObject is sent by reference, not serialised as a value.
                    javax.rmi.CORBA.Util.writeRemoteObject(out, ejbObject);
                    in = _invoke(out);
                    boolean $result = in.read_boolean();
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = ex.getInputStream();
                    String _id = in.read_string();
                    throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }finally {
                    _releaseReply(in);
                }
            } else {
                // The EJBObject class is passed because isIdentical is declared on EJBObject
                // rather than on SecurityServiceTransaction.
                ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if (so == null) 
                    continue;
                try {
                    javax.ejb.EJBObject ejbObjectCopy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(ejbObject, _orb());
                    return ((javax.ejb.EJBObject) so.servant).isIdentical(ejbObjectCopy);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        }


    public com.teldelor.pension.service.security.entity.SecurityProfileValueObject ivrChangePIN(java.lang.String oldPassword, java.lang.String olduserID, java.lang.String newPassword, java.lang.String settlementCode, java.lang.String settlementCodeType)
        throws java.rmi.RemoteException, com.teldelor.pension.service.security.transaction.EZKSecurityException
        {
        while (true) {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                // A CORBA_2_3 stream is needed here because the result is read with read_value.
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("ivrChangePIN", true);
                    out.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(olduserID, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(newPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(settlementCode, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out.write_value(settlementCodeType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    com.teldelor.pension.service.security.entity.SecurityProfileValueObject $result = (com.teldelor.pension.service.security.entity.SecurityProfileValueObject) in.read_value(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : (class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject")));
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String _id = in.read_string();
                    // This repository id has to match the one the server writes. Under the
                    // Java-to-IDL mapping a trailing "Exception" in the class name becomes "Ex".
                    if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                    } else {
                        throw new java.rmi.UnexpectedException(_id);
                    }
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }finally {
                    _releaseReply(in);
                }
            } else {
                ServantObject so = _servant_preinvoke("ivrChangePIN", class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction")));
                if (so == null) 
                    continue;
                try {
                    // The result is copied so the caller and the servant never hold the same
                    // SecurityProfileValueObject.
                    return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject) javax.rmi.CORBA.Util.copyObject(((com.teldelor.pension.service.security.transaction.SecurityServiceTransaction) so.servant).ivrChangePIN(oldPassword, olduserID, newPassword, settlementCode, settlementCodeType), _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // The declared checked exception is rethrown unchanged. Anything else is
                    // wrapped into an exception allowed by the throws clause.
                    if (exCopy instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
                        throw (com.teldelor.pension.service.security.transaction.EZKSecurityException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        }

    /**
     * Class objects are filled on first use by the ternaries above. Two threads racing here would
     * only store the same Class twice.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static java.lang.Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static java.lang.Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;
    static java.lang.Class class$com$teldelor$pension$service$security$entity$SecurityActivity;
}
