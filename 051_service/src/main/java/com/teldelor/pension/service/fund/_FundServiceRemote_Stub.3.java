package com.teldelor.pension.service.fund;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _FundServiceRemote_Stub extends Stub implements
		com.teldelor.pension.service.fund.FundServiceRemote {

	/**
	 * Class objects are looked up on first use and cached in these static fields for later calls.
	 */
	static Class class$java$util$Date;

	static Class class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO;

	static Class class$java$util$LinkedHashMap;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$com$teldelor$pension$service$fund$FundServiceRemote;

	static Class class$java$util$HashMap;

	/**
	 * Each method chooses between a remote IIOP request and a direct in-process call to the
	 * servant, depending on Util.isLocal.
	 */
	public java.util.LinkedHashMap getAllFundClasses(java.util.Date filterDate,
			com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			// retried after a remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							// true asks for a reply. The return value and any exception travel
							// back in that reply.
							OutputStream out = (OutputStream) _request(
									"getAllFundClasses", true);
							// The arguments are written in declaration order, filterDate then
							// ireportDAO, and the receiving side reads them in the same order.
							// Reordering or inserting a write changes the wire format for this
							// operation.
							out
									.write_value(
											filterDate,
											(class$java$util$Date != null ? class$java$util$Date
													: (class$java$util$Date = class$("java.util.Date"))));
							out
									.write_value(
											ireportDAO,
											(class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO
													: (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO"))));
							in = (InputStream) _invoke(out);
							return (java.util.LinkedHashMap) in
									.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap
											: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							// An application error reply starts with the repository id string,
							// followed by the exception value. Only the SystemEx id is decoded.
							// Any other id is reported as UnexpectedException.
							String _id = in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _ex) {
							// The request has to be sent again, so the whole marshal and invoke
							// sequence is repeated.
							continue;
						} finally {
							// Runs on every exit path, including a return or a continue. in is
							// still null if _invoke failed before a reply arrived.
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// This catches CORBA system exceptions, which are not the application
						// SystemException of the same simple name. Util maps them to a
						// RemoteException.
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so = _servant_preinvoke("getAllFundClasses",
						(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				// A null servant means the call cannot be made in-process right now. The loop
				// restarts, and the isLocal check runs again.
				if (so == null)
					continue;
				try {
					// Both arguments are copied in one call so that an object shared between them
					// stays shared in the copies. This keeps pass-by-value semantics when the
					// servant is in the same process.
					Object[] _args = Util.copyObjects(new java.lang.Object[] {
							filterDate, ireportDAO }, _orb());
					java.util.Date filterDate_copy = (java.util.Date) _args[0];
					com.teldelor.pension.service.fund.dao.HistoricalIreportDAO ireportDAO_copy = (com.teldelor.pension.service.fund.dao.HistoricalIreportDAO) _args[1];
					java.util.LinkedHashMap result = ((com.teldelor.pension.service.fund.FundServiceRemote) so.servant)
							.getAllFundClasses(filterDate_copy, ireportDAO_copy);
					// The result is copied so the caller never shares objects with the servant,
					// just as if it had been unmarshalled from a remote reply.
					return (java.util.LinkedHashMap) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable ex) {
					// The exception is copied for the same reason. The copy, not the original,
					// decides which branch below is taken.
					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					// Any other Throwable goes through Util.wrapException, which either returns a
					// RemoteException or throws an Error or RuntimeException directly.
					throw Util.wrapException(exCopy);
				} finally {
					// Always paired with the successful _servant_preinvoke above, whether the call
					// returns or throws.
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			// Every Throwable that escapes the retry loop is passed to rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public java.util.LinkedHashMap getAllFundFamilyNamesWithCode()
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			// retried after a remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						// This operation takes no arguments, so the request is sent without
						// writing any values to it.
						try {
							in = (InputStream) _invoke(_request(
									"getAllFundFamilyNamesWithCode", true));
							return (java.util.LinkedHashMap) in
									.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap
											: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _ex) {
							continue;
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so = _servant_preinvoke(
						"getAllFundFamilyNamesWithCode",
						(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (so == null)
					continue;
				try {
					// There are no arguments to copy, but the result still is.
					java.util.LinkedHashMap result = ((com.teldelor.pension.service.fund.FundServiceRemote) so.servant)
							.getAllFundFamilyNamesWithCode();
					return (java.util.LinkedHashMap) Util.copyObject(result, _orb());
				} catch (java.lang.Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) Util
							.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public HashMap getAllFundFootnotes(Date filterDate,
			HistoricalIreportDAO ireportDAO) throws SystemException,
			RemoteException {
		try {
			// retried after a remarshal or when no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream in = null;
					try {
						try {
							OutputStream out = (OutputStream) _request(
									"getAllFundFootnotes", true);
							out
									.write_value(
											filterDate,
											(class$java$util$Date != null ? class$java$util$Date
													: (class$java$util$Date = class$("java.util.Date"))));
							out
									.write_value(
											ireportDAO,
											(class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO != null ? class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO
													: (class$com$teldelor$pension$service$fund$dao$HistoricalIreportDAO = class$("com.teldelor.pension.service.fund.dao.HistoricalIreportDAO"))));
							in = (InputStream) _invoke(out);
							return (HashMap) in
									.read_value(class$java$util$HashMap != null ? class$java$util$HashMap
											: (class$java$util$HashMap = class$("java.util.HashMap")));
						} catch (ApplicationException ex) {
							in = (InputStream) ex.getInputStream();
							String _id = in.read_string();
							if (_id
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
								throw (SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _ex) {
							continue;
						} finally {
							_releaseReply(in);
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					}
				}
				ServantObject so = _servant_preinvoke("getAllFundFootnotes",
						(class$com$teldelor$pension$service$fund$FundServiceRemote != null ? class$com$teldelor$pension$service$fund$FundServiceRemote
								: (class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote"))));
				if (so == null)
					continue;
				try {
					// Same copy semantics as getAllFundClasses, with a HashMap result.
					Object[] _args = Util.copyObjects(new java.lang.Object[] {
							filterDate, ireportDAO }, _orb());
					Date filterDate_copy = (Date) _args[0];
					HistoricalIreportDAO ireportDAO_copy = (HistoricalIreportDAO) _args[1];
					HashMap result = ((FundServiceRemote) so.servant)
							.getAllFundFootnotes(filterDate_copy, ireportDAO_copy);
					return (HashMap) Util.copyObject(result, _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof SystemException)
						throw (SystemException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
}
