/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.jalrivex.user;

public class DataBindingInfo {
}
