/*
 * Declares an empty class with no fields or methods.
 */
package com.teldelor.pension.service;

public class TIBCOService {
}
