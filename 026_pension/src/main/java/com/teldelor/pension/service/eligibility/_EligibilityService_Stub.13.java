package com.teldelor.pension.service.eligibility;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for EligibilityService. Each method either sends the call to the remote object or,
 * when the target lives in this JVM, calls the servant directly on copied arguments.
 */
public class _EligibilityService_Stub
    extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.eligibility.EligibilityService
{
    /**
     * Class objects for marshalling, each looked up on first use and then kept in the field.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$eligibility$EligibilityService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO;
    static Class class$java$sql$Timestamp;
    
    
    /**
     * Sends the whole request value object. The remote reply carries no result, and only
     * SystemException is passed through as itself.
     */
    public void updateEligibilityAssessmentRequest(EligibilityAssessmentRequestVO arg0)
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException     
    {
        if( !Util.isLocal(this))
        {    
            org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
        try
        {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateEligibilityAssessmentRequest", true);
        _out.write_value(arg0, class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO != null ? class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO :
            (class$com$teldelor$pension$service$eligibility$valueobject$EligibilityAssessmentRequestVO = class$("com.teldelor.pension.service.eligibility.valueobject.EligibilityAssessmentRequestVO"))); 
        _invoke(_out);
        return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
    	    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            // Only this repository id maps to the declared SystemException; any other id becomes
            // an UnexpectedException carrying that id.
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException  :
                     (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            else
                throw new java.rmi.UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {            
            // A remarshal request means the ORB wants the call sent again, so the whole method is
            // re-entered from the top; the shown code puts no limit on how many times this
            // recurses.
            updateEligibilityAssessmentRequest(arg0);
        }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            // CORBA system errors reach the caller as java.rmi.RemoteException subclasses rather
            // than CORBA types.
            throw Util.mapSystemException(ex);
        }
        finally
        {
    	    // Runs on every exit, including success, where _in is still null because no reply
    	    // stream was read.
    	    _releaseReply(_in);
        }
        }
        else
        {
            // This is a local call
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateEligibilityAssessmentRequest", 
        class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService :
        (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
        // With no local servant object, the method restarts from the top, where Util.isLocal is
        // checked again.
        if (_so == null){
            updateEligibilityAssessmentRequest(arg0);
            return;
        }
        try
        {
        	// The argument is copied through the ORB before the servant sees it, so a local call
        	// keeps pass-by-value semantics and the servant cannot change the caller's object.
        	EligibilityAssessmentRequestVO arg0CopyObj = (EligibilityAssessmentRequestVO)javax.rmi.CORBA.Util.copyObject(arg0, _orb());
            ((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant).updateEligibilityAssessmentRequest(arg0CopyObj);
        }
        catch (Throwable ex)    
        {
            // The thrown exception is copied too, so the caller does not share the servant's
            // instance.
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException) 
            {
                throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            // Anything other than the declared SystemException is turned into its client-side form
            // by Util.wrapException.
            throw Util.wrapException(exCopy);
        }
        finally
        {
            // Pairs with the _servant_preinvoke above and runs even when the servant throws.
            _servant_postinvoke(_so);
        }
        }
    }
    
    
    /**
     * Five-argument status update. arg0 goes on the wire as a CORBA long and the rest as value
     * types.
     */
    public void updateEligibilityAssessmentRequestStatus(int arg0
                                                       , java.lang.String arg1
                                                       , java.lang.String arg2
                                                       , java.sql.Timestamp arg3
                                                       , java.lang.String arg4
                                                        )
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException     
    {
        if( !Util.isLocal(this))
        {    
            org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
        try
        {
        // The overloads share one Java name, so the operation string carries the parameter types
        // to tell them apart; it must match the name the server side dispatches on, or the call
        // fails.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue", true);
        // Arguments are marshalled in declaration order, int first and then each value with its
        // declared class; the receiver reads them in the same order, so reordering these writes
        // corrupts the call.
        _out.write_long(arg0); 
        _out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String  :
            (class$java$lang$String = class$("java.lang.String"))); 
        _out.write_value(arg2, class$java$lang$String != null ? class$java$lang$String  :
            (class$java$lang$String = class$("java.lang.String"))); 
        _out.write_value(arg3, class$java$sql$Timestamp != null ? class$java$sql$Timestamp  :
            (class$java$sql$Timestamp = class$("java.sql.Timestamp"))); 
        _out.write_value(arg4, class$java$lang$String != null ? class$java$lang$String  :
            (class$java$lang$String = class$("java.lang.String"))); 
        _invoke(_out);
        return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
    	    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException  :
                     (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            else
                throw new java.rmi.UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {            
            updateEligibilityAssessmentRequestStatus(arg0, arg1, arg2, arg3, arg4);
        }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
    	    _releaseReply(_in);
        }
        }
        else
        {
            // This is a local call
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__CORBA_WStringValue", 
        class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService :
        (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
        if (_so == null){
            updateEligibilityAssessmentRequestStatus(arg0, arg1, arg2, arg3, arg4);
            return;
        }
        try
        {
            // All four object arguments go through one copyObjects call, which keeps any sharing
            // between them in the copies; the int needs no copy. Indexes 0 to 3 map to arg1 to
            // arg4.
            Object[] argsCopyObj = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg1, arg2, arg3, arg4}, _orb());
            java.lang.String arg1CopyObj = (java.lang.String)argsCopyObj[0];
            java.lang.String arg2CopyObj = (java.lang.String)argsCopyObj[1];
            java.sql.Timestamp arg3CopyObj = (java.sql.Timestamp)argsCopyObj[2];
            java.lang.String arg4CopyObj = (java.lang.String)argsCopyObj[3];
            
            ((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant).updateEligibilityAssessmentRequestStatus(arg0, arg1CopyObj, arg2CopyObj, arg3CopyObj, arg4CopyObj);
        }
        catch (Throwable ex)    
        {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException) 
            {
                throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            throw Util.wrapException(exCopy);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        }
    }
    
    
    /**
     * Three-argument status update. It follows the same remote and local paths as the
     * five-argument form, under its own operation name.
     */
    public void updateEligibilityAssessmentRequestStatus(int arg0
                                                       , java.lang.String arg1
                                                       , java.sql.Timestamp arg2
                                                        )
        throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException     
    {
        if( !Util.isLocal(this))
        {    
            org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
        try
        {
        // Operation name for this overload; it differs from the five-argument one only in the
        // parameter suffix.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__java_sql_Timestamp", true);
        _out.write_long(arg0); 
        _out.write_value(arg1, class$java$lang$String != null ? class$java$lang$String  :
            (class$java$lang$String = class$("java.lang.String"))); 
        _out.write_value(arg2, class$java$sql$Timestamp != null ? class$java$sql$Timestamp  :
            (class$java$sql$Timestamp = class$("java.sql.Timestamp"))); 
        _invoke(_out);
        return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
    	    _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in.read_string();
            if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                throw (com.teldelor.pension.exception.SystemException)_in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException  :
                     (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            else
                throw new java.rmi.UnexpectedException(_id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {            
            updateEligibilityAssessmentRequestStatus(arg0, arg1, arg2);
        }
        }
        catch (org.omg.CORBA.SystemException ex)
        {
            throw Util.mapSystemException(ex);
        }
        finally
        {
    	    _releaseReply(_in);
        }
        }
        else
        {
            // This is a local call
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateEligibilityAssessmentRequestStatus__long__CORBA_WStringValue__java_sql_Timestamp", 
        class$com$teldelor$pension$service$eligibility$EligibilityService != null ? class$com$teldelor$pension$service$eligibility$EligibilityService :
        (class$com$teldelor$pension$service$eligibility$EligibilityService = class$("com.teldelor.pension.service.eligibility.EligibilityService")));
        if (_so == null){
            updateEligibilityAssessmentRequestStatus(arg0, arg1, arg2);
            return;
        }
        try
        {
            // Index 0 is arg1 and index 1 is arg2. Copying both in one call keeps any sharing
            // between them.
            Object[] argsCopyObj = javax.rmi.CORBA.Util.copyObjects(new Object[]{arg1, arg2}, _orb());
            java.lang.String arg1CopyObj = (java.lang.String)argsCopyObj[0];
            java.sql.Timestamp arg2CopyObj = (java.sql.Timestamp)argsCopyObj[1];
            
            ((com.teldelor.pension.service.eligibility.EligibilityService) _so.servant).updateEligibilityAssessmentRequestStatus(arg0, arg1CopyObj, arg2CopyObj);
        }
        catch (Throwable ex)    
        {
            Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof com.teldelor.pension.exception.SystemException) 
            {
                throw (com.teldelor.pension.exception.SystemException)exCopy;
            }
            throw Util.wrapException(exCopy);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        }
    }
}
