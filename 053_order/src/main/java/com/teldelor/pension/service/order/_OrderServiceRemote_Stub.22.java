package com.teldelor.pension.service.order;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;

import java.io.Serializable;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for OrderServiceRemote that sends each call over IIOP, or calls the servant directly when
 * the target lives in this ORB.
 */
public class _OrderServiceRemote_Stub extends Stub
	implements com.teldelor.pension.service.order.OrderServiceRemote
{
    
	/**
	 * Class objects are resolved on first use and cached in these fields, so each is null until a
	 * call needs it.
	 */
	static Class class$java$lang$String ;
	static Class class$com$teldelor$pension$service$order$OrderServiceRemote ;
	static Class class$com$teldelor$pension$service$order$exception$OrderServiceException ;
	static Class class$java$lang$Integer ;
	static Class class$java$util$List ;
	static Class class$com$teldelor$pension$exception$SystemException ;
	static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO ;
	static Class class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus ;
	
	public void updateFeeDisclosureShipmentContract(com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO fdContractVO) throws java.rmi.RemoteException
	{
		final java.lang.String _opName = "updateFeeDisclosureShipmentContract";
		
		try {
		// A call repeats only on a remarshal request or when no local servant is handed out; every
		// other path returns or throws.
		while (true) {
		// isLocal picks the path. Remote calls marshal the arguments, while local calls copy them
		// and invoke the servant directly.
		if (! Util.isLocal(this)) {
				
				InputStream _is = null;
				try {
					try {
						// True asks for a reply, so _invoke waits for the server to finish or
						// fail.
						OutputStream _os = (OutputStream)this._request(_opName, true);
						// Arguments must be written in the order the server-side skeleton reads
						// them.
						_os.write_value(fdContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO : 
							(class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))));
						this._invoke(_os);
						return;
						
					} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						// A user exception reply starts with the repository id of the exception.
						// No id is mapped for this operation, so any such reply becomes an
						// UnexpectedException.
						final String _id = _is.read_string();
						throw new java.rmi.UnexpectedException(_id);
						
					} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
						// RemarshalException means the request must be sent again, for example
						// after a location forward, so the loop repeats the whole call.
						continue;
						
					} finally {
						// _is stays null unless an ApplicationException arrived, and _releaseReply
						// accepts null.
						this._releaseReply(_is);
						
					}
				} catch(final org.omg.CORBA.SystemException _sysEx) {
					// CORBA system exceptions are turned into RemoteException subclasses for the
					// caller.
					throw Util.mapSystemException(_sysEx);
					
				}
			
		} else {
			// The servant is only valid between this call and _servant_postinvoke.
			final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke(_opName,
									(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									 : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))
									);
			
			// no local servant available yet: check again whether the call is local
			if (_so == null) {
				
				continue;
			
			}
			
			try {
				try {
					final OrderServiceRemote _servant = (com.teldelor.pension.service.order.OrderServiceRemote)_so.servant;
					// The argument is copied so the local call keeps pass-by-value semantics and
					// the servant cannot change the caller's object.
					final com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO fdContractVO_copy = (com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO)Util.copyObject(fdContractVO, this._orb());
					
				_servant.updateFeeDisclosureShipmentContract(fdContractVO_copy);
				
				return;
				} catch (final java.lang.Throwable _ex) {
					// The thrown exception is copied too, so the caller never shares an instance
					// with the servant.
					throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, this._orb()));
				}
			} finally {
				// Every non-null _servant_preinvoke must be paired with this call, even when the
				// servant throws.
				this._servant_postinvoke(_so);
				
			} 
		
		
		} 
		
		} 	
		} catch (final java.lang.Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}
	
	public void updateFeeDisclosureShipmentContractStatus(int contractNumber, int contractPeriod, java.util.List shipmentDetails) throws java.rmi.RemoteException
	{
		final java.lang.String _opName = "updateFeeDisclosureShipmentContractStatus";
		
		try {
		while (true) {
		if (! Util.isLocal(this)) {
				
				InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream)this._request(_opName, true);
						
						// IDL long is 32 bits, which matches Java int exactly.
						_os.write_long(contractNumber);
						_os.write_long(contractPeriod);
					
						// write_value needs a Serializable, so a List implementation that is not
						// Serializable fails here with ClassCastException.
						_os.write_value((Serializable)shipmentDetails, (class$java$util$List != null ? class$java$util$List : 
							(class$java$util$List = class$("java.util.List"))));
						
						this._invoke(_os);
						return;
						
					} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						final String _id = _is.read_string();
						throw new java.rmi.UnexpectedException(_id);
						
					} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
						
					} finally {
						this._releaseReply(_is);
						
					}
				} catch(final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
					
				}
			
		} else {
			final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke(_opName,
									(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									 : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))
									);
			
			if (_so == null) {
				
				continue;
			
			}
			
			try {
				try {
					final OrderServiceRemote _servant = (com.teldelor.pension.service.order.OrderServiceRemote)_so.servant;
					final java.util.List shipmentDetailsCopy = (java.util.List)Util.copyObject(shipmentDetails, this._orb());
					_servant.updateFeeDisclosureShipmentContractStatus(contractNumber, contractPeriod, shipmentDetailsCopy);
				
				return;
				} catch (final java.lang.Throwable _ex) {
					throw Util.wrapException((java.lang.Throwable)Util.copyObject(_ex, this._orb()));
				}
			} finally {
				this._servant_postinvoke(_so);
				
			} 
		
		
		} 
		
		} 	
		} catch (final java.lang.Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}
	
	public void updateOrderStatus(Integer orderId, String cuisIdCsumName) throws com.teldelor.pension.service.order.exception.OrderServiceException, java.rmi.RemoteException
	{
		final java.lang.String _opName = "updateOrderStatus";
		
		try {
		while (true) {
		if (! Util.isLocal(this)) {
				
				InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream)this._request(_opName, true);
						_os.write_value(orderId, (class$java$lang$Integer != null ? class$java$lang$Integer : 
							(class$java$lang$Integer = class$("java.lang.Integer"))));
						_os.write_value(cuisIdCsumName, (class$java$lang$String != null ? class$java$lang$String : 
							(class$java$lang$String = class$("java.lang.String"))));
						this._invoke(_os);
						return;
						
					} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						final String _id = _is.read_string();
						// Only this repository id is read back as OrderServiceException; any other
						// id becomes UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) throw (com.teldelor.pension.service.order.exception.OrderServiceException)_is.read_value(class$com$teldelor$pension$service$order$exception$OrderServiceException != null ? class$com$teldelor$pension$service$order$exception$OrderServiceException : (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))); else throw new java.rmi.UnexpectedException(_id);
						
					} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
						
					} finally {
						this._releaseReply(_is);
						
					}
				} catch(final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
					
				}
			
		} else {
			final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke(_opName,
									(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									 : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))
									);
			
			if (_so == null) {
				
				continue;
			
			}
			
			try {
				try {
					final OrderServiceRemote _servant = (com.teldelor.pension.service.order.OrderServiceRemote)_so.servant;
					// Copying the arguments in one call keeps references that are shared between
					// them shared in the copies.
					final java.lang.Object java_lang_Object[] = Util.copyObjects(new java.lang.Object[] {orderId, cuisIdCsumName}, this._orb());
					final java.lang.Integer orderId_copy = (java.lang.Integer)java_lang_Object[0];
					final java.lang.String cuisIdCsumName_copy = (java.lang.String)java_lang_Object[1];
					_servant.updateOrderStatus(orderId_copy, cuisIdCsumName_copy);
				
				return;
				} catch (final java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, this._orb());
				// The declared OrderServiceException is rethrown as is, while anything else is
				// wrapped for RMI.
				if (_exCopy instanceof com.teldelor.pension.service.order.exception.OrderServiceException) throw (com.teldelor.pension.service.order.exception.OrderServiceException)_exCopy;
				 else throw Util.wrapException(_exCopy);
				}
			} finally {
				this._servant_postinvoke(_so);
				
			} 
		
		
		} 
		
		} 	
		} catch (final java.lang.Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}
	
	public void updateProcessProgressStatusForEmployeeInformationChanges(EventPeriodicProcessDAO.ProcessStatus status, String identifier, String proccessName) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		final java.lang.String _opName = "updateProcessProgressStatusForEmployeeInformationChanges";
		
		try {
		while (true) {
		if (! Util.isLocal(this)) {
				
				InputStream _is = null;
				try {
					try {
						OutputStream _os = (OutputStream)this._request(_opName, true);
						_os.write_value(status, (class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus != null ? class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus : 
							(class$com$teldelor$pension$event$periodicprocess$dao$EventPeriodicProcessDAO$ProcessStatus = class$("com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO$ProcessStatus"))));
						_os.write_value(identifier, (class$java$lang$String != null ? class$java$lang$String : 
							(class$java$lang$String = class$("java.lang.String"))));
						_os.write_value(proccessName, (class$java$lang$String != null ? class$java$lang$String : 
							(class$java$lang$String = class$("java.lang.String"))));
						this._invoke(_os);
						return;
						
					} catch(final org.omg.CORBA.portable.ApplicationException _ax) {
						_is = (InputStream)_ax.getInputStream();
						final String _id = _is.read_string();
						// Only this repository id is read back as SystemException; any other id
						// becomes UnexpectedException.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (com.teldelor.pension.exception.SystemException)_is.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))); else throw new java.rmi.UnexpectedException(_id);
						
					} catch(final org.omg.CORBA.portable.RemarshalException _rx) {
						continue;
						
					} finally {
						this._releaseReply(_is);
						
					}
				} catch(final org.omg.CORBA.SystemException _sysEx) {
					throw Util.mapSystemException(_sysEx);
					
				}
			
		} else {
			final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke(_opName,
									(class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
									 : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")))
									);
			
			if (_so == null) {
				
				continue;
			
			}
			
			try {
				try {
					final OrderServiceRemote _servant = (com.teldelor.pension.service.order.OrderServiceRemote)_so.servant;
					// Array positions 0, 1 and 2 hold status, identifier and proccessName, and the
					// casts below depend on that order.
					final java.lang.Object java_lang_Object[] = Util.copyObjects(new java.lang.Object[] {status,identifier,proccessName}, this._orb());
					final EventPeriodicProcessDAO.ProcessStatus orderId_copy = (EventPeriodicProcessDAO.ProcessStatus)java_lang_Object[0];
					final java.lang.String cuisIdCsumName_copy = (java.lang.String)java_lang_Object[1];
					final java.lang.String cuisIdCsumName_copy1 = (java.lang.String)java_lang_Object[2];
					_servant.updateProcessProgressStatusForEmployeeInformationChanges(orderId_copy, cuisIdCsumName_copy,cuisIdCsumName_copy1);
				
				return;
				} catch (final java.lang.Throwable _ex) {
				java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, this._orb());
				// The declared SystemException is rethrown as is, while anything else is wrapped
				// for RMI.
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) throw (com.teldelor.pension.exception.SystemException)_exCopy;
				 else throw Util.wrapException(_exCopy);
				}
			} finally {
				this._servant_postinvoke(_so);
				
			} 
		
		
		} 
		
		} 	
		} catch (final java.lang.Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}
	

}
