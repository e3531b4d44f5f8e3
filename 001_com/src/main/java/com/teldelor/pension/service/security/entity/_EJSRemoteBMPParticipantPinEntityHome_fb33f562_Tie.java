/*
 * Serves remote calls to an EJB home over RMI-IIOP as a server-side tie. The ORB passes an
 * operation name and input stream to _invoke, which picks a private handler. The handler reads the
 * arguments, calls the target home and writes the reply. CreateException, FinderException and
 * RemoveException become exception replies that carry a repository id and the exception value. The
 * target must be supplied through setTarget before requests arrive. _set_delegate, deactivate and
 * orb(ORB) manage the ORB connection, and static Class fields cache classes loaded on first use
 * for value marshalling.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPParticipantPinEntityHome_fb33f562_Tie extends ObjectImpl implements Tie 
{
	
	// Instance Data
	private EJSRemoteBMPParticipantPinEntityHome_fb33f562 _impl = null;
	/**
	 * Cached when a delegate is set and cleared when it is removed; deactivate uses it to decide
	 * whether the tie is still connected.
	 */
	private ORB _orb = null;
	
	/**
	 * Repository ids reported by _ids as the interfaces this tie serves; the first names the home
	 * interface itself.
	 */
	private static final String[] _type_ids = {
		"RMI:com.teldelor.pension.service.security.entity.ParticipantPinEntityHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
		"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
	};
	
/**
 * Writes the EJBMetaData of the target home to the reply.
 */
private OutputStream _get_EJBMetaData(
	InputStream in, ResponseHandler handler)
	throws Throwable
{
	EJBMetaData result = _impl.getEJBMetaData();
	org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
	// write_value with a Class argument needs the CORBA_2_3 stream, hence the cast; the class is
	// loaded once and kept in ejbMetaDataClass.
	out.write_value((Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
	return out;
}

/**
 * Writes the HomeHandle of the target home to the reply.
 */
private OutputStream _get_homeHandle(
	InputStream in, ResponseHandler handler)
	throws Throwable
{
	HomeHandle result = _impl.getHomeHandle();
	OutputStream out = handler.createReply();
	// Written as an abstract interface, so the handle can travel either as an object reference or
	// as a value.
	Util.writeAbstractObject(out, result);
	return out;
}

public String[] _ids()
{
	// Returns a copy so callers cannot change the shared static array; rethrow passes any failure
	// on unwrapped.
	try { return _type_ids.clone(); } catch (Throwable _t) {throw rethrow(_t);}
}

public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  throws SystemException
{
	try 
	{
		// The CORBA_2_3 stream type is needed by the handlers for read_value and
		// read_abstract_interface with a Class argument.
		InputStream _in = (InputStream)in;
		// Dispatch on the operation name length first, then on the name itself
		switch (methodName.length())
		{
		case 15: 
			if (methodName.equals("_get_homeHandle"))
				return _get_homeHandle(_in, handler);
		case 6: 
			if (methodName.equals( "create") )
				return create(_in, handler);
		case 16: 
			if (methodName.equals("_get_EJBMetaData"))
				return _get_EJBMetaData(_in, handler);
			if (methodName.equals("findByPrimaryKey"))
				return findByPrimaryKey(_in, handler);
		case 24: 
			if (methodName.equals("remove__java_lang_Object"))
				return remove__java_lang_Object(_in, handler);
			if (methodName.equals("remove__javax_ejb_Handle"))
				return remove__javax_ejb_Handle(_in, handler);
		}
		// Any operation name not matched above is reported to the caller as BAD_OPERATION.
		throw new BAD_OPERATION();
	} catch (SystemException ex) {
		// CORBA system exceptions go back unchanged; any other Throwable not already turned into
		// an exception reply is wrapped in UnknownException.
		throw ex;
	} catch (Throwable ex) {
		throw new UnknownException(ex);
	}
}

public void _set_delegate(Delegate del) 
{
	super._set_delegate(del);
	// Keeps the ORB while connected so that deactivate can later disconnect from it.
	if (del != null)
		_orb = _orb();
	else
		_orb = null;
}

static Class classForName(String name)
{
   try
   {
      // A missing class becomes NoClassDefFoundError, an unchecked error, so the lazy caching
      // ternaries need no checked exception handling.
      return Class.forName(name);
   }
   catch(ClassNotFoundException ex)
   {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
   }
}

/**
 * Create a ParticipantPinEntity; a CreateException is written as an exception reply.
 */
private OutputStream create(
  InputStream _in, ResponseHandler _handler)
	throws Throwable
{
	// Get parameter: ParticipantPinValueObject
	ParticipantPinValueObject _p1 = (ParticipantPinValueObject)_in.read_value(participantPinValueObjectClass != null ? participantPinValueObjectClass : (participantPinValueObjectClass = classForName("com.teldelor.pension.service.security.entity.ParticipantPinValueObject")));

	// Call target
	ParticipantPinEntity _result = null;
	try 
	{
		_result = _impl.create(_p1);

	} catch(CreateException ex) {

		// The exception reply carries the repository id string first and then the exception value,
		// so the client can tell which exception to raise.
		String ex_id = "IDL:javax/ejb/CreateEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createExceptionReply();
		_eout.write_string(ex_id);
		_eout.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
		return _eout;
	}

	// Process results
	OutputStream _out = _handler.createReply();
	// The created entity is sent as a remote reference, not by value, so the client receives a
	// stub.
	Util.writeRemoteObject(_out, _result);
	return _out;
}

public void deactivate() 
{
	if (_orb != null) {
		// Disconnects, then clears the delegate, which sets _orb to null; a second deactivate call
		// does nothing.
		_orb.disconnect(this);
		_set_delegate(null);
	}
}

/**
 * Find a ParticipantPinEntity; a FinderException is written as an exception reply.
 */
private OutputStream findByPrimaryKey(
  InputStream _in, ResponseHandler _handler)
	throws Throwable
{
	// Get parameter: ParticipantPinEntityKey
	ParticipantPinEntityKey _p1 = (ParticipantPinEntityKey)_in.read_value(participantPinEntityKeyClass != null ? participantPinEntityKeyClass : (participantPinEntityKeyClass = classForName("com.teldelor.pension.service.security.entity.ParticipantPinEntityKey")));

	// Call target
	ParticipantPinEntity _result = null;
	try 
	{
		_result = _impl.findByPrimaryKey(_p1);

	} catch(FinderException ex) {

		String ex_id = "IDL:javax/ejb/FinderEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createExceptionReply();
		_eout.write_string(ex_id);
		_eout.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException")));
		return _eout;
	}

	// Process results
	OutputStream _out = _handler.createReply();
	// As in create, the found entity goes back as a remote reference.
	Util.writeRemoteObject(_out, _result);
	return _out;
}

public Remote getTarget() 
{
	return _impl;
}

public ORB orb() 
{
	return _orb();
}

public void orb(ORB orb) 
{
	// Registers this tie with the ORB; _orb itself is filled in only by _set_delegate.
	orb.connect(this);
}

/**
 * Remove a ParticipantPinEntity by primary key; a RemoveException is written as an exception reply.
 */
private OutputStream remove__java_lang_Object(
  InputStream _in, ResponseHandler _handler)
	throws Throwable
{
	// Get parameter: java.lang.Object
	java.lang.Object _p1 = Util.readAny(_in);

	// Call target
	try 
	{
		_impl.remove(_p1);
	} catch(RemoveException ex) {

		String ex_id = "IDL:javax/ejb/RemoveEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createExceptionReply();
		_eout.write_string(ex_id);
		_eout.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
		return _eout;
	}

	// Process results
	return _handler.createReply();
}

/**
 * Remove a ParticipantPinEntity by handle; a RemoveException is written as an exception reply.
 */
private OutputStream remove__javax_ejb_Handle(
  InputStream _in, ResponseHandler _handler)
	throws Throwable
{
	// Get parameter: Handle
	Handle _p1 = (Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

	// Call target
	try 
	{
		_impl.remove(_p1);
	} catch(RemoveException ex) {

		String ex_id = "IDL:javax/ejb/RemoveEx:1.0";
		org.omg.CORBA_2_3.portable.OutputStream _eout = (org.omg.CORBA_2_3.portable.OutputStream)_handler.createExceptionReply();
		_eout.write_string(ex_id);
		_eout.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
		return _eout;
	}

	// Process results
	return _handler.createReply();
}

public void setTarget(final Remote target) 
{
	// The target must be this home type, or the cast throws ClassCastException; handlers call
	// through this field.
	_impl = (EJSRemoteBMPParticipantPinEntityHome_fb33f562)target;
}
public org.omg.CORBA.Object thisObject() 
{
	return this;
}
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
{
	// The unchecked generic cast lets any Throwable, checked or not, escape without a throws
	// clause; the RuntimeException return type lets callers write throw rethrow(t).
	throw (T)t;
}

/**
 * Set on first use by the handlers' conditional expressions and reused by later calls.
 */
static Class  ejbMetaDataClass;
static Class  handleClass;
static Class  participantPinValueObjectClass;
static Class  createExceptionClass;
static Class  removeExceptionClass;
static Class  participantPinEntityKeyClass;
static Class  finderExceptionClass;
}
