/*
 * Empty Serializable type with no fields, so instances carry no data.
 */
package com.brivono.mylocation.bean;

import java.io.Serializable;

public class ProblemBean implements Serializable {

}
