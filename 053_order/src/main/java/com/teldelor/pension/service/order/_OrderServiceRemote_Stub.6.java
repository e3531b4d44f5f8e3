package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

/**
 * Client-side IIOP proxy for OrderServiceRemote. Each method calls the remote servant over the
 * ORB, or a colocated servant directly, with the same copy semantics either way.
 */
public class _OrderServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.order.OrderServiceRemote {

	/**
	 * Class handles are looked up by name on first use and cached in these fields. A concurrent
	 * first call only repeats the lookup.
	 */
	static Class class$java$lang$String;

	static Class class$java$util$Date;

	static Class class$java$util$Collection;

	static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;

	static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
	

	public Collection getDMEkitOrderIdsByStatusAndRunDate(String status, Date runDate) throws RemoteException {

		// The loop retries the whole call when the ORB asks for a remarshal, or when the colocated
		// servant is no longer available.
		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						// The operation name must match the server side exactly. A mismatch fails
						// at run time, not at compile time.
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getDMEkitOrderIdsByStatusAndRunDate", true);
						$out.write_value(status, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						$out.write_value(runDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						Collection $result = (Collection) $in.read_value(class$java$util$Collection != null ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// The reply begins with the repository id of the thrown exception. Any id
						// not declared for this method becomes an UnexpectedException carrying
						// that id.
						String _id = $in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException ex) {
					// CORBA system errors reach the caller as RemoteException subclasses, as the
					// interface declares.
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
				finally {
					// This runs on every exit, including the continue that retries the call. A
					// stale reply stream is therefore never left open.
					_releaseReply($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDMEkitOrderIdsByStatusAndRunDate",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
								: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
				// A null means the servant cannot be invoked locally right now. Looping re-checks
				// isLocal and may fall back to the remote path.
				if (_so == null)
					continue;
				try {
					// Arguments are copied so the servant cannot mutate caller objects. This
					// matches pass-by-value over the wire.
					Object[] _args = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { status, runDate }, _orb());
					java.lang.String arg0 = (java.lang.String) _args[0];
					java.util.Date arg1 = (java.util.Date) _args[1];
					Collection $result = ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
							.getDMEkitOrderIdsByStatusAndRunDate(arg0, arg1);
					// The result is copied back so the caller does not share state with the
					// servant.
					return (java.util.Collection) javax.rmi.CORBA.Util.copyObject($result, _orb());
				}
				catch (Throwable ex) {
					// The exception is copied too, keeping the servant's objects unreachable from
					// the caller.
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
				finally {
					// This must pair with the successful preinvoke above. It runs even when the
					// servant throws.
					_servant_postinvoke(_so);
				}
			}
		}

	}

	public java.util.Collection getDMEkitOrdersByStatus(java.lang.String status) throws com.teldelor.pension.service.order.exception.OrderServiceException,
			java.rmi.RemoteException {

		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getDMEkitOrdersByStatus", true);
						$out.write_value(status, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
						java.util.Collection $result = (java.util.Collection) $in.read_value(class$java$util$Collection != null ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = $in.read_string();
						// This id must match exactly what the server writes for
						// OrderServiceException. Otherwise the declared exception arrives as
						// UnexpectedException.
						if (_id
								.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
							throw (com.teldelor.pension.service.order.exception.OrderServiceException) $in
									.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException
											: (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
						}
						else {
							throw new java.rmi.UnexpectedException(_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
				finally {
					_releaseReply($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDMEkitOrdersByStatus",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
								: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
				if (_so == null)
					continue;
				try {
					// Strings are immutable, so passing the argument without a copy keeps value
					// semantics.
					java.lang.String arg0 = status;
					java.util.Collection $result = ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
							.getDMEkitOrdersByStatus(arg0);
					return (java.util.Collection) javax.rmi.CORBA.Util.copyObject($result, _orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					// Only the declared checked exception is rethrown unchanged. Everything else
					// is wrapped for RMI.
					if (exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException)
						throw (com.teldelor.pension.service.order.exception.OrderServiceException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	public Date getDMEkitRundate() throws RemoteException {

		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						// A no-argument getter that declares only RemoteException maps to an IDL
						// attribute, hence the "_get_" operation name.
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("_get_DMEkitRundate", true));
						Date $result = (Date) $in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = $in.read_string();
						throw new java.rmi.UnexpectedException(_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
				finally {
					_releaseReply($in);
				}
			}
			else {
				// The colocated path must use the same attribute operation name as the remote
				// request.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_DMEkitRundate",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
								: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
				if (_so == null)
					continue;
				try {
					Date $result = ((OrderServiceRemote) _so.servant).getDMEkitRundate();
					return (Date) javax.rmi.CORBA.Util.copyObject($result, _orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

	public Collection getDMFundListForLCInvestmentId() throws OrderServiceException, RemoteException {

		while (true) {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream $in = null;
				try {
					try {
						// This getter also declares OrderServiceException, so it stays a plain
						// operation rather than an attribute.
						$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getDMFundListForLCInvestmentId",
								true));
						Collection $result = (Collection) $in.read_value(class$java$util$Collection != null ? class$java$util$Collection
								: (class$java$util$Collection = class$("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = $in.read_string();
						if (_id
								.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
							throw (OrderServiceException) $in
									.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException
											: (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")));
						}
						else {
							throw new java.rmi.UnexpectedException(_id);
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					}
				}
				catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
				finally {
					_releaseReply($in);
				}
			}
			else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDMFundListForLCInvestmentId",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
								: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
				if (_so == null)
					continue;
				try {
					Collection $result = ((com.teldelor.pension.service.order.OrderServiceRemote) _so.servant)
							.getDMFundListForLCInvestmentId();
					return (Collection) javax.rmi.CORBA.Util.copyObject($result, _orb());
				}
				catch (Throwable ex) {
					Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof OrderServiceException)
						throw (OrderServiceException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}

	}

}
