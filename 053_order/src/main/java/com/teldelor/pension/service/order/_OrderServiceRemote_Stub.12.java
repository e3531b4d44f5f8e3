package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.exception.OrderServiceException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for the order service remote interface.
 */
public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote
{
	/**
	 * Class objects are looked up by name on first use and cached in these fields. Each use site
	 * fills its field when it is still null.
	 */
	static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
	static Class class$com$teldelor$pension$service$order$exception$OrderServiceException;
	static Class class$java$lang$Integer;
	static Class class$java$util$List;

	  /**
	   * Remote calls marshal the Integer, invoke, and read back an int. Calls to a servant in this
	   * JVM skip marshalling but still copy the argument.
	   */
	  public int getProposalNumForContract(Integer contractId) throws
					java.rmi.RemoteException
	{
			if(!Util.isLocal(this)){
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream)this._request("getProposalNumForContract",true);
						// The Integer goes out as a value type, so null can be sent. A primitive
						// would need write_long instead.
						out.write_value(contractId,(Class)
							(class$java$lang$Integer == null?(class$java$lang$Integer = class$("java.lang.Integer")):class$java$lang$Integer));
						in = (InputStream)_invoke(out);
						// A CORBA long is 32 bits, the same width as a Java int, so the cast loses
						// nothing.
						int $result = (int)in.read_long();
						return $result;
					} catch(ApplicationException _exception){
						in = (InputStream)_exception.getInputStream();
							// This interface declares no application exception, so every user
							// exception id becomes an UnexpectedException.
							String _exception_id = in.read_string();
							throw new java.rmi.UnexpectedException(_exception_id);
					} catch(RemarshalException _exception){
						// the request has to be sent again
						return getProposalNumForContract(contractId);
					} finally{
						// Runs even when in is still null, for example when _request or _invoke
						// throws.
						this._releaseReply(in);
					}
				} catch(SystemException ex){
					// CORBA system exceptions reach callers as RemoteException subclasses.
					throw Util.mapSystemException(ex);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getProposalNumForContract",(Class)
					(class$com$teldelor$pension$service$order$OrderServiceRemote == null?(class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")):class$com$teldelor$pension$service$order$OrderServiceRemote));
				// servant no longer local, try again
				if(_so == null){
					// The servant is no longer local. Recursing goes back through isLocal and
					// takes the remote path.
					return getProposalNumForContract(contractId);
				}        
				try {
					// The argument is copied so the servant gets by-value semantics, as it would
					// over the wire.
					java.lang.Integer contractIdCopy = (java.lang.Integer)Util.copyObject(contractId,this._orb());
					int $result = ((OrderServiceRemote)_so.servant).getProposalNumForContract(contractIdCopy);
					return $result;
				} catch(java.lang.Throwable ex) {
					// The exception is copied too, so the caller never shares an object graph with
					// the servant.
					Object exCopy = (java.lang.Object)Util.copyObject(ex,this._orb());
					throw Util.wrapException((java.lang.Throwable)exCopy);
				} finally{
					this._servant_postinvoke(_so);
				}
			}
	
	  }

	  public List getQDIANotificationXmlData(int batchId) throws
					OrderServiceException,
					java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) {
			InputStream in = null;
			try {
				try {
					org.omg.CORBA.portable.OutputStream out = 
							this._request("getQDIANotificationXmlData",true);
					// The int batchId is written directly as a CORBA long. No copy is needed on
					// the local path.
					out.write_long(batchId);
					in = (InputStream)this._invoke(out);
					List $result = (List)
							in.read_value(
									(class$java$util$List == null?(class$java$util$List = class$("java.util.List")):class$java$util$List));
					return $result;
				} catch(ApplicationException _exception) {
					in = (InputStream)_exception.getInputStream();
					String _exception_id = in.read_string();
					// Only this repository id is turned back into an OrderServiceException. It
					// must match the id the server writes, or callers get UnexpectedException
					// instead.
					if (_exception_id.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0")) {
						throw (OrderServiceException)in.read_value(
							(class$com$teldelor$pension$service$order$exception$OrderServiceException == null?(class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException")):class$com$teldelor$pension$service$order$exception$OrderServiceException));
					} else {
						throw new java.rmi.UnexpectedException(_exception_id);
					}
				} catch(RemarshalException _exception) {
					// Remarshalling retries by recursion, with no limit on attempts.
					return getQDIANotificationXmlData(batchId);
				} finally {
					this._releaseReply(in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		} else {
			ServantObject _so = _servant_preinvoke("getQDIANotificationXmlData",(Class)
				(class$com$teldelor$pension$service$order$OrderServiceRemote == null?(class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")):class$com$teldelor$pension$service$order$OrderServiceRemote));
			if (_so == null) {
				return getQDIANotificationXmlData(batchId);
			}
			
			try {
				java.util.List $result = ((OrderServiceRemote)_so.servant).getQDIANotificationXmlData(batchId);
				// Unlike the argument, the returned List is mutable and is copied before it
				// reaches the caller.
				return (java.util.List)Util.copyObject($result,this._orb());
			} catch(java.lang.Throwable ex) {
				Object exCopy = (java.lang.Object)Util.copyObject(ex,this._orb());
				// The declared checked exception is rethrown as is. Anything else is wrapped, so
				// callers see a RemoteException or an unchecked exception.
				if(exCopy instanceof OrderServiceException){
					throw (OrderServiceException)exCopy;
				}
				throw Util.wrapException((java.lang.Throwable)exCopy);
			} finally{
				this._servant_postinvoke(_so);
			}
		}
  
	}
	/**
	 * This call takes no arguments, so the request is built and invoked in one step.
	 */
	public List getQdiaBatchContractData() throws OrderServiceException, RemoteException {
		if (!Util.isLocal(this))
		{
			InputStream in = null;
			try
			{
				try
				{
					in = (InputStream) this._invoke(this._request("getQdiaBatchContractData", true));
					java.util.List $result = (java.util.List) in
							.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List));
					return $result;
				} catch (ApplicationException _exception)
				{
					in = (InputStream) _exception.getInputStream();
					String _exception_id = in.read_string();
					if (_exception_id
							.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
						throw (OrderServiceException) in
								.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))
										: class$com$teldelor$pension$service$order$exception$OrderServiceException));
					// Reached when the id does not match. The matching branch has already thrown.
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception)
				{
					return getQdiaBatchContractData();
				} finally
				{
					this._releaseReply(in);
				}
			} catch (SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
		} else
		{
			ServantObject _so = this._servant_preinvoke("getQdiaBatchContractData",
					class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
							: class$com$teldelor$pension$service$order$OrderServiceRemote);
			if (_so == null)
				return getQdiaBatchContractData();
			try
			{
				java.util.List $result = ((OrderServiceRemote) _so.servant).getQdiaBatchContractData();
				return (java.util.List) Util.copyObject($result, this._orb());
			} catch (java.lang.Throwable ex)
			{
				Object exCopy = (java.lang.Object) Util.copyObject(ex, this._orb());
				if (exCopy instanceof OrderServiceException)
					throw (OrderServiceException) exCopy;
				throw Util.wrapException((java.lang.Throwable) exCopy);
			} finally
			{
				this._servant_postinvoke(_so);
			}
		}

	}

	/**
	 * Same pattern as getQdiaBatchContractData, for a different remote operation name.
	 */
	public List getQdiaBatchContractForFTPCompleted() throws OrderServiceException,
			RemoteException {
		if (!Util.isLocal(this))
		{
			InputStream in = null;
			try
			{
				try
				{
					in = (InputStream) this._invoke(this._request("getQdiaBatchContractForFTPCompleted", true));
					java.util.List $result = (java.util.List) in
							.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List"))
									: class$java$util$List));
					return $result;
				} catch (ApplicationException _exception)
				{
					in = (InputStream) _exception.getInputStream();
					String _exception_id = in.read_string();
					if (_exception_id
							.equals("IDL:com/teldelor/pension/service/order/_exception/OrderServiceEx:1.0"))
						throw (OrderServiceException) in
								.read_value((class$com$teldelor$pension$service$order$exception$OrderServiceException == null ? (class$com$teldelor$pension$service$order$exception$OrderServiceException = class$("com.teldelor.pension.service.order.exception.OrderServiceException"))
										: class$com$teldelor$pension$service$order$exception$OrderServiceException));
					throw new UnexpectedException(_exception_id);
				} catch (RemarshalException _exception)
				{
					return getQdiaBatchContractForFTPCompleted();
				} finally
				{
					this._releaseReply(in);
				}
			} catch (SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
		} else
		{
			ServantObject _so = this._servant_preinvoke("getQdiaBatchContractForFTPCompleted",
					class$com$teldelor$pension$service$order$OrderServiceRemote == null ? (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))
							: class$com$teldelor$pension$service$order$OrderServiceRemote);
			if (_so == null)
				return getQdiaBatchContractForFTPCompleted();
			try
			{
				java.util.List $result = ((OrderServiceRemote) _so.servant).getQdiaBatchContractForFTPCompleted();
				return (java.util.List) Util.copyObject($result, this._orb());
			} catch (java.lang.Throwable ex)
			{
				Object exCopy = (java.lang.Object) Util.copyObject(ex, this._orb());
				if (exCopy instanceof OrderServiceException)
					throw (OrderServiceException) exCopy;
				throw Util.wrapException((java.lang.Throwable) exCopy);
			} finally
			{
				this._servant_postinvoke(_so);
			}
		}

	}
  
}
