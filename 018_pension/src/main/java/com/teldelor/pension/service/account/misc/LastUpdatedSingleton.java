package com.teldelor.pension.service.account.misc;

import java.util.GregorianCalendar;

/**
 *This is a singleton class to make sure there is a single copy
 * of the last Updated time in the system.
 *
 */




public class LastUpdatedSingleton{
		
		private GregorianCalendar time = null;
		private LastUpdatedSingleton(){
		        // Starts at construction time, which is class-load time because the instance is
		        // created eagerly.
		        time = new GregorianCalendar();        
		}
		/**
		 * Returns the stored calendar itself, so a caller that changes it changes the shared
		 * value.
		 */
		protected GregorianCalendar getLastUpdated(){
		        return this.time;
		}
		protected void setLastUpdated(GregorianCalendar time){
		        this.time = time;
		}
		
		/**
		 * Created when the class initializes, so getInstance returns this same object on every
		 * call.
		 */
		private static LastUpdatedSingleton instance = new LastUpdatedSingleton();
		
		public static synchronized LastUpdatedSingleton getInstance(){
		        if(instance != null){
		                return instance;
		        } else{
		                return new LastUpdatedSingleton();
		        }
		}
		
	}
