/*
 * Client-side RMI-IIOP stub for an EJB remote home: each method either calls a servant in the same
 * ORB directly or sends a CORBA request to the remote one. Every method runs the same loop: when
 * Util.isLocal reports a co-located target, it borrows the servant between _servant_preinvoke and
 * _servant_postinvoke and copies values across with Util.copyObject; otherwise it writes a
 * request, invokes it and reads the reply. Application errors are decoded by repository ID into
 * CreateException or RemoveException, and any other ID becomes UnexpectedException. Class objects
 * are looked up lazily and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * EJB stub class for ParticipantBenefitBaseTransactionHome remote home.
 * 
 */
public class _ParticipantBenefitBaseTransactionHome_Stub extends Stub implements ParticipantBenefitBaseTransactionHome {

	/**
	 * Repository IDs this stub reports, with the specific home interface listed before EJBHome.
	 */
	private static final String[] typeIds = { "RMI:com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransactionHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };
	/**
	 * Class caches stay null until first needed and are filled by the inline ternaries; there is
	 * no locking, so threads racing on a first call may each look up the class and store it.
	 */
	static Class removeExceptionClass = null;
	static Class ejbHomeClass = null;
	static Class ejbMetaDataClass = null;
	static Class homeHandleClass = null;
	static Class participantBenefitBaseTransactionClass = null;
	static Class createExceptionClass = null;
	static Class participantBenefitBaseTransactionHomeClass = null;

	public String[] _ids() {
		// Returns a copy so callers cannot alter the shared array.
		return _ParticipantBenefitBaseTransactionHome_Stub.typeIds.clone();
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside
	 * expressions; the message is kept but the cause is not attached.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	public ParticipantBenefitBaseTransaction create() throws CreateException, RemoteException {
		// Retried until a local servant is obtained or a remote reply arrives
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = this._servant_preinvoke("create",
						(_ParticipantBenefitBaseTransactionHome_Stub.participantBenefitBaseTransactionHomeClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.participantBenefitBaseTransactionHomeClass
								: (_ParticipantBenefitBaseTransactionHome_Stub.participantBenefitBaseTransactionHomeClass = _ParticipantBenefitBaseTransactionHome_Stub
										.classForName("com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransactionHome"))));
				// A null servant means local dispatch was refused; the loop starts over and checks
				// isLocal again.
				if (so == null) {
					continue;
				}
				try {
					// The result is copied through the ORB, so the caller and the servant do not
					// share the returned object, as with a real remote call.
					return (ParticipantBenefitBaseTransaction) Util.copyObject(
							((ParticipantBenefitBaseTransactionHome) so.servant).create(), this._orb());
				} catch (Throwable ex) {
					// The exception is copied as well; only CreateException is rethrown as
					// declared, and anything else is converted by Util.wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					if (exCopy instanceof CreateException) {
						throw (CreateException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					// Runs on every exit from the local call, so the servant is always released.
					this._servant_postinvoke(so);
				}
			}
			// Starts as null so the finally block has something to release even when no reply
			// stream was ever obtained.
			InputStream in = null;
			try {
				try {
					// The true argument asks for a reply.
					OutputStream out = this._request("create", true);
					in = (InputStream) this._invoke(out);
					// Reading with the remote interface class makes read_Object return a reference
					// of that type.
					return (ParticipantBenefitBaseTransaction) in
							.read_Object((_ParticipantBenefitBaseTransactionHome_Stub.participantBenefitBaseTransactionClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.participantBenefitBaseTransactionClass
									: (_ParticipantBenefitBaseTransactionHome_Stub.participantBenefitBaseTransactionClass = _ParticipantBenefitBaseTransactionHome_Stub
											.classForName("com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransaction"))));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					// An application error reply begins with the repository ID of the thrown
					// exception.
					String id = in.read_string();
					// Only this ID is decoded as a value of CreateException; its state is read
					// from the rest of the stream.
					if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
						throw (CreateException) (in.read_value((_ParticipantBenefitBaseTransactionHome_Stub.createExceptionClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.createExceptionClass
								: (_ParticipantBenefitBaseTransactionHome_Stub.createExceptionClass = _ParticipantBenefitBaseTransactionHome_Stub
										.classForName("javax.ejb.CreateException")))));
					}
					// Any ID that is not declared for this method surfaces as UnexpectedException
					// carrying that ID.
					throw new UnexpectedException(id);

				} catch (RemarshalException _rx) {
					// RemarshalException asks for the call to be sent again, so the loop rebuilds
					// the request from scratch.
					continue;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				// This catch sits outside the retry loop body, so system exceptions from sending,
				// invoking or reading are mapped to RemoteException rather than retried.
				throw Util.mapSystemException(ex);
			}
		}
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				// Methods inherited from EJBHome pass the EJBHome class to preinvoke, not the
				// specific home interface.
				ServantObject so = this._servant_preinvoke("_get_EJBMetaData", (_ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass
						: (_ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass = _ParticipantBenefitBaseTransactionHome_Stub.classForName("javax.ejb.EJBHome"))));
				if (so == null) {
					continue;
				}
				try {
					return (EJBMetaData) Util.copyObject(((EJBHome) so.servant).getEJBMetaData(), this._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
			InputStream in = null;
			try {
				try {
					// The getter is sent as the operation name of an attribute read, not as the
					// Java method name.
					OutputStream out = this._request("_get_EJBMetaData", true);
					in = (InputStream) this._invoke(out);
					// The metadata comes back as a serialized value, so it is read with
					// read_value.
					return (EJBMetaData) in.read_value((_ParticipantBenefitBaseTransactionHome_Stub.ejbMetaDataClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.ejbMetaDataClass
							: (_ParticipantBenefitBaseTransactionHome_Stub.ejbMetaDataClass = _ParticipantBenefitBaseTransactionHome_Stub.classForName("javax.ejb.EJBMetaData"))));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);

				} catch (RemarshalException _rx) {
					continue;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = this._servant_preinvoke("_get_homeHandle", (_ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass
						: (_ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass = _ParticipantBenefitBaseTransactionHome_Stub.classForName("javax.ejb.EJBHome"))));
				if (so == null) {
					continue;
				}
				try {
					return (HomeHandle) Util.copyObject(((EJBHome) so.servant).getHomeHandle(), this._orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
			InputStream in = null;
			try {
				try {
					OutputStream out = this._request("_get_homeHandle", true);
					in = (InputStream) this._invoke(out);
					// HomeHandle is read as an abstract interface, so the reply may carry either
					// an object reference or a value.
					return (HomeHandle) in.read_abstract_interface((_ParticipantBenefitBaseTransactionHome_Stub.homeHandleClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.homeHandleClass
							: (_ParticipantBenefitBaseTransactionHome_Stub.homeHandleClass = _ParticipantBenefitBaseTransactionHome_Stub.classForName("javax.ejb.HomeHandle"))));
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);

				} catch (RemarshalException _rx) {
					continue;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		while (true) {
			if (Util.isLocal(this)) {
				// The operation name carries the parameter type so the two remove overloads stay
				// distinct on the wire.
				ServantObject so = this._servant_preinvoke("remove__java_lang_Object",
						(_ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass
								: (_ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass = _ParticipantBenefitBaseTransactionHome_Stub.classForName("javax.ejb.EJBHome"))));
				if (so == null) {
					continue;
				}
				try {
					// The key is copied before the local call so the servant cannot change the
					// caller's object.
					Object primaryKeyCopy = Util.copyObject(primaryKey, this._orb());
					((EJBHome) so.servant).remove(primaryKeyCopy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					if (exCopy instanceof RemoveException) {
						throw (RemoveException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
			InputStream in = null;
			try {
				try {
					OutputStream out = this._request("remove__java_lang_Object", true);
					// The key is declared as Object, so it is marshalled as a CORBA any.
					Util.writeAny(out, primaryKey);
					// A void reply carries no body, so in stays null on success and the finally
					// block has nothing to release.
					this._invoke(out);
					return;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) (in.read_value((_ParticipantBenefitBaseTransactionHome_Stub.removeExceptionClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.removeExceptionClass
								: (_ParticipantBenefitBaseTransactionHome_Stub.removeExceptionClass = _ParticipantBenefitBaseTransactionHome_Stub
										.classForName("javax.ejb.RemoveException")))));
					}
					// As in create, an undeclared exception ID becomes UnexpectedException.
					throw new UnexpectedException(id);

				} catch (RemarshalException _rx) {
					continue;
				} finally {
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle", (_ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass
						: (_ParticipantBenefitBaseTransactionHome_Stub.ejbHomeClass = _ParticipantBenefitBaseTransactionHome_Stub.classForName("javax.ejb.EJBHome"))));
				if (so == null) {
					continue;
				}
				try {
					// The handle is copied for the same reason as the key in the other remove.
					Handle handleCopy = (Handle) Util.copyObject(handle, this._orb());
					((EJBHome) so.servant).remove(handleCopy);
					return;
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					if (exCopy instanceof RemoveException) {
						throw (RemoveException) exCopy;
					}
					throw Util.wrapException(exCopy);
				} finally {
					this._servant_postinvoke(so);
				}
			}
			InputStream in = null;
			try {
				try {
					OutputStream out = this._request("remove__javax_ejb_Handle", true);
					// Handle is written as an abstract interface, either as a reference or by
					// value.
					Util.writeAbstractObject(out, handle);
					this._invoke(out);
					return;
				} catch (ApplicationException ex) {
					in = (InputStream) ex.getInputStream();
					String id = in.read_string();
					// RemoveException is the only declared application error this remove decodes.
					if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
						throw (RemoveException) (in.read_value((_ParticipantBenefitBaseTransactionHome_Stub.removeExceptionClass != null ? _ParticipantBenefitBaseTransactionHome_Stub.removeExceptionClass
								: (_ParticipantBenefitBaseTransactionHome_Stub.removeExceptionClass = _ParticipantBenefitBaseTransactionHome_Stub
										.classForName("javax.ejb.RemoveException")))));
					}
					throw new UnexpectedException(id);

				} catch (RemarshalException _rx) {
					continue;
				} finally {
					// Releases the reply stream whether the call succeeded, failed or is about to
					// be retried.
					this._releaseReply(in);
				}
			} catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}
	}
}
