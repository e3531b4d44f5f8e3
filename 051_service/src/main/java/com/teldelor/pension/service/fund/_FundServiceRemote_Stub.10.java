package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Fund;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for FundServiceRemote.
public class _FundServiceRemote_Stub extends Stub implements FundServiceRemote {
	/**
	 * These Class objects are looked up by name on first use and cached; every method fills and
	 * reuses the same fields.
	 */
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fund$FundServiceRemote;
	static Class class$java$lang$String;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$service$fund$valueobject$Fund;

	/**
	 * Sends two ints and reads back a List, which may be null if the server returns none.
	 */
	public List getEligibleTpaFirmIdsForIccAnnualNotice(int first, int second) throws SystemException, RemoteException {
		int i = first;
		int j = second;

		try {
			while (true) {
				// Each pass re-checks whether the servant is collocated. A retry can switch
				// between the remote and local paths.
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						// The operation name must match the server's dispatch name exactly. The
						// overloads of getFundFeeWaiverIndicator are told apart by suffixes such
						// as "__" and "__java_util_Date".
						org.omg.CORBA.portable.OutputStream outputStream = _request("getEligibleTpaFirmIdsForIccAnnualNotice", true);
						// write_long writes a 32-bit IDL long, matching Java int. The order first
						// then second must be the order the server reads them.
						outputStream.write_long(i);
						outputStream.write_long(j);

						inputStream = (InputStream) _invoke(outputStream);
						Object value = inputStream.read_value((null != (class$java$util$List) ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))));

						return (List) value;

					} catch (ApplicationException applicationException) {
						try {
							inputStream = (InputStream) applicationException.getInputStream();
							String exceptionId = inputStream.read_string();

							// Only this one repository ID is mapped back to a declared exception.
							// Any other ID becomes an UnexpectedException that carries the ID
							// text.
							if (((exceptionId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")))) {
								throw ((SystemException) inputStream.read_value(null != (class$com$teldelor$pension$exception$SystemException) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException(exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}

					} catch (RemarshalException remarshalException) {
						// retry the request
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						// This runs on every remote path, including before any reply exists, when
						// inputStream is still null.
						_releaseReply(inputStream);
					}
				} else {
					ServantObject servantObject = _servant_preinvoke("getEligibleTpaFirmIdsForIccAnnualNotice", null != (class$com$teldelor$pension$service$fund$FundServiceRemote) ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					// A null servant means the local call cannot be made now; the loop starts over
					// and re-checks isLocal.
					if (servantObject == null) {
						// no local servant; try again
						continue;
					}
					try {
						Object result = ((FundServiceRemote) servantObject.servant).getEligibleTpaFirmIdsForIccAnnualNotice(i, j);
						// The result is copied so the caller never shares an object with the
						// servant, keeping the same value semantics as the remote path.
						return (List) Util.copyObject(result, _orb());
					} catch (Throwable throwable) {
						Object copied;
						// The thrown object is copied before it is inspected. Only SystemException
						// is rethrown as declared; anything else goes through Util.wrapException
						// to become a client-side exception.
						copied = Util.copyObject(throwable, _orb());
						if ((copied instanceof SystemException)) {
							throw ((SystemException) copied);
						}
						throw Util.wrapException((Throwable) copied);
					} finally {
						// This must pair with every successful _servant_preinvoke, whether the
						// call returned or threw.
						_servant_postinvoke(servantObject);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Looks up one Fund by its id string. The id is sent as a value, so null is written as a null
	 * value.
	 */
	public Fund getFundById(String fundId) throws SystemException, RemoteException {
		String str = fundId;

		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						// This cast to the CORBA_2_3 stream is needed for write_value with a class
						// argument; the int method only needs write_long on the base stream.
						OutputStream outputStream = (OutputStream) _request("getFundById", true);
						outputStream.write_value(str, (null != (class$java$lang$String) ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))));
						inputStream = (InputStream) _invoke(outputStream);
						Object value = inputStream
								.read_value((null != (class$com$teldelor$pension$service$fund$valueobject$Fund) ? class$com$teldelor$pension$service$fund$valueobject$Fund
										: (class$com$teldelor$pension$service$fund$valueobject$Fund = class$("com.teldelor.pension.service.fund.valueobject.Fund"))));
						return (Fund) value;
					} catch (ApplicationException applicationException) {
						try {
							inputStream = (InputStream) applicationException.getInputStream();
							String exceptionId = inputStream.read_string();

							if ((((String) exceptionId).equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))) {
								throw ((SystemException) inputStream.read_value(null != (class$com$teldelor$pension$exception$SystemException) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException((String) exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// retry the request
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject servantObject;
					Object result;
					servantObject = _servant_preinvoke("getFundById", null != (class$com$teldelor$pension$service$fund$FundServiceRemote) ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					if (servantObject == null) {
						// no local servant; try again
						continue;
					}

					try {
						result = ((FundServiceRemote) servantObject.servant).getFundById(str);
						return (Fund) Util.copyObject(result, _orb());
					} catch (Throwable throwable) {
						result = Util.copyObject(throwable, _orb());
						if ((result instanceof SystemException)) {
							throw ((SystemException) result);
						}

						throw Util.wrapException((Throwable) result);
					} finally {
						_servant_postinvoke(servantObject);
					}

				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}

	}

	/**
	 * Fee waiver indicators with no argument; its operation name carries the "__" suffix for the
	 * no-argument overload.
	 */
	public List getFundFeeWaiverIndicator() throws SystemException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						org.omg.CORBA.portable.OutputStream outputStream = _request("getFundFeeWaiverIndicator__", true);
						inputStream = (InputStream) _invoke(outputStream);
						Object value = inputStream.read_value((null != (class$java$util$List) ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))));
						return (List) value;
					} catch (ApplicationException applicationException) {
						try {
							inputStream = (InputStream) applicationException.getInputStream();
							String exceptionId = inputStream.read_string();

							if ((((String) exceptionId).equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))) {
								throw ((SystemException) inputStream.read_value(null != (class$com$teldelor$pension$exception$SystemException) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException((String) exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// retry the request
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject servantObject;
					Object result;
					servantObject = _servant_preinvoke("getFundFeeWaiverIndicator__", null != (class$com$teldelor$pension$service$fund$FundServiceRemote) ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					if (servantObject == null) {
						// no local servant; try again
						continue;
					}
					try {
						result = ((FundServiceRemote) servantObject.servant).getFundFeeWaiverIndicator();
						return (List) Util.copyObject(result, _orb());
					} catch (Throwable throwable) {
						result = Util.copyObject(throwable, _orb());
						if ((result instanceof SystemException)) {
							throw ((SystemException) result);
						}

						throw Util.wrapException((Throwable) result);
					} finally {
						_servant_postinvoke(servantObject);
					}

				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	/**
	 * Fee waiver indicators for a given date; the Date goes out as a serializable value in both
	 * paths.
	 */
	public List getFundFeeWaiverIndicator(Date date) throws SystemException, RemoteException {
		Date requestDate = date;

		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream inputStream = null;
					try {
						OutputStream outputStream = (OutputStream) _request("getFundFeeWaiverIndicator__java_util_Date", true);
						outputStream.write_value(requestDate, (null != (class$java$util$Date) ? class$java$util$Date
								: (class$java$util$Date = class$("java.util.Date"))));
						inputStream = (InputStream) _invoke(outputStream);
						Object value = inputStream.read_value((null != (class$java$util$List) ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))));
						return (List) value;
					} catch (ApplicationException applicationException) {
						try {
							inputStream = (InputStream) applicationException.getInputStream();
							String exceptionId = inputStream.read_string();

							if ((((String) exceptionId).equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))) {
								throw ((SystemException) inputStream.read_value(null != (class$com$teldelor$pension$exception$SystemException) ? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
							}
							throw new UnexpectedException((String) exceptionId);
						} catch (org.omg.CORBA.SystemException systemException) {
							throw Util.mapSystemException(systemException);
						}
					} catch (RemarshalException remarshalException) {
						// retry the request
					} catch (org.omg.CORBA.SystemException systemException) {
						throw Util.mapSystemException(systemException);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					ServantObject servantObject;
					Object result;
					servantObject = _servant_preinvoke("getFundFeeWaiverIndicator__java_util_Date", null != (class$com$teldelor$pension$service$fund$FundServiceRemote) ? class$com$teldelor$pension$service$fund$FundServiceRemote
							: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote")));

					if (servantObject == null) {
						// no local servant; try again
						continue;
					}
					try {
						// The Date argument is copied before the collocated call so the servant
						// gets its own object, as it would over the wire, and cannot change the
						// caller's Date; the String and int arguments in the other methods are
						// passed as they are.
						Date copiedDate = (Date) Util.copyObject(requestDate, _orb());
						result = ((FundServiceRemote) servantObject.servant).getFundFeeWaiverIndicator(copiedDate);
						return (List) Util.copyObject(result, _orb());
					} catch (Throwable throwable) {
						result = Util.copyObject(throwable, _orb());
						if ((result instanceof SystemException)) {
							throw ((SystemException) result);
						}

						throw Util.wrapException((Throwable) result);
					} finally {
						_servant_postinvoke(servantObject);
					}

				}
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

}
