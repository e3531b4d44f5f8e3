package com.teldelor.pension.service.security.transaction;
import com.teldelor.pension.service.security.entity.SecurityProfileValueObject;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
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
 * Client stub for SecurityServiceTransaction. Each call is marshalled over IIOP when the target is
 * remote, or handed straight to the servant when it is co-located in this ORB.
 */
public class _SecurityServiceTransaction_Stub extends Stub implements SecurityServiceTransaction {
	/**
	 * These Class references start as null and are filled on first use. Two threads racing only
	 * resolve the same Class twice.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction;
	static Class class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject;

	@Override
	public SecurityProfileValueObject ivrCreatePIN(String userId, String vendor, String accountNumber, String channelCode) throws RemoteException , com.teldelor.pension.service.security.transaction.EZKSecurityException {
		try {
			// retried on remarshal and when no local servant is available
			while (true) {
				// The choice between the remote and the local path is made again on every pass of
				// the loop.
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// The operation name must match the server side exactly. The true flag
							// asks for a reply stream.
							OutputStream out = (OutputStream)_request( "ivrCreatePIN", true);
							// Arguments are written in declaration order and the server reads them
							// in that same order. write_value, unlike write_string, can also carry
							// a null String.
							out.write_value(userId,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(vendor,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(accountNumber,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(channelCode,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							in =(InputStream)_invoke(out);
							return(com.teldelor.pension.service.security.entity.SecurityProfileValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : 
									(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject"))));
						} catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							// An application exception reply starts with its repository id, and
							// that id selects the exception type.
							String _id = in.read_string();
							// This id must equal the one the server writes for
							// EZKSecurityException. Any other text lands in the
							// UnexpectedException branch.
							if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : 
									(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							} else {
								// The unknown repository id becomes the message, so the caller can
								// see which exception the server raised.
								throw new UnexpectedException(_id);
							}
						} catch(RemarshalException ex) {
						} finally {
							// This runs on every exit, including a remarshal retry. `in` is still
							// null if no reply stream was obtained.
							_releaseReply(in);
						}
					} catch(SystemException ex_) {
						// CORBA system exceptions reach the caller as RemoteException subclasses,
						// never as raw CORBA exceptions.
						throw Util.mapSystemException(ex_);
					}
				} else {
					// A null result means the servant cannot be used in-process for this call. The
					// loop then starts over.
					ServantObject so = _servant_preinvoke("ivrCreatePIN", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : 
						(class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
					if (so != null) {
						try {
							// The result is copied so the caller gets by-value semantics, as it
							// would over the wire. Changes made by the caller never reach the
							// servant's object.
							return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject)Util.copyObject(((SecurityServiceTransaction)so.servant).ivrCreatePIN(userId,vendor,accountNumber,channelCode), _orb());
						} catch(Throwable ex) {
							// Thrown exceptions are copied for the same reason, before the type
							// test.
							ex = (Throwable)Util.copyObject(ex, _orb());
							if (ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)ex;
							} else {
								// Anything other than the declared exception is converted to its
								// client-side remote form.
								throw Util.wrapException(ex);
							}
						} finally {
							// This pairs with _servant_preinvoke and runs on return and on throw
							// alike.
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch(Throwable undeclared$) {
			// Checked exceptions that the wrappers above do not cover end up here and are passed
			// to rethrow$.
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Same protocol as ivrCreatePIN under the operation name ivrResetPIN. It takes the same four
	 * arguments in the same order.
	 */
	@Override
	public SecurityProfileValueObject ivrResetPIN(String userId, String vendor, String accountNumber, String channelCode) throws RemoteException , com.teldelor.pension.service.security.transaction.EZKSecurityException {
		try {
			// retried on remarshal and when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream)_request( "ivrResetPIN", true);
							out.write_value(userId,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(vendor,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(accountNumber,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(channelCode,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							in =(InputStream)_invoke(out);
							return(com.teldelor.pension.service.security.entity.SecurityProfileValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : 
									(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject"))));
						} catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : 
									(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch(RemarshalException ex) {
						} finally {
							_releaseReply(in);
						}
					} catch(SystemException ex_) {
						throw Util.mapSystemException(ex_);
					}
				} else {
					ServantObject so = _servant_preinvoke("ivrResetPIN", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : 
						(class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
					if (so != null) {
						try {
							return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject)Util.copyObject(((SecurityServiceTransaction)so.servant).ivrResetPIN(userId,vendor,accountNumber,channelCode), _orb());
						} catch(Throwable ex) {
							ex = (Throwable)Util.copyObject(ex, _orb());
							if (ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)ex;
							} else {
								throw Util.wrapException(ex);
							}
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	/**
	 * Same protocol as ivrCreatePIN, with a fifth String argument, pin. The server reads pin after
	 * channelCode.
	 */
	@Override
	public SecurityProfileValueObject ivrValidatePINorWebPassword(String userId, String vendor, String accountNumber, String channelCode, String pin) throws RemoteException , com.teldelor.pension.service.security.transaction.EZKSecurityException {
		try {
			// retried on remarshal and when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream)_request( "ivrValidatePINorWebPassword", true);
							out.write_value(userId,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(vendor,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(accountNumber,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							out.write_value(channelCode,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							// pin goes last. Moving it changes the wire layout the server expects.
							out.write_value(pin,(class$java$lang$String != null ? class$java$lang$String : 
									(class$java$lang$String = class$("java.lang.String"))));
							in =(InputStream)_invoke(out);
							return(com.teldelor.pension.service.security.entity.SecurityProfileValueObject)in.read_value((class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject != null ? class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject : 
									(class$com$teldelor$pension$service$security$entity$SecurityProfileValueObject = class$("com.teldelor.pension.service.security.entity.SecurityProfileValueObject"))));
						} catch(ApplicationException ex) {
							in = (InputStream)ex.getInputStream();
							String _id = in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0")) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)in.read_value((class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : 
									(class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException"))));
							} else {
								throw new UnexpectedException(_id);
							}
						} catch(RemarshalException ex) {
						} finally {
							_releaseReply(in);
						}
					} catch(SystemException ex_) {
						throw Util.mapSystemException(ex_);
					}
				} else {
					ServantObject so = _servant_preinvoke("ivrValidatePINorWebPassword", (class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction != null ? class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction : 
						(class$com$teldelor$pension$service$security$transaction$SecurityServiceTransaction = class$("com.teldelor.pension.service.security.transaction.SecurityServiceTransaction"))));
					if (so != null) {
						try {
							return (com.teldelor.pension.service.security.entity.SecurityProfileValueObject)Util.copyObject(((SecurityServiceTransaction)so.servant).ivrValidatePINorWebPassword(userId,vendor,accountNumber,channelCode,pin), _orb());
						} catch(Throwable ex) {
							ex = (Throwable)Util.copyObject(ex, _orb());
							if (ex instanceof com.teldelor.pension.service.security.transaction.EZKSecurityException) {
								throw (com.teldelor.pension.service.security.transaction.EZKSecurityException)ex;
							} else {
								throw Util.wrapException(ex);
							}
						} finally {
							_servant_postinvoke(so);
						}
					}
				}
			}
		} catch(Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
