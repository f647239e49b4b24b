/*
 * Declares an empty class with no fields or methods.
 */
package com.welnevan.pickupcardriver;

public class DataBindingInfo {
}
