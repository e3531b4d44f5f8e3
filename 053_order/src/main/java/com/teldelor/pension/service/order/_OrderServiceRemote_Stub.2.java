package com.teldelor.pension.service.order;

import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * The order service remote stub class.
 * 
 */
public class _OrderServiceRemote_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.order.OrderServiceRemote 
{
	/**
	 * Sends the batch contract to the order service, in-process when the servant is local and over
	 * IIOP otherwise.
	 */
	public void createFeeDisclosureBatchContract(com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO feeDisclosureBatchContractVO) throws java.rmi.RemoteException
	{
		// The loop repeats only after a RemarshalException, or when the local servant is not
		// available, so the locality check runs again.
		while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    try {
                        // This operation name must match the name the server side dispatches on;
                        // changing it makes the call fail on the remote path.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createFeeDisclosureBatchContract__com_teldelor_pension_service_order_valueobject_FeeDisclosureBatchContractVO", true);
                        // The class field is filled on first use and then reused for later calls.
                        $out.write_value(feeDisclosureBatchContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO"))));
                        // The method is void, so the reply is not read and $in stays null for
                        // _releaseReply.
                        _invoke($out);
                        return;
                    } catch(ApplicationException $ex) {
                        // No application exceptions are declared, so any one is reported as
                        // UnexpectedException carrying its repository id.
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException remarshal) {
                        continue;
                    }
                } catch(SystemException $ex) {
                    // CORBA system failures reach the caller as a RemoteException subclass.
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                // A null result means the servant cannot be used in-process, and the loop retries.
                ServantObject $so = _servant_preinvoke("createFeeDisclosureBatchContract__com_teldelor_pension_service_order_valueobject_FeeDisclosureBatchContractVO", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if($so != null) {
                    try {
                        // The argument is copied so the servant cannot change the caller's object,
                        // as with the remote path.
                        com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO feeDisclosureBatchContractVO_copy = (com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO)Util.copyObject(feeDisclosureBatchContractVO, _orb());
						((com.teldelor.pension.service.order.OrderServiceRemote)$so.servant).createFeeDisclosureBatchContract(feeDisclosureBatchContractVO_copy);
												
						return;
                    } catch(Throwable $throwable) {
                        // The throwable is copied too, so the caller never shares an object with
                        // the servant.
                        Throwable $copyException = (Throwable)Util.copyObject($throwable, _orb());
                        throw Util.wrapException($copyException);
                    } finally {
                        // Always paired with _servant_preinvoke, whether the call returns or
                        // throws.
                        _servant_postinvoke($so);
                    }
                }
            }
        }
	}

	/**
	 * Same flow as createFeeDisclosureBatchContract, for a shipment contract.
	 */
	public void createFeeDisclosureShipmentContract(	com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO) throws java.rmi.RemoteException
	{
		while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    try {
                        // This name must match the server's dispatch name for this operation.
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("createFeeDisclosureShipmentContract", true);
                        $out.write_value(feeDisclosureShipmentContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))));
                        _invoke($out);
                        return;
                    } catch(ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException remarshal) {
                        continue;
                    }
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("createFeeDisclosureShipmentContract", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if($so != null) {
                    try {
                        com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO_copy = (com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO)Util.copyObject(feeDisclosureShipmentContractVO, _orb());
						((com.teldelor.pension.service.order.OrderServiceRemote)$so.servant).createFeeDisclosureShipmentContract(feeDisclosureShipmentContractVO_copy);
												
						return;
                    } catch(Throwable $throwable) {
                        Throwable $copyException = (Throwable)Util.copyObject($throwable, _orb());
                        throw Util.wrapException($copyException);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        }
	}
	
	/**
	 * Sends both contracts and returns the int result of the fulfilment call.
	 */
	public int doFullfillmentForAIMSFeeDisclsourePDF(
			FeeDisclosureBatchContractVO feeDisclosureBatchContractVO,
			FeeDisclosureShipmentContractVO feeDisclosureShipmentContractVO)
			throws RemoteException {
		while(true) {
            if(!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)_request("doFullfillmentForAIMSFeeDisclsourePDF", true);
                        $out.write_value(feeDisclosureBatchContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO"))));
                        $out.write_value(feeDisclosureShipmentContractVO, (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))));
                        // Unlike the void methods, the reply stream is kept so the result can be
                        // read and then released.
                        $in = (InputStream)_invoke($out);
                        // A CORBA long is 32 bits, the same as a Java int.
                        int $result = $in.read_long();
                        return $result;
                    } catch(ApplicationException $ex) {
                        $in = (InputStream)$ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch(RemarshalException remarshal) {
                        continue;
                    }
                } catch(SystemException $ex) {
                    throw Util.mapSystemException($ex);
                } finally {
                    _releaseReply($in);
                }
            } else {
                ServantObject $so = _servant_preinvoke("doFullfillmentForAIMSFeeDisclsourePDF", (class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))));
                if($so != null) {
                    try {                    	

                    	// Both arguments are copied in one call so any object they share is still
                    	// shared in the copies.
                    	java.lang.Object[] $copyobj = Util.copyObjects(new java.lang.Object[] {feeDisclosureBatchContractVO, feeDisclosureShipmentContractVO}, _orb());
						// The parameters are replaced by their copies, so the servant never
						// receives the caller's objects.
						feeDisclosureBatchContractVO = (FeeDisclosureBatchContractVO)$copyobj[0];
						feeDisclosureShipmentContractVO = (FeeDisclosureShipmentContractVO)$copyobj[1];
                        
						int $result = ((com.teldelor.pension.service.order.OrderServiceRemote)$so.servant).doFullfillmentForAIMSFeeDisclsourePDF(feeDisclosureBatchContractVO, feeDisclosureShipmentContractVO);
						
                        return $result;
                    } catch(Throwable $throwable) {
                        Throwable $copyException = (Throwable)Util.copyObject($throwable, _orb());
                        throw Util.wrapException($copyException);
                    } finally {
                        _servant_postinvoke($so);
                    }
                }
            }
        }
	}

    /**
     * These Class fields start null and are set the first time each type is needed.
     */
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO;
    static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO;
}
