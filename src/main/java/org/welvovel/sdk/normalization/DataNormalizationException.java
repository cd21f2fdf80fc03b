package org.welvovel.sdk.normalization;

/**
 * Data Normalization Exception Type
 * 
 */
public class DataNormalizationException extends Exception {

}
