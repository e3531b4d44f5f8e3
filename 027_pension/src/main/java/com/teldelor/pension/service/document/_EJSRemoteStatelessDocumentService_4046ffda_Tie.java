/*
 * Receives CORBA requests for the document service and forwards each one to a target wrapper
 * object. The ORB calls _invoke with an operation name and an input stream. _invoke picks a
 * private handler by that name. The handler reads the arguments in wire order, calls the matching
 * method on target, and writes either a normal reply or an exception reply through the
 * ResponseHandler. setTarget must supply the wrapper, and orb(ORB) or _set_delegate must attach
 * the tie to an ORB, before requests can be served; deactivate undoes the ORB attachment. The
 * class$ fields cache Class objects shared by all handlers and are filled on first use through
 * classForName.
 */
package com.teldelor.pension.service.document;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.RequestCriteria;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

/**
 * Extending ObjectImpl gives the tie a delegate and the ORB plumbing that goes with it, while
 * implementing Tie lets the RMI-IIOP runtime bind it to a servant and route incoming calls to
 * _invoke.
 */
public class _EJSRemoteStatelessDocumentService_4046ffda_Tie extends ObjectImpl implements Tie
{
    /**
     * Every business handler calls into this wrapper. It stays null until setTarget runs, so a
     * request that arrives earlier throws NullPointerException inside a handler, which _invoke
     * wraps in UnknownException.
     */
    private EJSRemoteStatelessDocumentService_4046ffda target = null;
    /**
     * Mirrors the ORB of the current delegate. _set_delegate fills it and clears it, and
     * deactivate only disconnects while it is non-null, so this field alone tells whether the tie
     * is attached.
     */
    private ORB orb = null;
    /**
     * Repository IDs of the remote interface and its supertypes, the document service interface
     * first. They are returned by _ids whenever the ORB or a client asks which types this object
     * supports, so the list must match the interfaces the wrapper really implements.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.document.DocumentService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    }

    ;
    /**
     * Each of these fields holds one Class object used as the declared type for read_value or
     * write_value. The handlers fill a field on first use with the inline null check and
     * classForName, and reuse it afterwards; class$B holds the byte[] class.
     */
    static Class class$javax$ejb$RemoveException; /* synthetic field */
    static Class class$javax$ejb$EJBObject; /* synthetic field */
    static Class class$java$util$LinkedHashMap; /* synthetic field */
    static Class class$java$util$ArrayList; /* synthetic field */
    static Class class$java$lang$String;    /* synthetic field */
    static Class class$com$teldelor$pension$exception$SystemException; /* synthetic field */
    static Class class$com$teldelor$pension$exception$ApplicationException; /* synthetic field */
    static Class class$B;               /* synthetic field */
    static Class class$java$util$Date;  /* synthetic field */
    static Class class$com$teldelor$pension$service$document$valueobject$DocumentRequestData; /* synthetic field */
    static Class class$java$lang$Integer; /* synthetic field */
    static Class class$java$math$BigDecimal; /* synthetic field */
    static Class class$com$teldelor$pension$service$document$valueobject$DocumentTypeData; /* synthetic field */
    static Class class$com$teldelor$pension$service$document$valueobject$DocumentCategoryData; /* synthetic field */
    static Class class$com$teldelor$pension$service$template$valueobject$RequestCriteria; /* synthetic field */
    static Class class$com$teldelor$pension$service$template$util$InvalideMergeFieldException; /* synthetic field */
    static Class class$java$util$HashMap; /* synthetic field */
    static Class class$java$util$List;  /* synthetic field */
    static Class class$java$util$Map;   /* synthetic field */

    /**
     * The runtime creates the tie empty. setTarget and an ORB connection must follow before any
     * request can be served.
     */
    public _EJSRemoteStatelessDocumentService_4046ffda_Tie() {
    }

    /**
     * The cast ties this tie to the document service wrapper type. Passing any other Remote throws
     * ClassCastException here, rather than at the first request.
     */
    public void setTarget(Remote wrapper)
    {
        target = (EJSRemoteStatelessDocumentService_4046ffda)wrapper;
    }

    /**
     * Returns the wrapper that setTarget stored, or null before setTarget has run.
     */
    public Remote getTarget()
    {
        return target;
    }

    /**
     * The tie is itself the CORBA object that the ORB dispatches to, so it returns itself rather
     * than a separate reference.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Disconnects the tie and drops its delegate. Because _set_delegate(null) also clears the orb
     * field, a second call finds orb null and does nothing.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Asks the delegate through _orb instead of reading the cached field, so the answer depends on
     * a delegate being installed.
     */
    public ORB orb()
    {
        return _orb();
    }

    /**
     * The parameter shadows the field, so the field is not assigned here. Connecting installs a
     * delegate on this tie through _set_delegate, and that call is what fills the orb field.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    /**
     * EJBObject attribute getters arrive as _get_ operations with no arguments, so _in is never
     * read. The home is written as an object reference, so the client receives a stub for it
     * rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        EJBHome result = ((EJSWrapper)target).getEJBHome();
        OutputStream _out = rh.createReply();
        Util.writeRemoteObject(_out, result);
        return _out;
    }

    /**
     * writeAbstractObject sends the handle as an object reference if it is a CORBA object, and as
     * a serialized value otherwise, so either kind of Handle reaches the client.
     */
    private OutputStream _get_handle(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        Handle result = ((EJSWrapper)target).getHandle();
        OutputStream _out = rh.createReply();
        Util.writeAbstractObject(_out, result);
        return _out;
    }

    /**
     * The interface does not fix the key type, so the key is sent as a CORBA any, which carries
     * its own type code for the client to decode.
     */
    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        Object result = ((EJSWrapper)target).getPrimaryKey();
        OutputStream _out = rh.createReply();
        Util.writeAny(_out, result);
        return _out;
    }

    /**
     * Every business handler below has this shape: read the arguments, call target, then write
     * either the result or an exception reply built from the checked exception the method
     * declares.
     */
    private OutputStream getDocumentRequestBySearchCriteria(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The request data arrives as a value type and is rebuilt on this side by deserialization,
        // so the target works on its own copy, not the caller's object.
        DocumentRequestData dataDownloadData = (DocumentRequestData)_in.read_value(class$com$teldelor$pension$service$document$valueobject$DocumentRequestData != null ? class$com$teldelor$pension$service$document$valueobject$DocumentRequestData : (class$com$teldelor$pension$service$document$valueobject$DocumentRequestData = classForName("com.teldelor.pension.service.document.valueobject.DocumentRequestData")));
        ArrayList result;
        try
        {
            result = target.getDocumentRequestBySearchCriteria(dataDownloadData);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            // An exception reply starts with this repository ID. The client stub matches it to
            // choose the Java exception class before it reads the value that follows. The
            // exception package appears as _exception because exception is an IDL keyword, and the
            // Exception suffix is shortened to Ex.
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            // write_value with a Class argument exists only on the CORBA_2_3 output stream, hence
            // the cast of the reply stream.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            // Returning the exception reply keeps the application exception typed for the client.
            // Letting it propagate would send it through _invoke's Throwable branch as a generic
            // UnknownException.
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The list is written as a value type, so the list and each element must be serializable.
        // A null result is written as a null value and reaches the client as null.
        _out.write_value(result, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        return _out;
    }

    private OutputStream retrieveAllDocumentNames(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // Arguments must be read in the same order, and with the same widths, that the client stub
        // wrote them. read_longlong reads the 64-bit value that a Java long maps to.
        long contratNumber = _in.read_longlong();
        // The String is read as a value, so a null category sent by the client arrives here as
        // null and is passed to target unchanged.
        String srvTemplateCategory = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        ArrayList result;
        try
        {
            result = target.retrieveAllDocumentNames(contratNumber, srvTemplateCategory);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(result, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        return _out;
    }

    private OutputStream validateUploadedTemplate(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The declared type is List, so whatever concrete serializable list the client sent is
        // rebuilt here. A non-serializable list fails on the client side before the call arrives.
        List fileURLs = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = classForName("java.util.List")));
        // The byte array travels as one boxed value, not as a CORBA sequence, which is why it can
        // be null and why it is read with the byte[] class.
        byte csrDataDownloadData[] = (byte[])_in.read_value(class$B != null ? class$B : (class$B = classForName("[B")));
        boolean result;
        try
        {
            result = target.validateUploadedTemplate(fileURLs, csrDataDownloadData);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        catch(InvalideMergeFieldException merr)
        {
            // This second checked exception has its own repository ID, distinct from SystemEx, so
            // the client can tell an invalid merge field from a system failure.
            String reason = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(merr, class$com$teldelor$pension$service$template$util$InvalideMergeFieldException != null ? class$com$teldelor$pension$service$template$util$InvalideMergeFieldException : (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = classForName("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
            return _out;
        }
        // A primitive boolean is written directly with no value header, so unlike the object
        // results it has no null case.
        OutputStream _out = rh.createReply();
        _out.write_boolean(result);
        return _out;
    }

    private OutputStream updateDocumentRequestStatus(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        DocumentRequestData dataDownloadData = (DocumentRequestData)_in.read_value(class$com$teldelor$pension$service$document$valueobject$DocumentRequestData != null ? class$com$teldelor$pension$service$document$valueobject$DocumentRequestData : (class$com$teldelor$pension$service$document$valueobject$DocumentRequestData = classForName("com.teldelor.pension.service.document.valueobject.DocumentRequestData")));
        try
        {
            // The method returns nothing, so the only outcomes are an empty normal reply or the
            // SystemEx exception reply.
            target.updateDocumentRequestStatus(dataDownloadData);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        // A void operation answers with an empty normal reply. Its arrival tells the client that
        // no exception occurred.
        return rh.createReply();
    }

    private OutputStream createDocumentRequest(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        DocumentRequestData dataDownloadData = (DocumentRequestData)_in.read_value(class$com$teldelor$pension$service$document$valueobject$DocumentRequestData != null ? class$com$teldelor$pension$service$document$valueobject$DocumentRequestData : (class$com$teldelor$pension$service$document$valueobject$DocumentRequestData = classForName("com.teldelor.pension.service.document.valueobject.DocumentRequestData")));
        Integer result;
        try
        {
            // The result is a boxed Integer, so the target may return null, and that null is
            // passed on below.
            result = target.createDocumentRequest(dataDownloadData);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // Because the result is boxed, it is sent as a value with the Integer class, not with
        // write_long, and a null result stays null on the client side.
        _out.write_value(result, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = classForName("java.lang.Integer")));
        return _out;
    }

    private OutputStream mergeDocuments(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The four arguments arrive as long, String, list and int, in that order. Reading them out
        // of order would misalign every read after the first wrong one.
        long contratNumber = _in.read_longlong();
        String srvAdviserCode = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        ArrayList fileURLs = (ArrayList)_in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        // read_long reads a 32-bit IDL long, which is what a Java int maps to. Using read_longlong
        // here would consume four extra bytes and corrupt the rest of the request.
        int sizeForException = _in.read_long();
        byte result[];
        try
        {
            result = target.mergeDocuments(contratNumber, srvAdviserCode, fileURLs, sizeForException);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // cast_array only changes the static type so that the Serializable overload of write_value
        // accepts the byte[] result. The bytes themselves are passed on unchanged.
        _out.write_value(cast_array(result), class$B != null ? class$B : (class$B = classForName("[B")));
        return _out;
    }

    private OutputStream retrieveDocument(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The contract number comes first as a 64-bit integer, followed by the category and the
        // name as two string values, matching the parameter order of retrieveDocument.
        long contratNumber = _in.read_longlong();
        String srvTemplateCategory = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        String srvTemplateName = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        byte result[];
        try
        {
            // The returned bytes go back to the client as one boxed byte[] value, so a null
            // document reaches the client as null.
            result = target.retrieveDocument(contratNumber, srvTemplateCategory, srvTemplateName);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(cast_array(result), class$B != null ? class$B : (class$B = classForName("[B")));
        return _out;
    }

    private OutputStream retrieveDocuments(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        long contratNumber = _in.read_longlong();
        String srvTemplateCategory = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        // The names list is rebuilt by deserialization before the call, so the target receives a
        // fresh ArrayList that is independent of the caller's list.
        ArrayList documentNames = (ArrayList)_in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        ArrayList result;
        try
        {
            // The result list is sent back as a value, so each element it holds must be
            // serializable, or marshalling fails while the reply is written.
            result = target.retrieveDocuments(contratNumber, srvTemplateCategory, documentNames);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(result, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        return _out;
    }

    private OutputStream remove(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // remove is an EJBObject operation handled by the container wrapper, not by the business
        // interface, so it goes through the EJSWrapper view of target and reads no arguments.
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch(RemoveException err)
        {
            // RemoveException keeps its own javax.ejb package path in the repository ID, and is
            // the only checked exception this handler turns into an exception reply.
            String reason = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return rh.createReply();
    }

    private OutputStream saveDocument(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        long contratNumber = _in.read_longlong();
        String srvTemplateCategory = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        String srvTemplateName = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        // The template bytes are read last, after the long and the two strings, matching the
        // parameter order that saveDocument declares.
        byte srvTemplateData[] = (byte[])_in.read_value(class$B != null ? class$B : (class$B = classForName("[B")));
        try
        {
            target.saveDocument(contratNumber, srvTemplateCategory, srvTemplateName, srvTemplateData);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        // The save has no result, so success is reported as an empty normal reply.
        return rh.createReply();
    }

    private OutputStream deleteDocument(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The Date arrives as a serializable value type and is rebuilt on this side. It is read
        // before the String because the client stub writes the two arguments in that order.
        Date srvLastDataTimeStamp = (Date)_in.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = classForName("java.util.Date")));
        String csrId = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        boolean result;
        try
        {
            // The boolean result is returned to the client as a primitive. Only the declared
            // SystemException is turned into a typed exception reply here.
            result = target.deleteDocument(srvLastDataTimeStamp, csrId);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        OutputStream _out = rh.createReply();
        _out.write_boolean(result);
        return _out;
    }

    private OutputStream generateNoticeDocument(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The criteria object is deserialized as a value type, so it and all objects it references
        // must be serializable classes present on this side.
        RequestCriteria requestCriteria = (RequestCriteria)_in.read_value(class$com$teldelor$pension$service$template$valueobject$RequestCriteria != null ? class$com$teldelor$pension$service$template$valueobject$RequestCriteria : (class$com$teldelor$pension$service$template$valueobject$RequestCriteria = classForName("com.teldelor.pension.service.template.valueobject.RequestCriteria")));
        HashMap result;
        try
        {
            // generateNoticeDocument declares both SystemException and
            // InvalideMergeFieldException, so each of the two catch blocks produces its own typed
            // exception reply.
            result = target.generateNoticeDocument(requestCriteria);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        catch(InvalideMergeFieldException merr)
        {
            String reason = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(merr, class$com$teldelor$pension$service$template$util$InvalideMergeFieldException != null ? class$com$teldelor$pension$service$template$util$InvalideMergeFieldException : (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = classForName("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The HashMap result is written as one value, so every key and value in it must be
        // serializable.
        _out.write_value(result, class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = classForName("java.util.HashMap")));
        return _out;
    }

    /**
     * IDL has no overloading and target has two generateDocument methods, so the operation name
     * carries the parameter type. This handler serves the overload that takes a RequestCriteria.
     */
    private OutputStream generateDocument__com_teldelor_pension_service_template_valueobject_RequestCriteria(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        RequestCriteria requestCriteria = (RequestCriteria)_in.read_value(class$com$teldelor$pension$service$template$valueobject$RequestCriteria != null ? class$com$teldelor$pension$service$template$valueobject$RequestCriteria : (class$com$teldelor$pension$service$template$valueobject$RequestCriteria = classForName("com.teldelor.pension.service.template.valueobject.RequestCriteria")));
        HashMap result;
        try
        {
            // Both checked exceptions of this overload are handled below, each with its own
            // repository ID, the same way as in generateNoticeDocument.
            result = target.generateDocument(requestCriteria);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        catch(InvalideMergeFieldException merr)
        {
            String reason = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(merr, class$com$teldelor$pension$service$template$util$InvalideMergeFieldException != null ? class$com$teldelor$pension$service$template$util$InvalideMergeFieldException : (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = classForName("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(result, class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = classForName("java.util.HashMap")));
        return _out;
    }

    /**
     * The other generateDocument overload. Each Java parameter type appears in the operation name,
     * with int shown as long and String shown as CORBA_WStringValue, following the Java-to-IDL
     * mapping of those types.
     */
    private OutputStream generateDocument__java_util_LinkedHashMap__java_util_ArrayList__long__CORBA_WStringValue(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The merge fields are read as a LinkedHashMap, whose serialized form keeps the insertion
        // order of its entries.
        LinkedHashMap mergeFields = (LinkedHashMap)_in.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = classForName("java.util.LinkedHashMap")));
        ArrayList fileNames = (ArrayList)_in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        // The int sits between two object values on the wire, so it must be read exactly here,
        // after the file names and before the text string.
        int sizeForException = _in.read_long();
        String textString = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        byte result[];
        try
        {
            result = target.generateDocument(mergeFields, fileNames, sizeForException, textString);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        catch(ApplicationException merr)
        {
            // This overload declares ApplicationException rather than InvalideMergeFieldException,
            // so it sends the ApplicationEx repository ID instead.
            String reason = "IDL:com/teldelor/pension/_exception/ApplicationEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(merr, class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = classForName("com.teldelor.pension.exception.ApplicationException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The generated document goes back as one boxed byte[] value, through the same cast_array
        // step as the other byte results.
        _out.write_value(cast_array(result), class$B != null ? class$B : (class$B = classForName("[B")));
        return _out;
    }

    private OutputStream generateAndSaveDocument(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // Seven arguments are read here in declaration order: long, two strings, a map, a list, an
        // int and a string. The int is the only one read with read_long.
        long contratNumber = _in.read_longlong();
        String textString = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        String textDocId = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        LinkedHashMap srvTemplateDataFields = (LinkedHashMap)_in.read_value(class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = classForName("java.util.LinkedHashMap")));
        ArrayList srvTemplateTextFields = (ArrayList)_in.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        int sizeForException = _in.read_long();
        String categoryName = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        try
        {
            // The method returns nothing, so a successful call is answered with an empty reply.
            // Each of the two declared exceptions produces its own typed exception reply.
            target.generateAndSaveDocument(contratNumber, textString, textDocId, srvTemplateDataFields, srvTemplateTextFields, sizeForException, categoryName);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        catch(ApplicationException merr)
        {
            String reason = "IDL:com/teldelor/pension/_exception/ApplicationEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(merr, class$com$teldelor$pension$exception$ApplicationException != null ? class$com$teldelor$pension$exception$ApplicationException : (class$com$teldelor$pension$exception$ApplicationException = classForName("com.teldelor.pension.exception.ApplicationException")));
            return _out;
        }
        return rh.createReply();
    }

    private OutputStream getDocumentParameters(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        String srvTemplateCategory = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        String srvTemplateName = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        ArrayList result;
        try
        {
            // Both strings are passed to target exactly as they were deserialized, including null.
            result = target.getDocumentParameters(srvTemplateCategory, srvTemplateName);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(result, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        return _out;
    }

    private OutputStream getDocumentTypeData(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        String textString = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        String textDocId = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        DocumentTypeData result;
        try
        {
            // The result is written with the DocumentTypeData class, so the class must be
            // serializable and present on both ends.
            result = target.getDocumentTypeData(textString, textDocId);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(result, class$com$teldelor$pension$service$document$valueobject$DocumentTypeData != null ? class$com$teldelor$pension$service$document$valueobject$DocumentTypeData : (class$com$teldelor$pension$service$document$valueobject$DocumentTypeData = classForName("com.teldelor.pension.service.document.valueobject.DocumentTypeData")));
        return _out;
    }

    private OutputStream getBookMarkedText(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The criteria are read before the bookmark list, matching the parameter order of
        // getBookMarkedText.
        RequestCriteria requestCriteria = (RequestCriteria)_in.read_value(class$com$teldelor$pension$service$template$valueobject$RequestCriteria != null ? class$com$teldelor$pension$service$template$valueobject$RequestCriteria : (class$com$teldelor$pension$service$template$valueobject$RequestCriteria = classForName("com.teldelor.pension.service.template.valueobject.RequestCriteria")));
        List requiredBookMarkList = (List)_in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = classForName("java.util.List")));
        Map result;
        try
        {
            result = target.getBookMarkedText(requestCriteria, requiredBookMarkList);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        catch(InvalideMergeFieldException merr)
        {
            String reason = "IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(merr, class$com$teldelor$pension$service$template$util$InvalideMergeFieldException != null ? class$com$teldelor$pension$service$template$util$InvalideMergeFieldException : (class$com$teldelor$pension$service$template$util$InvalideMergeFieldException = classForName("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The declared result type Map does not extend Serializable, so it is cast. A returned map
        // that is not serializable throws ClassCastException at this point, which _invoke wraps in
        // UnknownException.
        _out.write_value((Serializable)result, class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = classForName("java.util.Map")));
        return _out;
    }

    private OutputStream getDocumentCategoryAndTypeMap(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The operation takes no arguments, so nothing is read from _in before the call.
        LinkedHashMap result;
        try
        {
            result = target.getDocumentCategoryAndTypeMap();
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A LinkedHashMap keeps its insertion order through serialization, so the client sees the
        // categories in the same order that target produced them.
        _out.write_value(result, class$java$util$LinkedHashMap != null ? class$java$util$LinkedHashMap : (class$java$util$LinkedHashMap = classForName("java.util.LinkedHashMap")));
        return _out;
    }

    private OutputStream getDocumentRequestByProfileId(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The profile id arrives as a serialized BigDecimal value, so its precision and scale
        // survive the trip unchanged.
        BigDecimal profileId = (BigDecimal)_in.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = classForName("java.math.BigDecimal")));
        ArrayList result;
        try
        {
            result = target.getDocumentRequestByProfileId(profileId);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(result, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        return _out;
    }

    private OutputStream getDocumentRequestByRequestId(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The request id is boxed and may be null; the boolean after it is a primitive. The
        // boolean must be read after the Integer because that is the order of the method's
        // parameters.
        Integer requestId = (Integer)_in.read_value(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = classForName("java.lang.Integer")));
        boolean success = _in.read_boolean();
        DocumentRequestData result;
        try
        {
            result = target.getDocumentRequestByRequestId(requestId, success);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The single DocumentRequestData result is written as a value, and a null result reaches
        // the client as null.
        _out.write_value(result, class$com$teldelor$pension$service$document$valueobject$DocumentRequestData != null ? class$com$teldelor$pension$service$document$valueobject$DocumentRequestData : (class$com$teldelor$pension$service$document$valueobject$DocumentRequestData = classForName("com.teldelor.pension.service.document.valueobject.DocumentRequestData")));
        return _out;
    }

    private OutputStream getDocumentCategory(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        String srvTemplateCategory = (String)_in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
        DocumentCategoryData result;
        try
        {
            // Only SystemException is declared, so any other failure in the call reaches _invoke
            // and is wrapped in UnknownException.
            result = target.getDocumentCategory(srvTemplateCategory);
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(result, class$com$teldelor$pension$service$document$valueobject$DocumentCategoryData != null ? class$com$teldelor$pension$service$document$valueobject$DocumentCategoryData : (class$com$teldelor$pension$service$document$valueobject$DocumentCategoryData = classForName("com.teldelor.pension.service.document.valueobject.DocumentCategoryData")));
        return _out;
    }

    private OutputStream getAllDocumentRequests(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        ArrayList result;
        try
        {
            // No arguments are read. The full list is built by target and serialized into the
            // reply in one value.
            result = target.getAllDocumentRequests();
        }
        catch(com.teldelor.pension.exception.SystemException err)
        {
            String reason = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            _out.write_string(reason);
            _out.write_value(err, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = classForName("com.teldelor.pension.exception.SystemException")));
            return _out;
        }
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        _out.write_value(result, class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = classForName("java.util.ArrayList")));
        return _out;
    }

    private OutputStream isIdentical(InputStream _in, ResponseHandler rh)
        throws Throwable
    {
        // The argument is an object reference, not a value. read_Object with the EJBObject class
        // gives back a stub for it, and the container wrapper decides whether it names the same
        // bean.
        EJBObject ejbObject = (EJBObject)_in.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject")));
        // No checked exception is declared here, so any failure goes straight to the catch blocks
        // in _invoke.
        boolean result = ((EJSWrapper)target).isIdentical(ejbObject);
        OutputStream _out = rh.createReply();
        _out.write_boolean(result);
        return _out;
    }

    /**
     * Returns a copy, so a caller cannot alter the shared static array that every instance of this
     * tie reports.
     */
    public String[] _ids()
    {
        return _type_ids.clone();
    }

    /**
     * The ORB calls this once per request. It returns the reply stream built by the handler, or
     * throws a CORBA system exception that the ORB sends back to the client.
     */
    public OutputStream _invoke(String methodName, org.omg.CORBA.portable.InputStream in, ResponseHandler reply)
            throws SystemException
    {
        try
        {
            // The cast gives the handlers read_value with a Class argument; it relies on the ORB
            // supplying a CORBA_2_3 input stream.
            InputStream _in = (InputStream)in;
            // dispatch on the operation name length first, then on the exact name
            switch(methodName.length())
            {
            // Switching on the name length first leaves only a few string comparisons for each
            // request. When no name in a case matches, control falls into the later cases, whose
            // names have other lengths and cannot match either, so the request ends at default.
            // For example, the 6-character name "delete" fails the remove test, passes every later
            // test, and is rejected with BAD_OPERATION.
            case 6:
                if(methodName.equals("remove"))
                    return remove(_in, reply);

                // fall through

            case 12:
                // Two 12-character names share this case: one business operation and one EJBObject
                // attribute getter.
                if(methodName.equals("saveDocument"))
                    return saveDocument(_in, reply);
                if(methodName.equals("_get_EJBHome"))
                    return _get_EJBHome(_in, reply);

                // fall through

            case 14:
                // Both 14-character names are told apart only by equals, so a new operation of the
                // same length must be added to this case.
                if(methodName.equals("deleteDocument"))
                    return deleteDocument(_in, reply);
                if(methodName.equals("mergeDocuments"))
                    return mergeDocuments(_in, reply);

                // fall through

            case 11:
                // The handle getter and isIdentical are EJBObject operations; they go to the
                // container wrapper, not to the business methods.
                if(methodName.equals("_get_handle"))
                    return _get_handle(_in, reply);
                if(methodName.equals("isIdentical"))
                    return isIdentical(_in, reply);

                // fall through

            case 15:
                if(methodName.equals("_get_primaryKey"))
                    return _get_primaryKey(_in, reply);

                // fall through

            case 24:
                // Two 24-character names; validateUploadedTemplate is the only one here that can
                // send an InvalideMergeFieldEx reply.
                if(methodName.equals("retrieveAllDocumentNames"))
                    return retrieveAllDocumentNames(_in, reply);
                if(methodName.equals("validateUploadedTemplate"))
                    return validateUploadedTemplate(_in, reply);

                // fall through

            case 21:
                // createDocumentRequest and getDocumentParameters both have 21 characters and are
                // separated only by equals.
                if(methodName.equals("createDocumentRequest"))
                    return createDocumentRequest(_in, reply);
                if(methodName.equals("getDocumentParameters"))
                    return getDocumentParameters(_in, reply);

                // fall through

            case 27:
                if(methodName.equals("updateDocumentRequestStatus"))
                    return updateDocumentRequestStatus(_in, reply);

                // fall through

            case 17:
                // retrieveDocuments and getBookMarkedText both have 17 characters, so the plural
                // form is kept apart from retrieveDocument, which has 16.
                if(methodName.equals("retrieveDocuments"))
                    return retrieveDocuments(_in, reply);
                if(methodName.equals("getBookMarkedText"))
                    return getBookMarkedText(_in, reply);

                // fall through

            case 34:
                if(methodName.equals("getDocumentRequestBySearchCriteria"))
                    return getDocumentRequestBySearchCriteria(_in, reply);

                // fall through

            case 22:
                // Two 22-character operations share this case; neither reads the other's
                // arguments, because each handler consumes its own input.
                if(methodName.equals("generateNoticeDocument"))
                    return generateNoticeDocument(_in, reply);
                if(methodName.equals("getAllDocumentRequests"))
                    return getAllDocumentRequests(_in, reply);

                // fall through

            case 19:
                // getDocumentTypeData and getDocumentCategory both have 19 characters.
                if(methodName.equals("getDocumentTypeData"))
                    return getDocumentTypeData(_in, reply);
                if(methodName.equals("getDocumentCategory"))
                    return getDocumentCategory(_in, reply);

                // fall through

            case 16:
                if(methodName.equals("retrieveDocument"))
                    return retrieveDocument(_in, reply);

                // fall through

            case 23:
                // generateAndSaveDocument is the only 23-character name, so any other 23-character
                // name falls through to the default rejection.
                if(methodName.equals("generateAndSaveDocument"))
                    return generateAndSaveDocument(_in, reply);

                // fall through

            case 83:
                // The two generateDocument overloads have names of 83 and 88 characters, so they
                // land in different cases and can never be confused with each other.
                if(methodName.equals("generateDocument__com_teldelor_pension_service_template_valueobject_RequestCriteria"))
                    return generateDocument__com_teldelor_pension_service_template_valueobject_RequestCriteria(_in, reply);

                // fall through

            case 29:
                // Three 29-character names share this case and are told apart only by equals, in
                // the order shown.
                if(methodName.equals("getDocumentRequestByProfileId"))
                    return getDocumentRequestByProfileId(_in, reply);
                if(methodName.equals("getDocumentRequestByRequestId"))
                    return getDocumentRequestByRequestId(_in, reply);
                if(methodName.equals("getDocumentCategoryAndTypeMap"))
                    return getDocumentCategoryAndTypeMap(_in, reply);

                // fall through

            case 88:
                if(methodName.equals("generateDocument__java_util_LinkedHashMap__java_util_ArrayList__long__CORBA_WStringValue"))
                    return generateDocument__java_util_LinkedHashMap__java_util_ArrayList__long__CORBA_WStringValue(_in, reply);

                // fall through

            default:
                // An unknown operation name is rejected with the standard CORBA BAD_OPERATION.
                // That is itself a SystemException, so the first catch below passes it on
                // unchanged.
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException ex)
        {
            // CORBA system exceptions, including BAD_OPERATION and marshalling errors raised while
            // reading arguments or writing results, are passed to the ORB exactly as they were
            // thrown.
            throw ex;
        }
        catch(Throwable ex)
        {
            // Any other Throwable, such as a runtime exception from the bean or the
            // NoClassDefFoundError from classForName, is wrapped so that the ORB can marshal it as
            // a system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps the orb field in step with the delegate: a new delegate caches its ORB, and a null
     * delegate clears the field, which is how deactivate leaves the tie detached.
     */
    public void _set_delegate(Delegate delegate)
    {
        // The superclass must store the delegate first, because _orb reads the ORB from the
        // delegate that has just been installed.
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Java arrays always implement Serializable, so this cast cannot fail for a byte[] or for
     * null. Its only effect is to select the Serializable overload of write_value.
     */
    private Serializable cast_array(Object obj)
    {
        return (Serializable)obj;
    }

    /**
     * Resolves the class names used by the lazy class$ caches. A missing class becomes
     * NoClassDefFoundError, an Error rather than a checked exception, which _invoke then wraps in
     * UnknownException.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
