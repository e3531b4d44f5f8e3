package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.dao.ChallengeQuestion;
import com.teldelor.pension.service.security.entity.LDAPUser;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for SecurityServiceTransaction. It either sends each call through the
 * ORB or calls a co-located servant directly.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {
    /**
     * The Class fields below are cached on first use and reused by every later call.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
    static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$com$teldelor$pension$service$security$entity$LDAPUser;
    static Class class$com$teldelor$pension$service$security$dao$ChallengeQuestion;

    public LDAPUser getLdapProfileByUserName(String userName, String roleName, boolean useGlobalPasswords)
            throws RemoteException, EZKSecurityException {
        // Util.isLocal decides the path: a remote target gets its arguments marshalled over IIOP,
        // and a servant in the same ORB is called directly with copied values.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {

                OutputStream out = (OutputStream) this
                        ._request("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
                // Arguments are written in declaration order, and the receiver reads them in that
                // same order.
                out.write_value(userName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_value(roleName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                out.write_boolean(useGlobalPasswords);
                in = (InputStream) this._invoke(out);

                LDAPUser __result = (LDAPUser) in.read_value(class$com$teldelor$pension$service$security$entity$LDAPUser != null ? class$com$teldelor$pension$service$security$entity$LDAPUser
                        : (class$com$teldelor$pension$service$security$entity$LDAPUser = class$("com.teldelor.pension.service.security.entity.LDAPUser")));
                return __result;

            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                // Only this repository id is turned back into EZKSecurityException. Any other
                // application error id becomes an UnexpectedException.
                if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                // the ORB asked for the request to be sent again
                return getLdapProfileByUserName(userName, roleName, useGlobalPasswords);
            } catch (SystemException ex) {
                // CORBA system exceptions are mapped to RemoteException subclasses so callers see
                // only the declared exception types.
                throw Util.mapSystemException(ex);
            } finally {
                // The reply stream is released on every exit, including after a remarshal. It may
                // still be null here.
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getLdapProfileByUserName__CORBA_WStringValue__CORBA_WStringValue__boolean",
                    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            // A null servant means a direct local call is not possible, so the request is
            // dispatched again from the top.
            if (_so == null)
                return getLdapProfileByUserName(userName, roleName, useGlobalPasswords);
            try {
                // The result is copied so a local caller keeps pass-by-value semantics and cannot
                // share state with the servant.
                LDAPUser __result = (LDAPUser) Util.copyObject(((SecurityServiceTransaction) _so.servant)
                        .getLdapProfileByUserName(userName, roleName, useGlobalPasswords), this._orb());
                return __result;
            } catch (Throwable ex) {
                // The exception is copied like a result. Only the declared EZKSecurityException
                // escapes as itself, and everything else is wrapped as a RemoteException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof EZKSecurityException)
                    throw (EZKSecurityException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke must be paired with this postinvoke, even
                // when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public ChallengeQuestion getNextChallengeQuestionForEmployee(CustomerServicePrincipal userInfo, String ssn)
            throws RemoteException, EZKSecurityException {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {

                // This operation name has no type suffix, so it must match the receiving side as
                // written.
                OutputStream out = (OutputStream) this._request("getNextChallengeQuestionForEmployee", true);
                out.write_value(userInfo, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal
                        : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                out.write_value(ssn, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                in = (InputStream) this._invoke(out);

                ChallengeQuestion __result = (ChallengeQuestion) in.read_value(class$com$teldelor$pension$service$security$dao$ChallengeQuestion != null ? class$com$teldelor$pension$service$security$dao$ChallengeQuestion
                        : (class$com$teldelor$pension$service$security$dao$ChallengeQuestion = class$("com.teldelor.pension.service.security.dao.ChallengeQuestion")));
                return __result;

            } catch (ApplicationException ex) {
                in = (InputStream) ex.getInputStream();
                String _id = in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
                    throw (EZKSecurityException) in.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException
                            : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
                else
                    throw new UnexpectedException(_id);
            } catch (RemarshalException _exception) {
                // the ORB asked for the request to be sent again
                return getNextChallengeQuestionForEmployee(userInfo, ssn);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getNextChallengeQuestionForEmployee",
                    (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
            if (_so == null)
                return getNextChallengeQuestionForEmployee(userInfo, ssn);
            try {
                // arguments are copied together so shared references stay shared
                Object[] _copies = Util.copyObjects(new Object[] { userInfo, ssn }, this._orb());
                // The copied arguments are passed to the servant instead of the originals, so the
                // servant cannot change the caller's objects.
                Object _userInfo = _copies[0];
                Object _ssn = _copies[1];
                ChallengeQuestion __result = (ChallengeQuestion) Util.copyObject(((SecurityServiceTransaction) _so.servant)
                        .getNextChallengeQuestionForEmployee((CustomerServicePrincipal) _userInfo, (String) _ssn), this._orb());
                return __result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                if (exCopy instanceof EZKSecurityException)
                    throw (EZKSecurityException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public Object getPrimaryKey() throws RemoteException {
        if (!Util.isLocal(this)) {
            org.omg.CORBA.portable.InputStream in = null;
            try {

                in = this._invoke(this._request("_get_primaryKey", true));
                // The primary key is declared as Object, so it travels as a CORBA any.
                Object __result = Util.readAny(in);
                return __result;

            } catch (ApplicationException ex) {
                in = ex.getInputStream();
                String _id = in.read_string();
                // getPrimaryKey declares no application exceptions, so every returned id is
                // unexpected.
                throw new UnexpectedException(_id);
            } catch (RemarshalException ex) {
                // the ORB asked for the request to be sent again
                return getPrimaryKey();
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("_get_primaryKey",
                    (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
            if (_so == null)
                return getPrimaryKey();
            try {
                Object __result = Util.copyObject(((EJBObject) _so.servant).getPrimaryKey(), this._orb());
                return __result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
