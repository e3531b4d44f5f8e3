package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _ContractService_Stub extends Stub implements ContractService {
	public Map getContractValidationDetail(int id, Set keys)
			throws SystemException, RemoteException {
		// Only a servant in this same process takes this path. It skips marshalling but still
		// copies arguments, result and exception through the ORB, so caller and servant never
		// share mutable objects.
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke(
					"getContractValidationDetail",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub
									.class$("com.teldelor.pension.service.contract.ContractService")));
			// no local servant available: retry from the start
			if (_so == null) {
				return getContractValidationDetail(id, keys);
			}
			try {
				// The servant gets its own copy of the Set, so changes it makes stay out of the
				// caller's set.
				keys = (Set) Util.copyObject(keys, this._orb());
				Map _result = ((ContractService) _so.servant)
						.getContractValidationDetail(id, keys);
				return (Map) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				// The exception is copied like a result. SystemException is rethrown as declared,
				// and any other throwable is wrapped by Util.wrapException.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this
						._orb());
				if (_exCopy instanceof SystemException) {
					throw ((SystemException) _exCopy);
				}
				throw Util.wrapException(_exCopy);
			} finally {
				// This sits in finally so the servant is released even when the call or a copy
				// throws.
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) _request(
					"getContractValidationDetail", true);
			// An int goes out as a 32-bit CORBA long.
			_out.write_long(id);
			// The write order (id, then keys) must match the order the receiving side reads. A Set
			// that is not Serializable fails this cast before any request is sent.
			_out.write_value((Serializable) keys,
					(class$java$util$Set != null) ? class$java$util$Set
							: (class$java$util$Set = _ContractService_Stub
									.class$("java.util.Set")));
			_in = (InputStream) _invoke(_out);
			Map _result_ = (Map) _in
					.read_value(((class$java$util$Map != null) ? class$java$util$Map
							: (class$java$util$Map = _ContractService_Stub
									.class$("java.util.Map"))));
			return _result_;
		} catch (ApplicationException _ax) {
			// A declared exception arrives as an ApplicationException. Its stream starts with a
			// repository id string and then holds the exception value.
			_in = (InputStream) _ax.getInputStream();
			String _id = _in.read_string();
			// The id must match this exact string. Any other id ends as an UnexpectedException
			// carrying that id as its message.
			if (_id
					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
				throw (SystemException) _in
						.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub
										.class$("com.teldelor.pension.exception.SystemException"))));
			}
			throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			// The ORB asked for the request to be sent again, so the whole call restarts,
			// including the isLocal check. Repeated remarshal requests recurse once each.
			return getContractValidationDetail(id, keys);
		} catch (org.omg.CORBA.SystemException _ex) {
			// ORB-level failures reach the caller as RemoteException subclasses, as the method
			// signature requires.
			throw Util.mapSystemException(_ex);
		} finally {
			// _in stays null when the request fails before a reply arrives. The reply stream is
			// released on every path, including a thrown ApplicationException.
			this._releaseReply(_in);
		}
	}

	public HashMap getContractValidationDetailHistory(int id, Set keys)
			throws SystemException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke(
					"getContractValidationDetailHistory",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub
									.class$("com.teldelor.pension.service.contract.ContractService")));
			// no local servant available: retry from the start
			if (_so == null) {
				return getContractValidationDetailHistory(id, keys);
			}
			try {
				// Like the Map variant, the servant receives a copy of keys. The result is read
				// back as a HashMap rather than a Map.
				keys = (Set) Util.copyObject(keys, this._orb());
				HashMap _result = ((ContractService) _so.servant)
						.getContractValidationDetailHistory(id, keys);
				return (HashMap) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this
						._orb());
				if (_exCopy instanceof SystemException) {
					throw ((SystemException) _exCopy);
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) _request(
					"getContractValidationDetailHistory", true);
			_out.write_long(id);
			_out.write_value((Serializable) keys,
					(class$java$util$Set != null) ? class$java$util$Set
							: (class$java$util$Set = _ContractService_Stub
									.class$("java.util.Set")));
			_in = (InputStream) _invoke(_out);
			HashMap _result_ = (HashMap) _in
					.read_value(((class$java$util$HashMap != null) ? class$java$util$HashMap
							: (class$java$util$HashMap = _ContractService_Stub
									.class$("java.util.HashMap"))));
			return _result_;
		} catch (ApplicationException _ax) {
			_in = (InputStream) _ax.getInputStream();
			String _id = _in.read_string();
			if (_id
					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
				throw (SystemException) _in
						.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub
										.class$("com.teldelor.pension.exception.SystemException"))));
			}
			throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			return getContractValidationDetailHistory(id, keys);
		} catch (org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);
		} finally {
			this._releaseReply(_in);
		}
	}

	public List getContracts338changesDetails(int id, Date date)
			throws SystemException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke(
					"getContracts338changesDetails",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub
									.class$("com.teldelor.pension.service.contract.ContractService")));
			// no local servant available: retry from the start
			if (_so == null) {
				return getContracts338changesDetails(id, date);
			}
			try {
				// Date is mutable, so the servant gets a copy and never the caller's instance.
				date = (Date) Util.copyObject(date, this._orb());
				List _result = ((ContractService) _so.servant)
						.getContracts338changesDetails(id, date);
				return (List) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this
						._orb());
				if (_exCopy instanceof SystemException) {
					throw ((SystemException) _exCopy);
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) _request(
					"getContracts338changesDetails", true);
			_out.write_long(id);
			_out.write_value(date, (class$java$util$Date != null) ? class$java$util$Date
					: (class$java$util$Date = _ContractService_Stub
							.class$("java.util.Date")));
			_in = (InputStream) _invoke(_out);
			List _result_ = (List) _in
					.read_value(((class$java$util$List != null) ? class$java$util$List
							: (class$java$util$List = _ContractService_Stub
									.class$("java.util.List"))));
			return _result_;
		} catch (ApplicationException _ax) {
			_in = (InputStream) _ax.getInputStream();
			String _id = _in.read_string();
			if (_id
					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
				throw (SystemException) _in
						.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub
										.class$("com.teldelor.pension.exception.SystemException"))));
			}
			throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			return getContracts338changesDetails(id, date);
		} catch (org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);
		} finally {
			this._releaseReply(_in);
		}
	}

	public List getContractsByTpaUser(long userId, String text)
			throws SystemException, RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke(
					"getContractsByTpaUser",
					(class$com$teldelor$pension$service$contract$ContractService != null) ? class$com$teldelor$pension$service$contract$ContractService
							: (class$com$teldelor$pension$service$contract$ContractService = _ContractService_Stub
									.class$("com.teldelor.pension.service.contract.ContractService")));
			// no local servant available: retry from the start
			if (_so == null) {
				return getContractsByTpaUser(userId, text);
			}
			try {
				// The String argument is passed without a copy. The result is still copied before
				// it is returned.
				List _result = ((ContractService) _so.servant)
						.getContractsByTpaUser(userId, text);
				return (List) Util.copyObject(_result, this._orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, this
						._orb());
				if (_exCopy instanceof SystemException) {
					throw ((SystemException) _exCopy);
				}
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		InputStream _in = null;
		try {
			OutputStream _out = (OutputStream) _request("getContractsByTpaUser",
					true);
			// userId is a long, so it goes out as a 64-bit longlong, not write_long.
			_out.write_longlong(userId);
			_out.write_value(text,
					(class$java$lang$String != null) ? class$java$lang$String
							: (class$java$lang$String = _ContractService_Stub
									.class$("java.lang.String")));
			_in = (InputStream) _invoke(_out);
			List _result_ = (List) _in
					.read_value(((class$java$util$List != null) ? class$java$util$List
							: (class$java$util$List = _ContractService_Stub
									.class$("java.util.List"))));
			return _result_;
		} catch (ApplicationException _ax) {
			_in = (InputStream) _ax.getInputStream();
			String _id = _in.read_string();
			if (_id
					.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
				throw (SystemException) _in
						.read_value(((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
								: (class$com$teldelor$pension$exception$SystemException = _ContractService_Stub
										.class$("com.teldelor.pension.exception.SystemException"))));
			}
			throw new UnexpectedException(_id);
		} catch (RemarshalException _rx) {
			return getContractsByTpaUser(userId, text);
		} catch (org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);
		} finally {
			this._releaseReply(_in);
		}
	}

	/**
	 * These Class fields are filled lazily on first use by the ternary at each call site and stay
	 * set afterwards. Two threads racing here only repeat the lookup.
	 */
	static Class class$java$lang$String;

	static Class class$com$teldelor$pension$exception$SystemException;

	static Class class$java$util$Map;

	static Class class$java$util$Date;

	static Class class$java$util$Set;

	static Class class$com$teldelor$pension$service$contract$ContractService;

	static Class class$java$util$HashMap;

	static Class class$java$util$List;
}
