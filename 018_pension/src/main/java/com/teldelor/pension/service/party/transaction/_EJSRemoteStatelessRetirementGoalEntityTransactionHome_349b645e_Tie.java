/*
 * Receives remote CORBA requests for a home object of retirement goal entity transactions and
 * forwards each one to the target set through setTarget. _invoke dispatches on the length of the
 * operation name to handlers for create, the home handle, the metadata and two remove overloads.
 * Each handler reads its arguments, calls the target and writes a reply. CreateException and
 * RemoveException become exception replies: an IDL ID string followed by the exception value.
 * Target, ORB and delegate handling follow the same rules as the other tie.
 */
package com.teldelor.pension.service.party.transaction;

public class _EJSRemoteStatelessRetirementGoalEntityTransactionHome_349b645e_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
  private EJSRemoteStatelessRetirementGoalEntityTransactionHome_349b645e target = null;
  private org.omg.CORBA.ORB orb = null;
  
  // Constructor
  public _EJSRemoteStatelessRetirementGoalEntityTransactionHome_349b645e_Tie() {
     super();
  }  
  
  /**
   * Repository IDs reported by _ids: the home interface first, then the interfaces it is also
   * presented as.
   */
  private static final String _type_ids[] = {
		  "RMI:com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransactionHome:0000000000000000",
		  "RMI:javax.ejb.EJBHome:0000000000000000",
		  "RMI:javax.ejb.EJBObject:0000000000000000",
		  "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
		  "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
};

  public String[] _ids() {
     return _type_ids.clone();
  }
  
    public org.omg.CORBA.portable.OutputStream _invoke (String method,
				org.omg.CORBA.portable.InputStream _in,
				org.omg.CORBA.portable.ResponseHandler reply)
				    throws org.omg.CORBA.SystemException   {
	org.omg.CORBA_2_3.portable.InputStream			in;
	try 
	{
		in = (org.omg.CORBA_2_3.portable.InputStream)_in;
		// Lengths are "create" 6, "_get_homeHandle" 15 and "_get_EJBMetaData" 16. Both remove
		// overloads are 24 characters long, so case 24 compares both full names.
		switch (method.length())
		{
			case 6:
				if (method.equals("create"))
				{
					return create (in, reply);
				}
				break;
				
			case 15:
				if (method.equals("_get_homeHandle"))
				{
					return _get_homeHandle (in, reply);
				}
				break;
				
			case 16:
				if (method.equals("_get_EJBMetaData"))
				{
					return _get_EJBMetaData (in, reply);
				}
				break;
				
			case 24:
				// The remove overloads carry their parameter type in the name so that the two can
				// be told apart.
				if (method.equals("remove__java_lang_Object"))
				{
					return remove__java_lang_Object (in, reply);
				}
				if (method.equals("remove__javax_ejb_Handle"))
				{
					return remove__javax_ejb_Handle (in, reply);
				}
				break;
		}
		// Reached for any unknown length or name; the next catch rethrows it unchanged.
		throw new org.omg.CORBA.BAD_OPERATION ();
   	}
	catch (org.omg.CORBA.SystemException ex)
	{
		throw ex;
	}
	catch (Throwable ex)
	{
		// Other failures, including class loading errors from classForName, reach the client as
		// UnknownException.
		throw new org.omg.CORBA.portable.UnknownException (ex);
	}
     }
  
  // Attribute methods
  public void setTarget (java.rmi.Remote target) {
     this.target = (EJSRemoteStatelessRetirementGoalEntityTransactionHome_349b645e) target;
  }

  public java.rmi.Remote getTarget() {
     return target;
  }

  /**
   * Does nothing unless a delegate is attached; clearing it resets orb through _set_delegate.
   */
  public void deactivate() {
     if(orb != null) {
        orb.disconnect( this ); // disconnect self from ORB
        this._set_delegate( null );
     }
  }

  public org.omg.CORBA.Object thisObject () {
     return this;
  }

  public org.omg.CORBA.ORB orb() {
        return _orb();
  }

  public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
  }

  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
     super._set_delegate(delegate);
     if(delegate != null)
         orb = _orb();
     else
         orb = null;
  }

  // method implementations
	// Cached class references used when marshalling values.
	static java.lang.Class handleClass;
	static java.lang.Class removeExceptionClass;
	static java.lang.Class ejbMetaDataClass;
	static java.lang.Class createExceptionClass;
	
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError.
	 */
	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		}  catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	private org.omg.CORBA.portable.OutputStream create (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
		throws Throwable
		{
			try
			{
				// Takes no arguments; the new object goes back as a remote reference.
				com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction retVal = target.create();
				org.omg.CORBA.portable.OutputStream _out = reply.createReply();
				javax.rmi.CORBA.Util.writeRemoteObject(_out, retVal);
				return _out;
			}
			catch (javax.ejb.CreateException ex)
			{
				// The client matches this ID to rebuild a CreateException from the value that
				// follows.
				String id = "IDL:javax/ejb/CreateEx:1.0";
				org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
				_out.write_string(id);
				_out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
				return _out;
			}
		}
	
		  private org.omg.CORBA.portable.OutputStream _get_homeHandle (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
	  throws Throwable
	  {
		  javax.ejb.HomeHandle retVal = target.getHomeHandle();
		  org.omg.CORBA.portable.OutputStream _out = reply.createReply();
		  // Written as an abstract interface, so the home handle may travel as a value or as a
		  // reference.
		  javax.rmi.CORBA.Util.writeAbstractObject(_out, retVal);
		  return _out;
	  }
	
		  private org.omg.CORBA.portable.OutputStream _get_EJBMetaData (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply)
	  throws Throwable
	  {
		  javax.ejb.EJBMetaData retVal = target.getEJBMetaData();
		  org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
		  // write_value takes a Serializable, so the metadata is cast and sent by value.
		  _out.write_value((java.io.Serializable)retVal, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		  return _out;
	  }
	
	
	private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
	throws Throwable
	{
		// The handle is read before the try block, so a read failure is not turned into a
		// RemoveException reply and falls through to _invoke's UnknownException wrapping.
		javax.ejb.Handle arg0 = (javax.ejb.Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		try
		{
			target.remove(arg0);
			return reply.createReply();
		}
		catch (javax.ejb.RemoveException ex)
		{
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
	}
	
	
	private org.omg.CORBA.portable.OutputStream remove__java_lang_Object (org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) 
	throws Throwable
	{
		// The primary key has no fixed type, so it is read as a CORBA any.
		java.lang.Object arg0 = javax.rmi.CORBA.Util.readAny(in);
		try
		{
			target.remove(arg0);
			return reply.createReply();
		}
		catch (javax.ejb.RemoveException ex)
		{
			// Same exception reply format as the handle overload: the ID first, then the
			// RemoveException value.
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
			_out.write_string(id);
			_out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
			return _out;
		}
	}
	
        
}
