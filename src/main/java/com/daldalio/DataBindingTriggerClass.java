/*
 * Declares an empty public class with no fields or methods.
 */
package com.daldalio;

public class DataBindingTriggerClass {}
