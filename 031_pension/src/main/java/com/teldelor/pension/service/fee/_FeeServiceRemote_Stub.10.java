package com.teldelor.pension.service.fee;

import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails;
import com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails;

/**
 * Client-side RMI-IIOP stub for FeeServiceRemote. Each method either marshals a call to a remote
 * object or, when the target lives in the same ORB, calls the servant directly with copied
 * arguments.
 */
public class _FeeServiceRemote_Stub extends javax.rmi.CORBA.Stub
	implements com.teldelor.pension.service.fee.FeeServiceRemote {

	/**
	 * Class objects are cached here and resolved by name on first use. A concurrent first use only
	 * resolves the same class twice.
	 */
	static java.lang.Class class$java$util$Date;
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
	static java.lang.Class class$com$teldelor$pension$service$fee$FeeServiceRemote;
	static java.lang.Class class$java$util$Map;
	static java.lang.Class class$java$util$Set;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType;
	static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails;
	static java.lang.Class class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails;

	/**
	 * Takes the remote path or the local path. Either path restarts the loop when the ORB asks for
	 * a retry.
	 */
	public FeeScheduleHistoryDetails getFeeScheduleChangeHistoryDetails(
			int caseId, int userProfileId, Constants.FeeScheduleType feeScheduleType)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			// isLocal is checked again on every pass, so a retry may switch between the local and
			// remote paths.
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						try {
							// The operation name must match the server's operation exactly.
							org.omg.CORBA_2_3.portable.OutputStream _out
												= (org.omg.CORBA_2_3.portable.OutputStream)
												this._request("getFeeScheduleChangeHistoryDetails", true);
							// Arguments are written in declaration order. The receiving side reads
							// them in the same order, so reordering breaks the call. A Java int is
							// sent as a 32-bit IDL long.
							_out.write_long(caseId);
							_out.write_long(userProfileId);
							_out.write_value(feeScheduleType,
												(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType != null ?
													 class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType :
												(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType
													 = class$("com.teldelor.pension.service.fee.util.Constants$FeeScheduleType"))));
							_in 
								 = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
							java.lang.Object _ob
								 = _in.read_value((class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails != null ?
																	 class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails :
																 (class$com$teldelor$pension$service$fee$valueobject$FeeScheduleHistoryDetails
								= class$("com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails"))));
							return (com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails)_ob;
						} catch(org.omg.CORBA.portable.ApplicationException _exc) {
							// A declared application exception arrives as a repository id followed
							// by the exception value.
							_in = (org.omg.CORBA_2_3.portable.InputStream)_exc.getInputStream();
							java.lang.String _id = _in.read_string();
							// Only this exact repository id becomes a SystemException. Any other
							// id surfaces as UnexpectedException carrying the id.
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException)
										    _in.read_value((class$com$teldelor$pension$exception$SystemException != null ?
										    									class$com$teldelor$pension$exception$SystemException
										    									: (class$com$teldelor$pension$exception$SystemException
										    											= class$("com.teldelor.pension.exception.SystemException"))));
							}
							else {
								throw new java.rmi.UnexpectedException(_id);
							}
						}
					} catch(org.omg.CORBA.portable.RemarshalException _exc) {
						// send the request again
						continue;
					} catch(org.omg.CORBA.SystemException _exc) {
						// Converts CORBA transport errors into the matching RemoteException
						// subtype.
						throw javax.rmi.CORBA.Util.mapSystemException(_exc);
					} finally {
						// Runs on every exit, including when _in is still null because the request
						// failed before a reply.
						this._releaseReply(_in);
					}
				}
				else {
					// Asks the ORB for the co-located servant.
					org.omg.CORBA.portable.ServantObject _so
											= _servant_preinvoke("getFeeScheduleChangeHistoryDetails",
												 (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ?
													class$com$teldelor$pension$service$fee$FeeServiceRemote :
												(class$com$teldelor$pension$service$fee$FeeServiceRemote
													= class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
					// A null servant means the local call cannot proceed.
					if (_so == null) {
						// no local servant available, try again
						continue;
					}
					try {
						// The argument is copied so the servant cannot observe or change the
						// caller's object. This keeps pass-by-value semantics the same as the
						// remote path.
						com.teldelor.pension.service.fee.util.Constants.FeeScheduleType _feeScheduleType 
											= (com.teldelor.pension.service.fee.util.Constants.FeeScheduleType)javax.rmi.CORBA.Util.copyObject(feeScheduleType,
																																											_orb());
						// The result is copied too, so the caller never shares state with the
						// servant.
						return (com.teldelor.pension.service.fee.valueobject.FeeScheduleHistoryDetails)javax.rmi.CORBA.Util.copyObject((java.lang.Object)((com.teldelor.pension.service.fee.FeeServiceRemote)_so.servant).getFeeScheduleChangeHistoryDetails(caseId,
																																									userProfileId,
																																									_feeScheduleType), _orb());
					} catch(java.lang.Throwable _ex) {
						// The thrown object is copied before it is classified, so the caller gets
						// a copy, not the servant's instance.
						java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,
																																	_orb());
						if (_exception instanceof com.teldelor.pension.exception.SystemException) {
							throw (com.teldelor.pension.exception.SystemException)_exception;
						} else {
							// Any other throwable, including unchecked ones, is wrapped as a
							// RemoteException.
							throw (java.rmi.RemoteException)javax.rmi.CORBA.Util.wrapException(_exception);
						}
					} finally {
						// Must pair with every successful _servant_preinvoke, whether the call
						// returned or threw.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch(java.lang.Throwable undeclared$) {
			// Every throwable from either path, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same protocol as getFeeScheduleChangeHistoryDetails. The misspelled name is the operation
	 * name on the wire, so it cannot be corrected here alone.
	 */
	public FeeScheduleUpdateDetails getFeeScheuleUpdateDetails(
			java.lang.String startDate, java.lang.String endDate, Constants.FeeScheduleType feeScheduleType)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream _out
												= (org.omg.CORBA_2_3.portable.OutputStream)
												this._request("getFeeScheuleUpdateDetails", true);
							// Strings go as values, so a null startDate or endDate can be sent.
							_out.write_value(startDate,
												(class$java$lang$String != null ? class$java$lang$String
														: (class$java$lang$String = class$("java.lang.String"))));
							_out.write_value(endDate,
												(class$java$lang$String != null ? class$java$lang$String
														: (class$java$lang$String = class$("java.lang.String"))));
							_out.write_value(feeScheduleType,
												(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType != null ?
													 class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType :
												(class$com$teldelor$pension$service$fee$util$Constants$FeeScheduleType
													 = class$("com.teldelor.pension.service.fee.util.Constants$FeeScheduleType"))));
							_in 
								 = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
							java.lang.Object _ob
								 = _in.read_value((class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails != null ?
																	 class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails :
																 (class$com$teldelor$pension$service$fee$valueobject$FeeScheduleUpdateDetails
								= class$("com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails"))));
							return (com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails)_ob;
						} catch(org.omg.CORBA.portable.ApplicationException _exc) {
							_in = (org.omg.CORBA_2_3.portable.InputStream)_exc.getInputStream();
							java.lang.String _id = _in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException)
										    _in.read_value((class$com$teldelor$pension$exception$SystemException != null ?
										    									class$com$teldelor$pension$exception$SystemException
										    									: (class$com$teldelor$pension$exception$SystemException
										    											= class$("com.teldelor.pension.exception.SystemException"))));
							}
							else {
								throw new java.rmi.UnexpectedException(_id);
							}
						}
					} catch(org.omg.CORBA.portable.RemarshalException _exc) {
						// send the request again
						continue;
					} catch(org.omg.CORBA.SystemException _exc) {
						throw javax.rmi.CORBA.Util.mapSystemException(_exc);
					} finally {
						this._releaseReply(_in);
					}
				}
				else {
					org.omg.CORBA.portable.ServantObject _so
											= _servant_preinvoke("getFeeScheuleUpdateDetails",
												 (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ?
													class$com$teldelor$pension$service$fee$FeeServiceRemote :
												(class$com$teldelor$pension$service$fee$FeeServiceRemote
													= class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
					if (_so == null) {
						// no local servant available, try again
						continue;
					}
					try {
						java.lang.Object[] _args
																= new java.lang.Object[] { startDate,
																										 endDate,
																										 feeScheduleType };
						// All object arguments are copied in one call, so an object passed in more
						// than one position stays shared among the copies, as it would be after
						// marshalling.
						_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
						java.lang.String _startDate 
											= (java.lang.String)_args[0];
						java.lang.String _endDate 
											= (java.lang.String)_args[1];
						com.teldelor.pension.service.fee.util.Constants.FeeScheduleType _feeScheduleType 
											= (com.teldelor.pension.service.fee.util.Constants.FeeScheduleType)_args[2];
						return (com.teldelor.pension.service.fee.valueobject.FeeScheduleUpdateDetails)javax.rmi.CORBA.Util.copyObject((java.lang.Object)((com.teldelor.pension.service.fee.FeeServiceRemote)_so.servant).getFeeScheuleUpdateDetails(_startDate,
																																									_endDate,
																																									_feeScheduleType), _orb());
					} catch(java.lang.Throwable _ex) {
						java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,
																																	_orb());
						if (_exception instanceof com.teldelor.pension.exception.SystemException) {
							throw (com.teldelor.pension.exception.SystemException)_exception;
						} else {
							throw (java.rmi.RemoteException)javax.rmi.CORBA.Util.wrapException(_exception);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch(java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * caseId is a primitive, so it is sent as a long remotely and passed as is locally without
	 * copying.
	 */
	public java.util.Map getFees(int caseId, java.util.Date effectiveDate, java.util.Set companyParticipants)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream _out
												= (org.omg.CORBA_2_3.portable.OutputStream)
												this._request("getFees", true);
							_out.write_long(caseId);
							_out.write_value(effectiveDate,
												(class$java$util$Date != null ? class$java$util$Date
														: (class$java$util$Date = class$("java.util.Date"))));
							// The Set must be Serializable, or this cast throws before the request
							// is invoked. The stream then stays null and the error reaches the
							// outer catch.
							_out.write_value((java.io.Serializable)companyParticipants,
												(class$java$util$Set != null ? class$java$util$Set
														: (class$java$util$Set = class$("java.util.Set"))));
							_in 
								 = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
							java.lang.Object _ob
								 = _in.read_value(
											 (class$java$util$Map != null ? class$java$util$Map
													 : (class$java$util$Map = class$("java.util.Map"))));
							return (java.util.Map)_ob;
						} catch(org.omg.CORBA.portable.ApplicationException _exc) {
							_in = (org.omg.CORBA_2_3.portable.InputStream)_exc.getInputStream();
							java.lang.String _id = _in.read_string();
							if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException)
										    _in.read_value((class$com$teldelor$pension$exception$SystemException != null ?
										    									class$com$teldelor$pension$exception$SystemException
										    									: (class$com$teldelor$pension$exception$SystemException
										    											= class$("com.teldelor.pension.exception.SystemException"))));
							}
							else {
								throw new java.rmi.UnexpectedException(_id);
							}
						}
					} catch(org.omg.CORBA.portable.RemarshalException _exc) {
						// send the request again
						continue;
					} catch(org.omg.CORBA.SystemException _exc) {
						throw javax.rmi.CORBA.Util.mapSystemException(_exc);
					} finally {
						this._releaseReply(_in);
					}
				}
				else {
					org.omg.CORBA.portable.ServantObject _so
											= _servant_preinvoke("getFees",
												 (class$com$teldelor$pension$service$fee$FeeServiceRemote != null ?
													class$com$teldelor$pension$service$fee$FeeServiceRemote :
												(class$com$teldelor$pension$service$fee$FeeServiceRemote
													= class$("com.teldelor.pension.service.fee.FeeServiceRemote"))));
					if (_so == null) {
						// no local servant available, try again
						continue;
					}
					try {
						// Only the object arguments go into the copy array. Their indices must
						// match the casts below.
						java.lang.Object[] _args
																= new java.lang.Object[] { effectiveDate,
																										 companyParticipants };
						_args = javax.rmi.CORBA.Util.copyObjects(_args, _orb());
						java.util.Date _effectiveDate 
											= (java.util.Date)_args[0];
						java.util.Set _companyParticipants 
											= (java.util.Set)_args[1];
						return (java.util.Map)javax.rmi.CORBA.Util.copyObject((java.lang.Object)((com.teldelor.pension.service.fee.FeeServiceRemote)_so.servant).getFees(caseId,
																																									_effectiveDate,
																																									_companyParticipants), _orb());
					} catch(java.lang.Throwable _ex) {
						java.lang.Throwable _exception = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex,
																																	_orb());
						if (_exception instanceof com.teldelor.pension.exception.SystemException) {
							throw (com.teldelor.pension.exception.SystemException)_exception;
						} else {
							throw (java.rmi.RemoteException)javax.rmi.CORBA.Util.wrapException(_exception);
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch(java.lang.Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
