package com.teldelor.pension.service.order;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _OrderServiceRemote_Stub extends Stub implements OrderServiceRemote
{
    /**
     * Class objects used to type the value-type arguments. Each is looked up the first time it is
     * needed and then reused by every method.
     */
    static Class class$java$util$Date;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$order$OrderServiceRemote;
    static Class class$java$lang$Integer;

	public boolean isAnnualRequestContract(int contractNumber, java.util.Date requestDate, String sessionEmailAddress) throws java.rmi.RemoteException
	{
        // Takes the remote path when the target lives in another ORB. Otherwise the servant is
        // called directly in this JVM, with copied arguments.
        if(!Util.isLocal(this))
        {
            InputStream _is = null;
            try {
                OutputStream _os = (OutputStream)this._request( "isAnnualRequestContract", true);
                // Arguments must be written in the order the receiving side reads them: int, Date,
                // String. A Java int goes on the wire as a 32-bit CORBA long.
                _os.write_long(contractNumber);
                _os.write_value(requestDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _os.write_value(sessionEmailAddress, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _is = (InputStream)this._invoke(_os);
                boolean _result = _is.read_boolean();
                return _result;
            } catch (ApplicationException _ax) {
                _is = (InputStream)_ax.getInputStream();
                // The first field of an application exception reply is its repository id. This
                // interface declares only RemoteException, so any declared exception reaching this
                // point is reported as unexpected.
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                // The ORB asked for the request to be sent again, so the call starts over and
                // marshals every argument from scratch. There is no retry limit.
                return isAnnualRequestContract( contractNumber, requestDate, sessionEmailAddress);
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } finally {
                // Runs on every exit path, including when _is is still null because the request
                // failed before a reply arrived.
                this._releaseReply(_is);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("isAnnualRequestContract", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ?
            class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            // A null servant means the call cannot be dispatched locally. Calling the method again
            // re-checks isLocal, which normally sends the call down the remote path.
            if(_so == null)
            {
            	return isAnnualRequestContract( contractNumber, requestDate, sessionEmailAddress);
            }
            try {
            	// Only the object arguments are copied; the int contract number is a primitive and
            	// already passed by value. Copying keeps the remote by-value rule in the same JVM,
            	// so the servant can never change the caller's Date.
            	Object[] _argsCopy = Util.copyObjects(new Object[]{requestDate, sessionEmailAddress}, _orb());
            	java.util.Date requestDateCopy = (java.util.Date)_argsCopy[0];
            	java.lang.String sessionEmailAddressCopy = (java.lang.String)_argsCopy[1];
                boolean _result = ((OrderServiceRemote)_so.servant)
                    .isAnnualRequestContract(contractNumber, requestDateCopy, sessionEmailAddressCopy);
                return _result;
            } catch (java.lang.Throwable _ex) {
                // The exception is copied before it is rethrown so the caller cannot share objects
                // with the servant. It is then mapped to a RemoteException or rethrown unchanged.
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                // Must pair with every successful _servant_preinvoke, whether the servant returns
                // or throws.
                this._servant_postinvoke(_so);
            }
        }
	}

	public boolean isDMEKitRequired(Integer contractNumber, Integer contractYear, java.util.Date requestDate) throws java.rmi.RemoteException
	{
        if(!Util.isLocal(this))
        {
        	InputStream _is = null;
            try {
                OutputStream _os = (OutputStream)this._request( "isDMEKitRequired", true);
                // The Integers go as value types rather than as write_long, so a null contract
                // number or contract year can still be sent.
                _os.write_value(contractNumber, (class$java$lang$Integer != null) ?
                class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                _os.write_value(contractYear, (class$java$lang$Integer != null) ?
                class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                _os.write_value(requestDate, (class$java$util$Date != null) ?
                class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _is = (InputStream)this._invoke(_os);
                boolean _result = _is.read_boolean();
                return _result;
            } catch (ApplicationException _ax) {
                _is = (InputStream)_ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                return isDMEKitRequired( contractNumber, contractYear, requestDate);
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } finally {
                this._releaseReply(_is);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("isDMEKitRequired", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ?
            class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if(_so == null)
            {
            	return isDMEKitRequired( contractNumber, contractYear, requestDate);
            }
            try {
            	// All three arguments are copied, including the Integers, so the servant sees the
            	// same by-value arguments as a remote caller.
            	Object[] _argsCopy = Util.copyObjects(new Object[]{contractNumber, contractYear, requestDate}, _orb());
            	
            	java.lang.Integer contractNumberCopy = (java.lang.Integer)_argsCopy[0];
            	java.lang.Integer contractYearCopy = (java.lang.Integer)_argsCopy[1];
            	java.util.Date requestDateCopy = (java.util.Date)_argsCopy[2];
            	boolean _result = ((OrderServiceRemote)_so.servant)
                    .isDMEKitRequired(contractNumberCopy, contractYearCopy, requestDateCopy);
                return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

	public boolean isDisclosureViewedByUser(int contractNumber, String sessionEmailAddress, java.util.Date requestDate) throws java.rmi.RemoteException {
        if(!Util.isLocal(this)) {
        	InputStream _is = null;
            try {
                OutputStream _os = (OutputStream)this._request( "isDisclosureViewedByUser", true);
                // The order differs from isAnnualRequestContract: String before Date. This follows
                // this method's own parameter order and must stay that way.
                _os.write_long(contractNumber);
                _os.write_value(sessionEmailAddress, (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                _os.write_value(requestDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _is = (InputStream)this._invoke(_os);
                boolean _result = _is.read_boolean();
                return _result;
            } catch (ApplicationException _ax) {
                _is = (InputStream)_ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                return isDisclosureViewedByUser( contractNumber, sessionEmailAddress, requestDate);
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } finally {
                this._releaseReply(_is);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("isDisclosureViewedByUser", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ?
            class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if(_so == null)
            {
				return isDisclosureViewedByUser( contractNumber, sessionEmailAddress, requestDate);
            }
            try {
            	Object[] _argsCopy = Util.copyObjects(new Object[]{sessionEmailAddress, requestDate}, _orb());
            	java.lang.String sessionEmailAddressCopy = (java.lang.String)_argsCopy[0];
            	java.util.Date requestDateCopy = (java.util.Date)_argsCopy[1];
            	boolean _result = ((OrderServiceRemote)_so.servant).isDisclosureViewedByUser( contractNumber, sessionEmailAddressCopy, requestDateCopy);
            	return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
	}

    public boolean isEKitRequestedNotificationSent( Integer contractNumber, Date requestDate ) throws RemoteException {
        if(!Util.isLocal(this))
        {
            InputStream _is = null;
            try {
                // The second argument to _request is true, so a reply is expected. The boolean
                // result is read from that reply.
                OutputStream _os = (OutputStream)this._request( "isEKitRequestedNotificationSent", true);
                _os.write_value(contractNumber, (class$java$lang$Integer != null) ?
                class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                _os.write_value(requestDate, (class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                _is = (InputStream)this._invoke(_os);
                boolean _result = _is.read_boolean();
                return _result;
            } catch (ApplicationException _ax) {
                _is = (InputStream)_ax.getInputStream();
                String _id = _is.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rx) {
                return isEKitRequestedNotificationSent( contractNumber, requestDate);
            } catch (SystemException _sx) {
                throw Util.mapSystemException(_sx);
            } finally {
                this._releaseReply(_is);
            }
        }else
        {
            ServantObject _so = _servant_preinvoke("isEKitRequestedNotificationSent", (class$com$teldelor$pension$service$order$OrderServiceRemote != null) ?
            class$com$teldelor$pension$service$order$OrderServiceRemote : (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote")));
            if(_so == null)
            {
                return isEKitRequestedNotificationSent( contractNumber, requestDate);
            }
            try {
                Object[] _argsCopy = Util.copyObjects(new Object[]{contractNumber, requestDate}, _orb());

                java.lang.Integer contractNumberCopy = (java.lang.Integer)_argsCopy[0];
                java.util.Date requestDateCopy = (java.util.Date)_argsCopy[1];

                boolean _result = ((OrderServiceRemote)_so.servant)
                    .isEKitRequestedNotificationSent(contractNumberCopy, requestDateCopy);

                return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy = (java.lang.Throwable)Util.copyObject(_ex, _orb());
                throw Util.wrapException(_exCopy);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }
}
