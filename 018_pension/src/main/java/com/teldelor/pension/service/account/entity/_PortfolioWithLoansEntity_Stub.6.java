package com.teldelor.pension.service.account.entity;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Generated RMI-IIOP stub for PortfolioWithLoansEntity. Holds the remote calls for the
 * personal brokerage account id, the primary key and the personal brokerage account check,
 * plus the identity comparison against another EJB object.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub implements PortfolioWithLoansEntity {
    
	static Class class$javax$ejb$EJBObject;
	static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
	static Class class$java$math$BigDecimal;
	
	
	public BigDecimal getPersonalBrokerageAccountId() throws RemoteException {
		try {
			// The loop only repeats when the ORB asks for the request to be marshalled again, or
			// when the colocated servant can't be used. Each pass checks again whether the object
			// is local.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream outputStream =
							_request("_get_personalBrokerageAccountId", true);
						// Under the Java-to-IDL mapping, a bean-style getter travels as the
						// "_get_" attribute operation. The name must match the one the servant
						// side expects.
						inputStream = (InputStream) _invoke (outputStream);
						java.math.BigDecimal __result = (java.math.BigDecimal) inputStream.read_value(class$java$math$BigDecimal == null ? (class$java$math$BigDecimal = class$("java.math.BigDecimal")) : class$java$math$BigDecimal);
						return __result;
					} catch (ApplicationException e) {
						try {
							inputStream = (InputStream) e.getInputStream();
							String _id = inputStream.read_string();
							// This interface declares only RemoteException. Any application
							// exception the server reports is therefore rethrown as
							// UnexpectedException, carrying its repository id.
							throw new UnexpectedException(_id);
						} catch (SystemException ex) {
							throw Util.mapSystemException (ex);
						}
					} catch (RemarshalException e) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException (ex);
					} finally {
						// If _invoke failed, inputStream is still null. Releasing the reply here
						// frees the ORB's buffer on every exit path, including a retry.
						_releaseReply(inputStream);
					}
				} else {
					ServantObject so =
						_servant_preinvoke("_get_personalBrokerageAccountId",
										   class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
					// A null servant means the colocated call can't go ahead. The loop then tries
					// again, possibly on the remote path.
					if (so == null) {
						continue;
					}
					
					BigDecimal __result = null;
					try {
						PortfolioEntity __servant = (PortfolioEntity)so.servant;
						BigDecimal personalBrokerageAccountId = __servant.getPersonalBrokerageAccountId();
						// The result is copied so that the caller keeps pass-by-value semantics
						// and never shares a mutable object with the servant.
						__result = (BigDecimal)Util.copyObject(personalBrokerageAccountId, _orb());
					} catch (Throwable ex) {
						Throwable exCopy =
							(Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException (exCopy);
					} finally {
					  // This always pairs with _servant_preinvoke, whether the servant returns or
					  // throws.
					  _servant_postinvoke(so);
					}
					return __result;
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public Object getPrimaryKey() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream inputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream outputStream =
						  _request("_get_primaryKey", true);
						inputStream = _invoke (outputStream);
						// The primary key can be of any type, so it is read as a CORBA any rather
						// than as a fixed value type.
						java.lang.Object __result = (java.lang.Object) Util.readAny (inputStream);
						return __result;
					} catch (ApplicationException e) {
						try {
							inputStream = e.getInputStream();
							String _id = inputStream.read_string();
							throw new UnexpectedException(_id);
						} catch (SystemException ex) {
							throw Util.mapSystemException (ex);
						}
					} catch (RemarshalException e) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException (ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject so =
						_servant_preinvoke("_get_primaryKey",
										   class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
					if (so == null) {
						continue;
					}
					
					java.lang.Object __result = null;
					try {
						EJBObject __servant = (EJBObject) so.servant;
						Object primaryKey = __servant.getPrimaryKey();
						__result = (java.lang.Object) Util.copyObject(primaryKey, _orb());
					} catch (Throwable ex) {
						Throwable exCopy =
							(Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException (exCopy);
					} finally {
						_servant_postinvoke(so);
					}
					return __result;
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public boolean hasPersonalBrokerageAccountId() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream inputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream outputStream =
						  _request("hasPersonalBrokerageAccountId", true);
						inputStream = _invoke (outputStream);
						boolean __result = inputStream.read_boolean();
						return __result;
					} catch (ApplicationException e) {
						try {
							inputStream = e.getInputStream();
							String _id = inputStream.read_string();
							throw new UnexpectedException(_id);
						} catch (SystemException ex) {
							throw Util.mapSystemException (ex);
						}
					} catch (RemarshalException e) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException (ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject so =
						_servant_preinvoke("hasPersonalBrokerageAccountId",
										   class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")) : class$com$teldelor$pension$service$account$entity$PortfolioEntity);
					if (so == null) {
						continue;
					}
					
					boolean __result = false;
					try {
						PortfolioEntity __servant = (PortfolioEntity)so.servant;
						boolean personalBrokerageAccountId = __servant.hasPersonalBrokerageAccountId();
						// A primitive boolean needs no copy on the local path.
						__result = personalBrokerageAccountId;
					} catch (Throwable ex) {
						Throwable exCopy =
							(Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException (exCopy);
					} finally {
						_servant_postinvoke(so);
					}
					return __result;
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public boolean isIdentical (EJBObject object)
		throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream inputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream outputStream = _request ("isIdentical", true);
						// The argument is marshalled as a remote reference, not by value.
						Util.writeRemoteObject(outputStream, object);
						inputStream = _invoke (outputStream);
						boolean __result = inputStream.read_boolean();
						return __result;
					} catch (ApplicationException e) {
						try {
							inputStream = e.getInputStream();
							String _id = inputStream.read_string();
							throw new UnexpectedException(_id);
						} catch (SystemException ex) {
							throw Util.mapSystemException (ex);
						}
					} catch (RemarshalException e) {
						continue;
					} catch (SystemException ex) {
						throw Util.mapSystemException (ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject so =
						_servant_preinvoke("isIdentical",
										   class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
					if (so == null) {
						continue;
					}
					
					boolean __result = false;
					try {
						// On the local path the argument is copied before the call, so the servant
						// never holds the caller's instance.
						EJBObject cpy = (EJBObject) Util.copyObject (object, _orb());
						EJBObject __servant = (EJBObject) so.servant;
						boolean identical = __servant.isIdentical(cpy);
						__result = identical;
					} catch (Throwable ex) {
						Throwable exCpy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException (exCpy);
					} finally {
						_servant_postinvoke(so);
					}
					
					return __result;
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	

}
