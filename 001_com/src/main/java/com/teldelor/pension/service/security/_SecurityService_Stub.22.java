package com.teldelor.pension.service.security;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for SecurityService. Each method sends a remote request when the target is not
 * local, and otherwise calls the colocated servant directly. Results, exceptions and arguments on
 * the local path go through Util.copyObject so they keep by-value semantics.
 */
public class _SecurityService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.security.SecurityService
{
	/**
	 * Class objects are looked up on first use and cached here. A null field means the lookup has
	 * not happened yet.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$java$util$HashMap;
	static Class class$com$teldelor$pension$service$security$Principal;
	static Class class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo;

public com.teldelor.pension.service.security.passcode.PasscodeExemptInfo getPasscodeExemptInfo(long lvalue) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
    org.omg.CORBA_2_3.portable.InputStream _is;

    org.omg.CORBA.portable.OutputStream _os;

    try {
    // a remarshal or a missing local servant starts the call over
    while(true) {

        if(!Util.isLocal(this)){

            _is = null;
            try
            {
                _os = _request("getPasscodeExemptInfo", true);

                // Arguments must be written in the order the server reads them. The Java long goes
                // out as a CORBA longlong, which is 64 bits.
                _os.write_longlong(lvalue);

                _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);

                com.teldelor.pension.service.security.passcode.PasscodeExemptInfo ObjectTempResult = 
                    (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo)_is.read_value(
                            (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo == null ? 
                                    (class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo = 
                                    	class$("com.teldelor.pension.service.security.passcode.PasscodeExemptInfo")) : 
                                        class$com$teldelor$pension$service$security$passcode$PasscodeExemptInfo));

                return ObjectTempResult;
            } catch(ApplicationException excep) {

                _is = (org.omg.CORBA_2_3.portable.InputStream)excep.getInputStream();
                String s = (String)_is.read_string();
                // Only this repository ID turns into a SystemException. Any other ID is raised as
                // an UnexpectedException that carries the ID string.
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
                else
                    throw new UnexpectedException(s);
            } catch(RemarshalException remarshalexception) {
                // A remarshal means the request must be sent again, so a fresh request is built on
                // the next pass.
                continue;
            } catch(org.omg.CORBA.SystemException systemexception)
            {
                // CORBA system exceptions are mapped to their RemoteException counterparts.
                throw Util.mapSystemException(systemexception);
            }finally
            {
                // The reply stream is released on every exit path, including exceptions. It stays
                // null when no reply was obtained.
                _releaseReply(_is);
            }
        }

        ServantObject servantobject = _servant_preinvoke("getPasscodeExemptInfo", (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
        if (servantobject == null)
        continue;

        try
        {
            com.teldelor.pension.service.security.passcode.PasscodeExemptInfo ObjectTempResult = 
                (com.teldelor.pension.service.security.passcode.PasscodeExemptInfo)Util.copyObject(
                        ((com.teldelor.pension.service.security.SecurityService)servantobject.servant).getPasscodeExemptInfo(lvalue), _orb());
            com.teldelor.pension.service.security.passcode.PasscodeExemptInfo obj = ObjectTempResult;
            return obj;
        }
        catch(Throwable throwable)
        {
            // The exception is copied before it is rethrown. A SystemException keeps its declared
            // type, and anything else is wrapped by Util.wrapException.
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
            throw (com.teldelor.pension.exception.SystemException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            // Every non-null preinvoke is paired with this postinvoke, even when the servant
            // throws.
            _servant_postinvoke(servantobject);
        }
    }
    } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

public java.util.HashMap getPermPrefNames() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
	org.omg.CORBA_2_3.portable.InputStream _is;

	try {
	while(true) {

		if(!Util.isLocal(this)){

			_is = null;
			try
			{
				// There are no arguments, so the request is invoked as soon as it is created.
				_is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getPermPrefNames", true));
				java.util.HashMap ObjectTempResult = 
					(java.util.HashMap)_is.read_value(
							(class$java$util$HashMap == null ? 
									(class$java$util$HashMap = class$("java.util.HashMap")) : 
										class$java$util$HashMap));

				java.util.HashMap obj = ObjectTempResult;
				return obj;
			} catch(ApplicationException excep) {
				_is = (org.omg.CORBA_2_3.portable.InputStream)excep.getInputStream();
				String s = (String)_is.read_string();
				if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
					throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
				else
					throw new UnexpectedException(s);
			} catch(RemarshalException remarshalexception) {
				continue;
			} catch(org.omg.CORBA.SystemException systemexception)
			{
				throw Util.mapSystemException(systemexception);
			}finally
			{
				_releaseReply(_is);
			}
		}

		ServantObject servantobject = _servant_preinvoke("getPermPrefNames", (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
		if (servantobject == null)
			continue;

		try
		{
			java.util.HashMap ObjectTempResult = 
				(java.util.HashMap)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)servantobject.servant).getPermPrefNames(), _orb());
			java.util.HashMap obj = ObjectTempResult;
			return obj;
		}
		catch(Throwable throwable)
		{
			Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
			if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
				throw (com.teldelor.pension.exception.SystemException)throwable1;
			else
				throw Util.wrapException(throwable1);
		}
		finally
		{
			_servant_postinvoke(servantobject);
		}
	}
	} catch(Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}

public Object getPrimaryKey() throws RemoteException {
	org.omg.CORBA.portable.InputStream _in_cdr;
	org.omg.CORBA.portable.OutputStream _out_cdr;
	Object result;
	try {
	while(true) {
		if(!Util.isLocal(this)) {
			_in_cdr = null;
			try {
				_out_cdr = 
					_request("_get_primaryKey",true);
				// The stream is assigned inside the call so the finally block can release it. The
				// result travels as a CORBA any.
				result = Util.readAny(_in_cdr = _invoke(_out_cdr));
				return result;
			}
			catch(ApplicationException _aex) {
				_in_cdr = _aex.getInputStream();
				String _id = _in_cdr.read_string();
				// getPrimaryKey declares no application exceptions, so any user exception from the
				// server becomes an UnexpectedException.
				throw new UnexpectedException(_id);
			}
			catch(RemarshalException _rm) { continue; }
			catch(org.omg.CORBA.SystemException _sysEx) {
				throw Util.mapSystemException(_sysEx);
			}
			finally { _releaseReply(_in_cdr); }
		}
		// The servant is checked against EJBObject because getPrimaryKey is declared there, not on
		// SecurityService.
		ServantObject servantObject = 
			_servant_preinvoke("_get_primaryKey", 
					class$javax$ejb$EJBObject == null ?
							(class$javax$ejb$EJBObject =
								 class$("javax.ejb.EJBObject")) :
                        class$javax$ejb$EJBObject);
		if(servantObject == null)
			continue;
		try {
			result = Util.copyObject(((javax.ejb.EJBObject)servantObject.servant).getPrimaryKey(),_orb());
			return result;
		}
		catch(Throwable ex) {
			throw Util.wrapException((Throwable)Util.copyObject(ex, _orb()));
		}
		finally {
			_servant_postinvoke(servantObject);
		}
	}
	} catch(Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}

public Principal getRoleForContract(Principal security1, int int1) throws RemoteException, com.teldelor.pension.exception.SystemException{
	try {
	while(true) {
	if(!Util.isLocal(this)) {
	// Both streams start as null on each pass, so the finally block releases only this attempt's
	// reply.
	org.omg.CORBA_2_3.portable.OutputStream outputstreamCorba5 = null;
	org.omg.CORBA_2_3.portable.InputStream inputstreamCorba5 = null;
	try
	{
		outputstreamCorba5 = (org.omg.CORBA_2_3.portable.OutputStream)_request("getRoleForContract", true);
		// Principal is marshalled as a value type, so the server receives a copy of its state.
		outputstreamCorba5.write_value(security1,class$com$teldelor$pension$service$security$Principal == null ?(class$com$teldelor$pension$service$security$Principal =class$("com.teldelor.pension.service.security.Principal")):class$com$teldelor$pension$service$security$Principal);
		// A CORBA long is 32 bits, the same width as a Java int.
		outputstreamCorba5.write_long(int1);
		inputstreamCorba5 = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstreamCorba5);
		Principal security2 = (Principal)inputstreamCorba5.read_value(class$com$teldelor$pension$service$security$Principal== null ?(class$com$teldelor$pension$service$security$Principal = class$("com.teldelor.pension.service.security.Principal")):class$com$teldelor$pension$service$security$Principal);
		return security2;
	}
	catch(ApplicationException applicationexceptioncorba) {
		inputstreamCorba5 = (org.omg.CORBA_2_3.portable.InputStream)applicationexceptioncorba.getInputStream();
		String s = (String)inputstreamCorba5.read_string();
		if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
			throw (com.teldelor.pension.exception.SystemException)inputstreamCorba5.read_value((class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException));
		else
			throw new UnexpectedException(s);
	}
	catch(RemarshalException remarshalexception) {
		continue;
	}
	catch(org.omg.CORBA.SystemException systemexception) {
		throw Util.mapSystemException(systemexception);
	}
	finally {
		_releaseReply(inputstreamCorba5);
	}
	}

	ServantObject servantobject = _servant_preinvoke("getRoleForContract", (class$com$teldelor$pension$service$security$SecurityService == null ? (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")) : class$com$teldelor$pension$service$security$SecurityService));
	if (servantobject == null)
		continue;

	try
	{
		// The argument is copied before the local call so the servant cannot alter the caller's
		// Principal.
		Principal security3 = (Principal)Util.copyObject(security1, _orb());
		Principal security2 = (Principal)Util.copyObject(((com.teldelor.pension.service.security.SecurityService)servantobject.servant).getRoleForContract(security3, int1), _orb());
		return security2;
	}
	catch(Throwable throwable)
	{
		Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
		if(throwable1 instanceof com.teldelor.pension.exception.SystemException)
			throw (com.teldelor.pension.exception.SystemException)throwable1;
		else
			throw Util.wrapException(throwable1);
	}
	finally
	{
		_servant_postinvoke(servantobject);
	}
	}
	} catch(Throwable undeclared$) {
		throw rethrow$(undeclared$);
	}
}

}
