package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

public class _AccountService_Stub extends Stub implements AccountService {
	/**
	 * Class references are filled in lazily on first use and then reused by every method.
	 */
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$AccountService;
	static Class class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$Map;
	static Class class$com$sun$rowset$CachedRowSetImpl;
	static Class class$java$sql$Timestamp;

	/**
	 * @see com.teldelor.pension.service.account.AccountService#getAwdSumReportEnrollments(String,
	 *      String)
	 */
	public com.sun.rowset.CachedRowSetImpl getAwdSumReportEnrollments(
		java.lang.String aProductId,
		java.lang.String aStartStatusCode)
		throws java.rmi.RemoteException {
		// The loop only repeats on a RemarshalException or when the local servant cannot be
		// obtained. Util.isLocal is checked again on each pass, so a retry may take the other
		// path.
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out =
						(org.omg.CORBA_2_3.portable.OutputStream) this._request(
							"getAwdSumReportEnrollments",
							true);
					_out.write_value(
						aProductId,
						(class$java$lang$String != null
							? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					_out.write_value(
						aStartStatusCode,
						(class$java$lang$String != null
							? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					// The request must write arguments in the same order the server reads them;
					// reordering these calls would swap the values passed to the servant.
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					com.sun.rowset.CachedRowSetImpl _result =
						(com.sun.rowset.CachedRowSetImpl) _in.read_value(
							(class$com$sun$rowset$CachedRowSetImpl != null
								? class$com$sun$rowset$CachedRowSetImpl
								: (class$com$sun$rowset$CachedRowSetImpl = class$("com.sun.rowset.CachedRowSetImpl"))));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// This method declares no application exception, so every one from the
						// server is reported as UnexpectedException, a RemoteException.
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex2) {
						// A CORBA failure while reading the reply is turned into a RemoteException
						// like any other transport error.
						throw Util.mapSystemException(ex2);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					// The ORB asks for the request to be sent again, for example after a location
					// forward, so the whole marshalling is repeated from the start.
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					// The reply stream is released on every exit, including returns and rethrows.
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke(
						"getAwdSumReportEnrollments",
						(class$com$teldelor$pension$service$account$AccountService != null
							? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService =
									class$("com.teldelor.pension.service.account.AccountService"))));
				// No servant is available in this process, so the call is retried and may go out
				// over the remote path instead.
				if (_so == null)
					continue;
				try {
					return (com.sun.rowset.CachedRowSetImpl) Util.copyObject(
						((com.teldelor.pension.service.account.AccountService) _so
							.servant)
							.getAwdSumReportEnrollments(aProductId, aStartStatusCode),
						_orb());
				} catch (Throwable ex) {
					// The exception is copied before it is thrown so the caller gets the same
					// value semantics as a remote failure. Anything not declared is wrapped by
					// Util.wrapException.
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					// Every successful _servant_preinvoke must be matched by this call, even when
					// the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}
	/**
	 * @see com.teldelor.pension.service.account.AccountService#getAwdSummaryPeriodicProcessStartTime(Timestamp)
	 */
	public java.sql.Timestamp getAwdSummaryPeriodicProcessStartTime(java.sql.Timestamp aPreviousStartTime)
		throws java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out =
						(org.omg.CORBA_2_3.portable.OutputStream) this._request(
							"getAwdSummaryPeriodicProcessStartTime",
							true);
					_out.write_value(
						aPreviousStartTime,
						(class$java$sql$Timestamp != null
							? class$java$sql$Timestamp
							: (class$java$sql$Timestamp = class$("java.sql.Timestamp"))));
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					java.sql.Timestamp _result =
						(java.sql.Timestamp) _in.read_value(
							(class$java$sql$Timestamp != null
								? class$java$sql$Timestamp
								: (class$java$sql$Timestamp = class$("java.sql.Timestamp"))));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex2) {
						throw Util.mapSystemException(ex2);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke(
						"getAwdSummaryPeriodicProcessStartTime",
						(class$com$teldelor$pension$service$account$AccountService != null
							? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService =
									class$("com.teldelor.pension.service.account.AccountService"))));
				if (_so == null)
					continue;
				try {
					// On the local path arguments and results are copied so caller and servant
					// never share a mutable Timestamp, keeping the pass-by-value behaviour of a
					// remote call. String arguments elsewhere are passed without a copy because
					// they are immutable.
					java.sql.Timestamp _arg0Copy = (java.sql.Timestamp) Util.copyObject(aPreviousStartTime, _orb());
					return (java.sql.Timestamp) Util.copyObject(
						((com.teldelor.pension.service.account.AccountService) _so
							.servant)
							.getAwdSummaryPeriodicProcessStartTime(
							(java.sql.Timestamp) _arg0Copy),
						_orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	/**
	 * @see com.teldelor.pension.service.account.AccountService#getBenefitBaseBatchStatusData(String)
	 */
	public BenefitBaseBatchStatus getBenefitBaseBatchStatusData(String status)
		throws com.teldelor.pension.service.account.AccountException, java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream _out =
						(org.omg.CORBA_2_3.portable.OutputStream) this._request(
							"getBenefitBaseBatchStatusData",
							true);
					_out.write_value(
						status,
						(class$java$lang$String != null
							? class$java$lang$String
							: (class$java$lang$String = class$("java.lang.String"))));
					_in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out);
					BenefitBaseBatchStatus _result =
						(BenefitBaseBatchStatus) _in.read_value(
							(class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus != null
								? class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus
								: (class$com$teldelor$pension$service$account$valueobject$BenefitBaseBatchStatus =
										class$("com.teldelor.pension.service.account.valueobject.BenefitBaseBatchStatus"))));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// The repository id follows the Java-to-IDL mapping of AccountException,
						// so it has to change whenever that class is renamed or moved. Any other
						// id becomes UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
							throw (com.teldelor.pension.service.account.AccountException) _in.read_value(
								(class$com$teldelor$pension$service$account$AccountException != null
									? class$com$teldelor$pension$service$account$AccountException
									: (class$com$teldelor$pension$service$account$AccountException =
											class$("com.teldelor.pension.service.account.AccountException"))));
						else
							throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex2) {
						throw Util.mapSystemException(ex2);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke(
						"getBenefitBaseBatchStatusData",
						(class$com$teldelor$pension$service$account$AccountService != null
							? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService =
									class$("com.teldelor.pension.service.account.AccountService"))));
				if (_so == null)
					continue;
				try {
					return (BenefitBaseBatchStatus) Util.copyObject(
						((com.teldelor.pension.service.account.AccountService) _so.servant).getBenefitBaseBatchStatusData(
							status),
						_orb());
				} catch (Throwable ex3) {
					Throwable exCopy = (Throwable) Util.copyObject(ex3, this._orb());
					// Only the declared AccountException is rethrown as is; everything else is
					// wrapped.
					if (exCopy instanceof AccountException)
						throw (AccountException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
	/**
	 * @see com.teldelor.pension.service.account.AccountService#getBusinessParmMap()
	 */
	public java.util.Map getBusinessParmMap()
		throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream _in = null;
				try {
					// With no arguments the request stream is sent straight to _invoke.
					_in =
						(org.omg.CORBA_2_3.portable.InputStream) this._invoke(this._request("getBusinessParmMap", true));
					java.util.Map _result = (java.util.Map) _in.read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
					return _result;
				} catch (org.omg.CORBA.portable.ApplicationException _ex) {
					try {
						_in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = _in.read_string();
						// This id is the mapped form of
						// com.teldelor.pension.exception.SystemException, not the Java name, and
						// must match what the server writes.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
							throw (com.teldelor.pension.exception.SystemException) _in.read_value((class$com$teldelor$pension$exception$SystemException != null
										? class$com$teldelor$pension$exception$SystemException
										: (class$com$teldelor$pension$exception$SystemException =
												class$("com.teldelor.pension.exception.SystemException"))));
						else
							throw new UnexpectedException(_id);
					} catch (org.omg.CORBA.SystemException ex4) {
						throw Util.mapSystemException(ex4);
					}
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
					continue;
				} catch (org.omg.CORBA.SystemException _ex) {
					throw Util.mapSystemException(_ex);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so =
					_servant_preinvoke(
						"getBusinessParmMap",
						(class$com$teldelor$pension$service$account$AccountService != null
							? class$com$teldelor$pension$service$account$AccountService
							: (class$com$teldelor$pension$service$account$AccountService =
									class$("com.teldelor.pension.service.account.AccountService"))));
				if (_so == null)
					continue;
				try {
					return (java.util.Map) Util.copyObject(
						((com.teldelor.pension.service.account.AccountService) _so.servant).getBusinessParmMap(),
						_orb());
				} catch (Throwable ex5) {
					Throwable exCopy = (Throwable) Util.copyObject(ex5, this._orb());
					// Only the declared SystemException passes through unchanged; any other
					// throwable is wrapped.
					if (exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}
}
