package com.teldelor.pension.ezk.web;

import java.io.Serializable;

/**
 * Marker interface for serializable form objects.
 */
public interface ActionForm extends Serializable {
}
