/*
 * Declares an empty public class with no fields or methods.
 */
package com.nj.ena;

public class DataBindingTriggerClass {
}
