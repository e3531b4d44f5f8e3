package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for FeeServiceRemote. Each method sends the call over IIOP when the target is
 * remote, or invokes the servant directly with ORB copies of arguments, results and exceptions
 * when it is local.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {
	// Lazily resolved classes used for value marshalling
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	static Class class$java$lang$Integer;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$service$fee$valueobject$ProposalInfo;
	static Class class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager;

	public List getTpaStandardFeeScheduleData(Integer paramInteger) throws SystemException, java.rmi.RemoteException {
		try {
			// Retries on remarshal and while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						// The second argument asks for a reply, which the caller needs even for
						// void methods so that exceptions come back.
						OutputStream localOutputStream = (OutputStream) _request("getTpaStandardFeeScheduleData", true);
						// The Integer is written as a value type, so a null argument is encoded
						// rather than rejected here.
						localOutputStream.write_value(paramInteger, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
						localInputStream = (InputStream) _invoke(localOutputStream);
						// The reply must be read with the same type the server wrote.
						return (List) localInputStream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException localApplicationException) {
						try {
							localInputStream = (InputStream) localApplicationException.getInputStream();
							// A user exception reply starts with its repository id. Only the
							// SystemException id is decoded into the declared checked exception.
							// Any other id is surfaced as UnexpectedException carrying that id.
							String str = localInputStream.read_string();
							if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw ((SystemException) localInputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							throw new UnexpectedException(str);
						} catch (org.omg.CORBA.SystemException localSystemException) {
							// A CORBA system error raised while decoding the exception reply is
							// mapped to a RemoteException like any other transport failure.
							throw Util.mapSystemException(localSystemException);
						}
					} catch (RemarshalException localRemarshalException) {
						// The ORB asked for the request to be sent again. Looping rebuilds the
						// request from scratch and re-checks locality first.
						continue;
					} catch (org.omg.CORBA.SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						// This runs on every exit, including after the decoded SystemException is
						// thrown. The reply stream is therefore released only once the exception
						// value has been read from it.
						_releaseReply(localInputStream);
					}
				}
				// A null servant means the call cannot be served locally right now. The loop then
				// starts over and re-checks Util.isLocal, which may now route the call over the
				// wire.
				ServantObject localServantObject = _servant_preinvoke("getTpaStandardFeeScheduleData", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (localServantObject == null)
					continue;
				try {
					// The argument is copied through the ORB so the servant never holds the
					// caller's object and neither side sees the other's changes. This keeps
					// by-value semantics when the call stays in the same process.
					Integer localInteger = (Integer) Util.copyObject(paramInteger, _orb());
					// The result is copied as well, so the caller's list is independent of
					// anything the servant keeps.
					return (List) Util.copyObject(((FeeServiceRemote) localServantObject.servant).getTpaStandardFeeScheduleData(localInteger), _orb());
				} catch (Throwable localThrowable1) {
					// The thrown exception is copied too, so the caller never shares an instance
					// with the servant. Only SystemException is rethrown as declared; anything
					// else is handed to Util.wrapException to be mapped for an RMI caller.
					Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
					if (localThrowable2 instanceof SystemException)
						throw ((SystemException) localThrowable2);
					throw Util.wrapException(localThrowable2);
				} finally {
					// This must pair with every non-null _servant_preinvoke, including when the
					// servant throws.
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same remote/local dispatch as getTpaStandardFeeScheduleData, under its own operation name.
	 */
	public List getTpaStandardFeeScheduleDataForEdit(Integer paramInteger) throws SystemException, java.rmi.RemoteException {
		try {
			// Retries on remarshal and while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						OutputStream localOutputStream = (OutputStream) _request("getTpaStandardFeeScheduleDataForEdit", true);
						localOutputStream.write_value(paramInteger, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
						localInputStream = (InputStream) _invoke(localOutputStream);
						return (List) localInputStream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException localApplicationException) {
						try {
							localInputStream = (InputStream) localApplicationException.getInputStream();
							String str = localInputStream.read_string();
							if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw ((SystemException) localInputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							throw new UnexpectedException(str);
						} catch (org.omg.CORBA.SystemException localSystemException) {
							throw Util.mapSystemException(localSystemException);
						}
					} catch (RemarshalException localRemarshalException) {
						continue;
					} catch (org.omg.CORBA.SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke("getTpaStandardFeeScheduleDataForEdit", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (localServantObject == null)
					continue;
				try {
					Integer localInteger = (Integer) Util.copyObject(paramInteger, _orb());
					return (List) Util.copyObject(((FeeServiceRemote) localServantObject.servant).getTpaStandardFeeScheduleDataForEdit(localInteger), _orb());
				} catch (Throwable localThrowable1) {
					Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
					if (localThrowable2 instanceof SystemException)
						throw ((SystemException) localThrowable2);
					throw Util.wrapException(localThrowable2);
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * paramLong is a Java int despite its name, and write_long writes a 32-bit CORBA long, so the
	 * full int range crosses the wire unchanged, e.g. 2147483647. On the local path the int goes
	 * to the servant as is, because primitives are already passed by value.
	 */
	public List getWithdrawalProcessingFees(int paramLong, ProposalInfo paramProposalInfo) throws SystemException, java.rmi.RemoteException {
		try {
			// Retries on remarshal and while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						OutputStream localOutputStream = (OutputStream) _request("getWithdrawalProcessingFees", true);
						localOutputStream.write_long(paramLong);
						localOutputStream.write_value(paramProposalInfo, class$com$teldelor$pension$service$fee$valueobject$ProposalInfo != null ? class$com$teldelor$pension$service$fee$valueobject$ProposalInfo : (class$com$teldelor$pension$service$fee$valueobject$ProposalInfo = class$("com.teldelor.pension.service.fee.valueobject.ProposalInfo")));
						localInputStream = (InputStream) _invoke(localOutputStream);
						return (List) localInputStream.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
					} catch (ApplicationException localApplicationException) {
						try {
							localInputStream = (InputStream) localApplicationException.getInputStream();
							String str = localInputStream.read_string();
							if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw ((SystemException) localInputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							throw new UnexpectedException(str);
						} catch (org.omg.CORBA.SystemException localSystemException) {
							throw Util.mapSystemException(localSystemException);
						}
					} catch (RemarshalException localRemarshalException) {
						continue;
					} catch (org.omg.CORBA.SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke("getWithdrawalProcessingFees", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (localServantObject == null)
					continue;
				try {
					ProposalInfo localProposalInfo = (ProposalInfo) Util.copyObject(paramProposalInfo, _orb());
					return (List) Util.copyObject(((FeeServiceRemote) localServantObject.servant).getWithdrawalProcessingFees(paramLong, localProposalInfo), _orb());
				} catch (Throwable localThrowable1) {
					Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
					if (localThrowable2 instanceof SystemException)
						throw ((SystemException) localThrowable2);
					throw Util.wrapException(localThrowable2);
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The manager object is written as a value type remotely and copied locally, so the servant
	 * never holds the caller's instance.
	 */
	public void insertDesignatedInvestmentManager(DesignatedInvestmentManager paramDesignatedInvestmentManager) throws SystemException, java.rmi.RemoteException {
		try {
			// Retries on remarshal and while no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream localInputStream = null;
					try {
						OutputStream localOutputStream = (OutputStream) _request("insertDesignatedInvestmentManager", true);
						localOutputStream.write_value(paramDesignatedInvestmentManager, class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager != null ? class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager : (class$com$teldelor$pension$service$fee$valueobject$DesignatedInvestmentManager = class$("com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager")));
						// The void call ignores the reply body, so localInputStream stays null on
						// success and the finally block releases null.
						_invoke(localOutputStream);
						return;
					} catch (ApplicationException localApplicationException) {
						try {
							localInputStream = (InputStream) localApplicationException.getInputStream();
							String str = localInputStream.read_string();
							if (str.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw ((SystemException) localInputStream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							throw new UnexpectedException(str);
						} catch (org.omg.CORBA.SystemException localSystemException) {
							throw Util.mapSystemException(localSystemException);
						}
					} catch (RemarshalException localRemarshalException) {
						continue;
					} catch (org.omg.CORBA.SystemException localSystemException) {
						throw Util.mapSystemException(localSystemException);
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke("insertDesignatedInvestmentManager", class$com$teldelor$pension$service$fee$FeeServiceRemote != null ? class$com$teldelor$pension$service$fee$FeeServiceRemote : (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (localServantObject == null)
					continue;
				try {
					DesignatedInvestmentManager localDesignatedInvestmentManager = (DesignatedInvestmentManager) Util.copyObject(paramDesignatedInvestmentManager, _orb());
					((FeeServiceRemote) localServantObject.servant).insertDesignatedInvestmentManager(localDesignatedInvestmentManager);
					// The servant's return is void, so nothing is copied back on success.
					return;
				} catch (Throwable localThrowable1) {
					Throwable localThrowable2 = (Throwable) Util.copyObject(localThrowable1, _orb());
					if (localThrowable2 instanceof SystemException)
						throw ((SystemException) localThrowable2);
					throw Util.wrapException(localThrowable2);
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
