package com.teldelor.pension.service.fee;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.ContractDetails;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/*
 * RMI/CORBA client stub for the fee service.
 */
public class _FeeServiceRemote_Stub extends Stub implements FeeServiceRemote {

	/**
	 * Class objects used for marshalling are looked up on first use and kept in these fields for
	 * later calls.
	 */
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	static Class class$com$teldelor$pension$service$fee$valueobject$ContractDetails;
	static Class class$java$util$Map;
	static Class class$java$util$LinkedHashMap;
	static Class class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam;

	/**
	 * Takes no arguments, so the request stream is sent without anything written to it.
	 */
	public LinkedHashMap getClassicsMonthlyFeeCharges()
			throws SystemException, RemoteException {
		try {
			LinkedHashMap _result = null;
			// A remote object is reached over IIOP with marshalled arguments, while an object in
			// the same JVM is called directly on its servant.
			if (!Util.isLocal(this)) {
				InputStream in = null;
				// The true flag on _request marks a two-way call, so _invoke waits for and returns
				// the reply stream.
				try {
					in = (InputStream) this._invoke(this
							._request("getClassicsMonthlyFeeCharges", true));
					_result = (LinkedHashMap) (in.read_value(((class$java$util$LinkedHashMap != null) ? class$java$util$LinkedHashMap
							: (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")))));
					return _result;
				} catch (ApplicationException _exception) {
					// a system failure while reading the reply is mapped like one from the call
					try {
						in = (InputStream) _exception.getInputStream();
						String _exception_id = in.read_string();
						// Only the SystemException repository id maps back to the checked
						// exception; any other id becomes an UnexpectedException carrying that id.
						if (_exception_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw ((SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (org.omg.CORBA.SystemException _systemException) {
						throw Util.mapSystemException(_systemException);
					}
				} catch (RemarshalException _exception) {
					// On a remarshal signal from the ORB, the call is retried by invoking this
					// method again, which builds a new request; the shown code sets no limit on
					// retries.
					return getClassicsMonthlyFeeCharges();
				} catch (org.omg.CORBA.SystemException _exception) {
					throw Util.mapSystemException(_exception);
				} finally {
					// Runs on every exit, also when _invoke failed and in is still null.
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"getClassicsMonthlyFeeCharges",
								(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote
										: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (_so == null) {
					// A null servant means the call cannot be served in-process right now, so the
					// call starts over and isLocal is checked again.
					return getClassicsMonthlyFeeCharges();
				}
				try {
					// The servant's result is copied through the ORB so the caller never shares
					// objects with the servant, keeping the same pass-by-value behaviour as the
					// remote path.
					_result = (LinkedHashMap) (Util
							.copyObject(
									((FeeServiceRemote) _so.servant)
											.getClassicsMonthlyFeeCharges(),
									this._orb()));

					return _result;
				} catch (Throwable _ex) {
					// The exception is copied for the same reason; only a SystemException keeps
					// its declared type, and any other throwable is wrapped by Util.wrapException.
					Throwable _exception = (Throwable) Util.copyObject(_ex,
							this._orb());
					if (_exception instanceof SystemException) {
						throw ((SystemException) _exception);
					} else {
						throw Util.wrapException(_exception);
					}
				} finally {
					// Must pair with the preinvoke on every exit, including when the servant call
					// throws.
					this._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same call pattern as getClassicsMonthlyFeeCharges, with the contract argument written before
	 * the request is sent.
	 */
	public ContractDetails getContractDetails(int arg0)
			throws SystemException, RemoteException {
		try {
			ContractDetails _result = null;
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getContractDetails", true);
					// The int goes out as a CORBA long, which is 32 bits, so every int value,
					// negative ones included, arrives unchanged.
					out.write_long(arg0);
					in = (InputStream) this._invoke(out);
					_result = (ContractDetails) (in
							.read_value((class$com$teldelor$pension$service$fee$valueobject$ContractDetails != null) ? class$com$teldelor$pension$service$fee$valueobject$ContractDetails
									: (class$com$teldelor$pension$service$fee$valueobject$ContractDetails = class$("com.teldelor.pension.service.fee.valueobject.ContractDetails"))));
					return _result;
				} catch (ApplicationException _exception) {
					// a system failure while reading the reply is mapped like one from the call
					try {
						in = (InputStream) _exception.getInputStream();
						String _exception_id = in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw ((SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (org.omg.CORBA.SystemException _systemException) {
						throw Util.mapSystemException(_systemException);
					}
				} catch (RemarshalException _exception) {
					return getContractDetails(arg0);
				} catch (org.omg.CORBA.SystemException _exception) {
					throw Util.mapSystemException(_exception);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"getContractDetails",
								(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote
										: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (_so == null) {
					return getContractDetails(arg0);
				}
				try {
					_result = (ContractDetails) (Util.copyObject(
							((FeeServiceRemote) _so.servant)
									.getContractDetails(arg0), this._orb()));

					return _result;
				} catch (Throwable _ex) {
					Throwable _exception = (Throwable) Util.copyObject(_ex,
							this._orb());
					if (_exception instanceof SystemException) {
						throw ((SystemException) _exception);
					} else {
						throw Util.wrapException(_exception);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same call pattern; the reply is read as a serialized value, so the concrete Map type and its
	 * contents come from the server.
	 */
	public Map getContractDetailsForIccCoverLetter(int arg0)
			throws SystemException, RemoteException {
		try {
			Map _result = null;
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getContractDetailsForIccCoverLetter", true);
					// Same 32-bit encoding as in getContractDetails.
					out.write_long(arg0);
					in = (InputStream) this._invoke(out);
					_result = (Map) (in
							.read_value(((class$java$util$Map != null) ? class$java$util$Map
									: (class$java$util$Map = class$("java.util.Map")))));
					return _result;
				} catch (ApplicationException _exception) {
					// a system failure while reading the reply is mapped like one from the call
					try {
						in = (InputStream) _exception.getInputStream();
						String _exception_id = in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw ((SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (org.omg.CORBA.SystemException _systemException) {
						throw Util.mapSystemException(_systemException);
					}
				} catch (RemarshalException _exception) {
					return getContractDetailsForIccCoverLetter(arg0);
				} catch (org.omg.CORBA.SystemException _exception) {
					throw Util.mapSystemException(_exception);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"getContractDetailsForIccCoverLetter",
								(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote
										: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (_so == null) {
					return getContractDetailsForIccCoverLetter(arg0);
				}
				try {
					_result = (Map) (Util.copyObject(((FeeServiceRemote) _so.servant)
							.getContractDetailsForIccCoverLetter(arg0),
							this._orb()));

					return _result;
				} catch (Throwable _ex) {
					Throwable _exception = (Throwable) Util.copyObject(_ex,
							this._orb());
					if (_exception instanceof SystemException) {
						throw ((SystemException) _exception);
					} else {
						throw Util.wrapException(_exception);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same call pattern; an in-process call still returns a copy and never the servant's own
	 * object.
	 */
	public DiscontuanceContractYearParam getContractDiscontinuanceParameters(
			int arg0) throws SystemException, RemoteException {
		try {
			DiscontuanceContractYearParam _result = null;
			if (!Util.isLocal(this)) {
				InputStream in = null;
				try {
					org.omg.CORBA.portable.OutputStream out = this
							._request("getContractDiscontinuanceParameters", true);
					// Same 32-bit encoding as in getContractDetails.
					out.write_long(arg0);
					in = (InputStream) this._invoke(out);
					_result = (DiscontuanceContractYearParam) (in
							.read_value((class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam != null) ? class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam
									: (class$com$teldelor$pension$service$fee$valueobject$DiscontuanceContractYearParam = class$("com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam"))));
					return _result;
				} catch (ApplicationException _exception) {
					// a system failure while reading the reply is mapped like one from the call
					try {
						in = (InputStream) _exception.getInputStream();
						String _exception_id = in.read_string();
						if (_exception_id
								.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw ((SystemException) in
									.read_value((class$com$teldelor$pension$exception$SystemException != null) ? class$com$teldelor$pension$exception$SystemException
											: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
						} else {
							throw new UnexpectedException(_exception_id);
						}
					} catch (org.omg.CORBA.SystemException _systemException) {
						throw Util.mapSystemException(_systemException);
					}
				} catch (RemarshalException _exception) {
					return getContractDiscontinuanceParameters(arg0);
				} catch (org.omg.CORBA.SystemException _exception) {
					throw Util.mapSystemException(_exception);
				} finally {
					this._releaseReply(in);
				}
			} else {
				ServantObject _so = this
						._servant_preinvoke(
								"getContractDiscontinuanceParameters",
								(class$com$teldelor$pension$service$fee$FeeServiceRemote != null) ? class$com$teldelor$pension$service$fee$FeeServiceRemote
										: (class$com$teldelor$pension$service$fee$FeeServiceRemote = class$("com.teldelor.pension.service.fee.FeeServiceRemote")));
				if (_so == null) {
					return getContractDiscontinuanceParameters(arg0);
				}
				try {
					_result = (DiscontuanceContractYearParam) (Util
							.copyObject(
									((FeeServiceRemote) _so.servant)
											.getContractDiscontinuanceParameters(arg0),
									this._orb()));

					return _result;
				} catch (Throwable _ex) {
					Throwable _exception = (Throwable) Util.copyObject(_ex,
							this._orb());
					if (_exception instanceof SystemException) {
						throw ((SystemException) _exception);
					} else {
						throw Util.wrapException(_exception);
					}
				} finally {
					this._servant_postinvoke(_so);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
