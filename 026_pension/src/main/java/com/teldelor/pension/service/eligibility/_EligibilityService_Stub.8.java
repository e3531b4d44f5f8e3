package com.teldelor.pension.service.eligibility;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _EligibilityService_Stub extends javax.rmi.CORBA.Stub implements EligibilityService {
	/**
	 * These Class references are filled on first use by the conditional expressions below and then
	 * reused on later calls.
	 */
	static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
	static Class class$java$util$Collection;
	static Class class$java$util$Date;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$List;
	static Class class$java$util$Map;

	@SuppressWarnings({ "unchecked" })
	public Map getLatestEligiblityNotificationDates(int eligiblityNotificationTypeId, java.util.Date currentDate) throws RemoteException, com.teldelor.pension.exception.SystemException {
		try {
		// The loop exists only for retries: a remarshal request on the remote path and a null
		// servant on the local path both fall through and start again, rechecking whether the
		// target is local.
		do
		{
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						OutputStream _os =
								(OutputStream) _request("getLatestEligiblityNotificationDates", true);
						// A Java int travels as an IDL long, which is 32 bits, so contractId-style
						// values pass unchanged.
						_os.write_long(eligiblityNotificationTypeId);
						// Values are written in the order of the method's parameters; the
						// receiving side must read them in the same order.
						_os.write_value(currentDate, class$java$util$Date == null ?
								(class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						Object _result = _is.read_value(class$java$util$Map == null ?
								(class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
						return (Map)_result;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						// The repository ID string is read first and decides how to read the rest
						// of the stream; only this ID becomes the declared SystemException, and
						// any other ID surfaces as UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException == null ?
									(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
						} else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						// Swallowing the remarshal signal is deliberate; the finally block
						// releases the reply and the loop resends the whole request.
						;
					} finally {
						// This runs on success, on application errors and on remarshal, so the
						// reply stream is released before any retry.
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions from the transport are converted into the
					// RemoteException form that callers declare.
					throw Util.mapSystemException(ex);
				}
			else
				{
				ServantObject _so = _servant_preinvoke("getLatestEligiblityNotificationDates", class$com$teldelor$pension$service$eligibility$EligibilityService == null ?
						(class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")) : class$com$teldelor$pension$service$eligibility$EligibilityService);
				// A null servant means the local call cannot go ahead now, so the loop retries.
				if (_so == null)
					continue;
				try {
					// The Date is copied through the ORB so a local call keeps the by-value rules
					// of a remote one; the servant cannot change the caller's Date.
					java.util.Date _copy_1 = (java.util.Date)Util.copyObject(currentDate, _orb());
					Map _result = (Map)((EligibilityService)_so.servant).getLatestEligiblityNotificationDates(eligiblityNotificationTypeId, _copy_1);
					// The result is copied for the same reason, so the caller never shares the
					// servant's Map.
					return (Map)Util.copyObject(_result, _orb());
				}
				catch (Throwable _ex) {
					// Exceptions are copied as well; only the declared SystemException is rethrown
					// as is, and everything else is wrapped.
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
						throw Util.wrapException(_exCopy);
				}
				finally {
					// This must run on every path that got a servant from preinvoke, including
					// thrown exceptions, so each preinvoke is paired with a postinvoke.
					_servant_postinvoke(_so);
				}
			}
			
		} while (true);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
		
	}

	@SuppressWarnings({ "unchecked" })
	public List getMoneyTypesFromEligibilitySnapshot(int contractId) throws RemoteException, com.teldelor.pension.exception.SystemException {
		try {
		do
		{
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os =
								_request("getMoneyTypesFromEligibilitySnapshot", true);
						_os.write_long(contractId);
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						Object _result = _is.read_value(class$java$util$List == null ?
								(class$java$util$List = class$("java.util.List")) : class$java$util$List);
						return (List)_result;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException == null ?
									(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
						} else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						;
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else
				{
				ServantObject _so = _servant_preinvoke("getMoneyTypesFromEligibilitySnapshot", class$com$teldelor$pension$service$eligibility$EligibilityService == null ?
						(class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")) : class$com$teldelor$pension$service$eligibility$EligibilityService);
				if (_so == null)
					continue;
				try {
					// Here the only argument is an int, so there is nothing to copy before the
					// local call; only the result is copied.
					List _result = (List)((EligibilityService)_so.servant).getMoneyTypesFromEligibilitySnapshot(contractId);
					return (List)Util.copyObject(_result, _orb());
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
						throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			
		} while (true);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
		
	}
	
	@SuppressWarnings({ "unchecked" })
	public List getMoneyTypesWithEligibilityService(int contractId) throws RemoteException, com.teldelor.pension.exception.SystemException {
		try {
		do
		{
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os =
								_request("getMoneyTypesWithEligibilityService", true);
						_os.write_long(contractId);
						_is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
						Object _result = _is.read_value(class$java$util$List == null ?
								(class$java$util$List = class$("java.util.List")) : class$java$util$List);
						return (List)_result;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException == null ?
									(class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
						} else
							throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						;
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else
				{
				ServantObject _so = _servant_preinvoke("getMoneyTypesWithEligibilityService", class$com$teldelor$pension$service$eligibility$EligibilityService == null ?
						(class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")) : class$com$teldelor$pension$service$eligibility$EligibilityService);
				if (_so == null)
					continue;
				try {
					List _result = (List)((EligibilityService)_so.servant).getMoneyTypesWithEligibilityService(contractId);
					return (List)Util.copyObject(_result, _orb());
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
					if (_exCopy instanceof com.teldelor.pension.exception.SystemException)
						throw (com.teldelor.pension.exception.SystemException)_exCopy;
					else
						throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			
		} while (true);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
		
	}
	
	@SuppressWarnings("unchecked")
	public Collection getNewEligibilityCalculationBatchRequests() throws RemoteException {
		try {
		do
		{
			if (!Util.isLocal(this))
				try {
					org.omg.CORBA_2_3.portable.InputStream _is = null;
					try {
						// A no-argument getter is sent as the attribute accessor
						// "_get_newEligibilityCalculationBatchRequests", not under the method
						// name; the local preinvoke below must use the same name.
						_is = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_newEligibilityCalculationBatchRequests", true));
						Object _result = _is.read_value(class$java$util$Collection == null ?
								(class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
						return (Collection)_result;
					} catch (ApplicationException _ax) {
						_is = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
						String _id = _is.read_string();
						// This method declares no application exception, so every ID read from the
						// stream becomes UnexpectedException.
						throw new UnexpectedException(_id);
					} catch (RemarshalException _rm) {
						;
					} finally {
						_releaseReply(_is);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			else
				{
				ServantObject _so = this._servant_preinvoke("_get_newEligibilityCalculationBatchRequests", class$com$teldelor$pension$service$eligibility$EligibilityService == null ?
						(class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")) : class$com$teldelor$pension$service$eligibility$EligibilityService);
				if (_so == null)
					continue;
				try {
					Collection _result = (Collection)((EligibilityService)_so.servant).getNewEligibilityCalculationBatchRequests();
					return (Collection)Util.copyObject(_result, _orb());
				}
				catch (Throwable _ex) {
					Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
					// With no declared checked exception, every failure from the local servant is
					// wrapped.
					throw Util.wrapException(_exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
			
		} while (true);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
		
	}	
}
