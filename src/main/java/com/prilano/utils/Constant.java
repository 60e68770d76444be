/*
 * An empty interface that declares no constants or members.
 */
package com.prilano.utils;

public interface Constant {
}
