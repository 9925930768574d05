/*
 * Adds an extension that treats only the value 1 as true, with null and every other number counted
 * as false.
 */
package app.common

fun Int?.isTrue() = this == 1
