/*
 * Declares no fields or methods, so toString is Object's default.
 */
package com.lornetra.circlefit.net.RequestAndResponse;

public class DefaultResponse {
}
