package com.teldelor.pension.service.ipsr;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * Each method calls the servant directly when it lives in this process, and otherwise sends the
 * call over IIOP.
 */
public class _IPSRService_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.ipsr.IPSRService {

	/**
	 * Class objects are cached here on first use and then reused. They stay null until some call
	 * needs them.
	 */
	static Class class$com$teldelor$pension$service$ipsr$IPSRService;
	static Class class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest;
	static Class array$B;

	    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest expire(
			com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0)
			throws java.rmi.RemoteException {

		/**
		 * When Service bean and client bean are running in the same process
		 * here is the optimized code that uses the local instance of Service
		 * bean. Hence we can optimize the copying of each data parameter by
		 * using copyObject().
		 */
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("expire",
					class$com$teldelor$pension$service$ipsr$IPSRService != null
							? class$com$teldelor$pension$service$ipsr$IPSRService
							: (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
			if (so == null) {
				// no local servant available: try the call again
				return expire(arg0);
			}
			try {
				// The argument is copied before the servant sees it, so an in-process call keeps
				// remote by-value rules: the servant cannot change the caller's object.
				com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0_copy = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(arg0, _orb());
				// The result is copied too, so the caller and the servant never share the returned
				// object.
				return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(((IPSRService) so.servant).expire(
								arg0_copy), _orb());
			} catch (Throwable e) {
				// The exception is copied before it is wrapped, so the caller gets a copy and not
				// the servant's own exception object.
				Throwable e_copy = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e_copy);
			} finally {
				// This runs on every path, including exceptions, to release the servant obtained
				// by _servant_preinvoke.
				_servant_postinvoke(so);
			}
		}

		com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest _result;
		org.omg.CORBA_2_3.portable.InputStream _input = null;
		try {
			org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this
					._request("expire", true);
			// The argument is written as a value type of IPSRReviewRequest. The server reads the
			// request in the same order, so writes must not be reordered.
			_output
					.write_value(
							arg0,
							class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
									: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			_input = (org.omg.CORBA_2_3.portable.InputStream) this
					._invoke(_output);
			_result = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _input
					.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
							: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_input = (org.omg.CORBA_2_3.portable.InputStream) _ex
					.getInputStream();
			// The reply stream starts with the repository id of the thrown exception. This method
			// declares only RemoteException, so any application exception is reported as
			// unexpected under that id.
			String _id = _input.read_string();
			throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// RemarshalException means the ORB asks for the request to be sent again, so the whole
			// call is repeated with the same argument.
			return expire(arg0);
		} catch (org.omg.CORBA.SystemException ex) {
			// CORBA system exceptions are turned into the matching RemoteException subtype for the
			// caller.
			throw Util.mapSystemException(ex);
		} finally {
			// _input is still null if no reply was obtained. Otherwise it holds the normal reply
			// or the exception reply, and either must go back to the ORB.
			this._releaseReply(_input);
		}
	}

	    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest fail(
			com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0)
			throws java.rmi.RemoteException {

		/**
		 * When Service bean and client bean are running in the same process
		 * here is the optimized code that uses the local instance of Service
		 * bean. Hence we can optimize the copying of each data parameter by
		 * using copyObject().
		 */
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("fail", class$com$teldelor$pension$service$ipsr$IPSRService != null
					? class$com$teldelor$pension$service$ipsr$IPSRService
					: (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
			if (so == null) {
				// no local servant available: try the call again
				return fail(arg0);
			}
			try {
				com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0_copy = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(arg0, _orb());
				// Same local copy rules as in expire: argument, result and any exception are all
				// copied.
				return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(((IPSRService) so.servant).fail(arg0_copy),
								_orb());
			} catch (Throwable e) {
				Throwable e_copy = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}

		com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest _result;
		org.omg.CORBA_2_3.portable.InputStream _input = null;
		try {
			org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this
					._request("fail", true);
			_output
					.write_value(
							arg0,
							class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
									: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			_input = (org.omg.CORBA_2_3.portable.InputStream) this
					._invoke(_output);
			_result = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _input
					.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
							: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_input = (org.omg.CORBA_2_3.portable.InputStream) _ex
					.getInputStream();
			String _id = _input.read_string();
			// As in expire, an application exception is reported under its repository id.
			throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// The ORB asked for a resend, so the call is repeated.
			return fail(arg0);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			this._releaseReply(_input);
		}
	}

	    public com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest forceComplete(
			com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0)
			throws java.rmi.RemoteException {

		/**
		 * When Service bean and client bean are running in the same process
		 * here is the optimized code that uses the local instance of Service
		 * bean. Hence we can optimize the copying of each data parameter by
		 * using copyObject().
		 */
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("forceComplete",
					class$com$teldelor$pension$service$ipsr$IPSRService != null
							? class$com$teldelor$pension$service$ipsr$IPSRService
							: (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
			if (so == null) {
				// no local servant available: try the call again
				return forceComplete(arg0);
			}
			try {
				com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest arg0_copy = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(arg0, _orb());
				// Same local copy rules as in expire.
				return (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) Util
						.copyObject(((IPSRService) so.servant).forceComplete(
								arg0_copy), _orb());
			} catch (Throwable e) {
				Throwable e_copy = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}

		com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest _result;
		org.omg.CORBA_2_3.portable.InputStream _input = null;
		try {
			org.omg.CORBA_2_3.portable.OutputStream _output = (org.omg.CORBA_2_3.portable.OutputStream) this
					._request("forceComplete", true);
			_output
					.write_value(
							arg0,
							class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
									: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			_input = (org.omg.CORBA_2_3.portable.InputStream) this
					._invoke(_output);
			_result = (com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest) _input
					.read_value(class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest != null ? class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest
							: (class$com$teldelor$pension$service$ipsr$valueobject$IPSRReviewRequest = class$("com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest")));
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_input = (org.omg.CORBA_2_3.portable.InputStream) _ex
					.getInputStream();
			String _id = _input.read_string();
			throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// The ORB asked for a resend, so the call is repeated.
			return forceComplete(arg0);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			this._releaseReply(_input);
		}
	}

	    public byte[] generateInterimReport(
			int arg0) throws java.rmi.RemoteException {

		/**
		 * When Service bean and client bean are running in the same process
		 * here is the optimized code that uses the local instance of Service
		 * bean. Hence we can optimize the copying of each data parameter by
		 * using copyObject().
		 */
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("generateInterimReport", class$com$teldelor$pension$service$ipsr$IPSRService != null
					? class$com$teldelor$pension$service$ipsr$IPSRService
					: (class$com$teldelor$pension$service$ipsr$IPSRService = class$("com.teldelor.pension.service.ipsr.IPSRService")));
			if (so == null) {
				// no local servant available: try the call again
				return generateInterimReport(arg0);
			}
			try {
				// The int argument is a primitive and needs no copy; only the returned array is
				// copied.
				return (byte[]) Util.copyObject(
						((IPSRService) so.servant).generateInterimReport(arg0),
						_orb());
			} catch (Throwable e) {
				Throwable e_copy = (Throwable) Util.copyObject(e, _orb());
				throw Util.wrapException(e_copy);
			} finally {
				_servant_postinvoke(so);
			}
		}

		byte[] _result;
		org.omg.CORBA_2_3.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = this._request(
					"generateInterimReport", true);
			// An IDL long is 32 bits, so it carries the full Java int range.
			_output.write_long(arg0);
			_input = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_output);
			// The byte array comes back as a value, read using the JVM class name "[B" for byte[].
			_result = (byte[]) _input.read_value(array$B != null ? array$B
					: (array$B = class$("[B")));
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _ex) {
			_input = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
			String _id = _input.read_string();
			throw new UnexpectedException(_id);
		} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			// The ORB asked for a resend, so the call is repeated.
			return generateInterimReport(arg0);
		} catch (org.omg.CORBA.SystemException ex) {
			throw Util.mapSystemException(ex);
		} finally {
			this._releaseReply(_input);
		}
	}

}
