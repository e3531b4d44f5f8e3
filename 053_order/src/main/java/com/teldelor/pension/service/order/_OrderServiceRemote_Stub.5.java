package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for OrderServiceRemote. Each method sends the call over IIOP when the target is
 * remote, or calls the servant directly with copied values when it is in the same ORB.
 */
public class _OrderServiceRemote_Stub extends Stub 
    implements OrderServiceRemote
{

	public List getContractsForFee60DayNotificationTrigger(
			Date currentDate, Date lookBackDate) throws OrderServiceException,
			RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request(
						"getContractsForFee60DayNotificationTrigger", true);
				// Arguments must be written in the same order the server reads them: currentDate
				// first, then lookBackDate.
				out.write_value(currentDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
				out.write_value(lookBackDate, class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);
				in = (InputStream) _invoke(out);
				List _result = (List) in.read_value(class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
				return _result;
			}
			catch (ApplicationException bexc) {
				in = (InputStream) bexc.getInputStream();
				String id = in.read_string();
				// Only this repository id is turned back into OrderServiceException. Any other
				// application exception id reaches the caller as UnexpectedException.
				if (id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
					throw (OrderServiceException) in.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")): class$com$teldelor$pension$service$order$exception$OrderServiceException);
				}
				throw new UnexpectedException(id);
			}
			catch (RemarshalException e) {
				// RemarshalException means the request has to be sent again. Calling the whole
				// method repeats the local check, so the retry may take the other path.
				List retryResult = getContractsForFee60DayNotificationTrigger(currentDate, lookBackDate);
				return retryResult;
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			finally {
				// The reply is released on every exit. It is still null if the request failed
				// before a reply stream existed.
				_releaseReply(in);
			}
		}
		ServantObject servantobject = _servant_preinvoke("getContractsForFee60DayNotificationTrigger", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);
		// A null servant means direct dispatch is not possible now, so the call starts over and
		// may go remote.
		if (servantobject == null)
			return getContractsForFee60DayNotificationTrigger(currentDate, lookBackDate);
		try {
			Object params[] = { currentDate, lookBackDate };
			// Both dates are copied in one call, so a reference shared between them stays shared.
			// The servant then never changes the caller's Date objects, as with a remote call.
			params = Util.copyObjects(params, _orb());
			currentDate = (Date) params[0];
			lookBackDate = (Date) params[1];
			List result = ((OrderServiceRemote) servantobject.servant).getContractsForFee60DayNotificationTrigger(currentDate, lookBackDate);
			// The result is copied so the caller and the servant never share the returned objects.
			result = (List) Util.copyObject(result, _orb());
			return result;
		}
		catch (Throwable ex) {
			// The exception is copied like any other value. OrderServiceException is rethrown as
			// declared, and anything else is wrapped as a RemoteException.
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			if (exCopy instanceof OrderServiceException)
				throw (OrderServiceException) exCopy;
			throw Util.wrapException(exCopy);
		}
		finally {
			// Every _servant_preinvoke must be matched here, even when the servant throws.
			_servant_postinvoke(servantobject);
		}
	}
	public List getContractsForFeeDisclosureReviewReport()
			throws RemoteException {
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request(
						"_get_contractsForFeeDisclosureReviewReport", true);
				in = (InputStream) _invoke(out);
				List _result = (List) in.read_value(
						class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List);
				return _result;
			}
			catch (ApplicationException bexc) {
				in = (InputStream) bexc.getInputStream();
				String id = in.read_string();
				// This operation declares no application exceptions, so every id becomes
				// UnexpectedException.
				throw new UnexpectedException(id);
			}
			catch (RemarshalException e) {
				List retryResult = getContractsForFeeDisclosureReviewReport();
				return retryResult;
			}
			catch (SystemException ex) {
				throw Util.mapSystemException(ex);
			}
			finally {
				_releaseReply(in);
			}
		}
		ServantObject servantobject = _servant_preinvoke("_get_contractsForFeeDisclosureReviewReport", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);
		if (servantobject == null)
			return getContractsForFeeDisclosureReviewReport();
		try {
			List result = ((OrderServiceRemote) servantobject.servant).getContractsForFeeDisclosureReviewReport();
			result = (List) Util.copyObject(result, _orb());
			return result;
		}
		catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		}
		finally {
			_servant_postinvoke(servantobject);
		}
	}
	public LinkedHashMap getContractsForFeeDisclosureTrigger(Date lookBackDate) throws RemoteException {

		if (!Util.isLocal(this)) {

				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request("getContractsForFeeDisclosureTrigger", true);      
					out.write_value(lookBackDate, 
							class$java$util$Date == null ? (class$java$util$Date = class$("java.util.Date")) : class$java$util$Date);

					in = (InputStream) _invoke(out);
					LinkedHashMap _result = (LinkedHashMap)in.read_value(class$java$util$LinkedHashMap == null ? 
							(class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")) : class$java$util$LinkedHashMap);
					return _result;
				} catch (ApplicationException bexc) {
					in = (InputStream) bexc.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					LinkedHashMap retryResult = getContractsForFeeDisclosureTrigger(lookBackDate);
					
					return retryResult;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			
		} 
		
		ServantObject servantobject = _servant_preinvoke("getContractsForFeeDisclosureTrigger", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);
		
		if(servantobject == null) {
			
			return this.getContractsForFeeDisclosureTrigger(lookBackDate);
			
		}
		try {
			
			// A single argument is copied on its own. The map returned is copied the same way
			// below.
			lookBackDate = (Date) Util.copyObject(lookBackDate, _orb());
			
			LinkedHashMap result = ((OrderServiceRemote)servantobject.servant).getContractsForFeeDisclosureTrigger(lookBackDate);
			
			result = (LinkedHashMap) Util.copyObject(result, _orb());
			
			return result;
		} catch (Throwable ex) {
			
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
			
		} finally {
			
			_servant_postinvoke(servantobject);
			
		}
	}
	public Map getContractsForFullLevelDisclosureTrigger()
			throws RemoteException {

		if (!Util.isLocal(this)) {

				InputStream in = null;
				try {
					OutputStream out = (OutputStream) _request(
							"_get_contractsForFullLevelDisclosureTrigger", true);
					in = (InputStream) _invoke(out);
					Map _result = (Map) in.read_value(
							class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
					return _result;
				} catch (ApplicationException bexc) {
					in = (InputStream) bexc.getInputStream();
					String id = in.read_string();
					throw new UnexpectedException(id);
				} catch (RemarshalException e) {
					Map retryResult = getContractsForFullLevelDisclosureTrigger();
					return retryResult;
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					_releaseReply(in);
				}
			} 
		
		ServantObject servantobject = _servant_preinvoke("_get_contractsForFullLevelDisclosureTrigger", class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")) : class$com$teldelor$pension$service$order$OrderServiceRemote);
		if(servantobject == null) {
			return this.getContractsForFullLevelDisclosureTrigger();
		}
			
		try {
			Map result = ((OrderServiceRemote)servantobject.servant).getContractsForFullLevelDisclosureTrigger();
			result = (Map) Util.copyObject(result, _orb());
			return result;
		} catch (Throwable ex) {
			Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
			throw Util.wrapException(exCopy);
		} finally {
			_servant_postinvoke(servantobject);
		}
	}

    /**
     * These Class objects are looked up by name on first use and reused afterwards. Each one stays
     * null until some method needs it.
     */
    static java.lang.Class class$java$util$Date;
    static java.lang.Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static java.lang.Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
    static java.lang.Class class$java$util$List;
    static java.lang.Class class$java$util$Map;
    static java.lang.Class class$java$util$LinkedHashMap;
}
