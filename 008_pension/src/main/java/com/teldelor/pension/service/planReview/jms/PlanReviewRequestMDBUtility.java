/*
 * Extends the sending utility with one shared instance and with the reverse conversion from a
 * received MapMessage to a request object. getInstance builds the instance on its first call and
 * fixes its applicationId, which is used for logging; later calls get the same object whatever id
 * they pass. convertJMSMessageToPlanReviewRequset creates the request class through its public
 * no-argument constructor and fills it through one-argument setters. It reads the same
 * prefix-stripped names the sender uses as map keys, then copies the JMS message id and redelivery
 * flag. getServerName reports the host name with an optional clone suffix.
 */
package com.teldelor.pension.service.planReview.jms;

import com.teldelor.pension.exception.SystemException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.jms.JMSException;
import javax.jms.MapMessage;

/**
 * A singleton utility to send plan review requests to the MDB and to convert
 * received JMS messages back into requests.
 */

public class PlanReviewRequestMDBUtility extends PlanReviewRequestMDBBaseUtility{
	//Prefix of the setter methods filled from the message
	private static final String SET_METHOD_PREFIX = "set";
	
	/**
	 * Set once by the first getInstance call and returned unchanged afterwards.
	 */
	private static PlanReviewRequestMDBUtility instance;
	
	private PlanReviewRequestMDBUtility(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * Static method for obtaining the instance, created for the given application on first call.
	 * @param applicationId
	 * @return an instance of the utility class
	 */
	public static PlanReviewRequestMDBUtility getInstance(String applicationId)  {
		if (instance == null) {
			instance = new PlanReviewRequestMDBUtility(applicationId);	
		}
		return instance;
	}
	
	public PRRequestDeliveryStatus prepareAndSendJMSMessage(PlanReviewRequset request)
	throws SystemException {
		return super.prepareAndSendJMSMessage(request);
	}

	public static PlanReviewRequset convertJMSMessageToPlanReviewRequset(MapMessage mapMessage,	Class<?> requestClass)throws SystemException {
		PlanReviewRequset request = null;
		try {
			// Passing null parameter types requests the public no-argument constructor; a class
			// without one ends in NoSuchMethodException, which is wrapped below.
			Constructor<?> constructor = requestClass.getConstructor((Class<?>[]) null);
			Object obj = constructor.newInstance((Object[]) null);
			// The object is created before this type check, so its constructor runs even for a
			// class that is then rejected.
			if (!(obj instanceof PlanReviewRequset) ){
				SystemException exception = new SystemException(new Exception("This is not instance of PlanReviewRequset class. Object:" + obj + ", PlanReviewRequset Class:" + requestClass.getName()),
															"Input paramater message:" + mapMessage.toString() + ", requestClass:" + requestClass.getName());
				throw exception;
			}
			request = (PlanReviewRequset)obj;

			Method methods[] = request.getClass().getMethods();
			for(Method method: methods) {
				String methodName = method.getName();
				if (methodName.startsWith(SET_METHOD_PREFIX)) {
					Class<?> parameterTypes[] = method.getParameterTypes();
					if (parameterTypes.length == 1) {
						// The key matches the sender's: setStatus reads the entry Status that was
						// written from getStatus.
						String fieldName = methodName.substring(SET_METHOD_PREFIX.length());
						if(parameterTypes[0].equals(double.class)) {
							// Each branch reads the entry with the MapMessage getter matching the
							// parameter type, which applies the JMS type conversion rules; setters
							// of any other parameter type are skipped.
							method.invoke(request, mapMessage.getDouble(fieldName));
						}
						else if(parameterTypes[0].equals(int.class)) {
							method.invoke(request, mapMessage.getInt(fieldName));
						}
						else if(parameterTypes[0].equals(boolean.class)){
							method.invoke(request, mapMessage.getBoolean(fieldName));
						}
						else if(parameterTypes[0].equals(float.class)) {
							method.invoke(request,mapMessage.getFloat(fieldName));
						}
						else if(parameterTypes[0].equals(byte.class)) {
							method.invoke(request,mapMessage.getByte(fieldName));
						}
						else if(parameterTypes[0].equals(char.class)) {
							method.invoke(request,mapMessage.getChar(fieldName));
						}
						else if(parameterTypes[0].equals(long.class)) {
							method.invoke(request,mapMessage.getLong(fieldName));
						}
						else if(parameterTypes[0].equals(short.class)) {
							method.invoke(request,mapMessage.getShort(fieldName));
						}
						else if(parameterTypes[0].equals(String.class)) {
							method.invoke(request,mapMessage.getString(fieldName));
						}
					}
				}
			}
			
			//Set JMS message properties
			request.setJmsMessageId(mapMessage.getJMSMessageID());
			// These run after the loop, so if the loop also fed these setters from map entries,
			// the message header values replace them.
			request.setRedelivered(mapMessage.getJMSRedelivered());

		}
		catch (JMSException e) {
			SystemException exception = new SystemException(e, "JMSException occured. " +
					"Parameters are: MapMessage:"  + mapMessage.toString() + ", requestClass:" + requestClass.getName());
			throw exception;			
		}
		catch (NoSuchMethodException e) {
			SystemException exception = new SystemException(e, "NoSuchMethodException occured. " +
					"Parameters are: MapMessage:"  + mapMessage.toString() + ", requestClass:" + requestClass.getName());
			throw exception;	
		}
		catch (IllegalAccessException e) {
			SystemException exception = new SystemException(e, "IllegalAccessException occured. " +
					"Parameters are: MapMessage:"  + mapMessage.toString() + ", requestClass:" + requestClass.getName());
			throw exception;	
		}
		catch (InvocationTargetException e) {
			SystemException exception = new SystemException(e, "InvocationTargetException occured. " + 
					"Parameters are: MapMessage:"  + mapMessage.toString() + ", eventClass:" + requestClass.getName());
			throw exception;	
		}
		catch (InstantiationException e) {
			SystemException exception = new SystemException(e, "InstantiationException occured. " +
					"Parameters are: MapMessage:"  + mapMessage.toString() + ", requestClass:" + requestClass.getName());
			throw exception;	
		}
		return request;
	}

	/**
	 * @return the local host name, followed by the clone name if one is set
	 */
	public static String getServerName() {
		InetAddress inet = null;
		String processName = null;
		try {
			// If the host lookup fails the name stays null, and without a clone name null is
			// returned.
			inet = InetAddress.getLocalHost();
			processName = inet.getHostName();
		}
		catch(UnknownHostException ex) {
		}
		String s = System.getProperty("com.teldelor.pension.cloneName");
		if (s != null) {
			// With a clone name set, host app1 and clone c2 give app1/c2.
			processName += ('/'+s);
		}
		return processName;
	}
}
