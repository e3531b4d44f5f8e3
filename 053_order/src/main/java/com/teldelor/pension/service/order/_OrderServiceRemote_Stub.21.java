package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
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
 * Client stub for OrderServiceRemote over RMI-IIOP. Each method either marshals a request to a
 * remote object or, when the target is in the same process, calls the servant directly on copied
 * arguments so both paths keep pass-by-value semantics.
 */
public class _OrderServiceRemote_Stub extends Stub
    implements OrderServiceRemote
{

    /**
     * Class references are filled on first use and reused after that. If two threads race, the
     * only effect is a repeated lookup of the same class.
     */
    static Class class$java$util$Date, class$java$lang$String, class$com$teldelor$pension$service$order$OrderServiceRemote, class$java$util$List
, 
                 class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO;
    public int updateEmployeeStatusAndMailedDates(List updateData)
      throws RemoteException
    {
        // The loop runs again after a RemarshalException or when the local servant cannot be
        // obtained. It only ends by return or throw.
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    // true means a reply is expected, even for void operations.
                    OutputStream _out = (OutputStream)_request("updateEmployeeStatusAndMailedDates", true);
                    // The list is sent as a serialized value, so its implementation and its
                    // elements must be Serializable. If the implementation is not, the cast fails
                    // before anything is sent.
                    _out.write_value((Serializable)updateData, class$java$util$List
 != null ? class$java$util$List
 : (class$java$util$List
 = class$("java.util.List")));
                    _in = (InputStream)_invoke(_out);
                    // IDL long is 32 bits, matching the Java int result.
                    int _result = _in.read_long();
                    return _result;
                }
                catch(ApplicationException _exception) {
                    try {
                        _in = (InputStream)_exception.getInputStream();
                        // The interface declares only RemoteException, so any application
                        // exception id read from the reply is reported as an UnexpectedException
                        // carrying that id.
                        String _id = _in.read_string();
                        UnexpectedException exception = new UnexpectedException(_id);
                        throw exception;
                    }
                    catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    // CORBA system failures reach the caller as RemoteException subclasses.
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    // Releases the reply stream on every exit, including the normal return.
                    _releaseReply(_in);
                }
            }
            ServantObject _so = _servant_preinvoke("updateEmployeeStatusAndMailedDates", class$com$teldelor$pension$service$order$OrderServiceRemote
 != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
 : (class$com$teldelor$pension$service$order$OrderServiceRemote
 = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (_so == null) {
                // A null ServantObject means the servant cannot be used locally, so the next pass
                // re-checks Util.isLocal and may go over the wire.
                continue;
            }
            try {
                // The servant works on a copy, so changes it makes to the list never reach the
                // caller's list, just as with a remote call.
                List updateData_copy = (List)Util.copyObject(updateData, _orb());
                int _result = ((OrderServiceRemote)_so.servant).updateEmployeeStatusAndMailedDates(updateData_copy);
                return _result;
            }
            catch(Throwable throwable) {
                // The exception is copied so the caller shares no state with the servant before
                // wrapException maps it for the caller.
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            }
            finally {
                // Every successful _servant_preinvoke must be matched here on all paths, including
                // when the servant throws.
                _servant_postinvoke(_so);
            }
        }
    }

    public void updateFeeDisclosureBatchContract(FeeDisclosureBatchContractVO fdbcVO)
      throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("updateFeeDisclosureBatchContract", true);
                    _out.write_value(fdbcVO, class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO
 != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO
 : (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO
 = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO")));
                    // A void operation has no result, so the reply is not read and _in stays null.
                    _invoke(_out);
                    return;
                }
                catch(ApplicationException _exception) {
                    try {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        UnexpectedException exception = new UnexpectedException(_id);
                        throw exception;
                    }
                    catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            ServantObject _so = _servant_preinvoke("updateFeeDisclosureBatchContract", class$com$teldelor$pension$service$order$OrderServiceRemote
 != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
 : (class$com$teldelor$pension$service$order$OrderServiceRemote
 = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (_so == null) {
                continue;
            }
            try {
                FeeDisclosureBatchContractVO fdbcVO_copy = (FeeDisclosureBatchContractVO)Util.copyObject(fdbcVO, _orb());
                ((OrderServiceRemote)_so.servant).updateFeeDisclosureBatchContract(fdbcVO_copy);
                return;
            }
            catch(Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public void updateFeeDisclosureRecipientDistributionStatus(int status, long recipientId, Date statusDate, String statusMessage)
      throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("updateFeeDisclosureRecipientDistributionStatus", true);
                    // Writes must follow the parameter order, because the receiving side reads
                    // them in the same order. The int goes as an IDL long, and the 64-bit
                    // recipientId as longlong.
                    _out.write_long(status);
                    _out.write_longlong(recipientId);
                    _out.write_value(statusDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _out.write_value(statusMessage, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _invoke(_out);
                    return;
                }
                catch(ApplicationException _exception) {
                    try {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        UnexpectedException exception = new UnexpectedException(_id);
                        throw exception;
                    }
                    catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            ServantObject _so = _servant_preinvoke("updateFeeDisclosureRecipientDistributionStatus", class$com$teldelor$pension$service$order$OrderServiceRemote
 != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
 : (class$com$teldelor$pension$service$order$OrderServiceRemote
 = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (_so == null) {
                continue;
            }
            try {
                // Both reference arguments are copied in one call so any shared references between
                // them stay shared in the copies. status and recipientId are primitives and are
                // passed unchanged.
                Object _args_copy[] = Util.copyObjects(new Object[] {
                    statusDate, statusMessage
                }, _orb());
                Date statusDate_copy = (Date)_args_copy[0];
                String statusMessage_copy = (String)_args_copy[1];
                ((OrderServiceRemote)_so.servant).updateFeeDisclosureRecipientDistributionStatus(status, recipientId, statusDate_copy, statusMessage_copy);
                return;
            }
            catch(Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

    public boolean updateFeeDisclosureRecipientViewedIndicator(int status, long recipientId, Date statusDate, String statusMessage)
      throws RemoteException
    {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    OutputStream _out = (OutputStream)_request("updateFeeDisclosureRecipientViewedIndicator", true);
                    _out.write_long(status);
                    _out.write_longlong(recipientId);
                    _out.write_value(statusDate, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                    _out.write_value(statusMessage, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    _in = (InputStream)_invoke(_out);
                    // The boolean result is read from the reply after the request completes.
                    boolean _result = _in.read_boolean();
                    return _result;
                }
                catch(ApplicationException _exception) {
                    try {
                        _in = (InputStream)_exception.getInputStream();
                        String _id = _in.read_string();
                        UnexpectedException exception = new UnexpectedException(_id);
                        throw exception;
                    }
                    catch(SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                }
                catch(RemarshalException remarshalexception) {
                    continue;
                }
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
                finally {
                    _releaseReply(_in);
                }
            }
            ServantObject _so = _servant_preinvoke("updateFeeDisclosureRecipientViewedIndicator", class$com$teldelor$pension$service$order$OrderServiceRemote
 != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
 : (class$com$teldelor$pension$service$order$OrderServiceRemote
 = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if (_so == null) {
                continue;
            }
            try {
                Object _args_copy[] = Util.copyObjects(new Object[] {
                    statusDate, statusMessage
                }, _orb());
                Date statusDate_copy = (Date)_args_copy[0];
                String statusMessage_copy = (String)_args_copy[1];
                boolean _result = ((OrderServiceRemote)_so.servant).updateFeeDisclosureRecipientViewedIndicator(status, recipientId, statusDate_copy, statusMessage_copy);
                return _result;
            }
            catch(Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            }
            finally {
                _servant_postinvoke(_so);
            }
        }
    }

}
