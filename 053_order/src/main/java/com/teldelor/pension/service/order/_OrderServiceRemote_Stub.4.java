package com.teldelor.pension.service.order;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

/*
 * RMI-IIOP stub for OrderServiceRemote: each call goes over the wire or,
 * when the servant is local, straight to it with copied arguments and results.
 */
public class _OrderServiceRemote_Stub extends Stub implements
		OrderServiceRemote {

	/**
	 * These Class references are filled in on first use and then reused by every later call.
	 */
	static Class class$java$util$Date;
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
	static Class class$java$util$List;
	static Class class$java$util$Map;

	public Map getBatchAndShipmentsToBeAcknowledged() throws RemoteException {
		try {
			while (true) {
				// The local check is made on every pass of the loop, not once, because a retry may
				// find the servant moved in or out of this process.
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_batchAndShipmentsToBeAcknowledged", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						Map _result = (java.util.Map) _in
								.read_value((class$java$util$Map != null ? class$java$util$Map
										: (class$java$util$Map = class$("java.util.Map"))));
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							// No application exceptions are declared beyond RemoteException, so
							// any exception the server raises arrives only as its repository id,
							// wrapped in UnexpectedException.
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						// A RemarshalException means the request must be marshalled and sent
						// again, so the loop starts over and also re-checks whether the servant is
						// now local.
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						// This runs on every exit, including when no reply was read and _in is
						// still null.
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_batchAndShipmentsToBeAcknowledged",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					// A null ServantObject means the local call cannot go ahead, so the loop goes
					// back and takes the remote path or tries local again.
					if (_so == null)
						continue;
					try {
						Map _ret = ((OrderServiceRemote) _so.servant)
								.getBatchAndShipmentsToBeAcknowledged();

						// The result is copied so that the caller and the servant never share one
						// mutable Map, keeping the same by-value behaviour as a remote call.
						Map copy = (Map) Util.copyObject(_ret, _orb());

						return copy;
					} catch (Throwable ex) {
						// The exception is copied for the same reason, so the caller cannot reach
						// objects the servant still holds.
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						// Every successful _servant_preinvoke needs a matching
						// _servant_postinvoke, so it sits in finally and runs on both return and
						// throw.
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Every throwable leaving the retry loop, declared or not, goes out through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	public int getBatchIdForFeeDisclosureReport(int productId,
			Date quarterEndDate, String clientId) throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getBatchIdForFeeDisclosureReport", true);
						// The int is written as a 32-bit IDL long. The arguments must be written
						// in the same order the server reads them: productId, quarterEndDate, then
						// clientId.
						_out.write_long(productId);
						_out
								.write_value(
										quarterEndDate,
										(class$java$util$Date != null ? class$java$util$Date
												: (class$java$util$Date = class$("java.util.Date"))));
						_out
								.write_value(
										clientId,
										(class$java$lang$String != null ? class$java$lang$String
												: (class$java$lang$String = class$("java.lang.String"))));
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						int _result = _in.read_long();
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"getBatchIdForFeeDisclosureReport",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					if (_so == null)
						continue;
					try {
						// Only the object arguments are copied, together in one call, so if both
						// refer to the same object the copies do too. productId is a primitive and
						// is passed as is.
						Object _args[] = Util.copyObjects(new Object[] {
								quarterEndDate, clientId }, _orb());
						Date quarterEndDate_copy = (Date) _args[0];
						String clientId_copy = (String) _args[1];
						int _ret = ((OrderServiceRemote) _so.servant)
								.getBatchIdForFeeDisclosureReport(productId,
										quarterEndDate_copy, clientId_copy);
						// A primitive result needs no copy.
						int copy = _ret;
						return copy;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public List getContractIdsForAnnualNoticeReminderProcess()
			throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						// This is a no-argument getter, so it uses the same "_get_" naming as the
						// other attribute reads.
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_contractIdsForAnnualNoticeReminderProcess",
								true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						List _result = (java.util.List) _in
								.read_value((class$java$util$List != null ? class$java$util$List
										: (class$java$util$List = class$("java.util.List"))));
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_contractIdsForAnnualNoticeReminderProcess",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					if (_so == null)
						continue;
					try {
						List _ret = ((OrderServiceRemote) _so.servant)
								.getContractIdsForAnnualNoticeReminderProcess();

						List copy = (List) Util.copyObject(_ret, _orb());

						return copy;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public List getContractOverride() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_contractOverride", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						List _result = (java.util.List) _in
								.read_value((class$java$util$List != null ? class$java$util$List
										: (class$java$util$List = class$("java.util.List"))));
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_contractOverride",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					if (_so == null)
						continue;
					try {
						List _ret = ((OrderServiceRemote) _so.servant)
								.getContractOverride();

						List copy = (List) Util.copyObject(_ret, _orb());

						return copy;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public Map getContractsForAnnualInforceTrigger() throws RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream _out = _request(
								"_get_contractsForAnnualInforceTrigger", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						Map _result = (java.util.Map) _in
								.read_value((class$java$util$Map != null ? class$java$util$Map
										: (class$java$util$Map = class$("java.util.Map"))));
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						try {
							_in = (org.omg.CORBA_2_3.portable.InputStream) _ex
									.getInputStream();
							String _id = _in.read_string();
							throw new UnexpectedException(_id);
						} catch (org.omg.CORBA.SystemException ex) {
							throw Util.mapSystemException(ex);
						}
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
						continue;
					} catch (org.omg.CORBA.SystemException ex) {
						throw Util.mapSystemException(ex);
					} finally {
						_releaseReply(_in);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"_get_contractsForAnnualInforceTrigger",
							(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
					if (_so == null)
						continue;
					try {
						Map _ret = ((OrderServiceRemote) _so.servant)
								.getContractsForAnnualInforceTrigger();

						Map copy = (Map) Util.copyObject(_ret, _orb());

						return copy;
					} catch (Throwable ex) {
						Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
						throw Util.wrapException(exCopy);
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
