/*
 * Holds a shared constant naming the UTF-8 charset.
 */
package com.teldelor.pension.service.fund._404a5.render;

public interface PlanInformationConstants {


  public static final String UTF_8 = "UTF-8";
}
