package com.teldelor.pension.service.fund.coretool.model.common;

/**
 * Constants of the core tool, shared by the classes that implement this interface.
 */
public interface CoreToolConstants {
}
