package com.teldelor.pension.service.security.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.entity.Challenge;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for SecurityServiceTransaction over RMI-IIOP. Each method calls the servant directly
 * when it lives in the same ORB, and otherwise marshals a request. Operation names encode the
 * parameter types so that the three changePassword overloads stay distinct. Each name must match
 * the server side exactly.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {
	/**
	 * Class objects are resolved on first use and cached in these fields. The fields are null
	 * until then. They are unsynchronized, so two threads may both resolve the same class, giving
	 * the same result.
	 */
	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;

	static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;

	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;

	static Class class$com$teldelor$pension$service$security$entity$Challenge;

	public void changePassword(CustomerServicePrincipal customerServicePrincipal, String oldPassword, String newPassword, Challenge challenge, String answer, String enroll, String forClientCode) throws RemoteException, EZKSecurityException {
		InputStream in = null;

		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				// A null servant means the local path cannot be used for this call. The loop
				// retries, and the isLocal check can then send the call down the remote path.
				if (so == null)
					continue;
				try {
					// Arguments are copied so that the local call keeps the pass-by-value meaning
					// of a remote one. Changes the servant makes to the principal or challenge
					// never reach the caller's objects. The parameters are reassigned so that the
					// servant receives only the copies.
					Object[] _args = Util.copyObjects(new Object[] { customerServicePrincipal, oldPassword, newPassword, challenge, answer, enroll, forClientCode }, _orb());
					customerServicePrincipal = (CustomerServicePrincipal) _args[0];
					oldPassword = (String) _args[1];
					newPassword = (String) _args[2];
					challenge = (Challenge) _args[3];
					answer = (String) _args[4];
					enroll = (String) _args[5];
					forClientCode = (String) _args[6];
					((SecurityServiceTransaction) so.servant).changePassword(customerServicePrincipal, oldPassword, newPassword, challenge, answer, enroll, forClientCode);
					return;
				} catch (Throwable ex) {
					// The exception is copied for the same reason as the arguments.
					// EZKSecurityException is rethrown as declared, and everything else is wrapped
					// by Util.wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					// Runs on every exit from the local call, whether by return or by throw.
					_servant_postinvoke(so);
				}
			}
			try {
				// The true flag means a reply is expected, even though the method returns nothing.
				OutputStream _os = (OutputStream) _request("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__com_teldelor_pension_service_security_entity_Challenge__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
				// Values are written in the order the server reads them: principal, old password,
				// new password, challenge, answer, enroll, client code. Reordering or dropping a
				// write breaks unmarshalling on the other side.
				_os.write_value(customerServicePrincipal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				_os.write_value(oldPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(newPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(challenge, (class$com$teldelor$pension$service$security$entity$Challenge != null ? class$com$teldelor$pension$service$security$entity$Challenge : (class$com$teldelor$pension$service$security$entity$Challenge = class$("com.teldelor.pension.service.security.entity.Challenge"))));
				_os.write_value(answer, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(enroll, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(forClientCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_invoke(_os);
				return;
			} catch (ApplicationException ex) {
				in = (InputStream) ((org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream());
				// A user exception reply starts with its repository id. Only the EZKSecurityEx id
				// is turned back into EZKSecurityException. Any other id surfaces as
				// UnexpectedException carrying that id.
				String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
					throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException ex) {
				// The ORB asked for the request to be sent again, so the loop starts over,
				// including the local check.
				continue;
			} catch (SystemException ex) {
				// CORBA system exceptions reach the caller as RemoteException subclasses.
				throw Util.mapSystemException(ex);
			} finally {
				// The variable in is set only in the ApplicationException branch, so only that
				// reply stream is released here.
				_releaseReply(in);
			}
		}
	}

	/**
	 * Same call without a Challenge, sent as its own operation name.
	 */
	public void changePassword(CustomerServicePrincipal customerServicePrincipal, String oldPassword, String newPassword, String answer, String enroll, String forClientCode) throws RemoteException, EZKSecurityException {
		InputStream in = null;

		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if (so == null)
					continue;
				try {
					Object[] _args = Util.copyObjects(new Object[] { customerServicePrincipal, oldPassword, newPassword, answer, enroll, forClientCode }, _orb());
					customerServicePrincipal = (CustomerServicePrincipal) _args[0];
					oldPassword = (String) _args[1];
					newPassword = (String) _args[2];
					answer = (String) _args[3];
					enroll = (String) _args[4];
					forClientCode = (String) _args[5];
					((SecurityServiceTransaction) so.servant).changePassword(customerServicePrincipal, oldPassword, newPassword, answer, enroll, forClientCode);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				OutputStream _os = (OutputStream) _request("changePassword__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
				_os.write_value(customerServicePrincipal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
				_os.write_value(oldPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(newPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(answer, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(enroll, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(forClientCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_invoke(_os);
				return;
			} catch (ApplicationException ex) {
				in = (InputStream) ((org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream());
				String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
					throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException ex) {
				continue;
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}

	/**
	 * Every argument here is a String. Strings are immutable, so they are passed to the local
	 * servant without copying.
	 */
	public void changePassword(String oldPassword, String newPassword, String answer, String enroll, String forClientCode) throws RemoteException, EZKSecurityException {
		InputStream in = null;

		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
				if (so == null)
					continue;
				try {
					((SecurityServiceTransaction) so.servant).changePassword(oldPassword, newPassword, answer, enroll, forClientCode);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof EZKSecurityException)
						throw (EZKSecurityException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
			try {
				OutputStream _os = (OutputStream) _request("changePassword__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
				_os.write_value(oldPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(newPassword, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(answer, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(enroll, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_os.write_value(forClientCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
				_invoke(_os);
				return;
			} catch (ApplicationException ex) {
				in = (InputStream) ((org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream());
				String _id = in.read_string();
				if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
					throw (EZKSecurityException) in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
				else
					throw new UnexpectedException(_id);
			} catch (RemarshalException ex) {
				continue;
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				_releaseReply(in);
			}
		}
	}
}
