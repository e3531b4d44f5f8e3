package com.teldelor.pension.service.order;
import javax.rmi.CORBA.Util;

/**
 * Client stub for OrderServiceRemote. Each method sends the call over IIOP when the target is
 * remote, or calls a servant in the same ORB when it is local. Operation names, argument order and
 * exception repository ids must match the server side exactly.
 */
public class _OrderServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.order.OrderServiceRemote {

	/**
	 * Class objects used for marshalling. Each is filled on first use by the ternary at its call
	 * site and then reused.
	 */
	static Class class$java$util$Map;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
	static Class class$com$teldelor$pension$service$order$valueobject$Batch;
	static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
	static Class class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException;
	static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO;
	static Class class$java$util$Date;

	public void insertFeeDisclosureShipmentContract(
			com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO contract)
			throws java.rmi.RemoteException
	{
		try {
			// Repeats the call when it has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream inputStream = null;

					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"insertFeeDisclosureShipmentContract", true);
							out.write_value(
									contract,
									class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO == null ? (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))
											: class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO);
							
							// The reply is ignored because there is no result. Success is
							// signalled only by _invoke returning without an exception.
							_invoke(out);
							return;

						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();
							// An application exception reply begins with the repository id. This
							// method declares no checked exceptions, so any id becomes an
							// UnexpectedException.
							String id = inputStream.read_string();
							throw new java.rmi.UnexpectedException(id);

						} catch (org.omg.CORBA.portable.RemarshalException ex) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						// A CORBA system exception is turned into the matching
						// java.rmi.RemoteException for the caller.
						throw Util.mapSystemException(ex);
					} finally {
						// This runs on every exit from the remote branch, including return and
						// continue, so each reply is released before a retry or a return.
						_releaseReply(inputStream);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"insertFeeDisclosureShipmentContract",
							class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
									: class$com$teldelor$pension$service$order$OrderServiceRemote);
					if (_so == null) {
						// No local servant was handed out, so the loop starts again and repeats
						// the local-or-remote test.
						continue;
					} else {
						try {
							// The argument is copied so the servant sees call-by-value semantics,
							// as it would over IIOP. Changes the servant makes do not reach the
							// caller's object.
							com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO contractCopy = (com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO) Util
									.copyObject(contract, _orb());

							((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
									.insertFeeDisclosureShipmentContract(contractCopy);
							return;
						} catch (java.lang.Throwable ex) {
							// The exception is copied so the caller never holds an object shared
							// with the servant.
							java.lang.Throwable exCopy = (java.lang.Throwable) Util
									.copyObject(ex, _orb());
							throw Util.wrapException(exCopy);
						} finally {
							// Every successful _servant_preinvoke must be paired with this call,
							// whether the servant returned or threw.
							_servant_postinvoke(_so);
						}
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			// Every throwable that leaves the loop passes through rethrow$.
			throw rethrow$(thrown);
		}
	}

	public int insertOrder(java.util.Date date, java.lang.String value)
			throws java.rmi.RemoteException
	{
		try {
			// Repeats the call when it has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA.portable.InputStream inputStream = null;

					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"insertOrder", true);
							// The server reads date first, then value, so this write order must
							// stay the same.
							out.write_value(date, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date"))
									: class$java$util$Date);
							out.write_value(value, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String"))
									: class$java$lang$String);
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
							// A CORBA long is 32 bits, which matches the Java int result.
							int _arg_result = inputStream.read_long();
							return _arg_result;

						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();
							String id = inputStream.read_string();
							throw new java.rmi.UnexpectedException(id);

						} catch (org.omg.CORBA.portable.RemarshalException ex) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"insertOrder", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
									: class$com$teldelor$pension$service$order$OrderServiceRemote);
					if (_so == null) {
						continue;
					} else {
						try {
							// Both arguments are copied in one call so that any sharing between
							// them is kept. For example, if the same object were passed twice, the
							// servant would get one copy twice.
							java.lang.Object[] copies = Util.copyObjects(new java.lang.Object[] { date, value },
									_orb());
							java.util.Date dateCopy = (java.util.Date) copies[0];
							java.lang.String valueCopy = (java.lang.String) copies[1];

							// The int result needs no copy.
							int _result = ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
									.insertOrder(dateCopy, valueCopy);
							return _result;
						} catch (java.lang.Throwable ex) {
							java.lang.Throwable exCopy = (java.lang.Throwable) Util
									.copyObject(ex, _orb());
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public java.util.Map insertPSData(
			com.teldelor.pension.service.order.valueobject.Batch batch)
			throws com.teldelor.pension.service.order.exception.PeopleSoftConnectionException,
			com.teldelor.pension.service.order.exception.OrderServiceException,
			java.rmi.RemoteException {
		try {
			// Repeats the call when it has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream inputStream = null;

					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"insertPSData", true);
							out.write_value(batch, class$com$teldelor$pension$service$order$valueobject$Batch == null ? (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch"))
									: class$com$teldelor$pension$service$order$valueobject$Batch);
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
							java.util.Map _arg_result = (java.util.Map) inputStream
									.read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map"))
											: class$java$util$Map);
							return _arg_result;

						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();
							String id = inputStream.read_string();
							// Known repository ids are mapped back to the declared checked
							// exceptions. Any other id becomes an UnexpectedException carrying
							// that id.
							if (id
									.equals("IDL:com/teldelor/pension/service/order/_exception/PeopleSoftConnectionEx:1.0"))
								throw (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException) inputStream
										.read_value(
												class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException == null ? (class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException = class$("com.teldelor.pension.service.order.exception.PeopleSoftConnectionException"))
														: class$com$teldelor$pension$service$order$exception$PeopleSoftConnectionException);

							if (id
									.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
								throw (com.teldelor.pension.service.order.exception.OrderServiceException) inputStream
										.read_value(
												class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))
														: class$com$teldelor$pension$service$order$exception$OrderServiceException);
							throw new java.rmi.UnexpectedException(id);

						} catch (org.omg.CORBA.portable.RemarshalException ex) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"insertPSData", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
									: class$com$teldelor$pension$service$order$OrderServiceRemote);
					if (_so == null) {
						continue;
					} else {
						try {
							com.teldelor.pension.service.order.valueobject.Batch batchCopy = (com.teldelor.pension.service.order.valueobject.Batch) Util
									.copyObject(batch, _orb());
							// The returned Map is copied as well, so the caller and the servant
							// never share it.
							java.util.Map _result = (java.util.Map) Util
									.copyObject(
											((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
													.insertPSData(batchCopy), _orb());
							return _result;
						} catch (java.lang.Throwable ex) {
							java.lang.Throwable exCopy = (java.lang.Throwable) Util
									.copyObject(ex, _orb());
							// Declared exceptions are rethrown unchanged. Anything else goes
							// through Util.wrapException.
							if (exCopy instanceof com.teldelor.pension.service.order.exception.PeopleSoftConnectionException)
								throw (com.teldelor.pension.service.order.exception.PeopleSoftConnectionException) exCopy;
							if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
								throw (com.teldelor.pension.service.order.exception.OrderServiceException) exCopy;
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
    }

	public int insertQDIAOrderData(
			com.teldelor.pension.service.order.valueobject.Batch batch)
			throws com.teldelor.pension.service.order.exception.OrderServiceException,
			java.rmi.RemoteException {
		try {
			// Repeats the call when it has to be remarshalled or no local servant is available
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream inputStream = null;

					try {
						try {
							org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
									"insertQDIAOrderData", true);
							out.write_value(batch, class$com$teldelor$pension$service$order$valueobject$Batch == null ? (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor.pension.service.order.valueobject.Batch"))
									: class$com$teldelor$pension$service$order$valueobject$Batch);
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
							// The int result comes back as a CORBA long, which is 32 bits.
							int _arg_result = inputStream.read_long();
							return _arg_result;

						} catch (org.omg.CORBA.portable.ApplicationException ex) {
							inputStream = (org.omg.CORBA_2_3.portable.InputStream) ex
									.getInputStream();
							String id = inputStream.read_string();
							// OrderServiceException is the only checked exception this method
							// declares. Other ids become UnexpectedException.
							if (id
									.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
								throw (com.teldelor.pension.service.order.exception.OrderServiceException) inputStream
										.read_value(
												class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))
														: class$com$teldelor$pension$service$order$exception$OrderServiceException);
							throw new java.rmi.UnexpectedException(id);

						} catch (org.omg.CORBA.portable.RemarshalException ex) {
							continue;
						}
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(inputStream);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"insertQDIAOrderData", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
									: class$com$teldelor$pension$service$order$OrderServiceRemote);
					if (_so == null) {
						continue;
					} else {
						try {
							com.teldelor.pension.service.order.valueobject.Batch batchCopy = (com.teldelor.pension.service.order.valueobject.Batch) Util
									.copyObject(batch, _orb());
							// The int result needs no copy. Only the Batch argument is copied.
							int _result = ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
									.insertQDIAOrderData(batchCopy);
							return _result;
						} catch (java.lang.Throwable ex) {
							java.lang.Throwable exCopy = (java.lang.Throwable) Util
									.copyObject(ex, _orb());
							// Only OrderServiceException is rethrown as itself. Other throwables
							// are wrapped.
							if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
								throw (com.teldelor.pension.service.order.exception.OrderServiceException) exCopy;
							throw Util.wrapException(exCopy);
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			}
		} catch (java.lang.Throwable thrown) {
			throw rethrow$(thrown);
		}
    }
}
