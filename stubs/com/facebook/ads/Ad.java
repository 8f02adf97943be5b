// Stands in for the Audience Network ad type that listeners receive.
package com.facebook.ads;

/**
 * No methods here; the library's Ad declares some, such as destroy().
 */
public interface Ad {
}
