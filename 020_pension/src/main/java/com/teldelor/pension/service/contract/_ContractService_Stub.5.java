package com.teldelor.pension.service.contract;
import com.teldelor.pension.service.contract.valueobject.ContractShutdownVO;

/**
 * IIOP client stub for the ContractService remote interface.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.contract.ContractService {

	/**
	 * Class objects are looked up lazily: each field stays null until the first call that needs
	 * it, and the conditional expressions below fill it in and reuse it afterwards.
	 */
	static Class class$com$teldelor$pension$service$contract$ContractService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$contract$valueobject$ContractShutdownVO;

	/**
	 * @see com.teldelor.pension.service.contract.ContractService#cofidRecommendationExpiryCheck(int)
	 */
	public boolean cofidRecommendationExpiryCheck(int customerId)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		// Every exception leaving this method, including the declared ones, passes through the
		// outer catch and rethrow$.
		try {
			// The loop only repeats when the ORB asks for a remarshal or when no local servant is
			// handed out; every other path returns or throws.
			while (true) {
				// A stub whose target lives in the same ORB skips marshalling and calls the
				// servant directly below.
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = null;

						out = this
								._request("cofidRecommendationExpiryCheck",
										true);

						// An IDL long is 32 bits, so the full Java int range is sent unchanged.
						out.write_long(customerId);

						in = (org.omg.CORBA_2_3.portable.InputStream) this
								._invoke(out);
						boolean __result = in.read_boolean();
						return __result;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						// The reply stream of an application exception starts with the repository
						// id of the exception, which selects how the rest is read.
						try {
							in = ((org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream());
							final String _exName = in.read_string();
							// Only this repository id maps back to SystemException; any other id,
							// even a valid one, reaches the caller as UnexpectedException.
							if (_exName
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new java.rmi.UnexpectedException(_exName);
							}
						} catch (final org.omg.CORBA.SystemException _ex) {
							// A CORBA failure while reading the exception body is mapped to a
							// RemoteException like any other transport failure.
							throw javax.rmi.CORBA.Util.mapSystemException(_ex);
						}
					} catch (final org.omg.CORBA.portable.RemarshalException _rm) {
						// the request is sent again
					} catch (final org.omg.CORBA.SystemException ex0) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex0);
					} finally {
						// in is still null when the request fails before a reply arrives; the
						// release runs on every path, including the normal return.
						this._releaseReply(in);
					}

				} else {
					org.omg.CORBA.portable.ServantObject so = this
							._servant_preinvoke(
									"cofidRecommendationExpiryCheck",
									(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
											: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
					// A null servant means local dispatch is not possible right now, so the loop
					// checks isLocal again and may fall back to the remote path.
					if (so != null) {
						try {
							boolean __result;
							try {
								__result = ((com.teldelor.pension.service.contract.ContractService) so.servant)
										.cofidRecommendationExpiryCheck(customerId);
							} catch (final java.lang.Throwable ex1) {
								// The exception is copied so the caller never shares an instance
								// with the servant, matching what a remote call would deliver.
								final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
										.copyObject(ex1, this._orb());
								if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
									throw ((com.teldelor.pension.exception.SystemException) exCopy);
								}
								// Anything not declared by the interface, runtime exceptions
								// included, is wrapped instead of being rethrown as is.
								throw javax.rmi.CORBA.Util
										.wrapException(exCopy);
							}
							return __result;
						} finally {
							// Every successful _servant_preinvoke has to be paired with this call,
							// whether the servant returned or threw.
							this._servant_postinvoke(so);
						}
					}
					// no local servant: check again how to dispatch
				}
			}
		} catch (final java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * @see com.teldelor.pension.service.contract.ContractService#contractDIOAllowDM(int)
	 */
	public boolean contractDIOAllowDM(int customerId)
			throws java.rmi.RemoteException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = null;

						out = this._request("contractDIOAllowDM", true);

						out.write_long(customerId);

						in = this._invoke(out);
						boolean __result = in.read_boolean();
						return __result;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						// This method declares no application exception, so any exception in the
						// reply is reported as UnexpectedException without reading its body.
						try {
							in = ex.getInputStream();
							final String _exName = in.read_string();
							throw new java.rmi.UnexpectedException(_exName);
						} catch (final org.omg.CORBA.SystemException _ex) {
							throw javax.rmi.CORBA.Util.mapSystemException(_ex);
						}
					} catch (final org.omg.CORBA.portable.RemarshalException _rm) {
						// the request is sent again
					} catch (final org.omg.CORBA.SystemException ex0) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex0);
					} finally {
						this._releaseReply(in);
					}

				} else {
					org.omg.CORBA.portable.ServantObject so = this
							._servant_preinvoke(
									"contractDIOAllowDM",
									(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
											: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
					if (so != null) {
						try {
							boolean __result;
							try {
								__result = ((com.teldelor.pension.service.contract.ContractService) so.servant)
										.contractDIOAllowDM(customerId);
							} catch (final java.lang.Throwable ex) {
								final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
										.copyObject(ex, this._orb());
								// With nothing declared, every exception from the local servant is
								// wrapped rather than rethrown directly.
								throw javax.rmi.CORBA.Util
										.wrapException(exCopy);
							}
							return __result;
						} finally {
							this._servant_postinvoke(so);
						}
					}
					// no local servant: check again how to dispatch
				}
			}
		} catch (final java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * @see com.teldelor.pension.service.contract.ContractService#createAdhocAndACIDeferralChangeEvents(int)
	 */
	public void createAdhocAndACIDeferralChangeEvents(int contractNumber)
			throws java.rmi.RemoteException,
			com.teldelor.pension.exception.SystemException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA.portable.OutputStream out = null;

						out = this._request(
								"createAdhocAndACIDeferralChangeEvents", true);

						out.write_long(contractNumber);

						// The reply carries no result, so only an exception can come back.
						this._invoke(out);
						return;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						try {
							in = ((org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream());
							final String _exName = in.read_string();
							if (_exName
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new java.rmi.UnexpectedException(_exName);
							}
						} catch (final org.omg.CORBA.SystemException _ex) {
							throw javax.rmi.CORBA.Util.mapSystemException(_ex);
						}
					} catch (final org.omg.CORBA.portable.RemarshalException _rm) {
						// the request is sent again
					} catch (final org.omg.CORBA.SystemException ex0) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex0);
					} finally {
						this._releaseReply(in);
					}

				} else {
					org.omg.CORBA.portable.ServantObject so = this
							._servant_preinvoke(
									"createAdhocAndACIDeferralChangeEvents",
									(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
											: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
					if (so != null) {
						try {
							try {
								((com.teldelor.pension.service.contract.ContractService) so.servant)
										.createAdhocAndACIDeferralChangeEvents(contractNumber);
							} catch (final java.lang.Throwable ex1) {
								final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
										.copyObject(ex1, this._orb());
								if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
									throw ((com.teldelor.pension.exception.SystemException) exCopy);
								}
								throw javax.rmi.CORBA.Util
										.wrapException(exCopy);
							}
							return;
						} finally {
							this._servant_postinvoke(so);
						}
					}
					// no local servant: check again how to dispatch
				}
			}
		} catch (final java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * @see com.teldelor.pension.service.contract.ContractService#createEventShutdown(com.teldelor.pension.service.contract.valueobject.ContractShutdownVO)
	 */
	public void createEventShutdown(ContractShutdownVO vo)
			throws com.teldelor.pension.exception.SystemException,
			java.rmi.RemoteException {
		try {
			while (true) {
				if (!javax.rmi.CORBA.Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						// The CORBA_2_3 stream type is needed because write_value is used to
						// marshal a valuetype.
						org.omg.CORBA_2_3.portable.OutputStream out = null;

						out = (org.omg.CORBA_2_3.portable.OutputStream) this
								._request("createEventShutdown", true);

						// The value object is passed with its class so the receiving side
						// unmarshals the same type.
						out.write_value(
								vo,
								(class$com$teldelor$pension$service$contract$valueobject$ContractShutdownVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractShutdownVO
										: (class$com$teldelor$pension$service$contract$valueobject$ContractShutdownVO = class$("com.teldelor.pension.service.contract.valueobject.ContractShutdownVO"))));

						this._invoke(out);
						return;
					} catch (final org.omg.CORBA.portable.ApplicationException ex) {
						try {
							in = ((org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream());
							final String _exName = in.read_string();
							if (_exName
									.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
								throw (com.teldelor.pension.exception.SystemException) in
										.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException
												: (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
							} else {
								throw new java.rmi.UnexpectedException(_exName);
							}
						} catch (final org.omg.CORBA.SystemException _ex) {
							throw javax.rmi.CORBA.Util.mapSystemException(_ex);
						}
					} catch (final org.omg.CORBA.portable.RemarshalException _rm) {
						// the request is sent again
					} catch (final org.omg.CORBA.SystemException ex0) {
						throw javax.rmi.CORBA.Util.mapSystemException(ex0);
					} finally {
						this._releaseReply(in);
					}

				} else {
					org.omg.CORBA.portable.ServantObject so = this
							._servant_preinvoke(
									"createEventShutdown",
									(class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService
											: (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
					if (so != null) {
						try {
							try {
								// The servant gets a copy of the value object, so changes it makes
								// are not seen by the caller, just as with a remote call.
								ContractShutdownVO vo1 = (ContractShutdownVO) javax.rmi.CORBA.Util
										.copyObject(vo, this._orb());
								((com.teldelor.pension.service.contract.ContractService) so.servant)
										.createEventShutdown(vo1);
							} catch (final java.lang.Throwable ex1) {
								final java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util
										.copyObject(ex1, this._orb());
								if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
									throw ((com.teldelor.pension.exception.SystemException) exCopy);
								}
								throw javax.rmi.CORBA.Util
										.wrapException(exCopy);
							}
							return;
						} finally {
							this._servant_postinvoke(so);
						}

					}
					// no local servant: check again how to dispatch
				}
			}
		} catch (final java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
