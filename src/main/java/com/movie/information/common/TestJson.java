/*
 * Declares an empty public class with no fields or methods.
 */
package com.movie.information.common;

public class TestJson {

}
