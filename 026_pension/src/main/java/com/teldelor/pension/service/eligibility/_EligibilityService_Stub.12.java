package com.teldelor.pension.service.eligibility;

import com.teldelor.pension.service.contract.valueobject.PlanData;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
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
 * Client-side RMI-IIOP stub for EligibilityService. Each method calls the servant directly when it
 * is in the same ORB, and otherwise marshals a request, so both paths must raise the same checked
 * exceptions.
 */
public class _EligibilityService_Stub extends Stub implements EligibilityService {

	/**
	 * Filled by class$ on first use and reused after that.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
	static Class class$java$util$Collection;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$exception$ApplicationException;
	static Class class$com$teldelor$pension$service$contract$valueobject$PlanData;

	public boolean isTransactionIdAvailable(long transactionId)
			throws RemoteException, com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject localServantObject = _servant_preinvoke(
							"isTransactionIdAvailable",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// no local servant yet: try again
					if (localServantObject == null)
						continue;
					try {
						try {
							boolean bool = ((EligibilityService) localServantObject.servant)
									.isTransactionIdAvailable(transactionId);
							return bool;
						} catch (Throwable thrown) {
							// The exception is copied so the caller shares no state with the
							// servant. Only declared checked exceptions keep their type; anything
							// else goes through Util.wrapException.
							Throwable copied = thrown;
							copied = (Throwable) Util.copyObject(
									copied, _orb());
							if ((copied instanceof com.teldelor.pension.exception.SystemException))
								throw ((com.teldelor.pension.exception.SystemException) copied);
							throw Util.wrapException(copied);
						}
					} finally {
						// Must pair with every successful _servant_preinvoke, including when the
						// servant throws.
						_servant_postinvoke(localServantObject);
					}
				}
				InputStream localInputStream = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream localOutputStream = _request(
								"isTransactionIdAvailable", true);
						localOutputStream.write_longlong(transactionId);
						localInputStream = (InputStream) _invoke(localOutputStream);
						boolean bool = localInputStream.read_boolean();
						return bool;
					} catch (ApplicationException localApplicationException) {
						localInputStream = (InputStream) localApplicationException
								.getInputStream();
						// The reply starts with the repository id of the remote exception. Ids
						// that are not matched become UnexpectedException.
						String str = localInputStream.read_string();
						// This id comes from the Java-to-IDL name of the exception class. Moving
						// or renaming that class requires the same change to this string.
						if (str
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw ((com.teldelor.pension.exception.SystemException) localInputStream
									.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException));
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
					} finally {
						// Runs on success and on exception. localInputStream stays null if _invoke
						// itself failed.
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					// Turns a CORBA system exception into a RemoteException subtype.
					throw Util.mapSystemException(localSystemException);
				}
			}
		} catch (Throwable thrown) {
			// Every failure, including the RemoteException and checked exceptions thrown above,
			// passes through rethrow$.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Inherited from EJBObject, so the local servant is looked up under that interface and not
	 * EligibilityService.
	 */
	public void remove() throws RemoteException, RemoveException {
		try {
			InputStream localInputStream = null;
			ServantObject localServantObject;
			while (true) {
				if (Util.isLocal(this)) {
					localServantObject = _servant_preinvoke("remove",
							class$javax$ejb$EJBObject == null ? (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : class$javax$ejb$EJBObject);
					// no local servant yet: try again
					if (localServantObject == null)
						continue;
					try {
						try {
							((EJBObject) localServantObject.servant).remove();
							return;
						} catch (Throwable thrown) {
							Throwable copied = thrown;
							copied = (Throwable) Util.copyObject(
									copied, _orb());
							if ((copied instanceof RemoveException))
								throw ((RemoveException) copied);
							throw Util.wrapException(copied);
						}
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
				try {
					try {
						// Sends no arguments; a normal reply carries no value.
						_invoke( _request( "remove" , true ) );
						return;
					} catch (ApplicationException localApplicationException) {
						localInputStream = (InputStream) localApplicationException
								.getInputStream();
						String str = localInputStream.read_string();
						if (str
								.equals("IDL:javax/ejb/RemoveEx:1.0"))
							throw ((RemoveException) localInputStream
									.read_value(class$javax$ejb$RemoveException == null ? (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))
											: class$javax$ejb$RemoveException));
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void triggerCSFEDOrPEDCalculation(Collection collection)
			throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ApplicationException,
			RemoteException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject localServantObject = _servant_preinvoke(
							"triggerCSFEDOrPEDCalculation",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// no local servant yet: try again
					if (localServantObject == null)
						continue;
					try {
						try {
							// The copy keeps pass-by-value semantics, so changes the servant makes
							// to the collection are not seen by the caller.
							Collection copiedCollection = (Collection) Util.copyObject(
									collection, _orb());
							((EligibilityService) localServantObject.servant)
									.triggerCSFEDOrPEDCalculation(copiedCollection);
							return;
						} catch (Throwable thrown) {
							Throwable copied = thrown;
							copied = (Throwable) Util.copyObject(
									copied, _orb());
							// SystemException is checked before ApplicationException. If one class
							// extends the other, reordering these checks would change which type
							// the caller receives.
							if ((copied instanceof com.teldelor.pension.exception.SystemException))
								throw ((com.teldelor.pension.exception.SystemException) copied);
							if ((copied instanceof com.teldelor.pension.exception.ApplicationException))
								throw ((com.teldelor.pension.exception.ApplicationException) copied);
							throw Util.wrapException(copied);
						}
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
				InputStream localInputStream = null;
				try {
					try {
						OutputStream localOutputStream = (OutputStream) _request(
								"triggerCSFEDOrPEDCalculation", true);
						// The value must be Serializable at runtime. Otherwise this cast throws
						// ClassCastException after the request has been created.
						localOutputStream.write_value((Serializable) collection,
								class$java$util$Collection == null ? (class$java$util$Collection = class$("java.util.Collection"))
										: class$java$util$Collection);
						_invoke(localOutputStream);
						return;
					} catch (ApplicationException localApplicationException) {
						localInputStream = (InputStream) localApplicationException.getInputStream();
						String str = localInputStream.read_string();
						if (str
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw ((com.teldelor.pension.exception.SystemException) localInputStream
									.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException));
						// Both declared exception ids are tested. Any other id becomes
						// UnexpectedException.
						if (str
								.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0"))
							throw ((com.teldelor.pension.exception.ApplicationException) localInputStream
									.read_value(class$com$teldelor$pension$exception$ApplicationException == null ? (class$com$teldelor$pension$exception$ApplicationException = class$("com.teldelor.pension.exception.ApplicationException"))
											: class$com$teldelor$pension$exception$ApplicationException));
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void triggerPlanEDOrPEDCalculation(PlanData firstPlanData,
			PlanData secondPlanData) throws RemoteException, com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				if (Util.isLocal(this)) {
					ServantObject localServantObject = _servant_preinvoke(
							"triggerPlanEDOrPEDCalculation",
							class$com$teldelor$pension$service$eligibility$EligibilityService == null ? (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService"))
									: class$com$teldelor$pension$service$eligibility$EligibilityService);
					// no local servant yet: try again
					if (localServantObject == null)
						continue;
					try {
						try {
							// Both arguments are copied in one call so that sharing is kept: if
							// both point to the same PlanData, the servant also gets one shared
							// copy.
							Object copies = Util.copyObjects(new Object[] {
									firstPlanData, secondPlanData }, _orb());
							PlanData copiedFirstPlanData = (PlanData) ((Object[]) copies)[0];
							PlanData copiedSecondPlanData = (PlanData) ((Object[]) copies)[1];
							((EligibilityService) localServantObject.servant)
									.triggerPlanEDOrPEDCalculation(copiedFirstPlanData,
											copiedSecondPlanData);
							return;
						} catch (Throwable thrown) {
							Throwable copied = thrown;
							copied = (Throwable) Util.copyObject(
									copied, _orb());
							if ((copied instanceof com.teldelor.pension.exception.SystemException))
								throw ((com.teldelor.pension.exception.SystemException) copied);
							throw Util.wrapException(copied);
						}
					} finally {
						_servant_postinvoke(localServantObject);
					}
				}
				InputStream localInputStream = null;
				try {
					try {
						OutputStream localOutputStream = (OutputStream) _request(
								"triggerPlanEDOrPEDCalculation", true);
						// The write order must match the parameter order the server reads:
						// firstPlanData, then secondPlanData.
						localOutputStream.write_value(
								firstPlanData,
								class$com$teldelor$pension$service$contract$valueobject$PlanData == null ? (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData"))
										: class$com$teldelor$pension$service$contract$valueobject$PlanData);
						localOutputStream.write_value(
								secondPlanData,
								class$com$teldelor$pension$service$contract$valueobject$PlanData == null ? (class$com$teldelor$pension$service$contract$valueobject$PlanData = class$("com.teldelor.pension.service.contract.valueobject.PlanData"))
										: class$com$teldelor$pension$service$contract$valueobject$PlanData);
						_invoke(localOutputStream);
						return;
					} catch (ApplicationException localApplicationException) {
						localInputStream = (InputStream) localApplicationException.getInputStream();
						String str = localInputStream.read_string();
						if (str
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw ((com.teldelor.pension.exception.SystemException) localInputStream
									.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
											: class$com$teldelor$pension$exception$SystemException));
						throw new UnexpectedException(str);
					} catch (RemarshalException localRemarshalException) {
					} finally {
						_releaseReply(localInputStream);
					}
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
