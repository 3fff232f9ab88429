/*
 * Static error-log hook whose body ignores the message.
 */
package com.elrivel.baselib.tools;

public class Logger {

    public static void e(String str) {
    }
}
