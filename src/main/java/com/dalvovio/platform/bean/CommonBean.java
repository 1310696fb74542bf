/*
 * Declares an empty class whose instances carry no fields or behaviour.
 */
package com.dalvovio.platform.bean;

public class CommonBean {
}
