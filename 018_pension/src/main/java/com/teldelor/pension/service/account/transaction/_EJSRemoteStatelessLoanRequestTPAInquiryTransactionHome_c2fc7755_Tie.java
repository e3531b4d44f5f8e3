/*
 * Serves remote CORBA calls for a home that creates and removes LoanRequestTPAInquiryTransaction
 * objects and reports its metadata and handle. _invoke matches the operation name by length and
 * then by exact text, and passes the argument stream to a private handler. That handler calls the
 * target home and marshals either the result or a declared exception into the reply. setTarget
 * must run before requests arrive, and _set_delegate and deactivate keep the cached ORB reference
 * matched to the connection state.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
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

public class _EJSRemoteStatelessLoanRequestTPAInquiryTransactionHome_c2fc7755_Tie extends ObjectImpl implements Tie {

	/**
	 * Repository IDs reported through _ids: the bean-specific home interface, then EJBHome,
	 * EJBObject and the two container interfaces.
	 */
	private static final String[] _type_ids = { 
    	  "RMI:com.teldelor.pension.service.account.transaction.LoanRequestTPAInquiryTransactionHome:0000000000000000",
          "RMI:javax.ejb.EJBHome:0000000000000000",
          "RMI:javax.ejb.EJBObject:0000000000000000",
          "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
          "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

	private EJSRemoteStatelessLoanRequestTPAInquiryTransactionHome_c2fc7755 target = null;
     private ORB orb = null;

    public String[] _ids() { 
    	// Returns a copy, so callers cannot modify the static table.
    	return _type_ids.clone();
    }
    
    
    // Lazily resolved classes used for value marshalling
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
            

        EJBMetaData result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out =
          (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        // Metadata is sent by value. The cast is needed because write_value takes a Serializable,
        // while EJBMetaData is only an interface.
        out.write_value((Serializable)result,
           ejbMetaDataClass != null ? ejbMetaDataClass :
        	  (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
        
    }
    
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
            

        HomeHandle result = target.getHomeHandle();

        OutputStream out = rh.createReply();
        // The home handle is written as an abstract interface, leaving by-reference or by-value
        // encoding to the runtime object.
        Util.writeAbstractObject(out,result);

        return out;
        
    }
    
    /**
     * A ClassNotFoundException surfaces as NoClassDefFoundError, which _invoke reports to the
     * client as UnknownException.
     */
    static Class classForName(String className) {
        try
            {  return Class.forName(className);   }
        catch ( ClassNotFoundException e )
            {  throw new NoClassDefFoundError(e.getMessage());  }
    }

    private OutputStream create(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
            
        LoanRequestTPAInquiryTransaction result;
    	try {
        // create takes no arguments, so nothing is read from the stream before the call. The new
        // object goes back as a remote reference.
        result = target.create();
    	} catch ( CreateException e) {
		       // The exception reply holds the repository ID string first and then the
		       // CreateException value, the order in which the client reads them.
		       String repID = "IDL:javax/ejb/CreateEx:1.0";
		       org.omg.CORBA_2_3.portable.OutputStream out =
		          (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
		       out.write_string(repID);
		       out.write_value(e,
		    	   createExceptionClass != null ? createExceptionClass :
		             (createExceptionClass = classForName("javax.ejb.CreateException")));
		       return out;
	    }
    	OutputStream out = rh.createReply();
        Util.writeRemoteObject(out,result);

        return out;
        
    }
    
    public Remote getTarget()
    {
        return target;
    }

    public ORB orb()
    {
        return _orb();
    }

    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
        // The key's type is not fixed, so it is read as a CORBA any and passed to the home
        // unchanged.
        Object primaryKey = Util.readAny(in);
            
        try {
        	target.remove(primaryKey);
        } catch ( RemoveException e ) {
		       String repID = "IDL:javax/ejb/RemoveEx:1.0";
		       org.omg.CORBA_2_3.portable.OutputStream out =
		          (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
		       out.write_string(repID);
		       out.write_value(e,
		    	   removeExceptionClass != null ? removeExceptionClass :
		             (removeExceptionClass = classForName("javax.ejb.RemoveException")));
		       return out;
	    }
        return rh.createReply();
        
    }
    
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh)
        throws Throwable {
    	
    	// The handle is read as an abstract interface, the counterpart of Util.writeAbstractObject
    	// used when handles are sent out.
    	Handle handle =
    	   (Handle) in.read_abstract_interface(
    	      handleClass != null ? handleClass :
    	      (handleClass = classForName("javax.ejb.Handle")));
    	
        try {
        	target.remove( handle );
        } catch ( RemoveException e ) {
		       String repID = "IDL:javax/ejb/RemoveEx:1.0";
		       org.omg.CORBA_2_3.portable.OutputStream out =
		          (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
		       out.write_string(repID);
		       out.write_value(e,
		    	   removeExceptionClass != null ? removeExceptionClass :
		             (removeExceptionClass = classForName("javax.ejb.RemoveException")));
		       return out;
	    }

        // A successful removal answers with an empty normal reply.
        return rh.createReply();
        
    }
    
    public void setTarget(Remote target)
    {
        // The cast throws ClassCastException for a Remote of any other type.
        this.target = (EJSRemoteStatelessLoanRequestTPAInquiryTransactionHome_c2fc7755) target;
    }

    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                    ResponseHandler reply)
        throws SystemException
    {
        try
        {
            InputStream in = (InputStream) _in;
            // Operations are told apart by name length first
            switch ( method.length()) {
                case 6: 
                	if (method.equals("create"))
                		return create(in, reply);
                	else 
                		break;
                case 15: 
                	if (method.equals("_get_homeHandle"))
                		return _get_homeHandle(in, reply);
                	else 
                		break;
                case 16: 
                	if (method.equals("_get_EJBMetaData"))
                		return _get_EJBMetaData(in, reply);
                	else 
                		break;
                // Both remove overloads have 24-character names, so this case needs the full
                // equals test to tell them apart. The suffix names the parameter type the client
                // called with.
                case 24: 
                	if (method.equals("remove__javax_ejb_Handle"))
                		return remove__javax_ejb_Handle(in, reply);
	                else if (method.equals("remove__java_lang_Object"))
	                	return remove__java_lang_Object(in, reply);
	                else 
	                	break;
	        }
	        // Names whose length or text matches no case end here; failures inside handlers other
	        // than SystemException are wrapped as UnknownException.
	        throw new BAD_OPERATION();
        }
        catch (SystemException e) { throw e; }
        catch (Throwable t) {  throw new UnknownException(t);  }
    }

	/**
	 * Keeps orb non-null exactly while a delegate is attached, which deactivate relies on.
	 */
	public void _set_delegate(Delegate delegate) {
		super._set_delegate(delegate);
		if ( delegate != null ) {
			orb = _orb();
		} else {
			orb = null;
		}
	}
	
	/**
	 * Disconnects and drops the delegate. That clears orb, so repeating the call does nothing.
	 */
	public void deactivate( ) {
		if ( orb != null ) {
			orb.disconnect(this);
			_set_delegate(null);
		}
	}
    
}
