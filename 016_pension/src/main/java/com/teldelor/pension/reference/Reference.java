package com.teldelor.pension.reference;

import java.io.Serializable;

/**
 * What a search result points at, so that the page showing the result can link to it: a content
 * element, a fund or a search category. Each kind of reference is its own class, and the result
 * travels with it to the remote caller.
 */
public interface Reference extends Serializable {
}
