/*
 * Serves as the base for notice data classes and turns a notice into a map of merge values.
 * getDataMap stores the given NoticeDataItem in the shared field and then reflectively calls every
 * public method carrying @MergeField, so subclass getters read that item during the call. getValue
 * performs each invocation and translates its failures. Subclasses use the date formats declared
 * here to render their values.
 */
package com.teldelor.pension.service.document.data;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.document.MergeField;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.valueobject.NoticeDataItem;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;

public abstract class NoticeData {
	
    private static final Logger logger = Logger.getLogger(NoticeData.class);
	/**
	 * FastDateFormat instances are immutable and thread-safe, so any getter may use these shared
	 * patterns.
	 */
	public final FastDateFormat tmplateDateFormat =
    		FastDateFormat.getInstance("MMMM dd, yyyy");
    
    public final FastDateFormat tmplateMMDDFormat =
    		FastDateFormat.getInstance("MMMM dd");
    
    public final FastDateFormat tmplateDateTimeFormat =
    		FastDateFormat.getInstance("MMMM dd, yyyy 'at' hh:mm a z");
    
    private NoticeDataItem noticeDataItem=null;
    
    public NoticeDataItem getNoticeDataItem() {
		return noticeDataItem;
	}

	public void setNoticeDataItem(NoticeDataItem noticeDataItem) {
		this.noticeDataItem = noticeDataItem;
	}

    public Map<String, Object> getDataMap (NoticeDataItem noticeDataItem) throws SystemException {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        this.noticeDataItem=noticeDataItem;        
        // Collect the value of every @MergeField getter, keyed by its lower-cased field name
        Method[] methods = getClass().getMethods();
        for (Method method : methods) {
            for ( Annotation annotation : method.getAnnotations() ) {
            	if ( annotation instanceof MergeField ) {
            		Object value = getValue(this, method);
            		dataMap.put(((MergeField) annotation).name().toLowerCase(), value);
            	}
            }
        }
        logger.error("SENDSERVICE:Data Mapping Rule Parsed Data===>" );
        return dataMap;
    }
    
    public Object getValue(Object valueObject, Method method) throws SystemException {
        try {
            // A null argument array invokes the method with no arguments, so only zero-argument
            // getters work. An annotated method with parameters fails with
            // IllegalArgumentException, which is wrapped below.
            return method.invoke(valueObject, (Object []) null);
        } catch (IllegalArgumentException e) {
            logger.error( method.getName() + " method got exception:" + e);
            throw new SystemException(e,
                    "BaseNoticeData->getValue(), Exception in getValue for " + method.getName());
        } catch (IllegalAccessException e) {
            logger.error(method.getName() + " method  got exception:" + e);
            throw new SystemException(e,
                    "BaseNoticeData->getValue(), Exception in getValue for " + method.getName());
        } catch (InvocationTargetException e) {
            // A NoticeDataException from a getter is rethrown unwrapped, so callers keep its field
            // name and reason code; any other getter failure is wrapped in a SystemException.
            if ( e.getTargetException() instanceof  NoticeDataException) {
                logger.error(method.getName() + " method  got exception:" + e.getTargetException());
                throw (NoticeDataException) e.getTargetException();
            }
            logger.error(method.getName() + " method got  exception:" + e.getTargetException());
            throw new SystemException(e,
                    "NoticeData->getValue(), Exception in getValue for " + method.getName());
        }
    }
    
}
