package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.LinkedHashMap;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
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
 * Client-side RMI-IIOP stub for BrowseService. When the target is in the same ORB, each method
 * calls the servant directly; otherwise it sends a request. Both paths give the caller the same
 * by-value results and exceptions.
 */
public class _BrowseService_Stub extends Stub implements BrowseService
{
    /**
     * Class handles used for marshalling and servant lookup. Each is assigned on first use by its
     * method and then reused.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$content$RecoverableException;
    static Class class$com$teldelor$pension$content$service$BrowseService;
    static Class class$java$lang$String;
    static Class class$java$util$LinkedHashMap;

    public Object getPrimaryKey()
        throws RemoteException
    {
        while(true){
        if(Util.isLocal(this)){
            ServantObject _so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null){
                // With no local servant to use, the call starts over from the locality check.
                continue;
            }
            try
            {
                Object object = ((javax.ejb.EJBObject) _so.servant).getPrimaryKey();
                org.omg.CORBA.ORB orb = _orb();
                // The result is copied through the ORB so the caller never shares an object with
                // the servant, just as if it had crossed the wire.
                Object object1 = Util.copyObject(object, orb);
                return object1;
            }
            catch(Throwable throwable)
            {
                // Exceptions are copied for the same reason. Any exception not declared by the
                // interface goes through Util.wrapException, which turns it into a
                // RemoteException.
                Throwable throwable1= (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                // This must run on every exit from the local call, including exceptions, to pair
                // with the preinvoke above.
                _servant_postinvoke(_so);
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
            org.omg.CORBA.portable.OutputStream _os = _request("_get_primaryKey", true);
            _is = _invoke(_os);
            // The primary key is read as a CORBA any because its type is not fixed by the
            // interface.
            return Util.readAny(_is);
        }
        catch(ApplicationException applicationException)
        {
            _is = applicationException.getInputStream();
            // The first field of a user exception reply is its repository id. This interface
            // declares no checked exceptions here, so any id becomes UnexpectedException.
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException _exception) { continue; }
        catch(SystemException systemException)
        {
            // ORB system exceptions are mapped to the matching RemoteException subtype.
            throw Util.mapSystemException(systemException);
        }
        finally
        {
            // _is stays null if no reply was read, and is then passed on as null.
            _releaseReply(_is);
        }
    }
    }

    public LinkedHashMap getTpaFormType(String s)
        throws RemoteException, RecoverableException
    {
        while(true){
        if(Util.isLocal(this)){
            ServantObject _so = _servant_preinvoke("getTpaFormType", class$com$teldelor$pension$content$service$BrowseService != null ? class$com$teldelor$pension$content$service$BrowseService : (class$com$teldelor$pension$content$service$BrowseService = class$("com.teldelor.pension.content.service.BrowseService")));
            if(_so == null){
                continue;
            }
            try
            {
                LinkedHashMap linkedHashMap = ((com.teldelor.pension.content.service.BrowseService) _so.servant).getTpaFormType(s);
                org.omg.CORBA.ORB orb = _orb();
                LinkedHashMap linkedHashMap1 = (LinkedHashMap)Util.copyObject(linkedHashMap, orb);
                return linkedHashMap1;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1= (Throwable)Util.copyObject(throwable, _orb());
                // RecoverableException is the only checked exception getTpaFormType declares, so
                // only that one is rethrown as is.
                if(throwable1 instanceof RecoverableException)
                {
                    throw (RecoverableException)throwable1;
                } else
                {
                    throw Util.wrapException(throwable1);
                }
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        InputStream _is = null;
        try
        {
            OutputStream _os = (OutputStream)_request("getTpaFormType", true);
            _os.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            _is = (InputStream)_invoke(_os);
            LinkedHashMap linkedHashMap2= (LinkedHashMap)_is.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = class$("java.util.LinkedHashMap")));
            return linkedHashMap2;
        }
        catch(ApplicationException applicationException)
        {
            _is = (InputStream)applicationException.getInputStream();
            String id = _is.read_string();
            // A reply is turned back into RecoverableException only for this exact repository id.
            // Any other id becomes UnexpectedException.
            if(id.equals("IDL:com/teldelor/pension/content/RecoverableEx:1.0"))
            {
                throw (RecoverableException)_is.read_value(class$com$teldelor$pension$content$RecoverableException != null ? class$com$teldelor$pension$content$RecoverableException : (class$com$teldelor$pension$content$RecoverableException = class$("com.teldelor.pension.content.RecoverableException")));
            } else
            {
                throw new UnexpectedException(id);
            }
        }
        catch(RemarshalException _exception) { continue; }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
        finally
        {
            _releaseReply(_is);
        }
    }
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        while(true){
        if(Util.isLocal(this)){
            ServantObject _so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null){
                continue;
            }
            try
            {
                // The argument is copied before the local call, so the servant cannot change the
                // caller's object.
                EJBObject ejbObject = (EJBObject)Util.copyObject(ejbobject, _orb());
                boolean flag = ((javax.ejb.EJBObject) _so.servant).isIdentical(ejbObject);
                return flag;
            }
            catch(Throwable throwable)
            {
                Throwable throwable1= (Throwable)Util.copyObject(throwable,_orb());
                throw Util.wrapException(throwable1);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        org.omg.CORBA.portable.InputStream _is = null;
        try
        {
            org.omg.CORBA.portable.OutputStream _os = _request("isIdentical", true);
            // The EJBObject is sent as a remote reference, not as a copied value.
            Util.writeRemoteObject(_os, ejbobject);
            _is = _invoke(_os);
            boolean flag1 = _is.read_boolean();
            return flag1;
        }
        catch(ApplicationException _exception)
        {
            _is = _exception.getInputStream();
            String message= _is.read_string();
            throw new UnexpectedException(message);
        }
        catch(RemarshalException _exception) { continue; }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
        finally
        {
            _releaseReply(_is);
        }
    }
    }

    public void remove()
        throws RemoteException, RemoveException
    {
        while(true){
        if(Util.isLocal(this))
        {
            ServantObject _so = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(_so == null){
                continue;
            }
            try
            {
        	((javax.ejb.EJBObject)_so.servant).remove();
            }
            catch(Throwable throwable)
            {
        	Throwable throwableCopy= (Throwable)Util.copyObject(throwable, _orb());
        	if(throwableCopy instanceof RemoveException)
        	{
        	    throw (RemoveException)throwableCopy;
                }
        	else
        	{
        	    throw Util.wrapException(throwableCopy);
                }
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            // remove returns nothing, so the local path returns only after the finally block has
            // released the servant.
            return;
        }
        
        InputStream _is = null;
        try
        {
            org.omg.CORBA.portable.OutputStream _os = _request("remove", true);
            _invoke(_os);
            return;
        }
        catch(ApplicationException _exception)
        {
            _is = (InputStream)_exception.getInputStream();
            String id = _is.read_string();
            // A RemoveException is unmarshalled only for its own repository id.
            if(id.equals("IDL:javax/ejb/RemoveEx:1.0"))
            {
                throw (RemoveException)_is.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            } else
            {
                throw new UnexpectedException(id);
            }
        }
        catch(RemarshalException _exception) { continue; }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
        finally
        {
            _releaseReply(_is);
        }
    }
    }
}
